/*
 * ButterKnife binding for ShenpiDetailsActivity. The constructor looks up every annotated view in
 * the source layout and assigns it to the activity's field, and it routes clicks on the approve
 * and reject buttons to onViewClicked. unbind clears every field it set, detaches both button
 * listeners and drops the target. It must be called at most once, and only after the constructor
 * has run on a layout that contains every id.
 */
package com.example.hz.getmoney.MineFragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.hz.getmoney.R;
import com.example.hz.getmoney.Views.TitleView;

public class ShenpiDetailsActivity_ViewBinding<T extends ShenpiDetailsActivity> implements Unbinder {
  /**
   * The activity that receives the views. Null after unbind, which is how a repeated unbind is
   * detected.
   */
  protected T target;

  /**
   * The two button views are held only so unbind can remove their listeners.
   */
  private View btnTongguoView;

  private View btnJujueView;

  @UiThread
  public ShenpiDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type. The
    // message string names the field so the failure points at it.
    target.mDate = Utils.findRequiredViewAsType(source, R.id.date, "field 'mDate'", TextView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mFileName = Utils.findRequiredViewAsType(source, R.id.file_name, "field 'mFileName'", TextView.class);
    target.mPeopleNumber = Utils.findRequiredViewAsType(source, R.id.people_number, "field 'mPeopleNumber'", TextView.class);
    target.mMoney = Utils.findRequiredViewAsType(source, R.id.money, "field 'mMoney'", TextView.class);
    target.mDFMoney = Utils.findRequiredViewAsType(source, R.id.DF_money, "field 'mDFMoney'", TextView.class);
    target.mDFLin = Utils.findRequiredViewAsType(source, R.id.DF_lin, "field 'mDFLin'", LinearLayout.class);
    target.mQKMoney = Utils.findRequiredViewAsType(source, R.id.QK_money, "field 'mQKMoney'", TextView.class);
    // Views that carry both a field and a click method are fetched once as plain Views and then
    // cast, so the same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.btn_tongguo, "field 'mBtnTongguo' and method 'onViewClicked'");
    target.mBtnTongguo = Utils.castView(view, R.id.btn_tongguo, "field 'mBtnTongguo'", Button.class);
    btnTongguoView = view;
    // Both buttons forward to the same onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_jujue, "field 'mBtnJujue' and method 'onViewClicked'");
    target.mBtnJujue = Utils.castView(view, R.id.btn_jujue, "field 'mBtnJujue'", Button.class);
    btnJujueView = view;
    // Debouncing drops a repeat tap that arrives right away, so one press does not open two
    // confirmation dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mWeiLIN = Utils.findRequiredViewAsType(source, R.id.wei_LIN, "field 'mWeiLIN'", LinearLayout.class);
    target.mType = Utils.findRequiredViewAsType(source, R.id.type, "field 'mType'", TextView.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'mRecycleView'", RecyclerView.class);
    target.mYiLIN = Utils.findRequiredViewAsType(source, R.id.yi_LIN, "field 'mYiLIN'", LinearLayout.class);
    target.mTitleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'mTitleview'", TitleView.class);
    target.mLishi = Utils.findRequiredViewAsType(source, R.id.lishi, "field 'mLishi'", LinearLayout.class);
    target.mFaxinPeople = Utils.findRequiredViewAsType(source, R.id.faxin_people, "field 'mFaxinPeople'", LinearLayout.class);
    target.mFaxinMoney = Utils.findRequiredViewAsType(source, R.id.faxin_money, "field 'mFaxinMoney'", LinearLayout.class);
    target.mFujian = Utils.findRequiredViewAsType(source, R.id.fujian, "field 'mFujian'", TextView.class);
    // fujian_lin gets no listener here, because the activity sets its click handler itself in
    // onCreate.
    target.mFujianLin = Utils.findRequiredViewAsType(source, R.id.fujian_lin, "field 'mFujianLin'", LinearLayout.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Thrown on a second unbind, because the target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mDate = null;
    target.mName = null;
    target.mFileName = null;
    target.mPeopleNumber = null;
    target.mMoney = null;
    target.mDFMoney = null;
    target.mDFLin = null;
    target.mQKMoney = null;
    target.mBtnTongguo = null;
    target.mBtnJujue = null;
    target.mWeiLIN = null;
    target.mType = null;
    target.mRecycleView = null;
    target.mYiLIN = null;
    target.mTitleview = null;
    target.mLishi = null;
    target.mFaxinPeople = null;
    target.mFaxinMoney = null;
    target.mFujian = null;
    target.mFujianLin = null;
    target.mTitle = null;

    // Clearing the listeners releases the anonymous classes that reference the activity, so the
    // button views cannot keep it alive.
    btnTongguoView.setOnClickListener(null);
    btnTongguoView = null;
    btnJujueView.setOnClickListener(null);
    btnJujueView = null;

    // Nulled last, after every field and listener has been cleared.
    this.target = null;
  }
}
