/*
 * Fills the time and content text fields of a DailiAdapter row holder from its item view by id,
 * and unbind sets them back to null; calling unbind twice throws.
 */
package com.example.hz.getmoney.GetMoneyFragment.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.hz.getmoney.R;

public class DailiAdapter$ViewHolder_ViewBinding<T extends DailiAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public DailiAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if either id is missing from the row view or is not a TextView.
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTime = null;
    target.mContent = null;

    this.target = null;
  }
}
