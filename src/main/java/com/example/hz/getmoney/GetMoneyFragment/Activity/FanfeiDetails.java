/*
 * Shows the refund details of one factory batch. onCreate reads the factory code, batch code and
 * factory name from the launching intent and then starts a single GET request. On success the JSON
 * reply is parsed into mBean, which fills the header fields, colours the status and feeds the
 * refund-entry list. Tapping a list row opens LeijiDakaActivity for that entry, passing along the
 * same factory and batch codes.
 */
package com.example.hz.getmoney.GetMoneyFragment.Activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.example.hz.getmoney.GetMoneyFragment.API.FanfeiDetailsAPI;
import com.example.hz.getmoney.GetMoneyFragment.Adapter.FirmDetailsAdapter;
import com.example.hz.getmoney.GetMoneyFragment.Bean.FanfeiDetailsBean;
import com.example.hz.getmoney.R;
import com.example.hz.getmoney.Views.NoDoubleClickListener;
import com.example.hz.getmoney.Views.yanListview;
import com.example.hz.getmoney.base.BaseActivity;

import top.onehundred.ppapi.APIListener;

public class FanfeiDetails extends BaseActivity {

    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.yuqihao)
    TextView mYuqihao;
    @BindView(R.id.yujishijian)
    TextView mYujishijian;
    @BindView(R.id.yujirenshu)
    TextView mYujirenshu;
    @BindView(R.id.zhuangtai)
    TextView mZhuangtai;
    @BindView(R.id.zaizhi)
    TextView mZaizhi;
    @BindView(R.id.lizhi)
    TextView mLizhi;
    @BindView(R.id.yifandaozhang)
    TextView mYifandaozhang;
    @BindView(R.id.fanfeizongji)
    TextView mFanfeizongji;
    @BindView(R.id.lizhizhongzhi)
    TextView mLizhizhongzhi;
    @BindView(R.id.jinxingzhong)
    TextView mJinxingzhong;
    @BindView(R.id.appBarLayout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.recycleView)
    yanListview mRecycleView;
    private String mBatchcode;
    private String mFactoryCode;
    private String factoryName;
    /**
     * Replaced by the parsed reply in onSuccess; the item-click handler reads refundDetail from
     * whatever object this field holds when the row is tapped.
     */
    FanfeiDetailsBean mBean = new FanfeiDetailsBean();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fanfei_details);
        ButterKnife.bind(this);
        // The extras keys must match those used by the launcher; a missing key leaves the field
        // null and that null is passed on to the request and the next screen.
        mFactoryCode=getIntent().getStringExtra("factoryCode");
        mBatchcode=getIntent().getStringExtra("batchcode");
        factoryName=getIntent().getStringExtra("factoryName");
        mName.setText(factoryName);
        initdata();
        mBack.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                finish();
            }
        });
    }


    private void initdata() {
        mBean = new FanfeiDetailsBean();
        FanfeiDetailsAPI api = new FanfeiDetailsAPI(this, "1");
        // The request is scoped by both codes taken from the intent.
        api.factoryCode =mFactoryCode;
        api.batchCode =mBatchcode;
        api.doGet(new APIListener() {
            @Override
            public void onSuccess(String result) {
                mBean = new FanfeiDetailsBean();
                mBean =JSON.parseObject(result, FanfeiDetailsBean.class);
                // The batch number shown comes from the intent rather than from the reply.
                mYuqihao.setText("批次号: "+mBatchcode);
                mYujishijian.setText(mBean.pcDate);
                mYujirenshu.setText(mBean.totalCount+"人次");
                mZhuangtai.setText(mBean.status);
                // A status equal to the literal 进行中 is drawn green (#0AAD75); any other status is
                // drawn blue (#3F99FF).
                if(mBean.status.equals("进行中")){
                    mZhuangtai.setTextColor(Color.parseColor("#0AAD75"));
                }else {
                    mZhuangtai.setTextColor(Color.parseColor("#3F99FF"));
                }
                mZaizhi.setText("(在职: "+mBean.inCount+"人)");
                mLizhi.setText("(离职: "+mBean.outCount+"人)");
                mYifandaozhang.setText(mBean.ReturnedMoney+"元");
                mFanfeizongji.setText(mBean.totalMoney+"元");
                mLizhizhongzhi.setText(mBean.endMoney+"元");
                mJinxingzhong.setText(mBean.inMoney+"元");

                // The adapter and the click handler share mBean.refundDetail, so the tapped row's
                // position indexes straight into the same list.
                FirmDetailsAdapter mAdapter=new FirmDetailsAdapter(FanfeiDetails.this,mBean.refundDetail);
                mRecycleView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        Intent intent=new Intent(FanfeiDetails.this,LeijiDakaActivity.class);
                        intent.putExtra("factoryCode",mFactoryCode);
                        // Only the entry name of the tapped row is sent; the factory and batch
                        // codes are passed unchanged, so the next screen queries the same batch.
                        intent.putExtra("refundEntryName",mBean.refundDetail.get(position).refundEntryName);
                        intent.putExtra("batchcode",mBatchcode);
                        startActivity(intent);
                    }
                });
                // Setting the adapter last means the click listener is already in place when the
                // rows first appear.
                mRecycleView.setAdapter(mAdapter);
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }



}
