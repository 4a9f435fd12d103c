/*
 * Exercises point exchanges under Robolectric: confirming a right against a phone number,
 * confirming goods against a pickup point, choosing that point, and the success page. Each test
 * starts from a freshly reset backend with one account signed in. The balances read back (370
 * after 150, 320 after 200) show that this account starts at 520. The confirmation screens are
 * built from the Intent made by exchange. The user taps commit and confirms in a dialog, and the
 * test then reads the backend's db directly through lastOrder and points to check what was stored.
 * The pickup-point screen returns its choice with result code 2 and address and xiangxi extras,
 * and the goods test delivers such a result through receiveResult without running that screen.
 */
package com.example.hz.getmoney.IntegralFragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.hz.getmoney.IntegralFragment.Activity.DuihuanChenggongActivity;
import com.example.hz.getmoney.IntegralFragment.Activity.QuerenHaowuActivity;
import com.example.hz.getmoney.IntegralFragment.Activity.QuerenQuanyiActivity;
import com.example.hz.getmoney.IntegralFragment.Activity.TihuodianActivity;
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

import java.util.Arrays;
import java.util.List;

import standin.Backend;

import static com.example.hz.getmoney.IntegralFragment.Screens.rows;
import static com.example.hz.getmoney.IntegralFragment.Screens.text;
import static com.example.hz.getmoney.IntegralFragment.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Exchanging: a right for a phone number, goods at a pickup point, the point picker, the success page. */
@RunWith(RobolectricTestRunner.class)
public class ExchangeTest {
    /**
     * Read by lastOrder and points to check what an exchange stored.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = StandIn.fresh();
        StandIn.signIn("13800000001");
    }

    /**
     * Builds the extras the confirmation screens read; the image is always empty and the points
     * travel as a string.
     */
    private static Intent exchange(String type, String name, String points, String code) {
        return new Intent().putExtra("type", type).putExtra("img", "").putExtra("name", name)
                .putExtra("jifen", points).putExtra("goodsCode", code);
    }

    /**
     * Returns the most recently appended order and assumes at least one exists, because an empty
     * array would give index -1.
     */
    private JSONObject lastOrder() {
        JSONArray orders = backend.db.getJSONObject("integral").getJSONArray("orders");
        return orders.getJSONObject(orders.size() - 1);
    }

    /**
     * The balance stored under key U1001; getIntValue yields 0 when the key is absent.
     */
    private int points() {
        return backend.db.getJSONObject("integral").getJSONObject("points").getIntValue("U1001");
    }

    @Test
    public void rightsExchangeAsksAPhoneSpendsPointsAndShowsTheResultUntilClosed() throws Exception {
        QuerenQuanyiActivity activity = Robolectric.buildActivity(QuerenQuanyiActivity.class,
                exchange("1", "话费充值10元", "150", "QY001")).setup().get();
        assertEquals("普通兑换", ((TextView) activity.findViewById(R.id.type)).getText().toString());
        assertEquals("150", ((TextView) activity.findViewById(R.id.jifen2)).getText().toString());
        // A type of "1" shows the ordinary-exchange label, and the jifen3 view stays invisible.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.jifen3).getVisibility());

        activity.findViewById(R.id.commit_btn).performClick();
        // Without a phone number, commit only shows a toast and opens no dialog at all.
        assertEquals("请先输入手机号", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());

        ((EditText) activity.findViewById(R.id.edittext)).setText("13900001111");
        Screens.tapAgain(activity.findViewById(R.id.commit_btn));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("13900001111", ((TextView) confirm.findViewById(R.id.phone)).getText().toString());
        confirm.findViewById(R.id.queding).performClick();
        // Waits until the latest dialog is no longer the confirm dialog, meaning the result dialog
        // has been shown.
        StandIn.await(() -> ShadowDialog.getLatestDialog() != confirm);

        // The result stays up, over the screen, until the user closes it.
        AlertDialog result = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(result.isShowing());
        // While the result dialog is up the screen is not finishing, yet 150 points are already
        // taken (520 to 370) and the order holds the phone number with resveredField03 "0".
        assertFalse(activity.isFinishing());
        assertEquals(370, points());
        assertEquals("13900001111", lastOrder().getString("telNum"));
        assertEquals("0", lastOrder().getString("resveredField03"));

        // Only closing the result with its positive button finishes the screen and starts the
        // success page.
        result.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StandIn.settle();
        assertTrue(activity.isFinishing());
        assertEquals(DuihuanChenggongActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void goodsExchangeNeedsAPickupPointThenPlacesTheOrderThere() throws Exception {
        QuerenHaowuActivity activity = Robolectric.buildActivity(QuerenHaowuActivity.class,
                exchange("1", "晴雨两用伞", "200", "HW002")).setup().get();
        activity.findViewById(R.id.commt_btn).performClick();
        assertEquals("请先选择地点", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.address).performClick();
        // Tapping the address starts TihuodianActivity for a result. The test answers with code 2,
        // the same code the picker test shows that screen setting, with the point name under
        // address and the full address under xiangxi.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(TihuodianActivity.class.getName(), pick.getComponent().getClassName());
        shadowOf(activity).receiveResult(pick, 2,
                new Intent().putExtra("address", "滨江服务站").putExtra("xiangxi", "杭州市滨江区江南大道88号"));
        assertEquals("滨江服务站", ((TextView) activity.findViewById(R.id.address)).getText().toString());
        // Once a point is chosen, its name fills the address view and the detail view becomes
        // visible.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.addressxiangxi).getVisibility());

        Screens.tapAgain(activity.findViewById(R.id.commt_btn));
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The confirm dialog shows the full address, not the point's name.
        assertEquals("杭州市滨江区江南大道88号", ((TextView) confirm.findViewById(R.id.addressxiangxis)).getText().toString());
        confirm.findViewById(R.id.queding).performClick();
        // Unlike the rights flow, this screen finishes directly after confirmation with no result
        // dialog to close.
        StandIn.await(activity::isFinishing);

        // 520 less 200 leaves 320; the order stores the full address as pickUpPlace, and
        // resveredField03 is "1" here against "0" for a right.
        assertEquals(320, points());
        assertEquals("杭州市滨江区江南大道88号", lastOrder().getString("pickUpPlace"));
        assertEquals("1", lastOrder().getString("resveredField03"));
        assertEquals(DuihuanChenggongActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pickupPointIsChosenByProvinceThenCity() throws Exception {
        TihuodianActivity activity = Robolectric.buildActivity(TihuodianActivity.class).setup().get();
        activity.findViewById(R.id.city).performClick();
        // City cannot be chosen before a province; only a toast results.
        assertEquals("请先选择省份", ShadowToast.getTextOfLatestToast());

        // Lets pending work finish before the province list is opened.
        StandIn.settle();
        activity.findViewById(R.id.province).performClick();
        pickInLatestList("浙江省");
        assertEquals("浙江省", ((TextView) activity.findViewById(R.id.province)).getText().toString());

        Screens.tapAgain(activity.findViewById(R.id.city));
        // The city list is filled asynchronously after a province is picked, so the test waits
        // until its first item is the expected city.
        StandIn.await(() -> "杭州市".equals(((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getAdapter().getItem(0)));
        pickInLatestList("杭州市");
        List<View> rows = rows(activity, R.id.recycleView);
        // Each row's R.id.city view holds the pickup point's name.
        assertEquals(Arrays.asList("文三路便利店", "滨江服务站"), texts(rows, R.id.city));

        // Tapping the second row finishes the screen with result code 2 and returns that point's
        // name and full address.
        rows.get(1).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(2, shadowOf(activity).getResultCode());
        Intent data = shadowOf(activity).getResultIntent();
        assertEquals("滨江服务站", data.getStringExtra("address"));
        assertEquals("杭州市滨江区江南大道88号", data.getStringExtra("xiangxi"));
    }

    /**
     * Clicks the item equal to name in the latest AlertDialog's list, passing the index as both
     * position and id; if no item matches, the test fails with an AssertionError naming it.
     */
    private static void pickInLatestList(String name) {
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (name.equals(list.getAdapter().getItem(i))) {
                list.performItemClick(null, i, i);
                return;
            }
        }
        throw new AssertionError(name + " is not offered");
    }

    @Test
    public void successPageSuggestsGoodsAndOpensMyOrders() throws Exception {
        DuihuanChenggongActivity activity = Robolectric.buildActivity(DuihuanChenggongActivity.class).setup().get();
        List<View> cells = rows(activity, R.id.recycleView);
        assertEquals("抽纸一提", text(cells.get(0), R.id.name));
        // The success page lists 5 suggested goods, led by the 100-point item.
        assertEquals(5, cells.size());

        // The wode entry opens the user's orders screen.
        activity.findViewById(R.id.wode).performClick();
        assertEquals(WodeDingdanActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
