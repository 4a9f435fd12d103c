/*
 * Shows a scrolling page whose toolbar fades in as the user scrolls, and whose button moves the
 * user on to the BecomeDetails screen. The activity registers itself as the scroll listener, so
 * every scroll offset from the TestScrollView arrives in onScroll, which turns it into the
 * toolbar's background alpha.
 */
package com.example.hz.getmoney.GetMoneyFragment.Activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.hz.getmoney.R;
import com.example.hz.getmoney.Views.NoDoubleClickListener;
import com.example.hz.getmoney.Views.TestScrollView;
import com.example.hz.getmoney.base.BaseActivity;

public class BecomeDailiActivity extends BaseActivity implements TestScrollView.OnScrollListener {
    @BindView(R.id.ScrollView)
    TestScrollView mScrollView;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.btn)
    ImageView mBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_become_daili);
        ButterKnife.bind(this);
        mScrollView.setOnScrollListener(this);
        mBtn.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                Intent intent=new Intent(BecomeDailiActivity.this,BecomeDetails.class);
                startActivity(intent);
                // Finishing after starting BecomeDetails removes this page from the back stack, so
                // pressing back there skips past it.
                finish();
            }
        });
    }

    @Override
    public void onScroll(int scrollY) {
        // At 50 or below the bar is transparent again, so scrolling back to the top clears it.
        if (scrollY>50) {
            // Color.argb takes alpha in 0..255, so larger offsets are clamped: at 120 the bar is
            // about half opaque, and at 400 it becomes 255, fully opaque.
            if (scrollY > 255) {
                scrollY = 255;
            } else {
                if (scrollY < 30) {
                    scrollY = 0;
                }
            }
            mToolbar.setBackgroundColor(Color.argb(scrollY, 22, 27, 46));
        } else {
            mToolbar.setBackgroundColor(Color.TRANSPARENT);
        }
    }
}
