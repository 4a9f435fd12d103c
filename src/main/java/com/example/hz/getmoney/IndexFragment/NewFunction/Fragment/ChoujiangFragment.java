/*
 * Inflates a rolling-text layout, asks Cj_wodejiangpinAPI (given "1") for a JSON array, and shows
 * each array element as one item in the UpRollView vf1. onCreateView returns the view at once.
 * initData's callback later fills mDatas and only then calls initView, which reads both view and
 * mDatas, so initView must not run before a successful response has been parsed.
 */
package com.example.hz.getmoney.IndexFragment.NewFunction.Fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.hz.getmoney.IndexFragment.NewFunction.API.Cj_wodejiangpinAPI;
import com.example.hz.getmoney.R;
import com.example.hz.getmoney.Views.UpRollView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

import top.onehundred.ppapi.APIListener;

public class ChoujiangFragment extends Fragment {
    private View view;
    private UpRollView vf1;
    private String[] mDatas;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_up_roll, container, false);
        initData();
        return view;
    }

    private void initData() {
        new Cj_wodejiangpinAPI(getContext(), "1").doGet(new APIListener() {
            @Override
            public void onSuccess(String result) {
                List<String> mList = new ArrayList<>();
                try {
                    JSONArray jsonArray = new JSONArray(result);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        mList.add(jsonArray.getString(i));
                    }

                    // For a result of ["a","b"], mDatas becomes {"a","b"}, and initView then
                    // builds two roll items.
                    mDatas = mList.toArray(new String[mList.size()]);

                    initView();
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            // Failures are ignored with no retry, so the roll keeps whatever the layout shows by
            // default.
            @Override
            public void onFail(int errorCode, String msg) {
            }
        });

    }


    private void initView() {
        vf1 = view.findViewById(R.id.vf1);

        List<View> mList = new ArrayList<>();
        for (int i = 0; i < mDatas.length; i++) {
            View mView = View.inflate(view.getContext(), R.layout.item_choujiang, null);
            TextView tv1 = mView.findViewById(R.id.tv1);
            // Each item shows the fixed label prefix followed by its element, in a fixed hex text
            // color.
            tv1.setText("中奖用户名单 " + mDatas[i]);
            tv1.setTextColor(Color.parseColor("#FD7F05"));
            mList.add(mView);
        }
        vf1.setViews(mList);
    }
}
