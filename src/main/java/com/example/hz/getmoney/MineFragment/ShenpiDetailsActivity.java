/*
 * Shows the details of one approval record. Most fields are copied straight from intent extras,
 * and a progress list is fetched by order id into a RecyclerView. The flag extra decides which
 * layout sections are hidden, the type extra hides either wei_LIN or yi_LIN, and the shenpitype
 * extra sets the status label. The approve and reject buttons open a confirmation dialog, and only
 * a confirmed choice posts an AuditAPI request. On success the activity closes.
 */
package com.example.hz.getmoney.MineFragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.example.hz.getmoney.MineFragment.API.AuditAPI;
import com.example.hz.getmoney.MineFragment.API.ShenpiDetailsAPI;
import com.example.hz.getmoney.MineFragment.Adapter.JinduAdapter;
import com.example.hz.getmoney.MineFragment.Bean.ShenpiDetails;
import com.example.hz.getmoney.MineFragment.Bean.ShenpiDetailsBean;
import com.example.hz.getmoney.R;
import com.example.hz.getmoney.Views.TitleView;
import com.example.hz.getmoney.base.BaseActivity;

import top.onehundred.ppapi.APIListener;

public class ShenpiDetailsActivity extends BaseActivity {
    @BindView(R.id.date)
    TextView mDate;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.file_name)
    TextView mFileName;
    @BindView(R.id.people_number)
    TextView mPeopleNumber;
    @BindView(R.id.money)
    TextView mMoney;
    @BindView(R.id.DF_money)
    TextView mDFMoney;
    @BindView(R.id.DF_lin)
    LinearLayout mDFLin;
    @BindView(R.id.QK_money)
    TextView mQKMoney;
    @BindView(R.id.btn_tongguo)
    Button mBtnTongguo;
    @BindView(R.id.btn_jujue)
    Button mBtnJujue;
    @BindView(R.id.wei_LIN)
    LinearLayout mWeiLIN;
    @BindView(R.id.type)
    TextView mType;
    @BindView(R.id.recycleView)
    RecyclerView mRecycleView;
    @BindView(R.id.yi_LIN)
    LinearLayout mYiLIN;
    /**
     * Order id from the "id" extra, sent as orderId with an audit.
     */
    private String mId;

    /**
     * Puts 12 string extras. Note that search is stored under "type" and title under "name". flag,
     * search and shenpitype must not be null, because onCreate calls equals on each.
     * FLAG_ACTIVITY_NEW_TASK lets a context that is not an activity start this screen.
     */
    public static void Intentto(Context context, String id, String search,String flag,String money,String title,String peoplecount,String filename,String filepath,String dates,String lishiqiankuan,String dianfu,String shenpitype) {
        Intent intent = new Intent(context, ShenpiDetailsActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("id", id);
        intent.putExtra("type", search);
        intent.putExtra("flag", flag);
        intent.putExtra("money", money);
        intent.putExtra("name", title);
        intent.putExtra("PeopleCount", peoplecount);
        intent.putExtra("filename", filename);
        intent.putExtra("filepath", filepath);
        intent.putExtra("date", dates);
        intent.putExtra("lishiqiankuan", lishiqiankuan);
        intent.putExtra("dianfuMoney", dianfu);
        intent.putExtra("shenpitype", shenpitype);
        context.startActivity(intent);
    }


    @BindView(R.id.titleview)
    TitleView mTitleview;
    @BindView(R.id.faxin_people)
    LinearLayout mFaxinPeople;
    @BindView(R.id.faxin_money)
    LinearLayout mFaxinMoney;
    @BindView(R.id.fujian)
    TextView mFujian;
    @BindView(R.id.fujian_lin)
    LinearLayout mFujianLin;
    private String mFlag;
    ShenpiDetailsBean.ApprovalInfoBean date;
    /**
     * Attachment path from the "filepath" extra; its last three characters choose the viewer.
     */
    private String mUrl;
    @BindView(R.id.lishi)
    LinearLayout mLishi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shenpi_details);
        ButterKnife.bind(this);



        // onCreate assumes getExtras() is not null, so the screen must be opened through Intentto.
        mId = getIntent().getExtras().getString("id");
        mFlag = getIntent().getExtras().getString("flag");
        // Flag "1" hides the DF_lin, lishi and fujian_lin sections. Any other flag hides the two
        // faxin rows instead.
        if (mFlag.equals("1")) {
            mTitleview.setTitle("工资单详情");
            mDFLin.setVisibility(View.GONE);
            mLishi.setVisibility(View.GONE);
            mFujianLin.setVisibility(View.GONE);
        } else {
            mTitleview.setTitle("垫付单详情");
            mFaxinMoney.setVisibility(View.GONE);
            mFaxinPeople.setVisibility(View.GONE);
        }

        String type = getIntent().getExtras().getString("type");
        if (mFlag.equals("1")) {
            mTitle.setText(getIntent().getExtras().getString("name"));
        } else {
            mTitle.setText(getIntent().getExtras().getString("name"));
        }
        // The request starts before the text fields below are filled. Its callback touches only
        // the RecyclerView, so this order does not matter.
        getdata();
        mName.setText(getIntent().getExtras().getString("name"));
        mFileName.setText(getIntent().getExtras().getString("filename"));
        // The unit suffix is added to the raw string. A missing extra concatenates as "null"
        // followed by the suffix.
        mPeopleNumber.setText(getIntent().getExtras().getString("PeopleCount") + "人");
        mMoney.setText(getIntent().getExtras().getString("money") + "元");
        mDFMoney.setText(getIntent().getExtras().getString("dianfuMoney") + "元");
        mDate.setText(getIntent().getExtras().getString("date"));
        mQKMoney.setText(getIntent().getExtras().getString("lishiqiankuan") + "元");
        // Only "10", "20" and "30" map to a label and colour. Any other non-null value leaves the
        // status text empty.
        if (getIntent().getExtras().getString("shenpitype").equals("10")) {
            mType.setText("去审批");
            mType.setTextColor(Color.BLUE);
        } else if (getIntent().getExtras().getString("shenpitype").equals("20")) {
            mType.setText("已通过");
            mType.setTextColor(Color.GREEN);

        } else if (getIntent().getExtras().getString("shenpitype").equals("30")) {
            mType.setText("已拒绝");
            mType.setTextColor(Color.RED);

        }else {
            mType.setText("");
        }
        mUrl = getIntent().getExtras().getString("filepath");
        // Type "2" hides wei_LIN. Any other value hides yi_LIN, so exactly one of the two stays
        // visible.
        if (type.equals("2")) {
            mWeiLIN.setVisibility(View.GONE);
        } else {
            mYiLIN.setVisibility(View.GONE);
        }

        mFujianLin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty or null path does nothing. Otherwise "pdf" opens PDFviewActivity, and
                // "png" or "jpg" opens WebViewActivity. The match is case-sensitive, so "x.PDF" or
                // "x.jpeg" (which ends in "peg") opens nothing.
                if (!TextUtils.isEmpty(mUrl)) {
                    Log.e("yan", mUrl.substring(mUrl.length() - 3, mUrl.length()));
                    if (mUrl.substring(mUrl.length() - 3, mUrl.length()).equals("pdf")) {
                        Intent intent = new Intent(ShenpiDetailsActivity.this, PDFviewActivity.class);
                        intent.putExtra("url", mUrl);
                        startActivity(intent);
                    } else if (mUrl.substring(mUrl.length() - 3, mUrl.length()).equals("png")) {
                        WebViewActivity.intentTo(getContext(), "文件查看", mUrl);
                    } else if (mUrl.substring(mUrl.length() - 3, mUrl.length()).equals("jpg")) {
                        Log.e("yan",mUrl);
                        WebViewActivity.intentTo(getContext(), "文件查看", mUrl);
                    }

                }
            }
        });

    }

    /**
     * Fetches the progress entries for the "id" extra. On success fastjson parses the JSON into
     * ShenpiDetails and its list backs a new JinduAdapter. A failure is only logged, so the list
     * stays empty.
     */
    private void getdata() {

        ShenpiDetailsAPI api = new ShenpiDetailsAPI(this);
        api.orderId = getIntent().getExtras().getString("id");
        api.doGet(new APIListener() {
            @Override
            public void onSuccess(String json) {
                Log.e("yannn", json);
                ShenpiDetails shenpiDetails = JSON.parseObject(json, ShenpiDetails.class);
                Log.e("yannn", shenpiDetails.list.size() + "aaaaa");
                mRecycleView.setLayoutManager(new LinearLayoutManager(ShenpiDetailsActivity.this));
                JinduAdapter jinduAdapter = new JinduAdapter(shenpiDetails.list, ShenpiDetailsActivity.this);
                mRecycleView.setAdapter(jinduAdapter);
            }

            @Override
            public void onFail(int i, String s) {
                Log.e("yannn", "123");
            }
        });

    }

    /**
     * Approve sends code "1" and reject sends code "2" to the confirmation dialog.
     */
    @OnClick({R.id.btn_tongguo, R.id.btn_jujue})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_tongguo:
                showdialog("1");

                break;
            case R.id.btn_jujue:
                showdialog("2");
                break;
        }
    }

    /**
     * Only the positive button sends the audit; the negative button just closes the dialog. code
     * is captured by the listener, so it must stay effectively final.
     */
    private void showdialog(String code) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage("你确定要执行此操作吗?");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                AuditAPI api = new AuditAPI(ShenpiDetailsActivity.this);
                // code travels in resveredField01 and also chooses the opinion text. examineType
                // is "40" when the flag is "1" and "60" otherwise.
                api.resveredField01 = code;
                if (code.equals("1")) {
                    api.approvalOpinions = "通过";
                } else {
                    api.approvalOpinions = "拒绝";
                }
                if (mFlag.equals("1")) {
                    api.examineType = "40";
                } else {
                    api.examineType = "60";
                }
                // mId comes from the "id" extra, the same order id that getdata sends.
                api.orderId = mId;
                api.doPost(new APIListener() {
                    @Override
                    public void onSuccess(String json) {
                        Toast.makeText(ShenpiDetailsActivity.this, "操作成功", Toast.LENGTH_SHORT).show();
                        // Closing returns to the list, whose ShenpiListFragment reloads in
                        // onResume and so picks up the new status.
                        finish();
                    }

                    @Override
                    public void onFail(int errorCode, String errorInfo) {
                        // On failure the error text is shown and the activity stays open, so the
                        // user can try again.
                        showCommitDialog("错误", errorInfo);
                    }
                });
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.show();
    }
}
