/*
 * Shows one refund record, including both its target and actual completion dates. onCreate reads a
 * "time" string and a serialized MsgBean.Msg stored under "list" from the Intent and puts the time
 * into mTime. initdata then requests details through MsgDetailsAPI. The success callback parses a
 * JSON array of MsgDetailsBean and copies the first record into six TextViews; a failure shows the
 * error text as a toast. ButterKnife.bind has to run before initdata, because the callback writes
 * to the bound views.
 */
package com.example.hz.getmoney.MsgFragment.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.example.hz.getmoney.MsgFragment.API.MsgDetailsAPI;
import com.example.hz.getmoney.MsgFragment.MsgBean;
import com.example.hz.getmoney.MsgFragment.MsgDetailsBean;
import com.example.hz.getmoney.R;
import com.example.hz.getmoney.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import top.onehundred.ppapi.APIListener;

public class MsgDetailsActivity3 extends AppCompatActivity {

    @BindView(R.id.time)
    TextView mTime;
    @BindView(R.id.money)
    TextView mMoney;
    @BindView(R.id.qiye)
    TextView mQiye;
    @BindView(R.id.yuanyin)
    TextView mYuanyin;
    @BindView(R.id.wanchengdate)
    TextView mWanchengdate;
    @BindView(R.id.dazhangdate)
    TextView mDazhangdate;
    @BindView(R.id.picihao)
    TextView mPicihao;
    private String time;
    /**
     * Set from the Intent before initdata runs, and initdata reads three of its fields, so it must
     * be non-null by then.
     */
    MsgBean.Msg item;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_msg_details3);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        time = getIntent().getStringExtra("time");
        // If the "list" extra is absent, item is null and initdata throws a NullPointerException
        // at item.companyName.
        item = (MsgBean.Msg) intent.getSerializableExtra("list");
        mTime.setText(time);
        initdata();
    }

    private void initdata(){

        MsgDetailsAPI api = new MsgDetailsAPI(this,"1");
        // companyName, payer and bankSummary go out as userCode, batchCode and resveredField02.
        api.userCode = item.companyName;
        api.batchCode = item.payer;
        api.resveredField02 = item.bankSummary;
        api.doGet(new APIListener() {
            @Override
            public void onSuccess(String response) {
                List<MsgDetailsBean> list = new ArrayList<>();
                // parseArray returns null for an empty body, which leaves every view unchanged.
                list = JSON.parseArray(response,MsgDetailsBean.class);
                // Only the first record is displayed; the rest of the array is ignored.
                if (list != null && list.size() > 0){
                    MsgDetailsBean msgDetailsBean = list.get(0);
                    // A refundAmount of 50 displays as "¥50" through string concatenation.
                    mMoney.setText("¥"+msgDetailsBean.refundAmount);
                    mQiye.setText(msgDetailsBean.factoryName);
                    mYuanyin.setText(msgDetailsBean.refundEntryName);
                    mWanchengdate.setText(msgDetailsBean.targetCompleteTime);
                    // refundCompleteTime fills mDazhangdate, separately from targetCompleteTime in
                    // mWanchengdate.
                    mDazhangdate.setText(msgDetailsBean.refundCompleteTime);
                    mPicihao.setText(msgDetailsBean.batchCode);
                }
            }

            @Override
            public void onFail(int errorCode, String errorInfo) {
                // Only errorInfo is shown; errorCode is not used.
                ToastUtil.Toastcenter(MsgDetailsActivity3.this, errorInfo);
            }
        });
    }
}
