/*
 * Lists approval batches for the current user, filtered by a picked date and by the text in the
 * search box. initdata posts the user's phone as examineUserNo, the date, the search text and page
 * "1" through ShenpiListAPI. It then replaces the list's adapter with one built from the parsed
 * list. The load runs on create, on resume, on the search button and after each date pick. A date
 * pick stores the date in time before it reloads.
 */
package com.example.hz.getmoney.MineFragment.Fanfeishenpi;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.example.hz.getmoney.MineFragment.Fanfeishenpi.API.ShenpiListAPI;
import com.example.hz.getmoney.MineFragment.Fanfeishenpi.Adapter.fanfeishenpiAdapter;
import com.example.hz.getmoney.MineFragment.Fanfeishenpi.bean.fanfeiBean;
import com.example.hz.getmoney.R;
import com.example.hz.getmoney.Views.NoDoubleClickListener;
import com.example.hz.getmoney.api.User;
import com.example.hz.getmoney.base.BaseActivity;
import com.example.hz.getmoney.utils.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import top.onehundred.ppapi.APIListener;

public class FanfeiShenpiActivity extends BaseActivity {

    @BindView(R.id.recycleView)
    RecyclerView mRecycleView;
    @BindView(R.id.edittext)
    EditText mEdittext;
    @BindView(R.id.btn)
    TextView mBtn;
    @BindView(R.id.time)
    TextView mTime;
    /**
     * Date filter as yyyy-MM-dd; it is an empty string until a date is picked, so the first
     * requests send an empty resveredField05.
     */
    public String time="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fanfei_shenpi);
        // Views must be bound before initdata reads the search box.
        ButterKnife.bind(this);
        initdata();
        mBtn.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                initdata();
            }
        });

        mTime.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                selectTime(mTime);
            }
        });
    }

    /**
     * The filters are read when the call is made, so every reload sends the latest picked date and
     * typed text.
     */
    private void initdata() {
        ShenpiListAPI api= new ShenpiListAPI(this);
        api.examineUserNo= User.getInstance().phone;
        api.resveredField05=time;
        api.resveredField07=mEdittext.getText().toString();
        // Only page 1 is requested; each success replaces the whole list with that page.
        api.pageNum="1";
        api.doPost(new APIListener() {
            @Override
            public void onSuccess(String data) {
                fanfeiBean bean=new fanfeiBean();
                bean=JSON.parseObject(data,fanfeiBean.class);
                mRecycleView.setLayoutManager(new LinearLayoutManager(FanfeiShenpiActivity.this));
                fanfeishenpiAdapter adapter = new fanfeishenpiAdapter(bean.list, FanfeiShenpiActivity.this);
                mRecycleView.setAdapter(adapter);
            }

            @Override
            public void onFail(int errorCode, String Msg) {
                // On failure the previous adapter, if any, stays in place.
                ToastUtil.Toastcenter(FanfeiShenpiActivity.this, Msg);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs each time the activity comes back to the foreground, so the list is fetched again
        // with the current filters.
        initdata();
    }

    //时间
    private void selectTime(final TextView etTime) {
        long currentTime = System.currentTimeMillis();
        Date date = new Date(currentTime);

        SimpleDateFormat sdf=new SimpleDateFormat("yyyy ");
        // Each pattern ends in a space, which Double.parseDouble ignores: "2024 " gives 2024.0,
        // then 2024.
        int year = (int) Double.parseDouble(sdf.format(date));
        sdf=new SimpleDateFormat("MM ");
        // 1–12; Calendar months count from 0, so the end date below takes month - 1.
        int month = (int) Double.parseDouble(sdf.format(date));
        sdf=new SimpleDateFormat("dd ");
        int day = (int) Double.parseDouble(sdf.format(date));

        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Calendar.set keeps the current time of day. Month 0 is January, so the range starts on 1
        // January 1970.
        startDate.set(1970, 0, 1);
        Calendar endDate = Calendar.getInstance();
        // For example, on 15 May 2024 the range ends on 15 May 2074.
        endDate.set(year + 50, month - 1, day);

        //时间选择器
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                etTime.setText(getTime(date));
                // time must be set before initdata runs, since initdata sends it as
                // resveredField05.
                time= getTime(date);
                initdata();
            }
        })
                .setRangDate(startDate, endDate)
                .setDate(selectedDate)
                .setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(true)//是否显示为对话框样式
                .build();
        pvTime.show();
    }

    /**
     * Gives text such as "2024-05-15", which is the form the time filter sends.
     */
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }
}
