/*
 * Hosts the user's order list: it loads the shared list layout, titles the screen and fills its
 * fragment container with WodeddListFragment.
 */
package com.example.hz.getmoney.IntegralFragment.Activity;

import android.os.Bundle;

import com.example.hz.getmoney.IntegralFragment.Fragment.WodeddListFragment;
import com.example.hz.getmoney.R;
import com.example.hz.getmoney.Views.TitleView;
import com.example.hz.getmoney.base.BaseActivity;

/** My orders: the user's exchanges, a page at a time. */
public class WodeDingdanActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jifen_list);
        ((TitleView) findViewById(R.id.title)).setTitle("我的订单");
        // This uses replace rather than add, so when the activity is recreated the restored
        // fragment is swapped out instead of a second one stacking in the container.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment, new WodeddListFragment()).commit();
    }
}
