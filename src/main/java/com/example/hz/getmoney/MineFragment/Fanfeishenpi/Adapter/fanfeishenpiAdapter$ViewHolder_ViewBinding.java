/*
 * Connects the six TextView fields of a fanfeishenpiAdapter.ViewHolder to the views with matching
 * ids in a list row, and clears them again. The constructor looks up and casts each view, and
 * unbind nulls every field and then the target, so unbind may run only once per binding.
 */
package com.example.hz.getmoney.MineFragment.Fanfeishenpi.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.hz.getmoney.R;

public class fanfeishenpiAdapter$ViewHolder_ViewBinding<T extends fanfeishenpiAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public fanfeishenpiAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id or a view of another type makes this lookup throw, with the quoted field name
    // in the message.
    target.mGongsi = Utils.findRequiredViewAsType(source, R.id.gongsi, "field 'mGongsi'", TextView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mDanhao = Utils.findRequiredViewAsType(source, R.id.danhao, "field 'mDanhao'", TextView.class);
    target.mDate = Utils.findRequiredViewAsType(source, R.id.date, "field 'mDate'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already cleared here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mGongsi = null;
    target.mName = null;
    target.mDanhao = null;
    target.mDate = null;
    target.type = null;
    target.content = null;

    this.target = null;
  }
}
