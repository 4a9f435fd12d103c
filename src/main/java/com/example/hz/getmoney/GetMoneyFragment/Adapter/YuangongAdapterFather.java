/*
 * YuangongAdapterFather drives a two-level expandable list in which each YuangongListBean in mList
 * becomes one group header and exactly one child row. The header shows the factory name and refund
 * batch number. The child shows the bean's dates, job status, examination state and counts, and
 * hosts a nested CustomExpandableListView. That nested list is fed by a new YuangongAdapterSun
 * over the same bean's refundList. The code string passed in at construction decides, on every
 * child bind, whether the lizhi_lin section is hidden.
 */
package com.example.hz.getmoney.GetMoneyFragment.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.hz.getmoney.GetMoneyFragment.Bean.YuangongListBean;
import com.example.hz.getmoney.GetMoneyFragment.test.CustomExpandableListView;
import com.example.hz.getmoney.R;
import com.hz.lib.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class YuangongAdapterFather extends BaseExpandableListAdapter {


    private Context mContext;
    /**
     * One group per element, and a group position indexes this list directly; the constructor
     * stores the caller's list reference, so later changes to that list show on the next refresh.
     */
    List<YuangongListBean> mList;
    /**
     * Must be non-null, because getChildView calls equals on it for every child row it binds.
     */
    String code;


    public YuangongAdapterFather(Context mContext, List<YuangongListBean> mList,String code) {
        this.mContext = mContext;
        this.mList = mList;
        this.code = code;

    }

    @Override
    public int getGroupCount() {
        return mList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Always one child per group, because that single child row shows the whole bean, so the
        // count does not depend on the bean's contents.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Returns the same bean as getGroup, since the only child displays that group's bean.
        return mList.get(groupPosition);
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
        return true;
    }


    @Override
    public View getGroupView(final int groupPosition, boolean b, View convertView, ViewGroup viewGroup) {
        // A recycled row is reused as is; a new one is inflated only when none is offered, and
        // attachToRoot is false because the list adds the row itself.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_group_father, viewGroup, false);
        }
        String name = mList.get(groupPosition).inFactoryName;
        String pihao = mList.get(groupPosition).inBatch;
        TextView mPihao = convertView.findViewById(R.id.pihao);
        TextView mName = convertView.findViewById(R.id.group_item_name);
        mName.setText(name);
        // The batch number is joined with plain string concatenation, so a null inBatch appears as
        // the text "null".
        mPihao.setText("返费批次编号: " + pihao);

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup viewGroup) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.listitem_child, viewGroup, false);
        }

        CustomExpandableListView mListview = convertView.findViewById(R.id.listview);
        TextView mJiezhidate = convertView.findViewById(R.id.jiezhiriqi);
        TextView mRuzhidate = convertView.findViewById(R.id.ruzhidate);
        TextView mZailizhi = convertView.findViewById(R.id.zailizhi);
        TextView mTijiandate = convertView.findViewById(R.id.tijiandate);
        TextView mTijianjieguo = convertView.findViewById(R.id.tijianjieguo);
        TextView mZhubudaka = convertView.findViewById(R.id.zhubudaka);
        TextView mZhujianzaizhi = convertView.findViewById(R.id.zhujianzaizhi);
        TextView mLizhidate = convertView.findViewById(R.id.lizhidate);
        TextView mBaiyeban = convertView.findViewById(R.id.baiyeban);
        LinearLayout linearLayout = convertView.findViewById(R.id.lizhi_lin);

        // Only the exact value "0" hides the lizhi_lin section; any other code leaves its
        // visibility as it is.
        if (code.equals("0")) {
            linearLayout.setVisibility(View.GONE);
        }
        mRuzhidate.setText(mList.get(groupPosition).inTime);
        // Convert views are recycled, so every status, null too, sets the text: a null userStatus
        // shows none. Any other status than "10" or "20" is shown as employed.
        if (mList.get(groupPosition).userStatus != null) {
            if (mList.get(groupPosition).userStatus.equals("10")) {
                mZailizhi.setText("已离职");
                mZailizhi.setTextColor(Color.parseColor("#ff0000"));
            } else if (mList.get(groupPosition).userStatus.equals("20")) {
                mZailizhi.setText("离职待结算");
                mZailizhi.setTextColor(Color.parseColor("#ff0000"));
            } else {
                mZailizhi.setText("在职");
                mZailizhi.setTextColor(Color.parseColor("#27D68A"));
            }
        } else {
            mZailizhi.setText("");
        }
        // Likewise a null value shows none. Any value other than "Y" counts as not examined.
        if (mList.get(groupPosition).isPhysicalExamination != null) {
            if (mList.get(groupPosition).isPhysicalExamination.equals("Y")) {
                mTijianjieguo.setText("已体检");
                mTijianjieguo.setTextColor(Color.parseColor("#3F99FF"));
            } else {
                mTijianjieguo.setText("未体检");
                mTijianjieguo.setTextColor(Color.parseColor("#ff0000"));
            }
        } else {
            mTijianjieguo.setText("");
        }
        String tijiandate = mList.get(groupPosition).physicalTime;
        //体检时间
        mTijiandate.setText(StringUtils.Nulltext(tijiandate));
        //离职日期
        mLizhidate.setText(StringUtils.Nulltext(mList.get(groupPosition).outTime));
        //截止日期
        mJiezhidate.setText(StringUtils.Nulltext(mList.get(groupPosition).deadline));
        //早晚打卡
        mZhubudaka.setText(StringUtils.Nulltext(mList.get(groupPosition).punckNum) + mList.get(groupPosition).punckNumType);
        //主检在职
        mZhujianzaizhi.setText(StringUtils.Nulltext(mList.get(groupPosition).onJobNum) + "天");
        //白夜班
        mBaiyeban.setText(StringUtils.Nulltext(mList.get(groupPosition).classesName));




        List<YuangongListBean.testbean> testbeans = new ArrayList<>();
        for (int i = 0; i < mList.get(groupPosition).refundList.size(); i++) {
            YuangongListBean.testbean bean = new YuangongListBean.testbean();
            bean.refundEntryName = mList.get(groupPosition).refundList.get(i).refundEntryName;
            bean.refundStatus = mList.get(groupPosition).refundList.get(i).refundStatus;
            bean.refundList = (mList.get(groupPosition).refundList.get(i));
            testbeans.add(bean);
        }

        // A new YuangongAdapterSun is set on every bind and reads the bean's refundList directly,
        // so the nested rows always match the group being shown.
        mListview.setAdapter(new YuangongAdapterSun(mContext, mList.get(groupPosition).refundList));
        // Keeps at most one refund entry open: expanding entry i collapses every other entry. For
        // example, with three entries, expanding 1 collapses 0 and 2; the listener is set again on
        // every bind, so it always acts on this row's mListview.
        mListview.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int i) {
                int count = mListview.getExpandableListAdapter().getGroupCount();
                for (int j = 0; j < count; j++) {
                    if (i != j) {
                        mListview.collapseGroup(j);
                    }
                }
            }
        });


        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows cannot be selected, so taps on a child are not handled as selections by the
        // outer list; the nested list handles its own expansion.
        return false;
    }
}
