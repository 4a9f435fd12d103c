package com.example.hz.getmoney.IndexFragment.PayPass;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.example.hz.getmoney.R;

/**
 * Asks for the six-digit pay password; the caller's listener gets it once it is typed in full
 * (the caller may set the listener right after show()).
 */
public class PayDialogFragment extends DialogFragment {
    private PwdEditText.OnTextInputListener onTextInputListener;
    /**
     * The layout's own width in pixels, read in onCreateView and applied to the window in onStart.
     */
    private int width;

    public void setOnTextInputListener(PwdEditText.OnTextInputListener onTextInputListener) {
        this.onTextInputListener = onTextInputListener;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A window feature must be requested before content is set, so this runs first.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated against a parent so that the layout's own width is read (onStart).
        View view = inflater.inflate(R.layout.index_dialog_pay, new FrameLayout(getContext()), false);
        width = view.getLayoutParams().width;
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
        // Asks for the keyboard to be shown as soon as the dialog opens.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog's window wraps its content, which it lays out at match_parent: it takes the
        // layout's width instead, beside its background's insets.
        View decor = getDialog().getWindow().getDecorView();
        // A 300px layout in a window padded 20px on each side gets 340px. The layout must give a
        // fixed width; match_parent or wrap_content read as negative numbers here.
        getDialog().getWindow().setLayout(width + decor.getPaddingLeft() + decor.getPaddingRight(),
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
