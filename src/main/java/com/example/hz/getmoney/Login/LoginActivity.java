/*
 * Drives the login and registration screen. A first-run consent dialog gates SDK setup, and two
 * panels switch between password login and sign-up. A successful response from either is stored in
 * the User singleton before MainActivity opens. Sign-up needs an SMS code obtained through a
 * chain: the phone is checked with CheckPhoneAPI, an image captcha is fetched and shown in a
 * reused dialog, the typed captcha is posted with VerifyAPI, and success starts a 60-second
 * countdown on the code button. The captcha dialog views, mCode and mYanzheng are state shared
 * across that chain.
 */
package com.example.hz.getmoney.Login;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.example.hz.getmoney.IndexFragment.API.getNoteimgAPI;
import com.example.hz.getmoney.Login.API.CheckPhoneAPI;
import com.example.hz.getmoney.Login.API.LoginAPI;
import com.example.hz.getmoney.Login.API.SignAPI;
import com.example.hz.getmoney.Login.API.VerifyAPI;
import com.example.hz.getmoney.MainActivity;
import com.example.hz.getmoney.MineFragment.WebViewActivity;
import com.example.hz.getmoney.MyApplication;
import com.example.hz.getmoney.R;
import com.example.hz.getmoney.Views.NoDoubleClickListener;
import com.example.hz.getmoney.api.User;
import com.example.hz.getmoney.base.BaseActivity;
import com.example.hz.getmoney.utils.ActivityManager;
import com.example.hz.getmoney.utils.ToastUtil;
import com.hz.lib.utils.RegExpUtils;

import java.util.Date;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.x;

import top.onehundred.ppapi.APIListener;
import top.onehundred.ppapi.PPAPIListener;

public class LoginActivity extends BaseActivity {

    @BindView(R.id.login_btn)
    Button mLoginBtn;
    @BindView(R.id.top_sign_btn)
    TextView mTopSignBtn;
    @BindView(R.id.top_login_btn)
    TextView mTopLoginBtn;
    @BindView(R.id.sign_btn)
    Button mSignBtn;
    @BindView(R.id.forget_pass)
    TextView mForgetPass;
    @BindView(R.id.sign_Lin)
    LinearLayout mSignLin;
    @BindView(R.id.login_Lin)
    LinearLayout mLoginLin;
    @BindView(R.id.login_phone)
    EditText mLoginPhone;
    @BindView(R.id.login_pass)
    EditText mLoginPass;
    @BindView(R.id.sign_phone)
    EditText mSignPhone;
    @BindView(R.id.sign_verify)
    EditText mSignVerify;
    @BindView(R.id.sign_verify_btn)
    Button mSignVerifyBtn;
    @BindView(R.id.sign_pass1)
    EditText mSignPass1;
    @BindView(R.id.sign_pass2)
    EditText mSignPass2;
    @BindView(R.id.deal_text)
    TextView mDealText;
    @BindView(R.id.deal_text2)
    TextView mDealText2;
    @BindView(R.id.deal_btn)
    ImageView mDealBtn;
    @BindView(R.id.deal_)
    TextView mDeal;
    /**
     * The captcha dialog's views are assigned once in onCreate and reused by every loadxml call.
     */
    private EditText mEdittext;
    private Button mQueding;
    private Button mQuxiao;
    private ImageView mImageView;
    /**
     * Holds the Base64 captcha image text from the last getimg response, which loadxml decodes.
     */
    private String mCode;
    private Dialog mCaptchaDialog;
    /**
     * Holds the captcha text typed by the user, read when confirm is pressed and sent by goget.
     */
    private String mYanzheng;

    /**
     * "1" means the agreement is not accepted, so sign refuses; "0" means accepted. The
     * no-argument onViewClicked toggles it.
     */
    String dealFlag = "1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);

        // The flag defaults to true, so on first launch (or after app data is cleared) the consent
        // dialog shows and xUtils is initialised only once the user accepts; later launches
        // initialise it here directly.
        SharedPreferences share = getSharedPreferences("is", MODE_PRIVATE);
        boolean isfer = share.getBoolean("isfer", true);

        if (isfer) {
            showdialog();
        } else {
            x.Ext.init((Application) MyApplication.sContext);
        }

        // The dialog is built once here, so each later captcha refresh updates the same dialog
        // instead of creating a new one.
        mCaptchaDialog = new Dialog(this);
        View captchaView = LayoutInflater.from(this).inflate(R.layout.checknoteactivity, null);
        mCaptchaDialog.setContentView(captchaView);
        mCaptchaDialog.setCanceledOnTouchOutside(false);
        mCaptchaDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        mEdittext = captchaView.findViewById(R.id.edittext);
        mQueding = captchaView.findViewById(R.id.button);
        mImageView = captchaView.findViewById(R.id.img);
        mQuxiao = captchaView.findViewById(R.id.quxiao);


        // Because this is set after ButterKnife.bind, it replaces the click listener that the
        // @OnClick binding attached to sign_btn. Registration therefore runs only through this
        // double-click guard.
        mSignBtn.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                sign();
            }
        });
    }

    /**
     * NEW_TASK lets callers start this screen from a non-Activity context.
     */
    public static void IntentTo(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * The sign_btn id has no case in this switch, and its clicks are handled by the listener set
     * in onCreate.
     */
    @OnClick({R.id.top_login_btn, R.id.top_sign_btn,
            R.id.login_btn, R.id.forget_pass,
            R.id.sign_btn,
            R.id.sign_verify_btn,R.id.deal_text,R.id.deal_text2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_login_btn:
                mLoginLin.setVisibility(View.VISIBLE);
                mSignLin.setVisibility(View.GONE);
                break;
            case R.id.top_sign_btn:
                mLoginLin.setVisibility(View.GONE);
                mSignLin.setVisibility(View.VISIBLE);
                break;
            case R.id.forget_pass:
                ForgetPassActivity.IntentTo(this);
                break;
            case R.id.login_btn:
                login();
                break;
            case R.id.sign_verify_btn:
                signverify();
                break;
            case R.id.deal_text:
                WebViewActivity.intentTo(this,
                        "服务条款",
                        "https://lender.example/docs/agreement/service.html");
                break;
            case R.id.deal_text2:
                WebViewActivity.intentTo(this,
                        "隐私协议",
                        "https://lender.example/docs/agreement/privacy.html");
                break;
        }
    }

    /**
     * The dialog cannot be cancelled, so the user must choose. Accepting initialises xUtils,
     * enables JCollection and JPush, and stores isfer=false so the dialog is not shown again.
     * Refusing closes this activity without touching the flag, so the dialog appears again next
     * time.
     */
    private void showdialog() {
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        View view = View.inflate(this, R.layout.dialog_yinsixieyi, null);
        dialog.setView(view, 0, 0, 0, 0);
        TextView deal_text = view.findViewById(R.id.deal_text);
        TextView deal_text2 = view.findViewById(R.id.deal_text2);
        Button queren = view.findViewById(R.id.queren);
        Button quxiao = view.findViewById(R.id.quxiao);
        deal_text.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                WebViewActivity.intentTo(LoginActivity.this,
                        "服务条款",
                        "https://lender.example/docs/agreement/service.html");
            }
        });
        deal_text2.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                WebViewActivity.intentTo(LoginActivity.this,
                        "隐私协议",
                        "https://lender.example/docs/agreement/privacy.html");
            }
        });
        queren.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                x.Ext.init((Application) MyApplication.sContext);
                JCollectionAuth.setAuth(LoginActivity.this, true);
                JPushInterface.init(LoginActivity.this);
                dialog.dismiss();
                SharedPreferences share = getSharedPreferences("is", MODE_PRIVATE);
                SharedPreferences.Editor edit = share.edit();
                edit.putBoolean("isfer", false);
                // commit writes synchronously, so the flag is stored before the listener returns.
                edit.commit();
            }
        });
        quxiao.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                dialog.dismiss();
                finish();
            }
        });
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Holds the time of the previous back press in ms; starting at 0 makes the first press always
     * show the hint.
     */
    long lastBackTime = 0;

    @Override
    public void onBackPressed() {
        // Example: presses at t and t+2000 finish all activities, while presses at t and t+4000
        // only show the hint again. lastBackTime is updated on every press, so each hint restarts
        // the 3-second window.
        long timeNow = new Date().getTime();
        if (timeNow - lastBackTime > 3000) {
            showMessage("再按一次退出");
        } else {
            ActivityManager.finishAll();
        }
        lastBackTime = timeNow;
    }

    /**
     * 登录
     */
    private void login() {
        // Lengths 6 to 15 inclusive are accepted: 5 characters stop here and 16 stop at the next
        // check. The phone number is not validated locally before posting.
        if (mLoginPass.getText().toString().length() < 6) {
            showMessage("密码必须大于6位");
            return;
        }
        if (mLoginPass.getText().toString().length() > 15) {
            showMessage("密码必须小于15位");
            return;
        }

        LoginAPI api = new LoginAPI(this);
        api.mobile = mLoginPhone.getText().toString();
        api.password = mLoginPass.getText().toString();
        api.doPost(new PPAPIListener() {

            @Override
            public void onStart() {
                showProgress();
            }

            @Override
            public void onFinish() {
                dismissProgress();
            }

            @Override
            public void onSuccess(String resultObject) {
                try {
                    // The response must contain "token" and an "infoUserBank" object with
                    // "userCode" and "mobile". If any of these is missing, the user stays on this
                    // screen and is told so.
                    JSONObject json = new JSONObject(resultObject);
                    // getString and getJSONObject throw JSONException when a key is missing, which
                    // sends control to the catch below.
                    String token = json.getString("token");
                    JSONObject jsonObject = json.getJSONObject("infoUserBank");
                    String userCode = jsonObject.getString("userCode");

                    String mobile = jsonObject.getString("mobile");
                    // fastjson fills the other User fields from the whole response, and the three
                    // assignments below then overwrite token, phone and userId with the values
                    // read above.
                    User user = JSON.parseObject(resultObject, User.class);
                    user.token = token;
                    user.phone = mobile;
                    user.userId = userCode;
                    User.getInstance().set(user);
                    User.getInstance().save();
                    MainActivity.IntentTo(getContext());
                    finish();
                    // The push alias is set to the userCode here, while sign-up uses the phone
                    // number.
                    JPushInterface.setAlias(getContext(), 1, User.getInstance().userId);
                } catch (JSONException e) {
                    e.printStackTrace();
                    showCommitDialog("失败", e.getMessage());
                }
            }

            @Override
            public void onFail(int i, String errorMsg) {
                showCommitDialog("失败", errorMsg);
            }
        });

    }


    /**
     * The lookaheads reject any password drawn from only one or two of the four classes (upper,
     * lower, digit, other), so at least three classes are needed, within 6 to 30 allowed
     * characters. Example: "abc123" fails because it has only lower case and digits, while
     * "Abc123" and "abc12!" both pass. A null argument returns false.
     */
    public static boolean isStrongPassword(String password) {
        if (password != null) {
            Pattern p = Pattern.compile("^(?![a-zA-Z]+$)(?![A-Z0-9]+$)(?![A-Z\\W_]+$)(?![a-z0-9]+$)(?![a-z\\W_]+$)(?![0-9\\W_]+$)[a-zA-Z0-9\\W_]{6,30}$");
            return p.matcher(password).matches();
        } else {
            return false;
        }
    }

    /**
     * 注册
     */
    private void sign() {
        // Strength is checked on the second field before the first field's length and the match
        // check. A weak confirmation is therefore reported first, even when the two fields differ.
        if (!isStrongPassword(mSignPass2.getText().toString())) {
            showMessage("密码安全程度不高,必须包含大小写字母和特殊符号,请去重置您的密码");
            return;
        }
        if (mSignPass1.getText().toString().length() < 6) {
            showMessage("密码必须大于6位");
            return;
        }
        if (mSignPass1.getText().toString().length() > 15) {
            showMessage("密码必须小于15位");
            return;
        }

        if (!mSignPass1.getText().toString().equals(mSignPass2.getText().toString())) {
            showMessage("两次密码不一致");
            return;
        }
        // Registration is refused until the agreement icon has been toggled so that dealFlag is
        // "0".
        if (dealFlag.equals("1")) {
            showMessage("请同意协议");
            return;
        }

        SignAPI api = new SignAPI(this);
        api.mobile = mSignPhone.getText().toString();
        api.password = mSignPass1.getText().toString();
        // The SMS code typed in sign_verify is sent as msgNum with the phone and password.
        api.msgNum = mSignVerify.getText().toString();
        api.doPost(new PPAPIListener() {

            @Override
            public void onStart() {
                showProgress();
            }

            @Override
            public void onFinish() {
                dismissProgress();
            }

            @Override
            public void onSuccess(String resultObject) {
                dismissProgress();
                try {
                    JSONObject json = new JSONObject(resultObject);
                    String token = json.getString("token");
                    JSONObject jsonObject = json.getJSONObject("infoUserBank");
                    String mobile = jsonObject.getString("mobile");
                    String userCode = jsonObject.getString("userCode");
                    User user = JSON.parseObject(resultObject, User.class);
                    user.token = token;
                    user.phone = mobile;
                    user.userId = userCode;
                    User.getInstance().set(user);
                    User.getInstance().save();
                    MainActivity.IntentTo(getContext());
                    finish();
                    // Unlike login, the push alias here is the phone number taken from the
                    // response.
                    JPushInterface.setAlias(getContext(), 1, User.getInstance().phone);
                } catch (JSONException e) {
                    e.printStackTrace();
                    showCommitDialog("失败", e.getMessage());
                }
            }

            @Override
            public void onFail(int i, String errorMsg) {
                showCommitDialog("失败", errorMsg);
            }
        });
    }

    /**
     * This is the first step of the SMS chain. Only a phone that passes the local check is sent to
     * CheckPhoneAPI with isRegister "1". Any success response moves on to the captcha image
     * without its body being inspected.
     */
    private void signverify() {
        if (!RegExpUtils.isPhoneNumberone(mSignPhone.getText().toString())) {
            ToastUtil.Toastcenter(this, "请输入正确的手机号");
            return;
        }
        CheckPhoneAPI api = new CheckPhoneAPI(this);
        api.isRegister = "1";
        api.mobile = mSignPhone.getText().toString();
        api.doGet(new APIListener() {
            @Override
            public void onSuccess(String object) {
                getimg();
                Log.e("yan", object);
            }

            @Override
            public void onFail(int i, String errorMsg) {
                Log.e("yan", errorMsg);
                showCommitDialog("失败", errorMsg);
            }

        });
    }

    /**
     * Toggles agreement: "1" becomes "0" with the deal_t icon, and anything else becomes "1" with
     * deal_f.
     */
    @OnClick(R.id.deal_btn)
    public void onViewClicked() {
        if (dealFlag.equals("1")) {
            dealFlag = "0";
            mDealBtn.setImageResource(R.mipmap.deal_t);
        } else {
            dealFlag = "1";
            mDealBtn.setImageResource(R.mipmap.deal_f);
        }
    }

    /**
     * Requests a captcha image for the phone currently in sign_phone, stores its Base64 text and
     * shows it. A JSON error is only logged, so no dialog appears in that case.
     */
    private void getimg() {

        getNoteimgAPI api = new getNoteimgAPI(this);
        api.mobile = mSignPhone.getText().toString();
        api.doGet(new APIListener() {
            @Override
            public void onSuccess(String object) {
                try {
                    JSONObject jsonObject = new JSONObject(object);
                    mCode = jsonObject.getString("captcha");
                    loadxml();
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

    /**
     * The three listeners are reattached on every call, replacing the previous ones. Tapping the
     * image fetches a new captcha, which comes back here and reloads the image in place, because
     * the dialog is already showing.
     */
    private void loadxml() {
        byte[] decode = Base64.decode(mCode, Base64.DEFAULT);
        Glide.with(this)
                .load(decode)
                .into(mImageView);
        mQueding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mYanzheng = mEdittext.getText().toString();
                goget();
                mCaptchaDialog.dismiss();
            }
        });
        mQuxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCaptchaDialog.dismiss();
            }
        });
        mImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getimg();

            }
        });
        // The input is cleared only when the dialog opens, so refreshing the image keeps the text
        // the user has already typed.
        if (!mCaptchaDialog.isShowing()) {
            mEdittext.setText("");
            mCaptchaDialog.show();
        }
    }

    /**
     * A new 60-second timer is created per request and started only on success. On failure a new
     * captcha is fetched; if the dialog has been dismissed by then, loadxml reopens it with empty
     * input.
     */
    private void goget() {
        final TimeCount t = new LoginActivity.TimeCount(60000, 1000);
        VerifyAPI api = new VerifyAPI(this);
        api.mobile = mSignPhone.getText().toString();
        api.isRegister = "1";
        api.captcha = mYanzheng;
        api.doPost(new APIListener() {
            @Override
            public void onSuccess(String object) {
                t.start();
            }

            @Override
            public void onFail(int i, String errorMsg) {
                showCommitDialog("失败", errorMsg);
                getimg();
            }

        });
    }

    /**
     * Counts down the SMS button. Each tick shows the whole seconds left, so 42500 ms shows "42s",
     * and when the timer finishes the button is clickable again with its retry text.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {//计时完毕时触发
            mSignVerifyBtn.setText("重新获取");
            mSignVerifyBtn.setClickable(true);
            // The text colour and background that onTick set are both restored here.
            mSignVerifyBtn.setTextColor(Color.WHITE);
            mSignVerifyBtn.setBackgroundColor(getResources().getColor(R.color.colorMain));
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            // Clickability is reset on every tick, so the button stays disabled for the whole 60
            // seconds.
            mSignVerifyBtn.setClickable(false);
            mSignVerifyBtn.setTextColor(Color.parseColor("#333333"));
            mSignVerifyBtn.setBackgroundColor(Color.parseColor("#f5f5f5"));
            mSignVerifyBtn.setText(millisUntilFinished / 1000 + "s");
        }
    }


}
