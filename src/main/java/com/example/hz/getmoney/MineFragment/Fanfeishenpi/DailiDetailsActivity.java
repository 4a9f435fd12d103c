/*
 * Shows the detail lines of one agent approval item and lets the user approve or reject it.
 * onCreate reads a batch code and two reserved values from the launching intent. It fetches the
 * details with DailiDetailsAPI and fills the list from the parsed bean. The yes and no buttons
 * each ask for confirmation in a dialog before calling goCommit. goCommit posts the decision
 * through DailiShenpiAPI, using the orderId and resveredField06 kept from the intent. A successful
 * post closes the screen, and a failure shows the server message and leaves it open.
 */
package com.example.hz.getmoney.MineFragment.Fanfeishenpi;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.example.hz.getmoney.MineFragment.Fanfeishenpi.API.DailiDetailsAPI;
import com.example.hz.getmoney.MineFragment.Fanfeishenpi.API.DailiShenpiAPI;
import com.example.hz.getmoney.MineFragment.Fanfeishenpi.Adapter.DailiDetailsAdapter;
import com.example.hz.getmoney.MineFragment.Fanfeishenpi.bean.DailiDetailsBean;
import com.example.hz.getmoney.R;
import com.example.hz.getmoney.Views.NoDoubleClickListener;
import com.example.hz.getmoney.base.BaseActivity;

import top.onehundred.ppapi.APIListener;

public class DailiDetailsActivity extends BaseActivity {

    @BindView(R.id.recycleView)
    RecyclerView mRecycleView;
    @BindView(R.id.yes)
    TextView mYes;
    @BindView(R.id.no)
    TextView mNo;
    private String mBatchCode;
    /**
     * These two are kept as fields because goCommit runs later, from a dialog callback, and sends
     * them again.
     */
    private String resveredField06;
    private String orderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daili_details2);
        // Binding must come after setContentView, because the views are looked up in the layout
        // just set; the listeners below would otherwise be set on null fields.
        ButterKnife.bind(this);
        mBatchCode = getIntent().getStringExtra("batchCode");
        resveredField06=getIntent().getStringExtra("resveredField06");
        // The extra named resveredField10 is sent back as resveredField10 in the details request
        // and as orderId in the approval post.
        orderId=getIntent().getStringExtra("resveredField10");
        DailiDetailsAPI api = new DailiDetailsAPI(this);
        api.batchCode = mBatchCode;
        api.resveredField06=resveredField06;
        api.resveredField10=orderId;
        // When the request fails the server's message shows and the list stays empty.
        api.doGet(new APIListener() {
            @Override
            public void onSuccess(String data) {
                DailiDetailsBean bean = new DailiDetailsBean();
                // data is the response body as JSON; the adapter receives the bean's list field as
                // it is.
                bean = JSON.parseObject(data, DailiDetailsBean.class);
                // The layout manager is set only when a response succeeds, so until then the
                // RecyclerView has nothing to lay out.
                mRecycleView.setLayoutManager(new LinearLayoutManager(DailiDetailsActivity.this));
                Log.e("yan", bean.list + "");
                DailiDetailsAdapter adapter = new DailiDetailsAdapter(bean.list, DailiDetailsActivity.this);
                mRecycleView.setAdapter(adapter);
            }

            @Override
            public void onFail(int errorCode, String Msg) {
                Toast.makeText(DailiDetailsActivity.this, Msg, Toast.LENGTH_SHORT).show();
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

                                // In goCommit "Y" becomes code "1" with the opinion 同意.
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
                                // Any value other than "Y" takes goCommit's reject branch, giving
                                // code "2" and the opinion 拒绝.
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
     * Builds and posts one approval request. "Y" selects approve, and every other string selects
     * reject. For example, goCommit("N") sends orderId, resveredField01 "2", approvalOpinions 拒绝,
     * and the intent's resveredField06 under the name resveredField04.
     */
    private void goCommit(String decision) {
        DailiShenpiAPI api = new DailiShenpiAPI(this);
        api.orderId=orderId;
        if (decision.equals("Y")) {
            api.resveredField01 = "1";
            api.approvalOpinions =  "同意";
        } else {
            api.resveredField01 = "2";
            api.approvalOpinions ="拒绝" ;
        }
        // The value arrives under the name resveredField06 and is sent under a different name,
        // resveredField04.
        api.resveredField04=resveredField06;
        api.doPost(new APIListener() {
            @Override
            public void onSuccess(String data) {
                Toast.makeText(DailiDetailsActivity.this, "审批完成", Toast.LENGTH_SHORT).show();
                // Closing the activity on success returns to the previous screen, so no second
                // decision is sent from this one.
                finish();
            }

            @Override
            public void onFail(int errorCode, String Msg) {
                // On failure the screen stays open and the buttons stay usable, so the user can
                // try again.
                Toast.makeText(DailiDetailsActivity.this, Msg, Toast.LENGTH_SHORT).show();

            }
        });
    }
}
