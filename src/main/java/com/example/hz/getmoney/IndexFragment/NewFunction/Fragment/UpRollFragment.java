/*
 * Fetches the first page of messages for the logged-in user with MsgAPI2, keeps each message's
 * companyName, and rolls the names two per item in the UpRollView vf1. The host registers a Click
 * callback through setClick. A tap on vf1 or on any of its items goes to that one callback without
 * a position, so the host must call setClick before the user can tap once the data has loaded.
 */
package com.example.hz.getmoney.IndexFragment.NewFunction.Fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.example.hz.getmoney.MsgFragment.MsgAPI2;
import com.example.hz.getmoney.MsgFragment.MsgBean;
import com.example.hz.getmoney.R;
import com.example.hz.getmoney.Views.UpRollView;
import com.example.hz.getmoney.api.User;

import java.util.ArrayList;
import java.util.List;

import top.onehundred.ppapi.APIListener;

public class UpRollFragment extends Fragment {
    private View view;
    private UpRollView vf0;
    private UpRollView vf1;
    private String[] mDatas;
    private List<MsgBean.Msg> mMList;
    Click click;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The roll is built once the messages have arrived (initView reads mDatas).
        view = inflater.inflate(R.layout.fragment_up_roll, container, false);
        initData();
        return view;
    }

    /**
     * Requests page 1 of messages for the current user, keeps each message's companyName in
     * mDatas and rolls them.
     */
    private void initData() {
        MsgAPI2 msgAPI2 = new MsgAPI2(getActivity(), "1");
        msgAPI2.userId = User.getInstance().userId;
        msgAPI2.page = "1";
        msgAPI2.doGet(new APIListener() {
            @Override
            public void onSuccess(String result) {
                mMList = new ArrayList<>();
                MsgBean msgBean = JSON.parseObject(result, MsgBean.class);
                // mMList holds whatever appMessageList the parsed MsgBean carries, and the loop
                // below reads its size, so the response has to contain that list.
                mMList = msgBean.appMessageList;

                List<String> mList = new ArrayList<>();
                for (int i = 0; i < mMList.size(); i++) {
                    mList.add(mMList.get(i).companyName);
                }
                mDatas = mList.toArray(new String[mList.size()]);
                initView();
            }

            @Override
            public void onFail(int errorCode, String msg) {

            }
        });
    }

    private void initView() {
        vf1 = view.findViewById(R.id.vf1);

        List<View> mList = new ArrayList<>();
        // Each rolling item shows two lines of text
        for (int i = 0; i < mDatas.length; i += 2) {
            View mView = View.inflate(view.getContext(), R.layout.item_vf1, null);
            TextView tv1 = mView.findViewById(R.id.tv1);
            TextView tv2 = mView.findViewById(R.id.tv2);
            // Entries pair up by index: with 5 names the loop runs for i = 0, 2 and 4 and builds 3
            // items, holding (0,1), (2,3) and (4).
            tv1.setText("·  " + mDatas[i]);
            if (mDatas.length > i + 1) {
                tv2.setText("·  " + mDatas[i+1]);
            } else {
                // An odd last entry has no partner, so its second line is hidden rather than left
                // blank.
                tv2.setVisibility(View.GONE);
            }
            mList.add(mView);
        }
        vf1.setViews(mList);


        vf1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                click.click();
            }
        });
        // Item taps go to the same callback as whole-view taps, so the host cannot tell which item
        // was pressed.
        vf1.setOnItemClickListener(new UpRollView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                click.click();
            }
        });
    }

    public void setClick(Click click) {
        this.click = click;
    }

    /**
     * The host implements this single no-argument callback to react to any tap on the roll.
     */
    public interface Click {
        void click();
    }
}
