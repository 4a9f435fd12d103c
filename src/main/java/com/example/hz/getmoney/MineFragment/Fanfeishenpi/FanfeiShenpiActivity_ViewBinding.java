/*
 * Wires four views from the FanfeiShenpiActivity layout into the activity's fields: the
 * RecyclerView, the EditText, and the TextViews for btn and time. Each lookup is required and
 * typed, so the layout must contain all four ids with those view classes. unbind nulls the fields
 * and then target, and throws on a second call.
 */
package com.example.hz.getmoney.MineFragment.Fanfeishenpi;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.hz.getmoney.R;

public class FanfeiShenpiActivity_ViewBinding<T extends FanfeiShenpiActivity> implements Unbinder {
  protected T target;

  @UiThread
  public FanfeiShenpiActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'mRecycleView'", RecyclerView.class);
    target.mEdittext = Utils.findRequiredViewAsType(source, R.id.edittext, "field 'mEdittext'", EditText.class);
    // mBtn is looked up as a TextView, so the btn id can be any TextView subclass in the layout,
    // including a Button.
    target.mBtn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'mBtn'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecycleView = null;
    target.mEdittext = null;
    target.mBtn = null;
    target.mTime = null;

    this.target = null;
  }
}
