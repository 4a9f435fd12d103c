/*
 * Shows fee totals and a status-filtered list of records on one screen, with two tabs that switch
 * the filter. onCreateView binds the views, builds the tabs, then calls initdata, which sends two
 * independent GET requests: one for the totals (userType "1") and one for the list, filtered by
 * the current user's phone and the shared code field. Picking a tab or pulling to refresh changes
 * or keeps code and calls initdata again. Each list answer rebuilds the adapter from scratch, and
 * a list answer whose status no longer matches code is ignored.
 */
package com.example.hz.getmoney.GetMoneyFragment.Fragment;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.example.hz.getmoney.GetMoneyFragment.API.DailiListAPI;
import com.example.hz.getmoney.GetMoneyFragment.API.GetAllMoneyAPI;
import com.example.hz.getmoney.GetMoneyFragment.Adapter.DailiAdapter;
import com.example.hz.getmoney.GetMoneyFragment.Bean.DailiListBean;
import com.example.hz.getmoney.GetMoneyFragment.Bean.TopMoneyBean;
import com.example.hz.getmoney.R;
import com.example.hz.getmoney.api.User;
import com.example.hz.getmoney.utils.ToastUtil;

import top.onehundred.ppapi.APIListener;

public class DailiFragment extends Fragment {
    @BindView(R.id.leiji_j)
    TextView mLeiji_j;
    @BindView(R.id.benzhou_j)
    TextView mBenzhou;
    @BindView(R.id.benyue_j)
    TextView mBenyue;
    @BindView(R.id.tablayout)
    TabLayout mTablayout;
    @BindView(R.id.yifanfei_j)
    TextView mYifanfei_j;
    @BindView(R.id.shengyu)
    TextView mShengyu;
    @BindView(R.id.dailirecycleView)
    RecyclerView mDailirecycleView;
    @BindView(R.id.test)
    AppBarLayout mTest;
    @BindView(R.id.Swipe)
    SwipeRefreshLayout mSwipe;
    /**
     * Status sent with each list request and compared against it on arrival. Only "0" (tab 0) and
     * "1" (tab 1) are ever set, and changing it makes earlier in-flight list answers be dropped.
     */
    public String code = "0";//(0 进行中，1已完成)0进行中 1 已完成
    /**
     * Replaced by a new adapter on every successful list answer; never updated in place.
     */
    private DailiAdapter mAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_daili, container, false);
        // Must run before initview and initdata, because both read the bound view fields.
        ButterKnife.bind(this, view);
        initview();
        initdata();
        mSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initdata();
            }
        });
        return view;
    }

    /**
     * Top totals and list are requested independently, so either may arrive first; only the list
     * callbacks stop the refresh spinner.
     */
    private void initdata() {
        gettopdata();
        getlistdata();
    }

    private void getlistdata() {
        // A new API object per request, so each callback compares code against the status its own
        // request carried.
        DailiListAPI api = new DailiListAPI(getContext(), "1");

        api.intermediaryAgentCode = User.getInstance().phone;
        api.status = code;
        api.doGet(new APIListener() {
            @Override
            public void onSuccess(String body) {
                // An answer for a tab the user has left is dropped; the current tab's own follows.
                if (!code.equals(api.status)) {
                    return;
                }
                DailiListBean bean = JSON.parseObject(body, DailiListBean.class);
                mYifanfei_j.setText("¥" + bean.totalInAmount);
                mShengyu.setText("¥" + (bean.totalEndAmount));
                // A fresh adapter and layout manager are set each time, so the old list is
                // replaced wholesale rather than merged.
                mAdapter = new DailiAdapter(getContext(), code, bean.list);
                LinearLayoutManager manager = new LinearLayoutManager(getContext());
                mDailirecycleView.setLayoutManager(manager);
                mDailirecycleView.setAdapter(mAdapter);
                // Stale answers return above without reaching this line, so only the answer for
                // the current tab stops the spinner.
                mSwipe.setRefreshing(false);
            }

            @Override
            public void onFail(int code, String msg) {
                // Stops the spinner on any failure, including one for a tab the user has already
                // left.
                mSwipe.setRefreshing(false);
                // isAdded is checked because the answer can arrive after the fragment is detached,
                // when getContext has no host to toast in.
                if (isAdded()) {
                    ToastUtil.Toastcenter(getContext(), msg);
                }
            }
        });
    }

    private void gettopdata() {
        GetAllMoneyAPI api = new GetAllMoneyAPI(getContext(), "1");
        api.userType = "1";
        api.doGet(new top.onehundred.ppapi.APIListener() {
            @Override
            public void onSuccess(String body) {
                TopMoneyBean bean = JSON.parseObject(body, TopMoneyBean.class);
                // Each empty fee string shows as "0.00"; any other value is shown exactly as
                // received.
                if (bean.allFee.equals("")) {
                    mLeiji_j.setText("0.00");
                } else {
                    mLeiji_j.setText((bean.allFee));
                }
                if (bean.monthFee.equals("")) {
                    mBenyue.setText("0.00");
                } else {
                    mBenyue.setText(bean.monthFee);
                }
                if (bean.weekFee.equals("")) {
                    mBenzhou.setText("0.00");
                } else {
                    mBenzhou.setText(bean.weekFee);
                }
            }

            @Override
            public void onFail(int i, String s) {
                // Does not touch the spinner; the list callbacks own it.
                if (isAdded()) {
                    ToastUtil.Toastcenter(getContext(), s);
                }
            }
        });
    }

    private void initview() {
        // Adding the first tab selects it before the listener below exists, so no load fires here;
        // the initdata call in onCreateView covers the start.
        mTablayout.addTab(mTablayout.newTab());
        mTablayout.addTab(mTablayout.newTab());
        mTablayout.getTabAt(0).setText("进行中");
        mTablayout.getTabAt(1).setText("已完成");
        // Selecting a tab sets code and reloads both totals and list. Reselecting or unselecting
        // does nothing.
        mTablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == 0) {
                    code = "0";
                    initdata();
                } else if (tab.getPosition() == 1) {
                    code = "1";
                    initdata();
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
}
