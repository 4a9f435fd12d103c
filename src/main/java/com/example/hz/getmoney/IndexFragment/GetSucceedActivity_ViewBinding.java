/*
 * ButterKnife binding for GetSucceedActivity. The constructor finds the required image view and
 * stores it in the activity's mImg. unbind clears that field and the target, and throws if called
 * a second time.
 */
package com.example.hz.getmoney.IndexFragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.hz.getmoney.R;

public class GetSucceedActivity_ViewBinding<T extends GetSucceedActivity> implements Unbinder {
  protected T target;

  @UiThread
  public GetSucceedActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mImg = Utils.findRequiredViewAsType(source, R.id.img, "field 'mImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mImg = null;

    this.target = null;
  }
}
