/*
 * Shows the current user's messages as a paged list built on ListPagingFragment. loadData fetches
 * one page through MsgAPI2, and getAdapter wraps the list it is given in a MsgAdapter. Every
 * onResume calls refreshData, so returning to this screen reloads the list.
 */
package com.example.hz.getmoney.MsgFragment;

import android.support.v7.widget.RecyclerView;

import com.example.hz.getmoney.api.User;
import com.hz.lib.paging.ListPagingFragment;

import java.util.List;

import top.onehundred.ppapi.APIListener;

public class MsgListFragment extends ListPagingFragment {
    @Override
    protected void loadData(int page, int pageSize) {
        // "1" is the server type (the second service); no page size is sent, the server keeps its own.
        MsgAPI2 api = new MsgAPI2(getActivity(),"1");
        api.userId = User.getInstance().userId;
        // The page number is sent as decimal text; pageSize is not used.
        api.page = page + "";
        api.doGet(new APIListener() {
            @Override
           public void onSuccess(String result) {
                // The reply's single MsgBean carries the page of messages in appMessageList, which
                // goes to onLoaded; on failure the server message goes to onError.
                onLoaded(api.mList.get(0).appMessageList);
           }

            @Override
           public void onFail(int code, String msg) {
              onError(msg);
            }
        });
    }

    @Override
    protected RecyclerView.Adapter getAdapter(List list) {
        return new MsgAdapter(list,getContext());
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return null;
    }
    @Override
    public void onResume() {
        super.onResume();
        refreshData();
    }

}
