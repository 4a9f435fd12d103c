/*
 * Wires GetListActivity's annotated fields to views found by id in the given root and routes
 * clicks on the month label to onViewClicked. unbind undoes every step and may run only once.
 */
package com.example.hz.getmoney.IndexFragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.hz.getmoney.R;

public class GetListActivity_ViewBinding<T extends GetListActivity> implements Unbinder {
    protected T target;

    /**
     * Holds the clickable month view so unbind can detach its listener after the target's fields
     * are nulled.
     */
    private View view2131296920;

    @UiThread
    public GetListActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // The view is looked up once and serves as both the mTime field and the click source. An
        // absent or wrongly typed view makes binding throw, with the field named in the message.
        view = Utils.findRequiredView(source, R.id.time, "field 'mTime' and method 'onViewClicked'");
        target.mTime = Utils.castView(view, R.id.time, "field 'mTime'", TextView.class);
        view2131296920 = view;
        // Repeat taps that come too quickly are dropped before reaching onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.mMoney = Utils.findRequiredViewAsType(source, R.id.money, "field 'mMoney'", TextView.class);
        target.mInMoneyFragment = Utils.findRequiredViewAsType(source, R.id.InMoney_fragment, "field 'mInMoneyFragment'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran, so a second call throws instead of clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTime = null;
        target.mMoney = null;
        target.mInMoneyFragment = null;

        view2131296920.setOnClickListener(null);
        view2131296920 = null;

        this.target = null;
    }
}
