/*
 * Binds AlterPassActivity's six views for ButterKnife. The phone, verify, old_pass and new_pass
 * views are only looked up and cast into fields. verify_btn and Submit also get debouncing click
 * listeners that forward to onViewClicked. Those two views are kept so unbind can remove their
 * listeners; unbind nulls all six fields and the target, and throws if it is called again.
 */
package com.example.hz.getmoney.MineFragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.hz.getmoney.R;

public class AlterPassActivity_ViewBinding<T extends AlterPassActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the verify_btn view only so unbind can remove its listener; the next field does the same
   * for Submit.
   */
  private View view2131296965;

  private View view2131296285;

  @UiThread
  public AlterPassActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Finds and casts in one step, for views that need no click listener.
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'mPhone'", TextView.class);
    target.mVerify = Utils.findRequiredViewAsType(source, R.id.verify, "field 'mVerify'", EditText.class);
    view = Utils.findRequiredView(source, R.id.verify_btn, "field 'mVerifyBtn' and method 'onViewClicked'");
    target.mVerifyBtn = Utils.castView(view, R.id.verify_btn, "field 'mVerifyBtn'", Button.class);
    view2131296965 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Submit, "field 'mSubmit' and method 'onViewClicked'");
    target.mSubmit = Utils.castView(view, R.id.Submit, "field 'mSubmit'", Button.class);
    view2131296285 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mOldPass = Utils.findRequiredViewAsType(source, R.id.old_pass, "field 'mOldPass'", EditText.class);
    target.mNewPass = Utils.findRequiredViewAsType(source, R.id.new_pass, "field 'mNewPass'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mPhone = null;
    target.mVerify = null;
    target.mVerifyBtn = null;
    target.mSubmit = null;
    target.mOldPass = null;
    target.mNewPass = null;

    // Listeners are removed before the view references are dropped so neither button calls back
    // into a released activity.
    view2131296965.setOnClickListener(null);
    view2131296965 = null;
    view2131296285.setOnClickListener(null);
    view2131296285 = null;

    this.target = null;
  }
}
