/*
 * Feeds an ExpandableListView with firms as groups and each firm's batches as their children. The
 * data is the list given to the constructor, which the adapter holds as is. Group rows show the
 * firm name with its arrived and remaining amounts. Child rows show the batch code, date and a
 * status coloured by its value. Tapping a child starts FanfeiDetails with the firm's code and name
 * and the batch code.
 */
package com.example.hz.getmoney.GetMoneyFragment.Adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.example.hz.getmoney.GetMoneyFragment.Activity.FanfeiDetails;
import com.example.hz.getmoney.GetMoneyFragment.Bean.FirmListBean;
import com.example.hz.getmoney.R;
import com.example.hz.getmoney.Views.NoDoubleClickListener;

import java.util.List;

/**
 * Firms of one month (groups) and their batches (children); tapping a batch opens its refund
 * detail.
 */
public class FirmListAdapter extends BaseExpandableListAdapter {
    private Context mContext;
    List<FirmListBean.ListBean> mList;

    public FirmListAdapter(Context context, List<FirmListBean.ListBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public int getGroupCount() {
        return mList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A null batchList counts as zero children, so a firm without batches still shows as a
        // group that expands to nothing.
        return mList.get(groupPosition).batchList == null ? 0 : mList.get(groupPosition).batchList.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Unlike getChildrenCount, this has no null guard. It relies on being called only for
        // positions below that count.
        return mList.get(groupPosition).batchList.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // IDs are plain positions, so child IDs repeat across groups; hasStableIds returns false
        // to match.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A recycled row is used as it is, and every text below is set again, so no earlier
        // content carries over.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.money_item_firm, parent, false);
        }
        FirmListBean.ListBean firm = mList.get(groupPosition);
        ((TextView) convertView.findViewById(R.id.group_item_name)).setText(firm.factoryName);
        ((TextView) convertView.findViewById(R.id.content)).setText("已返费到账" + firm.inAmount + "元,剩余 " + firm.endAmount + "元");
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.money_item_batch, parent, false);
        }
        final FirmListBean.ListBean firm = mList.get(groupPosition);
        final FirmListBean.BatchBean batch = firm.batchList.get(childPosition);
        ((TextView) convertView.findViewById(R.id.pihao)).setText("批次号: " + batch.batchCode);
        ((TextView) convertView.findViewById(R.id.time)).setText(batch.pcDate);
        TextView status = convertView.findViewById(R.id.zhuangtai);
        status.setText(batch.status);
        // "进行中" gives green #0AAD75. Any other status, null included, gives blue #3F99FF.
        status.setTextColor(Color.parseColor("进行中".equals(batch.status) ? "#0AAD75" : "#3F99FF"));
        // The listener is replaced on every bind, so a recycled row opens the batch it now shows,
        // through the captured final firm and batch.
        convertView.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent(mContext, FanfeiDetails.class);
                // The receiver must read these same keys; "batchcode" is all lowercase, unlike the
                // other two.
                intent.putExtra("factoryCode", firm.factoryCode);
                intent.putExtra("batchcode", batch.batchCode);
                intent.putExtra("factoryName", firm.factoryName);
                mContext.startActivity(intent);
            }
        });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
