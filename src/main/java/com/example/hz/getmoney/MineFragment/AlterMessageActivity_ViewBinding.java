/*
 * Wires AlterMessageActivity's five views for ButterKnife. The constructor looks up each required
 * view in source, casts it into the matching field on the target and attaches a debouncing click
 * listener that forwards to onViewClicked. Each clicked view is also kept in a private field so
 * unbind can detach its listener. unbind clears the target's fields, removes the listeners and
 * drops the target, and a second call throws IllegalStateException.
 */
package com.example.hz.getmoney.MineFragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.hz.getmoney.R;
import com.example.hz.getmoney.Views.CircularImage;

public class AlterMessageActivity_ViewBinding<T extends AlterMessageActivity> implements Unbinder {
  /**
   * Held until unbind sets it to null; a null target is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * This field and the four after it each hold one clicked view only so unbind can remove its
   * listener.
   */
  private View view2131296688;

  private View view2131296690;

  private View view2131296960;

  private View view2131296686;

  private View view2131296687;

  @UiThread
  public AlterMessageActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming the field and method when the id is not in
    // source; castView then checks the view is a CircularImage before it is assigned.
    view = Utils.findRequiredView(source, R.id.msg_img, "field 'mMsgImg' and method 'onViewClicked'");
    target.mMsgImg = Utils.castView(view, R.id.msg_img, "field 'mMsgImg'", CircularImage.class);
    view2131296688 = view;
    // The debouncing listener drops extra clicks that arrive in quick succession, so one tap
    // reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.msg_name, "field 'mMsgName' and method 'onViewClicked'");
    target.mMsgName = Utils.castView(view, R.id.msg_name, "field 'mMsgName'", EditText.class);
    view2131296690 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.update_sex, "field 'mUpdateSex' and method 'onViewClicked'");
    target.mUpdateSex = Utils.castView(view, R.id.update_sex, "field 'mUpdateSex'", TextView.class);
    view2131296960 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.msg_birthday, "field 'mMsgBirthday' and method 'onViewClicked'");
    target.mMsgBirthday = Utils.castView(view, R.id.msg_birthday, "field 'mMsgBirthday'", TextView.class);
    view2131296686 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.msg_btn, "field 'mMsgBtn' and method 'onViewClicked'");
    target.mMsgBtn = Utils.castView(view, R.id.msg_btn, "field 'mMsgBtn'", Button.class);
    view2131296687 = view;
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
    // A second unbind finds the target already cleared and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mMsgImg = null;
    target.mMsgName = null;
    target.mUpdateSex = null;
    target.mMsgBirthday = null;
    target.mMsgBtn = null;

    // Listeners are removed before the references are dropped so the views no longer call back
    // into the activity.
    view2131296688.setOnClickListener(null);
    view2131296688 = null;
    view2131296690.setOnClickListener(null);
    view2131296690 = null;
    view2131296960.setOnClickListener(null);
    view2131296960 = null;
    view2131296686.setOnClickListener(null);
    view2131296686 = null;
    view2131296687.setOnClickListener(null);
    view2131296687 = null;

    this.target = null;
  }
}
