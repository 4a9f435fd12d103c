/*
 * Binds BecomeDetails' form views: two edit fields, three text views and the commit button. The
 * constructor looks each view up by id under the given source view. unbind later releases those
 * references and the target.
 */
package com.example.hz.getmoney.GetMoneyFragment.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.hz.getmoney.R;

public class BecomeDetails_ViewBinding<T extends BecomeDetails> implements Unbinder {
  protected T target;

  @UiThread
  public BecomeDetails_ViewBinding(T target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if an id is missing from the layout, so every
    // one of these six ids must exist in the inflated view.
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", EditText.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'mPhone'", EditText.class);
    target.mHezuo = Utils.findRequiredViewAsType(source, R.id.hezuo, "field 'mHezuo'", TextView.class);
    target.mDateStart = Utils.findRequiredViewAsType(source, R.id.date_start, "field 'mDateStart'", TextView.class);
    target.mCommit = Utils.findRequiredViewAsType(source, R.id.commit, "field 'mCommit'", Button.class);
    target.mDateEnd = Utils.findRequiredViewAsType(source, R.id.date_end, "field 'mDateEnd'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Clearing target here makes a repeated unbind fail fast with an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mName = null;
    target.mPhone = null;
    target.mHezuo = null;
    target.mDateStart = null;
    target.mCommit = null;
    target.mDateEnd = null;

    this.target = null;
  }
}
