/*
 * Connects BecomeDailiActivity's three view fields to the views in its layout, and clears them
 * again. The constructor finds each view by id in the source view and casts it to the field's
 * type. unbind nulls the fields and the target so the activity's views are no longer held.
 */
package com.example.hz.getmoney.GetMoneyFragment.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.hz.getmoney.R;
import com.example.hz.getmoney.Views.TestScrollView;

public class BecomeDailiActivity_ViewBinding<T extends BecomeDailiActivity> implements Unbinder {
  protected T target;

  @UiThread
  public BecomeDailiActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.ScrollView, "field 'mScrollView'", TestScrollView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mBtn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'mBtn'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind may run only once; a second call finds target already null and throws instead of
    // silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mScrollView = null;
    target.mToolbar = null;
    target.mBtn = null;

    this.target = null;
  }
}
