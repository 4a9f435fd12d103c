/*
 * Connects LoginActivity's view fields to views found under a root view and routes their clicks to
 * the activity's onViewClicked handlers, using ButterKnife's Unbinder contract. The constructor
 * looks up each view by id and stores it on the target. For clickable views it also keeps a
 * private reference and installs a DebouncingOnClickListener. unbind reverses this: it clears
 * every target field, removes each stored listener and nulls the stored views, then drops the
 * target so a second call fails.
 */
package com.example.hz.getmoney.Login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.hz.getmoney.R;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  /**
   * The activity being bound. It is set in the constructor and cleared at the end of unbind, where
   * null marks the bindings as already cleared.
   */
  protected T target;

  /**
   * Each private View field keeps one clickable view, so unbind can detach its listener after the
   * target's own field has been nulled. There are nine of these, one for each view given a
   * listener below.
   */
  private View view2131624078;

  private View view2131624079;

  private View view2131624081;

  private View view2131624083;

  private View view2131624086;

  private View view2131624088;

  private View view2131624089;

  private View view2131624090;

  private View view2131624092;

  @UiThread
  public LoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the error message if the lookup or the cast to
    // TextView fails.
    view = Utils.findRequiredView(source, R.id.top_login_btn, "field 'mTopLoginBtn' and method 'onViewClicked'");
    target.mTopLoginBtn = Utils.castView(view, R.id.top_login_btn, "field 'mTopLoginBtn'", TextView.class);
    view2131624078 = view;
    // The debouncing listener drops repeat taps until it is re-enabled, so a quick double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed along, so a single handler can tell the buttons apart by id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.top_sign_btn, "field 'mTopSignBtn' and method 'onViewClicked'");
    target.mTopSignBtn = Utils.castView(view, R.id.top_sign_btn, "field 'mTopSignBtn'", TextView.class);
    view2131624079 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler use findRequiredViewAsType, which finds and casts in one step
    // and keeps no private reference.
    target.mLoginPhone = Utils.findRequiredViewAsType(source, R.id.login_phone, "field 'mLoginPhone'", EditText.class);
    target.mLoginPass = Utils.findRequiredViewAsType(source, R.id.login_pass, "field 'mLoginPass'", EditText.class);
    view = Utils.findRequiredView(source, R.id.forget_pass, "field 'mForgetPass' and method 'onViewClicked'");
    target.mForgetPass = Utils.castView(view, R.id.forget_pass, "field 'mForgetPass'", TextView.class);
    view2131624081 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_btn, "field 'mLoginBtn' and method 'onViewClicked'");
    target.mLoginBtn = Utils.castView(view, R.id.login_btn, "field 'mLoginBtn'", Button.class);
    view2131624083 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLoginLin = Utils.findRequiredViewAsType(source, R.id.login_Lin, "field 'mLoginLin'", LinearLayout.class);
    target.mSignPhone = Utils.findRequiredViewAsType(source, R.id.sign_phone, "field 'mSignPhone'", EditText.class);
    target.mSignVerify = Utils.findRequiredViewAsType(source, R.id.sign_verify, "field 'mSignVerify'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sign_verify_btn, "field 'mSignVerifyBtn' and method 'onViewClicked'");
    target.mSignVerifyBtn = Utils.castView(view, R.id.sign_verify_btn, "field 'mSignVerifyBtn'", Button.class);
    view2131624086 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSignPass1 = Utils.findRequiredViewAsType(source, R.id.sign_pass1, "field 'mSignPass1'", EditText.class);
    target.mSignPass2 = Utils.findRequiredViewAsType(source, R.id.sign_pass2, "field 'mSignPass2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sign_btn, "field 'mSignBtn' and method 'onViewClicked'");
    target.mSignBtn = Utils.castView(view, R.id.sign_btn, "field 'mSignBtn'", Button.class);
    view2131624088 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSignLin = Utils.findRequiredViewAsType(source, R.id.sign_Lin, "field 'mSignLin'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.deal_btn, "field 'mDealBtn' and method 'onViewClicked'");
    target.mDealBtn = Utils.castView(view, R.id.deal_btn, "field 'mDealBtn'", ImageView.class);
    view2131624089 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Only this listener calls the no-argument onViewClicked(), so the activity must declare
        // that overload as well as onViewClicked(View).
        target.onViewClicked();
      }
    });
    target.mDeal = Utils.findRequiredViewAsType(source, R.id.deal_, "field 'mDeal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.deal_text, "field 'mDealText' and method 'onViewClicked'");
    target.mDealText = Utils.castView(view, R.id.deal_text, "field 'mDealText'", TextView.class);
    view2131624090 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.deal_text2, "field 'mDealText2' and method 'onViewClicked'");
    target.mDealText2 = Utils.castView(view, R.id.deal_text2, "field 'mDealText2'", TextView.class);
    view2131624092 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local so that the null check and the clearing below both work on
    // one value.
    T target = this.target;
    // A second call lands here, because the first call nulls target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing these fields stops the activity from holding on to views after unbind; any later
    // use of them sees null.
    target.mTopLoginBtn = null;
    target.mTopSignBtn = null;
    target.mLoginPhone = null;
    target.mLoginPass = null;
    target.mForgetPass = null;
    target.mLoginBtn = null;
    target.mLoginLin = null;
    target.mSignPhone = null;
    target.mSignVerify = null;
    target.mSignVerifyBtn = null;
    target.mSignPass1 = null;
    target.mSignPass2 = null;
    target.mSignBtn = null;
    target.mSignLin = null;
    target.mDealBtn = null;
    target.mDeal = null;
    target.mDealText = null;
    target.mDealText2 = null;

    // Each anonymous listener captures target, so a listener left on a view would keep the
    // activity reachable. That is why listeners are removed before the view references are
    // dropped.
    view2131624078.setOnClickListener(null);
    view2131624078 = null;
    view2131624079.setOnClickListener(null);
    view2131624079 = null;
    view2131624081.setOnClickListener(null);
    view2131624081 = null;
    view2131624083.setOnClickListener(null);
    view2131624083 = null;
    view2131624086.setOnClickListener(null);
    view2131624086 = null;
    view2131624088.setOnClickListener(null);
    view2131624088 = null;
    view2131624089.setOnClickListener(null);
    view2131624089 = null;
    view2131624090.setOnClickListener(null);
    view2131624090 = null;
    view2131624092.setOnClickListener(null);
    view2131624092 = null;

    // This is cleared last, so the guard at the top of unbind catches any later call.
    this.target = null;
  }
}
