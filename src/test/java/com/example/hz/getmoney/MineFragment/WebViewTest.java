package com.example.hz.getmoney.MineFragment;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.example.hz.getmoney.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.example.hz.getmoney.MineFragment.Screens.click;
import static com.example.hz.getmoney.MineFragment.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The web page viewer (back through the page's history, close) and the document viewer. */
@RunWith(RobolectricTestRunner.class)
public class WebViewTest {

    @Test
    public void pageLoadsThenBackWalksHistoryAndCloseLeaves() {
        WebViewActivity.intentTo(RuntimeEnvironment.getApplication(), "服务条款", "https://terms.example/service.html");
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        WebViewActivity a = Robolectric.buildActivity(WebViewActivity.class, started).setup().get();
        assertEquals("服务条款", text(a, R.id.tv_title));
        WebView web = (WebView) ((FrameLayout) a.findViewById(R.id.fl_web)).getChildAt(0);
        assertEquals("https://terms.example/service.html", shadowOf(web).getLastLoadedUrl());

        shadowOf(web).setCanGoBack(true);
        click(a.findViewById(R.id.ibtn_back));
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertFalse(a.isFinishing());
        click(a.findViewById(R.id.ibtn_close));
        assertTrue(a.isFinishing());
    }

    @Test
    public void documentWithoutAddressOpensNothing() {
        PDFviewActivity a = Robolectric.buildActivity(PDFviewActivity.class, new Intent()).setup().get();
        assertEquals("文件地址为空", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());
        assertTrue(a.isFinishing());
    }
}
