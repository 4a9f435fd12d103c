/*
 * YuangongAdapterSun shows one bean's refund entries as an expandable list. Each RefundListBean
 * becomes a group header with its entry name, a status icon and an arrow, and a single child with
 * its amount, target and two times. A refundStatus of "20" selects the completed icons in both
 * header and child, and any other value or null selects the in-progress icons. Null or empty times
 * are shown as "--".
 */
package com.example.hz.getmoney.GetMoneyFragment.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.hz.getmoney.GetMoneyFragment.Bean.YuangongListBean;
import com.example.hz.getmoney.R;
import com.hz.lib.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class YuangongAdapterSun extends BaseExpandableListAdapter {

    private Context mContext;
    /**
     * The empty default is replaced by the constructor argument, which must be non-null because
     * getGroupCount calls size on it.
     */
    List<YuangongListBean.RefundListBean> refundList = new ArrayList<>();


    public YuangongAdapterSun(Context mContext, List<YuangongListBean.RefundListBean> refundList) {
        this.mContext = mContext;
        this.refundList = refundList;

    }

    @Override
    public int getGroupCount() {
        return refundList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each refund entry has exactly one child, its details row.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return refundList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // The child is the same entry as its group, because the details row reads the entry's own
        // fields.
        return refundList.get(groupPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Unlike the outer adapter, children here can be selected.
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean b, View convertView, ViewGroup viewGroup) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_child_father, viewGroup, false);
        }
        ImageView mJiantou = convertView.findViewById(R.id.jiantou);
        ImageView mImg = convertView.findViewById(R.id.img);
        TextView mName = convertView.findViewById(R.id.group_item_name);
        // b is the expanded flag: a right arrow shows when the entry is collapsed and a down arrow
        // when it is expanded. Both cases are set because a recycled header may carry either
        // image.
        if (!b) {
            mJiantou.setImageResource(R.mipmap.icon_right);
        } else {
            mJiantou.setImageResource(R.mipmap.icon_down);
        }
        mName.setText(StringUtils.Nulltext(refundList.get(groupPosition).refundEntryName));
        // Comparing from the literal does not throw on a null status, so null falls through to the
        // in-progress icon.
        if ("20".equals(refundList.get(groupPosition).refundStatus)) {
            mImg.setImageResource(R.mipmap.icon_yiwancheng);
        } else {
            mImg.setImageResource(R.mipmap.icon_jinxingzhong);
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup viewGroup) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_child_sun, viewGroup, false);
        }
        TextView mMoney = convertView.findViewById(R.id.money);
        TextView mTijian = convertView.findViewById(R.id.tijian);
        TextView mWanchengshijian = convertView.findViewById(R.id.wanchengshijian);
        TextView mDaozhangshijian = convertView.findViewById(R.id.daozhangshijian);
        ImageView mImg = convertView.findViewById(R.id.img);
        mMoney.setText(StringUtils.Nulltext(refundList.get(groupPosition).refundAmount));
        mTijian.setText(StringUtils.Nulltext(refundList.get(groupPosition).refundEntryTarget));
        // Null and "" both display "--", and any other value is shown verbatim; every case sets
        // the text so a recycled row shows no stale time.
        if (refundList.get(groupPosition).targetCompleteTime != null) {
            if (refundList.get(groupPosition).targetCompleteTime.equals("")) {
                mWanchengshijian.setText("--");
            } else {
                mWanchengshijian.setText(refundList.get(groupPosition).targetCompleteTime);
            }
        } else {
            mWanchengshijian.setText("--");
        }

        // Same rule for the refund time: null or "" becomes "--", otherwise the stored text is
        // shown.
        if (refundList.get(groupPosition).refundCompleteTime != null) {
            if (refundList.get(groupPosition).refundCompleteTime.equals("")) {
                mDaozhangshijian.setText("--");
            } else {
                mDaozhangshijian.setText(refundList.get(groupPosition).refundCompleteTime);
            }
        } else {
            mDaozhangshijian.setText("--");
        }

        // As in the header, a null status shows the in-progress icon, so a recycled row never
        // keeps its previous image.
        if (refundList.get(groupPosition).refundStatus != null) {
            if (refundList.get(groupPosition).refundStatus.equals("20")) {
                mImg.setImageResource(R.mipmap.yiwancheng);
            } else {
                mImg.setImageResource(R.mipmap.jinxingzhong);
            }

        } else {
            mImg.setImageResource(R.mipmap.jinxingzhong);
        }

        return convertView;
    }
}
