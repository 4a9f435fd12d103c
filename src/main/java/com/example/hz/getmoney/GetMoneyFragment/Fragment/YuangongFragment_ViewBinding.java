/*
 * Finds each view YuangongFragment needs by id in the inflated layout, checks its type, and stores
 * it in the fragment's fields. unbind nulls them. The constructor must run on the UI thread once
 * the layout exists. Because unbind also clears target, a second unbind throws
 * IllegalStateException.
 */
package com.example.hz.getmoney.GetMoneyFragment.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.hz.getmoney.R;

public class YuangongFragment_ViewBinding<T extends YuangongFragment> implements Unbinder {
    protected T target;

    @UiThread
    public YuangongFragment_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the quoted field if the id is missing or the view
        // has another type.
        target.mLeiji = Utils.findRequiredViewAsType(source, R.id.leiji, "field 'mLeiji'", TextView.class);
        target.mBenzhou = Utils.findRequiredViewAsType(source, R.id.benzhou, "field 'mBenzhou'", TextView.class);
        target.mBenyue = Utils.findRequiredViewAsType(source, R.id.benyue, "field 'mBenyue'", TextView.class);
        target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTablayout'", TabLayout.class);
        target.mListview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mListview'", ExpandableListView.class);
        target.mSwipe = Utils.findRequiredViewAsType(source, R.id.Swipe, "field 'mSwipe'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mLeiji = null;
        target.mBenzhou = null;
        target.mBenyue = null;
        target.mTablayout = null;
        target.mListview = null;
        target.mSwipe = null;

        this.target = null;
    }
}
