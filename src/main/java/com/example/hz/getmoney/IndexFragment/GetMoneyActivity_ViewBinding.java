/*
 * Binds GetMoneyActivity's six view fields by id from the given root and sends clicks on the
 * submit button to onViewClicked. unbind clears them all and may run only once.
 */
package com.example.hz.getmoney.IndexFragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.hz.getmoney.R;

public class GetMoneyActivity_ViewBinding<T extends GetMoneyActivity> implements Unbinder {
    protected T target;

    /**
     * Keeps the submit button so unbind can remove its click listener after the fields are nulled.
     */
    private View view2131296887;

    @UiThread
    public GetMoneyActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is absent from the layout or the view is not of the
        // expected class, and the message names the field.
        target.mImg = Utils.findRequiredViewAsType(source, R.id.img, "field 'mImg'", ImageView.class);
        target.mCardType = Utils.findRequiredViewAsType(source, R.id.card_type, "field 'mCardType'", TextView.class);
        target.mCardNumber = Utils.findRequiredViewAsType(source, R.id.card_number, "field 'mCardNumber'", TextView.class);
        target.mWantMoney = Utils.findRequiredViewAsType(source, R.id.want_money, "field 'mWantMoney'", EditText.class);
        target.mHaveMoney = Utils.findRequiredViewAsType(source, R.id.have_money, "field 'mHaveMoney'", TextView.class);
        // The submit button is found once and serves as both mSubmitBtn and the click source.
        view = Utils.findRequiredView(source, R.id.submit_btn, "field 'mSubmitBtn' and method 'onViewClicked'");
        target.mSubmitBtn = Utils.castView(view, R.id.submit_btn, "field 'mSubmitBtn'", Button.class);
        view2131296887 = view;
        // Repeat taps that come too quickly are dropped before reaching onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target means the bindings were already cleared, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mImg = null;
        target.mCardType = null;
        target.mCardNumber = null;
        target.mWantMoney = null;
        target.mHaveMoney = null;
        target.mSubmitBtn = null;

        view2131296887.setOnClickListener(null);
        view2131296887 = null;

        this.target = null;
    }
}
