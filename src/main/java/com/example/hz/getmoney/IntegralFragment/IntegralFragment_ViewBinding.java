/*
 * Looks up thirteen views of the points mall layout by id, each cast to the type its field
 * declares, and stores them on the fragment; unbind sets every one back to null and drops the
 * fragment. The fragment is kept in target from construction until unbind, and a second unbind
 * throws. Any missing id or wrong view type makes construction throw, naming the quoted field in
 * the message.
 */
package com.example.hz.getmoney.IntegralFragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.hz.getmoney.R;

public class IntegralFragment_ViewBinding<T extends IntegralFragment> implements Unbinder {
  protected T target;

  @UiThread
  public IntegralFragment_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted description names the field in the error message if the lookup fails.
    target.mJifen = Utils.findRequiredViewAsType(source, R.id.jifen, "field 'mJifen'", TextView.class);
    target.mQuanyiRecycler = Utils.findRequiredViewAsType(source, R.id.quanyiRecycler, "field 'mQuanyiRecycler'", RecyclerView.class);
    target.mHaowuRecycler = Utils.findRequiredViewAsType(source, R.id.haowuRecycler, "field 'mHaowuRecycler'", RecyclerView.class);
    target.mZaiwanRecycler = Utils.findRequiredViewAsType(source, R.id.zaiwanRecycler, "field 'mZaiwanRecycler'", RecyclerView.class);
    target.mXihuanRecycler = Utils.findRequiredViewAsType(source, R.id.xihuanRecycler, "field 'mXihuanRecycler'", RecyclerView.class);
    target.mQuanyiLin = Utils.findRequiredViewAsType(source, R.id.quanyiLin, "field 'mQuanyiLin'", LinearLayout.class);
    target.mJifenMingxi = Utils.findRequiredViewAsType(source, R.id.jifen_mingxi, "field 'mJifenMingxi'", TextView.class);
    target.mAllhaowu = Utils.findRequiredViewAsType(source, R.id.allhaowu, "field 'mAllhaowu'", LinearLayout.class);
    target.mAllquanyi = Utils.findRequiredViewAsType(source, R.id.allquanyi, "field 'mAllquanyi'", LinearLayout.class);
    target.mChoujiang = Utils.findRequiredViewAsType(source, R.id.choujiang, "field 'mChoujiang'", ImageView.class);
    target.mSousuo = Utils.findRequiredViewAsType(source, R.id.sousuo, "field 'mSousuo'", LinearLayout.class);
    target.mDingdan = Utils.findRequiredViewAsType(source, R.id.dingdan, "field 'mDingdan'", ImageView.class);
    // The id is Swipe with a capital S, matching the layout resource exactly; the fragment's
    // refresh listener and every total request use this field.
    target.mSwipe = Utils.findRequiredViewAsType(source, R.id.Swipe, "field 'mSwipe'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice, since target is cleared at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields drops the fragment's references to the old view tree.
    target.mJifen = null;
    target.mQuanyiRecycler = null;
    target.mHaowuRecycler = null;
    target.mZaiwanRecycler = null;
    target.mXihuanRecycler = null;
    target.mQuanyiLin = null;
    target.mJifenMingxi = null;
    target.mAllhaowu = null;
    target.mAllquanyi = null;
    target.mChoujiang = null;
    target.mSousuo = null;
    target.mDingdan = null;
    target.mSwipe = null;

    // Nulling target last makes a further unbind hit the guard above.
    this.target = null;
  }
}
