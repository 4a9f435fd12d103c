/*
 * Binds the time and name TextViews of a MsgAdapter.ViewHolder to the views with those ids in a
 * message row. The constructor throws if either view is missing or not a TextView. unbind nulls
 * both fields and then the target, so calling it twice throws.
 */
package com.example.hz.getmoney.MsgFragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.hz.getmoney.R;

public class MsgAdapter$ViewHolder_ViewBinding<T extends MsgAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MsgAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTime = null;
    target.mName = null;

    this.target = null;
  }
}
