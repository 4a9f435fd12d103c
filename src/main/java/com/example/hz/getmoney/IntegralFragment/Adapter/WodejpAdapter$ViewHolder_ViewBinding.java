/*
 * Binds the four row widgets of WodejpAdapter.ViewHolder to their layout ids with ButterKnife and
 * clears them in unbind, which may run only once after the constructor.
 */
package com.example.hz.getmoney.IntegralFragment.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.hz.getmoney.R;

public class WodejpAdapter$ViewHolder_ViewBinding<T extends WodejpAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public WodejpAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mImg = Utils.findRequiredViewAsType(source, R.id.img, "field 'mImg'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mDate = Utils.findRequiredViewAsType(source, R.id.date, "field 'mDate'", TextView.class);
    target.mType = Utils.findRequiredViewAsType(source, R.id.type, "field 'mType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mImg = null;
    target.mName = null;
    target.mDate = null;
    target.mType = null;

    // Nulling the reference is what makes the check above work.
    this.target = null;
  }
}
