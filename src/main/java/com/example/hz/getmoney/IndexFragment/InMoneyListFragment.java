/*
 * Pages through one month's income records. Each page is requested from the same API with the page
 * index, user id and yyyyMM month, and the records from the parsed result go to the paging base
 * class. Failures are reported through onError. The month is saved in the fragment's arguments so
 * it survives recreation. Every resume calls refreshData, so the list reloads whenever the screen
 * comes back.
 */
package com.example.hz.getmoney.IndexFragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.example.hz.getmoney.IndexFragment.API.InMoneyListAPI;
import com.example.hz.getmoney.IndexFragment.adapter.InmoneyAdapter;
import com.example.hz.getmoney.api.User;
import com.hz.lib.paging.ListPagingFragment;

import java.util.List;

import top.onehundred.ppapi.APIListener;

@SuppressLint("ValidFragment")
public class InMoneyListFragment extends ListPagingFragment {
    public String date;

    /**
     * The system recreates the fragment with the no-argument constructor; the month comes back
     * from the arguments that the other constructor sets.
     */
    public InMoneyListFragment() {
    }

    public InMoneyListFragment(String date) {
        this.date = date;
        Bundle args = new Bundle();
        args.putString("date", date);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the month back from the arguments, which also restores it on a system-recreated
        // instance where the field starts null.
        date = getArguments().getString("date");
    }

    @Override
    protected void loadData(int pageIndex, int pageSize) {
        final InMoneyListAPI api = new InMoneyListAPI(getActivity());
        // The page index from the paging base class is sent as text.
        api.page = pageIndex + "";
        api.userId= User.getInstance().userId;
        api.yearMonth=date;
        api.doPost(new APIListener() {
            @Override
            public void onSuccess(String data) {
                // The rows for this page are the incomeDetailList of the first parsed entry; the
                // raw response string is not read here.
                onLoaded(api.mList.get(0).incomeDetailList);
            }

            @Override
            public void onFail(int code, String msg) {
                onError(msg);
            }
        });
    }

    @Override
    protected RecyclerView.Adapter getAdapter(List data) {
        // Builds the adapter over the list the paging base class passes in.
        return new InmoneyAdapter(data,getContext());
    }
    @Override
    public void onResume() {
        super.onResume();
        refreshData();
    }
}
