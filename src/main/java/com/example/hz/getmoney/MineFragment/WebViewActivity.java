/*
 * Shows the title and URL from its intent, with the page in a WebView built in code and placed
 * inside flWeb. intentTo is the way in. onBackPressed walks the page history before leaving.
 * onDestroy detaches and destroys the WebView and clears the field, which the null checks rely on.
 */
package com.example.hz.getmoney.MineFragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.hz.getmoney.R;
import com.example.hz.getmoney.base.BaseActivity;

/**
 * A web page (agreements, help, picture attachments) under a title bar: back goes back in the
 * page's history first, close leaves at once.
 */
public class WebViewActivity extends BaseActivity {
    @BindView(R.id.fl_title)
    FrameLayout flTitle;
    @BindView(R.id.ibtn_back)
    TextView ibtnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ibtn_close)
    TextView ibtnClose;
    @BindView(R.id.fl_web)
    FrameLayout flWeb;
    WebView mWebView;

    /**
     * Starting an activity from a context that is not an Activity requires FLAG_ACTIVITY_NEW_TASK,
     * so the flag is added only in that case.
     */
    public static void intentTo(Context ctx, String title, String url) {
        Intent intent = new Intent(ctx, WebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        if (!(ctx instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        ctx.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        ButterKnife.bind(this);
        tvTitle.setText(getIntent().getStringExtra("title"));
        // The WebView is built in code rather than in the layout so that onDestroy can take it out
        // of the view tree and destroy it.
        mWebView = new WebView(this);
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Wide viewport with overview mode lays the page out at its own width and zooms it out to
        // fit the screen. Pinch zoom stays on, with the on-screen zoom buttons hidden.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        // Links open in this page rather than in a browser.
        mWebView.setWebViewClient(new WebViewClient());
        flWeb.addView(mWebView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        mWebView.loadUrl(getIntent().getStringExtra("url"));
    }

    /**
     * The title-bar back button goes through onBackPressed, so it steps back in the page history
     * as the system key does. The close button leaves even when there is history.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ibtn_back:
                onBackPressed();
                break;
            case R.id.ibtn_close:
                finish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // The view is removed from its parent before destroy(). The field is then cleared so that
        // a later onBackPressed just finishes.
        if (mWebView != null) {
            flWeb.removeView(mWebView);
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
    }
}
