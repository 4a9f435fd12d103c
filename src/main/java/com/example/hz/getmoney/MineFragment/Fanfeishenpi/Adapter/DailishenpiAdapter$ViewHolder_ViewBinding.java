/*
 * Binds mJine and mType of a DailishenpiAdapter.ViewHolder to the jine and type TextViews of the
 * row. Each lookup throws if its id is absent or names another view type. unbind clears both
 * fields and the target, and throws if it runs a second time.
 */
package com.example.hz.getmoney.MineFragment.Fanfeishenpi.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.hz.getmoney.R;

public class DailishenpiAdapter$ViewHolder_ViewBinding<T extends DailishenpiAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public DailishenpiAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mJine = Utils.findRequiredViewAsType(source, R.id.jine, "field 'mJine'", TextView.class);
    target.mType = Utils.findRequiredViewAsType(source, R.id.type, "field 'mType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mJine = null;
    target.mType = null;

    this.target = null;
  }
}
