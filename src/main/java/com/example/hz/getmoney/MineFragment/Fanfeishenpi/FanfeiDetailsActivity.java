/*
 * Shows the details of one approval batch and, depending on its type, lets the user approve or
 * reject it. The launching intent supplies branchCode, batchCode and a type code. The type decides
 * whether the yes and no buttons show, and the two codes go to FanfeispDetailsAPI, whose JSON
 * array fills the list. Each button asks for confirmation in a dialog, then goCommit posts the
 * decision through FanfeiCommitAPI under the batch code. A successful post closes the screen, and
 * a failure shows the server message.
 */
package com.example.hz.getmoney.MineFragment.Fanfeishenpi;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.example.hz.getmoney.MineFragment.Fanfeishenpi.API.FanfeiCommitAPI;
import com.example.hz.getmoney.MineFragment.Fanfeishenpi.API.FanfeispDetailsAPI;
import com.example.hz.getmoney.MineFragment.Fanfeishenpi.Adapter.fanfeiDetailsAdapter;
import com.example.hz.getmoney.MineFragment.Fanfeishenpi.bean.fanfeispDetailsBean;
import com.example.hz.getmoney.R;
import com.example.hz.getmoney.Views.NoDoubleClickListener;
import com.example.hz.getmoney.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import top.onehundred.ppapi.APIListener;

public class FanfeiDetailsActivity extends BaseActivity {
    @BindView(R.id.recycleView)
    RecyclerView mRecycleView;
    @BindView(R.id.yes)
    TextView mYes;
    @BindView(R.id.no)
    TextView mNo;
    /**
     * Kept as a field because goCommit, called later from a dialog, sends it as the order id.
     */
    private String mBatchCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fanfei_details2);
        ButterKnife.bind(this);
        // branchCode is used only by the details request, so it stays local.
        String branchCode = getIntent().getStringExtra("branchCode");
        mBatchCode = getIntent().getStringExtra("batchCode");
        String type =getIntent().getStringExtra("type");
        // "10" shows both buttons, and "20" and "30" hide them. Any other value leaves them as the
        // layout declares.
        if (type.equals("10")){
            mYes.setVisibility(View.VISIBLE);
            mNo.setVisibility(View.VISIBLE);
        }else if (type.equals("20")){
            mYes.setVisibility(View.GONE);
            mNo.setVisibility(View.GONE);
        }else if (type.equals("30")){
            mYes.setVisibility(View.GONE);
            mNo.setVisibility(View.GONE);
        }

        FanfeispDetailsAPI api = new FanfeispDetailsAPI(this);
        api.batchCode = mBatchCode;
        api.branchCode = branchCode;
        api.doGet(new APIListener() {
            @Override
            public void onSuccess(String data) {
                List<fanfeispDetailsBean> list = new ArrayList<>();
                // The body is a JSON array; each element becomes one fanfeispDetailsBean, and the
                // adapter gets the whole list.
                list = JSON.parseArray(data, fanfeispDetailsBean.class);
                // The layout manager is set only on success, so the list stays empty when the
                // request fails.
                mRecycleView.setLayoutManager(new LinearLayoutManager(FanfeiDetailsActivity.this));
                fanfeiDetailsAdapter adapter = new fanfeiDetailsAdapter(list, FanfeiDetailsActivity.this);
                mRecycleView.setAdapter(adapter);
            }

            @Override
            public void onFail(int errorCode, String Msg) {
                Toast.makeText(FanfeiDetailsActivity.this, Msg, Toast.LENGTH_SHORT).show();
            }
        });

        //同意
        mYes.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Only the positive button goes on to goCommit; cancel just dismisses the dialog.
                new AlertDialog.Builder(getContext())
                        .setTitle("提示：")
                        .setMessage("确定同意这条审批吗")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // "Y" becomes resveredField01 "1" in goCommit.
                                goCommit("Y");
                            }
                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                })
                        .show();

            }
        });

        //不同意
        mNo.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                new AlertDialog.Builder(getContext())
                        .setTitle("提示：")
                        .setMessage("确定拒绝这条审批吗")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // Any value other than "Y" becomes resveredField01 "2".
                                goCommit("N");
                            }
                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                })
                        .show();

            }
        });
    }

    /**
     * Posts one decision for the batch. Only the decision code and the batch code are set here; no
     * approval opinion text goes with it, unlike the agent detail screen.
     */
    private void goCommit(String decision) {
        FanfeiCommitAPI api = new FanfeiCommitAPI(this);
        // orderId is the batch code; resveredField01 carries the decision ("1" approve, "2" reject).
        api.orderId=mBatchCode;
        if (decision.equals("Y")) {
            api.resveredField01 = "1";
        } else {
            api.resveredField01 = "2";
        }
        api.doPost(new APIListener() {
            @Override
            public void onSuccess(String data) {
                Toast.makeText(FanfeiDetailsActivity.this, "审批完成", Toast.LENGTH_SHORT).show();
                // Finishing returns to the list screen, so no second decision is sent from this
                // one.
                finish();
            }

            @Override
            public void onFail(int errorCode, String Msg) {
                // On failure the screen stays open and the buttons stay usable for another try.
                Toast.makeText(FanfeiDetailsActivity.this, Msg, Toast.LENGTH_SHORT).show();

            }
        });
    }
}
