/*
 * Shows one month's withdrawal records as a paged list. The month key ("yyyyMM") is stored in the
 * fragment's arguments and read back in onCreate. Each page request sends it, with the user id and
 * page index, through GetMoneyListAPI. Results and errors go back to the paging base class through
 * onLoaded and onError, and getAdapter wraps the data that class passes in.
 */
package com.example.hz.getmoney.IndexFragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.example.hz.getmoney.IndexFragment.API.GetMoneyListAPI;
import com.example.hz.getmoney.IndexFragment.adapter.GetMonetAdapter;
import com.example.hz.getmoney.api.User;
import com.hz.lib.paging.ListPagingFragment;

import java.util.List;

import top.onehundred.ppapi.APIListener;

/**
 * Lint's check is suppressed for the constructor that takes a month. Because the key also goes
 * into the arguments, it survives when the framework recreates the fragment with the empty
 * constructor.
 */
@SuppressLint("ValidFragment")
public class GetMoneyListFragment extends ListPagingFragment {
    String date;

    public GetMoneyListFragment() {
    }

    public GetMoneyListFragment(String date) {
        this.date = date;
        Bundle args = new Bundle();
        args.putString("date", date);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the key back from the arguments, so it holds after recreation as well as on first
        // creation.
        date = getArguments().getString("date");
    }

    @Override
    protected void loadData(int pageIndex, int pageSize) {
        GetMoneyListAPI API = new GetMoneyListAPI(getContext());
        API.userId = User.getInstance().userId;
        // The page index from the base class is sent as text.
        API.page = pageIndex + "";
        API.yearMonth = date;
        API.doPost(new APIListener() {
            @Override
            public void onSuccess(String result) {
                GetMoneyBean mBean = JSON.parseObject(result, GetMoneyBean.class);
                onLoaded(mBean.logs);
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                onError(errorMsg);
            }
        });
    }

    @Override
    protected RecyclerView.Adapter getAdapter(List data) {
        return new GetMonetAdapter(data, getContext());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes on every resume, so coming back to the screen reloads the list for the same
        // month.
        refreshData();
    }
}
