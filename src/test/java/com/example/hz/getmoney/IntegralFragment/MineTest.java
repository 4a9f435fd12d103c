/*
 * Drives the prize and order screens under Robolectric against the Backend that StandIn.fresh
 * returns, with a user signed in before each test. The first test follows an unexchanged prize
 * from its list row into the confirm screen. It supplies an address through a faked activity
 * result, submits, then checks the points balance in backend.db and a freshly built prize list.
 * The second test reads the order rows and their pickup-code dialog, then rebinds a holder to
 * check that no pickup state is left on a reused row.
 */
package com.example.hz.getmoney.IntegralFragment;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.hz.getmoney.IntegralFragment.Activity.QuerenHaowuActivity;
import com.example.hz.getmoney.IntegralFragment.Activity.WodeDingdanActivity;
import com.example.hz.getmoney.IntegralFragment.Activity.WodeJIangpinActivity;
import com.example.hz.getmoney.R;
import com.example.hz.getmoney.StandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

import standin.Backend;

import static com.example.hz.getmoney.IntegralFragment.Screens.rows;
import static com.example.hz.getmoney.IntegralFragment.Screens.text;
import static com.example.hz.getmoney.IntegralFragment.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** My prizes and my orders. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        // Kept in a field so the exchange test can read backend.db directly and compare it with
        // what the screens did.
        backend = StandIn.fresh();
        StandIn.signIn("13800000001");
    }

    @Test
    public void aPrizeIsExchangedOnceFromMyPrizesWithoutSpendingPoints() throws Exception {
        WodeJIangpinActivity activity = Robolectric.buildActivity(WodeJIangpinActivity.class).setup().get();
        // rows waits for the first RecyclerView under R.id.fragment to get items, lays it out tall
        // enough for all of them and returns the children in order, so index 0 is the top row.
        List<View> rows = rows(activity, R.id.fragment);
        assertEquals(Arrays.asList("抽纸一提", "话费10元"), texts(rows, R.id.name));
        assertEquals(Arrays.asList("去兑换", "已兑换"), texts(rows, R.id.type));

        // An exchanged prize leads nowhere.
        rows.get(1).findViewById(R.id.type).performClick();
        // A null here means the tap on the exchanged row started nothing; getNextStartedActivity
        // also takes the entry off the queue, so the next check sees only the next tap's intent.
        assertNull(shadowOf(activity).getNextStartedActivity());

        rows.get(0).findViewById(R.id.type).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(QuerenHaowuActivity.class.getName(), next.getComponent().getClassName());
        // The goods code travels as an extra, and the confirm screen below is built from this very
        // intent, so it receives the same code.
        assertEquals("P1002", next.getStringExtra("goodsCode"));

        QuerenHaowuActivity confirm = Robolectric.buildActivity(QuerenHaowuActivity.class, next).setup().get();
        assertEquals("幸运大转盘抽奖", ((TextView) confirm.findViewById(R.id.type)).getText().toString());
        // jifen2 reading 0 is the cost that the balance check further down relies on.
        assertEquals("0", ((TextView) confirm.findViewById(R.id.jifen2)).getText().toString());
        assertEquals("100积分", ((TextView) confirm.findViewById(R.id.jifen3)).getText().toString());
        confirm.findViewById(R.id.address).performClick();
        // Tapping address started an activity for result; the test hands that same request back
        // with result code 2 and the address and detail extras, as if a picker had answered.
        shadowOf(confirm).receiveResult(shadowOf(confirm).getNextStartedActivityForResult().intent, 2,
                new Intent().putExtra("address", "文三路便利店").putExtra("xiangxi", "杭州市西湖区文三路100号"));
        confirm.findViewById(R.id.commt_btn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.queding).performClick();
        // Submitting and confirming the dialog completes asynchronously, so the test waits until
        // the confirm screen finishes before it reads the backend.
        StandIn.await(confirm::isFinishing);

        // 520 is the balance expected when the exchange spent nothing.
        assertEquals(520, backend.db.getJSONObject("integral").getJSONObject("points").getIntValue("U1001"));
        WodeJIangpinActivity again = Robolectric.buildActivity(WodeJIangpinActivity.class).setup().get();
        // A new list instance is built so that its labels come from the backend again rather than
        // from the first screen's rows; both rows now read exchanged.
        assertEquals(Arrays.asList("已兑换", "已兑换"), texts(rows(again, R.id.fragment), R.id.type));
    }

    @Test
    public void myOrdersShowThePickupCodeOnlyForGoods() throws Exception {
        WodeDingdanActivity activity = Robolectric.buildActivity(WodeDingdanActivity.class).setup().get();
        // Screens.list walks the view tree depth-first and returns the first RecyclerView it
        // meets.
        RecyclerView list = Screens.list(activity.findViewById(R.id.fragment));
        List<View> rows = rows(list);
        assertEquals(Arrays.asList("话费10元", "抽纸一提"), texts(rows, R.id.name));
        assertEquals("兑换时间:2026-11-10 19:45:00", text(rows.get(1), R.id.time));
        assertEquals(Arrays.asList("已兑换", "提货码"), texts(rows, R.id.duihuan));

        rows.get(0).findViewById(R.id.duihuan).performClick();
        // No dialog has been shown earlier in this test, so null proves that the exchanged row's
        // label opens nothing.
        assertNull(ShadowDialog.getLatestDialog());

        rows.get(1).findViewById(R.id.duihuan).performClick();
        Dialog code = ShadowDialog.getLatestDialog();
        assertEquals("抽纸一提", ((TextView) code.findViewById(R.id.name)).getText().toString());
        assertNotNull(((ImageView) code.findViewById(R.id.img)).getDrawable());

        // A row that showed a pickup code and is reused for an order without one loses it.
        RecyclerView.ViewHolder holder = list.getChildViewHolder(rows.get(1));
        // Binds position 0, the order without a pickup code, into the holder that showed one at
        // position 1, as recycling would; the label must fall back to the exchanged text.
        list.getAdapter().bindViewHolder(holder, 0);
        assertEquals("已兑换", text(holder.itemView, R.id.duihuan));
    }
}
