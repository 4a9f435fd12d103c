/*
 * Runs a lucky-draw screen: it shows today's free-draw count and the cost of a draw, and a tap on
 * the action button asks the server for a draw result. A successful reply starts the panel
 * animation and stores the prize fields. A first two-second timer then stops the panel on the
 * winning slot and starts a second two-second timer. When that one finishes, it reloads the
 * counts, makes the button clickable again and shows either a no-prize dialog or a prize dialog.
 * The two timers are kept in fields so that leaving the screen cancels them before their callbacks
 * reach any views.
 */
package com.example.hz.getmoney.IntegralFragment.Activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.hz.getmoney.IndexFragment.NewFunction.Fragment.ChoujiangFragment;
import com.example.hz.getmoney.IntegralFragment.API.ChoujiangAPI;
import com.example.hz.getmoney.IntegralFragment.API.MianfeiCishuAPI;
import com.example.hz.getmoney.IntegralFragment.choujiang.LuckyMonkeyPanelView;
import com.example.hz.getmoney.R;
import com.example.hz.getmoney.Views.NoDoubleClickListener;
import com.example.hz.getmoney.base.BaseActivity;

import org.json.JSONException;
import org.json.JSONObject;

import top.onehundred.ppapi.APIListener;

//抽奖
public class ChoujiangActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.lucky_panel)
    LuckyMonkeyPanelView mLuckyPanel;
    @BindView(R.id.btn_action)
    LinearLayout mBtnAction;
    @BindView(R.id.wode)
    TextView mWode;
    @BindView(R.id.fl2)
    FrameLayout mFl2;
    @BindView(R.id.mianfen)
    TextView mMianfen;
    @BindView(R.id.xiaofei)
    TextView mXiaofei;
    private CountDownTimer mTimer = null;
    /**
     * Second-stage timer, created by TimeCount.onFinish; its finish shows the result dialog.
     */
    private TimeCount2 mTime;
    private CountDownTimer mTimer1 = null;
    /**
     * First-stage timer, created for each successful draw; it lets the panel spin for two seconds
     * before stopping it.
     */
    private TimeCount mTime1;

    /**
     * Filled by each successful draw response and read later by the timers, so each holds the
     * latest draw until the next one overwrites it.
     */
    private String mPrizeObject = "";
    private String mAwardIcon = "";
    private String mWinPrize = "";
    /**
     * Winning slot number from the response; TimeCount stops the panel at this value minus one.
     */
    public int mWinningNum = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind so the annotated fields find their
        // views; initclick and initdata both use those fields.
        setContentView(R.layout.activity_choujiang);
        ButterKnife.bind(this);
        initclick();
        initdata();
        ChoujiangFragment fragment = new ChoujiangFragment();
        // Puts a new ChoujiangFragment in the fl2 frame; replace removes any fragment that frame
        // already held.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl2, fragment).commit();
    }

    private void initdata() {
        // Fetches the draw counts; also called after every finished draw and when the no-prize
        // dialog is closed, so the labels follow what the server reports.
        MianfeiCishuAPI mianfeiCishuAPI = new MianfeiCishuAPI(this, "1");

        mianfeiCishuAPI.doGet(new APIListener() {
            @Override
            public void onSuccess(String object) {
                try {
                    JSONObject jsonObject = new JSONObject(object);
                    String consumeDraw = jsonObject.getString("consumeDraw");
                    String freeDraw = jsonObject.getString("freeDraw");

                    mMianfen.setText("今日抽奖免费次数"+freeDraw+"次");

                    // The string compare picks the label: any freeDraw other than "0", such as
                    // "2", marks this draw as free, while "0" shows the points cost taken from
                    // consumeDraw.
                    if (!freeDraw.equals("0")) {
                        mXiaofei.setText("(本次免费)");
                    } else {
                        mXiaofei.setText("(消耗"+consumeDraw+"积分)");
                    }
                } catch (JSONException e) {
                    // A reply missing either key leaves both labels unchanged.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(int statusCode, String errorMessage) {


            }

        });

    }

    private void initclick() {
        mWode.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                WodeJIangpinActivity.IntentTo(ChoujiangActivity.this);
            }
        });
        // The button is disabled as the request starts, so taps made before the response arrives
        // send no second request; a failure enables it again.
        mBtnAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mBtnAction.setClickable(false);
                getchoujiang();
            }
        });

    }

    private void getchoujiang() {
        ChoujiangAPI choujiangAPI = new ChoujiangAPI(ChoujiangActivity.this, "1");
        choujiangAPI.doGet(new APIListener() {
            @Override
            public void onSuccess(String object) {
                // Starts the spin only when it is not already running, so a second success does
                // not restart an animation in progress.
                if (!mLuckyPanel.isGameRunning()) {
                    mLuckyPanel.startGame();
                }
                //防止重复点击
                mBtnAction.setClickable(false);

                // If parsing fails, no timer starts: the panel is stopped, the button enabled
                // again and the failure shown.
                try {

                    JSONObject jsonObject = new JSONObject(object);
                    // getInt needs a numeric winningNum; a missing or non-numeric value throws
                    // into the catch below before any timer starts.
                    mWinningNum = jsonObject.getInt("winningNum");

                    mPrizeObject = jsonObject.getString("prizeObject");
                    mAwardIcon = jsonObject.getString("awardIcon");
                    mWinPrize = jsonObject.getString("winPrize");

                    //两秒后停止转盘
                    mTime1 = new TimeCount(2000, 1000);
                    // Counts down 2000 ms with empty 1000 ms ticks, so only its onFinish, which
                    // stops the panel, has any effect.
                    mTime1.start();


                } catch (JSONException e) {
                    e.printStackTrace();
                    // With no slot to aim for, the panel is asked to stop at position 0 so it does
                    // not keep spinning.
                    mLuckyPanel.tryToStop(0);
                    mBtnAction.setClickable(true);
                    showCommitDialog("失败", "抽奖结果无法读取");
                }

            }

            @Override
            public void onFail(int statusCode, String errorMessage) {
                // On failure the panel never starts and the button is enabled again.
                mBtnAction.setClickable(true);
                showCommitDialog("失败", errorMessage);
            }

        });


    }

    @Override
    protected void onDestroy() {
        // Cancelling both timers stops their onFinish from moving the panel or opening a dialog
        // after the activity is gone.
        if (mTime != null) {
            mTime.cancel();
        }
        if (mTime1 != null) {
            mTime1.cancel();
        }
        super.onDestroy();
    }




    //抽奖弹框
    private void initchoujiang(String winPrize, String awardIcon) {
        // Builds the prize dialog: Glide loads the icon URL into the image and the given text is
        // shown; TimeCount2 passes mPrizeObject as that text.
        View dialogView = LayoutInflater.from(this.getContext()).inflate(R.layout.dialog_choujiang, null);
        final ImageView img = dialogView.findViewById(R.id.img);
        final TextView name = dialogView.findViewById(R.id.name);
        final TextView btn = dialogView.findViewById(R.id.btn);
        Glide.with(this).load(awardIcon).into(img);
        name.setText(winPrize);
        final AlertDialog.Builder builder = new AlertDialog.Builder(this.getContext(), R.style.Translucent_NoTitle);
        builder.setView(dialogView);
        AlertDialog dialog = builder.create();
        btn.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Closing the dialog opens the prize list and cancels both timers; by then both
                // have normally finished already.
                dialog.dismiss();
                WodeJIangpinActivity.IntentTo(ChoujiangActivity.this);
                if (mTime != null) {
                    mTime.cancel();
                }
                if (mTime1 != null) {
                    mTime1.cancel();
                }

            }
        });
        Window window = dialog.getWindow();

        //设置dialog在屏幕顶部
        window.setGravity(Gravity.TOP);
        dialog.show();
    }

    //未中奖
    private void weizhongjiang() {

        // Set up the same way as initchoujiang, but with the no-prize layout and no image load;
        // its button reloads the draw counts before dismissing.
        View dialogView = LayoutInflater.from(this.getContext()).inflate(R.layout.dialog_weizhongjiang, null);
        final ImageView img = dialogView.findViewById(R.id.img);
        final TextView name = dialogView.findViewById(R.id.name);
        final TextView btn = dialogView.findViewById(R.id.btn);
        final AlertDialog.Builder builder = new AlertDialog.Builder(this.getContext(), R.style.Translucent_NoTitle);
        builder.setView(dialogView);
        AlertDialog dialog = builder.create();
        Window window = dialog.getWindow();
        btn.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                initdata();
                dialog.dismiss();
            }
        });
        //设置dialog在屏幕顶部
        window.setGravity(Gravity.TOP);
        dialog.show();
    }


    @OnClick(R.id.back)
    public void onViewClicked() {
        // Timers are cancelled before finish so no result dialog appears after the screen is left.
        if (mTime != null) {
            mTime.cancel();
        }
        if (mTime1 != null) {
            mTime1.cancel();
        }

        finish();
    }

    @Override
    public void onBackPressed() {
        // Overrides the default back handling with the same cancel-then-finish steps as the back
        // icon.
        if (mTime != null) {
            mTime.cancel();
        }
        if (mTime1 != null) {
            mTime1.cancel();
        }
        finish();
    }


    /* 定义一个倒计时的内部类 */

    class TimeCount extends CountDownTimer {
        /**
         * @param millisInFuture    总时长
         * @param countDownInterval 时间间隔
         */
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {

            // Stops the panel on the slot from the response, one less than mWinningNum, so a
            // winningNum of 3 aims at index 2, then starts the two-second TimeCount2 that shows
            // the result.
            mLuckyPanel.tryToStop(mWinningNum - 1);
            mTime = new TimeCount2(2000, 1000);
            mTime.start();
        }

        @Override
        public void onTick(long millisUntilFinished) {


        }
    }

    class TimeCount2 extends CountDownTimer {

        /**
         * @param millisInFuture    总时长
         * @param countDownInterval 时间间隔
         */
        public TimeCount2(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }


        @Override
        public void onFinish() {
            // Runs two seconds after the stop request: reloads the counts and makes clickable
            // again the button that was disabled at tap time.
            initdata();
            //开启按钮
            mBtnAction.setClickable(true);


            // Only this exact winPrize text counts as no prize; any other value, an empty string
            // included, opens the prize dialog.
            if (mWinPrize.equals("抱歉，您未中奖")) {
                weizhongjiang();
            } else {
                initchoujiang(mPrizeObject, mAwardIcon);

            }
        }

        @Override
        public void onTick(long millisUntilFinished) {


        }
    }

}
