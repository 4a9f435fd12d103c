/*
 * Binds the six views of HaowuDuihuanbangActivity's layout to that activity's fields and releases
 * them again. The constructor finds each view by id under source and casts it to the field's type.
 * unbind() sets those fields to null and then drops the target. It must therefore follow the
 * constructor and may run only once.
 */
package com.example.hz.getmoney.IntegralFragment.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.hz.getmoney.R;
import com.example.hz.getmoney.Views.yanListview;

public class HaowuDuihuanbangActivity_ViewBinding<T extends HaowuDuihuanbangActivity> implements Unbinder {
  protected T target;

  @UiThread
  public HaowuDuihuanbangActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required: if source has no view with this id, or the view has a different
    // type, binding throws here and leaves no field unset.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.mLayHeader = Utils.findRequiredViewAsType(source, R.id.lay_header, "field 'mLayHeader'", RelativeLayout.class);
    target.mListview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mListview'", yanListview.class);
    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is cleared at the end of this method, so a second unbind() reaches this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.ivBg = null;
    target.appbar = null;
    target.mLayHeader = null;
    target.mListview = null;
    target.mBack = null;

    this.target = null;
  }
}
