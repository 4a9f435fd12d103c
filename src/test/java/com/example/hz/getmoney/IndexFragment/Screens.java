package com.example.hz.getmoney.IndexFragment;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.FragmentActivity;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.hz.getmoney.IndexFragment.PayPass.PayDialogFragment;
import com.example.hz.getmoney.R;
import com.example.hz.getmoney.StandIn;

import org.robolectric.shadows.ShadowDialog;

import standin.Backend;

/** What the home tab's tests do on several screens. */
final class Screens {
    private Screens() {
    }

    /** The pay password as the setting screen encodes it and the stand-in keeps it. */
    static String payPassword(String plain) throws Exception {
        // Base64.DEFAULT ends the output with a line break, which trim removes so the value
        // matches what is stored.
        return Base64.encodeToString(PayPassActivity.encode(plain).getBytes(), Base64.DEFAULT).trim();
    }

    /**
     * Clicks and lets the main looper run: a dialog button acts through it, and ButterKnife's
     * debouncing takes the next click only after it ran.
     */
    static void click(View view) {
        StandIn.tap(view);
    }

    static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Asks for the SMS code (reading the captcha the stand-in drew) and types the code sent. */
    static void smsCode(Activity activity, Backend backend, String phone) throws Exception {
        click(activity, R.id.verify_btn);
        // The captcha text is read from the backend's record. The wait needs both that record and
        // the dialog's input field.
        StandIn.await(() -> backend.captchas.containsKey(phone) && ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.edittext) != null);
        Dialog captcha = ShadowDialog.getLatestDialog();
        ((EditText) captcha.findViewById(R.id.edittext)).setText(backend.captchas.get(phone));
        click(captcha.findViewById(R.id.button));
        // The button label ends with "s" while its countdown runs, which shows the code was sent.
        StandIn.await(() -> backend.sms.containsKey(phone) && text(activity, R.id.verify_btn).endsWith("s"));
        type(activity, R.id.verify, backend.sms.get(phone));
    }

    /** Types the password into the pay-password dialog that the screen shows. */
    static void payWith(FragmentActivity activity, String password) {
        // The pay dialog is added in a transaction that may still be pending. Running it first
        // makes findFragmentByTag see it.
        activity.getSupportFragmentManager().executePendingTransactions();
        PayDialogFragment pay = (PayDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("payFragment");
        ((EditText) pay.getDialog().findViewById(R.id.index_pay_pwd)).setText(password);
    }
}
