/*
 * Connects the views of a QuanyiDetailsActivity layout to that activity's fields, and later
 * detaches them. The constructor looks up each of the eight views by id in the source view and
 * stores it, typed, into the target. unbind nulls the same fields and then drops the target, so a
 * binding can be released only once.
 */
package com.example.hz.getmoney.IntegralFragment.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.hz.getmoney.R;
import com.example.hz.getmoney.Views.TitleView;

public class QuanyiDetailsActivity_ViewBinding<T extends QuanyiDetailsActivity> implements Unbinder {
  protected T target;

  @UiThread
  public QuanyiDetailsActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is missing or the view has
    // another type. A layout change therefore shows up when the views are bound, not later as a
    // null field.
    target.mImg = Utils.findRequiredViewAsType(source, R.id.img, "field 'mImg'", ImageView.class);
    target.mJifen = Utils.findRequiredViewAsType(source, R.id.jifen, "field 'mJifen'", TextView.class);
    target.mMoney = Utils.findRequiredViewAsType(source, R.id.money, "field 'mMoney'", TextView.class);
    target.mPeople = Utils.findRequiredViewAsType(source, R.id.people, "field 'mPeople'", TextView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
    target.mCommitBtn = Utils.findRequiredViewAsType(source, R.id.commit_btn, "field 'mCommitBtn'", Button.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TitleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws instead of passing silently, because the first call has already set the
    // target reference to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mImg = null;
    target.mJifen = null;
    target.mMoney = null;
    target.mPeople = null;
    target.mName = null;
    target.mWebView = null;
    target.mCommitBtn = null;
    target.mTitle = null;

    this.target = null;
  }
}
