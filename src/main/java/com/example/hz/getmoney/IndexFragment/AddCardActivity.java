/*
 * Collects a name, ID number, card number, bank name, phone, SMS code and signature, then posts
 * them to bind a bank card. On open it shows a notice dialog and prepares a picture-captcha
 * dialog. Typing a 19-character card number triggers a bank-name lookup that fills the bank field
 * and locks the card field. Asking for an SMS code checks the phone, fetches a captcha image,
 * shows it, and only after the user confirms sends the SMS request and starts a 60-second
 * countdown. Submitting needs the agreement toggle and a signature URL from the signature screen,
 * and a flag blocks repeat posts while one is in flight.
 */
package com.example.hz.getmoney.IndexFragment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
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

import com.bumptech.glide.Glide;
import com.example.hz.getmoney.IndexFragment.API.BandCardAPI;
import com.example.hz.getmoney.IndexFragment.API.GetBankNameAPI;
import com.example.hz.getmoney.IndexFragment.API.getNoteimgAPI;
import com.example.hz.getmoney.Login.API.VerifyAPI;
import com.example.hz.getmoney.MineFragment.WebViewActivity;
import com.example.hz.getmoney.R;
import com.example.hz.getmoney.base.BaseActivity;
import com.example.hz.getmoney.utils.ToastUtil;
import com.hz.lib.utils.RegExpUtils;

import org.json.JSONException;
import org.json.JSONObject;

import top.onehundred.ppapi.APIListener;

/**
 * 添加银行卡
 */

public class AddCardActivity extends BaseActivity {
    @BindView(R.id.AddCard_Name)
    TextView mAddCardName;
    @BindView(R.id.name)
    EditText mName;
    @BindView(R.id.shenfenhao)
    EditText mShenfenhao;
    @BindView(R.id.kahao)
    EditText mKahao;
    @BindView(R.id.kaihu)
    EditText mKaihu;
    @BindView(R.id.mphone)
    EditText mPhone;
    @BindView(R.id.verify)
    EditText mVerify;
    @BindView(R.id.verify_btn)
    Button mVerifyBtn;
    @BindView(R.id.Submit_btn)
    Button mSubmitBtn;
    @BindView(R.id.deal_btn)
    ImageView mDealBtn;
    @BindView(R.id.deal_text)
    TextView mDealText;
    /**
     * Agreement state: "0" means not accepted and "1" accepted. It is toggled by the agreement
     * button and checked first in bandcard().
     */
    String code = "0";
    /**
     * False while a bind request is in flight; bandcard() returns early without posting until
     * onSuccess or onFail sets it back to true.
     */
    boolean click = true;
    @BindView(R.id.style)
    TextView mStyle;
    @BindView(R.id.addqianming)
    LinearLayout mAddqianming;
    /**
     * Signature URL stored by onActivityResult; while it is empty bandcard() refuses to submit.
     */
    private String mQianmingurl = "";

    /**
     * Starts this screen from any Context; FLAG_ACTIVITY_NEW_TASK lets the call work when the
     * caller is not an Activity.
     */
    public static void IntentTo(Context c) {
        Intent intent = new Intent(c, AddCardActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        c.startActivity(intent);
    }

    private ImageView mImageView;
    /**
     * Base64 text of the most recently fetched captcha image, decoded in loadxml().
     */
    private String mCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_card);
        ButterKnife.bind(this);
        // Shown on every creation; the positive button opens a help page in the in-app web view
        // and the negative button only dismisses.
        AlertDialog.Builder builder = new AlertDialog.Builder(AddCardActivity.this);
        builder.setTitle("提示");
        builder.setMessage("根据国家法律要求,您需要添加中国大陆Ⅰ类银行卡完善身份信息,您可以致电银行客服确认银行卡类型");
        builder.setPositiveButton("帮助", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                WebViewActivity.intentTo(AddCardActivity.this, "帮助", "https://www.lender-app.example/html/helpDocument.html");
            }
        });
        builder.setNegativeButton("知道了", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
        /**
         * 图片验证码弹窗
         */
        mCaptchaDialog = new Dialog(this);
        // The captcha dialog is built once here and reused for every captcha; loadxml() rebinds
        // its buttons and shows it. Outside touches do not cancel it, and its window background is
        // transparent so only the inflated layout shows.
        View dview = (LayoutInflater.from(this)).inflate(R.layout.checknoteactivity, null);
        mCaptchaDialog.setContentView(dview);
        mCaptchaDialog.setCanceledOnTouchOutside(false);
        mCaptchaDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        mEdittext = dview.findViewById(R.id.edittext);
        mQueding = dview.findViewById(R.id.button);
        mImageView = dview.findViewById(R.id.img);
        mQuxiao = dview.findViewById(R.id.quxiao);

        /**
         * 监听输入
         */
        mKahao.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps the latest text so afterTextChanged can check its length.
                temp = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The lookup runs only when the text is exactly 19 characters; any other length
                // does nothing.
                if (temp.length() == 19) {
                    GetBankNameAPI bankNameAPI = new GetBankNameAPI(getContext());
                    // The length check counts the raw text, while the trimmed text is what gets
                    // sent.
                    bankNameAPI.account = mKahao.getText().toString().trim();
                    bankNameAPI.doGet(new APIListener() {
                        @Override
                        public void onSuccess(String result) {
                            try {
                                JSONObject jsonObject = new JSONObject(result);
                                String bankName = jsonObject.getString("bankName");
                                mKaihu.setText(bankName);
                                // Locking the card field after a successful lookup keeps the
                                // number matched to the bank name shown; a parse error or failed
                                // request leaves both fields unchanged.
                                mKahao.setEnabled(false);

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFail(int status, String result) {

                        }
                    });
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // time is created only once an SMS is requested, so it can be null here. Cancelling it
        // stops onTick and onFinish from touching views after the screen is gone.
        if (time != null) {
            time.cancel();
        }
        super.onDestroy();
    }

    /**
     * 倒计时类
     */
    class TimeCount extends CountDownTimer {

        /**
         * Both values are in milliseconds; goget() passes 60000 and 1000.
         */
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            // Makes the button clickable again with a retry label and the main colour background.
            mVerifyBtn.setText("重新获取");
            mVerifyBtn.setClickable(true);
            mVerifyBtn.setBackgroundColor(getResources().getColor(R.color.colorMain));
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            // Each tick keeps the button unclickable and shows whole seconds left; for example
            // 42750 ms remaining shows "42s" because of integer division.
            mVerifyBtn.setClickable(false);
            mVerifyBtn.setTextColor(Color.parseColor("#333333"));
            mVerifyBtn.setBackgroundColor(Color.parseColor("#f5f5f5"));
            mVerifyBtn.setText(millisUntilFinished / 1000 + "s");
        }
    }

    /**
     * One handler for the five bound clickable views, chosen by view id.
     */
    @OnClick({R.id.Submit_btn, R.id.deal_btn, R.id.deal_text, R.id.verify_btn, R.id.addqianming})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Submit_btn:
                bandcard();
                break;
            case R.id.deal_btn://协议按钮
                // Each tap flips the agreement state and swaps the button background between two
                // images to match.
                if (code.equals("0")) {
                    code = "1";
                    mDealBtn.setBackgroundResource(R.mipmap.deal_t);
                } else {
                    code = "0";
                    mDealBtn.setBackgroundResource(R.mipmap.deal_f);
                }
                break;
            case R.id.deal_text://协议
                Intent intent = new Intent(this, ProtocolActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
            case R.id.verify_btn://获取验证码
                verify();
                break;
            case R.id.addqianming:
                Intent intent1 = new Intent();
                intent1.setClass(this, QianMingActivity.class);
                // The signature screen returns its URL in the "data" extra, which onActivityResult
                // stores.
                startActivityForResult(intent1, 123);
                break;
        }
    }

    /**
     * Checks run in a fixed order: agreement, then the in-flight flag, then the signature. The
     * flag is cleared and the form posted only when all three pass.
     */
    private void bandcard() {
        if (code.equals("0")) {
            ToastUtil.Toastcenter(getContext(), "请同意协议");
            return;
        }


        if (!click) {
            return;
        }
        if(mQianmingurl.equals("")){
            ToastUtil.Toastcenter(getContext(), "请添加签名");
            return;
        }

        click = false;
        BandCardAPI bandCardAPI = new BandCardAPI(this);
        bandCardAPI.realname = mName.getText().toString();
        bandCardAPI.idCard = mShenfenhao.getText().toString();
        bandCardAPI.account = mKahao.getText().toString();
        bandCardAPI.bank = mKaihu.getText().toString();
        bandCardAPI.mobile = mPhone.getText().toString();
        bandCardAPI.msgNum = mVerify.getText().toString();
        // The signature URL travels in the request's reserved field.
        bandCardAPI.resveredField09 = mQianmingurl;
        bandCardAPI.doPost(new APIListener() {
            @Override
            public void onStart() {
                showProgress();
            }

            @Override
            public void onFinish() {
                dismissProgress();
            }

            @Override
            public void onSuccess(String result) {
                dismissProgress();
                ToastUtil.Toastcenter(getContext(), "添加成功");
                click = true;
                // A result of "1" just closes the screen; any other result opens the
                // payment-password screen before closing.
                if (result.equals("1")) {
                    finish();
                } else {
                    //跳转支付密码页面
                    PayPassActivity.IntentTo(getContext());
                    finish();
                }

            }

            @Override
            public void onFail(int status, String result) {
                // Shows the server's message and resets click so the user can submit again.
                dismissProgress();
                showCommitDialog("失败", result);
                click = true;
            }
        });
    }

    private EditText mEdittext;
    private Button mQueding;
    private Dialog mCaptchaDialog;
    private Button mQuxiao;
    private String mYanzheng;

    /**
     * 验证码
     */
    private void verify() {

        // The phone must pass the library's format check before any captcha is fetched.
        if (!RegExpUtils.isPhoneNumberone(mPhone.getText().toString())) {
            ToastUtil.Toastcenter(this, "请输入正确的手机号");
            return;
        }
        getimg();

    }

    /**
     * 图片验证码
     */
    private void getimg() {
        // Fetches a captcha image for the current phone and, on success, stores its Base64 text
        // and shows it through loadxml(). The same call runs again when the user taps the image to
        // refresh it.
        getNoteimgAPI getNoteimgAPI = new getNoteimgAPI(this);
        getNoteimgAPI.mobile = mPhone.getText().toString();
        getNoteimgAPI.doGet(new APIListener() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    mCode = jsonObject.getString("captcha");

                    loadxml();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(int status, String result) {
                showCommitDialog("失败", result);
            }
        });
    }

    /**
     * 各用户的验证码加载
     */
    private void loadxml() {
        // Decodes the Base64 captcha into image bytes for Glide. The listeners below are set again
        // on every load and replace the previous ones.
        byte[] bytes = Base64.decode(this.mCode, Base64.DEFAULT);
        Glide.with(this)
                .load(bytes)
                .into(mImageView);
        mQueding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The typed captcha is stored before goget() reads it. The dialog closes at once,
                // whatever the SMS request later returns.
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
        // If the dialog is already open, as on a refresh by tapping the image, only the picture
        // changes and the typed text stays. Otherwise the input is cleared before the dialog is
        // shown.
        if (mCaptchaDialog.isShowing()) {

        } else {
            mEdittext.setText("");
            mCaptchaDialog.show();
        }

    }

    private TimeCount time;

    private void goget() {
        // The 60 s countdown with 1 s ticks starts only after the SMS request succeeds, so a
        // failed request leaves the button clickable; it stops when the screen is destroyed.
        time = new TimeCount(60000, 1000);
        VerifyAPI verifyAPI = new VerifyAPI(this);
        verifyAPI.mobile = mPhone.getText().toString();
        verifyAPI.isRegister = "3";
        // Sends the phone and the typed captcha together so the server can check the captcha
        // before sending the SMS.
        verifyAPI.captcha = mYanzheng;
        verifyAPI.doPost(new APIListener() {
            @Override
            public void onSuccess(String result) {
                time.start();
            }

            @Override
            public void onFail(int status, String result) {
                showCommitDialog("失败", result);
            }
        });
    }

    /**
     * Last text seen by the card-number watcher; it is null until the first edit and is read in
     * afterTextChanged.
     */
    private CharSequence temp;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            // Any returned Intent is taken as a signature. Its "data" extra becomes the URL that
            // bandcard() requires, and mStyle is made visible.
            mQianmingurl = data.getStringExtra("data");
            mStyle.setVisibility(View.VISIBLE);

        }

    }

}
