/*
 * Binds a list of goods beans to item_jifen_top cells, showing the name, market price, points
 * price and picture, and gives every cell the same click target. The type string given at
 * construction goes unchanged into the "code" extra of HaowuDuihuanbangActivity, so every cell of
 * one adapter opens the same ranking whatever its row.
 */
package com.example.hz.getmoney.IntegralFragment.Adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.hz.getmoney.IntegralFragment.Activity.HaowuDuihuanbangActivity;
import com.example.hz.getmoney.IntegralFragment.Bean.AllHaowuBean;
import com.example.hz.getmoney.R;
import com.example.hz.getmoney.Views.NoDoubleClickListener;

import java.util.List;

/**
 * The home tab's top goods ("0") or rights ("1"); a tap opens that kind's exchange ranking, whose
 * "code" extra takes the same values.
 */
public class HaowuTopAdapter extends RecyclerView.Adapter<HaowuTopAdapter.ViewHolder> {
    /**
     * The list is stored by reference, so items the caller adds show once it notifies the adapter;
     * getItemCount reads its size.
     */
    List<AllHaowuBean.DataBean> mList;
    Context mContext;
    String type;

    public HaowuTopAdapter(List<AllHaowuBean.DataBean> list, Context context, String type) {
        this.mList = list;
        this.mContext = context;
        this.type = type;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_jifen_top, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AllHaowuBean.DataBean bean = mList.get(position);
        holder.mName.setText(bean.goodsName);
        // The price line is built from the raw string: goodsRealPrice "99" gives "市场价: 99元", and a
        // null field shows as "null" through string concatenation.
        holder.mJiage.setText("市场价: " + bean.goodsRealPrice + "元");
        holder.mJifen.setText(bean.goodsPointsPrice + "积分");
        // Glide loads the picture URL in resveredField02 into the cell's image view.
        Glide.with(mContext).load(bean.resveredField02).into(holder.mImg);
        // A new listener is set on each bind, replacing the one a recycled cell held; it ignores
        // the position and sends only type.
        holder.itemView.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent(mContext, HaowuDuihuanbangActivity.class);
                intent.putExtra("code", type);
                mContext.startActivity(intent);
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
        TextView mJiage;
        TextView mJifen;

        ViewHolder(View view) {
            super(view);
            mImg = view.findViewById(R.id.img);
            mName = view.findViewById(R.id.name);
            mJiage = view.findViewById(R.id.jiage);
            mJifen = view.findViewById(R.id.jifen);
        }
    }
}
