/*
 * Lists WodeDingdanBean orders in a RecyclerView, each row showing an image, goods name, exchange
 * time, points and an action label. A resveredField03 of "1" styles the label as a 提货码 button, and
 * tapping it shows a top-aligned dialog with a 400 by 400 QR code of the orderNo and the goods
 * name. Any other value shows a plain 已兑换 label, and tapping it does nothing.
 */
package com.example.hz.getmoney.IntegralFragment.Adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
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
import com.example.hz.getmoney.IntegralFragment.Bean.WodeDingdanBean;
import com.example.hz.getmoney.R;
import com.example.hz.getmoney.Views.NoDoubleClickListener;
import com.yzq.zxinglibrary.encode.CodeCreator;

import java.util.List;

public class WodeddAdapter extends RecyclerView.Adapter<WodeddAdapter.ViewHolder> {
    /**
     * Public and held by reference; getItemCount reads its size, so it must not be null.
     */
    public List<WodeDingdanBean> mList;
    Context mContext;

    public WodeddAdapter(List<WodeDingdanBean> mList, Context mContext) {
        this.mList = mList;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wodedd, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        WodeDingdanBean bean = mList.get(position);
        Glide.with(mContext).load(bean.resveredField01).into(holder.mImg);
        holder.mName.setText(bean.goodsName);
        holder.mTime.setText("兑换时间:" + bean.addTime);
        holder.mJifen.setText(bean.goodsPrice);
        // The same field is tested again at click time, so the look set here and the click
        // behaviour agree; a null resveredField03 throws here.
        if (bean.resveredField03.equals("1")) {
            //提货码
            holder.mDuihuan.setText("提货码");
            holder.mDuihuan.setBackgroundResource(R.drawable.yuanhuan_hui_20);
            holder.mDuihuan.setTextColor(Color.parseColor("#212121"));
        } else {
            holder.mDuihuan.setText("已兑换");
            // A fully transparent colour replaces any rounded background a recycled row kept from
            // a 提货码 item. Setting the background in both branches keeps reused rows correct.
            holder.mDuihuan.setBackgroundColor(Color.parseColor("#00000000"));
            holder.mDuihuan.setTextColor(Color.parseColor("#666666"));
        }

        // The listener is attached to every row, and the check runs again on mList.get(position)
        // when the click happens.
        holder.mDuihuan.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (mList.get(position).resveredField03.equals("1")) {
                    //提货码
                    getdialog(mList.get(position).orderNo, mList.get(position).goodsName);
                }
            }
        });
    }

    private void getdialog(String orderNo, String goodsName) {
        final View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_tihuoma, null);

        final TextView mName = view.findViewById(R.id.name);
        final TextView mQueding = view.findViewById(R.id.queding);
        final ImageView mImg = view.findViewById(R.id.img);


        // The null last argument means no logo is drawn in the code; if a null bitmap comes back,
        // the image keeps its layout default.
        Bitmap qrCode = CodeCreator.createQRCode(orderNo, 400, 400, null);
        if (qrCode != null) {
            mImg.setImageBitmap(qrCode);
        }
        mName.setText(goodsName);

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.Translucent_NoTitle);
        builder.setView(view);
        // dialog is final so the confirm handler below can dismiss it.
        final AlertDialog dialog = builder.create();

        mQueding.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                dialog.dismiss();
            }
        });

        //对话框贴顶显示
        dialog.getWindow().setGravity(Gravity.TOP);
        dialog.show();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * ButterKnife.bind fills these fields, including mType, in the constructor through the
     * matching ViewBinding class.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img)
        ImageView mImg;
        @BindView(R.id.name)
        TextView mName;
        @BindView(R.id.type)
        TextView mType;
        @BindView(R.id.time)
        TextView mTime;
        @BindView(R.id.jifen)
        TextView mJifen;
        @BindView(R.id.duihuan)
        TextView mDuihuan;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
