package com.example.hz.getmoney.MineFragment;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import com.example.hz.getmoney.MineFragment.API.ShenpiAPI;
import com.example.hz.getmoney.MineFragment.Adapter.ShenpiAdapter;
import com.hz.lib.paging.ListPagingFragment;

import java.util.List;

import top.onehundred.ppapi.APIListener;

/**
 * Lint is suppressed because the only constructor takes arguments; a system re-creation of the
 * fragment cannot use it, and code and flag are not saved in arguments.
 */
@SuppressLint("ValidFragment")
public class ShenpiListFragment extends ListPagingFragment {

    public String code;
    public String flag;

    public ShenpiListFragment(String code,String flag) {
        this.code = code;
        this.flag = flag;
    }


    @Override
    protected void loadData(int page, int pageSize) {
        final ShenpiAPI api = new ShenpiAPI(getActivity());
        api.type = code;
        // The page index from the paging base is sent as text, e.g. 2 becomes "2".
        api.pageNum = page + "";
        api.flag = flag;
        api.doGet(new APIListener() {
            @Override
            public void onSuccess(String json) {
                Log.e("yan",json);
                // The items come from api.mBean, not from the json string, which is only logged.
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

    /**
     * Every resume reloads from the start, so returning from the detail screen shows the updated
     * state.
     */
    @Override
    public void onResume() {
        super.onResume();
        refreshData();
    }
}
