/*
 * Shows one row per DailiListBean.ListBean with its date and a summary of the amounts, and opens
 * FirmListActivity for the tapped row's date. The list passed in is kept by reference, and type is
 * passed unchanged to every screen opened.
 */
package com.example.hz.getmoney.GetMoneyFragment.Adapter;

import android.annotation.SuppressLint;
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

import com.example.hz.getmoney.GetMoneyFragment.Activity.FirmListActivity;
import com.example.hz.getmoney.GetMoneyFragment.Bean.DailiListBean;
import com.example.hz.getmoney.R;
import com.example.hz.getmoney.Views.NoDoubleClickListener;

import java.util.ArrayList;
import java.util.List;

public class DailiAdapter extends RecyclerView.Adapter<DailiAdapter.ViewHolder> {
    List<DailiListBean.ListBean> mList = new ArrayList<>();
    String type;

    public DailiAdapter(Context context, String type, List<DailiListBean.ListBean> list) {
        mContext = context;
        this.type = type;
        mList = list;
    }

    Context mContext;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_money_daili, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        holder.mTime.setText(mList.get(position).dateStr);
        // Joins the two amounts into one line; with inAmount 100 and endAmount 50 the text reads
        // "已返费到账 ¥ 100元,剩余 ¥ 50元".
        holder.mContent.setText("已返费到账 ¥ " + mList.get(position).inAmount + "元,剩余 ¥ " + mList.get(position).endAmount + "元");
        // A new listener is set on each bind and replaces the one left from the row's previous
        // position.
        holder.itemView.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent(mContext, FirmListActivity.class);
                // Starting an activity from a Context that is not an Activity needs
                // FLAG_ACTIVITY_NEW_TASK, so this flag lets the adapter work with any Context.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("date", mList.get(position).dateStr);
                intent.putExtra("type", type);
                mContext.startActivity(intent);

            }
        });

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.time)
        TextView mTime;
        @BindView(R.id.content)
        TextView mContent;

        ViewHolder(View view) {
            super(view);
            // Fills mTime and mContent from the row view by their ids.
            ButterKnife.bind(this, view);
        }
    }
}
