/*
 * Shows one row per dakaBean. The name, employment status, two completion times, user code and
 * refund amount are shown as text, and a sex icon and a completion icon are picked from string
 * fields. The list passed in is kept by reference; LeijiDakaActivity builds a new adapter for each
 * list it loads.
 */
package com.example.hz.getmoney.GetMoneyFragment.Adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.hz.getmoney.GetMoneyFragment.Bean.dakaBean;
import com.example.hz.getmoney.R;

import java.util.ArrayList;
import java.util.List;

public class LeijiDakaAdapter extends RecyclerView.Adapter<LeijiDakaAdapter.ViewHolder> {
    Context mContext;
    List<dakaBean> mList = new ArrayList<>();

    public LeijiDakaAdapter(Context context, List<dakaBean> list) {
        mContext = context;
        mList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_leiji, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LeijiDakaAdapter.ViewHolder holder, final int position) {
        // Each bind sets every text and both icons, so a recycled holder keeps nothing from its
        // previous row.
        holder.mName.setText(mList.get(position).userName);
        holder.mZaizhi.setText(mList.get(position).zzStatus);
        holder.mShijianwancheng.setText(mList.get(position).targetCompleteTime);
         holder.mFanfeidaozhang.setText(mList.get(position).refundCompleteTime);
        holder.mIdcard.setText(mList.get(position).userCode);
        holder.mMoney.setText(mList.get(position).refundAmount);
        // userSex must be non-null; only the exact string "男" gets icon_nan, and every other
        // value, the empty string included, gets icon_nv.
        if (mList.get(position).userSex.equals("男")) {
            holder.mSex.setImageResource(R.mipmap.icon_nan);
        } else {
            holder.mSex.setImageResource(R.mipmap.icon_nv);
        }
        // ffStatus must be non-null; only "已完成" shows icon_yiwancheng, and any other value shows
        // icon_jinxingzhong.
        if (mList.get(position).ffStatus.equals("已完成")) {
            holder.mType.setImageResource(R.mipmap.icon_yiwancheng);

        } else {
            holder.mType.setImageResource(R.mipmap.icon_jinxingzhong);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sex)
        ImageView mSex;
        @BindView(R.id.name)
        TextView mName;
        @BindView(R.id.zaizhi)
        TextView mZaizhi;
        @BindView(R.id.idcard)
        TextView mIdcard;
        @BindView(R.id.type)
        ImageView mType;
        @BindView(R.id.shijianwancheng)
        TextView mShijianwancheng;
        @BindView(R.id.fanfeidaozhang)
        TextView mFanfeidaozhang;
        @BindView(R.id.money)
        TextView mMoney;

        ViewHolder(View view) {
            super(view);
            // Fills the eight annotated view fields from the row view by id.
            ButterKnife.bind(this, view);
        }
    }


}
