/*
 * Shows a list of pick-up points in a RecyclerView, each row giving a point's name and address,
 * and reports row taps to a listener. The list passed to the constructor is kept by reference, so
 * changes to it show after the adapter is notified. Rows are inflated from one layout, and the
 * holder binds their views with ButterKnife. onBindViewHolder attaches a click handler that
 * forwards the tapped view and its position to the listener stored by setOnItemClickListener.
 */
package com.example.hz.getmoney.IntegralFragment.Adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.hz.getmoney.IntegralFragment.Bean.TihuodianBean;
import com.example.hz.getmoney.R;

import java.util.ArrayList;
import java.util.List;

public class XuanzeChengshiAdapter extends RecyclerView.Adapter<XuanzeChengshiAdapter.ViewHolder> {
    Context mContext;
    /**
     * The empty list is replaced by the constructor argument, so a null argument makes
     * getItemCount throw.
     */
    List<TihuodianBean> mList = new ArrayList<>();

    public XuanzeChengshiAdapter(Context context, List<TihuodianBean> list) {
        mContext = context;
        this.mList = list;
    }

    @NonNull
    @Override
    public XuanzeChengshiAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With attachToRoot false the row gets layout params from the RecyclerView, which adds it
        // later itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_xuanzechengshi, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull XuanzeChengshiAdapter.ViewHolder holder, final int position) {
        holder.mCity.setText(mList.get(position).pickUpPointName);
        holder.mXiangxi.setText(mList.get(position).pickUpPointAddr);
        // The listener field is read only at tap time, so setOnItemClickListener must be called
        // before any row is tapped. The position is the one captured at bind time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemSelected(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.city)
        TextView mCity;
        @BindView(R.id.xiangxi)
        TextView mXiangxi;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    public interface OnItemSelectedListener {
        void onItemSelected(View v, int position);
    }

    private OnItemSelectedListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemSelectedListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }
}
