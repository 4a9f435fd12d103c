/*
 * Binds the five row widgets of QuanyiAdapter.ViewHolder to their layout ids with ButterKnife and
 * sets them back to null in unbind. unbind is valid only once, after the constructor has run.
 */
package com.example.hz.getmoney.IntegralFragment.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.hz.getmoney.R;

public class QuanyiAdapter$ViewHolder_ViewBinding<T extends QuanyiAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public QuanyiAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mImg = Utils.findRequiredViewAsType(source, R.id.img, "field 'mImg'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mJiage = Utils.findRequiredViewAsType(source, R.id.jiage, "field 'mJiage'", TextView.class);
    target.mJifen = Utils.findRequiredViewAsType(source, R.id.jifen, "field 'mJifen'", TextView.class);
    target.mCommutBtn = Utils.findRequiredViewAsType(source, R.id.commut_btn, "field 'mCommutBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind sees target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mImg = null;
    target.mName = null;
    target.mJiage = null;
    target.mJifen = null;
    target.mCommutBtn = null;

    // Clearing the reference is what the null check above relies on.
    this.target = null;
  }
}
