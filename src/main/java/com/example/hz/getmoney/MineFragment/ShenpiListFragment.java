/*
 * Paged list of approval records for one tab code and one flag. ListPagingFragment calls loadData
 * for each page, which asks ShenpiAPI for that page and hands the parsed spList to onLoaded, or
 * the error text to onError. getAdapter wraps the items in a ShenpiAdapter that also receives code
 * and flag. Each resume triggers refreshData.
 */
package com.example.hz.getmoney.MineFragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import com.example.hz.getmoney.MineFragment.API.ShenpiAPI;
import com.example.hz.getmoney.MineFragment.Adapter.ShenpiAdapter;
import com.hz.lib.paging.ListPagingFragment;

import java.util.List;

import top.onehundred.ppapi.APIListener;

/**
 * Lint is suppressed for the constructor with arguments; it also saves code and flag in the
 * arguments, so a system re-creation through the no-arg constructor gets them back in onCreate.
 */
@SuppressLint("ValidFragment")
public class ShenpiListFragment extends ListPagingFragment {

    /**
     * code is "1" or "2" as set by the ShenpiActivity tabs; flag is the record kind passed along
     * to the API and the adapter.
     */
    public String code;
    public String flag;

    public ShenpiListFragment() {
    }

    public ShenpiListFragment(String code,String flag) {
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
        // getArguments() is null when the no-arg constructor was used directly, so an instance
        // must first be built with the two-argument constructor.
        code = getArguments().getString("code");
        flag = getArguments().getString("flag");
    }


    @Override
    protected void loadData(int page, int pageSize) {
        final ShenpiAPI api = new ShenpiAPI(getActivity());
        api.type = code;
        // Only the page number goes to the API; pageSize is not sent.
        api.pageNum = page + "";
        api.flag = flag;
        api.doGet(new APIListener() {
            @Override
            public void onSuccess(String json) {
                Log.e("yan",json);
                // Items are read from the bean the API parsed, not from the json string.
                ShenpiListFragment.this.onLoaded(api.mBean.spList);
            }

            @Override
            public void onFail(int errorCode, String errorInfo) {
                ShenpiListFragment.this.onError(errorInfo);
            }
        });
    }

    @Override
    protected RecyclerView.Adapter getAdapter(List items) {
        return new ShenpiAdapter(getContext(),items,code,flag);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on resume also refreshes the list after returning from the details screen.
        refreshData();
    }
}
