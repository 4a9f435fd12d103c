/*
 * Screen that puts a new AllQuanyiListFragment, built with an empty string, into its fragment
 * container when it is created; replace leaves only that one fragment there.
 */
package com.example.hz.getmoney.IntegralFragment.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.example.hz.getmoney.IntegralFragment.Fragment.AllQuanyiListFragment;
import com.example.hz.getmoney.R;
import com.example.hz.getmoney.base.BaseActivity;

public class AllQuanyiActivity extends BaseActivity {

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this screen be started from a non-Activity Context, such as the
     * application context.
     */
    public static void IntentTo(Context context){
        Intent mIntent = new Intent(context, AllQuanyiActivity.class);
        mIntent .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(mIntent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_quanyi);

        getSupportFragmentManager().beginTransaction().replace(R.id.fragment,new AllQuanyiListFragment("")).commit();
    }
}
