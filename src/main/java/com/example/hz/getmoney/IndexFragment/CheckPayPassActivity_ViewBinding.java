/*
 * Binds CheckPayPassActivity's password grid and commit button; a missing view or one of the wrong
 * type throws at once. A commit click goes through a debouncing listener to the no-argument
 * onViewClicked. unbind nulls both fields, removes the listener, and throws if called a second
 * time.
 */
package com.example.hz.getmoney.IndexFragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.hz.getmoney.R;
import com.jungly.gridpasswordview.GridPasswordView;

public class CheckPayPassActivity_ViewBinding<T extends CheckPayPassActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the commit button view so unbind can remove its listener.
   */
  private View view2131296410;

  @UiThread
  public CheckPayPassActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mPswView = Utils.findRequiredViewAsType(source, R.id.pswView, "field 'mPswView'", GridPasswordView.class);
    view = Utils.findRequiredView(source, R.id.commit, "field 'mCommit' and method 'onViewClicked'");
    target.mCommit = Utils.castView(view, R.id.commit, "field 'mCommit'", Button.class);
    view2131296410 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mPswView = null;
    target.mCommit = null;

    view2131296410.setOnClickListener(null);
    view2131296410 = null;

    this.target = null;
  }
}
