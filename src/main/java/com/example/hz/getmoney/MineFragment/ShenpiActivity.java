/*
 * Shows one of two approval lists for the record kind given by the "flag" extra, with two tab
 * views, daishenpi and yishenpi, above a frame. onCreate picks the title from the flag and fills
 * the frame with a ShenpiListFragment for code "1". Each tab click restyles both tabs and swaps in
 * a new fragment for code "1" or "2", passing the same flag.
 */
package com.example.hz.getmoney.MineFragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.hz.getmoney.R;
import com.example.hz.getmoney.Views.TitleView;
import com.example.hz.getmoney.base.BaseActivity;

public class ShenpiActivity extends BaseActivity {
    @BindView(R.id.titleview)
    TitleView mTitleview;
    @BindView(R.id.daishenpi)
    TextView mDaishenpi;
    @BindView(R.id.yishenpi)
    TextView mYishenpi;


    /**
     * The flag must not be null, because onCreate calls equals on it; "1" selects the first title
     * and any other value selects the second.
     */
    public static void IntentTo(Context context,String flag) {
        Intent intent = new Intent(context, ShenpiActivity.class);
        intent.putExtra("flag", flag);
        context.startActivity(intent);
    }

    @BindView(R.id.fragment)
    FrameLayout mFragment;
    private String mFlag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shenpi);
        ButterKnife.bind(this);
        mFlag = getIntent().getStringExtra("flag");
        if (mFlag.equals("1")){
            mTitleview.setTitle("工资审批");
        }else {
            mTitleview.setTitle("垫付审批");
        }
        // The first screen shows the code "1" list, the same list a daishenpi click loads.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment, new ShenpiListFragment("1",mFlag)).commit();
    }

    @OnClick({R.id.daishenpi, R.id.yishenpi})
    public void onViewClicked(View view) {
        // The clicked tab turns white on colorMain and the other turns red on white. replace drops
        // the current fragment, so every click, even on the tab already shown, builds a fresh list
        // that loads from its first page.
        switch (view.getId()) {
            case R.id.daishenpi:
                mDaishenpi.setTextColor(Color.WHITE);
                mDaishenpi.setBackgroundResource(R.color.colorMain);
                mYishenpi.setTextColor(Color.RED);
                mYishenpi.setBackgroundResource(R.color.white);
                getSupportFragmentManager().beginTransaction().replace(R.id.fragment, new ShenpiListFragment("1",mFlag)).commit();
                break;
            case R.id.yishenpi:
                mYishenpi.setTextColor(Color.WHITE);
                mYishenpi.setBackgroundResource(R.color.colorMain);
                mDaishenpi.setTextColor(Color.RED);
                mDaishenpi.setBackgroundResource(R.color.white);
                getSupportFragmentManager().beginTransaction().replace(R.id.fragment, new ShenpiListFragment("2",mFlag)).commit();
                break;
        }
    }
}
