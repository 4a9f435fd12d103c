/*
 * Shows the user's bound bank card and lets them add, change or remove it. Each onResume runs
 * initdata, which posts a profile lookup for User.getInstance().userId. From the returned bank
 * info it either shows the add-card entry with a notice dialog, or fills in a masked card view
 * whose background depends on the card type. A long press on that card view asks for confirmation,
 * then opens a payment-password dialog. The entered password goes through encode, is
 * Base64-encoded again and posted with the user id to remove the binding, after which initdata
 * runs again to redraw the screen.
 */
package com.example.hz.getmoney.IndexFragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.hz.getmoney.IndexFragment.API.RemoveBindingAPI;
import com.example.hz.getmoney.IndexFragment.PayPass.PayDialogFragment;
import com.example.hz.getmoney.IndexFragment.PayPass.PwdEditText;
import com.example.hz.getmoney.MineFragment.API.LookPeopleMsgAPI;
import com.example.hz.getmoney.MineFragment.Bean.PerpleMsgBean;
import com.example.hz.getmoney.R;
import com.example.hz.getmoney.api.User;
import com.example.hz.getmoney.base.BaseActivity;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.IvParameterSpec;

import top.onehundred.ppapi.APIListener;

public class MoneyCardActivity extends BaseActivity {


    @BindView(R.id.alter_card)
    TextView mAlterCard;
    @BindView(R.id.add_card)
    LinearLayout mAddCard;
    @BindView(R.id.item_card_name)
    TextView mItemCardName;
    @BindView(R.id.item_card_number)
    TextView mItemCardNumber;
    @BindView(R.id.item_card_type)
    TextView mItemCardType;
    @BindView(R.id.card_lin)
    LinearLayout mCardLin;

    /**
     * Starts this screen without extras; the card data is not passed in but loaded in onResume.
     */
    public static void IntentTo(Context context) {
        context.startActivity(new Intent(context, MoneyCardActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_money_card);
        // Binding must follow setContentView because it looks views up in the inflated layout, and
        // mCardLin is used right below.
        ButterKnife.bind(this);
        //长按删除监听
        mCardLin.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(MoneyCardActivity.this);
                builder.setTitle("提示");
                builder.setMessage("您确定要删除当前银行卡吗?");
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

                    @Override

                    public void onClick(DialogInterface dialog, int which) {
                        // The password dialog opens only after the user confirms, and each
                        // completed password entry sends one removal request.
                        final PayDialogFragment payDialogFragment = new PayDialogFragment();
                        payDialogFragment.show(getSupportFragmentManager(), "payFragment");
                        payDialogFragment.setOnTextInputListener(new PwdEditText.OnTextInputListener() {
                            @Override
                            public void onComplete(String pas) {
                                try {
                                    RemoveBindingAPI mRemoveBindingAPI = new RemoveBindingAPI(MoneyCardActivity.this);
                                    mRemoveBindingAPI.userId = User.getInstance().userId;
                                    // encode returns Base64 text of the DESede ciphertext, and
                                    // that text is Base64-encoded once more here; Base64.DEFAULT
                                    // also inserts line breaks, so the server receives this
                                    // double-encoded form.
                                    String encode = encode(pas);
                                    mRemoveBindingAPI.passwordPay = Base64.encodeToString(encode.getBytes(), Base64.DEFAULT);
                                    mRemoveBindingAPI.doPost(new APIListener() {
                                        @Override
                                        public void onSuccess(String s) {
                                            // Reloading after success makes the views match the
                                            // bank info the server now reports.
                                            initdata();
                                            payDialogFragment.dismiss();
                                        }

                                        @Override
                                        public void onFail(int i, String s) {
                                            // On failure the server message is shown, the password
                                            // dialog closes, and the card view stays as it was.
                                            showCommitDialog("失败了", s);
                                            payDialogFragment.dismiss();
                                        }
                                    });
                                } catch (Exception e) {
                                    // If encode throws, only the stack trace is printed: no
                                    // request goes out and the password dialog stays open.
                                    e.printStackTrace();
                                }

                            }
                        });
                    }

                });
                // The cancel handler needs no code because the dialog closes itself when a button
                // is pressed, which leaves the card bound.
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {

                    @Override

                    public void onClick(DialogInterface dialog, int which) {


                    }

                });

                builder.show();


                // Returning true consumes the long press, so no ordinary click fires after it.
                return true;
            }
        });
    }


    /**
     * DESedeKeySpec takes the first 24 bytes of this key and throws if fewer are given.
     * PayPassActivity holds the same key and IV, so both screens produce the same ciphertext for
     * the same password.
     */
    private static final String secretKey = "REPLACE_WITH_24BYTE_KEY!";// 默认密钥
    /**
     * The IV must be 8 bytes, the DESede block size, or cipher init throws.
     */
    private static final String iv = "01234567";// IV向量
    /**
     * This charset applies only to the plaintext; the key and IV are turned into bytes with the
     * platform default charset.
     */
    private static final String encoding = "utf-8";

    /*
     * 加密
     */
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
        // PKCS5 padding rounds the ciphertext up to a multiple of 8 bytes, so a six-character
        // ASCII password gives 8 bytes and 12 Base64 characters.
        return org.kobjects.base64.Base64.encode(data);
    }


    /**
     * Switches the screen between two states. With no card (a null or empty account), the add-card
     * entry is shown, the change option and card view are hidden, and the notice appears;
     * otherwise the card is displayed. Runs on every onResume and after a removal.
     */
    private void initdata() {
        final LookPeopleMsgAPI mLookPeopleMsgAPI = new LookPeopleMsgAPI(this);
        mLookPeopleMsgAPI.userId = User.getInstance().userId;
        mLookPeopleMsgAPI.doPost(new APIListener() {
            @Override
            public void onSuccess(String s) {
                // The parsed profile is read from the API object itself; infoUserBank must be
                // present in both branches below.
                PerpleMsgBean mBean = mLookPeopleMsgAPI.mBean;

                // Null and empty accounts are handled alike; the null test comes first because
                // calling equals on a null account would throw.
                if (mBean.infoUserBank.account == null) {
                    mAddCard.setVisibility(View.VISIBLE);
                    mAlterCard.setVisibility(View.GONE);
                    mCardLin.setVisibility(View.GONE);
                    // The notice appears every time the no-card state is loaded, so it shows on
                    // each resume while no card is bound.
                    shoudialog();
                } else {
                    if (mBean.infoUserBank.account.equals("")) {
                        mAddCard.setVisibility(View.VISIBLE);
                        mAlterCard.setVisibility(View.GONE);
                        mCardLin.setVisibility(View.GONE);
                        shoudialog();
                    } else {
                        mAddCard.setVisibility(View.GONE);
                        mAlterCard.setVisibility(View.VISIBLE);
                        mCardLin.setVisibility(View.VISIBLE);
                        mItemCardName.setText(mBean.infoUserBank.bank);
                        String account = mBean.infoUserBank.account;
                        int length = account.length();
                        // Only the last three characters follow a fixed mask: a 16-character
                        // account "6222020200112233" gives substring(13, 16) = "233" and the text
                        // "*** **** **** **** 233". The account needs at least three characters.
                        String yhkhao = "*** **** **** **** " + account.substring(length - 3, length);

                        String type = mBean.infoUserBank.type;
                        // Types "0" to "9" each pick a card background; any other value keeps the
                        // background from the layout or from the previous load. type must not be
                        // null.
                        if (type.equals("0")) {
                            mCardLin.setBackgroundResource(R.mipmap.bank_car_);
                        } else if (type.equals("1")) {
                            mCardLin.setBackgroundResource(R.mipmap.bank_car_1);
                        } else if (type.equals("2")) {
                            mCardLin.setBackgroundResource(R.mipmap.bank_car_2);
                        } else if (type.equals("3")) {
                            mCardLin.setBackgroundResource(R.mipmap.bank_car_3);
                        } else if (type.equals("4")) {
                            mCardLin.setBackgroundResource(R.mipmap.bank_car_4);
                        } else if (type.equals("5")) {
                            mCardLin.setBackgroundResource(R.mipmap.bank_car_5);
                        } else if (type.equals("6")) {
                            mCardLin.setBackgroundResource(R.mipmap.bank_car_6);
                        } else if (type.equals("7")) {
                            mCardLin.setBackgroundResource(R.mipmap.bank_car_7);
                        } else if (type.equals("8")) {
                            mCardLin.setBackgroundResource(R.mipmap.bank_car_8);
                        } else if (type.equals("9")) {
                            mCardLin.setBackgroundResource(R.mipmap.bank_car_9);
                        }


                        mItemCardNumber.setText(yhkhao);
                    }
                }


            }

            // On failure nothing changes, so the views keep the state of the last successful load.
            @Override
            public void onFail(int i, String s) {

            }
        });


    }

    /**
     * Shows a notice with a single dismiss button when no account is on record; it does not block
     * the screen.
     */
    private void shoudialog() {
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(MoneyCardActivity.this);
        builder.setTitle("提示");
        builder.setMessage("已提交绑卡信息者，请五分钟后再操作");
        builder.setNegativeButton("知道了", new DialogInterface.OnClickListener() {

            @Override

            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }

        });

        builder.show();


    }


    /**
     * add_card opens card entry directly, while alter_card goes through CheckPayPassActivity with
     * "1".
     */
    @OnClick({R.id.add_card, R.id.alter_card})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_card:
                AddCardActivity.IntentTo(MoneyCardActivity.this);
                break;
            case R.id.alter_card:
                CheckPayPassActivity.intentTo(MoneyCardActivity.this, "1");
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate refreshes the card after returning from the add or
        // change screens. It also covers the first display, since onResume always follows
        // onCreate.
        initdata();
    }
}
