/*
 * Lists the entries for one month. onCreate shows the total passed in the jifen extra, stores the
 * current month in time as yyyyMM and shows it in the header in a readable form, then initdata()
 * requests that month. Tapping the month opens a year-and-month picker. Its choice rewrites both
 * time and the header, then requests again. Each successful reply sets the added and reduced sums
 * and replaces the list's adapter.
 */
package com.example.hz.getmoney.IntegralFragment.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.example.hz.getmoney.IntegralFragment.API.IntegralListAPI;
import com.example.hz.getmoney.IntegralFragment.Adapter.JifenMingxiAdapter;
import com.example.hz.getmoney.IntegralFragment.Bean.JifenliebiaotBean;
import com.example.hz.getmoney.R;
import com.example.hz.getmoney.Views.NoDoubleClickListener;
import com.example.hz.getmoney.utils.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import top.onehundred.ppapi.APIListener;

public class JifenMingxiActivity extends AppCompatActivity {

    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.zongjifen)
    TextView mZongjifen;
    @BindView(R.id.time)
    TextView mTime;
    @BindView(R.id.huoqu)
    TextView mHuoqu;
    @BindView(R.id.zhichu)
    TextView mZhichu;
    @BindView(R.id.recycleView)
    RecyclerView mRecycleView;

    private JifenMingxiAdapter mAdapter;

    /**
     * The month sent with each request, as six digits: the four-digit year followed by the
     * two-digit month. It is set in onCreate and again by the picker.
     */
    public String time="";
    /**
     * Starts the screen with the total to display. FLAG_ACTIVITY_NEW_TASK lets a Context that is
     * not an activity start it.
     */
    public static void IntentTo(Context from,String jifen){
        Intent to=new Intent(from,JifenMingxiActivity.class);
        to.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        to.putExtra("jifen",jifen);
       from.startActivity(to);

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jifen_mingxi);
        ButterKnife.bind(this);
        mZongjifen.setText(getIntent().getStringExtra("jifen"));
        initclick();
        //设置默认时间
        Date date=new Date();
        // Both formatters read the same Date, so the month sent and the month shown agree at
        // start.
        SimpleDateFormat timeFormatter = new SimpleDateFormat("yyyyMM");
        SimpleDateFormat timeFormatter2 = new SimpleDateFormat("yyyy年MM月");
        time=timeFormatter.format(date);
        mTime.setText(timeFormatter2.format(date));
        initdata();
        mTime.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                selectTime(mTime);
            }
        });

    }

    private void initclick() {
        mBack.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });

    }
    /**
     * Replaced on each successful reply. mList takes the reply's data list and is handed to a new
     * adapter.
     */
    JifenliebiaotBean mBean=new JifenliebiaotBean();
    List<JifenliebiaotBean.DataBean> mList=new ArrayList<>();
    private void initdata() {
        IntegralListAPI api=new IntegralListAPI(this,"1");
        api.changeTime=time;
        api.doGet(new APIListener() {
            @Override
            public void onSuccess(String result) {
                mBean=JSON.parseObject(result,JifenliebiaotBean.class);
                mList=mBean.data;
                mZhichu.setText(mBean.reduceNum);
                mHuoqu.setText(mBean.addNum);
                // A new layout manager and adapter are set on every reply, so choosing another
                // month swaps the whole list instead of updating it in place.
                mRecycleView.setLayoutManager(new LinearLayoutManager(JifenMingxiActivity.this));
                mAdapter=new JifenMingxiAdapter(JifenMingxiActivity.this,mList);
                mRecycleView.setAdapter(mAdapter);

            }

            @Override
            public void onFail(int errorCode, String msg) {
                // The header already names the chosen month, so the old month's sums and list go.
                ToastUtil.Toastcenter(JifenMingxiActivity.this, msg);
                mZhichu.setText("");
                mHuoqu.setText("");
                mRecycleView.setAdapter(null);
            }
        });

    }
    /**
     * Opens a picker dialog that shows only year and month, because just the first two flags of
     * the type array are true; it is preset to now. On confirm, the header gets the readable
     * month, time gets the request form, and initdata() reloads.
     */
    private void selectTime(final TextView etTime) {
        Date  date = new Date(System.currentTimeMillis());
        // The current year, month and day as numbers, used to build the end of the picker's range.
        int   Y =(int)Double.parseDouble(new SimpleDateFormat("yyyy ").format(date)); //获取当前年份
        int   M =(int)Double.parseDouble(new SimpleDateFormat("MM ").format(date));
        int   D =(int)Double.parseDouble(new SimpleDateFormat("dd ").format(date));
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(1970, 0, 1);//设置开始日期
        Calendar endDate = Calendar.getInstance();
        endDate.set(Y+50,M,D);//设置结束日志
        //时间选择器，只选年月
        TimePickerView pvCustomTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                etTime.setText(getTime2(date));
                // time must be updated before initdata(), which copies it into the request.
                time=getTime(date);
                initdata();
            }
        }).setRangDate(startDate, endDate).setDate(selectedDate).setType(new boolean[]{true, true , false, false, false, false}).isDialog(true).build();
        pvCustomTime.show();

    }

    /**
     * The request form of a month: a four-digit year followed by a two-digit month, six characters
     * in all.
     */
    private String getTime(Date date) {//可根据需要自行修改格式
        SimpleDateFormat format = new SimpleDateFormat("yyyyMM");
        return format.format(date);
    }

    /**
     * The display form for the header: year and month, each followed by 年 or 月.
     */
    private String getTime2(Date date) {//可根据需要自行修改格式
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月");
        return format.format(date);
    }
}
