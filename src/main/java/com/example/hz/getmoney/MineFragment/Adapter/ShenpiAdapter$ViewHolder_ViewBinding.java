/*
 * Connects the eleven view fields of a ShenpiAdapter.ViewHolder to child views of an item_check
 * row, and clears them on unbind. The constructor stores the holder and looks up each field by id.
 * Each lookup throws if the id is absent or the view has the wrong class. unbind sets all fields
 * and the holder to null, so a second call fails.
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

public class ShenpiAdapter$ViewHolder_ViewBinding<T extends ShenpiAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ShenpiAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mDate = Utils.findRequiredViewAsType(source, R.id.date, "field 'mDate'", TextView.class);
    target.mTextView1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'mTextView1'", TextView.class);
    target.mTextView2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'mTextView2'", TextView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    // mtitle comes from R.id.name1, while R.id.name goes to mName.
    target.mtitle = Utils.findRequiredViewAsType(source, R.id.name1, "field 'mtitle'", TextView.class);
    target.mFileName = Utils.findRequiredViewAsType(source, R.id.file_name, "field 'mFileName'", TextView.class);
    target.mType = Utils.findRequiredViewAsType(source, R.id.type, "field 'mType'", TextView.class);
    target.mMoney = Utils.findRequiredViewAsType(source, R.id.money, "field 'mMoney'", TextView.class);
    target.mDFMoney = Utils.findRequiredViewAsType(source, R.id.DF_money, "field 'mDFMoney'", TextView.class);
    // mDFLin is looked up as a LinearLayout and mImg as an ImageView. All the other fields must be
    // TextViews.
    target.mDFLin = Utils.findRequiredViewAsType(source, R.id.DF_lin, "field 'mDFLin'", LinearLayout.class);
    target.mImg = Utils.findRequiredViewAsType(source, R.id.img, "field 'mImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The holder is cleared at the end, so this check turns a repeated unbind into an exception.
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
