/*
 * Tests that each of the nine agreement entries opens the web page screen with its title and page.
 */
package com.example.hz.getmoney.IndexFragment;

import android.content.Intent;

import com.example.hz.getmoney.MineFragment.WebViewActivity;
import com.example.hz.getmoney.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.example.hz.getmoney.IndexFragment.Screens.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** J4 the agreements: each opens its page. */
@RunWith(RobolectricTestRunner.class)
public class ProtocolActivityTest {
    @Test
    public void eachAgreementOpensItsPage() {
        ProtocolActivity activity = Robolectric.buildActivity(ProtocolActivity.class).setup().get();
        // These are three parallel arrays. Clicking ids[i] must start WebViewActivity with
        // titles[i] as "title" and a "url" ending in /agreement/ plus pages[i] plus .html; for the
        // sixth entry that is /agreement/rules.html. Only the ending of the url is checked, not
        // its host.
        int[] ids = {R.id.xieyi, R.id.xieyi2, R.id.xieyi3, R.id.xieyi4, R.id.xieyi5, R.id.xieyi6,
                R.id.xieyi7, R.id.xieyi8, R.id.xieyi9};
        String[] titles = {"银行卡绑定协议", "劳动合同", "劳务协议", "实习协议书", "非全日制劳动合同", "规章制度",
                "电子签名使用授权书", "员工规章制度补充协议", "劳务合同JN"};
        String[] pages = {"agreement", "labour-contract", "labour-service", "internship-agreement",
                "part-time-labor-contract", "rules", "signature", "buChongXieYi", "labour-contract-JN"};
        for (int i = 0; i < ids.length; i++) {
            click(activity, ids[i]);
            Intent page = shadowOf(activity).getNextStartedActivity();
            assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
            assertEquals(titles[i], page.getStringExtra("title"));
            assertEquals(true, page.getStringExtra("url").endsWith("/agreement/" + pages[i] + ".html"));
        }
    }
}
