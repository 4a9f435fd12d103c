/*
 * Pages through a second listing from the same AllHaowuAPI, filtered by goods name, and shows it
 * with QuanyiAdapter. It differs from the goods list in sending resveredField03 as "1" and an
 * empty isFlag. No layout manager is overridden, so the one inherited from ListPagingFragment
 * applies. onResume calls refreshData on every resume.
 */
package com.example.hz.getmoney.IntegralFragment.Fragment;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;

import com.example.hz.getmoney.IntegralFragment.API.AllHaowuAPI;
import com.example.hz.getmoney.IntegralFragment.Adapter.QuanyiAdapter;
import com.hz.lib.paging.ListPagingFragment;

import java.util.List;

import top.onehundred.ppapi.APIListener;

@SuppressLint("ValidFragment")
public class AllQuanyiListFragment extends ListPagingFragment {

    public String goodsName;

    public AllQuanyiListFragment(String goodsName) {
        this.goodsName = goodsName;
    }

    @Override
    protected void loadData(int start, int offset) {
        final AllHaowuAPI api = new AllHaowuAPI(getActivity(), "1");
        // Ten items per page, with start used directly as the page number.
        api.pageNum = "" + start;
        api.pageSize = "10";
        api.isFlag = "";
        api.goodsName = goodsName;
        api.resveredField03 = "1";
        api.doGet(new APIListener() {
            @Override
            public void onSuccess(String result) {
                onLoaded(api.bean.data);
            }

            @Override
            public void onFail(int code, String msg) {
                onError(msg);
            }
        });
    }


    @Override
    protected RecyclerView.Adapter getAdapter(List list) {
        return new QuanyiAdapter(getContext(), list);
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshData();
    }
}
