/*
 * Shows one month of income records. The label shows the month as yyyy-MM, the embedded fragment
 * lists that month's records, and a separate request fetches the month's total. On creation it
 * uses the current month. Tapping the label opens a year-and-month picker, and the chosen month
 * reloads both the total and the list. Both are keyed by the same yyyyMM string: the fragment gets
 * it through its constructor, the total through getMoney.
 */
package com.example.hz.getmoney.IndexFragment;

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

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.example.hz.getmoney.IndexFragment.API.InMoneyListAPI;
import com.example.hz.getmoney.R;
import com.example.hz.getmoney.api.User;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import top.onehundred.ppapi.APIListener;

public class InMoneyListActivity extends AppCompatActivity {
    @BindView(R.id.time)
    TextView mTime;
    @BindView(R.id.money)
    TextView mMoney;
    @BindView(R.id.InMoney_fragment)
    FrameLayout mInMoneyFragment;
    /**
     * Passes no extras, so the screen always opens on the current month.
     */
    public static void IntentTo(Context context){
        context.startActivity(new Intent(context,InMoneyListActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_in_money_list);
        ButterKnife.bind(this);
        Date date = new Date();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        // The label uses yyyy-MM and the server uses yyyyMM; both are formatted from the same
        // Date, so they name the same month.
        SimpleDateFormat requestFormat = new SimpleDateFormat("yyyyMM");
        String s = requestFormat.format(date);
        mTime.setText(format.format(date));
        // Replace rather than add, so only one list fragment sits in the container at a time.
        getSupportFragmentManager().beginTransaction().replace(R.id.InMoney_fragment, new InMoneyListFragment(s)).commit();
        getMoney(s);
    }

    private void getMoney(final String s) {
        final InMoneyListAPI api=new InMoneyListAPI(this);
        // Only page 1 is requested here, and only for its totalIncome field; the list pages are
        // loaded separately by the fragment.
        api.page="1";
        api.userId= User.getInstance().userId;
        api.yearMonth=s;
        api.doPost(new APIListener() {
            @Override
            public void onSuccess(String d) {
                try {
                    JSONObject object = new JSONObject(d);
                    // getString throws if totalIncome is absent; the catch then clears the
                    // previous month's total.
                    String totalIncome = object.getString("totalIncome");
                    mMoney.setText("总收入: "+totalIncome+"元");
                } catch (JSONException e) {
                    e.printStackTrace();
                    mMoney.setText("");
                }
            }

            @Override
            public void onFail(int code, String msg) {
                mMoney.setText("");
            }
        });
    }

    @OnClick(R.id.time)
    public void onViewClicked() {
        selectTime(mTime);
    }

    private void selectTime(final TextView etTime) {
        Date datenow = new Date(System.currentTimeMillis());
        // Year, month and day of today feed the end of the picker's allowed range below.
        int year = (int) Double.parseDouble(new SimpleDateFormat("yyyy ").format(datenow));
        int month = (int) Double.parseDouble(new SimpleDateFormat("MM ").format(datenow));
        int day = (int) Double.parseDouble(new SimpleDateFormat("dd ").format(datenow));
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        startDate.set(1970, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(year + 50, month, day);
        //时间选择器
        new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                etTime.setText(getTime(date));
                // Takes the four year digits and the two month digits after the hyphen, turning
                // the yyyy-MM label text into the yyyyMM form the API expects.
                String yearMonth = getTime(date).substring(0, 4) + getTime(date).substring(5, getTime(date).length());
                getMoney(yearMonth);
                // A fresh fragment is built for each selection and replaces the old one, so the
                // list starts from its first page for the new month.
                getSupportFragmentManager().beginTransaction().replace(R.id.InMoney_fragment, new InMoneyListFragment(yearMonth)).commit();
            }
        })
                .setRangDate(startDate, endDate)
                .setDate(selectedDate)
                .setType(new boolean[]{true, true, false, false, false, false})
                .isDialog(true)
                .build()
                .show();
    }

    private String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        return format.format(date);
    }
}
