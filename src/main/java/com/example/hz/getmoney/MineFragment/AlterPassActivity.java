/*
 * Changes the user's password, guarded by an SMS code. onCreate shows the stored phone number and
 * builds a captcha dialog from its own layout. Tapping verify checks the phone format, fetches a
 * Base64 image captcha and shows it; confirming sends the typed captcha with VerifyAPI to request
 * the SMS, and on success a 60-second countdown runs on the verify button. Submit checks that the
 * new password is 6 to 15 characters and posts the phone, SMS code, old and new passwords and user
 * id to AlterPhoneAPI, finishing on success.
 */
package com.example.hz.getmoney.MineFragment;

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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.hz.getmoney.IndexFragment.API.getNoteimgAPI;
import com.example.hz.getmoney.Login.API.VerifyAPI;
import com.example.hz.getmoney.MineFragment.API.AlterPhoneAPI;
import com.example.hz.getmoney.R;
import com.example.hz.getmoney.api.User;
import com.example.hz.getmoney.base.BaseActivity;
import com.example.hz.getmoney.utils.ToastUtil;
import com.hz.lib.utils.RegExpUtils;

import org.json.JSONException;
import org.json.JSONObject;

import top.onehundred.ppapi.APIListener;

public class AlterPassActivity extends BaseActivity {


    @BindView(R.id.phone)
    TextView mPhone;
    @BindView(R.id.verify)
    EditText mVerify;
    @BindView(R.id.verify_btn)
    Button mVerifyBtn;
    @BindView(R.id.Submit)
    Button mSubmit;
    @BindView(R.id.old_pass)
    EditText mOldPass;
    @BindView(R.id.new_pass)
    EditText mNewPass;

    public static void IntentTo(Context context) {
        Intent intent = new Intent(context, AlterPassActivity.class);
        context.startActivity(intent);
    }

    /**
     * The dialog and its child views are created once in onCreate and reused for every captcha
     * fetch.
     */
    private Dialog mCaptchaDialog;
    private Button mQueding;
    private ImageView mImageView;
    private Button mQuxiao;
    private EditText mEdittext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alter_pass);
        ButterKnife.bind(this);
        mPhone.setText(User.getInstance().phone);
        mCaptchaDialog = new Dialog(this);
        View inflate = LayoutInflater.from(this).inflate(R.layout.checknoteactivity, null);
        mCaptchaDialog.setContentView(inflate);
        // Touching outside does not close it; only the confirm and cancel buttons dismiss it.
        mCaptchaDialog.setCanceledOnTouchOutside(false);

        mCaptchaDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        mEdittext = inflate.findViewById(R.id.edittext);
        mQueding = inflate.findViewById(R.id.button);
        mImageView = inflate.findViewById(R.id.img);
        mQuxiao = inflate.findViewById(R.id.quxiao);
    }

    @OnClick({R.id.Submit, R.id.verify_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Submit:
                submit();
                break;
            case R.id.verify_btn:
                verify();
                break;
        }
    }

    private void submit() {
        // Lengths 6 through 15 pass; for example, a 5-character password shows the first message
        // and a 16-character one the second, and neither sends a request.
        if (mNewPass.getText().toString().length() < 6) {
            showMessage("密码必须大于6位");
            return;
        }
        if (mNewPass.getText().toString().length() > 15) {
            showMessage("密码必须小于15位");
            return;
        }
        AlterPhoneAPI api = new AlterPhoneAPI(this);
        // The phone comes from the label set in onCreate, not from an editable field.
        api.mobile = mPhone.getText().toString();
        api.msgNum = mVerify.getText().toString();
        api.oldPwd = mOldPass.getText().toString();
        api.newPwd = mNewPass.getText().toString();
        api.userId = User.getInstance().userId;

        api.doPost(new APIListener() {
            @Override
            public void onSuccess(String data) {
                ToastUtil.Toastcenter(getContext(), "修改成功");
                finish();
            }

            @Override
            public void onFail(int errorCode, String message) {
                showCommitDialog("失败", message);
            }
        });
    }


    /**
     * Base64 captcha image text from the latest getimg response, replaced on each fetch.
     */
    private String mCode;

    private void verify() {
        // The format check runs before any network call; a failure shows a toast and stops there.
        if (!RegExpUtils.isPhoneNumberone(mPhone.getText().toString())) {
            ToastUtil.Toastcenter(this, "请输入正确的手机号");
            return;
        }
        getimg();
    }

    private void getimg() {
        getNoteimgAPI api = new getNoteimgAPI(this);
        api.mobile = mPhone.getText().toString();
        api.doGet(new APIListener() {
            @Override
            public void onSuccess(String data) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    // A missing "captcha" key or malformed JSON throws JSONException, which is
                    // printed, and the dialog is then not shown.
                    mCode = jsonObject.getString("captcha");
                    loadxml();
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFail(int errorCode, String message) {
                showCommitDialog("失败", message);
            }
        });
    }

    private void loadxml() {
        // Decodes the captcha text into image bytes that Glide loads straight into the dialog's
        // image view.
        byte[] decode = Base64.decode(mCode, Base64.DEFAULT);
        Glide.with(this).load(decode).into(mImageView);
        // The listeners are set again on every fetch, each replacing the previous one.
        mQueding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The typed captcha is stored first because goget reads it from this field.
                mYanzheng = mEdittext.getText().toString();
                goget();
                mCaptchaDialog.dismiss();
            }
        });
        mQuxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCaptchaDialog.dismiss();
            }
        });
        // Tapping the image fetches a new captcha; since the dialog is already showing, that pass
        // through loadxml only swaps the image.
        mImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getimg();
            }
        });
        // On a refresh the dialog is already open, so this returns before the typed text is
        // cleared or show is called again.
        if (mCaptchaDialog.isShowing()) {
            return;
        }
        mEdittext.setText("");
        mCaptchaDialog.show();
    }

    /**
     * Captcha text typed in the dialog, sent by goget.
     */
    private String mYanzheng;
    /** The SMS countdown; cancelled in onDestroy so it stops with the screen. */
    private TimeCount time;

    private void goget() {
        // 60,000 ms in all with 1,000 ms ticks; the timer starts only when the SMS request
        // succeeds, and each call replaces the field with a new timer.
        time = new TimeCount(60000, 1000);
        VerifyAPI api = new VerifyAPI(this);
        api.mobile = mPhone.getText().toString();
        api.isRegister = "0";
        api.captcha = mYanzheng;
        api.doPost(new APIListener() {
            @Override
            public void onSuccess(String data) {
                time.start();
            }

            @Override
            public void onFail(int errorCode, String message) {
                showCommitDialog("失败", message);
            }
        });
    }

    @Override
    protected void onDestroy() {
        if (time != null) {
            time.cancel();
        }
        super.onDestroy();
    }

    /**
     * Runs the verify button during the wait: each tick locks it and shows the seconds left, and
     * finishing makes it clickable again for a retry.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {
            mVerifyBtn.setText("重新获取");
            mVerifyBtn.setClickable(true);
            mVerifyBtn.setBackgroundColor(getResources().getColor(R.color.colorMain));
        }

        @Override
        public void onTick(long millisUntilFinished) {
            mVerifyBtn.setClickable(false);
            mVerifyBtn.setTextColor(Color.parseColor("#333333"));
            mVerifyBtn.setBackgroundColor(Color.parseColor("#f5f5f5"));
            // Integer division gives whole seconds; for example, 59,400 ms left shows "59s".
            mVerifyBtn.setText(millisUntilFinished / 1000 + "s");
        }
    }
}
