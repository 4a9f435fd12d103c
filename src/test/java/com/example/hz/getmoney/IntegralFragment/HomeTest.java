/*
 * Hosts IntegralFragment in a plain AppCompatActivity so the points tab can be tested outside its
 * usual parent screen. Each test starts from a freshly reset backend with one account signed in,
 * and setUp adds the fragment with commitNow so its views exist before any test runs. Tests wait
 * for the total to read 520, read the four lists through Screens, and check started Intents
 * through the host activity's shadow, since the fragment's starts are recorded there. The draw
 * test reads the backend's db directly to confirm that points are taken once and the participant
 * count rises once.
 */
package com.example.hz.getmoney.IntegralFragment;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.example.hz.getmoney.IntegralFragment.Activity.ChoujiangActivity;
import com.example.hz.getmoney.IntegralFragment.Activity.HaowuDuihuanbangActivity;
import com.example.hz.getmoney.IntegralFragment.Activity.JifenChoujiangActivity;
import com.example.hz.getmoney.IntegralFragment.Activity.JifenMingxiActivity;
import com.example.hz.getmoney.IntegralFragment.Activity.QuanyiDetailsActivity;
import com.example.hz.getmoney.IntegralFragment.Activity.SearchActivity;
import com.example.hz.getmoney.IntegralFragment.Activity.WodeDingdanActivity;
import com.example.hz.getmoney.R;
import com.example.hz.getmoney.StandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.List;

import standin.Backend;

import static com.example.hz.getmoney.IntegralFragment.Screens.rows;
import static com.example.hz.getmoney.IntegralFragment.Screens.text;
import static com.example.hz.getmoney.IntegralFragment.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** The points tab: total, goods, rights, open draws and joining one, and where its entries lead. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Kept so tests can stop the backend or read its stored points and draws.
     */
    private Backend backend;
    private AppCompatActivity activity;
    private View tab;

    @Before
    public void setUp() throws Exception {
        backend = StandIn.fresh();
        StandIn.signIn("13800000001");
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow applies the add synchronously, so the lookup on the next line already finds
        // the fragment's views.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new IntegralFragment()).commitNow();
        // The fragment's root is the SwipeRefreshLayout; every later lookup is scoped to it.
        tab = activity.findViewById(R.id.Swipe);
    }

    /**
     * Consumes the next started Intent and returns its class name; if nothing was started, the
     * null Intent makes this throw.
     */
    private String started() {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void tabShowsTheTotalGoodsRightsAndOpenDraws() throws Exception {
        StandIn.await(() -> text(tab, R.id.jifen).equals("520"));
        List<View> goods = rows(Screens.list(tab.findViewById(R.id.haowuRecycler)));
        assertEquals(Arrays.asList("抽纸一提", "晴雨两用伞", "不锈钢保温杯", "充电宝10000mAh", "蓝牙耳机"), texts(goods, R.id.name));
        assertEquals("100积分", text(goods.get(0), R.id.jifen));
        assertEquals(Arrays.asList("话费充值10元", "视频会员月卡", "加油券20元", "话费充值50元"),
                texts(rows(Screens.list(tab.findViewById(R.id.quanyiRecycler))), R.id.name));
        // Only the number of rows in the liked list, 5, is checked.
        assertEquals(5, rows(Screens.list(tab.findViewById(R.id.xihuanRecycler))).size());

        List<View> draws = rows(Screens.list(tab.findViewById(R.id.zaiwanRecycler)));
        assertEquals(Arrays.asList("新款智能手机", "家用空气炸锅"), texts(draws, R.id.name));
        // Draw rows prefix the market price and suffix the point cost.
        assertEquals("市场价4999元", text(draws.get(0), R.id.jiage));
        assertEquals("50积分", text(draws.get(0), R.id.jifen));
    }

    @Test
    public void aFailedPullToRefreshStopsTheSpinnerAndSaysWhy() throws Exception {
        StandIn.await(() -> text(tab, R.id.jifen).equals("520"));
        // Stopped only after 520 is shown, so the refresh below is the first load to fail.
        backend.stop();
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) tab;
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(swipe, "mListener")).onRefresh();
        StandIn.await(() -> ShadowToast.getTextOfLatestToast() != null);
        // A failed refresh turns the spinner off and leaves the total from the last good load at
        // 520.
        assertFalse(swipe.isRefreshing());
        assertEquals("520", text(tab, R.id.jifen));
    }

    @Test
    public void joiningADrawSpendsItsPointsOnceAndRefreshesTheTotal() throws Exception {
        List<View> draws = rows(Screens.list(tab.findViewById(R.id.zaiwanRecycler)));
        draws.get(0).findViewById(R.id.commut_btn).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The confirm dialog shows the draw's 50-point cost.
        assertEquals("50积分", ((TextView) confirm.findViewById(R.id.jifen)).getText().toString());
        confirm.findViewById(R.id.queren).performClick();
        StandIn.await(() -> ShadowDialog.getLatestDialog() != confirm);
        // The first join costs 50 points, taking the total from 520 to 470, and raises the first
        // draw's drawTimes from 128 to 129.
        assertEquals("参与成功，消耗50积分", message(ShadowDialog.getLatestDialog()));
        StandIn.await(() -> text(tab, R.id.jifen).equals("470"));
        assertEquals("129", backend.db.getJSONObject("integral").getJSONArray("draws").getJSONObject(0).getString("drawTimes"));

        Screens.tapAgain(draws.get(0).findViewById(R.id.commut_btn));
        Dialog again = ShadowDialog.getLatestDialog();
        again.findViewById(R.id.queren).performClick();
        StandIn.await(() -> ShadowDialog.getLatestDialog() != again);
        // A second join of the same draw is refused with a message, and the stored balance stays
        // 470, so no second charge is made.
        assertEquals("您已参与过该抽奖", message(ShadowDialog.getLatestDialog()));
        assertEquals(470, backend.db.getJSONObject("integral").getJSONObject("points").getIntValue("U1001"));
    }

    private static String message(Dialog dialog) {
        // Reads the text from the dialog's standard android.R.id.message view.
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void entriesOpenTheirScreens() throws Exception {
        StandIn.await(() -> text(tab, R.id.jifen).equals("520"));
        tab.findViewById(R.id.jifen_mingxi).performClick();
        Intent history = shadowOf(activity).getNextStartedActivity();
        assertEquals(JifenMingxiActivity.class.getName(), history.getComponent().getClassName());
        // The history screen receives the displayed total as the string "520".
        assertEquals("520", history.getStringExtra("jifen"));

        // The top goods and top rights lead to their exchange rankings.
        rows(Screens.list(tab.findViewById(R.id.haowuRecycler))).get(0).performClick();
        Intent ranking = shadowOf(activity).getNextStartedActivity();
        assertEquals(HaowuDuihuanbangActivity.class.getName(), ranking.getComponent().getClassName());
        // The top goods open the ranking with code "0", and the top rights with code "1".
        assertEquals("0", ranking.getStringExtra("code"));
        rows(Screens.list(tab.findViewById(R.id.quanyiRecycler))).get(0).performClick();
        assertEquals("1", shadowOf(activity).getNextStartedActivity().getStringExtra("code"));

        rows(Screens.list(tab.findViewById(R.id.xihuanRecycler))).get(0).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(QuanyiDetailsActivity.class.getName(), detail.getComponent().getClassName());
        // A liked row opens the detail screen as goods, type "2".
        assertEquals("2", detail.getStringExtra("type"));

        rows(Screens.list(tab.findViewById(R.id.zaiwanRecycler))).get(1).performClick();
        Intent draw = shadowOf(activity).getNextStartedActivity();
        assertEquals(JifenChoujiangActivity.class.getName(), draw.getComponent().getClassName());
        // The second draw row opens its detail with rowId "D2".
        assertEquals("D2", draw.getStringExtra("rowId"));

        tab.findViewById(R.id.choujiang).performClick();
        assertEquals(ChoujiangActivity.class.getName(), started());
        tab.findViewById(R.id.dingdan).performClick();
        assertEquals(WodeDingdanActivity.class.getName(), started());
        tab.findViewById(R.id.sousuo).performClick();
        assertEquals(SearchActivity.class.getName(), started());
    }
}
