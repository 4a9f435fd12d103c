/*
 * Lists one agent's firms for a chosen month in an expandable list, with a summary line of money
 * already refunded and money remaining. The status type and starting date string arrive in the
 * intent; initdata sends them with the current user's phone as the agent code. Picking a new month
 * in the time picker updates the date text and dateStr, then calls initdata again, which builds a
 * new list and a new adapter from the reply. The group-expand listener keeps at most one firm
 * expanded.
 */
package com.example.hz.getmoney.GetMoneyFragment.Activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.example.hz.getmoney.GetMoneyFragment.API.DailiListDateAPI;
import com.example.hz.getmoney.GetMoneyFragment.Adapter.FirmListAdapter;
import com.example.hz.getmoney.GetMoneyFragment.Bean.FirmListBean;
import com.example.hz.getmoney.GetMoneyFragment.test.CustomExpandableListView;
import com.example.hz.getmoney.R;
import com.example.hz.getmoney.Views.NoDoubleClickListener;
import com.example.hz.getmoney.api.User;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import top.onehundred.ppapi.APIListener;

public class FirmListActivity extends AppCompatActivity {

    @BindView(R.id.listview)
    CustomExpandableListView mListview;
    @BindView(R.id.time)
    TextView mTime;
    @BindView(R.id.content)
    TextView mContent;
    private FirmListAdapter mAdapter;
    FirmListBean mBean;
    public String type;
    /**
     * Sent as the request's date and shown in mTime; after a pick it holds the string produced by
     * getTime.
     */
    public String dateStr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_firm_list);
        ButterKnife.bind(this);
        type=getIntent().getStringExtra("type");
        dateStr=getIntent().getStringExtra("date");
        mTime.setText(dateStr);
        initdata();
        mTime.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                selectTime(mTime);
            }
        });
    }

    private void initdata() {
        // A new list is created on every call, so each query rebuilds the adapter from its own
        // results instead of appending to the previous month's rows.
        final List<FirmListBean.ListBean> firms=new ArrayList<>();
        firms.clear();
        DailiListDateAPI api=new DailiListDateAPI(this,"1");

        api.dateStr = dateStr;
        // The logged-in user's phone is used as the agent code, so the query is limited to that
        // user.
        api.intermediaryAgentCode = User.getInstance().phone;
        api.status=type;

        api.doGet(new APIListener() {
            @Override
            public void onSuccess(String result) {
                mBean =JSON.parseObject(result, FirmListBean.class);
                // The parsed list is copied into firms, which the new adapter then displays.
                firms.addAll(mBean.list);
                mAdapter=new FirmListAdapter(FirmListActivity.this,firms);
                mListview.setAdapter(mAdapter);
                // The summary is rebuilt from the reply's inAmount and endAmount on each load.
                mContent.setText("已返费到账"+ mBean.inAmount+"元,剩余 "+ mBean.endAmount+"元");
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });

        // initdata runs again after each pick; setting the listener again simply replaces the
        // earlier one.
        mListview.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {

            @Override

            public void onGroupExpand(int groupPosition) {

                //点击某个分组后，关闭其他分组

                int groupCount = mListview.getExpandableListAdapter().getGroupCount();

                // Every group except the newly expanded one is collapsed, so opening group 2 of 4
                // closes groups 0, 1 and 3.
                for (int i = 0; i < groupCount; i++) {

                    if (groupPosition != i) {

                        mListview.collapseGroup(i);

                    }

                }

            }

        });

    }


    private void selectTime(final TextView etTime){

        Date now=new Date(System.currentTimeMillis());
        // Double.parseDouble strips the trailing space that the pattern adds, so a formatted day
        // such as "07 " parses to 7.
        int yyyy= (int) Double.parseDouble(new SimpleDateFormat("yyyy ").format(now));
        int MM= (int) Double.parseDouble(new SimpleDateFormat("MM ").format(now));
        int dd= (int) Double.parseDouble(new SimpleDateFormat("dd ").format(now));

        //时间选择器
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(1970,0,1);
        Calendar endDate = Calendar.getInstance();
        // The picker's end bound is roughly fifty years after today.
        endDate.set(yyyy+50,MM,dd);
        //时间选择器
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                etTime.setText(getTime(date));
                // The picked month replaces dateStr before initdata, so the reload queries that
                // month.
                dateStr= getTime(date);
                initdata();
            }
        }).setRangDate(startDate,endDate)
                .setDate(selectedDate)
                .setType(new boolean[]{true, true, false, false, false, false})
                .isDialog(true)
                .build();
        pvTime.show();
    }

    /**
     * Formats as year 年, month 月; this same string is both displayed and sent as the request date.
     */
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月");
        return format.format(date);
    }

}
