/*
 * These Robolectric tests cover the refund approval list (FanfeiShenpiActivity) and the agent
 * payment approval list (DailiShenpiActivity), together with their detail screens and their
 * decisions. They also call the refund detail API directly to check its paging. Each test starts
 * from a fresh backend with 13800000001 signed in. After a decision, item() reads the backend's
 * refunds or agentPayments list to check the stored examineStatus: "20" for approved (shown as
 * 已通过) and "30" for rejected. A list reloads only after its controller pauses and resumes, so the
 * tests keep the controller to drive that.
 */
package com.example.hz.getmoney.MineFragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.hz.getmoney.MineFragment.Fanfeishenpi.DailiDetailsActivity;
import com.example.hz.getmoney.MineFragment.Fanfeishenpi.DailiShenpiActivity;
import com.example.hz.getmoney.MineFragment.Fanfeishenpi.FanfeiDetailsActivity;
import com.example.hz.getmoney.MineFragment.Fanfeishenpi.FanfeiShenpiActivity;
import com.example.hz.getmoney.MineFragment.Fanfeishenpi.API.FanfeispDetailsAPI;
import com.example.hz.getmoney.R;
import com.example.hz.getmoney.StandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.Backend;
import top.onehundred.ppapi.APIListener;

import static com.example.hz.getmoney.MineFragment.Screens.click;
import static com.example.hz.getmoney.MineFragment.Screens.count;
import static com.example.hz.getmoney.MineFragment.Screens.row;
import static com.example.hz.getmoney.MineFragment.Screens.text;
import static com.example.hz.getmoney.MineFragment.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Refund approvals and agent payment approvals: lists, details, decisions. */
@RunWith(RobolectricTestRunner.class)
public class RefundTest {
    /**
     * Backend state from StandIn.fresh(); item() searches its mine lists, and one test changes a
     * record through it.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = StandIn.fresh();
        StandIn.signIn("13800000001");
    }

    /**
     * Linear search of the named list under mine; returns the first object whose key equals value,
     * or null. A test changes backend state with put on the object it returns.
     */
    private JSONObject item(String list, String key, String value) {
        JSONArray all = backend.db.getJSONObject("mine").getJSONArray(list);
        for (int i = 0; i < all.size(); i++) {
            if (value.equals(all.getJSONObject(i).getString(key))) {
                return all.getJSONObject(i);
            }
        }
        return null;
    }

    /**
     * Confirms through the latest framework AlertDialog's positive button, using click so the main
     * looper runs afterwards.
     */
    private static void confirm() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /**
     * Collects NumberPickers depth-first into out in view order. In the date dialog this order
     * comes out as year, month, day, as the text 2026-11-20 below confirms.
     */
    private static List<NumberPicker> pickers(View v, List<NumberPicker> out) {
        if (v instanceof NumberPicker) {
            out.add((NumberPicker) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                pickers(((ViewGroup) v).getChildAt(i), out);
            }
        }
        return out;
    }

    @Test
    public void refundListSearchesByTextAndDateThenApproves() throws Exception {
        ActivityController<FanfeiShenpiActivity> c = Robolectric.buildActivity(FanfeiShenpiActivity.class).setup();
        FanfeiShenpiActivity a = c.get();
        RecyclerView list = a.findViewById(R.id.recycleView);
        // The list first holds three refund batches; the first row shows its code, person, company
        // and the pending state.
        StandIn.await(() -> count(list) == 3);
        assertTrue(texts(row(a, list, 0)).containsAll(Arrays.asList("FF20261201", "赵六", "江南电子有限公司", "待审批")));

        ((EditText) a.findViewById(R.id.edittext)).setText("北方");
        click(a.findViewById(R.id.btn));
        // The text 北方 narrows the search to one batch.
        StandIn.await(() -> count(a.<RecyclerView>findViewById(R.id.recycleView)) == 1);
        ((EditText) a.findViewById(R.id.edittext)).setText("");
        click(a.findViewById(R.id.time));
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        List<NumberPicker> ymd = pickers(picker.getWindow().getDecorView(), new ArrayList<>());
        // Values 2026, 11 and 20 produce the text 2026-11-20, so the month picker's value is used
        // as the month number with no offset.
        ymd.get(0).setValue(2026);
        ymd.get(1).setValue(11);
        ymd.get(2).setValue(20);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("2026-11-20", text(a, R.id.time));
        // The date alone, with an empty text, matches only FF20261103, which is already approved.
        StandIn.await(() -> count(a.<RecyclerView>findViewById(R.id.recycleView)) == 1
                && texts(row(a, a.findViewById(R.id.recycleView), 0)).contains("FF20261103"));
        assertTrue(texts(row(a, a.findViewById(R.id.recycleView), 0)).contains("已通过"));

        // The picked date goes; the north batch again, opened and approved.
        a.time = "";
        ((EditText) a.findViewById(R.id.edittext)).setText("北方");
        // After time is cleared directly, this waits out the search button's gap since its last
        // tap before tapping it again.
        Thread.sleep(650);
        click(a.findViewById(R.id.btn));
        StandIn.await(() -> count(a.<RecyclerView>findViewById(R.id.recycleView)) == 1
                && texts(row(a, a.findViewById(R.id.recycleView), 0)).contains("FF20261202"));
        row(a, a.findViewById(R.id.recycleView), 0).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        // The details screen is built from the intent the row tap started, so it receives that
        // batch's extras.
        FanfeiDetailsActivity d = Robolectric.buildActivity(FanfeiDetailsActivity.class, next).setup().get();
        RecyclerView lines = d.findViewById(R.id.recycleView);
        StandIn.await(() -> count(lines) == 1);
        // The batch has one line; its texts include the condition, the job, the amount 300.00 and
        // the state.
        assertTrue(texts(row(d, lines, 0)).containsAll(Arrays.asList("入职满30天", "搬运", "300.00", "激活状态")));
        click(d.findViewById(R.id.yes));
        confirm();
        StandIn.await(d::isFinishing);
        assertEquals("审批完成", ShadowToast.getTextOfLatestToast());
        // The approval is stored on order FB2026120002 as status 20, the value the list shows as
        // 已通过.
        assertEquals("20", item("refunds", "orderId", "FB2026120002").getString("examineStatus"));
        // Pausing and resuming makes the list load again, so the row picks up the new status.
        c.pause().resume();
        StandIn.await(() -> texts(row(a, a.findViewById(R.id.recycleView), 0)).contains("已通过"));

        // A decided batch offers no decision; a search that matches nothing shows an empty list.
        row(a, a.findViewById(R.id.recycleView), 0).performClick();
        FanfeiDetailsActivity decided = Robolectric.buildActivity(FanfeiDetailsActivity.class,
                shadowOf(a).getNextStartedActivity()).setup().get();
        // Once the batch has been decided, its details screen hides the approve button.
        assertEquals(View.GONE, decided.findViewById(R.id.yes).getVisibility());
        ((EditText) a.findViewById(R.id.edittext)).setText("不存在");
        Thread.sleep(650); // the search button takes a tap 600 ms after its last at the earliest
        click(a.findViewById(R.id.btn));
        // A text that matches nothing leaves zero rows; count also gives 0 when there is no
        // adapter.
        StandIn.await(() -> count(a.<RecyclerView>findViewById(R.id.recycleView)) == 0);
    }

    @Test
    public void refundBatchLinesComeByThePageAsked() throws Exception {
        // The detail API is called directly with an activity as its context. A page size of 1 and
        // page 2 must return exactly the second line, whose batchLineCode is "2".
        FanfeispDetailsAPI api = new FanfeispDetailsAPI(Robolectric.buildActivity(AppCompatActivity.class).setup().get());
        api.batchCode = "FB2026120001";
        api.branchCode = "BR01";
        api.pageSize = "1";
        api.pageNum = "2";
        // A one-slot array holds the answer from the listener. onFail stores the message too, so
        // the wait ends on failure as well and parsing then fails.
        String[] got = new String[1];
        api.doGet(new APIListener() {
            @Override
            public void onSuccess(String data) {
                got[0] = data;
            }

            @Override
            public void onFail(int errorCode, String message) {
                got[0] = message;
            }
        });
        StandIn.await(() -> got[0] != null);
        JSONArray lines = JSONArray.parseArray(got[0]);
        assertEquals(1, lines.size());
        assertEquals("2", lines.getJSONObject(0).getString("batchLineCode"));
    }

    @Test
    public void agentPaymentRejectedLeavesThePendingList() throws Exception {
        ActivityController<DailiShenpiActivity> c = Robolectric.buildActivity(DailiShenpiActivity.class).setup();
        DailiShenpiActivity a = c.get();
        // Two payments are pending; the first row shows the month's title and its total, 3200.00.
        StandIn.await(() -> count(a.<RecyclerView>findViewById(R.id.recycleView)) == 2);
        View first = row(a, a.findViewById(R.id.recycleView), 0);
        assertTrue(texts(first).containsAll(Arrays.asList("11月代理付款", "3200.00")));
        first.performClick();
        DailiDetailsActivity d = Robolectric.buildActivity(DailiDetailsActivity.class,
                shadowOf(a).getNextStartedActivity()).setup().get();
        RecyclerView people = d.findViewById(R.id.recycleView);
        StandIn.await(() -> count(people) == 2);
        // The second person in the payment shows name, ID number and amount.
        assertTrue(texts(row(d, people, 1)).containsAll(Arrays.asList("周九", "320101199602021234", "1000.00")));
        click(d.findViewById(R.id.no));
        confirm();
        StandIn.await(d::isFinishing);
        // The rejection is stored as status 30 on the record whose resveredField10 is
        // SP2026120001.
        assertEquals("30", item("agentPayments", "resveredField10", "SP2026120001").getString("examineStatus"));
        c.pause().resume();
        // After the reload, the rejected payment has left the pending list, going from two rows to
        // one.
        StandIn.await(() -> count(a.<RecyclerView>findViewById(R.id.recycleView)) == 1);
    }

    @Test
    public void agentPaymentDecidedElsewhereShowsTheServersWord() throws Exception {
        DailiShenpiActivity a = Robolectric.buildActivity(DailiShenpiActivity.class).setup().get();
        StandIn.await(() -> count(a.<RecyclerView>findViewById(R.id.recycleView)) == 2);
        row(a, a.findViewById(R.id.recycleView), 1).performClick();
        DailiDetailsActivity d = Robolectric.buildActivity(DailiDetailsActivity.class,
                shadowOf(a).getNextStartedActivity()).setup().get();
        // The record is marked approved after the details screen opened but before the decision,
        // so the decision reaches a record already decided.
        item("agentPayments", "resveredField10", "SP2026120002").put("examineStatus", "20");
        click(d.findViewById(R.id.yes));
        confirm();
        // The server's message is shown as a toast and the details screen stays open.
        StandIn.await(() -> "该审批已处理".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(d.isFinishing());
    }
}
