/*
 * Shows the details of one item, chosen by the rowId extra. onCreate binds the views and wires the
 * scroll listener, then initdata() requests the item. initview() sets up two tabs that switch
 * between a text view and an image view. The reply is parsed into a ShishouqiBean and spread over
 * the name, price, participant count, amount and two pictures. Scrolling the content fades the
 * toolbar's color in.
 */
package com.example.hz.getmoney.IntegralFragment.Activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.example.hz.getmoney.IntegralFragment.API.ShishiShouqiDetailsAPI;
import com.example.hz.getmoney.IntegralFragment.Bean.ShishouqiBean;
import com.example.hz.getmoney.R;
import com.example.hz.getmoney.Views.NoDoubleClickListener;
import com.example.hz.getmoney.Views.TestScrollView;

import top.onehundred.ppapi.APIListener;

public class JifenChoujiangActivity extends AppCompatActivity implements TestScrollView.OnScrollListener {
    @BindView(R.id.ScrollView)
    TestScrollView mScrollView;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tablayout)
    TabLayout mTablayout;
    @BindView(R.id.content_text)
    TextView mContentText;
    @BindView(R.id.content_img)
    ImageView mContentImg;
    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.money)
    TextView mMoney;
    @BindView(R.id.canyu)
    TextView mCanyu;
    @BindView(R.id.jifen)
    TextView mJifen;
    @BindView(R.id.img)
    ImageView mImg;
    @BindView(R.id.back)
    ImageView mBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jifen_choujiang);
        ButterKnife.bind(this);
        // The listener is registered before any content loads, so onScroll below drives the
        // toolbar color from the very first scroll.
        mScrollView.setOnScrollListener(this);
        // mRowid must be set before initdata(), because the request copies it into api.rowId. If
        // the extra is absent, it stays null.
        mRowid = getIntent().getStringExtra("rowId");
        initdata();
        initview();
        mBack.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });

    }

    /**
     * Builds the detail request for mRowid and fills the views only inside onSuccess, so until the
     * reply arrives they keep their layout defaults.
     */
    private void initdata() {
        ShishiShouqiDetailsAPI api = new ShishiShouqiDetailsAPI(this, "1");
        api.rowId = mRowid;
        api.doGet(new APIListener() {
            @Override
            public void onSuccess(String result) {
                ShishouqiBean p = new ShishouqiBean();
                p = JSON.parseObject(result, ShishouqiBean.class);
                mName.setText(p.lotteryDrawName);
                mJifen.setText(p.lotteryPrice);
                // Units are appended by concatenation, so a drawTimes of 12 shows as 12人参与 and a
                // resveredField02 of 5 shows as 5元.
                mCanyu.setText(p.drawTimes + "人参与");
                mMoney.setText(p.resveredField02 + "元");
                Glide.with(JifenChoujiangActivity.this).load(p.lotteryDrawPic).into(mImg);
                // The second picture goes into mContentImg, which the second tab reveals. The text
                // from resveredField01 fills mContentText, which the first tab reveals.
                Glide.with(JifenChoujiangActivity.this).load(p.lotteryDrawDesc).into(mContentImg);
                mContentText.setText(p.resveredField01);

            }

            @Override
            public void onFail(int errorCode, String msg) {

            }
        });
        // This load starts before the request's reply arrives. On success, the callback above
        // loads into the same image view, so the reply's picture shows last.
        Glide.with(this).load("https://ss3.bdstatic.com/70cFv8Sh_Q1YnxGkpoWK1HF6hhy/it/u=1844931562,3933625617&fm=26&gp=0.jpg").into(mContentImg);
    }

    /**
     * Adds two tabs and toggles visibility on selection: position 0 shows the text and hides the
     * image, and position 1 does the reverse. The listener is attached after the tabs are added
     * and reselection is ignored, so the starting visibility comes from the layout until the user
     * switches tabs.
     */
    private void initview() {
        mTablayout.addTab(mTablayout.newTab());
        mTablayout.addTab(mTablayout.newTab());
        mTablayout.getTabAt(0).setText("抽奖规则");
        mTablayout.getTabAt(1).setText("宝贝详情");
        mTablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == 0) {
                    mContentImg.setVisibility(View.GONE);
                    mContentText.setVisibility(View.VISIBLE);
                } else if (tab.getPosition() == 1) {
                    mContentImg.setVisibility(View.VISIBLE);
                    mContentText.setVisibility(View.GONE);

                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    /**
     * Set from the intent in onCreate and read once by initdata().
     */
    private String mRowid;

    @Override
    public void onScroll(int scrollY) {
        // The offset is used as the alpha, capped at 255, so 120 gives alpha 120 and 400 gives
        // 255; below 30 the toolbar is transparent again.
        //由于Y轴向上，则表示向上滑动
        if (scrollY > 255) { //滑动的距离大于255
            scrollY = 255;
        } else if (scrollY < 30) {//滑动的距离小于30
            scrollY = 0;
        }
        //设置ToolBar的背景色，颜色的改变由浅到深
        mToolbar.setBackgroundColor(Color.argb(scrollY, 255, 90, 86));
    }
}
