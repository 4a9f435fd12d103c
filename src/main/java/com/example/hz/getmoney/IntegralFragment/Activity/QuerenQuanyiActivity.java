/*
 * Confirms redemption of a rights item for points, delivered to a phone number rather than a
 * pickup place. The launcher passes type, image URL, name, points and item code as extras, and
 * onCreate displays them and wires the commit button. That button needs a non-empty phone entry
 * before it shows a top-aligned confirmation dialog. Confirming runs gocommit, which sends the
 * order through QuerenAPI with the typed number. On success the server's result text appears in a
 * dialog, and closing it finishes this screen and opens DuihuanChenggongActivity.
 */
package com.example.hz.getmoney.IntegralFragment.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.example.hz.getmoney.IntegralFragment.API.QuerenAPI;
import com.example.hz.getmoney.R;
import com.example.hz.getmoney.Views.NoDoubleClickListener;
import com.example.hz.getmoney.base.BaseActivity;
import com.example.hz.getmoney.utils.ToastUtil;

import top.onehundred.ppapi.APIListener;

public class QuerenQuanyiActivity extends BaseActivity {

    @BindView(R.id.commit_btn)
    TextView mCommitBtn;
    @BindView(R.id.edittext)
    EditText mEdittext;
    @BindView(R.id.img)
    ImageView mImg;
    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.jifen)
    TextView mJifen;
    @BindView(R.id.type)
    TextView mType;
    @BindView(R.id.jifen2)
    TextView mJifen2;
    @BindView(R.id.jifen3)
    TextView mJifen3;

    /**
     * Item code taken from the launch extras and sent as goodsCode.
     */
    private String mGoodsCode;


    /**
     * types "1" selects ordinary exchange and any other value selects the lucky wheel, matching
     * the checks in onCreate and gocommit. FLAG_ACTIVITY_NEW_TASK allows a context that is not an
     * activity.
     */
    public static void IntentTo(Context context, String types, String url, String name, String jifen, String code) {
        Intent intent = new Intent(context, QuerenQuanyiActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("type", types);
        intent.putExtra("img", url);
        intent.putExtra("name", name);
        intent.putExtra("jifen", jifen);
        intent.putExtra("goodsCode", code);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_queren_quanyi);
        ButterKnife.bind(this);

        // Same display split as the goods screen. Type "1" puts the points in the cost line and
        // hides the extra line while keeping its space. Otherwise the cost line shows "0" and the
        // extra line shows the points with the "积分" suffix.
        if (getIntent().getStringExtra("type").equals("1")) {
            mType.setText("普通兑换");
            mJifen2.setText(getIntent().getStringExtra("jifen"));
            mJifen3.setVisibility(View.INVISIBLE);
        } else {
            mJifen3.setText(getIntent().getStringExtra("jifen") + "积分");
            mType.setText("幸运大转盘抽奖");
            mJifen2.setText("0");
        }

        Glide.with(this)
                .load(getIntent().getStringExtra("img"))
                .into(mImg);

        mName.setText(getIntent().getStringExtra("name"));
        mJifen.setText(getIntent().getStringExtra("jifen") + "积分");

        mGoodsCode = getIntent().getStringExtra("goodsCode");
        mCommitBtn.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The only check is for empty text. Whatever was typed, spaces included, is shown
                // in the dialog and sent.
                if (mEdittext.getText().toString().equals("")) {
                    ToastUtil.Toastcenter(QuerenQuanyiActivity.this, "请先输入手机号");
                } else {
                    initqueren();
                }

            }
        });
    }

    private void initqueren() {
        View dialogLayout = LayoutInflater.from(getContext()).inflate(R.layout.dialog_querenqy, null);
        TextView phone = dialogLayout.findViewById(R.id.phone);
        Button queding = dialogLayout.findViewById(R.id.queding);
        Button quxiao = dialogLayout.findViewById(R.id.quxiao);
        // The dialog repeats the number so the user can check it before it is sent.
        phone.setText(mEdittext.getText().toString());
        AlertDialog.Builder dialog = new AlertDialog.Builder(getContext(), R.style.Translucent_NoTitle);
        dialog.setView(dialogLayout);

        final AlertDialog confirmDialog = dialog.create();
        Window window = confirmDialog.getWindow();

        quxiao.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                confirmDialog.dismiss();
            }
        });
        queding.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Dismissing first means a failed request leaves the user here with a toast and
                // the entered number, free to retry.
                confirmDialog.dismiss();
                gocommit();
            }
        });

        // The gravity is applied to the window that was fetched before show, so the dialog opens
        // at the top.
        window.setGravity(Gravity.TOP);
        confirmDialog.show();

    }

    private void gocommit() {
        QuerenAPI api = new QuerenAPI(this, "1");
        api.goodsCode = mGoodsCode;
        // Marks the request as a rights item, unlike the goods screen's "0". The phone number
        // takes the place of the pickup place, which is sent empty.
        api.isGoodsType = "1";
        if (getIntent().getStringExtra("type").equals("1")) {
            api.turnType = "1";//	普通兑换:1   幸运大转盘:0
        } else {
            api.turnType = "0";//	普通兑换:1   幸运大转盘:0
        }
        api.pickUpPlace = "";
        api.telNum = mEdittext.getText().toString();
        api.doGet(new APIListener() {
            @Override
            public void onSuccess(String result) {
                // The result stays up until the user closes it; then the success screen follows.
                AlertDialog done = new AlertDialog.Builder(getContext()).setTitle("成功").setMessage(result)
                        .setPositiveButton("确定", null).create();
                Intent intent = new Intent(QuerenQuanyiActivity.this, DuihuanChenggongActivity.class);
                // finish comes before startActivity, so pressing back on the success screen does
                // not return here.
                done.setOnDismissListener(d -> {
                    finish();
                    startActivity(intent);
                });
                done.show();

            }

            @Override
            public void onFail(int errorCode, String error) {
                // A failure only shows the error text, and the screen stays open for another
                // attempt.
                ToastUtil.Toastcenter(QuerenQuanyiActivity.this, error);
            }
        });

    }
}
