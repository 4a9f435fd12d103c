/*
 * Binds the five row widgets of JifenZaiwanAdapter.ViewHolder to their layout ids with ButterKnife
 * and clears them in unbind. The constructor fills every field; unbind empties them and can
 * succeed only once per binding.
 */
package com.example.hz.getmoney.IntegralFragment.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.hz.getmoney.R;

public class JifenZaiwanAdapter$ViewHolder_ViewBinding<T extends JifenZaiwanAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public JifenZaiwanAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mImg = Utils.findRequiredViewAsType(source, R.id.img, "field 'mImg'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mJiage = Utils.findRequiredViewAsType(source, R.id.jiage, "field 'mJiage'", TextView.class);
    target.mJifen = Utils.findRequiredViewAsType(source, R.id.jifen, "field 'mJifen'", TextView.class);
    target.mCommutBtn = Utils.findRequiredViewAsType(source, R.id.commut_btn, "field 'mCommutBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mImg = null;
    target.mName = null;
    target.mJiage = null;
    target.mJifen = null;
    target.mCommutBtn = null;

    // Dropping the target is what lets the check above catch a repeated unbind.
    this.target = null;
  }
}
