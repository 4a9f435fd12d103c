/*
 * Lists the agent approval items for the current user. initdata sends the logged-in user's phone
 * as userCode through DailiFukuanAPI. It then replaces the list's adapter with one built from the
 * parsed spList. The load runs on create, on resume, on the button and after a date is picked.
 * Picking a date also writes it into the time view and the time field.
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
import com.example.hz.getmoney.MineFragment.Fanfeishenpi.API.DailiFukuanAPI;
import com.example.hz.getmoney.MineFragment.Fanfeishenpi.Adapter.DailishenpiAdapter;
import com.example.hz.getmoney.MineFragment.Fanfeishenpi.bean.DailiBean;
import com.example.hz.getmoney.R;
import com.example.hz.getmoney.Views.NoDoubleClickListener;
import com.example.hz.getmoney.api.User;
import com.example.hz.getmoney.base.BaseActivity;
import com.example.hz.getmoney.utils.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import top.onehundred.ppapi.APIListener;

public class DailiShenpiActivity extends BaseActivity {
    @BindView(R.id.recycleView)
    RecyclerView mRecycleView;
    @BindView(R.id.edittext)
    EditText mEdittext;
    @BindView(R.id.btn)
    TextView mBtn;
    @BindView(R.id.time)
    TextView mTime;
    /**
     * Holds the last picked date as yyyy-MM-dd; it stays an empty string until the picker is used.
     */
    public String time="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daili_shenpi);
        // Views must be bound before initdata and the listeners below use them.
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
     * Each call starts a fresh request and on success installs a new adapter, so the list shows
     * only the latest response.
     */
    private void initdata() {
        DailiFukuanAPI api = new DailiFukuanAPI(this);
        api.userCode= User.getInstance().phone;
        api.doGet(new APIListener() {
            @Override
            public void onSuccess(String data) {
                DailiBean bean=new DailiBean();
                bean = JSON.parseObject(data, DailiBean.class);
                mRecycleView.setLayoutManager(new LinearLayoutManager(DailiShenpiActivity.this));
                DailishenpiAdapter adapter=new DailishenpiAdapter(bean.spList,DailiShenpiActivity.this);
                mRecycleView.setAdapter(adapter);
            }

            @Override
            public void onFail(int errorCode, String Msg) {
                // On failure the previous adapter, if any, stays in place.
                ToastUtil.Toastcenter(DailiShenpiActivity.this, Msg);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs each time the activity comes back to the foreground, so the list is fetched again
        // after a screen on top of it closes.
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
        int month = (int) Double.parseDouble(sdf.format(date));
        sdf=new SimpleDateFormat("dd ");
        // month is 1–12 here, but Calendar months count from 0, so below it takes month - 1.
        int day = (int) Double.parseDouble(sdf.format(date));

        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Calendar.set changes only the year, month and day and keeps the current time of day.
        // Month 0 is January, so the range starts on 1 January 1970.
        startDate.set(1970, 0, 1);
        Calendar endDate = Calendar.getInstance();
        // The end of the range is 50 years after today. For example, on 15 May 2024 this
        // gives 15 May 2074.
        endDate.set(year + 50, month - 1, day);

        //时间选择器
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The date shows as yyyy-MM-dd; 15 May 2024 becomes "2024-05-15".
                etTime.setText(getTime(date));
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
     * Formats with the default time zone and locale, giving text such as "2024-05-15".
     */
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }
}
