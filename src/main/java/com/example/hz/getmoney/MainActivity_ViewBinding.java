/*
 * Connects MainActivity's annotated fields to views found under a given root view and sends clicks
 * on the five tab containers to onViewClicked. The constructor looks up each view by id, and a
 * required view that is missing or of the wrong type raises an error naming the field. The five
 * clickable containers are kept in fields so unbind can remove their listeners. Clicks go through
 * DebouncingOnClickListener, which suppresses repeated clicks arriving in quick succession. unbind
 * clears every target field and listener and works only once.
 */
package com.example.hz.getmoney;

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

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  /**
   * The activity whose fields are filled in; null after unbind, which marks the bindings as
   * cleared.
   */
  protected T target;

  /**
   * Index tab container, kept so unbind can detach its listener.
   */
  private View view2131296655;

  /**
   * Message tab container, kept for unbind.
   */
  private View view2131296658;

  /**
   * Mine tab container, kept for unbind.
   */
  private View view2131296657;

  /**
   * Fanfei tab container, kept for unbind.
   */
  private View view2131296654;

  /**
   * Jifen tab container, kept for unbind.
   */
  private View view2131296656;

  @UiThread
  public MainActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The quoted description names the field in the error raised when the view is absent or has
    // the wrong type.
    target.mFlContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'mFlContainer'", FrameLayout.class);
    target.mIvIndex = Utils.findRequiredViewAsType(source, R.id.iv_index, "field 'mIvIndex'", ImageView.class);
    target.mTvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'mTvIndex'", TextView.class);
    // Looked up once and then cast, so the same view fills the field and takes the click listener.
    view = Utils.findRequiredView(source, R.id.ll_index, "field 'mLlIndex' and method 'onViewClicked'");
    target.mLlIndex = Utils.castView(view, R.id.ll_index, "field 'mLlIndex'", LinearLayout.class);
    view2131296655 = view;
    // Forwards the click to onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvMsg = Utils.findRequiredViewAsType(source, R.id.iv_msg, "field 'mIvMsg'", ImageView.class);
    target.mTvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'mTvMsg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_msg, "field 'mLlMsg' and method 'onViewClicked'");
    target.mLlMsg = Utils.castView(view, R.id.ll_msg, "field 'mLlMsg'", LinearLayout.class);
    view2131296658 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvMine = Utils.findRequiredViewAsType(source, R.id.iv_mine, "field 'mIvMine'", ImageView.class);
    target.mTvMine = Utils.findRequiredViewAsType(source, R.id.tv_mine, "field 'mTvMine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_mine, "field 'mLlMine' and method 'onViewClicked'");
    target.mLlMine = Utils.castView(view, R.id.ll_mine, "field 'mLlMine'", LinearLayout.class);
    view2131296657 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mLlBottom'", LinearLayout.class);
    target.mIvFanfei = Utils.findRequiredViewAsType(source, R.id.iv_fanfei, "field 'mIvFanfei'", ImageView.class);
    target.mTvFanfei = Utils.findRequiredViewAsType(source, R.id.tv_fanfei, "field 'mTvFanfei'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_fanfei, "field 'mLlFanfei' and method 'onViewClicked'");
    target.mLlFanfei = Utils.castView(view, R.id.ll_fanfei, "field 'mLlFanfei'", LinearLayout.class);
    view2131296654 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvJifen = Utils.findRequiredViewAsType(source, R.id.iv_jifen, "field 'mIvJifen'", ImageView.class);
    target.mTvJifen = Utils.findRequiredViewAsType(source, R.id.tv_jifen, "field 'mTvJifen'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_jifen, "field 'mLlJifen' and method 'onViewClicked'");
    target.mLlJifen = Utils.castView(view, R.id.ll_jifen, "field 'mLlJifen'", LinearLayout.class);
    view2131296656 = view;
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
    T target = this.target;
    // A second unbind call throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mFlContainer = null;
    target.mIvIndex = null;
    target.mTvIndex = null;
    target.mLlIndex = null;
    target.mIvMsg = null;
    target.mTvMsg = null;
    target.mLlMsg = null;
    target.mIvMine = null;
    target.mTvMine = null;
    target.mLlMine = null;
    target.mLlBottom = null;
    target.mIvFanfei = null;
    target.mTvFanfei = null;
    target.mLlFanfei = null;
    target.mIvJifen = null;
    target.mTvJifen = null;
    target.mLlJifen = null;

    // Each listener is removed before the reference is dropped so the view no longer calls into
    // the activity.
    view2131296655.setOnClickListener(null);
    view2131296655 = null;
    view2131296658.setOnClickListener(null);
    view2131296658 = null;
    view2131296657.setOnClickListener(null);
    view2131296657 = null;
    view2131296654.setOnClickListener(null);
    view2131296654 = null;
    view2131296656.setOnClickListener(null);
    view2131296656 = null;

    // Clearing target makes any later unbind call fail fast.
    this.target = null;
  }
}
