/*
 * Binds the six row widgets of WodeddAdapter.ViewHolder to their layout ids with ButterKnife and
 * nulls them in unbind. The constructor must run first, and unbind can succeed only once per
 * binding.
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

public class WodeddAdapter$ViewHolder_ViewBinding<T extends WodeddAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public WodeddAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mImg = Utils.findRequiredViewAsType(source, R.id.img, "field 'mImg'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mType = Utils.findRequiredViewAsType(source, R.id.type, "field 'mType'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
    target.mJifen = Utils.findRequiredViewAsType(source, R.id.jifen, "field 'mJifen'", TextView.class);
    target.mDuihuan = Utils.findRequiredViewAsType(source, R.id.duihuan, "field 'mDuihuan'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already cleared and throws instead of nulling again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mImg = null;
    target.mName = null;
    target.mType = null;
    target.mTime = null;
    target.mJifen = null;
    target.mDuihuan = null;

    // Clearing the reference lets the check above detect a repeated unbind.
    this.target = null;
  }
}
