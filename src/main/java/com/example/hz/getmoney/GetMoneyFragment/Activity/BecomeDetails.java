/*
 * Collects an agent application and posts it. Tapping the company field fetches the partner list
 * and opens a picker, which stores the chosen code and name in two fields. Each time field opens a
 * 24-hour picker that writes HH:mm into its own text. commit reads the inputs and stops at the
 * first failed check with a message. Only when every check passes does it fill GongsiCommitAPI and
 * post. Success closes the screen; failure shows a dialog.
 */
package com.example.hz.getmoney.GetMoneyFragment.Activity;

import android.app.TimePickerDialog;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.example.hz.getmoney.GetMoneyFragment.API.GongsiCommitAPI;
import com.example.hz.getmoney.GetMoneyFragment.API.HezuoGongsiAPI;
import com.example.hz.getmoney.R;
import com.example.hz.getmoney.Views.NoDoubleClickListener;
import com.example.hz.getmoney.base.BaseActivity;
import com.hz.lib.utils.RegExpUtils;

import top.onehundred.ppapi.APIListener;
import top.onehundred.ppapi.PPAPIListener;

/**
 * Agent application form: name, phone, partner company (from HezuoGongsiAPI's list) and the hours
 * when a call suits; commit sends it with GongsiCommitAPI.
 */
public class BecomeDetails extends BaseActivity {
    @BindView(R.id.name)
    EditText mName;
    @BindView(R.id.phone)
    EditText mPhone;
    @BindView(R.id.hezuo)
    TextView mHezuo;
    @BindView(R.id.date_start)
    TextView mDateStart;
    @BindView(R.id.date_end)
    TextView mDateEnd;
    @BindView(R.id.commit)
    Button mCommit;
    /**
     * Only the company picker sets this. It stays null until a company is chosen, and commit takes
     * that null as the sign that none was picked.
     */
    String branchOfficeCode;
    String branchOfficeName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_become_details);
        ButterKnife.bind(this);
        mHezuo.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                selectHezuo();
            }
        });
        mDateStart.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                selectTime(mDateStart);
            }
        });
        mDateEnd.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                selectTime(mDateEnd);
            }
        });
        mCommit.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                commit();
            }
        });
    }

    /** Loads the partner companies and lets the user pick one. */
    private void selectHezuo() {
        // The list is fetched again on every tap and nothing is cached, so each pick reflects the
        // server's current list.
        HezuoGongsiAPI api = new HezuoGongsiAPI(this, "1");
        api.doGet(new APIListener() {
            @Override
            public void onSuccess(String result) {
                // The result is a JSON array of objects. names[i] holds the i-th object's
                // branchOfficeName, so the dialog's row index maps back to the same object in
                // list.
                final JSONArray list = JSON.parseArray(result);
                String[] names = new String[list.size()];
                for (int i = 0; i < list.size(); i++) {
                    names[i] = list.getJSONObject(i).getString("branchOfficeName");
                }
                new AlertDialog.Builder(BecomeDetails.this).setTitle("选择合作公司")
                        .setItems(names, (dialog, which) -> {
                            // which is the tapped row. Tapping the third name reads list index 2
                            // for both code and name, so the two fields always come from one
                            // object.
                            branchOfficeCode = list.getJSONObject(which).getString("branchOfficeCode");
                            branchOfficeName = list.getJSONObject(which).getString("branchOfficeName");
                            mHezuo.setText(branchOfficeName);
                        }).show();
            }

            @Override
            public void onFail(int code, String msg) {
                showMessage(msg);
            }
        });
    }

    /** Picks an hour and minute of the day (24-hour), shown as HH:mm. */
    private void selectTime(final TextView view) {
        // The picker opens at 09:00 every time, not at the view's current value. %02d pads each
        // part, so 9:05 shows as 09:05.
        new TimePickerDialog(this, (picker, hour, minute) ->
                view.setText(String.format("%02d:%02d", hour, minute)), 9, 0, true).show();
    }

    private void commit() {
        String name = mName.getText().toString().trim();
        String phone = mPhone.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            showMessage("请输入姓名");
            return;
        }
        // The checks run in form order and each failure returns, so one tap shows at most one
        // message.
        if (!RegExpUtils.isPhoneNumberone(phone)) {
            showMessage("请输入正确的手机号");
            return;
        }
        // The picker's code field is checked here, not the company label's text.
        if (branchOfficeCode == null) {
            showMessage("请选择合作公司");
            return;
        }
        // Only emptiness is checked here; start and end are not compared with each other.
        if (mDateStart.getText().length() == 0 || mDateEnd.getText().length() == 0) {
            showMessage("请选择方便接听电话的时间");
            return;
        }
        GongsiCommitAPI api = new GongsiCommitAPI(this, "1");
        api.customName = name;
        api.customTel = phone;
        api.branchOfficeCode = branchOfficeCode;
        api.branchOfficeName = branchOfficeName;
        api.answerCallsFlag = "1";
        api.customEasyAnswerCallsTimeStart = mDateStart.getText().toString();
        api.customEasyAnswerCallsTimeEnd = mDateEnd.getText().toString();
        // onStart shows the progress indicator and onFinish dismisses it.
        api.doPost(new PPAPIListener() {
            @Override
            public void onStart() {
                showProgress();
            }

            @Override
            public void onFinish() {
                dismissProgress();
            }

            @Override
            public void onSuccess(String result) {
                showMessage("提交成功,请等待业务员联系");
                // On success the activity finishes and the form goes away with it.
                finish();
            }

            @Override
            public void onFail(int code, String msg) {
                // On failure the screen stays open with its inputs kept, and the server's message
                // is passed to showCommitDialog.
                showCommitDialog("失败", msg);
            }
        });
    }
}
