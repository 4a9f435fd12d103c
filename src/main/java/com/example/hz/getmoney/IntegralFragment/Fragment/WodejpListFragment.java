/*
 * Pages through records from WodejiangpinAPI and shows them with WodejpAdapter. Each response is
 * parsed from raw text as a JSON array of WodeJiangpinBean and passed to onLoaded. Errors pass
 * their message to onError. onResume calls refreshData on every resume.
 */
package com.example.hz.getmoney.IntegralFragment.Fragment;

import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.example.hz.getmoney.IndexFragment.NewFunction.API.WodejiangpinAPI;
import com.example.hz.getmoney.IndexFragment.NewFunction.Bean.WodeJiangpinBean;
import com.example.hz.getmoney.IntegralFragment.Adapter.WodejpAdapter;
import com.hz.lib.paging.ListPagingFragment;

import java.util.ArrayList;
import java.util.List;

import top.onehundred.ppapi.APIListener;

public class WodejpListFragment extends ListPagingFragment {

    List<WodeJiangpinBean> mList = new ArrayList<>();

    @Override
    protected void loadData(int start, int offset) {
        final WodejiangpinAPI api = new WodejiangpinAPI(getActivity(), "1");
        // Only pageNum is set; no pageSize is sent, so the size is whatever the API object holds
        // by default.
        api.pageNum = "" + start;
        api.doGet(new APIListener() {
            @Override
            public void onSuccess(String result) {
                // Each load overwrites mList with the page just parsed rather than appending to
                // it.
                mList = JSON.parseArray(result, WodeJiangpinBean.class);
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
        return new WodejpAdapter(list, getContext());
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshData();
    }
}
