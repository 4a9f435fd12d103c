/*
 * Paged approval list driven by ShenpiListFragmentOld's tab code and flag. loadData builds a
 * ShenpiAPIOld with "2" as its second argument, sets type, page and flag, and passes approvalList
 * to onLoaded or the error text to onError. getAdapter uses ShenpiAdapterOld, and every resume
 * refreshes the data.
 */
package com.example.hz.getmoney.MineFragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.example.hz.getmoney.MineFragment.API.ShenpiAPIOld;
import com.example.hz.getmoney.MineFragment.Adapter.ShenpiAdapterOld;
import com.hz.lib.paging.ListPagingFragment;

import java.util.List;

import top.onehundred.ppapi.APIListener;

/**
 * Lint is suppressed for the argument constructor, which also stores code and flag in the
 * arguments so onCreate can restore them.
 */
@SuppressLint("ValidFragment")
public class ShenpiListFragmentOld extends ListPagingFragment {

    public String code;
    public String flag;

    public ShenpiListFragmentOld() {
    }

    public ShenpiListFragmentOld(String code, String flag) {
        this.code = code;
        this.flag = flag;
        Bundle args = new Bundle();
        args.putString("code", code);
        args.putString("flag", flag);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The instance must have been built with the two-argument constructor, otherwise
        // getArguments() is null here.
        code = getArguments().getString("code");
        flag = getArguments().getString("flag");
    }


    @Override
    protected void loadData(int page, int pageSize) {
        // The constructor's second argument is always "2"; only type, page and flag vary per call,
        // and pageSize is not sent.
        final ShenpiAPIOld api = new ShenpiAPIOld(getActivity(),"2");
        api.type = code;
        api.page = page + "";
        api.flag = flag;
        api.doGet(new APIListener() {
            @Override
            public void onSuccess(String json) {
                // The items come from the parsed bean's approvalList.
                ShenpiListFragmentOld.this.onLoaded(api.mBean.approvalList);
            }

            @Override
            public void onFail(int errorCode, String errorInfo) {
                ShenpiListFragmentOld.this.onError(errorInfo);
            }
        });
    }

    @Override
    protected RecyclerView.Adapter getAdapter(List items) {
        return new ShenpiAdapterOld(getContext(),items,code,flag);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads the list, including the first time the fragment appears.
        refreshData();
    }
}
