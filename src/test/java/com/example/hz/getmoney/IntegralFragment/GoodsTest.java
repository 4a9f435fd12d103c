/*
 * Covers the browse screens against a freshly reset backend with one account signed in. List
 * screens are read through Screens.rows and texts by resource id. StandIn.settle follows every tap
 * that reloads a list, so rows are read only after the new data is shown. The detail tests open
 * QuanyiDetailsActivity with a type and a row id, where type "1" is used for rights and "2" for
 * goods throughout. They then check either the Intent it starts or the toast it shows when an
 * exchange is refused.
 */
package com.example.hz.getmoney.IntegralFragment;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.example.hz.getmoney.IntegralFragment.Activity.AllHaowuActivity;
import com.example.hz.getmoney.IntegralFragment.Activity.AllQuanyiActivity;
import com.example.hz.getmoney.IntegralFragment.Activity.QuanyiDetailsActivity;
import com.example.hz.getmoney.IntegralFragment.Activity.QuerenHaowuActivity;
import com.example.hz.getmoney.IntegralFragment.Activity.QuerenQuanyiActivity;
import com.example.hz.getmoney.IntegralFragment.Activity.SearchActivity;
import com.example.hz.getmoney.R;
import com.example.hz.getmoney.StandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import static com.example.hz.getmoney.IntegralFragment.Screens.rows;
import static com.example.hz.getmoney.IntegralFragment.Screens.text;
import static com.example.hz.getmoney.IntegralFragment.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Browsing goods and rights: all goods with sorting, all rights, search, an item's detail. */
@RunWith(RobolectricTestRunner.class)
public class GoodsTest {
    @Before
    public void setUp() throws Exception {
        // The returned backend is not kept, because no test here reads it.
        StandIn.fresh();
        StandIn.signIn("13800000001");
    }

    @Test
    public void allGoodsSortByPointsBothWaysAndByRecommendation() throws Exception {
        AllHaowuActivity activity = Robolectric.buildActivity(AllHaowuActivity.class).setup().get();
        // The initial order, before any sort is chosen.
        assertEquals(Arrays.asList("蓝牙耳机", "充电宝10000mAh", "不锈钢保温杯", "晴雨两用伞", "抽纸一提"),
                texts(rows(activity, R.id.fragment), R.id.name));

        // One tap on paixu puts the 100-point item first and switches the sort icon to
        // R.mipmap.hongshang; the icon is checked by the resource id its drawable was created
        // from.
        activity.findViewById(R.id.paixu).performClick();
        StandIn.settle();
        List<View> rows = rows(activity, R.id.fragment);
        assertEquals("抽纸一提", text(rows.get(0), R.id.name));
        assertEquals("100积分", text(rows.get(0), R.id.jifen));
        assertEquals(R.mipmap.hongshang, shadowOf(((ImageView) activity.findViewById(R.id.paixu_img)).getDrawable()).getCreatedFromResId());

        activity.findViewById(R.id.tuijian).performClick();
        StandIn.settle();
        rows = rows(activity, R.id.fragment);
        // After tuijian the order is exactly the reverse of the initial order.
        assertEquals(Arrays.asList("抽纸一提", "晴雨两用伞", "不锈钢保温杯", "充电宝10000mAh", "蓝牙耳机"), texts(rows, R.id.name));

        rows.get(1).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(QuanyiDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The second row opens the detail screen as goods, type "2", with rowid "G2".
        assertEquals("2", next.getStringExtra("type"));
        assertEquals("G2", next.getStringExtra("rowid"));
    }

    @Test
    public void allRightsListAndOpenAsRights() throws Exception {
        AllQuanyiActivity activity = Robolectric.buildActivity(AllQuanyiActivity.class).setup().get();
        List<View> rows = rows(activity, R.id.fragment);
        assertEquals(Arrays.asList("话费充值10元", "视频会员月卡", "加油券20元", "话费充值50元"), texts(rows, R.id.name));
        // Rights rows prefix the market price with a label and show points without a suffix,
        // unlike goods rows such as "100积分".
        assertEquals("市场价: 10元", text(rows.get(0), R.id.jiage));
        assertEquals("150", text(rows.get(0), R.id.jifen));

        rows.get(2).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("1", next.getStringExtra("type"));
        // The third row opens as a right, type "1", with rowid "Q3".
        assertEquals("Q3", next.getStringExtra("rowid"));
    }

    @Test
    public void searchFindsRightsThenGoodsAndCleanShowsAllRightsAgain() throws Exception {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // The screen opens showing 4 rows, the same count as the full rights list.
        assertEquals(4, rows(activity, R.id.fragment).size());

        EditText edit = activity.findViewById(R.id.edittext);
        edit.setText("话费");
        // The search runs on an ENTER key-down event; no key-up is dispatched.
        edit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        StandIn.settle();
        // With "话费" only the two rights whose names contain it remain, in list order.
        assertEquals(Arrays.asList("话费充值10元", "话费充值50元"), texts(rows(activity, R.id.fragment), R.id.name));

        // The goods tab finds no goods by that name.
        android.support.design.widget.TabLayout tabs = activity.findViewById(R.id.tablayout);
        tabs.getTabAt(1).select();
        StandIn.settle();
        // The list is laid out before its adapter is read, and the adapter is then expected to be
        // present with zero items.
        Screens.layout(Screens.list(activity.findViewById(R.id.fragment)));
        assertEquals(0, Screens.list(activity.findViewById(R.id.fragment)).getAdapter().getItemCount());

        edit.setText("杯");
        // With the goods tab selected, the same search box searches goods, so "杯" finds the single
        // cup.
        edit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        StandIn.settle();
        assertEquals(Arrays.asList("不锈钢保温杯"), texts(rows(activity, R.id.fragment), R.id.name));

        // Clean empties the text, selects tab 0 again and restores all 4 rights.
        activity.findViewById(R.id.clean).performClick();
        StandIn.settle();
        assertEquals("", edit.getText().toString());
        assertEquals(0, tabs.getSelectedTabPosition());
        assertEquals(4, rows(activity, R.id.fragment).size());
    }

    @Test
    public void detailShowsTheItemAndItsButtonOpensTheConfirmation() throws Exception {
        QuanyiDetailsActivity activity = Robolectric.buildActivity(QuanyiDetailsActivity.class,
                new Intent().putExtra("type", "1").putExtra("rowid", "Q1")).setup().get();
        // The detail loads asynchronously, so the test waits until the name view has text.
        StandIn.await(() -> text(activity.getWindow().getDecorView(), R.id.name).length() > 0);
        View screen = activity.getWindow().getDecorView();
        assertEquals("话费充值10元", text(screen, R.id.name));
        assertEquals("150", text(screen, R.id.jifen));
        assertEquals("10元", text(screen, R.id.money));
        assertEquals("64人已兑换", text(screen, R.id.people));
        // The description is checked through the data last handed to the WebView's
        // loadDataWithBaseURL.
        assertTrue(shadowOf((android.webkit.WebView) activity.findViewById(R.id.webView))
                .getLastLoadDataWithBaseURL().data.contains("1个工作日内到账"));

        activity.findViewById(R.id.commit_btn).performClick();
        // The confirmation screen is started asynchronously; peek waits for it without consuming
        // it, so getNextStartedActivity still returns it.
        StandIn.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(QuerenQuanyiActivity.class.getName(), next.getComponent().getClassName());
        // The goods code QY001 and the 150 points are passed on to QuerenQuanyiActivity.
        assertEquals("QY001", next.getStringExtra("goodsCode"));
        assertEquals("150", next.getStringExtra("jifen"));
    }

    @Test
    public void goodsDearerThanThePointsAreRefused() throws Exception {
        QuanyiDetailsActivity activity = Robolectric.buildActivity(QuanyiDetailsActivity.class,
                new Intent().putExtra("type", "2").putExtra("rowid", "G5")).setup().get();
        StandIn.await(() -> text(activity.getWindow().getDecorView(), R.id.name).length() > 0);

        activity.findViewById(R.id.commit_btn).performClick();
        StandIn.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("积分不足，无法兑换", ShadowToast.getTextOfLatestToast());
        // When G5 is refused, only a toast results and no screen is started.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
