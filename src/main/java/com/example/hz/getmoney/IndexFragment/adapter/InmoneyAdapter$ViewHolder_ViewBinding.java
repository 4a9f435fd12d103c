/*
 * Looks up the six TextViews of one income row by id in the inflated row view and stores them on
 * the holder; unbind sets them back to null. The target holder is kept until unbind, so unbind can
 * run only once after construction.
 */
package com.example.hz.getmoney.IndexFragment.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.hz.getmoney.R;

public class InmoneyAdapter$ViewHolder_ViewBinding<T extends InmoneyAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public InmoneyAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
    target.mMoney = Utils.findRequiredViewAsType(source, R.id.money, "field 'mMoney'", TextView.class);
    // Besides the ids shared with the withdrawal row, this layout must also contain in_type and
    // content as TextViews, or construction throws an exception that names the quoted field.
    target.mInType = Utils.findRequiredViewAsType(source, R.id.in_type, "field 'mInType'", TextView.class);
    target.mType = Utils.findRequiredViewAsType(source, R.id.type, "field 'mType'", TextView.class);
    target.mDanhao = Utils.findRequiredViewAsType(source, R.id.danhao, "field 'mDanhao'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTime = null;
    target.mMoney = null;
    target.mInType = null;
    target.mType = null;
    target.mDanhao = null;
    target.mContent = null;

    this.target = null;
  }
}
