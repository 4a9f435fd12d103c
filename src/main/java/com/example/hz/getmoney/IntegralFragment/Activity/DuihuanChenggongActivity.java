/*
 * Loads the first page of ten items from AllHaowuAPI and shows them in a two-column grid, with a
 * link that opens the order list screen. The request is sent once from onCreate. Its success
 * callback builds the layout manager and adapter from the parsed response, so the grid stays empty
 * until the reply arrives and also stays empty if the request fails.
 */
package com.example.hz.getmoney.IntegralFragment.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.hz.getmoney.IntegralFragment.API.AllHaowuAPI;
import com.example.hz.getmoney.IntegralFragment.Adapter.JifenXihuanAdapter;
import com.example.hz.getmoney.IntegralFragment.Bean.AllHaowuBean;
import com.example.hz.getmoney.R;
import com.example.hz.getmoney.Views.NoDoubleClickListener;
import com.example.hz.getmoney.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import top.onehundred.ppapi.APIListener;

public class DuihuanChenggongActivity extends BaseActivity {

    @BindView(R.id.recycleView)
    RecyclerView mRecycleView;
    @BindView(R.id.wode)
    TextView mWode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_duihuan_chenggong);
        ButterKnife.bind(this);
        gethaowudata();
        mWode.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent(getContext(), WodeDingdanActivity.class);
                startActivity(intent);

            }
        });


    }

    private void gethaowudata() {
        // The query is fixed to page 1, size 10, isFlag "2" and resveredField03 "0", all sent as
        // strings.
        final AllHaowuAPI api = new AllHaowuAPI(getActivity(), "1");

        api.pageNum = "1";
        api.pageSize = "10";
        api.isFlag = "2";
        api.resveredField03 = "0";


        api.doGet(new APIListener() {
            @Override
            public void onSuccess(String object) {
                List<AllHaowuBean.DataBean> data = new ArrayList<>();
                data=api.bean.data;
                // The layout manager and adapter are set up only inside the success callback, from
                // the parsed api.bean data.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
                mRecycleView.setLayoutManager(gridLayoutManager);
                JifenXihuanAdapter adapter = new JifenXihuanAdapter(data, getContext());
                mRecycleView.setAdapter(adapter);
            }

            @Override
            public void onFail(int statusCode, String errorMessage) {


            }
        });
    }
}
