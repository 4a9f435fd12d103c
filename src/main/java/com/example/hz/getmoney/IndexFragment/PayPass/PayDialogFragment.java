package com.example.hz.getmoney.IndexFragment.PayPass;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.example.hz.getmoney.R;

/**
 * Asks for the six-digit pay password; the caller's listener gets it once it is typed in full
 * (the caller may set the listener right after show()).
 */
public class PayDialogFragment extends DialogFragment {
    private PwdEditText.OnTextInputListener onTextInputListener;

    public void setOnTextInputListener(PwdEditText.OnTextInputListener onTextInputListener) {
        this.onTextInputListener = onTextInputListener;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.index_dialog_pay, container, false);
        PwdEditText pwd = view.findViewById(R.id.index_pay_pwd);
        pwd.setOnTextInputListener(new PwdEditText.OnTextInputListener() {
            @Override
            public void onComplete(String password) {
                if (onTextInputListener != null) {
                    onTextInputListener.onComplete(password);
                }
            }
        });
        view.findViewById(R.id.index_pay_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        return view;
    }
}
