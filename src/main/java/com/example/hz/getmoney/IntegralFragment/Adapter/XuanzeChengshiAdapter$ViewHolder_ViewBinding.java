/*
 * Binds the two text views of a XuanzeChengshiAdapter.ViewHolder from its item view and later
 * clears them; the constructor must run before unbind, and a second unbind throws.
 */
package com.example.hz.getmoney.IntegralFragment.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.hz.getmoney.R;

public class XuanzeChengshiAdapter$ViewHolder_ViewBinding<T extends XuanzeChengshiAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public XuanzeChengshiAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or not a TextView, and the quoted field
    // name only labels that error.
    target.mCity = Utils.findRequiredViewAsType(source, R.id.city, "field 'mCity'", TextView.class);
    target.mXiangxi = Utils.findRequiredViewAsType(source, R.id.xiangxi, "field 'mXiangxi'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCity = null;
    target.mXiangxi = null;

    this.target = null;
  }
}
