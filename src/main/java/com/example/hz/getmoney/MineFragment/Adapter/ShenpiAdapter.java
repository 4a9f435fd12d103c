/*
 * Lists approval requests (ShenpiBean.SpListBean) as item_check rows and opens a detail screen
 * when a row is tapped. flag picks the column captions: "1" shows the payroll company and payroll
 * amount labels, and any other value shows the company name and applied amount labels.
 * examineStatus sets the action text and its colour. Tapping a row sends that row's fields, along
 * with type and flag, to ShenpiDetailsActivity.Intentto.
 */
package com.example.hz.getmoney.MineFragment.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.hz.getmoney.MineFragment.Bean.ShenpiBean;
import com.example.hz.getmoney.MineFragment.ShenpiDetailsActivity;
import com.example.hz.getmoney.R;

import java.util.ArrayList;
import java.util.List;

public class ShenpiAdapter extends RecyclerView.Adapter<ShenpiAdapter.ViewHolder> {
    public List<ShenpiBean.SpListBean> mList = new ArrayList<ShenpiBean.SpListBean>();
    /**
     * type is read only in the click handler, while flag is read on every bind.
     */
    String type = "";
    String flag ="";
    public Context mContext;
    /**
     * type and flag are passed on unchanged to ShenpiDetailsActivity when a row is tapped.
     */
    public ShenpiAdapter(Context mContext, List<ShenpiBean.SpListBean> mList,String type,String flag) {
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
        ShenpiBean.SpListBean  bean = mList.get(position);
        // Both branches fill mtitle from companyName and mMoney from money; only the two captions
        // differ.
        if (flag.equals("1")){
            holder.mTextView1.setText("发薪企业");
            holder.mTextView2.setText("发薪金额");
            holder.mtitle.setText(bean.companyName);
            holder.mMoney.setText(bean.money);
        }else {
            holder.mTextView1.setText("企业名称");
            holder.mTextView2.setText("申请金额");
            holder.mtitle.setText(bean.companyName);
            holder.mMoney.setText(bean.money);
        }

        holder.mName.setText(bean.companyName);
        holder.mFileName.setText(bean.excelName);
        holder.mDate.setText(bean.Time);
        // mMoney and mDFMoney both show bean.money.
        holder.mDFMoney.setText(bean.money);

            //处理状态：00 待审批 10 审批中 20 审批通过 30 审批拒绝 40 已弃审
        if (bean.examineStatus.equals("10")){
            holder.mType.setText("去审批");
            holder.mType.setTextColor(Color.BLUE);
        }else if (bean.examineStatus.equals("20")){
            holder.mType.setText("已通过");
            holder.mType.setTextColor(Color.GREEN);
        }else if (bean.examineStatus.equals("30")){
            holder.mType.setText("已拒绝");
            holder.mType.setTextColor(Color.RED);
        }else {
            holder.mType.setText("");
        }



        // A new listener replaces the old one on every bind and keeps the position captured at
        // bind time. Each field is read from mList again at click time, so it reflects what the
        // list holds at that index when tapped. bean.money fills two argument slots of Intentto.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //处理状态：00 待审批 10 审批中 20 审批通过 30 审批拒绝 40 已弃审

               ShenpiDetailsActivity.Intentto(mContext, mList.get(position).code,type,flag,mList.get(position).money
               ,mList.get(position).companyName,mList.get(position).payCount,mList.get(position).excelName,mList.get(position).excelAdress,
                       mList.get(position).Time,mList.get(position).oweMoney,mList.get(position).money,mList.get(position).examineStatus);



            }
        });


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
