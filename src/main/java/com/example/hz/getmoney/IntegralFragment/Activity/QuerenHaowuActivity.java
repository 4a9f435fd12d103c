/*
 * Confirms redemption of a physical goods item for points. The launcher packs the item's type,
 * image URL, name, points and code into extras, and onCreate displays them. The user must pick a
 * pickup place before submitting: tapping the address view starts TihuodianActivity for a result,
 * and onActivityResult stores the returned address and detail in mAddress1 and mXiangxi. The
 * commit button checks those fields and the confirmation dialog shows them. Confirming runs
 * gocommit, which sends the order through QuerenAPI and on success replaces this screen with
 * DuihuanChenggongActivity.
 */
package com.example.hz.getmoney.IntegralFragment.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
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

public class QuerenHaowuActivity extends BaseActivity {

    @BindView(R.id.address)
    TextView mAddress;
    @BindView(R.id.addressxiangxi)
    TextView mAddressxiangxi;
    @BindView(R.id.commt_btn)
    TextView mCommtBtn;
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
     * Starts empty so the commit check can read it before any place is chosen. An empty value
     * blocks submission.
     */
    private String mAddress1 = "";
    /**
     * Detail text of the chosen place. It is shown in the confirmation dialog and sent as
     * pickUpPlace.
     */
    private String mXiangxi = "";

    /**
     * Item code, read from the launch extras in onCreate and passed as goodsCode in the order
     * request.
     */
    private String mGoodsCode;

    /**
     * types picks the redemption mode: "1" is ordinary exchange and any other value is the lucky
     * wheel, as both onCreate and gocommit test it. FLAG_ACTIVITY_NEW_TASK lets the call work from
     * a context that is not an activity.
     */
    public static void IntentTo(Context context, String types, String url, String goodsname,
                                String jifen, String code) {
        Intent intent = new Intent(context, QuerenHaowuActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("type", types);
        intent.putExtra("img", url);
        intent.putExtra("name", goodsname);
        intent.putExtra("jifen", jifen);
        intent.putExtra("goodsCode", code);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_queren_haowu);
        ButterKnife.bind(this);

        // For type "1", the cost line shows the points and the extra line is hidden but keeps its
        // layout space. Otherwise the cost line shows "0" and the extra line gets the points with
        // the "积分" suffix. For example, jifen "500" on the wheel path gives cost "0" and extra
        // "500积分".
        if (getIntent().getStringExtra("type").equals("1")) {
            mType.setText("普通兑换");
            mJifen2.setText(getIntent().getStringExtra("jifen"));
            mJifen3.setVisibility(View.INVISIBLE);
        } else {
            mJifen3.setText(getIntent().getStringExtra("jifen") + "积分");
            mType.setText("幸运大转盘抽奖");
            mJifen2.setText("0");
        }

        // Hidden until onActivityResult fills it, because no place has been chosen yet.
        mAddressxiangxi.setVisibility(View.GONE);
        mGoodsCode = getIntent().getStringExtra("goodsCode");

        Glide.with(this)
                .load(getIntent().getStringExtra("img"))
                .into(mImg);


        mName.setText(getIntent().getStringExtra("name"));
        mJifen.setText(getIntent().getStringExtra("jifen") + "积分");
        initclick();

    }

    private void initclick() {
        mCommtBtn.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Without a chosen place the user only gets a toast. The dialog and the request
                // are reached only after onActivityResult has set mAddress1.
                if (mAddress1.equals("")) {
                    ToastUtil.Toastcenter(QuerenHaowuActivity.this, "请先选择地点");
                } else {
                    initqueren();
                }

            }
        });
        mAddress.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent(getContext(), TihuodianActivity.class);
                // onActivityResult matches request code 1 before it accepts the chosen place.
                startActivityForResult(intent, 1);
            }
        });
    }

    /**
     * Builds a top-aligned dialog that repeats the chosen address and detail. Only its confirm
     * button leads to the request; cancel just closes it.
     */
    private void initqueren() {
        View dialogLayout = LayoutInflater.from(getContext()).inflate(R.layout.dialog_querenhw, null);
        Button queding = dialogLayout.findViewById(R.id.queding);
        Button quxiao = dialogLayout.findViewById(R.id.quxiao);
        TextView address = dialogLayout.findViewById(R.id.address);
        TextView addressxiangxi = dialogLayout.findViewById(R.id.addressxiangxis);

        address.setText(mAddress1);
        addressxiangxi.setText(mXiangxi);

        AlertDialog.Builder dialog = new AlertDialog.Builder(getContext(), R.style.Translucent_NoTitle);
        dialog.setView(dialogLayout);


        final AlertDialog confirmDialog = dialog.create();
        // The gravity is set on the window before show, so the dialog appears at the top of the
        // screen.
        confirmDialog.getWindow().setGravity(Gravity.TOP);
        queding.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The dialog is dismissed before the request starts. A failure therefore leaves
                // the user on this screen with a toast, free to retry.
                confirmDialog.dismiss();
                gocommit();
            }
        });

        quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmDialog.dismiss();
            }
        });
        confirmDialog.show();

    }

    private void gocommit() {
        QuerenAPI api = new QuerenAPI(this, "1");
        api.goodsCode = mGoodsCode;
        // Marks the order as a goods item; the rights confirmation screen sends "1" here instead.
        api.isGoodsType = "0";
        if (getIntent().getStringExtra("type").equals("1")) {
            api.turnType = "1";//	普通兑换:1   幸运大转盘:0
        } else {
            api.turnType = "0";//	普通兑换:1   幸运大转盘:0
        }

        api.pickUpPlace = mXiangxi;
        // Goods orders carry the pickup detail and an empty phone number.
        api.telNum = "";
        api.doGet(new APIListener() {
            @Override
            public void onSuccess(String result) {
                Intent intent = new Intent(QuerenHaowuActivity.this, DuihuanChenggongActivity.class);
                // finish runs before the success screen starts, so pressing back there does not
                // return to this confirmation.
                finish();
                startActivity(intent);

            }

            @Override
            public void onFail(int errorCode, String error) {
                ToastUtil.Toastcenter(QuerenHaowuActivity.this, error);
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1 with result code 2 updates the place. Any other result, such as backing
        // out of the picker, keeps the previous choice and its display.
        if (requestCode == 1 && resultCode == 2) {
            mAddress1 = data.getStringExtra("address");
            mXiangxi = data.getStringExtra("xiangxi");
            mAddressxiangxi.setText(mXiangxi);
            mAddressxiangxi.setVisibility(View.VISIBLE);
            mAddress.setText(mAddress1);


        }

    }
}
