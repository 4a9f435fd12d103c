/*
 * YuangongSunAdapter is a RecyclerView adapter that shows five rows inflated from item_sun_hebing,
 * with no backing data. On each bind it only makes the arrow toggle the row's all_lin section
 * between shown and hidden. The ViewHolder's views are filled by ButterKnife through the binding
 * class.
 */
package com.example.hz.getmoney.GetMoneyFragment.Adapter;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.hz.getmoney.R;
import com.example.hz.getmoney.Views.NoDoubleClickListener;

public class YuangongSunAdapter extends RecyclerView.Adapter<YuangongSunAdapter.ViewHolder> {

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sun_hebing, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // A new listener is set on every bind, replacing the one a recycled holder had. GONE
        // becomes VISIBLE, and any other state, VISIBLE or INVISIBLE, becomes GONE.
        holder.mJiantou.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (holder.mAllLin.getVisibility() == View.GONE) {
                    holder.mAllLin.setVisibility(View.VISIBLE);
                } else {
                    holder.mAllLin.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count is always five, regardless of any data.
        return 5;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.jiantou)
        ImageView mJiantou;
        @BindView(R.id.group_item_name)
        TextView mGroupItemName;
        @BindView(R.id.img)
        ImageView mImg;
        @BindView(R.id.all_lin)
        LinearLayout mAllLin;

        ViewHolder(View view) {
            super(view);
            // Fills the four @BindView fields from the row view; this must happen here, before
            // onBindViewHolder uses mJiantou and mAllLin.
            ButterKnife.bind(this, view);
        }
    }
}
