/*
 * Fills the seven view fields of JifenMingxiActivity from its layout and clears them later. The
 * constructor looks up each id under source and casts the view to the field's type. unbind() nulls
 * every field and then the target, so it may run once, after the constructor.
 */
package com.example.hz.getmoney.IntegralFragment.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.hz.getmoney.R;

public class JifenMingxiActivity_ViewBinding<T extends JifenMingxiActivity> implements Unbinder {
  protected T target;

  @UiThread
  public JifenMingxiActivity_ViewBinding(T target, View source) {
    this.target = target;

    // This is a required lookup: if source has no view with this id, or the view is not an
    // ImageView, binding throws here rather than leaving the field null.
    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mZongjifen = Utils.findRequiredViewAsType(source, R.id.zongjifen, "field 'mZongjifen'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
    target.mHuoqu = Utils.findRequiredViewAsType(source, R.id.huoqu, "field 'mHuoqu'", TextView.class);
    target.mZhichu = Utils.findRequiredViewAsType(source, R.id.zhichu, "field 'mZhichu'", TextView.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'mRecycleView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call reaches this check, because target is cleared at the end of the method.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBack = null;
    target.mToolbar = null;
    target.mZongjifen = null;
    target.mTime = null;
    target.mHuoqu = null;
    target.mZhichu = null;
    target.mRecycleView = null;

    this.target = null;
  }
}
