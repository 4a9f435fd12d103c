/*
 * Connects the ten TextView fields of a fanfeiDetailsAdapter.ViewHolder to views found by id under
 * the row view, and undoes that in unbind. Every lookup is required, so the constructor must find
 * each listed id in source as a TextView. unbind nulls the same ten fields and then the target, so
 * a second call throws.
 */
package com.example.hz.getmoney.MineFragment.Fanfeishenpi.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.hz.getmoney.R;

public class fanfeiDetailsAdapter$ViewHolder_ViewBinding<T extends fanfeiDetailsAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public fanfeiDetailsAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mPicibianhao = Utils.findRequiredViewAsType(source, R.id.picibianhao, "field 'mPicibianhao'", TextView.class);
    target.mHanghao = Utils.findRequiredViewAsType(source, R.id.hanghao, "field 'mHanghao'", TextView.class);
    target.mXingbie = Utils.findRequiredViewAsType(source, R.id.xingbie, "field 'mXingbie'", TextView.class);
    // The field is named banci, without the m prefix, and the description string uses that name so
    // a failed lookup reports the right field.
    target.banci = Utils.findRequiredViewAsType(source, R.id.banci, "field 'banci'", TextView.class);
    target.mFanfeitiaomumingcheng = Utils.findRequiredViewAsType(source, R.id.fanfeitiaomumingcheng, "field 'mFanfeitiaomumingcheng'", TextView.class);
    target.mGangwei = Utils.findRequiredViewAsType(source, R.id.gangwei, "field 'mGangwei'", TextView.class);
    target.mBiaozhun = Utils.findRequiredViewAsType(source, R.id.biaozhun, "field 'mBiaozhun'", TextView.class);
    target.mFanfeifangshimingcheng = Utils.findRequiredViewAsType(source, R.id.fanfeifangshimingcheng, "field 'mFanfeifangshimingcheng'", TextView.class);
    target.mFanfeijine = Utils.findRequiredViewAsType(source, R.id.fanfeijine, "field 'mFanfeijine'", TextView.class);
    target.mJihuozhuangtai = Utils.findRequiredViewAsType(source, R.id.jihuozhuangtai, "field 'mJihuozhuangtai'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target becomes null only after a completed unbind, so reaching this point with null means
    // unbind was called again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mPicibianhao = null;
    target.mHanghao = null;
    target.mXingbie = null;
    target.banci = null;
    target.mFanfeitiaomumingcheng = null;
    target.mGangwei = null;
    target.mBiaozhun = null;
    target.mFanfeifangshimingcheng = null;
    target.mFanfeijine = null;
    target.mJihuozhuangtai = null;

    this.target = null;
  }
}
