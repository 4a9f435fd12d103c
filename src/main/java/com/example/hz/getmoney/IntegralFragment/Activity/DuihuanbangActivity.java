/*
 * Shows a list filled by DuihuanbangAdapter under a collapsing header, with a translucent status
 * bar over it. As the app bar collapses, the toolbar background fades in toward the black colour
 * resource, in step with how far it has scrolled. The back icon, bound through ButterKnife, closes
 * the screen.
 */
package com.example.hz.getmoney.IntegralFragment.Activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.hz.getmoney.IntegralFragment.Adapter.DuihuanbangAdapter;
import com.example.hz.getmoney.R;
import com.example.hz.getmoney.Views.yanListview;

public class DuihuanbangActivity extends AppCompatActivity {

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


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The translucent-status flag is added before setContentView, so the window is set up
        // before the layout is inflated.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        setContentView(R.layout.activity_duihuanbang);
        ButterKnife.bind(this);
        DuihuanbangAdapter adapter = new DuihuanbangAdapter(this);
        mListview.setAdapter(adapter);

        setAvatorChange();
    }

    private void setAvatorChange() {

        appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset runs from 0 when expanded down to minus the total scroll range
                // when collapsed, so alpha runs from 0 to 1; for example, an offset of -150 with a
                // range of 300 gives 0.5.
                float alpha = Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange();
                toolbar.setBackgroundColor(changeAlpha(ContextCompat.getColor(DuihuanbangActivity.this, R.color.black), alpha));
            }
        });
    }

    // 更改透明度
    public int changeAlpha(int color, float fraction) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        // Only the colour's own alpha is scaled, and the RGB parts are kept: with alpha 255 and
        // fraction 0.5, 127.5 truncates to 127.
        int alpha = (int) (Color.alpha(color) * fraction);
        return Color.argb(alpha, red, green, blue);
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}
