/*
 * Lists ShenpiBeanOld.ApprovalListBean entries as item_check rows, without any click handling.
 * flag chooses both the captions and the fields behind them: "1" shows titleCompany and
 * salaryNumber, and any other value shows contractName and advancedAmount. The status text comes
 * from approvalStatusValue, while approvalStatus decides its colour and link mask. isSeen shows or
 * hides the img marker.
 */
package com.example.hz.getmoney.MineFragment.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.hz.getmoney.MineFragment.Bean.ShenpiBeanOld;
import com.example.hz.getmoney.R;

import java.util.ArrayList;
import java.util.List;

public class ShenpiAdapterOld extends RecyclerView.Adapter<ShenpiAdapterOld.ViewHolder> {
    public List<ShenpiBeanOld.ApprovalListBean> mList = new ArrayList<ShenpiBeanOld.ApprovalListBean>();
    String type = "";
    String flag ="";
    public Context mContext;
    public ShenpiAdapterOld(Context mContext, List<ShenpiBeanOld.ApprovalListBean> mList,String type,String flag) {
        this.mContext = mContext;
        this.mList = mList;
        this.type = type;
        this.flag =  flag;
    }

    @android.support.annotation.NonNull
    @Override
    public ViewHolder onCreateViewHolder(@android.support.annotation.NonNull ViewGroup parent, int viewType) {


        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_check, parent, false));
    }


    @Override
    public void onBindViewHolder(@android.support.annotation.NonNull ViewHolder holder, final int position) {
        ShenpiBeanOld.ApprovalListBean  bean = mList.get(position);
        // Unlike ShenpiAdapter, each branch here reads different bean fields for the title and
        // amount.
        if (flag.equals("1")){
            holder.mTextView1.setText("发薪企业");
            holder.mTextView2.setText("发薪金额");
            holder.mtitle.setText(bean.titleCompany);
            holder.mMoney.setText(bean.salaryNumber);
        }else {
            holder.mTextView1.setText("企业名称");
            holder.mTextView2.setText("申请金额");
            holder.mtitle.setText(bean.contractName);
            holder.mMoney.setText(bean.advancedAmount);
        }

        holder.mName.setText(bean.companyName);
        holder.mFileName.setText(bean.fileName);
        holder.mDate.setText(bean.createTime);
        // mDFMoney shows historyArrearsAmount whatever flag is.
        holder.mDFMoney.setText(bean.historyArrearsAmount);
        // The mask applies when the text is set, so it is set (or cleared) for each row first.
        holder.mType.setAutoLinkMask(bean.approvalStatus.equals("1") ? Linkify.ALL : 0);
        holder.mType.setText(bean.approvalStatusValue);


        // Statuses 4, 6, 3 and 1 have their own colour; any other code shows the plain text colour.
        if ( bean.approvalStatus.equals("4")){
            holder.mType.setTextColor(Color.GREEN);
        }
        else if ( bean.approvalStatus.equals("6")){
            holder.mType.setTextColor(Color.GRAY);
        }
        else if ( bean.approvalStatus.equals("3")){
            holder.mType.setTextColor(Color.RED);
        }
        else if (bean.approvalStatus.equals("1")){
            holder.mType.setTextColor(Color.BLUE);
            holder.mType.setAutoLinkMask(Linkify.ALL);
        }
        else {
            // The fallback colour is read through mContext, so the adapter needs a Context with
            // app resources.
            holder.mType.setTextColor(mContext.getResources().getColor(R.color.mine_text));
        }
        // isSeen "0" shows the img marker. Any other value hides it with GONE, which also removes
        // the space it takes.
        if (bean.isSeen.equals("0")){
            holder.mImg.setVisibility(View.VISIBLE);
        }else {
            holder.mImg.setVisibility(View.GONE);
        }


    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.date)
        TextView mDate;
        @BindView(R.id.text1)
        TextView mTextView1;
        @BindView(R.id.text2)
        TextView mTextView2;
        @BindView(R.id.name)
        TextView mName;
        @BindView(R.id.name1)
        TextView mtitle;
        @BindView(R.id.file_name)
        TextView mFileName;
        @BindView(R.id.type)
        TextView mType;
        @BindView(R.id.money)
        TextView mMoney;
        @BindView(R.id.DF_money)
        TextView mDFMoney;
        @BindView(R.id.DF_lin)
        LinearLayout mDFLin;
        @BindView(R.id.img)
        ImageView mImg;


        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }
}
