/*
 * Connects AllHaowuActivity's five view fields to views found in a source view, and routes clicks
 * on tuijian and paixu to onViewClicked; unbind undoes both. The two clickable views are kept in
 * fields, so unbind can still detach their listeners after the target's own references are
 * cleared.
 */
package com.example.hz.getmoney.IntegralFragment.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.hz.getmoney.R;

public class AllHaowuActivity_ViewBinding<T extends AllHaowuActivity> implements Unbinder {
  protected T target;

  private View tuijianView;
  private View paixuView;

  @UiThread
  public AllHaowuActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The lookup fails if the id is absent from the layout; the message names the field and method
    // that need the view.
    view = Utils.findRequiredView(source, R.id.tuijian, "field 'mTuijian' and method 'onViewClicked'");
    target.mTuijian = Utils.castView(view, R.id.tuijian, "field 'mTuijian'", TextView.class);
    tuijianView = view;
    // A debouncing listener, so a quick burst of taps does not run onViewClicked several times at
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mText = Utils.findRequiredViewAsType(source, R.id.text, "field 'mText'", TextView.class);
    target.mPaixuImg = Utils.findRequiredViewAsType(source, R.id.paixu_img, "field 'mPaixuImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.paixu, "field 'mPaixu' and method 'onViewClicked'");
    target.mPaixu = Utils.castView(view, R.id.paixu, "field 'mPaixu'", RelativeLayout.class);
    paixuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mFragment = Utils.findRequiredViewAsType(source, R.id.fragment, "field 'mFragment'", FrameLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTuijian = null;
    target.mText = null;
    target.mPaixuImg = null;
    target.mPaixu = null;
    target.mFragment = null;

    // Removing the listeners drops their reference to target, so the views no longer hold on to
    // the activity.
    tuijianView.setOnClickListener(null);
    tuijianView = null;
    paixuView.setOnClickListener(null);
    paixuView = null;

    this.target = null;
  }
}
