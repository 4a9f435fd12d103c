/*
 * Connects a LeijiDakaActivity to its layout. The constructor fills each bound view field by id
 * and hooks the back image to onViewClicked; unbind undoes both, so the activity no longer holds
 * the views.
 */
package com.example.hz.getmoney.GetMoneyFragment.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.hz.getmoney.R;

public class LeijiDakaActivity_ViewBinding<T extends LeijiDakaActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the back view so unbind can clear the click listener set on it.
   */
  private View view2131296341;

  @UiThread
  public LeijiDakaActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from source or the view is not of the stated type, so
    // the layout must contain all six ids.
    target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTablayout'", TabLayout.class);
    target.mJinxingzhongImg = Utils.findRequiredViewAsType(source, R.id.jinxingzhong_img, "field 'mJinxingzhongImg'", ImageView.class);
    target.mJinxingzhong = Utils.findRequiredViewAsType(source, R.id.jinxingzhong, "field 'mJinxingzhong'", LinearLayout.class);
    target.mFragment = Utils.findRequiredViewAsType(source, R.id.fragment, "field 'mFragment'", RecyclerView.class);
    target.mSearch = Utils.findRequiredViewAsType(source, R.id.search, "field 'mSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", ImageView.class);
    view2131296341 = view;
    // The debouncing listener ignores a click that comes too soon after the previous one, then
    // calls onViewClicked.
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
    // A second call to unbind fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTablayout = null;
    target.mJinxingzhongImg = null;
    target.mJinxingzhong = null;
    target.mFragment = null;
    target.mSearch = null;
    target.mBack = null;

    view2131296341.setOnClickListener(null);
    view2131296341 = null;

    this.target = null;
  }
}
