/*
 * Attaches the nine views of a QuerenHaowuActivity layout to the activity's fields, and detaches
 * them again on unbind. Each field is looked up by id in the source view and cast to its declared
 * type. unbind clears the same fields in the same order and then the target, so a binding can be
 * released only once.
 */
package com.example.hz.getmoney.IntegralFragment.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.hz.getmoney.R;

public class QuerenHaowuActivity_ViewBinding<T extends QuerenHaowuActivity> implements Unbinder {
  protected T target;

  @UiThread
  public QuerenHaowuActivity_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws when the views are bound, with the quoted
    // field name in the message. commt_btn is bound as a TextView, which matches the field's
    // declared type.
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.address, "field 'mAddress'", TextView.class);
    target.mAddressxiangxi = Utils.findRequiredViewAsType(source, R.id.addressxiangxi, "field 'mAddressxiangxi'", TextView.class);
    target.mCommtBtn = Utils.findRequiredViewAsType(source, R.id.commt_btn, "field 'mCommtBtn'", TextView.class);
    target.mImg = Utils.findRequiredViewAsType(source, R.id.img, "field 'mImg'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mJifen = Utils.findRequiredViewAsType(source, R.id.jifen, "field 'mJifen'", TextView.class);
    target.mType = Utils.findRequiredViewAsType(source, R.id.type, "field 'mType'", TextView.class);
    target.mJifen2 = Utils.findRequiredViewAsType(source, R.id.jifen2, "field 'mJifen2'", TextView.class);
    target.mJifen3 = Utils.findRequiredViewAsType(source, R.id.jifen3, "field 'mJifen3'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws, because the first call has already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mAddress = null;
    target.mAddressxiangxi = null;
    target.mCommtBtn = null;
    target.mImg = null;
    target.mName = null;
    target.mJifen = null;
    target.mType = null;
    target.mJifen2 = null;
    target.mJifen3 = null;

    this.target = null;
  }
}
