/*
 * Connects MessageDetailsActivity2's six TextView fields to views inside a given source view and
 * later clears them. The constructor looks each field up by its resource id. unbind drops the
 * target and nulls each field, so the activity keeps no views after unbinding.
 */
package com.example.hz.getmoney.MsgFragment.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.hz.getmoney.R;

public class MessageDetailsActivity2_ViewBinding<T extends MessageDetailsActivity2> implements Unbinder {
  protected T target;

  @UiThread
  public MessageDetailsActivity2_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception that names the quoted field if the id is absent
    // or the view is not a TextView.
    target.mDate = Utils.findRequiredViewAsType(source, R.id.date, "field 'mDate'", TextView.class);
    target.mMoney = Utils.findRequiredViewAsType(source, R.id.money, "field 'mMoney'", TextView.class);
    target.mGongchang = Utils.findRequiredViewAsType(source, R.id.gongchang, "field 'mGongchang'", TextView.class);
    target.mRenwu = Utils.findRequiredViewAsType(source, R.id.renwu, "field 'mRenwu'", TextView.class);
    target.mWanchengshijian = Utils.findRequiredViewAsType(source, R.id.wanchengshijian, "field 'mWanchengshijian'", TextView.class);
    target.mPici = Utils.findRequiredViewAsType(source, R.id.pici, "field 'mPici'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call to unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDate = null;
    target.mMoney = null;
    target.mGongchang = null;
    target.mRenwu = null;
    target.mWanchengshijian = null;
    target.mPici = null;
  }
}
