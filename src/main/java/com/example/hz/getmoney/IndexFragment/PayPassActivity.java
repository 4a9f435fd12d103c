/*
 * Lets the user set a payment password by typing it twice. On submit, the two entries must match
 * and have PwdEditText.LENGTH characters. The password is then encrypted by encode, Base64-encoded
 * again and posted with the user id, and the screen closes on success. encode uses the same
 * algorithm, key and IV as MoneyCardActivity.encode, so a password set here and the same password
 * entered there encode identically.
 */
package com.example.hz.getmoney.IndexFragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.hz.getmoney.IndexFragment.API.PayPassAPI;
import com.example.hz.getmoney.IndexFragment.PayPass.PwdEditText;
import com.example.hz.getmoney.R;
import com.example.hz.getmoney.api.User;
import com.example.hz.getmoney.base.BaseActivity;
import com.example.hz.getmoney.utils.ToastUtil;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.IvParameterSpec;

import top.onehundred.ppapi.APIListener;

public class PayPassActivity extends BaseActivity {


    @BindView(R.id.pass)
    EditText mPass;
    @BindView(R.id.pass1)
    EditText mPass1;
    @BindView(R.id.Submit_btn)
    Button mSubmitBtn;

    public static void IntentTo(Context context) {
        Intent intent = new Intent(context, PayPassActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets this screen be started from a context that is not an
        // Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_pass);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.Submit_btn)
    public void onViewClicked() {
        //点击设置密码按钮
        if (mPass.getText().toString().equals(mPass1.getText().toString())) {
            // Length is checked only after the entries match, so a mismatch is reported first:
            // "123456" and "12345" get the mismatch toast, not the length one.
            if (mPass.getText().toString().length() == PwdEditText.LENGTH) {
                try {
                    PayPassAPI mAPI = new PayPassAPI(this);
                    String encode = encode(mPass.getText().toString());
                    // Same double encoding as the removal request: Base64 of the encode output,
                    // with line breaks from Base64.DEFAULT.
                    String stringUtf8 = Base64.encodeToString(encode.getBytes(), Base64.DEFAULT);
                    mAPI.userId = User.getInstance().userId;
                    mAPI.passwordPay = stringUtf8;
                    mAPI.doPost(new APIListener() {
                        @Override
                        public void onSuccess(String s) {
                            // The toast uses the application context because the activity finishes
                            // on the next line.
                            ToastUtil.Toastcenter(getApplication(), "设置成功");
                            PayPassActivity.this.finish();
                        }

                        @Override
                        public void onFail(int i, String s) {
                            // On failure the screen stays open with the server message, so the
                            // user can retry.
                            showCommitDialog("失败", s);
                        }
                    });
                } catch (Exception e) {
                    // If encryption throws, only the stack trace is printed; no request is sent
                    // and no message is shown.
                    e.printStackTrace();
                }
            } else {
                ToastUtil.Toastcenter(this, "密码只能为六位数");
            }
        } else {
            ToastUtil.Toastcenter(this, "两次密码不一样");
        }
    }

    /**
     * The same rules hold as in MoneyCardActivity: the key must give at least 24 bytes and the IV
     * exactly 8.
     */
    private static final String secretKey = "REPLACE_WITH_24BYTE_KEY!";// 默认密钥
    private static final String iv = "01234567";// IV向量
    private static final String encoding = "utf-8";


    public static String encode(String plainText) throws Exception {
        // 转换
        DESedeKeySpec myKeySpec = new DESedeKeySpec(secretKey.getBytes());

        // 实例化
        SecretKeyFactory mSecretKeyFactory = SecretKeyFactory.getInstance("desede");

        // 生成密钥对象
        SecretKey mSecretKey = mSecretKeyFactory.generateSecret(myKeySpec);

        // 实例化密码器
        Cipher mCipher = Cipher.getInstance("desede/CBC/PKCS5Padding");

        // 初始化加密对象
        mCipher.init(Cipher.ENCRYPT_MODE, mSecretKey, new IvParameterSpec(iv.getBytes()));

        // 加密
        byte[] data = mCipher.doFinal(plainText.getBytes(encoding));
        // The Base64 text covers a ciphertext padded by PKCS5 to a multiple of 8 bytes.
        return org.kobjects.base64.Base64.encode(data);
    }
}
