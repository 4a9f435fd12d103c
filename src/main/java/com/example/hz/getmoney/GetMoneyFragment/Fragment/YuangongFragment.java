/*
 * Shows fee totals for userType "0" and an expandable list filtered by the shared code field, with
 * two tabs for code "0" and "1". onCreateView binds the views, sets up pull-to-refresh and the
 * tabs, then loads both totals and list. Unlike the other fragment, a tab change reloads only the
 * list, since the totals request does not carry code. Each list answer whose flag still matches
 * code replaces mList, the adapter and the expand listener.
 */
package com.example.hz.getmoney.GetMoneyFragment.Fragment;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.example.hz.getmoney.GetMoneyFragment.API.GetAllMoneyAPI;
import com.example.hz.getmoney.GetMoneyFragment.API.YuangongListAPI;
import com.example.hz.getmoney.GetMoneyFragment.Adapter.YuangongAdapterFather;
import com.example.hz.getmoney.GetMoneyFragment.Bean.TopMoneyBean;
import com.example.hz.getmoney.GetMoneyFragment.Bean.YuangongListBean;
import com.example.hz.getmoney.R;
import com.example.hz.getmoney.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import top.onehundred.ppapi.APIListener;

public class YuangongFragment extends Fragment {
    @BindView(R.id.leiji)
    TextView mLeiji;
    @BindView(R.id.benzhou)
    TextView mBenzhou;
    @BindView(R.id.benyue)
    TextView mBenyue;
    @BindView(R.id.tablayout)
    TabLayout mTablayout;
    @BindView(R.id.listview)
    ExpandableListView mListview;
    @BindView(R.id.Swipe)
    SwipeRefreshLayout mSwipe;

    /**
     * Sent as isFlag with each list request. A list answer whose isFlag differs from the current
     * value is discarded.
     */
    public String code = "0";//(0 进行中，1已完成)0进行中 1 已完成
    private YuangongAdapterFather mAdapter;
    /**
     * Replaced by a freshly parsed list on each accepted answer and handed to the new adapter.
     */
    List<YuangongListBean> mList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_yuangong, container, false);
        ButterKnife.bind(this, view);
        // Pull-to-refresh reloads both totals and list with the current code.
        mSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initdata();
            }
        });
        initview();
        initdata();
        return view;
    }

    private void initview() {
        mTablayout.addTab(mTablayout.newTab());
        mTablayout.addTab(mTablayout.newTab());
        mTablayout.getTabAt(0).setText("进行中");
        mTablayout.getTabAt(1).setText("已完成");
        mTablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == 0) {
                    code = "0";
                } else if (tab.getPosition() == 1) {
                    code = "1";
                }
                // Runs after code is set, so the request carries the newly selected tab's flag.
                getListData();


            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


    private void initdata() {
        getTopData();
        getListData();
    }

    private void getListData() {
        YuangongListAPI api = new YuangongListAPI(getContext(), "1");
        api.isFlag = code;
        api.doGet(new top.onehundred.ppapi.APIListener() {
            @Override
            public void onSuccess(String body) {
                // An answer for a tab the user has left is dropped; the current tab's own follows.
                if (!code.equals(api.isFlag)) {
                    return;
                }
                // Here the spinner stops before the list is parsed and shown; stale answers return
                // earlier and leave it running.
                mSwipe.setRefreshing(false);
                // Empties the list object the previous adapter holds, then mList is pointed at a
                // new parsed array.
                mList.clear();
                mList = JSON.parseArray(body, YuangongListBean.class);
                mAdapter = new YuangongAdapterFather(getContext(), mList, code);
                mListview.setAdapter(mAdapter);
                // Expanding one group collapses every other group, so at most one is open. With 3
                // groups, expanding group 1 collapses 0 and 2. The listener is set again on each
                // accepted answer, replacing the previous one.
                mListview.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
                    @Override
                    public void onGroupExpand(int groupPosition) {
                        int count = mListview.getExpandableListAdapter().getGroupCount();
                        for (int i=0;i<count;i++){
                            if (groupPosition !=i){
                                mListview.collapseGroup(i);
                            }
                        }

                    }
                });

            }

            @Override
            public void onFail(int i, String s) {
                Log.e("yan", s);
                // Stops the spinner on any failure, even for a request from a tab already left.
                mSwipe.setRefreshing(false);
                // Skips the toast when the fragment is no longer attached to a context.
                if (isAdded()) {
                    ToastUtil.Toastcenter(getContext(), s);
                }
            }
        });
    }

    private void getTopData() {
        GetAllMoneyAPI api = new GetAllMoneyAPI(getContext(), "1");
        // "0" here, while DailiFragment asks for userType "1"; the response is parsed the same
        // way.
        api.userType = "0";
        api.doGet(new top.onehundred.ppapi.APIListener() {
            @Override
            public void onSuccess(String body) {
                TopMoneyBean bean = JSON.parseObject(body, TopMoneyBean.class);
                // Each empty fee string is shown as "0.00"; other values are shown as received.
                if (bean.allFee.equals("")) {
                    mLeiji.setText("0.00");
                } else {
                    mLeiji.setText((bean.allFee));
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
                if (isAdded()) {
                    ToastUtil.Toastcenter(getContext(), s);
                }
            }
        });
    }


}
