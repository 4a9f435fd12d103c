/*
 * Lets the user enter a payment password in a grid view and submits it for checking. The password
 * is 3DES-encrypted in CBC mode with a fixed key and IV and Base64-encoded. That text is
 * Base64-encoded again and posted. On success, the "string" extra picks the next screen: "123"
 * opens PayPassActivity and any other value opens AlterCardActivity. Failures show a dialog.
 */
package com.example.hz.getmoney.IndexFragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.hz.getmoney.IndexFragment.API.CheckPayPassAPI;
import com.example.hz.getmoney.R;
import com.example.hz.getmoney.base.BaseActivity;
import com.example.hz.getmoney.utils.ToastUtil;
import com.jungly.gridpasswordview.GridPasswordView;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.IvParameterSpec;

import org.kobjects.base64.Base64;

import top.onehundred.ppapi.APIListener;

public class CheckPayPassActivity extends BaseActivity {

    @BindView(R.id.pswView)
    GridPasswordView mPswView;
    @BindView(R.id.commit)
    Button mCommit;
    /**
     * DESedeKeySpec takes the first 24 bytes of getBytes(), which uses the platform default
     * charset; fewer than 24 bytes throws InvalidKeyException.
     */
    private static final String secretKey = "REPLACE_WITH_24BYTE_KEY!";
    /**
     * A DESede CBC IV must be 8 bytes; these 8 ASCII characters give exactly 8.
     */
    private static final String iv = "01234567";
    private static final String encoding = "utf-8";

    /**
     * The "string" extra decides where a successful check leads.
     */
    public static void intentTo(Context context,String string) {
        Intent intent = new Intent(context, CheckPayPassActivity.class);
        intent.putExtra("string",string);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_pay_pass);
        ButterKnife.bind(this);
    }

    /**
     * 3DES加密
     *
     * @param plainText 普通文本
     */
    public static String encode(String plainText) throws Exception {
        // PKCS5 padding rounds up to the 8-byte block: a 6-digit password (6 UTF-8 bytes) is
        // padded to 8, encrypts to 8 bytes, and Base64-encodes to 12 characters.
        SecretKey deskey = null;
        DESedeKeySpec spec = new DESedeKeySpec(secretKey.getBytes());
        SecretKeyFactory keyfactory = SecretKeyFactory.getInstance("desede");
        deskey = keyfactory.generateSecret(spec);
        Cipher cipher = Cipher.getInstance("desede/CBC/PKCS5Padding");
        IvParameterSpec ips = new IvParameterSpec(iv.getBytes());
        cipher.init(Cipher.ENCRYPT_MODE, deskey, ips);
        byte[] encryptData = cipher.doFinal(plainText.getBytes(encoding));
        return Base64.encode(encryptData);
    }
    @OnClick(R.id.commit)
    public void onViewClicked() {
        showProgress();
        CheckPayPassAPI api = new CheckPayPassAPI(this);
        try {
            String txPasswordV1 = CheckPayPassActivity.encode(mPswView.getPassWord());
            // The 12 characters from encode become 16 here. android.util.Base64.DEFAULT also wraps
            // long output and appends a trailing newline.
            api.passwordPay = android.util.Base64.encodeToString(txPasswordV1.getBytes(), android.util.Base64.DEFAULT);
            api.doPost(new APIListener() {
                @Override
                public void onSuccess(String data) {
                    dismissProgress();
                    ToastUtil.Toastcenter(CheckPayPassActivity.this,"验证成功");
                    String str = getIntent().getStringExtra("string");
                    // Both branches close this screen; the only difference is which screen is
                    // opened next.
                    if (str.equals("123")) {
                        finish();
                        PayPassActivity.IntentTo(CheckPayPassActivity.this);
                    }else {
                        AlterCardActivity.IntentTo(CheckPayPassActivity.this);
                        finish();
                    }
                }

                @Override
                public void onFail(int statusCode, String message) {
                    dismissProgress();
                    Log.e("yan",message);
                    showCommitDialog("提示",message);
                }
            });

        } catch (Exception e) {
            // Catches any error raised while building the key or cipher or encrypting, before a
            // request is sent.
            showCommitDialog("提示", "验证失败");
            e.printStackTrace();
        }

    }
}
