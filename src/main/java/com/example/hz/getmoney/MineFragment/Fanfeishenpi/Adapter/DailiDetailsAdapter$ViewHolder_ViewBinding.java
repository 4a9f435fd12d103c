/*
 * Binds the nine TextView fields of a DailiDetailsAdapter.ViewHolder to views inside its item
 * layout and later releases them. The constructor looks up each id under source and stores the
 * result in the target. unbind clears the same fields and then the target reference, so it can run
 * only once per binding.
 */
package com.example.hz.getmoney.MineFragment.Fanfeishenpi.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.hz.getmoney.R;

public class DailiDetailsAdapter$ViewHolder_ViewBinding<T extends DailiDetailsAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public DailiDetailsAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception that names the field when the id is missing from
    // source or the view is not a TextView, so the item layout must contain all nine ids.
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mShenfenzhenghao = Utils.findRequiredViewAsType(source, R.id.shenfenzhenghao, "field 'mShenfenzhenghao'", TextView.class);
    target.mXingbie = Utils.findRequiredViewAsType(source, R.id.xingbie, "field 'mXingbie'", TextView.class);
    target.mDanwei = Utils.findRequiredViewAsType(source, R.id.danwei, "field 'mDanwei'", TextView.class);
    target.mKaoqinleixing = Utils.findRequiredViewAsType(source, R.id.kaoqinleixing, "field 'mKaoqinleixing'", TextView.class);
    target.mTianshu = Utils.findRequiredViewAsType(source, R.id.tianshu, "field 'mTianshu'", TextView.class);
    target.mJiage = Utils.findRequiredViewAsType(source, R.id.jiage, "field 'mJiage'", TextView.class);
    target.mJine = Utils.findRequiredViewAsType(source, R.id.jine, "field 'mJine'", TextView.class);
    target.mBanci = Utils.findRequiredViewAsType(source, R.id.banci, "field 'mBanci'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mName = null;
    target.mShenfenzhenghao = null;
    target.mXingbie = null;
    target.mDanwei = null;
    target.mKaoqinleixing = null;
    target.mTianshu = null;
    target.mJiage = null;
    target.mJine = null;
    target.mBanci = null;

    // Clearing target last is what lets the null check above detect a repeated call.
    this.target = null;
  }
}
