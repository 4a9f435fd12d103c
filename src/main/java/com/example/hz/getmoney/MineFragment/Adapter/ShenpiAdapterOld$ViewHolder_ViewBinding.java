/*
 * Connects the eleven view fields of a ShenpiAdapterOld.ViewHolder to child views of an item_check
 * row, and clears them on unbind. The constructor must run first: it stores the holder and looks
 * up each field by id, throwing if one is missing or has the wrong class. unbind sets every field
 * and the holder to null, so it works only once.
 */
package com.example.hz.getmoney.MineFragment.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.hz.getmoney.R;

public class ShenpiAdapterOld$ViewHolder_ViewBinding<T extends ShenpiAdapterOld.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ShenpiAdapterOld$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The string argument is just the field name used in the error thrown when the lookup fails.
    target.mDate = Utils.findRequiredViewAsType(source, R.id.date, "field 'mDate'", TextView.class);
    target.mTextView1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'mTextView1'", TextView.class);
    target.mTextView2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'mTextView2'", TextView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mtitle = Utils.findRequiredViewAsType(source, R.id.name1, "field 'mtitle'", TextView.class);
    target.mFileName = Utils.findRequiredViewAsType(source, R.id.file_name, "field 'mFileName'", TextView.class);
    target.mType = Utils.findRequiredViewAsType(source, R.id.type, "field 'mType'", TextView.class);
    target.mMoney = Utils.findRequiredViewAsType(source, R.id.money, "field 'mMoney'", TextView.class);
    target.mDFMoney = Utils.findRequiredViewAsType(source, R.id.DF_money, "field 'mDFMoney'", TextView.class);
    target.mDFLin = Utils.findRequiredViewAsType(source, R.id.DF_lin, "field 'mDFLin'", LinearLayout.class);
    target.mImg = Utils.findRequiredViewAsType(source, R.id.img, "field 'mImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mDate = null;
    target.mTextView1 = null;
    target.mTextView2 = null;
    target.mName = null;
    target.mtitle = null;
    target.mFileName = null;
    target.mType = null;
    target.mMoney = null;
    target.mDFMoney = null;
    target.mDFLin = null;
    target.mImg = null;

    this.target = null;
  }
}
