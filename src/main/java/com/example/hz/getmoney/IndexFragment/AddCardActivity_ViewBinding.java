/*
 * Binds AddCardActivity's views by id and sends clicks on five of them to its single onViewClicked
 * handler, in the form ButterKnife.bind uses. The constructor looks up thirteen views, failing on
 * any that is missing or of the wrong type. It keeps the clickable views so unbind() can detach
 * their listeners. unbind() nulls every bound field and listener and can succeed only once.
 */
package com.example.hz.getmoney.IndexFragment;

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

/**
 * Holds the activity and each clickable view so the same objects can be released in unbind().
 */
public class AddCardActivity_ViewBinding<T extends AddCardActivity> implements Unbinder {
  /**
   * Set to null by unbind(), which is how a second unbind() call is detected.
   */
  protected T target;

  private View viewVerifyBtn;

  private View viewSubmitBtn;

  private View viewDealBtn;

  private View viewDealText;

  private View viewAddqianming;

  @UiThread
  public AddCardActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view is not of the
    // given class. The quoted text names the field in that error.
    target.mAddCardName = Utils.findRequiredViewAsType(source, R.id.AddCard_Name, "field 'mAddCardName'", TextView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", EditText.class);
    target.mShenfenhao = Utils.findRequiredViewAsType(source, R.id.shenfenhao, "field 'mShenfenhao'", EditText.class);
    target.mKahao = Utils.findRequiredViewAsType(source, R.id.kahao, "field 'mKahao'", EditText.class);
    target.mKaihu = Utils.findRequiredViewAsType(source, R.id.kaihu, "field 'mKaihu'", EditText.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.mphone, "field 'mPhone'", EditText.class);
    target.mVerify = Utils.findRequiredViewAsType(source, R.id.verify, "field 'mVerify'", EditText.class);
    // Clickable views are found and cast in two steps so the raw view can be kept for unbinding.
    // DebouncingOnClickListener ignores further clicks until the current one has been handled,
    // which guards against double taps on the submit and verify buttons.
    view = Utils.findRequiredView(source, R.id.verify_btn, "field 'mVerifyBtn' and method 'onViewClicked'");
    target.mVerifyBtn = Utils.castView(view, R.id.verify_btn, "field 'mVerifyBtn'", Button.class);
    viewVerifyBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.Submit_btn, "field 'mSubmitBtn' and method 'onViewClicked'");
    target.mSubmitBtn = Utils.castView(view, R.id.Submit_btn, "field 'mSubmitBtn'", Button.class);
    viewSubmitBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.deal_btn, "field 'mDealBtn' and method 'onViewClicked'");
    target.mDealBtn = Utils.castView(view, R.id.deal_btn, "field 'mDealBtn'", ImageView.class);
    viewDealBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.deal_text, "field 'mDealText' and method 'onViewClicked'");
    target.mDealText = Utils.castView(view, R.id.deal_text, "field 'mDealText'", TextView.class);
    viewDealText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // mStyle has no click handler, so it is found and cast in one step and not kept for unbinding.
    target.mStyle = Utils.findRequiredViewAsType(source, R.id.style, "field 'mStyle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.addqianming, "field 'mAddqianming' and method 'onViewClicked'");
    target.mAddqianming = Utils.castView(view, R.id.addqianming, "field 'mAddqianming'", LinearLayout.class);
    viewAddqianming = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields lets the activity's views be released while this binding object is still
    // referenced.
    target.mAddCardName = null;
    target.mName = null;
    target.mShenfenhao = null;
    target.mKahao = null;
    target.mKaihu = null;
    target.mPhone = null;
    target.mVerify = null;
    target.mVerifyBtn = null;
    target.mSubmitBtn = null;
    target.mDealBtn = null;
    target.mDealText = null;
    target.mStyle = null;
    target.mAddqianming = null;

    // Listeners are removed before the views are dropped, because each anonymous listener holds
    // target and would keep the activity reachable from the view.
    viewVerifyBtn.setOnClickListener(null);
    viewVerifyBtn = null;
    viewSubmitBtn.setOnClickListener(null);
    viewSubmitBtn = null;
    viewDealBtn.setOnClickListener(null);
    viewDealBtn = null;
    viewDealText.setOnClickListener(null);
    viewDealText = null;
    viewAddqianming.setOnClickListener(null);
    viewAddqianming = null;

    // Cleared last; from this point any further unbind() fails the check above.
    this.target = null;
  }
}
