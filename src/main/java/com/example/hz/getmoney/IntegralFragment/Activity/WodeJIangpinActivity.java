/*
 * Hosts the user's prize list in the same list layout as the order screen, titled and filled with
 * WodejpListFragment; IntentTo is its entry point.
 */
package com.example.hz.getmoney.IntegralFragment.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.example.hz.getmoney.IntegralFragment.Fragment.WodejpListFragment;
import com.example.hz.getmoney.R;
import com.example.hz.getmoney.Views.TitleView;
import com.example.hz.getmoney.base.BaseActivity;

/** My prizes: what the user won on the lucky panel, each to exchange once. */
public class WodeJIangpinActivity extends BaseActivity {

    public static void IntentTo(Context context) {
        Intent intent = new Intent(context, WodeJIangpinActivity.class);
        // Starting an activity from a context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK, so IntentTo works from any context it is given.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jifen_list);
        ((TitleView) findViewById(R.id.title)).setTitle("我的奖品");
        // Using replace keeps the container to one list fragment even when the activity is
        // recreated.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment, new WodejpListFragment()).commit();
    }
}
