/*
 * Turns a list of withdrawal log entries into RecyclerView rows. Each row is inflated from
 * item_getmoney, its ViewHolder gets its TextViews through ButterKnife, and onBindViewHolder fills
 * them from the LogsBean at that position. The adapter keeps the caller's list object itself, so
 * getItemCount and binding read its current contents.
 */
package com.example.hz.getmoney.IndexFragment.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.hz.getmoney.IndexFragment.GetMoneyBean;
import com.example.hz.getmoney.R;

import java.util.List;

public class GetMonetAdapter extends RecyclerView.Adapter<GetMonetAdapter.ViewHolder>{
    public List<GetMoneyBean.LogsBean> mList;
    Context mContext;

    public GetMonetAdapter(List<GetMoneyBean.LogsBean> list, Context context) {
        mList = list;
        mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets the RecyclerView attach the row itself while the
        // parent still supplies layout parameters.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_getmoney, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GetMoneyBean.LogsBean bean=mList.get(position);
        holder.mDanhao.setText(bean.orderNumber);
        String time=bean.resveredField10;
        // Splits the stored time into three lines: characters 0 to 3 followed by 年, characters 5
        // to 9, then everything from index 11 on, so the characters at index 4 and 10 are dropped.
        // A value shorter than 11 characters makes substring throw, and a null value throws before
        // that.
        String time2=time.substring(0,4)+"年\n"+time.substring(5,10)+"\n"+time.substring(11,time.length());
        Log.e("yan",time2);
        holder.mMoney.setText(bean.withdrawMoney);
        holder.mTime.setText(time2);
        holder.mType.setText(bean.bankName);
        //0  为失败  1为提现成功 其他的为转出中
        if (bean.applyStatus.equals("1")){
            holder.mState.setText("转出成功");
            holder.mState.setTextColor(Color.parseColor("#fda93d"));
        }else if(bean.applyStatus.equals("0")){
            holder.mState.setText("转出失败");
            holder.mState.setTextColor(Color.parseColor("#eb9c9c"));
        }else{
            holder.mState.setText("转出中");
            holder.mState.setTextColor(Color.parseColor("#53be9c"));
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

     /**
      * The annotated fields are filled by ButterKnife.bind through
      * GetMonetAdapter$ViewHolder_ViewBinding, so they are set only once the constructor has run.
      */
     static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.time)
        TextView mTime;
        @BindView(R.id.money)
        TextView mMoney;
        @BindView(R.id.type)
        TextView mType;
        @BindView(R.id.danhao)
        TextView mDanhao;
        @BindView(R.id.state)
        TextView mState;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
