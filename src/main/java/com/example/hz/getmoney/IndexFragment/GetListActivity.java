/*
 * Shows one month's spending list and its total. The month is kept in two forms: "yyyy-MM" as the
 * label text in mTime, and "yyyyMM" as a key handed to both GetMoneyListFragment and getMoney.
 * onCreate starts with the current month. Tapping the label opens a year-month picker; the chosen
 * month swaps in a fresh list fragment and requests the total again. The list and the total are
 * separate requests, both sent through GetMoneyListAPI with the same user id and month key.
 */
package com.example.hz.getmoney.IndexFragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.example.hz.getmoney.IndexFragment.API.GetMoneyListAPI;
import com.example.hz.getmoney.R;
import com.example.hz.getmoney.api.User;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import top.onehundred.ppapi.APIListener;

public class GetListActivity extends AppCompatActivity {
    @BindView(R.id.time)
    TextView mTime;
    @BindView(R.id.money)
    TextView mMoney;
    @BindView(R.id.InMoney_fragment)
    FrameLayout mInMoneyFragment;

    /**
     * Starts the screen without extras, so it always opens on the current month.
     */
    public static void IntentTo(Context context) {
        context.startActivity(new Intent(context, GetListActivity.class));
    }

    @SuppressLint("SimpleDateFormat")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_list);
        ButterKnife.bind(this);

        Date date = new Date();
        // Two formats of the same instant: the hyphenated one is for the label, and the plain one
        // is the value put into the list API's yearMonth.
        SimpleDateFormat timeFormatter = new SimpleDateFormat("yyyy-MM");
        SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyyMM");
        String dateStr = dateFormatter.format(date);
        mTime.setText(timeFormatter.format(date));

        // replace keeps a single list fragment in the container, and the fragment's constructor
        // stores the month key in its arguments.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.InMoney_fragment, new GetMoneyListFragment(dateStr)).commit();
        getMoney(dateStr);
    }

    /**
     * 请求总金额
     */
    private void getMoney(String yearMonth) {
        // Asks for page 1 and reads only totalMoney from the reply. On failure the label is
        // cleared rather than left showing the previous month's total.
        GetMoneyListAPI API = new GetMoneyListAPI(GetListActivity.this);
        API.userId = User.getInstance().userId;
        API.page = "1";
        API.yearMonth = yearMonth;
        API.doPost(new APIListener() {
            @Override
            public void onSuccess(String result) {
                GetMoneyBean mBean = JSON.parseObject(result, GetMoneyBean.class);
                mMoney.setText("总支出: " + mBean.totalMoney + "元");
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                mMoney.setText("");
            }
        });
    }

    @OnClick(R.id.time)
    public void onViewClicked() {
        selectTime(mTime);
    }

    /**
     * 时间选择
     */
    @SuppressLint("SimpleDateFormat")
    private void selectTime(final TextView etTime) {
        //获取当前的日期
        Date now = new Date(System.currentTimeMillis());
        //单独取年月日
        SimpleDateFormat yearFormatter = new SimpleDateFormat("yyyy ");
        // Double.parseDouble ignores the trailing space these patterns leave, so "yyyy " parses;
        // the values are cast back to int below.
        String year = yearFormatter.format(now);
        double yearDouble = Double.parseDouble(year);
        SimpleDateFormat monthFormatter = new SimpleDateFormat("MM ");
        String month = monthFormatter.format(now);
        double monthDouble = Double.parseDouble(month);
        SimpleDateFormat dayFormatter = new SimpleDateFormat("dd ");
        String day = dayFormatter.format(now);
        double dayDouble = Double.parseDouble(day);

        // 设置可选的时间范围
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so month 0 here is January; this is the earliest moment
        // the picker allows.
        startDate.set(1970, 0, 1);//起始时间
        Calendar endDate = Calendar.getInstance();
        // Upper bound of the picker range, about fifty years past today, built from the parsed
        // year, month and day.
        endDate.set((int) yearDouble + 50, (int) monthDouble, (int) dayDouble);//结束时间

        // Only the year and month columns are shown, since the six flags stand for year, month,
        // day, hour, minute and second. The picker opens as a dialog at today, inside the range
        // set above.
        TimePickerView pvTime = new TimePickerBuilder(GetListActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                etTime.setText(getTime(date));
                // Builds the month key by dropping the hyphen at index 4: characters 0–3 plus
                // everything from 5 on. A seven-character "yyyy-MM" becomes the six-character
                // "yyyyMM" that onCreate also passes.
                String s = getTime(date).substring(0, 4) + getTime(date).substring(5, getTime(date).length());
                // Same order as onCreate: a new fragment for the chosen month replaces the old
                // one, then the total is fetched again.
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.InMoney_fragment, new GetMoneyListFragment(s)).commit();
                getMoney(s);
            }
        })
                .setRangDate(startDate, endDate)
                .setDate(selectedDate)
                .setType(new boolean[]{true, true, false, false, false, false})
                .isDialog(true)
                .build();
        pvTime.show();
    }

    @SuppressLint("SimpleDateFormat")
    private String getTime(Date date) {
        // Uses the same pattern as the label in onCreate, so picked months and the first label
        // look alike.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        return format.format(date);
    }
}
