/*
 * Lists AllHaowuBean.DataBean goods in a RecyclerView using item_jifen_zaiwan rows, each showing a
 * name, market price, point price and an image loaded by Glide from resveredField02. Tapping a row
 * opens QuanyiDetailsActivity through its IntentTo helper with "1" and that item's rowId.
 * initduihuan builds a top-aligned dialog from the dialog_pinshouqi layout.
 */
package com.example.hz.getmoney.IntegralFragment.Adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.example.hz.getmoney.IntegralFragment.Activity.QuanyiDetailsActivity;
import com.example.hz.getmoney.IntegralFragment.Bean.AllHaowuBean;
import com.example.hz.getmoney.R;
import com.example.hz.getmoney.Views.NoDoubleClickListener;

import java.util.ArrayList;
import java.util.List;

public class QuanyiAdapter extends RecyclerView.Adapter<QuanyiAdapter.ViewHolder> {
    Context mContext;
    /**
     * Replaced by the constructor argument, so the adapter reads the caller's list; after changing
     * it, the caller has to notify the adapter.
     */
    List<AllHaowuBean.DataBean> mList = new ArrayList<>();

    public QuanyiAdapter(Context context, List<AllHaowuBean.DataBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_jifen_zaiwan, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull QuanyiAdapter.ViewHolder holder, final int position) {
        AllHaowuBean.DataBean bean = mList.get(position);
        holder.mName.setText(bean.goodsName);
        // For example, a goodsRealPrice of "12" shows as 市场价: 12元.
        holder.mJiage.setText("市场价: " + bean.goodsRealPrice + "元");
        // goodsPointsPrice is shown as it is, with no prefix or unit.
        holder.mJifen.setText(bean.goodsPointsPrice);
        Glide.with(mContext).load(bean.resveredField02).into(holder.mImg);
        holder.itemView.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Reads mList at the position captured at bind time, so the rowId comes from
                // whatever the list holds there when the click happens.
                QuanyiDetailsActivity.IntentTo(mContext, "1", mList.get(position).rowId);
            }
        });
    }

    /**
     * 点击兑换
     */
    private void initduihuan() {
        // A null parent is used because the view becomes the dialog's content.
        final View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_pinshouqi, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.Translucent_NoTitle);
        builder.setView(view);
        final AlertDialog dialog = builder.create();
        // getWindow returns the window only after create, so the gravity is set between create and
        // show.
        dialog.getWindow().setGravity(Gravity.TOP);
        dialog.show();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    /**
     * ButterKnife.bind fills these fields in the constructor through the matching ViewBinding
     * class.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img)
        ImageView mImg;
        @BindView(R.id.name)
        TextView mName;
        @BindView(R.id.jiage)
        TextView mJiage;
        @BindView(R.id.jifen)
        TextView mJifen;
        @BindView(R.id.commut_btn)
        TextView mCommutBtn;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
