/*
 * Connects MsgDetailsActivity3's seven TextView fields to views inside a source view and releases
 * them. The constructor finds each view by resource id and assigns it to the matching field.
 * unbind nulls the target and then each field, so the activity keeps no view references.
 */
package com.example.hz.getmoney.MsgFragment.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.hz.getmoney.R;

public class MsgDetailsActivity3_ViewBinding<T extends MsgDetailsActivity3> implements Unbinder {
  protected T target;

  @UiThread
  public MsgDetailsActivity3_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the quoted field if the id is missing or
    // the view is not a TextView.
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
    target.mMoney = Utils.findRequiredViewAsType(source, R.id.money, "field 'mMoney'", TextView.class);
    target.mQiye = Utils.findRequiredViewAsType(source, R.id.qiye, "field 'mQiye'", TextView.class);
    target.mYuanyin = Utils.findRequiredViewAsType(source, R.id.yuanyin, "field 'mYuanyin'", TextView.class);
    target.mWanchengdate = Utils.findRequiredViewAsType(source, R.id.wanchengdate, "field 'mWanchengdate'", TextView.class);
    target.mDazhangdate = Utils.findRequiredViewAsType(source, R.id.dazhangdate, "field 'mDazhangdate'", TextView.class);
    target.mPicihao = Utils.findRequiredViewAsType(source, R.id.picihao, "field 'mPicihao'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null after the first unbind, so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTime = null;
    target.mMoney = null;
    target.mQiye = null;
    target.mYuanyin = null;
    target.mWanchengdate = null;
    target.mDazhangdate = null;
    target.mPicihao = null;
  }
}
