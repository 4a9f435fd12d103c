/*
 * Assigns GetMoneyFragment's two @BindView fields from the inflated view and clears them on
 * unbind; ButterKnife.bind in onCreateView creates it.
 */
package com.example.hz.getmoney.GetMoneyFragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.hz.getmoney.R;

public class GetMoneyFragment_ViewBinding<T extends GetMoneyFragment> implements Unbinder {
  protected T target;

  @UiThread
  public GetMoneyFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type.
    target.mTypeImg = Utils.findRequiredViewAsType(source, R.id.type_img, "field 'mTypeImg'", ImageView.class);
    target.mQiehuan = Utils.findRequiredViewAsType(source, R.id.qiehuan, "field 'mQiehuan'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTypeImg = null;
    target.mQiehuan = null;

    this.target = null;
  }
}
