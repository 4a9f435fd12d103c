/*
 * Looks up the five TextViews of one withdrawal row by id inside the inflated row view and stores
 * them on the holder, then clears them again on unbind. The binding keeps the holder in target
 * from construction until unbind, so unbind works only once.
 */
package com.example.hz.getmoney.IndexFragment.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.hz.getmoney.R;

public class GetMonetAdapter$ViewHolder_ViewBinding<T extends GetMonetAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public GetMonetAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the quoted field if the row layout has no
    // view with this id or the view is not a TextView, so a layout change breaks binding at once.
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
    target.mMoney = Utils.findRequiredViewAsType(source, R.id.money, "field 'mMoney'", TextView.class);
    target.mType = Utils.findRequiredViewAsType(source, R.id.type, "field 'mType'", TextView.class);
    target.mDanhao = Utils.findRequiredViewAsType(source, R.id.danhao, "field 'mDanhao'", TextView.class);
    target.mState = Utils.findRequiredViewAsType(source, R.id.state, "field 'mState'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTime = null;
    target.mMoney = null;
    target.mType = null;
    target.mDanhao = null;
    target.mState = null;

    this.target = null;
  }
}
