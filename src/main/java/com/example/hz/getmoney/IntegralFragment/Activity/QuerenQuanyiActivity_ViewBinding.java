/*
 * Attaches the eight views of a QuerenQuanyiActivity layout to its fields, and detaches them on
 * unbind. The constructor looks up each id in the source view and casts the view to the field's
 * type. unbind nulls each field and then the target, so releasing twice is an error.
 */
package com.example.hz.getmoney.IntegralFragment.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.hz.getmoney.R;

public class QuerenQuanyiActivity_ViewBinding<T extends QuerenQuanyiActivity> implements Unbinder {
  protected T target;

  @UiThread
  public QuerenQuanyiActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Lookups run in this order. The first missing or wrongly typed view throws with the quoted
    // field name in the message, and the fields after it stay unset.
    target.mEdittext = Utils.findRequiredViewAsType(source, R.id.edittext, "field 'mEdittext'", EditText.class);
    target.mImg = Utils.findRequiredViewAsType(source, R.id.img, "field 'mImg'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mJifen = Utils.findRequiredViewAsType(source, R.id.jifen, "field 'mJifen'", TextView.class);
    target.mType = Utils.findRequiredViewAsType(source, R.id.type, "field 'mType'", TextView.class);
    target.mJifen2 = Utils.findRequiredViewAsType(source, R.id.jifen2, "field 'mJifen2'", TextView.class);
    target.mJifen3 = Utils.findRequiredViewAsType(source, R.id.jifen3, "field 'mJifen3'", TextView.class);
    target.mCommitBtn = Utils.findRequiredViewAsType(source, R.id.commit_btn, "field 'mCommitBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a second unbind, because the first one has already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEdittext = null;
    target.mImg = null;
    target.mName = null;
    target.mJifen = null;
    target.mType = null;
    target.mJifen2 = null;
    target.mJifen3 = null;
    target.mCommitBtn = null;

    this.target = null;
  }
}
