/*
 * Renders fanfeispDetailsBean rows in a RecyclerView using item_fanfei_details, from a list the
 * constructor keeps by reference. onBindViewHolder copies the bean's string fields into the
 * ButterKnife-bound TextViews and turns deleteFlag into one of two fixed labels.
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

import com.example.hz.getmoney.MineFragment.Fanfeishenpi.bean.fanfeispDetailsBean;
import com.example.hz.getmoney.R;

import java.util.ArrayList;
import java.util.List;

public class fanfeiDetailsAdapter extends RecyclerView.Adapter<fanfeiDetailsAdapter.ViewHolder>{

    List<fanfeispDetailsBean> mList=new ArrayList<>();
    Context mContext;

    public fanfeiDetailsAdapter(List<fanfeispDetailsBean> mList, Context mContext) {
       this.mList=mList;
       this.mContext=mContext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup group, int i) {
        ViewHolder viewHolder=new ViewHolder(LayoutInflater.from(group.getContext()).inflate(R.layout.item_fanfei_details,group,false));
 return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The local variable shadows the bean class name, so inside this method that name refers
        // to the row object.
        fanfeispDetailsBean fanfeispDetailsBean=mList.get(position);
        holder.mPicibianhao.setText(fanfeispDetailsBean.batchCode);
        holder.mHanghao.setText(fanfeispDetailsBean.batchLineCode);
        holder.mXingbie.setText(fanfeispDetailsBean.userSex);
        holder.banci.setText(fanfeispDetailsBean.classesName);
        holder.mFanfeitiaomumingcheng.setText(fanfeispDetailsBean.refundEntryTarget);
        holder.mGangwei.setText(fanfeispDetailsBean.postName);
        holder.mBiaozhun.setText(fanfeispDetailsBean.refundEntryTarget);
        holder.mFanfeifangshimingcheng.setText(fanfeispDetailsBean.refundWayName);
        holder.mFanfeijine.setText(fanfeispDetailsBean.refundAmount);
        // deleteFlag must be non-null, because equals is called on it. The match is exact and
        // case-sensitive: "Y" selects the first label, while "y", "N" or "" select the second.
        if (fanfeispDetailsBean.deleteFlag.equals("Y")){
            holder.mJihuozhuangtai.setText("激活状态");
        }else {
            holder.mJihuozhuangtai.setText("未激活");
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.picibianhao)
        TextView mPicibianhao;
        @BindView(R.id.hanghao)
        TextView mHanghao;
        @BindView(R.id.xingbie)
        TextView mXingbie;
        @BindView(R.id.banci)
        TextView banci;
        @BindView(R.id.fanfeitiaomumingcheng)
        TextView mFanfeitiaomumingcheng;
        @BindView(R.id.gangwei)
        TextView mGangwei;
        @BindView(R.id.biaozhun)
        TextView mBiaozhun;
        @BindView(R.id.fanfeifangshimingcheng)
        TextView mFanfeifangshimingcheng;
        @BindView(R.id.fanfeijine)
        TextView mFanfeijine;
        @BindView(R.id.jihuozhuangtai)
        TextView mJihuozhuangtai;
        /**
         * Binding happens once per inflated row; recycled holders keep their views and only get
         * new text in onBindViewHolder.
         */
        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
