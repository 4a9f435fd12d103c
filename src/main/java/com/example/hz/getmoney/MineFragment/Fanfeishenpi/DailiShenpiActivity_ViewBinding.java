/*
 * Connects DailiShenpiActivity's list, search box, button and date view to the views with matching
 * ids under the given root view. The constructor fails with a message naming the field when a view
 * is missing or has another type. unbind nulls all four fields and the stored target. A second
 * call to unbind throws IllegalStateException, so the bindings can be cleared only once.
 */
package com.example.hz.getmoney.MineFragment.Fanfeishenpi;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.hz.getmoney.R;

public class DailiShenpiActivity_ViewBinding<T extends DailiShenpiActivity> implements Unbinder {
    protected T target;

    @UiThread
    public DailiShenpiActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'mRecycleView'", RecyclerView.class);
        target.mEdittext = Utils.findRequiredViewAsType(source, R.id.edittext, "field 'mEdittext'", EditText.class);
        target.mBtn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'mBtn'", TextView.class);
        target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mRecycleView = null;
        target.mEdittext = null;
        target.mBtn = null;
        target.mTime = null;

        this.target = null;
    }
}
