/*
 * Connects PayPassActivity's two password fields and its submit button to views in a source view,
 * and sends submit clicks to onViewClicked(). unbind clears the fields and the button listener;
 * calling it twice throws IllegalStateException.
 */
package com.example.hz.getmoney.IndexFragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.hz.getmoney.R;

public class PayPassActivity_ViewBinding<T extends PayPassActivity> implements Unbinder {
  protected T target;

  private View submitBtnView;

  @UiThread
  public PayPassActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mPass = Utils.findRequiredViewAsType(source, R.id.pass, "field 'mPass'", EditText.class);
    target.mPass1 = Utils.findRequiredViewAsType(source, R.id.pass1, "field 'mPass1'", EditText.class);
    view = Utils.findRequiredView(source, R.id.Submit_btn, "field 'mSubmitBtn' and method 'onViewClicked'");
    target.mSubmitBtn = Utils.castView(view, R.id.Submit_btn, "field 'mSubmitBtn'", Button.class);
    submitBtnView = view;
    // The listener calls the no-argument onViewClicked without the clicked view, and debouncing
    // makes one press send at most one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled last, so a null here marks an instance that was already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mPass = null;
    target.mPass1 = null;
    target.mSubmitBtn = null;

    submitBtnView.setOnClickListener(null);
    submitBtnView = null;

    this.target = null;
  }
}
