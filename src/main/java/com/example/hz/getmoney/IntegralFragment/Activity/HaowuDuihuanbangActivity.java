/*
 * Shows a list of items from AllHaowuAPI under a collapsing header, chosen by the "code" string
 * extra of the launching intent. That extra is sent as resveredField03, picks the header image and
 * is mapped to a second code. The second code goes, with the row id, to QuanyiDetailsActivity when
 * an item is tapped. The request is made once in onCreate. The adapter and item click listener are
 * set only on success, and a failure shows the server message as a centred toast. The toolbar
 * fades in as the app bar collapses, using the same alpha scaling as DuihuanbangActivity.
 */
package com.example.hz.getmoney.IntegralFragment.Activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.hz.getmoney.IntegralFragment.API.AllHaowuAPI;
import com.example.hz.getmoney.IntegralFragment.Adapter.haowuDuihuanbangAdapter;
import com.example.hz.getmoney.IntegralFragment.Bean.AllHaowuBean;
import com.example.hz.getmoney.R;
import com.example.hz.getmoney.Views.NoDoubleClickListener;
import com.example.hz.getmoney.Views.yanListview;
import com.example.hz.getmoney.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import top.onehundred.ppapi.APIListener;

public class HaowuDuihuanbangActivity extends AppCompatActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.lay_header)
    RelativeLayout mLayHeader;
    @BindView(R.id.listview)
    yanListview mListview;
    @BindView(R.id.back)
    ImageView mBack;
    /**
     * Code given to QuanyiDetailsActivity, derived from mCode in onCreate.
     */
    String code;
    /**
     * The raw "code" extra; sent as resveredField03 and also given to the adapter.
     */
    private String mCode;
    private List<AllHaowuBean.DataBean> haowuList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Uses the activity_duihuanbang layout, so the same view ids bind here as in
        // DuihuanbangActivity.
        setContentView(R.layout.activity_duihuanbang);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        mCode = intent.getStringExtra("code");
        // The extra must be present, since equals is called on it directly. "0" selects code "2"
        // and the haowu header image; any other value selects "1" and the quanyi image.
        if (mCode.equals("0")) {
            code = "2";
            ivBg.setImageResource(R.mipmap.haowu_top);
        } else {
            code = "1";
            ivBg.setImageResource(R.mipmap.quanyi_top);

        }
        mBack.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
        // initdata runs after both code fields are set, because the request and the item click
        // handler read them.
        initdata();
        setAvatorChange();
    }

    private void initdata() {
        final AllHaowuAPI api = new AllHaowuAPI(HaowuDuihuanbangActivity.this, "1");

        api.pageNum = "1";
        api.pageSize = "10";
        api.isFlag = "2";
        api.resveredField03 = mCode;


        api.doGet(new APIListener() {
            @Override
            public void onSuccess(String object) {
                // The response list replaces the empty starting list and is handed to the adapter
                // along with mCode.
                haowuList = api.bean.data;
                haowuDuihuanbangAdapter adapter = new haowuDuihuanbangAdapter(HaowuDuihuanbangActivity.this, mCode, haowuList);
                mListview.setAdapter(adapter);

                mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // The clicked position is used as an index into the response's data list,
                        // the same list the adapter was built from.
                        QuanyiDetailsActivity.IntentTo(HaowuDuihuanbangActivity.this, code, api.bean.data.get(position).rowId);
                    }

                });

            }

            @Override
            public void onFail(int statusCode, String errorMessage) {
                ToastUtil.Toastcenter(HaowuDuihuanbangActivity.this, errorMessage);
            }
        });
    }


    private void setAvatorChange() {

        appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Offset 0 gives alpha 0 and full collapse gives 1; for example, -100 over a range
                // of 400 gives 0.25.
                float alpha = Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange();
                toolbar.setBackgroundColor(changeAlpha(ContextCompat.getColor(HaowuDuihuanbangActivity.this, R.color.black), alpha));
            }
        });
    }

    // 更改透明度
    public int changeAlpha(int color, float fraction) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        // The colour's alpha is scaled and truncated toward zero, while red, green and blue are
        // kept.
        int alpha = (int) (Color.alpha(color) * fraction);
        return Color.argb(alpha, red, green, blue);
    }


}
