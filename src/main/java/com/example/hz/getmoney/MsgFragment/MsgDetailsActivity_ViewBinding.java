/*
 * Wires the seven TextView fields of a MsgDetailsActivity to the views in its layout by id, and
 * clears them again. The constructor fills each field with the view of matching id, and throws if
 * one is missing or of another type; mDate takes the view with id date. unbind nulls all seven
 * fields and then the target, so it may run only once, and a second call throws.
 */
package com.example.hz.getmoney.MsgFragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.hz.getmoney.R;

public class MsgDetailsActivity_ViewBinding<T extends MsgDetailsActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MsgDetailsActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted name is used only in the exception message, to say which field failed.
    target.pingtai = Utils.findRequiredViewAsType(source, R.id.pingtai, "field 'pingtai'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.zhaiyao = Utils.findRequiredViewAsType(source, R.id.zhaiyao, "field 'zhaiyao'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.mDate = Utils.findRequiredViewAsType(source, R.id.date, "field 'mDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.pingtai = null;
    target.name = null;
    target.money = null;
    target.time = null;
    target.zhaiyao = null;
    target.type = null;
    target.mDate = null;

    this.target = null;
  }
}
