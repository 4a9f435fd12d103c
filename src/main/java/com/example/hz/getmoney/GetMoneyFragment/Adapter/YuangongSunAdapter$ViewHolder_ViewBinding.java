/*
 * Binds the four views of YuangongSunAdapter.ViewHolder by id from the row's root view, using
 * ButterKnife's lookup helpers. unbind clears those fields and then the target. unbind may run
 * only once, because a second call finds target null and throws IllegalStateException.
 */
package com.example.hz.getmoney.GetMoneyFragment.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.hz.getmoney.R;

public class YuangongSunAdapter$ViewHolder_ViewBinding<T extends YuangongSunAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public YuangongSunAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted field name is used in ButterKnife's error message if the required id or type is
    // not found in source.
    target.mGroupItemName = Utils.findRequiredViewAsType(source, R.id.group_item_name, "field 'mGroupItemName'", TextView.class);
    target.mImg = Utils.findRequiredViewAsType(source, R.id.img, "field 'mImg'", ImageView.class);
    target.mJiantou = Utils.findRequiredViewAsType(source, R.id.jiantou, "field 'mJiantou'", ImageView.class);
    target.mAllLin = Utils.findRequiredViewAsType(source, R.id.all_lin, "field 'mAllLin'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target becomes null after the first unbind, so this check turns a repeated unbind into
    // an error rather than a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mGroupItemName = null;
    target.mImg = null;
    target.mJiantou = null;
    target.mAllLin = null;

    // Dropping the target marks the bindings as cleared, which the guard above checks.
    this.target = null;
  }
}
