/*
 * Binds FanfeiDetails' fourteen views: the back button, the batch header text views, the app bar
 * and the refund list. The constructor looks up each one by id in the source view and casts it to
 * the field's declared type. unbind sets every field back to null and drops the target.
 */
package com.example.hz.getmoney.GetMoneyFragment.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.hz.getmoney.R;
import com.example.hz.getmoney.Views.yanListview;

public class FanfeiDetails_ViewBinding<T extends FanfeiDetails> implements Unbinder {
  protected T target;

  @UiThread
  public FanfeiDetails_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required, so a layout lacking any of these ids makes binding throw before
    // onCreate can use the field.
    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mYuqihao = Utils.findRequiredViewAsType(source, R.id.yuqihao, "field 'mYuqihao'", TextView.class);
    target.mYujishijian = Utils.findRequiredViewAsType(source, R.id.yujishijian, "field 'mYujishijian'", TextView.class);
    target.mYujirenshu = Utils.findRequiredViewAsType(source, R.id.yujirenshu, "field 'mYujirenshu'", TextView.class);
    target.mZhuangtai = Utils.findRequiredViewAsType(source, R.id.zhuangtai, "field 'mZhuangtai'", TextView.class);
    target.mZaizhi = Utils.findRequiredViewAsType(source, R.id.zaizhi, "field 'mZaizhi'", TextView.class);
    target.mLizhi = Utils.findRequiredViewAsType(source, R.id.lizhi, "field 'mLizhi'", TextView.class);
    target.mYifandaozhang = Utils.findRequiredViewAsType(source, R.id.yifandaozhang, "field 'mYifandaozhang'", TextView.class);
    target.mFanfeizongji = Utils.findRequiredViewAsType(source, R.id.fanfeizongji, "field 'mFanfeizongji'", TextView.class);
    target.mLizhizhongzhi = Utils.findRequiredViewAsType(source, R.id.lizhizhongzhi, "field 'mLizhizhongzhi'", TextView.class);
    target.mJinxingzhong = Utils.findRequiredViewAsType(source, R.id.jinxingzhong, "field 'mJinxingzhong'", TextView.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'mAppBarLayout'", AppBarLayout.class);
    // The list is bound as the custom yanListview type, so the layout's recycleView element must
    // be that class or a subclass for the cast to succeed.
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'mRecycleView'", yanListview.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind sees the cleared target and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBack = null;
    target.mName = null;
    target.mYuqihao = null;
    target.mYujishijian = null;
    target.mYujirenshu = null;
    target.mZhuangtai = null;
    target.mZaizhi = null;
    target.mLizhi = null;
    target.mYifandaozhang = null;
    target.mFanfeizongji = null;
    target.mLizhizhongzhi = null;
    target.mJinxingzhong = null;
    target.mAppBarLayout = null;
    target.mRecycleView = null;

    // Dropping the target last lets the activity be released once its views are gone.
    this.target = null;
  }
}
