/*
 * Connects the six view fields of a JinduAdapter.ViewHolder to child views of its row, and clears
 * them again on unbind. The constructor stores the holder and then looks up each field in source
 * by resource id. unbind sets every field and the stored holder to null, so it can run only once
 * per binding.
 */
package com.example.hz.getmoney.MineFragment.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.hz.getmoney.R;

public class JinduAdapter$ViewHolder_ViewBinding<T extends JinduAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public JinduAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view has the wrong
    // class. The quoted field name is used only in that error message.
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
    target.mLineTop = Utils.findRequiredView(source, R.id.line_top, "field 'mLineTop'");
    target.mImgView = Utils.findRequiredViewAsType(source, R.id.imgView, "field 'mImgView'", ImageView.class);
    target.mLineBottom = Utils.findRequiredView(source, R.id.line_bottom, "field 'mLineBottom'");
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mStatus = Utils.findRequiredViewAsType(source, R.id.status, "field 'mStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTime = null;
    target.mLineTop = null;
    target.mImgView = null;
    target.mLineBottom = null;
    target.mName = null;
    target.mStatus = null;

    this.target = null;
  }
}
