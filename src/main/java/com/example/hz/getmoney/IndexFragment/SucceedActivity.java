/*
 * Shows a result screen with two choices, each of which opens another screen and closes this one.
 * IntentTo is the entry point, and clicks reach onViewClicked through ButterKnife's @OnClick
 * binding.
 */
package com.example.hz.getmoney.IndexFragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.hz.getmoney.R;

public class SucceedActivity extends AppCompatActivity {

    @BindView(R.id.getList)
    TextView mGetList;
    @BindView(R.id.goGet)
    TextView mGoGet;
    public static void IntentTo(Context context) {
        Intent intent = new Intent(context,SucceedActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets a caller start this screen from a Context that is not an
        // Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_succeed);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.getList, R.id.goGet})
    public void onViewClicked(View view) {
        // Each branch calls finish after starting the next screen, so this screen does not stay on
        // the back stack; any other id does nothing.
        switch (view.getId()) {
            case R.id.getList:
                GetListActivity.IntentTo(SucceedActivity.this);
                finish();
                break;
            case R.id.goGet:
                GetMoneyActivity.IntentTo(SucceedActivity.this);
                finish();
                break;
        }
    }
}
