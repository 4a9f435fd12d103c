/*
 * Shows the steps of one approval as a vertical timeline in a RecyclerView. Each
 * ShenpiDetails.ListBean becomes one item_shenpi row with a time, handler name, status text and a
 * yes/no icon. The constructor keeps the caller's list itself rather than a copy, so later changes
 * to it appear after the usual notify calls. ViewHolder binds its views through ButterKnife when
 * it is created, and onBindViewHolder fills them for each position.
 */
package com.example.hz.getmoney.MineFragment.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.hz.getmoney.MineFragment.Bean.ShenpiDetails;
import com.example.hz.getmoney.R;

import java.util.ArrayList;
import java.util.List;

public class JinduAdapter extends RecyclerView.Adapter<JinduAdapter.ViewHolder> {
    /**
     * The empty list is only a default; the constructor always replaces it with the caller's list.
     */
    List<ShenpiDetails.ListBean> mList = new ArrayList<ShenpiDetails.ListBean>();
    Context mContext;

    public JinduAdapter(List<ShenpiDetails.ListBean> mlist, Context mContext) {
        mList = mlist;
        this.mContext = mContext;
    }

    @android.support.annotation.NonNull
    @Override
    public ViewHolder onCreateViewHolder(@android.support.annotation.NonNull ViewGroup parent, int viewType) {

        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_shenpi, parent, false));
    }

    @Override
    public void onBindViewHolder(@android.support.annotation.NonNull ViewHolder holder, int position) {
        ShenpiDetails.ListBean bean = mList.get(position);
        holder.mTime.setText(bean.addTime);
        // The connector above the icon is hidden on the first row and the one below it on the
        // last, so the timeline has no loose ends. With a single item, both connectors are hidden.
        // INVISIBLE rather than GONE keeps every row the same height.
        if (position == 0) {
            holder.mLineTop.setVisibility(View.INVISIBLE);
        } else {
            holder.mLineTop.setVisibility(View.VISIBLE);
        }
        if (position == mList.size() - 1) {
            holder.mLineBottom.setVisibility(View.INVISIBLE);
        } else {
            holder.mLineBottom.setVisibility(View.VISIBLE);
        }
        // Only status "30" (rejected, as listed in the comment below) gets the no icon. Every
        // other code, including unknown ones, gets yes.
        if (bean.examineStatus.equals("30")) {
            holder.mImgView.setBackgroundResource(R.mipmap.no);
        } else {
            holder.mImgView.setBackgroundResource(R.mipmap.yes);
        }
        holder.mName.setText("处理人: " + bean.examineUserName);
        // Codes other than 00, 10, 20, 30 and 40 match no branch, and mStatus keeps whatever text
        // it last held.
        if (bean.examineStatus.equals("00")) {
//                处理状态：00 待审批 10 审批中 20 审批通过 30 审批拒绝 40 已弃审
            holder.mStatus.setText("处理状态: 待审批");
        } else if (bean.examineStatus.equals("10")) {
            holder.mStatus.setText("处理状态: 审批中");
        } else if (bean.examineStatus.equals("20")) {
            holder.mStatus.setText("处理状态: 审批通过");
        } else if (bean.examineStatus.equals("30")) {
            holder.mStatus.setText("处理状态: 审批拒绝");
        } else if (bean.examineStatus.equals("40")) {
            holder.mStatus.setText("处理状态: 弃审");
        }


    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.time)
        TextView mTime;
        @BindView(R.id.line_top)
        View mLineTop;
        @BindView(R.id.imgView)
        ImageView mImgView;
        @BindView(R.id.line_bottom)
        View mLineBottom;
        @BindView(R.id.name)
        TextView mName;
        @BindView(R.id.status)
        TextView mStatus;


        ViewHolder(View view) {
            super(view);
            // Fills the @BindView fields from view, so they are set before onBindViewHolder reads
            // them.
            ButterKnife.bind(this, view);

        }
    }
}
