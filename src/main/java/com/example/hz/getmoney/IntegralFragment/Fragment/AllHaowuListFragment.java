/*
 * Pages through the goods list and shows it in a two-column grid. loadData builds an AllHaowuAPI
 * request for the requested page, ten items per page, filtered by the name and type given to the
 * constructor. It hands the parsed data to onLoaded, or the failure message to onError. onResume
 * calls refreshData every time the fragment resumes.
 */
package com.example.hz.getmoney.IntegralFragment.Fragment;

import android.annotation.SuppressLint;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.example.hz.getmoney.IntegralFragment.API.AllHaowuAPI;
import com.example.hz.getmoney.IntegralFragment.Adapter.AllhaowuAdapter;
import com.hz.lib.paging.ListPagingFragment;

import java.util.List;

import top.onehundred.ppapi.APIListener;

/**
 * Suppresses the lint warning about fragments without a no-argument constructor, since this one
 * receives type and goodsName through its constructor.
 */
@SuppressLint("ValidFragment")
public class AllHaowuListFragment extends ListPagingFragment {


    public String type;
    public String goodsName;

    public AllHaowuListFragment(String type, String goodsName) {
        this.type = type;
        this.goodsName = goodsName;
    }

    @Override
    protected void loadData(int start, int offset) {

        final AllHaowuAPI api = new AllHaowuAPI(getActivity(), "1");
        // start is sent as pageNum as it stands, and offset is not sent at all.
        api.pageNum = "" + start;
        api.pageSize = "10";
        // This is sent as "0" here, while AllQuanyiListFragment sends "1" to the same API.
        api.resveredField03 = "0";
        api.goodsName = goodsName;
        api.isFlag = type;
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
    public RecyclerView.LayoutManager getLayoutManager() {
        return new GridLayoutManager(getContext(), 2);
    }

    @Override
    protected RecyclerView.Adapter getAdapter(List list) {
        return new AllhaowuAdapter(list, getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshData();
    }
}
