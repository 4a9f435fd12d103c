/*
 * Binds the four views of QianMingActivity by id and releases them again. The constructor finds
 * each required view in source, casts it to the field's type and assigns it to the target. Utils
 * reports a missing or wrong-typed view using the quoted field name. unbind nulls the same fields
 * and clears target.
 */
package com.example.hz.getmoney.IndexFragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.hz.getmoney.R;
import com.example.hz.getmoney.Views.SignatureView;
import com.example.hz.getmoney.Views.TitleView;

public class QianMingActivity_ViewBinding<T extends QianMingActivity> implements Unbinder {
  protected T target;

  @UiThread
  public QianMingActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mSignatureView = Utils.findRequiredViewAsType(source, R.id.signature_view, "field 'mSignatureView'", SignatureView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TitleView.class);
    target.mChonghui = Utils.findRequiredViewAsType(source, R.id.chonghui, "field 'mChonghui'", TextView.class);
    target.mCommit = Utils.findRequiredViewAsType(source, R.id.commit, "field 'mCommit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Because target is cleared at the end, a second unbind on the same binding throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSignatureView = null;
    target.mTitle = null;
    target.mChonghui = null;
    target.mCommit = null;

    this.target = null;
  }
}
