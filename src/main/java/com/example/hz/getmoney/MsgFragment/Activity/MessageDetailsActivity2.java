/*
 * Shows one refund message. onCreate reads a "time" string and a serialized MsgBean.Msg stored
 * under "list" from the launching Intent and shows the time at once. initdata then sends a
 * MsgDetailsAPI request built from that item. On success the response is parsed as a JSON array of
 * MsgDetailsBean and the first record fills the bound TextViews; on failure the error text appears
 * as a toast. ButterKnife.bind must run before initdata, because the callback writes to the bound
 * fields.
 */
package com.example.hz.getmoney.MsgFragment.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.example.hz.getmoney.MsgFragment.API.MsgDetailsAPI;
import com.example.hz.getmoney.MsgFragment.MsgBean;
import com.example.hz.getmoney.MsgFragment.MsgDetailsBean;
import com.example.hz.getmoney.R;
import com.example.hz.getmoney.base.BaseActivity;
import com.example.hz.getmoney.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import top.onehundred.ppapi.APIListener;

public class MessageDetailsActivity2 extends BaseActivity {

    @BindView(R.id.money)
    TextView mMoney;
    @BindView(R.id.date)
    TextView mDate;
    @BindView(R.id.gongchang)
    TextView mGongchang;
    @BindView(R.id.renwu)
    TextView mRenwu;
    @BindView(R.id.wanchengshijian)
    TextView mWanchengshijian;
    @BindView(R.id.pici)
    TextView mPici;
    private String time;
    /**
     * Set from the Intent in onCreate; initdata dereferences it, so it must be set before the
     * request is built.
     */
    MsgBean.Msg item;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_details2);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        time = getIntent().getStringExtra("time");
        // If the "list" extra is absent, item stays null and initdata throws a
        // NullPointerException when it reads item.companyName.
        item = (MsgBean.Msg) intent.getSerializableExtra("list");
        mDate.setText(time);
        initdata();
    }

    private void initdata(){

        MsgDetailsAPI api = new MsgDetailsAPI(this,"1");
        // The message's companyName, payer and bankSummary are sent as userCode, batchCode and
        // resveredField02 respectively.
        api.userCode = item.companyName;
        api.batchCode = item.payer;
        api.resveredField02 = item.bankSummary;
        api.doGet(new APIListener() {
            @Override
            public void onSuccess(String response) {
                List<MsgDetailsBean> list = new ArrayList<>();
                // parseArray returns null for an empty body, which the check below takes as no record.
                list = JSON.parseArray(response,MsgDetailsBean.class);
                // Only the first record is shown; any later ones are ignored.
                if (list != null && list.size() > 0){
                    MsgDetailsBean msgDetailsBean = list.get(0);
                    // String concatenation puts a yuan sign in front, so a refundAmount of 50
                    // shows as "¥50".
                    mMoney.setText("¥"+msgDetailsBean.refundAmount);
                    mGongchang.setText(msgDetailsBean.factoryName);
                    mRenwu.setText(msgDetailsBean.refundEntryName);
                    mWanchengshijian.setText(msgDetailsBean.targetCompleteTime);
                    mPici.setText(msgDetailsBean.batchCode);


                }
            }

            @Override
            public void onFail(int errorCode, String errorInfo) {
                // errorCode is ignored; only errorInfo reaches the user.
                ToastUtil.Toastcenter(MessageDetailsActivity2.this, errorInfo);
            }
        });
    }


}
