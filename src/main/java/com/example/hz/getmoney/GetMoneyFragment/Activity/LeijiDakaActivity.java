/*
 * Shows a filterable list of per-person records for one batch, using the factoryCode, batchcode
 * and refundEntryName extras from the launching intent. onCreate binds the views, then initview
 * fetches the type list and builds one tab per type. initdata fetches the records and installs a
 * fresh adapter, and initclick wires up the filters. Three pieces of shared state act as filters:
 * typecode, which tab selection sets; jinxingzhong, which the in-progress row toggles between
 * empty and "1"; and the search box text. Each filter change calls initdata again, which reads all
 * three at that moment.
 */
package com.example.hz.getmoney.GetMoneyFragment.Activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.example.hz.getmoney.GetMoneyFragment.API.GetTypeAPI;
import com.example.hz.getmoney.GetMoneyFragment.API.LeijiDakalistAPI;
import com.example.hz.getmoney.GetMoneyFragment.Adapter.LeijiDakaAdapter;
import com.example.hz.getmoney.GetMoneyFragment.Bean.dakaBean;
import com.example.hz.getmoney.GetMoneyFragment.Bean.leijitypebean;
import com.example.hz.getmoney.R;
import com.example.hz.getmoney.Views.NoDoubleClickListener;
import com.example.hz.getmoney.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import top.onehundred.ppapi.APIListener;

public class LeijiDakaActivity extends BaseActivity {


    @BindView(R.id.tablayout)
    TabLayout mTablayout;
    @BindView(R.id.jinxingzhong_img)
    ImageView mJinxingzhongImg;
    @BindView(R.id.jinxingzhong)
    LinearLayout mJinxingzhong;
    @BindView(R.id.fragment)
    RecyclerView mFragment;
    @BindView(R.id.search)
    EditText mSearch;
    @BindView(R.id.back)
    ImageView mBack;

    private String mFactoryCode;
    private String mBatchcode;
    private String refundEntryName;
    /**
     * Holds the parsed types in tab order; the tab listener uses a tab's position as an index into
     * this list, so tabs and entries must stay aligned.
     */
    List<leijitypebean> mTypeList = new ArrayList<>();
    /**
     * Sent as classCode; stays empty until the type response sets it to the first entry's code or
     * a tab is selected.
     */
    String typecode = "";
    /**
     * Sent as status; only "" or "1" is ever stored here.
     */
    String jinxingzhong = "";
    List<dakaBean> mList = new ArrayList<>();

    private LeijiDakaAdapter mAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leiji_daka);
        ButterKnife.bind(this);
        mFactoryCode = getIntent().getStringExtra("factoryCode");
        mBatchcode = getIntent().getStringExtra("batchcode");
        refundEntryName = getIntent().getStringExtra("refundEntryName");
        // initview and initdata each start a request. initdata reads typecode now, so this first
        // load sends whatever typecode holds at this point, which is empty unless the type
        // response has already been handled.
        initview();
        initdata();
        initclick();


    }

    /**
     * Builds a record request from the current filters and, on success, replaces mList with the
     * parsed array. For example, with the in-progress row ticked, the second tab selected and
     * "123" typed, it sends status "1", that tab's classCode and userCode "123".
     */
    private void initdata() {
        LeijiDakalistAPI api = new LeijiDakalistAPI(getActivity(), "1");
        api.refundEntryName = refundEntryName;
        api.batchCode = mBatchcode;
        api.status = jinxingzhong;
        api.userCode = mSearch.getText().toString();
        api.classCode = typecode;
        api.doGet(new APIListener() {
            @Override
            public void onSuccess(String object) {
                mList.clear();
                mList = JSON.parseArray(object, dakaBean.class);
                // A new layout manager and adapter are set on every successful response, so each
                // reload rebuilds the list from scratch.
                mFragment.setLayoutManager(new LinearLayoutManager(LeijiDakaActivity.this));
                mAdapter = new LeijiDakaAdapter(LeijiDakaActivity.this, mList);
                mFragment.setAdapter(mAdapter);
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    private void initclick() {
        //是否进行中
        mJinxingzhong.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // An empty status means the filter is off. The first click shows select_t and
                // stores "1"; the next shows select_f and clears it. Each click is followed by a
                // reload.
                if (jinxingzhong.equals("")) {
                    mJinxingzhongImg.setImageResource(R.mipmap.select_t);
                    jinxingzhong = "1";
                    initdata();
                } else {
                    mJinxingzhongImg.setImageResource(R.mipmap.select_f);
                    jinxingzhong = "";
                    initdata();
                }
            }
        });
//回车搜索
        mSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // This fires for both key down and key up of Enter; only the press reloads.
                // Returning false lets the text field still handle the key.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    initdata();
                }
                return false;
            }
        });

    }

    private void initview() {

        GetTypeAPI api = new GetTypeAPI(this, "1");
        api.batchCode = mBatchcode;
        api.factoryCode = mFactoryCode;
        api.doGet(new APIListener() {
            @Override
            public void onSuccess(String object) {
                // Tabs are appended in response order, so tab i shows the className of mTypeList
                // entry i.
                mTypeList = JSON.parseArray(object, leijitypebean.class);
                for (int i = 0; i < mTypeList.size(); i++) {
                    mTablayout.addTab(mTablayout.newTab());
                    mTablayout.getTabAt(i).setText(mTypeList.get(i).className);
                }
                // The first type's code becomes the filter for later loads only; no reload starts
                // here. An empty response adds no tabs and leaves typecode as it was.
                if (!mTypeList.isEmpty()) {
                    typecode = mTypeList.get(0).classCode;
                }
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
        // Registered right away, before the type response arrives. Selecting a tab sets typecode
        // from the matching list entry and reloads; reselecting the current tab does nothing.
        mTablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                typecode = mTypeList.get(tab.getPosition()).classCode;
                initdata();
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
     * Pages come from viewList and titles from titleList at the same position. getCount uses the
     * size of titleList, so viewList must hold at least that many views.
     */
    public class ViewPagerAdapter extends PagerAdapter {
        private List<String> titleList;
        private List<View> viewList;

        public ViewPagerAdapter(List<View> viewList, List<String> titleList) {
            this.viewList = viewList;
            this.titleList = titleList;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {


            container.removeView(viewList.get(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Adds the page view to the container and returns that same view as the page key,
            // which isViewFromObject compares by identity.
            container.addView(viewList.get(position));

            return viewList.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titleList.get(position);
        }

        @Override
        public int getCount() {
            return titleList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    /**
     * Bound to the back image; closes this screen.
     */
    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

}
