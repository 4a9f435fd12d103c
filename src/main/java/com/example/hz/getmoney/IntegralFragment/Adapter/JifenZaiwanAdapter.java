/*
 * Shows DouzaiwanBean items in a RecyclerView, each row with a name, market price, point price and
 * a Glide-loaded image. Tapping a row opens JifenChoujiangActivity with the item's rowId. Tapping
 * the row's button opens a top-aligned confirm dialog with the point cost, and confirming passes
 * the rowId to the listener given to setOnItemClickListener. That listener has to be registered
 * before any confirm tap, since onClick calls it directly.
 */
package com.example.hz.getmoney.IntegralFragment.Adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.example.hz.getmoney.IntegralFragment.Activity.JifenChoujiangActivity;
import com.example.hz.getmoney.IntegralFragment.Bean.DouzaiwanBean;
import com.example.hz.getmoney.R;
import com.example.hz.getmoney.Views.NoDoubleClickListener;

import java.util.ArrayList;
import java.util.List;

public class JifenZaiwanAdapter extends RecyclerView.Adapter<JifenZaiwanAdapter.ViewHolder> {
    Context mContext;
    /**
     * The constructor replaces this list with the caller's own, so the adapter reads that list; a
     * null list makes getItemCount throw.
     */
    List<DouzaiwanBean> mlist = new ArrayList<>();
    /**
     * Stays null until setOnItemClickListener is called.
     */
    private OnItemSelectedListener mOnItemClickListener;

    public JifenZaiwanAdapter(Context context, List<DouzaiwanBean> list) {
        this.mContext = context;
        this.mlist = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the row's layout params resolve.
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_douzaiwan, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // bean is final so both click handlers act on the item bound now, not on whatever sits at
        // this position later.
        final DouzaiwanBean bean = mlist.get(position);
        holder.mName.setText(bean.lotteryDrawName);
        // For example, a resveredField02 of "99" shows as 市场价99元.
        holder.mJiage.setText("市场价" + bean.resveredField02 + "元");
        holder.mJifen.setText(bean.lotteryPrice + "积分");
        Glide.with(mContext).load(bean.lotteryDrawPic).into(holder.mImg);

        // Listeners are set on every bind, replacing those left on a recycled holder by its
        // previous item.
        holder.mCommutBtn.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                initduihuan(bean.lotteryPrice, bean.rowId);
            }
        });

        holder.itemView.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent(mContext, JifenChoujiangActivity.class);
                intent.putExtra("rowId", bean.rowId);
                mContext.startActivity(intent);
            }
        });
    }

    /**
     * 点击兑换
     */
    private void initduihuan(String jifen, String id) {
        // A null parent is used because the view becomes the dialog's content, not part of an
        // existing hierarchy.
        final View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_pinshouqi, null);

        final TextView mJifen = view.findViewById(R.id.jifen);
        final Button mQueren = view.findViewById(R.id.queren);
        final Button mQuxiao = view.findViewById(R.id.quxiao);

        // For example, a jifen of "500" shows as 500积分.
        mJifen.setText(jifen + "积分");
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.Translucent_NoTitle);
        builder.setView(view);
        final AlertDialog dialog = builder.create();
        // The window exists only after create, so the dialog is pinned to the top here, before
        // show.
        dialog.getWindow().setGravity(Gravity.TOP);
        mQuxiao.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                dialog.dismiss();
            }
        });

        // Confirm dismisses the dialog first and then hands the captured id unchanged to the
        // registered listener.
        mQueren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //提交
                dialog.dismiss();
                mOnItemClickListener.onItemSelected(v, id);
            }
        });
        dialog.show();
    }

    @Override
    public int getItemCount() {
        return mlist.size();
    }

    //注册自定义接口.
    public void setOnItemClickListener(OnItemSelectedListener listener) {
        this.mOnItemClickListener = listener;
    }


    /**
     * Called with the tapped confirm button and the item's rowId once an exchange is confirmed.
     */
    public interface OnItemSelectedListener {
        void onItemSelected(View v, String id);
    }

    /**
     * The fields are filled by ButterKnife.bind in the constructor through the matching
     * ViewBinding class.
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
