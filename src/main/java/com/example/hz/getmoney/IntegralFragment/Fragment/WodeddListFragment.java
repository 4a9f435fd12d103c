/*
 * Pages through records from MyDingdanAPI and shows them with WodeddAdapter. The success callback
 * parses the raw response text itself with fastjson, as a JSON array of WodeDingdanBean, and
 * passes the result to onLoaded. Failures go to onError. onResume calls refreshData on every
 * resume.
 */
package com.example.hz.getmoney.IntegralFragment.Fragment;

import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.example.hz.getmoney.IntegralFragment.API.MyDingdanAPI;
import com.example.hz.getmoney.IntegralFragment.Adapter.WodeddAdapter;
import com.example.hz.getmoney.IntegralFragment.Bean.WodeDingdanBean;
import com.hz.lib.paging.ListPagingFragment;

import java.util.ArrayList;
import java.util.List;

import top.onehundred.ppapi.APIListener;

public class WodeddListFragment extends ListPagingFragment {
    List<WodeDingdanBean> mList = new ArrayList<>();

    @Override
    protected void loadData(int start, int offset) {
        final MyDingdanAPI api = new MyDingdanAPI(getActivity(), "1");
        api.pageNum = "" + start;
        api.pageSize = "10";
        api.doGet(new APIListener() {
            @Override
            public void onSuccess(String result) {
                // mList is replaced on each load, so it holds only the latest page, never the
                // accumulated list.
                mList = JSON.parseArray(result, WodeDingdanBean.class);
                onLoaded(mList);
            }

            @Override
            public void onFail(int code, String msg) {
                onError(msg);
            }
        });
    }

    @Override
    protected RecyclerView.Adapter getAdapter(List list) {
        return new WodeddAdapter(list, getContext());
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshData();
    }
}
