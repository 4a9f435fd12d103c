/*
 * Feeds a list widget with one row per refund detail, showing its name, a summary of three people
 * counts and a status icon.
 */
package com.example.hz.getmoney.GetMoneyFragment.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.hz.getmoney.GetMoneyFragment.Bean.FanfeiDetailsBean;
import com.example.hz.getmoney.R;

import java.util.ArrayList;
import java.util.List;

public class FirmDetailsAdapter extends BaseAdapter {
    Context mContext;
    List<FanfeiDetailsBean.RefundDetailBean> mList = new ArrayList<>();

    public FirmDetailsAdapter(Context context, List<FanfeiDetailsBean.RefundDetailBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the row id.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Inflates a fresh row on every call instead of reusing the view passed in.
        view = LayoutInflater.from(mContext).inflate(R.layout.item_firm_details, null);
        TextView name = view.findViewById(R.id.name);
        TextView people = view.findViewById(R.id.people);
        ImageView img = view.findViewById(R.id.img);
        name.setText(mList.get(i).refundEntryName);
        // With counts 3, 2 and 1 the line reads "已完成3人,未完成2人,已离职1人".
        people.setText("已完成" + mList.get(i).finishCount + "人,未完成" + mList.get(i).inCount + "人,已离职" + mList.get(i).endCount + "人");
        // status must be non-null; only the exact string "进行中" gets icon_jinxingzhong, and any
        // other value gets icon_yiwancheng.
        if (mList.get(i).status.equals("进行中")) {
            img.setImageResource(R.mipmap.icon_jinxingzhong);
        } else {
            img.setImageResource(R.mipmap.icon_yiwancheng);
        }

        return view;
    }
}
