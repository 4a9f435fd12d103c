/*
 * Looks up each view the fragment needs in the inflated layout by id, checks its type, and writes
 * it into the fragment's package-visible fields. unbind clears those fields again. The constructor
 * has to run on the UI thread after the layout is inflated. unbind can only succeed once, because
 * it nulls target, and a second call then throws IllegalStateException.
 */
package com.example.hz.getmoney.GetMoneyFragment.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.hz.getmoney.R;

public class DailiFragment_ViewBinding<T extends DailiFragment> implements Unbinder {
    /**
     * Non-null from construction until unbind; null marks the bindings as cleared.
     */
    protected T target;

    @UiThread
    public DailiFragment_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an error naming the quoted field if the id is absent
        // from source or the view has another type. Every field here is required.
        target.mLeiji_j = Utils.findRequiredViewAsType(source, R.id.leiji_j, "field 'mLeiji_j'", TextView.class);
        target.mBenzhou = Utils.findRequiredViewAsType(source, R.id.benzhou_j, "field 'mBenzhou'", TextView.class);
        target.mBenyue = Utils.findRequiredViewAsType(source, R.id.benyue_j, "field 'mBenyue'", TextView.class);
        target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTablayout'", TabLayout.class);
        target.mYifanfei_j = Utils.findRequiredViewAsType(source, R.id.yifanfei_j, "field 'mYifanfei_j'", TextView.class);
        target.mShengyu = Utils.findRequiredViewAsType(source, R.id.shengyu, "field 'mShengyu'", TextView.class);
        target.mDailirecycleView = Utils.findRequiredViewAsType(source, R.id.dailirecycleView, "field 'mDailirecycleView'", RecyclerView.class);
        target.mTest = Utils.findRequiredViewAsType(source, R.id.test, "field 'mTest'", AppBarLayout.class);
        target.mSwipe = Utils.findRequiredViewAsType(source, R.id.Swipe, "field 'mSwipe'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The local copy lets the check and the clearing work on one value even though this.target
        // is nulled at the end.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mLeiji_j = null;
        target.mBenzhou = null;
        target.mBenyue = null;
        target.mTablayout = null;
        target.mYifanfei_j = null;
        target.mShengyu = null;
        target.mDailirecycleView = null;
        target.mTest = null;
        target.mSwipe = null;

        // Nulling target is what makes a second unbind throw instead of silently clearing nothing.
        this.target = null;
    }
}
