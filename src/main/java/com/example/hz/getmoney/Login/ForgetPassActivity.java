/*
 * Runs the password reset in three server calls: a captcha image for the phone, an SMS code
 * request that needs the typed captcha, then the reset with the phone, new password and SMS code.
 * The captcha dialog is built once in onCreate and reused; getimg opens it, and goget is called
 * after it closes. A failed SMS request fetches a fresh captcha, which shows the dialog again. A
 * successful SMS request starts a one-minute countdown on the button, and a successful reset
 * closes the screen.
 */
package com.example.hz.getmoney.Login;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.example.hz.getmoney.IndexFragment.API.getNoteimgAPI;
import com.example.hz.getmoney.Login.API.VerifyAPI;
import com.example.hz.getmoney.Login.API.forgetPassAPI;
import com.example.hz.getmoney.R;
import com.example.hz.getmoney.base.BaseActivity;
import com.example.hz.getmoney.utils.ToastUtil;
import com.hz.lib.utils.RegExpUtils;

import org.json.JSONException;
import org.json.JSONObject;

import top.onehundred.ppapi.APIListener;

/**
 * 忘记密码: the phone, an image captcha then the SMS code, as registration gets it, and the new
 * password twice.
 */
public class ForgetPassActivity extends BaseActivity {
    private EditText mPhone;
    private EditText mVerify;
    private Button mVerifyBtn;
    private EditText mPass1;
    private EditText mPass2;
    private Dialog mCaptchaDialog;
    private EditText mEdittext;
    private ImageView mImageView;

    public static void IntentTo(Context context) {
        context.startActivity(new Intent(context, ForgetPassActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_pass);
        mPhone = findViewById(R.id.forget_phone);
        mVerify = findViewById(R.id.forget_verify);
        mVerifyBtn = findViewById(R.id.forget_verify_btn);
        mPass1 = findViewById(R.id.forget_pass1);
        mPass2 = findViewById(R.id.forget_pass2);
        mCaptchaDialog = new Dialog(this);
        // The view is inflated with a null parent and stays hidden until a captcha image arrives
        // and getimg shows the dialog.
        View view = LayoutInflater.from(this).inflate(R.layout.checknoteactivity, null);
        mCaptchaDialog.setContentView(view);
        // Outside taps no longer close the dialog; the quxiao button just dismisses it, while the
        // confirm button dismisses it and sends the typed captcha.
        mCaptchaDialog.setCanceledOnTouchOutside(false);
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        mCaptchaDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        mEdittext = view.findViewById(R.id.edittext);
        mImageView = view.findViewById(R.id.img);
        // Tapping the image asks for a new captcha; since the dialog is already open, only the
        // picture changes and the typed text stays.
        mImageView.setOnClickListener(v -> getimg());
        view.findViewById(R.id.quxiao).setOnClickListener(v -> mCaptchaDialog.dismiss());
        view.findViewById(R.id.button).setOnClickListener(v -> {
            mCaptchaDialog.dismiss();
            goget(mEdittext.getText().toString());
        });
        mVerifyBtn.setOnClickListener(v -> {
            // The phone number is checked only here; submit sends whatever the phone field holds.
            if (!RegExpUtils.isPhoneNumberone(mPhone.getText().toString())) {
                ToastUtil.Toastcenter(this, "请输入正确的手机号");
                return;
            }
            getimg();
        });
        findViewById(R.id.forget_btn).setOnClickListener(v -> submit());
    }

    private void getimg() {
        getNoteimgAPI api = new getNoteimgAPI(this);
        api.mobile = mPhone.getText().toString();
        api.doGet(new APIListener() {
            @Override
            public void onSuccess(String object) {
                try {
                    // The reply's "captcha" field is Base64 text decoded into image bytes for
                    // Glide; a reply without it throws a JSONException that is only logged, so no
                    // dialog appears.
                    byte[] image = Base64.decode(new JSONObject(object).getString("captcha"), Base64.DEFAULT);
                    Glide.with(ForgetPassActivity.this).load(image).into(mImageView);
                    // The input is cleared only when the dialog opens, so a refresh while it is
                    // open keeps what was typed.
                    if (!mCaptchaDialog.isShowing()) {
                        mEdittext.setText("");
                        mCaptchaDialog.show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(int i, String errorMsg) {
                showCommitDialog("失败", errorMsg);
            }
        });
    }

    private void goget(String captcha) {
        VerifyAPI api = new VerifyAPI(this);
        api.mobile = mPhone.getText().toString();
        api.isRegister = "0";
        api.captcha = captcha;
        api.doPost(new APIListener() {
            @Override
            public void onSuccess(String object) {
                // 60000 ms in 1000 ms ticks keeps the button disabled for one minute.
                new TimeCount(60000, 1000).start();
            }

            @Override
            public void onFail(int i, String errorMsg) {
                showCommitDialog("失败", errorMsg);
                // Fetching a new captcha reopens the dialog, so the user can retry with a fresh
                // image.
                getimg();
            }
        });
    }

    private void submit() {
        String pass = mPass1.getText().toString();
        // Accepted lengths are 6 to 15 characters inclusive: 5 is rejected here and 16 by the next
        // check.
        if (pass.length() < 6) {
            showMessage("密码必须大于6位");
            return;
        }
        if (pass.length() > 15) {
            showMessage("密码必须小于15位");
            return;
        }
        if (!pass.equals(mPass2.getText().toString())) {
            showMessage("两次密码不一致");
            return;
        }
        forgetPassAPI api = new forgetPassAPI(this);
        api.mobile = mPhone.getText().toString();
        api.password = pass;
        api.msgNum = mVerify.getText().toString();
        api.doPost(new APIListener() {
            @Override
            public void onSuccess(String object) {
                ToastUtil.Toastcenter(ForgetPassActivity.this, "修改成功");
                finish();
            }

            @Override
            public void onFail(int i, String errorMsg) {
                showCommitDialog("失败", errorMsg);
            }
        });
    }

    /** The SMS button counts down a minute before it can send again. */
    class TimeCount extends CountDownTimer {
        TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            mVerifyBtn.setText("重新获取");
            mVerifyBtn.setClickable(true);
            mVerifyBtn.setTextColor(Color.WHITE);
            mVerifyBtn.setBackgroundColor(getResources().getColor(R.color.colorMain));
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Each tick disables and greys the button, so taps during the countdown do nothing;
            // onFinish restores the clickable white-on-main look.
            mVerifyBtn.setClickable(false);
            // Integer division truncates, so 42500 ms left shows as "42s".
            mVerifyBtn.setText(millisUntilFinished / 1000 + "s");
            mVerifyBtn.setTextColor(Color.parseColor("#333333"));
            mVerifyBtn.setBackgroundColor(Color.parseColor("#f5f5f5"));
        }
    }
}
