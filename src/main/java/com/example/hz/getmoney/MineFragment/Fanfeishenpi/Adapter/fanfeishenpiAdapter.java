/*
 * Shows fanfeiBean.ListDTO records in a RecyclerView, one item_fanfeishenpi row each, and opens
 * FanfeiDetailsActivity for the tapped row. onCreateViewHolder inflates a row and lets ViewHolder
 * bind its TextViews. onBindViewHolder copies fields of the record at that position into them,
 * turns the examineStatus code into a label and sets a click handler.
 */
package com.example.hz.getmoney.MineFragment.Fanfeishenpi.Adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.hz.getmoney.MineFragment.Fanfeishenpi.FanfeiDetailsActivity;
import com.example.hz.getmoney.MineFragment.Fanfeishenpi.bean.fanfeiBean;
import com.example.hz.getmoney.R;
import com.example.hz.getmoney.Views.NoDoubleClickListener;

import java.util.ArrayList;
import java.util.List;

public class fanfeishenpiAdapter extends RecyclerView.Adapter<fanfeishenpiAdapter.ViewHolder> {
    Context mContext;

    public fanfeishenpiAdapter(List<fanfeiBean.ListDTO> mList, Context mContext) {
        this.mList = mList;
        this.mContext = mContext;
    }

    /**
     * This empty list is built before the constructor body runs and is then replaced by the
     * constructor's argument, so mList is whatever the caller passed, null included.
     */
    List<fanfeiBean.ListDTO> mList = new ArrayList<>();
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fanfeishenpi,parent,false);
        return new ViewHolder(mView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.mDanhao.setText(mList.get(position).resveredField01);
        holder.mDate.setText(mList.get(position).addTime);
        holder.mName.setText(mList.get(position).addWhoName);
        holder.mGongsi.setText(mList.get(position).resveredField09);
        holder.content.setText(mList.get(position).resveredField10);
        // Codes "10", "20" and "30" map to pending, passed and refused. Any other code leaves the
        // label unchanged, and a null status throws.
        if(mList.get(position).examineStatus.equals("10")) {
            holder.type.setText("待审批");
        }else if(mList.get(position).examineStatus.equals("20")) {
            holder.type.setText("已通过");
        }else if(mList.get(position).examineStatus.equals("30")) {
            holder.type.setText("已拒绝");
        }
        // The handler reads the record again by position when tapped. It passes resveredField08 as
        // branchCode, orderId as batchCode and examineStatus as type to the details screen.
        holder.itemView.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent =new Intent(mContext, FanfeiDetailsActivity.class);
                intent.putExtra("branchCode",mList.get(position).resveredField08);
                intent.putExtra("batchCode",mList.get(position).orderId);
                intent.putExtra("type",mList.get(position).examineStatus);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * ButterKnife.bind fills the six annotated fields from the row view by id, through
     * fanfeishenpiAdapter$ViewHolder_ViewBinding.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.gongsi)
        TextView mGongsi;
        @BindView(R.id.name)
        TextView mName;
        @BindView(R.id.danhao)
        TextView mDanhao;
        @BindView(R.id.date)
        TextView mDate;
        @BindView(R.id.type)
        TextView type;
        @BindView(R.id.content)
        TextView content;

        ViewHolder(View view){
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
