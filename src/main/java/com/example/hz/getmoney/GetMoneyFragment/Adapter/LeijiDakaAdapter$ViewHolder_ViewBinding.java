/*
 * Wires the eight views of a LeijiDakaAdapter row holder from its item view. The constructor looks
 * each one up by id and stores it in the matching field, and unbind sets every field to null and
 * drops the target, throwing if called a second time.
 */
package com.example.hz.getmoney.GetMoneyFragment.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.hz.getmoney.R;

public class LeijiDakaAdapter$ViewHolder_ViewBinding<T extends LeijiDakaAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public LeijiDakaAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row view or the view is of another type;
    // mSex and mType must be ImageViews and the other six must be TextViews.
    target.mSex = Utils.findRequiredViewAsType(source, R.id.sex, "field 'mSex'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mZaizhi = Utils.findRequiredViewAsType(source, R.id.zaizhi, "field 'mZaizhi'", TextView.class);
    target.mIdcard = Utils.findRequiredViewAsType(source, R.id.idcard, "field 'mIdcard'", TextView.class);
    target.mType = Utils.findRequiredViewAsType(source, R.id.type, "field 'mType'", ImageView.class);
    target.mShijianwancheng = Utils.findRequiredViewAsType(source, R.id.shijianwancheng, "field 'mShijianwancheng'", TextView.class);
    target.mFanfeidaozhang = Utils.findRequiredViewAsType(source, R.id.fanfeidaozhang, "field 'mFanfeidaozhang'", TextView.class);
    target.mMoney = Utils.findRequiredViewAsType(source, R.id.money, "field 'mMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind after target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSex = null;
    target.mName = null;
    target.mZaizhi = null;
    target.mIdcard = null;
    target.mType = null;
    target.mShijianwancheng = null;
    target.mFanfeidaozhang = null;
    target.mMoney = null;

    this.target = null;
  }
}
