/*
 * Connects the eleven views that JifenChoujiangActivity marks with @BindView to its fields, and
 * clears them on unbind(). The constructor keeps the activity as target and fills each field by id
 * from source, checking each view's type. unbind() sets every field back to null and then forgets
 * the target. After that, the activity's listeners must not touch those views.
 */
package com.example.hz.getmoney.IntegralFragment.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.hz.getmoney.R;
import com.example.hz.getmoney.Views.TestScrollView;

public class JifenChoujiangActivity_ViewBinding<T extends JifenChoujiangActivity> implements Unbinder {
  protected T target;

  @UiThread
  public JifenChoujiangActivity_ViewBinding(T target, View source) {
    this.target = target;

    // These ids must match the @BindView annotations in the activity. A missing id or a view of
    // the wrong type makes the constructor throw with the field's name in the message.
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.ScrollView, "field 'mScrollView'", TestScrollView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTablayout'", TabLayout.class);
    target.mContentText = Utils.findRequiredViewAsType(source, R.id.content_text, "field 'mContentText'", TextView.class);
    target.mContentImg = Utils.findRequiredViewAsType(source, R.id.content_img, "field 'mContentImg'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mMoney = Utils.findRequiredViewAsType(source, R.id.money, "field 'mMoney'", TextView.class);
    target.mCanyu = Utils.findRequiredViewAsType(source, R.id.canyu, "field 'mCanyu'", TextView.class);
    target.mJifen = Utils.findRequiredViewAsType(source, R.id.jifen, "field 'mJifen'", TextView.class);
    target.mImg = Utils.findRequiredViewAsType(source, R.id.img, "field 'mImg'", ImageView.class);
    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is nulled at the end of this method, so a repeated unbind() throws here instead
    // of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mScrollView = null;
    target.mToolbar = null;
    target.mTablayout = null;
    target.mContentText = null;
    target.mContentImg = null;
    target.mName = null;
    target.mMoney = null;
    target.mCanyu = null;
    target.mJifen = null;
    target.mImg = null;
    target.mBack = null;

    this.target = null;
  }
}
