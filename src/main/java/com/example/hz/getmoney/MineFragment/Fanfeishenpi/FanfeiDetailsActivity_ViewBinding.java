/*
 * Connects FanfeiDetailsActivity's list and its two buttons to the views with matching ids under
 * the given root view, and can clear them again. The constructor fails with a message naming the
 * field when a view is missing or has another type. unbind nulls the three fields and the target.
 * A second call to unbind throws IllegalStateException.
 */
package com.example.hz.getmoney.MineFragment.Fanfeishenpi;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.hz.getmoney.R;

public class FanfeiDetailsActivity_ViewBinding<T extends FanfeiDetailsActivity> implements Unbinder {
    protected T target;

    @UiThread
    public FanfeiDetailsActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'mRecycleView'", RecyclerView.class);
        target.mYes = Utils.findRequiredViewAsType(source, R.id.yes, "field 'mYes'", TextView.class);
        target.mNo = Utils.findRequiredViewAsType(source, R.id.no, "field 'mNo'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mRecycleView = null;
        target.mYes = null;
        target.mNo = null;

        this.target = null;
    }
}
