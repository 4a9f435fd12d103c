/*
 * Looks up the activity's three views by id and wires the month label's click to onViewClicked
 * through a debouncing listener. unbind later clears those fields and the listener. The
 * constructor must run after the layout is set, because each lookup is required and throws when
 * the view is missing or of the wrong type.
 */
package com.example.hz.getmoney.IndexFragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.hz.getmoney.R;

public class InMoneyListActivity_ViewBinding<T extends InMoneyListActivity> implements Unbinder {
  protected T target;

  private View mTimeView;

  @UiThread
  public InMoneyListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.time, "field 'mTime' and method 'onViewClicked'");
    target.mTime = Utils.castView(view, R.id.time, "field 'mTime'", TextView.class);
    // Kept so unbind can detach the click listener from the same view.
    mTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mMoney = Utils.findRequiredViewAsType(source, R.id.money, "field 'mMoney'", TextView.class);
    target.mInMoneyFragment = Utils.findRequiredViewAsType(source, R.id.InMoney_fragment, "field 'mInMoneyFragment'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since the first one clears target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTime = null;
    target.mMoney = null;
    target.mInMoneyFragment = null;

    mTimeView.setOnClickListener(null);
    mTimeView = null;

    this.target = null;
  }
}
