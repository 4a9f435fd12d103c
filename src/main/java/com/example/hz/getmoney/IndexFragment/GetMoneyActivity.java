/*
 * Runs the withdrawal screen: it shows the available balance and the user's bank card, checks the
 * typed amount, asks for the pay password in a dialog and posts the withdrawal. initdata fetches
 * the balance from both onCreate and onResume. A LookPeopleMsgAPI call in onCreate fetches the
 * card details. Both update views only in their success callbacks. On submit the amount passes
 * checkMoney and two range checks; the password from PayDialogFragment is then encrypted by
 * encode, Base64-encoded again and sent with the amount through GetMoneyAPI. Success leads to
 * GetSucceedActivity and closes this screen; failure shows the server message and closes the
 * dialog.
 */
package com.example.hz.getmoney.IndexFragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.hz.getmoney.IndexFragment.API.GetMoneyAPI;
import com.example.hz.getmoney.IndexFragment.API.HaveMoneyAPI;
import com.example.hz.getmoney.IndexFragment.PayPass.PayDialogFragment;
import com.example.hz.getmoney.IndexFragment.PayPass.PwdEditText;
import com.example.hz.getmoney.MineFragment.API.LookPeopleMsgAPI;
import com.example.hz.getmoney.MineFragment.Bean.PerpleMsgBean;
import com.example.hz.getmoney.R;
import com.example.hz.getmoney.api.User;
import com.example.hz.getmoney.base.BaseActivity;
import com.example.hz.getmoney.utils.ToastUtil;

import java.math.BigDecimal;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.IvParameterSpec;

import top.onehundred.ppapi.APIListener;

public class GetMoneyActivity extends BaseActivity {
    @BindView(R.id.img)
    ImageView mImg;
    @BindView(R.id.card_type)
    TextView mCardType;
    @BindView(R.id.card_number)
    TextView mCardNumber;
    @BindView(R.id.want_money)
    EditText mWantMoney;//想提取的金额
    @BindView(R.id.have_money)
    TextView mHaveMoney;//当前还能提取的金额
    @BindView(R.id.submit_btn)
    Button mSubmitBtn;
    /**
     * 加密
     */
    private static final String secretKey = "REPLACE_WITH_24BYTE_KEY!";
    /**
     * IV for CBC mode. Triple DES has an 8-byte block, so this must give exactly 8 bytes, or
     * cipher.init rejects it.
     */
    private static final String iv = "01234567";
    /**
     * Charset for the plaintext bytes in encode; the key and IV bytes come from getBytes() with
     * the platform default charset.
     */
    private static final String encoding = "utf-8";

    /**
     * Balance parsed from the HaveMoneyAPI reply; it stays null until the first successful
     * response.
     */
    private BigDecimal mYue;

    public static void IntentTo(Context context) {
        context.startActivity(new Intent(context, GetMoneyActivity.class));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_money);
        ButterKnife.bind(this);

        // onResume calls initdata as well, so the balance is requested again each time the screen
        // comes back to the foreground.
        initdata();

        try {
            String s123 = Base64.encodeToString(encode("123456").getBytes(), Base64.DEFAULT);
            Log.e("yan", s123);
        } catch (Exception e) {
            e.printStackTrace();
        }

        //设置两位小数点
        setPricePoint(mWantMoney);
        //请求用户银行卡信息
        final LookPeopleMsgAPI api = new LookPeopleMsgAPI(getContext());
        api.userId = User.getInstance().userId;
        api.doPost(new APIListener() {
            @Override
            public void onSuccess(String result) {
                // The parsed bean is read from the API object, not from the result string.
                PerpleMsgBean mBean = api.mBean;
                // Without an account number, the card views keep their layout defaults.
                if (mBean.infoUserBank.account == null) {
                    return;
                }
                // Keeps only the last three characters: an account ending in "4821" shows "821".
                String account = mBean.infoUserBank.account.substring(mBean.infoUserBank.account.length() - 3, mBean.infoUserBank.account.length());
                mCardNumber.setText("尾号为" + account);
                mCardType.setText(mBean.infoUserBank.bank);
                // Card type codes "0" to "9" each pick a bank head image; any other code leaves
                // the image unchanged.
                if (mBean.infoUserBank.type.equals("0")) {
                    mImg.setBackgroundResource(R.mipmap.list_bank_headleft);
                } else if (mBean.infoUserBank.type.equals("1")) {
                    mImg.setBackgroundResource(R.mipmap.list_bank_headleft_01);
                } else if (mBean.infoUserBank.type.equals("2")) {
                    mImg.setBackgroundResource(R.mipmap.list_bank_headleft_02);
                } else if (mBean.infoUserBank.type.equals("3")) {
                    mImg.setBackgroundResource(R.mipmap.list_bank_headleft_03);
                } else if (mBean.infoUserBank.type.equals("4")) {
                    mImg.setBackgroundResource(R.mipmap.list_bank_headleft_04);
                } else if (mBean.infoUserBank.type.equals("5")) {
                    mImg.setBackgroundResource(R.mipmap.list_bank_headleft_05);
                } else if (mBean.infoUserBank.type.equals("6")) {
                    mImg.setBackgroundResource(R.mipmap.list_bank_headleft_06);
                } else if (mBean.infoUserBank.type.equals("7")) {
                    mImg.setBackgroundResource(R.mipmap.list_bank_headleft_07);
                } else if (mBean.infoUserBank.type.equals("8")) {
                    mImg.setBackgroundResource(R.mipmap.list_bank_headleft_08);
                } else if (mBean.infoUserBank.type.equals("9")) {
                    mImg.setBackgroundResource(R.mipmap.list_bank_headleft_09);
                }
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {

            }
        });


    }

    /**
     * 获取用户余额
     */
    private void initdata() {
        // The reply body itself is parsed as a decimal number. On failure the label keeps its
        // previous text.
        HaveMoneyAPI API = new HaveMoneyAPI(getContext());
        API.userId = User.getInstance().userId;
        API.doGet(new APIListener() {
            @Override
            public void onSuccess(String result) {
                mYue = new BigDecimal(result);
                mHaveMoney.setText("可用余额: " + String.valueOf(mYue));
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {

            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        initdata();
    }


    /**
     * 加密
     */
    public static String encode(String src) throws Exception {
        // DESedeKeySpec takes the first 24 bytes of the key and throws InvalidKeyException if
        // fewer are given.
        DESedeKeySpec dks = new DESedeKeySpec(secretKey.getBytes());
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("desede");
        SecretKey key = keyFactory.generateSecret(dks);
        // PKCS5 padding rounds the plaintext up to whole 8-byte blocks: a 6-byte password becomes
        // 8 cipher bytes, which Base64 turns into 12 characters.
        Cipher cipher = Cipher.getInstance("desede/CBC/PKCS5Padding");
        IvParameterSpec ips = new IvParameterSpec(iv.getBytes());
        cipher.init(Cipher.ENCRYPT_MODE, key, ips);
        // A new Cipher is set up on every call, so encode keeps no state between calls.
        byte[] b = src.getBytes(encoding);
        byte[] b1 = cipher.doFinal(b);
        return org.kobjects.base64.Base64.encode(b1);
    }


    @SuppressLint("SetTextI18n")
    @OnClick(R.id.submit_btn)
    public void onViewClicked() {
        // The regex check runs first, so the BigDecimal conversions below only see strings it
        // accepted.
        if (!checkMoney(mWantMoney.getText().toString())) {
            ToastUtil.Toastcenter(GetMoneyActivity.this, "输入金额不正确");
            return;
        }
        //最多能提取多少金额
        BigDecimal maxMoney = new BigDecimal("50000");
        // compareTo > 0 lets exactly 50000 through and rejects 50000.01.
        if (new BigDecimal(mWantMoney.getText().toString()).compareTo(maxMoney) > 0) {
            ToastUtil.Toastcenter(GetMoneyActivity.this, "单笔金额不能大于五万元");
            return;
        }
        // compareTo is used because equals also compares scale, so "0.00" would not equal
        // BigDecimal.ZERO. With compareTo, "0", "0." and "0.00" are all stopped here.
        if (new BigDecimal(mWantMoney.getText().toString()).compareTo(BigDecimal.ZERO) == 0) {
            ToastUtil.Toastcenter(GetMoneyActivity.this, "金额不能为0");
            return;
        }
        final PayDialogFragment payDialogFragment = new PayDialogFragment();
        payDialogFragment.show(getSupportFragmentManager(), "payFragment");
        // The listener gets the entered password from PwdEditText through onComplete.
        payDialogFragment.setOnTextInputListener(new PwdEditText.OnTextInputListener() {
            @Override
            public void onComplete(String password) {
                try {
                    final GetMoneyAPI API = new GetMoneyAPI(getContext());
                    API.userId = User.getInstance().userId;
                    // The password ends up in two Base64 layers: encode already returns Base64
                    // text, and its bytes are encoded again here with Android's Base64.DEFAULT.
                    API.passwordPay = Base64.encodeToString(encode(password).getBytes(), Base64.DEFAULT);
                    // The amount is sent as the typed string, not as the BigDecimal values checked
                    // above.
                    API.transferMoney = mWantMoney.getText().toString();
                    API.doPost(new APIListener() {
                        @Override
                        public void onSuccess(String result) {
                            // The application context is used for the toast and the next screen
                            // because this activity finishes right after.
                            // GetSucceedActivity.IntentTo adds FLAG_ACTIVITY_NEW_TASK, which a
                            // non-activity context needs to start an activity.
                            ToastUtil.Toastcenter(getApplication(), "申请提交成功");
                            GetSucceedActivity.IntentTo(getApplication());
                            finish();
                        }

                        @Override
                        public void onFail(int errorCode, String errorMsg) {
                            // After a failure the dialog is closed, so the amount can be changed
                            // and submitted again.
                            showCommitDialog("失败了", errorMsg);
                            payDialogFragment.dismiss();
                        }
                    });
                } catch (Exception e) {
                    // An encryption error is only printed: no request is sent and the dialog stays
                    // open.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * @param editText The EditText to restrict
     * @Description 限制指定EditText只能输入小数点后两位
     */
    public static void setPricePoint(final EditText editText) {
        // Corrections are made in onTextChanged by calling setText, which fires this watcher again
        // on the corrected text. That second pass changes nothing, so the loop stops.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                if (s.toString().contains(".")) {
                    // Counts the characters after the dot. For "12.345", 6 - 1 - 2 = 3 > 2, so the
                    // text is cut at index 2 + 3 to "12.34" and the cursor moves to the end.
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 3);
                        editText.setText(s);
                        editText.setSelection(s.length());
                    }
                }
                // A lone "." becomes "0." with the cursor after the dot; substring(0) returns the
                // whole trimmed text.
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    editText.setText(s);
                    editText.setSelection(2);
                }
                // A leading zero may only be followed by a dot: "05" is cut back to "0", while
                // "0.5" is kept. These checks see s as already changed by the steps above.
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        editText.setText(s.subSequence(0, 1));
                        editText.setSelection(1);
                        return;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * 验证输入金额的规则
     */
    public static boolean checkMoney(String money) {

        // The whole string must match: either an integer that starts with a nonzero digit or a
        // single 0, optionally followed by a dot and at most two digits. "10", "0.5" and "3."
        // pass; "01", ".5", "1.234" and the empty string fail.
        return Pattern.compile(
                "(([1-9]{1}\\d*)|(0{1}))(\\.\\d{0,2})?"
        ).matcher(money).matches();
    }

}
