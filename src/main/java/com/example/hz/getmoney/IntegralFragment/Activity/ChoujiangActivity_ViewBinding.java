/*
 * Connects ChoujiangActivity's view fields to the views in its layout and wires the back icon to
 * onViewClicked. The constructor looks up each view by id, checks that it exists and has the
 * declared type, and stores it in the activity. The back view is also kept in a field so that
 * unbind can remove its listener. unbind clears every bound field and that listener, and may run
 * only once.
 */
package com.example.hz.getmoney.IntegralFragment.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.hz.getmoney.IntegralFragment.choujiang.LuckyMonkeyPanelView;
import com.example.hz.getmoney.R;

public class ChoujiangActivity_ViewBinding<T extends ChoujiangActivity> implements Unbinder {
  protected T target;

  /**
   * Back view kept so unbind can remove the click listener set in the constructor.
   */
  private View view2131296341;

  @UiThread
  public ChoujiangActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mLuckyPanel = Utils.findRequiredViewAsType(source, R.id.lucky_panel, "field 'mLuckyPanel'", LuckyMonkeyPanelView.class);
    target.mBtnAction = Utils.findRequiredViewAsType(source, R.id.btn_action, "field 'mBtnAction'", LinearLayout.class);
    target.mWode = Utils.findRequiredViewAsType(source, R.id.wode, "field 'mWode'", TextView.class);
    target.mFl2 = Utils.findRequiredViewAsType(source, R.id.fl2, "field 'mFl2'", FrameLayout.class);
    target.mMianfen = Utils.findRequiredViewAsType(source, R.id.mianfen, "field 'mMianfen'", TextView.class);
    target.mXiaofei = Utils.findRequiredViewAsType(source, R.id.xiaofei, "field 'mXiaofei'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", ImageView.class);
    view2131296341 = view;
    // ButterKnife's debouncing listener drops repeat clicks that come in quick succession before
    // it calls onViewClicked.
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
    // A null target means unbind has already run, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLuckyPanel = null;
    target.mBtnAction = null;
    target.mWode = null;
    target.mFl2 = null;
    target.mMianfen = null;
    target.mXiaofei = null;
    target.mBack = null;

    view2131296341.setOnClickListener(null);
    view2131296341 = null;

    this.target = null;
  }
}
