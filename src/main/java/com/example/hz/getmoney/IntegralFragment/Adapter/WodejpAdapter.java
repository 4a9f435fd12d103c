/*
 * Lists WodeJiangpinBean entries with an image, name, join time and an action label. A
 * resveredField02 of "00" hides the label. Otherwise a resveredField03 of "0" shows a red 去兑换, and
 * any other value shows a grey 已兑换. Tapping 去兑换 opens QuerenQuanyiActivity when resveredField02 is
 * "10" and QuerenHaowuActivity otherwise. Both receive "2", resveredField01, the name,
 * resveredField04 and integralTurntableCode.
 */
package com.example.hz.getmoney.IntegralFragment.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.example.hz.getmoney.IndexFragment.NewFunction.Bean.WodeJiangpinBean;
import com.example.hz.getmoney.IntegralFragment.Activity.QuerenHaowuActivity;
import com.example.hz.getmoney.IntegralFragment.Activity.QuerenQuanyiActivity;
import com.example.hz.getmoney.R;
import com.example.hz.getmoney.Views.NoDoubleClickListener;

import java.util.List;

public class WodejpAdapter extends RecyclerView.Adapter<WodejpAdapter.ViewHolder> {
    Context mContext;
    public List<WodeJiangpinBean> mList;

    public WodejpAdapter(List<WodeJiangpinBean> mList, Context mContext) {
        this.mList = mList;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wodejiangpin, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // bean is final but is used only during binding; the click handler reads mList again.
        final WodeJiangpinBean bean = mList.get(position);
        Glide.with(mContext).load(bean.resveredField01).into(holder.mImg);
        holder.mName.setText(bean.integralTurntableName);
        holder.mDate.setText(bean.joinTime);

        // Visibility is set in both branches, so a recycled row hidden for "00" becomes visible
        // again when bound to another item.
        if (bean.resveredField02.equals("00")) {//什么都没有
            holder.mType.setVisibility(View.GONE);//不显示
        } else {
            holder.mType.setVisibility(View.VISIBLE);//显示
            if (bean.resveredField03.equals("0")) {//未兑换
                holder.mType.setText("去兑换");
                holder.mType.setTextColor(Color.parseColor("#FF4650"));
                holder.mType.setBackgroundResource(R.drawable.yuanhuan_red_20);
            } else {
                //已兑换
                holder.mType.setTextColor(Color.parseColor("#666666"));
                holder.mType.setText("已兑换");
                // A transparent colour removes the red rounded background a recycled row may keep
                // from a 去兑换 item.
                holder.mType.setBackgroundColor(Color.parseColor("#00000000"));
            }
        }

        // A "00" row's label is GONE and so cannot be tapped; visible labels are told apart by
        // their text below.
        holder.mType.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Going by the shown text, an exchanged entry returns here before either activity
                // is opened.
                if (holder.mType.getText().toString().equals("已兑换")) {
                    return;
                }
                // "10" goes to QuerenQuanyiActivity, and any other value reaching here, for
                // example "11", goes to QuerenHaowuActivity; both calls read mList at the position
                // captured at bind time.
                if (mList.get(position).resveredField02.equals("10")) {
                    QuerenQuanyiActivity.IntentTo(mContext, "2",
                            mList.get(position).resveredField01,
                            mList.get(position).integralTurntableName,
                            mList.get(position).resveredField04,
                            mList.get(position).integralTurntableCode);
                } else {
                    QuerenHaowuActivity.IntentTo(mContext, "2",
                            mList.get(position).resveredField01,
                            mList.get(position).integralTurntableName,
                            mList.get(position).resveredField04,
                            mList.get(position).integralTurntableCode);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * ButterKnife.bind fills these fields in the constructor through the matching ViewBinding
     * class.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img)
        ImageView mImg;
        @BindView(R.id.name)
        TextView mName;
        @BindView(R.id.date)
        TextView mDate;
        @BindView(R.id.type)
        TextView mType;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
