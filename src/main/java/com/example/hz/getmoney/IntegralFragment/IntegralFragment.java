/*
 * Builds the points mall screen: it inflates layout_jifen, binds its views with ButterKnife, wires
 * the click targets and starts the list and point-total requests. Two lists come from AllHaowuAPI
 * calls that differ only in resveredField03, a third from DouzaiwanAPI, and the total from
 * IntegralTotalAPI. The lists load once per onCreateView, while the total is reloaded by onResume,
 * pull-to-refresh and a successful ShishiShouqiAPI post. mAlljifen is written by the total request
 * and read by the points-detail click, and the callbacks update the bound views directly.
 */
package com.example.hz.getmoney.IntegralFragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.example.hz.getmoney.IntegralFragment.API.AllHaowuAPI;
import com.example.hz.getmoney.IntegralFragment.API.DouzaiwanAPI;
import com.example.hz.getmoney.IntegralFragment.API.IntegralTotalAPI;
import com.example.hz.getmoney.IntegralFragment.API.ShishiShouqiAPI;
import com.example.hz.getmoney.IntegralFragment.Activity.AllHaowuActivity;
import com.example.hz.getmoney.IntegralFragment.Activity.AllQuanyiActivity;
import com.example.hz.getmoney.IntegralFragment.Activity.ChoujiangActivity;
import com.example.hz.getmoney.IntegralFragment.Activity.JifenMingxiActivity;
import com.example.hz.getmoney.IntegralFragment.Activity.SearchActivity;
import com.example.hz.getmoney.IntegralFragment.Activity.WodeDingdanActivity;
import com.example.hz.getmoney.IntegralFragment.Adapter.HaowuTopAdapter;
import com.example.hz.getmoney.IntegralFragment.Adapter.JifenXihuanAdapter;
import com.example.hz.getmoney.IntegralFragment.Adapter.JifenZaiwanAdapter;
import com.example.hz.getmoney.IntegralFragment.Bean.AllHaowuBean;
import com.example.hz.getmoney.IntegralFragment.Bean.DouzaiwanBean;
import com.example.hz.getmoney.R;
import com.example.hz.getmoney.Views.NoDoubleClickListener;
import com.example.hz.getmoney.base.BaseFragment;
import com.example.hz.getmoney.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import top.onehundred.ppapi.APIListener;

public class IntegralFragment extends BaseFragment {
    @BindView(R.id.jifen)
    TextView mJifen;
    @BindView(R.id.quanyiRecycler)
    RecyclerView mQuanyiRecycler;
    @BindView(R.id.haowuRecycler)
    RecyclerView mHaowuRecycler;
    @BindView(R.id.zaiwanRecycler)
    RecyclerView mZaiwanRecycler;
    @BindView(R.id.xihuanRecycler)
    RecyclerView mXihuanRecycler;
    @BindView(R.id.quanyiLin)
    LinearLayout mQuanyiLin;
    @BindView(R.id.jifen_mingxi)
    TextView mJifenMingxi;
    @BindView(R.id.allhaowu)
    LinearLayout mAllhaowu;
    @BindView(R.id.allquanyi)
    LinearLayout mAllquanyi;
    @BindView(R.id.choujiang)
    ImageView mChoujiang;
    @BindView(R.id.sousuo)
    LinearLayout mSousuo;
    @BindView(R.id.dingdan)
    ImageView mDingdan;
    @BindView(R.id.Swipe)
    SwipeRefreshLayout mSwipe;
    /**
     * Stays empty until a total request succeeds; the points-detail screen receives whatever value
     * it holds at click time.
     */
    private String mAlljifen = "";
    /**
     * Starts as an empty list but is replaced by the response list in gethaowudata, after which
     * the vertical adapter and the grid adapter share that one list.
     */
    private List<AllHaowuBean.DataBean> haowuList = new ArrayList<>();
    private List<AllHaowuBean.DataBean> quanyiList = new ArrayList<>();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_jifen, container, false);
        // Binding must come before initview, initclick and initdata, since each of them uses the
        // bound fields.
        ButterKnife.bind(this, view);
        // Because onResume also calls initview, the first display of the fragment sends two total
        // requests.
        initview();
        initclick();
        initdata();
        // Pull-to-refresh reloads only the point total, not the three lists; initview stops the
        // refresh indicator in every outcome.
        mSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initview();
            }
        });
        return view;
    }

    /**
     * Each request's callback sets up only its own RecyclerView, so the three do not depend on
     * each other.
     */
    private void initdata() {
        gethaowudata();//获取豆在玩的数据和我的权益 精彩好物的数据
        getquanyidata();
        getdouzaiwandata();


    }

    private void getdouzaiwandata() {
        DouzaiwanAPI api = new DouzaiwanAPI(getContext(), "1");
        api.doGet(new APIListener() {
            @Override
            public void onSuccess(String response) {
                //实例化一个beanlist 通过jason的sonarray 方法赋值给它
                List<DouzaiwanBean> list = new ArrayList<>();
                list = JSON.parseArray(response, DouzaiwanBean.class);
                //设置线性管理器 并且给它设置adapter
                mZaiwanRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
                JifenZaiwanAdapter adapter = new JifenZaiwanAdapter(getContext(), list);
                mZaiwanRecycler.setAdapter(adapter);
                //点击抢购方法
                adapter.setOnItemClickListener(new JifenZaiwanAdapter.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(View view, String rowId) {
                        // Posts the rowId of the tapped item; on success the raw response is shown
                        // in a dialog and the point total is reloaded, while the list itself is
                        // not refreshed.
                        ShishiShouqiAPI api = new ShishiShouqiAPI(getContext(), "1");
                        api.rowId = rowId;
                        api.doPost(new APIListener() {
                            @Override
                            public void onSuccess(String response) {
                                showCommitDialog("成功", response);
                                initview();
                            }

                            @Override
                            public void onFail(int code, String message) {
                                showCommitDialog("失败", message);
                            }
                        });
                    }
                });
            }

            // On failure nothing is shown and the recycler keeps whatever adapter it had, none on
            // the first load.
            @Override
            public void onFail(int code, String message) {

            }
        });
    }

    private void gethaowudata() {
        AllHaowuAPI api = new AllHaowuAPI(getActivity(), "1");
        api.pageNum = "1";
        api.pageSize = "10";
        // The first page of ten items is requested; resveredField03 of "0" here and "1" in
        // getquanyidata is the only difference between the two requests.
        api.isFlag = "2";
        api.resveredField03 = "0";
        api.doGet(new APIListener() {
            @Override
            public void onSuccess(String response) {
                // clear empties the list object held so far, then the field is pointed at
                // api.bean.data, which the two adapters below share.
                haowuList.clear();
                haowuList = api.bean.data;
                Log.e("yan", haowuList.size() + "");
                HaowuTopAdapter adapter = new HaowuTopAdapter(haowuList, getContext(), "0");
                mHaowuRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
                mHaowuRecycler.setAdapter(adapter);
                // The same data is shown twice: once as a vertical list and once as a two-column
                // grid.
                GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
                mXihuanRecycler.setLayoutManager(manager);
                JifenXihuanAdapter adapter1 = new JifenXihuanAdapter(haowuList, getContext());
                mXihuanRecycler.setAdapter(adapter1);
            }

            @Override
            public void onFail(int code, String message) {

            }
        });
    }

    private void getquanyidata() {
        AllHaowuAPI api = new AllHaowuAPI(getActivity(), "1");
        api.pageNum = "1";
        api.pageSize = "10";
        api.isFlag = "2";
        api.resveredField03 = "1";
        api.doGet(new APIListener() {
            @Override
            public void onSuccess(String response) {
                quanyiList.clear();
                quanyiList = api.bean.data;
                // Same adapter class as the goods list, told apart only by the third argument, "1"
                // here against "0" there.
                HaowuTopAdapter adapter = new HaowuTopAdapter(quanyiList, getContext(), "1");
                mQuanyiRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
                mQuanyiRecycler.setAdapter(adapter);
            }

            @Override
            public void onFail(int code, String message) {

            }
        });

    }

    /**
     * Each click target opens another screen; the points-detail target passes the current
     * mAlljifen, which is still empty if no total has loaded yet.
     */
    private void initclick() {
        mJifenMingxi.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                JifenMingxiActivity.IntentTo(getContext(), mAlljifen);
            }
        });
        mAllhaowu.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                AllHaowuActivity.IntentTo(getContext());
            }
        });
        mAllquanyi.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                AllQuanyiActivity.IntentTo(getContext());
            }
        });
        mChoujiang.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent(getContext(), ChoujiangActivity.class);
                startActivity(intent);

            }
        });
        mSousuo.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                SearchActivity.IntentTo(getContext());
            }
        });
        mDingdan.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent(getContext(), WodeDingdanActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Loads only the point total. Refreshing stops in every case; a failed request shows the
     * server's message.
     */
    private void initview() {

        IntegralTotalAPI api = new IntegralTotalAPI(getContext(), "1");
        api.doGet(new APIListener() {
            @Override
            public void onSuccess(String response) {
                try {
                    // A response that is not a JSON object throws here and, like a missing key,
                    // ends in the catch.
                    JSONObject obj = new JSONObject(response);
                    // getString throws if "totalPoints" is absent, so the text is left unchanged.
                    mAlljifen = obj.getString("totalPoints");
                    mJifen.setText(mAlljifen);
                    mSwipe.setRefreshing(false);
                } catch (JSONException e) {
                    e.printStackTrace();
                    // Stopping the refresh indicator here too keeps it from spinning after a parse
                    // error.
                    mSwipe.setRefreshing(false);
                }

            }

            @Override
            public void onFail(int code, String message) {
                ToastUtil.Toastcenter(getContext(), message);
                mSwipe.setRefreshing(false);
            }
        });


    }

    @Override
    public void onResume() {
        // The total is reloaded before the superclass runs each time the fragment resumes, such as
        // after coming back from one of the screens opened by the click targets.
        initview();
        super.onResume();
    }
}
