/*
 * Shows a daily check-in screen: onCreate binds the views through ButterKnife, wires the check-in
 * button, then starts three independent GET requests whose callbacks fill in the day count and
 * button state, the total points, and seven day cells. Each request reports through an
 * APIListener, and only onSuccess touches views; every onFail except the check-in POST does
 * nothing, so a failed load leaves the layout's defaults in place. A successful check-in POST
 * greys and disables the button, re-runs all three loads to refresh the screen, and shows a
 * top-aligned dialog with the server's describe text. Scrolling fades the toolbar background in by
 * using the scroll offset as its alpha.
 */
package com.example.hz.getmoney.IndexFragment.NewFunction.Activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.example.hz.getmoney.IndexFragment.NewFunction.API.IsQiandaoAPI;
import com.example.hz.getmoney.IndexFragment.NewFunction.API.QitianAPI;
import com.example.hz.getmoney.IndexFragment.NewFunction.API.qiandaoAPI;
import com.example.hz.getmoney.IndexFragment.NewFunction.Bean.QitianBean;
import com.example.hz.getmoney.IntegralFragment.API.IntegralTotalAPI;
import com.example.hz.getmoney.R;
import com.example.hz.getmoney.Views.NoDoubleClickListener;
import com.example.hz.getmoney.Views.TestScrollView;
import com.example.hz.getmoney.base.BaseActivity;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import top.onehundred.ppapi.APIListener;

/**
 * Implements TestScrollView.OnScrollListener so onCreate can register the activity itself to
 * receive scroll offsets in onScroll.
 */
public class QiandaoActivity extends BaseActivity implements TestScrollView.OnScrollListener {


    @BindView(R.id.ScrollView)
    TestScrollView mScrollView;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.qiandao_btn)
    Button mQiandaoBtn;
    @BindView(R.id.day)
    TextView mDay;
    @BindView(R.id.jifen)
    TextView mJifen;
    @BindView(R.id.back)
    ImageView mBack;
    /**
     * The seven day cells each use an image, a name and a title view plus a LinearLayout, with the
     * prefixes Yi, Er, San, Si, Wu, Liu and Qi, which qitiandata fills from list indexes 0 to 6 in
     * that order.
     */
    @BindView(R.id.yi_img)
    ImageView mYiImg;
    @BindView(R.id.yi_name)
    TextView mYiName;
    @BindView(R.id.er_img)
    ImageView mErImg;
    @BindView(R.id.er_name)
    TextView mErName;
    @BindView(R.id.san_img)
    ImageView mSanImg;
    @BindView(R.id.san_name)
    TextView mSanName;
    @BindView(R.id.si_img)
    ImageView mSiImg;
    @BindView(R.id.si_name)
    TextView mSiName;
    @BindView(R.id.wu_img)
    ImageView mWuImg;
    @BindView(R.id.wu_name)
    TextView mWuName;
    @BindView(R.id.liu_img)
    ImageView mLiuImg;
    @BindView(R.id.liu_name)
    TextView mLiuName;
    @BindView(R.id.qi_name)
    TextView mQiName;
    @BindView(R.id.qi_img)
    ImageView mQiImg;
    /**
     * The ID casing differs between cells (yi_LIN but si_lin), so IDs must be copied exactly when
     * the layout changes.
     */
    @BindView(R.id.yi_LIN)
    LinearLayout mYiLIN;
    @BindView(R.id.er_LIN)
    LinearLayout mErLIN;
    @BindView(R.id.san_LIN)
    LinearLayout mSanLIN;
    @BindView(R.id.si_lin)
    LinearLayout mSiLin;
    @BindView(R.id.wu_LIN)
    LinearLayout mWuLIN;
    @BindView(R.id.liu_lin)
    LinearLayout mLiuLin;
    @BindView(R.id.qi_lin)
    LinearLayout mQiLin;
    /**
     * Title views are recolored together with the name views of the same cell but never get new
     * text.
     */
    @BindView(R.id.yi_title)
    TextView mYiTitle;
    @BindView(R.id.er_title)
    TextView mErTitle;
    @BindView(R.id.san_title)
    TextView mSanTitle;
    @BindView(R.id.si_title)
    TextView mSiTitle;
    @BindView(R.id.wu_title)
    TextView mWuTitle;
    @BindView(R.id.liu_title)
    TextView mLiuTitle;
    @BindView(R.id.qi_title)
    TextView mQiTitle;
    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers pass a non-Activity Context, such as an application
     * context, which startActivity otherwise rejects.
     */
    public static void IntentTo(Context context) {
        Intent intent = new Intent(context, QiandaoActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qiandao);
        // Binding must come before initclick and initdata, since both dereference the bound views;
        // calling them first would hit null fields.
        ButterKnife.bind(this);
        initclick();
        // The three requests are asynchronous, so their callbacks may fill the screen in any
        // order.
        initdata();

        mScrollView.setOnScrollListener(this);

    }

    /**
     * Also called again after a successful check-in, which refreshes all three sections and
     * replaces the back listener with an equivalent one.
     */
    private void initdata() {
        qiandao();
        getjifen();
        qitiandata();
        mBack.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
    }
    //获取7天的数据
    private void qitiandata() {
        new QitianAPI(this, "1").doGet(new APIListener() {
            @Override
            public void onSuccess(String content) {
                Log.e("yan",content);
                // fastjson maps each element of the reply array onto a QitianBean.
                List<QitianBean> data = JSON.parseArray(content,QitianBean.class);
                // Only a list of exactly seven entries updates the day cells. An empty reply (no
                // list) or any other size leaves every cell as it was, because each get(0) to
                // get(6) below assumes all seven are present.
                if (data == null || data.size() != 7){

                }else {
                    // Each cell follows one pattern: a true isIsLogin gives the red background
                    // with #ffffff name and title text, false gives the hui background with
                    // #333333 text; then Glide loads the icon URL and the day's points go into the
                    // name view.
                    if (data.get(0).isIsLogin()){
                        mYiName.setTextColor(Color.parseColor("#ffffff"));
                        mYiTitle.setTextColor(Color.parseColor("#ffffff"));
                        mYiLIN.setBackgroundResource(R.drawable.color_circular_red);
                    }else {
                        mYiLIN.setBackgroundResource(R.drawable.color_circular_hui);
                        mYiName.setTextColor(Color.parseColor("#333333"));
                        mYiTitle.setTextColor(Color.parseColor("#333333"));
                    }
                    // Glide.with on this activity ties the image load to the activity's lifecycle.
                    Glide.with(QiandaoActivity.this).load(data.get(0).getQueryIcon()).into(mYiImg);
                    mYiName.setText(data.get(0).getDayPoint());

                    if (data.get(1).isIsLogin()){
                        mErName.setTextColor(Color.parseColor("#ffffff"));
                        mErTitle.setTextColor(Color.parseColor("#ffffff"));
                        mErLIN.setBackgroundResource(R.drawable.color_circular_red);
                    }else {
                        mErName.setTextColor(Color.parseColor("#333333"));
                        mErTitle.setTextColor(Color.parseColor("#333333"));
                        mErLIN.setBackgroundResource(R.drawable.color_circular_hui);
                    }
                    Glide.with(QiandaoActivity.this).load(data.get(1).getQueryIcon()).into(mErImg);
                    mErName.setText(data.get(1).getDayPoint());

                    if (data.get(2).isIsLogin()){
                        mSanName.setTextColor(Color.parseColor("#ffffff"));
                        mSanTitle.setTextColor(Color.parseColor("#ffffff"));
                        mSanLIN.setBackgroundResource(R.drawable.color_circular_red);
                    }else {
                        mSanName.setTextColor(Color.parseColor("#333333"));
                        mSanTitle.setTextColor(Color.parseColor("#333333"));
                        mSanLIN.setBackgroundResource(R.drawable.color_circular_hui);
                    }
                    Glide.with(QiandaoActivity.this).load(data.get(2).getQueryIcon()).into(mSanImg);
                    mSanName.setText(data.get(2).getDayPoint());

                    if (data.get(3).isIsLogin()){
                        mSiName.setTextColor(Color.parseColor("#ffffff"));
                        mSiTitle.setTextColor(Color.parseColor("#ffffff"));
                        mSiLin.setBackgroundResource(R.drawable.color_circular_red);
                    }else {
                        mSiName.setTextColor(Color.parseColor("#333333"));
                        mSiTitle.setTextColor(Color.parseColor("#333333"));
                        mSiLin.setBackgroundResource(R.drawable.color_circular_hui);
                    }
                    Glide.with(QiandaoActivity.this).load(data.get(3).getQueryIcon()).into(mSiImg);
                    mSiName.setText(data.get(3).getDayPoint());

                    if (data.get(4).isIsLogin()){
                        mWuName.setTextColor(Color.parseColor("#ffffff"));
                        mWuTitle.setTextColor(Color.parseColor("#ffffff"));
                        mWuLIN.setBackgroundResource(R.drawable.color_circular_red);
                    }else {
                        mWuName.setTextColor(Color.parseColor("#333333"));
                        mWuTitle.setTextColor(Color.parseColor("#333333"));
                        mWuLIN.setBackgroundResource(R.drawable.color_circular_hui);
                    }
                    Glide.with(QiandaoActivity.this).load(data.get(4).getQueryIcon()).into(mWuImg);
                    mWuName.setText(data.get(4).getDayPoint());

                    if (data.get(5).isIsLogin()){
                        mLiuName.setTextColor(Color.parseColor("#ffffff"));
                        mLiuTitle.setTextColor(Color.parseColor("#ffffff"));
                        mLiuLin.setBackgroundResource(R.drawable.color_circular_red);
                    }else {
                        mLiuName.setTextColor(Color.parseColor("#333333"));
                        mLiuTitle.setTextColor(Color.parseColor("#333333"));
                        mLiuLin.setBackgroundResource(R.drawable.color_circular_hui);
                    }
                    Glide.with(QiandaoActivity.this).load(data.get(5).getQueryIcon()).into(mLiuImg);
                    mLiuName.setText(data.get(5).getDayPoint());

                    if (data.get(6).isIsLogin()){
                        mQiName.setTextColor(Color.parseColor("#ffffff"));
                        mQiTitle.setTextColor(Color.parseColor("#ffffff"));
                        mQiLin.setBackgroundResource(R.drawable.color_circular_red);
                    }else {
                        mQiName.setTextColor(Color.parseColor("#333333"));
                        mQiTitle.setTextColor(Color.parseColor("#333333"));
                        mQiLin.setBackgroundResource(R.drawable.color_circular_hui);
                    }
                    Glide.with(QiandaoActivity.this).load(data.get(6).getQueryIcon()).into(mQiImg);
                    mQiName.setText(data.get(6).getDayPoint());

                }

            }

            @Override
            public void onFail(int code, String errMessage) {

            }
        });
    }

    //获取积分
    private void getjifen() {
        // Reads totalPoints as a string; a reply that is not a JSON object or lacks the key throws
        // JSONException, which is only printed, leaving mJifen unchanged.
        new IntegralTotalAPI(getContext(), "1").doGet(new APIListener() {
            @Override
            public void onSuccess(String content) {
                try {
                    JSONObject object = new JSONObject(content);
                    String totalPoints = object.getString("totalPoints");
                    mJifen.setText(totalPoints);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(int code, String errMessage) {

            }
        });
    }

    //判断是否签到成功 获取天数
    private void qiandao() {
        // queryLoginState "0" means not yet checked in: the button gets the check-in label and red
        // background and is left clickable. Any other value, such as "1", shows the
        // already-checked-in label, grey background and disables clicks.
        new IsQiandaoAPI(getContext(), "1").doGet(new APIListener() {
            @Override
            public void onSuccess(String content) {

                try {
                    JSONObject object = new JSONObject(content);
                    String queryLoginState = object.getString("queryLoginState");
                    // Both keys are read before any view changes; if either is missing, getString
                    // throws and neither the day count nor the button is updated.
                    String dayNum = object.getString("dayNum");
                    mDay.setText(dayNum);
                    if (queryLoginState.equals("0")){
                        mQiandaoBtn.setText("签到领奖励");
                        mQiandaoBtn.setBackgroundResource(R.drawable.color_circular_red_40);
                    }else {
                        mQiandaoBtn.setText("今日已签到");
                        mQiandaoBtn.setBackgroundResource(R.drawable.color_circular_hui_40);
                        // The "0" branch never calls setClickable(true), so a button disabled here
                        // or after a check-in stays disabled for this activity instance.
                        mQiandaoBtn.setClickable(false);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFail(int code, String errMessage) {

            }
        });
    }

    private void initclick() {

        // The POST is sent from onNoDoubleClick of NoDoubleClickListener rather than from a plain
        // onClick.
        mQiandaoBtn.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                new qiandaoAPI(QiandaoActivity.this, "1").doPost(new APIListener() {
                    @Override
                    public void onSuccess(String content) {
                        try {
                            JSONObject object = new JSONObject(content);
                            // describe is read first; if it is missing, the JSONException skips
                            // every step below, so the button keeps its state and no dialog
                            // appears.
                            String text = object.getString("describe");
                            mQiandaoBtn.setBackgroundResource(R.drawable.color_circular_hui_40);
                            mQiandaoBtn.setClickable(false);
                            mQiandaoBtn.setText("已签到");
                            // Re-fetching makes the state callback set the button again from the
                            // server's answer, replacing the label set just above.
                            initdata();
                            initqiandao(text);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFail(int code, String errMessage) {
                        // On failure the server's errMessage is passed to showCommitDialog and the
                        // button is left as it was, so the user can try again.
                        showCommitDialog("失败",errMessage);
                    }
                });
            }
        });


    }

    /**
     * The offset comes from TestScrollView; the clamping below keeps it a valid alpha from 0 to
     * 255.
     */
    @Override
    public void onScroll(int scrollY) {
        if (scrollY > 255) {
            scrollY = 255;
        } else if (scrollY <= 50) {
            scrollY = 0;
        }
        // The alpha is capped at 255 and only starts once scrolling passes 50; back at the top
        // the bar is transparent again. For example, scrollY 120 gives alpha 120, 400 gives 255
        // and 30 gives 0.
        mToolbar.setBackgroundColor(Color.argb(scrollY, 255, 90, 86));
    }

    /**
     * Inflates dialog_qiandaochenggong with a null parent, because the AlertDialog attaches the
     * view through setView; tapping the img container dismisses the dialog.
     */
    private void initqiandao(String text) {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_qiandaochenggong, null);
        TextView cont = contentView.findViewById(R.id.text);
        cont.setText(text);
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(),R.style.Translucent_NoTitle);
        builder.setView(contentView);
        final AlertDialog dialog = builder.create();
        LinearLayout img = contentView.findViewById(R.id.img);
        img.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                dialog.dismiss();
            }
        });
        // getWindow is used after create, when the dialog's window exists; gravity TOP moves the
        // dialog to the top of the screen.
        dialog.getWindow().setGravity(Gravity.TOP);
        dialog.show();
    }
}
