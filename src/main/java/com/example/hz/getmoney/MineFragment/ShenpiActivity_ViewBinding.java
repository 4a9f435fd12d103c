/*
 * ButterKnife binding that fills ShenpiActivity's annotated view fields from the source layout and
 * sends clicks on both tab views to onViewClicked. The constructor needs a layout that is already
 * set up, because every lookup throws when an id is missing. unbind undoes the work in reverse,
 * and the target going back to null marks the binding as spent.
 */
package com.example.hz.getmoney.MineFragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.hz.getmoney.R;
import com.example.hz.getmoney.Views.TitleView;

public class ShenpiActivity_ViewBinding<T extends ShenpiActivity> implements Unbinder {
  protected T target;

  /**
   * These views are kept only so unbind can detach their click listeners.
   */
  private View daishenpiView;

  private View yishenpiView;

  @UiThread
  public ShenpiActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.daishenpi, "field 'mDaishenpi' and method 'onViewClicked'");
    target.mDaishenpi = Utils.castView(view, R.id.daishenpi, "field 'mDaishenpi'", TextView.class);
    daishenpiView = view;
    // ButterKnife's debouncing listener ignores a second click that arrives right after an
    // accepted one, so a quick double tap does not replace the fragment twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yishenpi, "field 'mYishenpi' and method 'onViewClicked'");
    target.mYishenpi = Utils.castView(view, R.id.yishenpi, "field 'mYishenpi'", TextView.class);
    yishenpiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'mTitleview'", TitleView.class);
    target.mFragment = Utils.findRequiredViewAsType(source, R.id.fragment, "field 'mFragment'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is cleared last, so a second call to unbind lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mDaishenpi = null;
    target.mYishenpi = null;
    target.mTitleview = null;
    target.mFragment = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // classes.
    daishenpiView.setOnClickListener(null);
    daishenpiView = null;
    yishenpiView.setOnClickListener(null);
    yishenpiView = null;

    this.target = null;
  }
}
