/*
 * Drives a three-step pickup-point choice. Provinces load once in onCreate into mProvinces, and
 * the province view opens a picker over that list. Choosing a province stores mProvinceName,
 * resets the city label and empties the point list. The city view refuses to act until a province
 * is set; then it fetches that province's cities and opens a picker. Choosing a city loads its
 * points into mList, which the adapter shows. Tapping a point returns its name and address and
 * finishes the screen.
 */
package com.example.hz.getmoney.IntegralFragment.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.example.hz.getmoney.IntegralFragment.API.City2API;
import com.example.hz.getmoney.IntegralFragment.API.CityAPI;
import com.example.hz.getmoney.IntegralFragment.API.TihuodianAPI;
import com.example.hz.getmoney.IntegralFragment.Adapter.XuanzeChengshiAdapter;
import com.example.hz.getmoney.IntegralFragment.Bean.TihuodianBean;
import com.example.hz.getmoney.R;
import com.example.hz.getmoney.Views.NoDoubleClickListener;
import com.example.hz.getmoney.base.BaseActivity;
import com.example.hz.getmoney.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import top.onehundred.ppapi.APIListener;

/**
 * Picks a pickup point: a province, then a city, then one of its points. The point goes back to
 * QuerenHaowuActivity with result code 2: its name as "address", its address as "xiangxi".
 */
public class TihuodianActivity extends BaseActivity {
    private TextView mProvince;
    private TextView mCity;
    private RecyclerView mRecycleView;
    /**
     * This stays empty until CityAPI answers, so a tap before then opens a dialog with no items.
     */
    private List<String> mProvinces = new ArrayList<>();
    /**
     * Null means no province has been chosen yet. The city view checks it before sending any
     * request.
     */
    private String mProvinceName;
    /**
     * This list is never reassigned. The code only clears and refills it and then notifies the
     * adapter that was built with it.
     */
    private List<TihuodianBean> mList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tihuodian);
        mProvince = findViewById(R.id.province);
        mCity = findViewById(R.id.city);
        mRecycleView = findViewById(R.id.recycleView);
        mRecycleView.setLayoutManager(new LinearLayoutManager(this));
        XuanzeChengshiAdapter adapter = new XuanzeChengshiAdapter(this, mList);
        adapter.setOnItemClickListener(new XuanzeChengshiAdapter.OnItemSelectedListener() {
            @Override
            public void onItemSelected(View v, int position) {
                Intent data = new Intent();
                data.putExtra("address", mList.get(position).pickUpPointName);
                data.putExtra("xiangxi", mList.get(position).pickUpPointAddr);
                // The result code is 2, not RESULT_OK.
                setResult(2, data);
                finish();
            }
        });
        mRecycleView.setAdapter(adapter);

        new CityAPI(this, "1").doGet(new APIListener() {
            @Override
            public void onSuccess(String result) {
                // The list object is replaced here. The province click reads mProvinces at tap
                // time, so it sees the loaded list.
                mProvinces = JSON.parseArray(result, String.class);
            }

            @Override
            public void onFail(int code, String message) {
                ToastUtil.Toastcenter(TihuodianActivity.this, message);
            }
        });
        mProvince.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                choose(mProvinces, mProvince, true);
            }
        });
        mCity.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (mProvinceName == null) {
                    ToastUtil.Toastcenter(TihuodianActivity.this, "请先选择省份");
                    return;
                }
                // Cities are fetched on every tap, for whichever province is current at that
                // moment.
                City2API api = new City2API(TihuodianActivity.this, "1");
                api.province = mProvinceName;
                api.doGet(new APIListener() {
                    @Override
                    public void onSuccess(String result) {
                        choose(JSON.parseArray(result, String.class), mCity, false);
                    }

                    @Override
                    public void onFail(int code, String message) {
                        ToastUtil.Toastcenter(TihuodianActivity.this, message);
                    }
                });
            }
        });
    }

    /** A list dialog of names; the one picked shows in the view, then the next step loads. */
    private void choose(final List<String> names, final TextView into, final boolean province) {
        // which is the index into names: picking the second entry of a two-name list puts
        // names.get(1) in the view.
        new AlertDialog.Builder(this).setItems(names.toArray(new String[0]), (dialog, which) -> {
            into.setText(names.get(which));
            if (province) {
                // A new province voids the earlier city and its points. The label resets and the
                // list empties, and no points load until a city is picked.
                mProvinceName = names.get(which);
                mCity.setText("请选择城市");
                mList.clear();
                mRecycleView.getAdapter().notifyDataSetChanged();
            } else {
                // The city name itself is not stored; loadPoints pairs it with the current
                // mProvinceName.
                loadPoints(names.get(which));
            }
        }).show();
    }

    private void loadPoints(String city) {
        TihuodianAPI api = new TihuodianAPI(this, "1");
        api.province = mProvinceName;
        api.city = city;
        api.doGet(new APIListener() {
            @Override
            public void onSuccess(String result) {
                // The old points are cleared before the new ones are added, so only this city's
                // points show. On failure the list keeps what it had.
                mList.clear();
                mList.addAll(JSON.parseArray(result, TihuodianBean.class));
                mRecycleView.getAdapter().notifyDataSetChanged();
            }

            @Override
            public void onFail(int code, String message) {
                ToastUtil.Toastcenter(TihuodianActivity.this, message);
            }
        });
    }
}
