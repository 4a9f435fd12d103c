/*
 * Shows a list of income entries in a RecyclerView, each row inflated from item_inmoney and filled
 * from one InMonetBean.list item. The time, resveredField02 and realSalary come from the bean,
 * while the in_type and type labels get fixed texts. The adapter keeps the caller's list object,
 * so item count and binding follow its current contents. stampToDate is a separate static helper
 * that turns a millisecond timestamp string into text.
 */
package com.example.hz.getmoney.IndexFragment.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.hz.getmoney.IndexFragment.InMonetBean;
import com.example.hz.getmoney.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class InmoneyAdapter extends RecyclerView.Adapter<InmoneyAdapter.ViewHolder> {
    public List<InMonetBean.list> mList;
    public Context mContext;

    public InmoneyAdapter(List<InMonetBean.list> list, Context context) {
        mList = list;
        mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_inmoney, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd");
        InMonetBean.list listBean = mList.get(position);
        String time = listBean.resveredField10;
        // Unlike the withdrawal adapter, the last part starts at index 10, so the character there
        // is kept at the start of the third line; characters 0 to 3 plus 年 form the first line and
        // characters 5 to 9 the second. Values shorter than 10 characters make substring throw.
        String time2 = time.substring(0, 4) + "年\n" + time.substring(5, 10) + "\n" + time.substring(10, time.length());
        holder.mTime.setText(time2);
        holder.mInType.setText("平台代发");
        holder.mType.setText("收入");
        holder.mDanhao.setText(listBean.resveredField02);
        holder.mMoney.setText(listBean.realSalary);
        // Clearing content on every bind keeps a reused holder from showing text left over from
        // another row.
        holder.mContent.setText("");
    }

    /**
     * Reads s as milliseconds since the epoch and formats it in the device's default time zone as
     * year, month, day, hour and minute; a string that is not a whole number, including null,
     * throws NumberFormatException. For example, "60000" is one minute after the epoch in UTC.
     */
    public static String stampToDate(String s) {
        String res;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        long lt = new Long(s);
        Date date = new Date(lt);
        res = simpleDateFormat.format(date);
        return res;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.time)
        TextView mTime;
        @BindView(R.id.money)
        TextView mMoney;
        @BindView(R.id.in_type)
        TextView mInType;
        @BindView(R.id.type)
        TextView mType;
        @BindView(R.id.danhao)
        TextView mDanhao;
        @BindView(R.id.content)
        TextView mContent;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
