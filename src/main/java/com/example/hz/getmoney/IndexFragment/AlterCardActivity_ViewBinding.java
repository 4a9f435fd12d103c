/*
 * Binds AlterCardActivity's views by id into its fields; a missing view or one of the wrong type
 * throws at once. The verify and submit buttons both forward clicks to onViewClicked, which
 * switches on the view id. unbind nulls every field and removes both click listeners, and it may
 * run only once per binding.
 */
package com.example.hz.getmoney.IndexFragment;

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

public class AlterCardActivity_ViewBinding<T extends AlterCardActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the submit button view so unbind can remove its listener.
   */
  private View view2131296286;

  /**
   * Keeps the verify button view so unbind can remove its listener.
   */
  private View view2131296965;

  @UiThread
  public AlterCardActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mAddCardName = Utils.findRequiredViewAsType(source, R.id.AddCard_Name, "field 'mAddCardName'", TextView.class);
    target.mKahao = Utils.findRequiredViewAsType(source, R.id.kahao, "field 'mKahao'", EditText.class);
    target.mKaihu = Utils.findRequiredViewAsType(source, R.id.kaihu, "field 'mKaihu'", EditText.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.Phone, "field 'mPhone'", TextView.class);
    target.mVerify = Utils.findRequiredViewAsType(source, R.id.verify, "field 'mVerify'", EditText.class);
    view = Utils.findRequiredView(source, R.id.verify_btn, "field 'mVerifyBtn' and method 'onViewClicked'");
    target.mVerifyBtn = Utils.castView(view, R.id.verify_btn, "field 'mVerifyBtn'", Button.class);
    view2131296965 = view;
    // DebouncingOnClickListener drops rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Submit_btn, "field 'mSubmitBtn' and method 'onViewClicked'");
    target.mSubmitBtn = Utils.castView(view, R.id.Submit_btn, "field 'mSubmitBtn'", Button.class);
    view2131296286 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mText = Utils.findRequiredViewAsType(source, R.id.text, "field 'mText'", TextView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", EditText.class);
    target.mShenfenzhenghao = Utils.findRequiredViewAsType(source, R.id.shenfenzhenghao, "field 'mShenfenzhenghao'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mAddCardName = null;
    target.mKahao = null;
    target.mKaihu = null;
    target.mPhone = null;
    target.mVerify = null;
    target.mVerifyBtn = null;
    target.mSubmitBtn = null;
    target.mText = null;
    target.mName = null;
    target.mShenfenzhenghao = null;

    // Clearing the listeners drops their references to target, so the buttons no longer hold the
    // activity.
    view2131296965.setOnClickListener(null);
    view2131296965 = null;
    view2131296286.setOnClickListener(null);
    view2131296286 = null;

    this.target = null;
  }
}
