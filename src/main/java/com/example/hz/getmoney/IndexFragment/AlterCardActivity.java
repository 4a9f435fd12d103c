/*
 * Lets the user replace their bound bank card. On creation it shows a notice dialog, prepares a
 * reusable captcha dialog, fills the bank field by lookup once the card number is long enough, and
 * loads the account holder's real name into a hint line. The verify button checks the phone
 * number, fetches a Base64 captcha image, shows it in the dialog, then sends the SMS request with
 * the typed captcha and starts a 60-second countdown on the button. Submit checks that five fields
 * are non-empty, then posts them with the current user id.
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
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.hz.getmoney.IndexFragment.API.AlterCardAPI;
import com.example.hz.getmoney.IndexFragment.API.GetBankNameAPI;
import com.example.hz.getmoney.IndexFragment.API.getNoteimgAPI;
import com.example.hz.getmoney.Login.API.VerifyAPI;
import com.example.hz.getmoney.MineFragment.API.LookPeopleMsgAPI;
import com.example.hz.getmoney.MineFragment.Bean.PerpleMsgBean;
import com.example.hz.getmoney.MineFragment.WebViewActivity;
import com.example.hz.getmoney.R;
import com.example.hz.getmoney.api.User;
import com.example.hz.getmoney.base.BaseActivity;
import com.example.hz.getmoney.utils.ToastUtil;
import com.hz.lib.utils.RegExpUtils;

import org.json.JSONException;
import org.json.JSONObject;

import top.onehundred.ppapi.APIListener;

public class AlterCardActivity extends BaseActivity {
    public PerpleMsgBean mBean;
    @BindView(R.id.AddCard_Name)
    TextView mAddCardName;
    @BindView(R.id.kahao)
    EditText mKahao;
    @BindView(R.id.kaihu)
    EditText mKaihu;
    @BindView(R.id.Phone)
    TextView mPhone;
    @BindView(R.id.verify)
    EditText mVerify;
    @BindView(R.id.verify_btn)
    Button mVerifyBtn;
    @BindView(R.id.Submit_btn)
    Button mSubmitBtn;
    @BindView(R.id.text)
    TextView mText;
    @BindView(R.id.name)
    EditText mName;
    @BindView(R.id.shenfenzhenghao)
    EditText mShenfenzhenghao;
    /**
     * Built once in onCreate and reused for every captcha round; loadxml only shows it again, it
     * never recreates it.
     */
    private Dialog mCaptchaDialog;
    private EditText mEdittext;
    private Button mQueding;
    private ImageView mImageView;
    private Button mQuxiao;
    /**
     * Holds the text last passed to onTextChanged; afterTextChanged reads it, so it relies on
     * onTextChanged running first for each edit.
     */
    private CharSequence temp;

    /**
     * Opened by CheckPayPassActivity after the payment password has been verified.
     */
    public static void IntentTo(Context context) {
        Intent intent = new Intent(context, AlterCardActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alter_card);
        ButterKnife.bind(this);
        // The notice is shown on every creation of the activity; the positive button opens a help
        // web page and the negative one just dismisses it.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage("根据国家法律要求,您需要添加中国大陆Ⅰ类银行卡完善身份信息,您可以致电银行客服确认银行卡类型");
        builder.setPositiveButton("帮助", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                WebViewActivity.intentTo(AlterCardActivity.this, "帮助",
                        "https://www.help-portal.example/html/helpDocument.html");
            }
        });
        builder.setNegativeButton("知道了", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
        // The captcha dialog's views are looked up once here, so loadxml can rebind listeners on
        // each round without inflating again.
        mCaptchaDialog = new Dialog(this);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.checknoteactivity, null);
        mCaptchaDialog.setContentView(dialogView);
        // With outside touches ignored, the dialog closes only through its confirm or cancel
        // button.
        mCaptchaDialog.setCanceledOnTouchOutside(false);
        Window window = mCaptchaDialog.getWindow();
        // A transparent window background leaves only the inflated layout visible.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        mEdittext = dialogView.findViewById(R.id.edittext);
        mQueding = dialogView.findViewById(R.id.button);
        mImageView = dialogView.findViewById(R.id.img);
        mQuxiao = dialogView.findViewById(R.id.quxiao);
        mKahao.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                temp = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The lookup runs only beyond 15 characters, so 16 digits and up; with a 19-digit
                // number, each of the last four edits sends a request. A reply without "bankName"
                // throws JSONException, which is caught, and a failed request does nothing, so
                // mKaihu keeps its text in both cases.
                if (temp.length() > 15) {
                    GetBankNameAPI api = new GetBankNameAPI(getContext());
                    api.account = mKahao.getText().toString();
                    api.doGet(new APIListener() {
                        @Override
                        public void onSuccess(String data) {
                            try {
                                JSONObject json = new JSONObject(data);
                                String bankName = json.getString("bankName");
                                mKaihu.setText(bankName);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFail(int statusCode, String message) {
                        }
                    });
                }
            }
        });
        initdata();
    }

    /**
     * Posts for the user's profile and writes the holder's real name into mText. Failures are
     * ignored, so mText keeps its layout text.
     */
    private void initdata() {
        LookPeopleMsgAPI api = new LookPeopleMsgAPI(getContext());
        api.doPost(new APIListener() {
            @Override
            public void onSuccess(String data) {
                // The result is read from the API object's mBean, not parsed from the data string.
                PerpleMsgBean mBean = api.mBean;
                mText.setText("*银行卡开户人必须为" + mBean.infoUserBank.realName);
            }

            @Override
            public void onFail(int statusCode, String message) {
            }
        });
    }


    @OnClick({R.id.verify_btn, R.id.Submit_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.verify_btn:
                verify();
                break;
            case R.id.Submit_btn:
                // Fields are checked in the order card number, bank, phone, name, ID number, and
                // the first empty one stops with the toast. Trimming first means an entry like "
                // " counts as empty.
                if (mKahao.getText().toString().trim().equals("")) {
                    Toast.makeText(this, "所有内容均为必填,请确认后在做提交", Toast.LENGTH_SHORT).show();
                } else if (mKaihu.getText().toString().trim().equals("")) {
                    Toast.makeText(this, "所有内容均为必填,请确认后在做提交", Toast.LENGTH_SHORT).show();
                } else if (mPhone.getText().toString().trim().equals("")) {
                    Toast.makeText(this, "所有内容均为必填,请确认后在做提交", Toast.LENGTH_SHORT).show();
                } else if (mName.getText().toString().trim().equals("")) {
                    Toast.makeText(this, "所有内容均为必填,请确认后在做提交", Toast.LENGTH_SHORT).show();
                } else if (mShenfenzhenghao.getText().toString().trim().equals("")) {
                    Toast.makeText(this, "所有内容均为必填,请确认后在做提交", Toast.LENGTH_SHORT).show();
                } else {
                    submit();
                }
                break;
        }
    }

    /**
     * The submit button is greyed out and made unclickable before the request, so repeated taps
     * can't post twice. Only the failure path restores it and dismisses the progress; success
     * shows a toast and finishes.
     */
    private void submit() {
        showProgress();
        mSubmitBtn.setBackgroundResource(R.drawable.color_circular_hui);
        mSubmitBtn.setTextColor(Color.parseColor("#333333"));
        mSubmitBtn.setClickable(false);
        AlterCardAPI api = new AlterCardAPI(this);
        // The user id comes from the User singleton. All other values are the trimmed field texts,
        // including the SMS code from mVerify.
        api.userId = User.getInstance().userId;
        api.account = mKahao.getText().toString().trim();
        api.bank = mKaihu.getText().toString().trim();
        api.mobile = mPhone.getText().toString().trim();
        api.msgNum = mVerify.getText().toString().trim();
        api.realname = mName.getText().toString().trim();
        api.idCard = mShenfenzhenghao.getText().toString().trim();
        api.doPost(new APIListener() {
            @Override
            public void onSuccess(String data) {
                ToastUtil.Toastcenter(getContext(), "修改成功");
                finish();
            }

            @Override
            public void onFail(int statusCode, String message) {
                showCommitDialog("失败", message);
                dismissProgress();
                mSubmitBtn.setBackgroundResource(R.drawable.color_circular_main);
                mSubmitBtn.setTextColor(Color.parseColor("#ffffff"));
                mSubmitBtn.setClickable(true);
            }
        });
    }

    /**
     * A phone number rejected by RegExpUtils.isPhoneNumberone gets a toast, and no captcha is
     * requested.
     */
    private void verify() {
        if (RegExpUtils.isPhoneNumberone(mPhone.getText().toString())) {
            getimg();
        } else {
            ToastUtil.Toastcenter(AlterCardActivity.this, "请输入正确的手机号");
        }
    }

    /**
     * mCode holds the Base64 captcha image from getimg; mYanzheng holds the text typed into the
     * captcha dialog and is read by goget.
     */
    private String mCode, mYanzheng;

    /**
     * Called from verify and also by tapping the captcha image, which fetches a fresh image. On
     * success the image is stored in mCode and loadxml shows it; a reply without "captcha" throws
     * JSONException, which is caught, and no dialog appears.
     */
    private void getimg() {
        getNoteimgAPI api = new getNoteimgAPI(this);
        api.mobile = mPhone.getText().toString();
        api.doGet(new APIListener() {
            @Override
            public void onSuccess(String data) {
                try {
                    JSONObject json = new JSONObject(data);
                    mCode = json.getString("captcha");
                    loadxml();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(int statusCode, String message) {
                showCommitDialog("失败", message);
            }
        });
    }

    /**
     * Decodes mCode to raw image bytes for Glide, then sets the three listeners again, each
     * replacing the last. If the dialog is already open, as after a refresh by image tap, it stays
     * open and the typed text is kept; otherwise the input is cleared and the dialog shown.
     */
    private void loadxml() {
        byte[] img64 = Base64.decode(mCode, Base64.DEFAULT);
        Glide.with(this).load(img64).into(mImageView);
        mQueding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The typed captcha is sent as is, even when empty, and the dialog closes without
                // waiting for the SMS request.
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
        if (mCaptchaDialog.isShowing()) {

        } else {
            mEdittext.setText("");
            mCaptchaDialog.show();
        }
    }

    /**
     * Each goget creates a new countdown; onDestroy cancels the latest one.
     */
    private TimeCount time;

    private void goget() {
        // 60000 ms total with a 1000 ms tick gives about one label update per second, from "59s"
        // down, then onFinish. The timer starts only after the SMS request succeeds.
        time = new TimeCount(60000, 1000);
        VerifyAPI api = new VerifyAPI(this);
        api.mobile = mPhone.getText().toString();
        api.isRegister = "3";
        api.captcha = mYanzheng;
        api.doPost(new APIListener() {
            @Override
            public void onSuccess(String data) {
                time.start();
            }

            @Override
            public void onFail(int statusCode, String message) {
                showCommitDialog("失败", message);
            }
        });
    }

    /**
     * Cancelling stops further ticks from changing mVerifyBtn after the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        if (time != null) {
            time.cancel();
        }
        super.onDestroy();
    }

    /**
     * An inner class, so its callbacks can reach mVerifyBtn. Ticks keep the button disabled and
     * grey; finishing makes it clickable again with the main color and a retry label.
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
            // Integer division truncates: 59400 ms left gives 59400 / 1000 = 59, shown as "59s".
            mVerifyBtn.setText(millisUntilFinished / 1000 + "s");
        }
    }
}
