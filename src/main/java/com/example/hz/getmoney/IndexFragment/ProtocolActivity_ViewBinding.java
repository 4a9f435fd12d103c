/*
 * ButterKnife binding for ProtocolActivity. The constructor finds nine required views by id. The
 * first six are also cast to TextView and stored in the activity's mXieyi to mXieyi6 fields; the
 * last three are only wired for clicks. Each of the nine gets a DebouncingOnClickListener that
 * passes the tapped view to target.onViewClicked, which tells them apart by that view. unbind
 * nulls the six fields, removes all nine listeners and drops the target; a second call throws.
 */
package com.example.hz.getmoney.IndexFragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.hz.getmoney.R;

public class ProtocolActivity_ViewBinding<T extends ProtocolActivity> implements Unbinder {
  protected T target;

  /**
   * Each viewXieyi field keeps the view whose listener was set. This lets unbind remove the
   * listener even for the three views the activity has no field for.
   */
  private View viewXieyi;

  private View viewXieyi2;

  private View viewXieyi3;

  private View viewXieyi4;

  private View viewXieyi5;

  private View viewXieyi6;

  private View viewXieyi7;

  private View viewXieyi8;

  private View viewXieyi9;

  @UiThread
  public ProtocolActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from the layout. The description string names
    // the field and the method in that failure's message.
    view = Utils.findRequiredView(source, R.id.xieyi, "field 'mXieyi' and method 'onViewClicked'");
    // castView checks that the view found is a TextView before it is stored in mXieyi.
    target.mXieyi = Utils.castView(view, R.id.xieyi, "field 'mXieyi'", TextView.class);
    viewXieyi = view;
    // ButterKnife's debouncing listener ignores further clicks until the current one has been
    // dispatched, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xieyi2, "field 'mXieyi2' and method 'onViewClicked'");
    target.mXieyi2 = Utils.castView(view, R.id.xieyi2, "field 'mXieyi2'", TextView.class);
    viewXieyi2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xieyi3, "field 'mXieyi3' and method 'onViewClicked'");
    target.mXieyi3 = Utils.castView(view, R.id.xieyi3, "field 'mXieyi3'", TextView.class);
    viewXieyi3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xieyi4, "field 'mXieyi4' and method 'onViewClicked'");
    target.mXieyi4 = Utils.castView(view, R.id.xieyi4, "field 'mXieyi4'", TextView.class);
    viewXieyi4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xieyi5, "field 'mXieyi5' and method 'onViewClicked'");
    target.mXieyi5 = Utils.castView(view, R.id.xieyi5, "field 'mXieyi5'", TextView.class);
    viewXieyi5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xieyi6, "field 'mXieyi6' and method 'onViewClicked'");
    target.mXieyi6 = Utils.castView(view, R.id.xieyi6, "field 'mXieyi6'", TextView.class);
    viewXieyi6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on, views are bound for clicks only, and no activity field receives them.
    view = Utils.findRequiredView(source, R.id.xieyi7, "method 'onViewClicked'");
    viewXieyi7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xieyi8, "method 'onViewClicked'");
    viewXieyi8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xieyi9, "method 'onViewClicked'");
    viewXieyi9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a second call fails this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mXieyi = null;
    target.mXieyi2 = null;
    target.mXieyi3 = null;
    target.mXieyi4 = null;
    target.mXieyi5 = null;
    target.mXieyi6 = null;

    // Each listener holds target. Clearing the listeners stops these views from keeping the
    // activity reachable after unbinding.
    viewXieyi.setOnClickListener(null);
    viewXieyi = null;
    viewXieyi2.setOnClickListener(null);
    viewXieyi2 = null;
    viewXieyi3.setOnClickListener(null);
    viewXieyi3 = null;
    viewXieyi4.setOnClickListener(null);
    viewXieyi4 = null;
    viewXieyi5.setOnClickListener(null);
    viewXieyi5 = null;
    viewXieyi6.setOnClickListener(null);
    viewXieyi6 = null;
    viewXieyi7.setOnClickListener(null);
    viewXieyi7 = null;
    viewXieyi8.setOnClickListener(null);
    viewXieyi8 = null;
    viewXieyi9.setOnClickListener(null);
    viewXieyi9 = null;

    this.target = null;
  }
}
