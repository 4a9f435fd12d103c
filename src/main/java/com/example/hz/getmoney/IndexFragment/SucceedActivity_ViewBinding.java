/*
 * Binds SucceedActivity's two text views and routes their clicks to onViewClicked. For each id the
 * constructor finds the view, casts it into the target field, keeps the raw view in a private
 * field and attaches a DebouncingOnClickListener that forwards the clicked view. unbind nulls the
 * target fields, removes both listeners through the kept views and clears target, so calling it
 * twice throws IllegalStateException.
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

public class SucceedActivity_ViewBinding<T extends SucceedActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the getList view so unbind can remove its listener even after the target's field has
   * been nulled.
   */
  private View view2131296509;

  /**
   * Holds the goGet view for the same listener cleanup in unbind.
   */
  private View view2131296512;

  @UiThread
  public SucceedActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.getList, "field 'mGetList' and method 'onViewClicked'");
    target.mGetList = Utils.castView(view, R.id.getList, "field 'mGetList'", TextView.class);
    view2131296509 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.goGet, "field 'mGoGet' and method 'onViewClicked'");
    target.mGoGet = Utils.castView(view, R.id.goGet, "field 'mGoGet'", TextView.class);
    view2131296512 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mGetList = null;
    target.mGoGet = null;

    view2131296509.setOnClickListener(null);
    view2131296509 = null;
    view2131296512.setOnClickListener(null);
    view2131296512 = null;

    this.target = null;
  }
}
