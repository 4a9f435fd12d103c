/*
 * Shows the goods list in the fragment container and lets the user switch how it is ordered. The
 * type field holds the current mode. Each header tap recolours the headers, swaps the sort icon,
 * sets type, and replaces the fragment with a new AllHaowuListFragment built from that type and an
 * empty second argument. The views must be bound before any click can arrive.
 */
package com.example.hz.getmoney.IntegralFragment.Activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.hz.getmoney.IntegralFragment.Fragment.AllHaowuListFragment;
import com.example.hz.getmoney.R;

public class AllHaowuActivity extends AppCompatActivity {

    @BindView(R.id.tuijian)
    TextView mTuijian;
    @BindView(R.id.text)
    TextView mText;
    @BindView(R.id.paixu_img)
    ImageView mPaixuImg;
    @BindView(R.id.paixu)
    RelativeLayout mPaixu;
    @BindView(R.id.fragment)
    FrameLayout mFragment;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers pass a non-Activity Context, such as the application
     * context, without the start failing.
     */
    public static void IntentTo(Context context){
        Intent mIntent = new Intent(context, AllHaowuActivity.class);
        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(mIntent);
    }

    /**
     * Mode passed to the list fragment: "0" at start, "2" after tuijian, and "1" or "0" as paixu
     * toggles.
     */
    public String type = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_haowu);
        // Bind after setContentView, because the views ButterKnife looks up exist only once the
        // layout is inflated.
        ButterKnife.bind(this);

        // replace rather than add, so the container only ever holds the latest list.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment,new AllHaowuListFragment(type,"")).commit();
    }


    @OnClick({R.id.tuijian, R.id.paixu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tuijian:
                mTuijian.setTextColor(Color.parseColor("#FF4650"));
                mPaixuImg.setImageResource(R.mipmap.quanhei);
                mText.setTextColor(Color.parseColor("#333333"));
                type = "2";

                getSupportFragmentManager().beginTransaction().replace(R.id.fragment,new AllHaowuListFragment(type,"")).commit();

                break;
            case R.id.paixu:
                // paixu toggles: "1" becomes "0" with the hongxia icon, and any other value,
                // including "2" after tuijian, becomes "1" with hongshang. Example: start at "0",
                // tap paixu to get "1", tap again to get "0"; tap tuijian and then paixu to get
                // "1".
                if (type.equals("1")){
                    mTuijian.setTextColor(Color.parseColor("#333333"));
                    mPaixuImg.setImageResource(R.mipmap.hongxia);
                    mText.setTextColor(Color.parseColor("#FF4650"));
                    type = "0";
                }else {
                    mTuijian.setTextColor(Color.parseColor("#333333"));
                    mPaixuImg.setImageResource(R.mipmap.hongshang);
                    mText.setTextColor(Color.parseColor("#FF4650"));
                    type = "1";
                }

                getSupportFragmentManager().beginTransaction().replace(R.id.fragment,new AllHaowuListFragment(type,"")).commit();

                break;
        }
    }

}
