/*
 * Checks the two exchange rankings that HaowuDuihuanbangActivity shows depending on its code
 * extra, and also the plain leaderboard screen. ListView rows are read through a local helper that
 * waits for data and lays the list out. A second helper reports which resource each drawable was
 * created from. Item clicks are checked through the type and rowid extras of the started intent.
 */
package com.example.hz.getmoney.IntegralFragment;

import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.example.hz.getmoney.IntegralFragment.Activity.DuihuanbangActivity;
import com.example.hz.getmoney.IntegralFragment.Activity.HaowuDuihuanbangActivity;
import com.example.hz.getmoney.R;
import com.example.hz.getmoney.StandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.example.hz.getmoney.IntegralFragment.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The exchange rankings of goods and of rights. */
@RunWith(RobolectricTestRunner.class)
public class RankingTest {
    @Before
    public void setUp() throws Exception {
        StandIn.fresh();
        StandIn.signIn("13800000001");
    }

    /**
     * Waits until the adapter has at least one item, then lays the list out 20000 pixels tall
     * through Screens.layout, so each row of the data has a child view before the rows are
     * collected in order.
     */
    private static List<View> rows(ListView list) throws InterruptedException {
        StandIn.await(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        Screens.layout(list);
        List<View> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(list.getChildAt(i));
        }
        return out;
    }

    /**
     * Returns the resource id that Robolectric recorded when the ImageView's drawable was created,
     * so tests compare mipmap ids instead of bitmaps.
     */
    private static int image(View view, int id) {
        return shadowOf(((ImageView) view.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void goodsRankingListsTheMostExchangedFirstAndOpensGoodsDetail() throws Exception {
        // Code "0" selects the goods ranking, which shows the haowu_top banner.
        HaowuDuihuanbangActivity activity = Robolectric.buildActivity(HaowuDuihuanbangActivity.class,
                new Intent().putExtra("code", "0")).setup().get();
        assertEquals(R.mipmap.haowu_top, image(activity.getWindow().getDecorView(), R.id.iv_bg));
        ListView list = activity.findViewById(R.id.listview);
        List<View> rows = rows(list);
        assertEquals(Arrays.asList("抽纸一提", "晴雨两用伞", "不锈钢保温杯", "充电宝10000mAh", "蓝牙耳机"), texts(rows, R.id.name));
        // Crown images are checked at rank one and rank three; the names above run from most
        // exchanged down.
        assertEquals(R.mipmap.diyiming, image(rows.get(0), R.id.huangguan));
        assertEquals(R.mipmap.disanming, image(rows.get(2), R.id.huangguan));
        TextView market = rows.get(0).findViewById(R.id.shichangjia);
        assertEquals("市场价: 25元", market.getText().toString());
        // The strike-through on the market price is a paint flag rather than text styling, so the
        // bit is read from getPaintFlags.
        assertTrue((market.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);

        // Position 1 and id 1 select the second row; the started intent carries type "2" and that
        // goods row's rowid.
        list.performItemClick(rows.get(1), 1, 1);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("2", next.getStringExtra("type"));
        assertEquals("G2", next.getStringExtra("rowid"));
    }

    @Test
    public void rightsRankingOpensRightsDetail() throws Exception {
        HaowuDuihuanbangActivity activity = Robolectric.buildActivity(HaowuDuihuanbangActivity.class,
                new Intent().putExtra("code", "1")).setup().get();
        assertEquals(R.mipmap.quanyi_top, image(activity.getWindow().getDecorView(), R.id.iv_bg));
        ListView list = activity.findViewById(R.id.listview);
        List<View> rows = rows(list);
        assertEquals("话费充值10元", Screens.text(rows.get(0), R.id.name));

        list.performItemClick(rows.get(0), 0, 0);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("1", next.getStringExtra("type"));
        assertEquals("Q1", next.getStringExtra("rowid"));
    }

    @Test
    public void leaderboardWithoutDataOpensEmptyAndBackCloses() {
        DuihuanbangActivity activity = Robolectric.buildActivity(DuihuanbangActivity.class).setup().get();
        // Built without extras, this leaderboard has an adapter straight away but no items, so the
        // count is read without waiting.
        assertEquals(0, ((ListView) activity.findViewById(R.id.listview)).getAdapter().getCount());
        activity.findViewById(R.id.back).performClick();
        assertTrue(activity.isFinishing());
    }
}
