/*
 * Shows a result image for four seconds, then opens SucceedActivity and closes itself. The
 * countdown is cancelled in onDestroy.
 */
package com.example.hz.getmoney.IndexFragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.example.hz.getmoney.R;

public class GetSucceedActivity extends AppCompatActivity {
    @BindView(R.id.img)
    ImageView mImg;

    public static void IntentTo(Context context) {
        Intent intent = new Intent(context, GetSucceedActivity.class);
        // Needed because the withdrawal screen calls this with the application context, which can
        // start activities only in a new task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_succeed);
        ButterKnife.bind(this);
        Glide.with(GetSucceedActivity.this).load(R.mipmap.end_time).into(mImg);

        // Four seconds in total with one-second ticks; onTick does nothing, and only onFinish
        // acts.
        timer = new CountDownTimer(1000 * 4, 1000) {
            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {
                // Uses the application context because finish() follows at once.
                SucceedActivity.IntentTo(GetSucceedActivity.this.getApplicationContext());
                finish();
            }
        }.start();
    }

    private CountDownTimer timer;

    @Override
    protected void onDestroy() {
        // Cancelling stops onFinish from opening the next screen after this one is gone, for
        // example when it is left before the four seconds end.
        timer.cancel();
        super.onDestroy();
    }
}
