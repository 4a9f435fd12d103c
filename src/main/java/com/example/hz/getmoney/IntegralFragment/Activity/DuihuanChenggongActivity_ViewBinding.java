/*
 * Sets the grid and link views of DuihuanChenggongActivity by id and type in the constructor.
 * unbind clears both fields and throws IllegalStateException if called a second time. No listeners
 * are wired here, because the activity sets its own click listener.
 */
package com.example.hz.getmoney.IntegralFragment.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.hz.getmoney.R;

public class DuihuanChenggongActivity_ViewBinding<T extends DuihuanChenggongActivity> implements Unbinder {
  protected T target;

  @UiThread
  public DuihuanChenggongActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'mRecycleView'", RecyclerView.class);
    target.mWode = Utils.findRequiredViewAsType(source, R.id.wode, "field 'mWode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecycleView = null;
    target.mWode = null;

    this.target = null;
  }
}
