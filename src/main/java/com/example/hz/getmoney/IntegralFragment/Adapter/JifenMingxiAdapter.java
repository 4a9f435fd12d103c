/*
 * Binds points log entries to item_jifen_mingxi rows: the reason, the time, and the points with a
 * sign and colour chosen from changeType. The list is kept by reference from the caller, who must
 * notify the adapter after changing it.
 */
package com.example.hz.getmoney.IntegralFragment.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.hz.getmoney.IntegralFragment.Bean.JifenliebiaotBean;
import com.example.hz.getmoney.R;

import java.util.List;

/** One row per points log entry: what for, when, and the points gained (+) or spent (-). */
public class JifenMingxiAdapter extends RecyclerView.Adapter<JifenMingxiAdapter.ViewHolder> {
    Context mContext;
    List<JifenliebiaotBean.DataBean> mList;

    public JifenMingxiAdapter(Context context, List<JifenliebiaotBean.DataBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_jifen_mingxi, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        JifenliebiaotBean.DataBean bean = mList.get(position);
        holder.mName.setText(bean.changeReason);
        holder.mTime.setText(bean.changeTime);
        // Only "1" takes the gained branch; "2", any other value or a null changeType falls to the
        // spent branch, since "1".equals(null) is false. For example, changePoints "50" with type
        // "1" shows a red "+50".
        if ("1".equals(bean.changeType)) {
            holder.mJifen.setText("+" + bean.changePoints);
            // Both branches set a colour because rows are recycled; setting it on only one side
            // would let a reused row keep the colour of the row it showed before.
            holder.mJifen.setTextColor(Color.parseColor("#FF4650"));
        } else {
            holder.mJifen.setText("-" + bean.changePoints);
            holder.mJifen.setTextColor(Color.parseColor("#333333"));
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView mName;
        TextView mTime;
        TextView mJifen;

        ViewHolder(View view) {
            super(view);
            mName = view.findViewById(R.id.name);
            mTime = view.findViewById(R.id.time);
            mJifen = view.findViewById(R.id.jifen);
        }
    }
}
