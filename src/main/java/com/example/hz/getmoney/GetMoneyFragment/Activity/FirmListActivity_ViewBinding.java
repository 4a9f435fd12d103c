/*
 * Binds FirmListActivity's expandable list, the tappable date text and the summary text by looking
 * each one up by id in the source view. unbind clears the three fields and the target.
 */
package com.example.hz.getmoney.GetMoneyFragment.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.hz.getmoney.GetMoneyFragment.test.CustomExpandableListView;
import com.example.hz.getmoney.R;

public class FirmListActivity_ViewBinding<T extends FirmListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public FirmListActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The list must be a CustomExpandableListView in the layout, or the typed lookup throws.
    target.mListview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mListview'", CustomExpandableListView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws because target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mListview = null;
    target.mTime = null;
    target.mContent = null;

    this.target = null;
  }
}
