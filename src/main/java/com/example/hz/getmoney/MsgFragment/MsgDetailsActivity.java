/*
 * Shows one message in detail. onCreate inflates activity_msg_details, binds seven TextViews, then
 * reads the MsgBean.Msg from the "list" extra. It copies the money, summary, transaction type,
 * name and company into those views, and puts createTime in both the time and date views.
 */
package com.example.hz.getmoney.MsgFragment;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.hz.getmoney.R;

public class MsgDetailsActivity extends AppCompatActivity {

    @BindView(R.id.pingtai)
    TextView pingtai;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.zhaiyao)
    TextView zhaiyao;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.date)
    TextView mDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_msg_details);
        // bind must follow setContentView, because the views it looks up exist only once the
        // layout is inflated.
        ButterKnife.bind(this);
        // Opening this screen without a "list" extra leaves item null, and the next line throws.
        MsgBean.Msg item=(MsgBean.Msg) getIntent().getSerializableExtra("list");
        money.setText(item.money);
        time.setText(item.createTime);
        zhaiyao.setText(item.bankSummary);
        type.setText(item.transactionType);
        name.setText(item.realname);
        pingtai.setText(item.companyName);
        mDate.setText(item.createTime);
    }




}
