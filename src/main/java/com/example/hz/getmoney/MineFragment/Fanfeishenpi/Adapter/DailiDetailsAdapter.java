/*
 * Shows one row per DailiDetailsBean.ListDTO in a RecyclerView. onCreateViewHolder inflates
 * item_daili_details, the ViewHolder binds its TextViews through ButterKnife, and onBindViewHolder
 * copies the row's string fields into them. The constructor keeps the caller's list by reference
 * rather than copying it, so changes to that list appear only after the caller notifies the
 * adapter.
 */
package com.example.hz.getmoney.MineFragment.Fanfeishenpi.Adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.hz.getmoney.MineFragment.Fanfeishenpi.bean.DailiDetailsBean;
import com.example.hz.getmoney.R;

import java.util.ArrayList;
import java.util.List;

public class DailiDetailsAdapter extends RecyclerView.Adapter<DailiDetailsAdapter.ViewHolder>{
    /**
     * The constructor argument replaces this initial list, so that argument must be non-null for
     * getItemCount and onBindViewHolder to work.
     */
    List<DailiDetailsBean.ListDTO> mList=new ArrayList<>();
    Context mContext;
    public DailiDetailsAdapter(List<DailiDetailsBean.ListDTO> mList, Context mContext) {
       this.mList=mList;
       this.mContext=mContext;
    }

    @NonNull
    @Override
    public DailiDetailsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false lets the layout's own params apply
        // while RecyclerView adds the view itself.
        ViewHolder viewHolder=new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_daili_details,parent,false));
  return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull DailiDetailsAdapter.ViewHolder holder, int position) {
        DailiDetailsBean.ListDTO listDTO = mList.get(position);
        // Each TextView gets the matching bean field directly; a null field shows as empty text.
        holder.mShenfenzhenghao.setText(listDTO.userCode);
        holder.mName.setText(listDTO.userName);
        holder.mXingbie.setText(listDTO.userSex);
        holder.mDanwei.setText(listDTO.branch_office_name);
        holder.mKaoqinleixing.setText(listDTO.refund_entry_name);
        holder.mTianshu.setText(listDTO.resveredField09);
        holder.mJiage.setText(listDTO.refund_amount1);
        holder.mJine.setText(listDTO.refundAmount);
        holder.mBanci.setText(listDTO.classesName);

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static  class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.name)
        TextView mName;
        @BindView(R.id.shenfenzhenghao)
        TextView mShenfenzhenghao;
        @BindView(R.id.xingbie)
        TextView mXingbie;
        @BindView(R.id.danwei)
        TextView mDanwei;
        @BindView(R.id.kaoqinleixing)
        TextView mKaoqinleixing;
        @BindView(R.id.tianshu)
        TextView mTianshu;
        @BindView(R.id.jiage)
        TextView mJiage;
        @BindView(R.id.jine)
        TextView mJine;
        @BindView(R.id.banci)

        TextView mBanci;
        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
