/*
 * Lists DailiBean.SpListDTO entries, showing refundAmountNew and batchName in each row, and opens
 * DailiDetailsActivity for the tapped entry. The tap handler passes batchCode, resveredField06 and
 * resveredField10 as extras under those same names, which are the fields DailiDetailsAPI sends.
 * Taps go through NoDoubleClickListener before reaching onNoDoubleClick. The constructor keeps the
 * caller's list by reference.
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

import com.example.hz.getmoney.MineFragment.Fanfeishenpi.DailiDetailsActivity;
import com.example.hz.getmoney.MineFragment.Fanfeishenpi.bean.DailiBean;
import com.example.hz.getmoney.R;
import com.example.hz.getmoney.Views.NoDoubleClickListener;

import java.util.ArrayList;
import java.util.List;

public class DailishenpiAdapter extends RecyclerView.Adapter<DailishenpiAdapter.ViewHolder>{
    List<DailiBean.SpListDTO> mList=new ArrayList<>();
    Context mContext;
    public DailishenpiAdapter(List<DailiBean.SpListDTO> mList, Context mContext) {
        this.mList=mList;
        this.mContext=mContext;
    }

    @NonNull
    @Override
    public DailishenpiAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup group, int i) {
      ViewHolder viewHolder=new ViewHolder(LayoutInflater.from(group.getContext()).inflate(R.layout.item_dailishenpi,group,false));
      return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder,final int   position) {
        holder.mJine.setText(mList.get(position).refundAmountNew);
        holder.mType.setText(mList.get(position).batchName);
        // A new listener is set on every bind, so a recycled row view drops the listener from its
        // earlier position.
        holder.itemView.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent=new Intent(mContext, DailiDetailsActivity.class);
                // The extra keys are plain strings, so renaming one here needs the same rename
                // wherever the extras are read.
                intent.putExtra("batchCode",mList.get(position).batchCode);
                intent.putExtra("resveredField06",mList.get(position).resveredField06);
                intent.putExtra("resveredField10",mList.get(position).resveredField10);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.type)
        TextView mType;
        @BindView(R.id.jine)
        TextView mJine;
        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
