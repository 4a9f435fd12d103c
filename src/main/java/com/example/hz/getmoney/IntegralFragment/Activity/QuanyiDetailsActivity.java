/*
 * Shows the details of one goods entry, chosen by the rowid extra, and lets the user go on to
 * confirm it. onCreate titles the screen from the type extra, wires the commit button and requests
 * the details. The reply is kept in bean and fills the image, prices, name, count and HTML
 * description. On commit, a check request is sent with the bean's goodsCode. If it succeeds, one
 * of two confirm screens opens, depending on type, with fields taken from the same bean.
 */
package com.example.hz.getmoney.IntegralFragment.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.example.hz.getmoney.IntegralFragment.API.DetailsAPI;
import com.example.hz.getmoney.IntegralFragment.API.YanzhengAPI;
import com.example.hz.getmoney.IntegralFragment.Bean.AlldetailsBean;
import com.example.hz.getmoney.R;
import com.example.hz.getmoney.Views.NoDoubleClickListener;
import com.example.hz.getmoney.Views.TitleView;
import com.example.hz.getmoney.base.BaseActivity;
import com.example.hz.getmoney.utils.ToastUtil;

import top.onehundred.ppapi.APIListener;

public class QuanyiDetailsActivity extends BaseActivity {

    @BindView(R.id.img)
    ImageView mImg;
    @BindView(R.id.jifen)
    TextView mJifen;
    @BindView(R.id.money)
    TextView mMoney;
    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.people)
    TextView mPeople;
    @BindView(R.id.webView)
    WebView mWebView;
    @BindView(R.id.title)
    TitleView mTitle;
    @BindView(R.id.commit_btn)
    Button mCommitBtn;

    /**
     * Both values come from the intent in onCreate. A type of "1" selects the first title and
     * QuerenQuanyiActivity; any other value selects the alternatives.
     */
    public String type;
    public String rowid;
    /**
     * Starts empty so that the button's null check on getData() works before the detail reply
     * replaces it.
     */
    AlldetailsBean bean=new AlldetailsBean();
    public static void IntentTo(Context from,String type,String rowid){
        Intent to=new Intent(from,QuanyiDetailsActivity.class);
        to.putExtra("type",type);
        to.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        to.putExtra("rowid",rowid);
        from.startActivity(to);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quanyi_details);
        ButterKnife.bind(this);
        type=getIntent().getStringExtra("type");
        rowid=getIntent().getStringExtra("rowid");
        if(type.equals("1")){
            mTitle.setTitle("权益详情");
        }else{
            mTitle.setTitle("好物详情");
        }
        initclick();
        initdata();
    }

    private void initclick() {
        mCommitBtn.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Uses the bean filled by initdata(). Until that reply has arrived the button does
                // nothing.
                if(bean.getData()==null){
                    return;
                }
                YanzhengAPI api=new YanzhengAPI(QuanyiDetailsActivity.this,"1");
                api.goodsCode=bean.getData().goodsCode;
                api.doGet(new APIListener() {
                    @Override
                    public void onSuccess(String result) {
                        if(type.equals("1")){
                            // Passes the picture field resveredField02, the name, the price and
                            // the code straight from the detail reply. The result of the check
                            // request itself is not read.
                            QuerenQuanyiActivity.IntentTo(QuanyiDetailsActivity.this,"1",bean.getData().resveredField02,bean.getData().goodsName,bean.getData().goodsPointsPrice,bean.getData().goodsCode);
                        }else{
                            QuerenHaowuActivity.IntentTo(QuanyiDetailsActivity.this,"1",bean.getData().resveredField02,bean.getData().goodsName,bean.getData().goodsPointsPrice,bean.getData().goodsCode);
                        }

                    }

                    @Override
                    public void onFail(int errorCode, String msg) {
                        ToastUtil.Toastcenter(QuanyiDetailsActivity.this,msg);
                    }
                });
            }
        });

    }

    private void initdata() {
        DetailsAPI api=new DetailsAPI(this,"1");
        api.rowId=rowid;
        api.doGet(new APIListener() {
            @Override
            public void onSuccess(String result) {
                // Replaces the empty bean; from then on the commit button can act on this data.
                bean= JSON.parseObject(result,AlldetailsBean.class);
                Glide.with(QuanyiDetailsActivity.this).load(bean.getData().resveredField02).into(mImg);
                mJifen.setText(bean.getData().goodsPointsPrice);
                // Units are appended by concatenation, so a goodsRealPrice of 30 shows as 30元 and
                // a resveredField01 of 8 shows as 8人已兑换.
                mMoney.setText(bean.getData().goodsRealPrice+"元");
                mName.setText(bean.getData().goodsName);
                mPeople.setText(bean.getData().resveredField01+"人已兑换");
                // goodsDesc is taken as an HTML string encoded in UTF-8 and rendered in the web
                // view.
                mWebView.loadDataWithBaseURL(null, bean.getData().goodsDesc, "text/html", "utf-8", null);
            }

            @Override
            public void onFail(int errorCode, String msg) {
                // On failure, bean keeps its empty state, so the commit button keeps returning
                // early.
                ToastUtil.Toastcenter(QuanyiDetailsActivity.this,msg);
            }
        });
    }
}
