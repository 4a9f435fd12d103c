/*
 * Connects QiandaoActivity's @BindView fields to the views of an inflated layout and later
 * releases them. The constructor looks up each ID under source and casts it to the field's type,
 * throwing with the quoted field name if a view is missing or has another type.
 * ButterKnife.bind(this) in the activity creates it, using the activity window's decor view as
 * source. unbind nulls the same fields so the views can be collected, and it may succeed only
 * once.
 */
package com.example.hz.getmoney.IndexFragment.NewFunction.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.hz.getmoney.R;
import com.example.hz.getmoney.Views.TestScrollView;

/**
 * The type parameter lets the binding accept QiandaoActivity or any subclass of it.
 */
public class QiandaoActivity_ViewBinding<T extends QiandaoActivity> implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null here marks the binding as already cleared.
   */
  protected T target;

  @UiThread
  public QiandaoActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted string only feeds the error message, so it should be kept in step with the field
    // name when a field is renamed.
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.ScrollView, "field 'mScrollView'", TestScrollView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mQiandaoBtn = Utils.findRequiredViewAsType(source, R.id.qiandao_btn, "field 'mQiandaoBtn'", Button.class);
    target.mDay = Utils.findRequiredViewAsType(source, R.id.day, "field 'mDay'", TextView.class);
    target.mJifen = Utils.findRequiredViewAsType(source, R.id.jifen, "field 'mJifen'", TextView.class);
    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
    // Lookups are independent of each other, so their order follows the field declarations and
    // need not match the layout.
    target.mYiImg = Utils.findRequiredViewAsType(source, R.id.yi_img, "field 'mYiImg'", ImageView.class);
    target.mYiName = Utils.findRequiredViewAsType(source, R.id.yi_name, "field 'mYiName'", TextView.class);
    target.mErImg = Utils.findRequiredViewAsType(source, R.id.er_img, "field 'mErImg'", ImageView.class);
    target.mErName = Utils.findRequiredViewAsType(source, R.id.er_name, "field 'mErName'", TextView.class);
    target.mSanImg = Utils.findRequiredViewAsType(source, R.id.san_img, "field 'mSanImg'", ImageView.class);
    target.mSanName = Utils.findRequiredViewAsType(source, R.id.san_name, "field 'mSanName'", TextView.class);
    target.mSiImg = Utils.findRequiredViewAsType(source, R.id.si_img, "field 'mSiImg'", ImageView.class);
    target.mSiName = Utils.findRequiredViewAsType(source, R.id.si_name, "field 'mSiName'", TextView.class);
    target.mWuImg = Utils.findRequiredViewAsType(source, R.id.wu_img, "field 'mWuImg'", ImageView.class);
    target.mWuName = Utils.findRequiredViewAsType(source, R.id.wu_name, "field 'mWuName'", TextView.class);
    target.mLiuImg = Utils.findRequiredViewAsType(source, R.id.liu_img, "field 'mLiuImg'", ImageView.class);
    target.mLiuName = Utils.findRequiredViewAsType(source, R.id.liu_name, "field 'mLiuName'", TextView.class);
    target.mQiName = Utils.findRequiredViewAsType(source, R.id.qi_name, "field 'mQiName'", TextView.class);
    target.mQiImg = Utils.findRequiredViewAsType(source, R.id.qi_img, "field 'mQiImg'", ImageView.class);
    target.mYiLIN = Utils.findRequiredViewAsType(source, R.id.yi_LIN, "field 'mYiLIN'", LinearLayout.class);
    target.mErLIN = Utils.findRequiredViewAsType(source, R.id.er_LIN, "field 'mErLIN'", LinearLayout.class);
    target.mSanLIN = Utils.findRequiredViewAsType(source, R.id.san_LIN, "field 'mSanLIN'", LinearLayout.class);
    target.mSiLin = Utils.findRequiredViewAsType(source, R.id.si_lin, "field 'mSiLin'", LinearLayout.class);
    target.mWuLIN = Utils.findRequiredViewAsType(source, R.id.wu_LIN, "field 'mWuLIN'", LinearLayout.class);
    target.mLiuLin = Utils.findRequiredViewAsType(source, R.id.liu_lin, "field 'mLiuLin'", LinearLayout.class);
    target.mQiLin = Utils.findRequiredViewAsType(source, R.id.qi_lin, "field 'mQiLin'", LinearLayout.class);
    target.mYiTitle = Utils.findRequiredViewAsType(source, R.id.yi_title, "field 'mYiTitle'", TextView.class);
    target.mErTitle = Utils.findRequiredViewAsType(source, R.id.er_title, "field 'mErTitle'", TextView.class);
    target.mSanTitle = Utils.findRequiredViewAsType(source, R.id.san_title, "field 'mSanTitle'", TextView.class);
    target.mSiTitle = Utils.findRequiredViewAsType(source, R.id.si_title, "field 'mSiTitle'", TextView.class);
    target.mWuTitle = Utils.findRequiredViewAsType(source, R.id.wu_title, "field 'mWuTitle'", TextView.class);
    target.mLiuTitle = Utils.findRequiredViewAsType(source, R.id.liu_title, "field 'mLiuTitle'", TextView.class);
    target.mQiTitle = Utils.findRequiredViewAsType(source, R.id.qi_title, "field 'mQiTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call finds target null and throws IllegalStateException instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After these assignments, any view access by the activity, such as from a network callback
    // that arrives late, would hit null fields and throw NullPointerException.
    target.mScrollView = null;
    target.mToolbar = null;
    target.mQiandaoBtn = null;
    target.mDay = null;
    target.mJifen = null;
    target.mBack = null;
    target.mYiImg = null;
    target.mYiName = null;
    target.mErImg = null;
    target.mErName = null;
    target.mSanImg = null;
    target.mSanName = null;
    target.mSiImg = null;
    target.mSiName = null;
    target.mWuImg = null;
    target.mWuName = null;
    target.mLiuImg = null;
    target.mLiuName = null;
    target.mQiName = null;
    target.mQiImg = null;
    target.mYiLIN = null;
    target.mErLIN = null;
    target.mSanLIN = null;
    target.mSiLin = null;
    target.mWuLIN = null;
    target.mLiuLin = null;
    target.mQiLin = null;
    target.mYiTitle = null;
    target.mErTitle = null;
    target.mSanTitle = null;
    target.mSiTitle = null;
    target.mWuTitle = null;
    target.mLiuTitle = null;
    target.mQiTitle = null;

    // Clearing target last is what makes the check at the top of unbind reject a repeated call.
    this.target = null;
  }
}
