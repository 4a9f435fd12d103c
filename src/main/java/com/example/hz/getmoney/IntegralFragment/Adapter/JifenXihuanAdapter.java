/*
 * Binds goods beans to item_jifen_haowu grid cells with the name, points price and picture, and
 * opens QuanyiDetailsActivity on a tap with "2" and the row's rowId. AllhaowuAdapter subclasses it
 * unchanged, so any change to binding or clicks here also reaches the all-goods grid.
 */
package com.example.hz.getmoney.IntegralFragment.Adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.hz.getmoney.IntegralFragment.Activity.QuanyiDetailsActivity;
import com.example.hz.getmoney.IntegralFragment.Bean.AllHaowuBean;
import com.example.hz.getmoney.R;
import com.example.hz.getmoney.Views.NoDoubleClickListener;

import java.util.List;

/** Cells of the "猜你喜欢" goods grid; a tap opens the goods detail (type "2"). */
public class JifenXihuanAdapter extends RecyclerView.Adapter<JifenXihuanAdapter.ViewHolder> {
    List<AllHaowuBean.DataBean> mList;
    Context mContext;

    public JifenXihuanAdapter(List<AllHaowuBean.DataBean> list, Context context) {
        this.mList = list;
        this.mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_jifen_haowu, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        AllHaowuBean.DataBean bean = mList.get(position);
        holder.mName.setText(bean.goodsName);
        // The points price is appended raw, so "300" shows as "300积分".
        holder.mJifen.setText(bean.goodsPointsPrice + "积分");
        Glide.with(mContext).load(bean.resveredField02).into(holder.mImg);
        // The listener is replaced on each bind and captures the bound position; it looks the bean
        // up again at click time and reads its rowId then, not at bind.
        holder.itemView.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Because the list is read at click time, it must still hold a bean at this
                // position when the cell is tapped.
                QuanyiDetailsActivity.IntentTo(mContext, "2", mList.get(position).rowId);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;
        TextView mName;
        TextView mJifen;

        ViewHolder(View view) {
            super(view);
            mImg = view.findViewById(R.id.img);
            mName = view.findViewById(R.id.name);
            mJifen = view.findViewById(R.id.jifen);
        }
    }
}
