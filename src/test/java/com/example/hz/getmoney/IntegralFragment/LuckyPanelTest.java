/*
 * Drives the lucky-draw screen, whose panel is a 3x3 grid of TextViews, under Robolectric against
 * a freshly reset backend. The draw helper taps the action button, waits for the panel to start
 * spinning, and advances the main looper 4100 ms so it stops. It then waits for a new dialog, and
 * tests read the stopped-on cell through highlighted and check the prize and point records in the
 * backend's db. In the first test the free draw is taken first and the paid draw second; the paid
 * draw costs 20 points, so that account ends at 500.
 */
package com.example.hz.getmoney.IntegralFragment;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.example.hz.getmoney.IntegralFragment.Activity.ChoujiangActivity;
import com.example.hz.getmoney.IntegralFragment.Activity.WodeJIangpinActivity;
import com.example.hz.getmoney.IntegralFragment.choujiang.LuckyMonkeyPanelView;
import com.example.hz.getmoney.R;
import com.example.hz.getmoney.StandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import standin.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The lucky panel: free draw, paid draw, the result dialogs, the winners roll. */
@RunWith(RobolectricTestRunner.class)
public class LuckyPanelTest {
    /**
     * Read for the stored prizes and points after draws.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        // Sign-in is left to each test because the last test uses a different account.
        backend = StandIn.fresh();
    }

    private static String text(ChoujiangActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The panel's cells, in grid order (the centre is index 4). */
    private static List<TextView> cells(View panel) {
        // Expects the panel's first three children to be rows of three TextViews; a cell's index
        // is row*3+col, so row 1, column 0 gives index 3.
        List<TextView> out = new ArrayList<>();
        for (int row = 0; row < 3; row++) {
            ViewGroup line = (ViewGroup) ((ViewGroup) panel).getChildAt(row);
            for (int col = 0; col < 3; col++) {
                out.add((TextView) line.getChildAt(col));
            }
        }
        return out;
    }

    /**
     * Returns the text of the first selected cell, or null when no cell is selected.
     */
    private static String highlighted(View panel) {
        for (TextView cell : cells(panel)) {
            if (cell.isSelected()) {
                return cell.getText().toString();
            }
        }
        return null;
    }

    /** Draws: waits for the answer, then lets the panel run down and the result show. */
    private static Dialog draw(ChoujiangActivity activity) throws InterruptedException {
        // Captured before the tap so that the wait below detects a newly shown dialog and not one
        // that was already latest.
        Dialog before = ShadowDialog.getLatestDialog();
        LuckyMonkeyPanelView panel = activity.findViewById(R.id.lucky_panel);
        activity.findViewById(R.id.btn_action).performClick();
        // Taken at once: a second tap before the answer sends no second draw.
        assertFalse(activity.findViewById(R.id.btn_action).isClickable());
        // The panel starts spinning only once the answer arrives, so the test waits for
        // isGameRunning before advancing time.
        StandIn.await(panel::isGameRunning);
        // Advances the main looper clock by 4100 ms; the next assertion requires the panel to have
        // stopped within that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4100));
        assertFalse(panel.isGameRunning());
        StandIn.await(() -> ShadowDialog.getLatestDialog() != before);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void aFreeDrawWinsThePrizeItStopsOnThenAPaidDrawMisses() throws Exception {
        StandIn.signIn("13800000001");
        ChoujiangActivity activity = Robolectric.buildActivity(ChoujiangActivity.class).setup().get();
        View panel = activity.findViewById(R.id.lucky_panel);
        // Waits until both the fee label and the first cell are filled before reading either.
        StandIn.await(() -> text(activity, R.id.xiaofei).length() > 0 && cells(panel).get(0).getText().length() > 0);
        assertEquals("今日抽奖免费次数1次", text(activity, R.id.mianfen));
        assertEquals("(本次免费)", text(activity, R.id.xiaofei));
        assertEquals("话费10元", cells(panel).get(0).getText().toString());
        assertEquals("抽纸一提", cells(panel).get(3).getText().toString());

        // The winners roll shows who won what.
        ViewGroup roll = activity.findViewById(R.id.vf1);
        StandIn.await(() -> roll.getChildCount() > 0);
        // Each roll entry joins the label, a masked number and the prize into one line.
        assertEquals("中奖用户名单 138****0002 抽中 50积分", ((TextView) roll.getChildAt(0).findViewById(R.id.tv1)).getText().toString());

        Dialog won = draw(activity);
        assertEquals("晴雨两用伞", ((TextView) won.findViewById(R.id.name)).getText().toString());
        // The free draw wins the prize on the cell the panel stops on: the dialog's name and the
        // highlighted cell match.
        assertEquals("晴雨两用伞", highlighted(panel));
        // Once the free draw is used, the fee label switches to the 20-point cost and the free
        // count drops to 0.
        StandIn.await(() -> text(activity, R.id.xiaofei).equals("(消耗20积分)"));
        assertEquals("今日抽奖免费次数0次", text(activity, R.id.mianfen));
        JSONArray prizes = backend.db.getJSONObject("integral").getJSONArray("prizes");
        assertEquals("晴雨两用伞", prizes.getJSONObject(prizes.size() - 1).getString("integralTurntableName"));

        // The win dialog's button both dismisses it and opens the prizes screen.
        won.findViewById(R.id.btn).performClick();
        assertFalse(won.isShowing());
        assertEquals(WodeJIangpinActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        Dialog missed = draw(activity);
        assertEquals("谢谢参与", highlighted(panel));
        assertEquals("很遗憾，您未中奖", ((TextView) missed.findViewById(R.id.name)).getText().toString());
        // The paid draw misses, yet it still takes 20 points, leaving 500.
        assertEquals(500, backend.db.getJSONObject("integral").getJSONObject("points").getIntValue("U1001"));
        missed.findViewById(R.id.btn).performClick();
        assertFalse(missed.isShowing());
    }

    @Test
    public void aDrawUnderWayEndsWithItsScreen() throws Exception {
        StandIn.signIn("13800000001");
        ActivityController<ChoujiangActivity> screen = Robolectric.buildActivity(ChoujiangActivity.class).setup();
        screen.get().findViewById(R.id.btn_action).performClick();
        StandIn.await(((LuckyMonkeyPanelView) screen.get().findViewById(R.id.lucky_panel))::isGameRunning);
        // The screen is torn down while the panel spins; after the same 4100 ms no dialog has ever
        // been shown.
        screen.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4100));
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void withoutFreeDrawsOrPointsTheDrawIsRefused() throws Exception {
        // An account with neither free draws left nor enough points.
        StandIn.signIn("13800000002");
        ChoujiangActivity activity = Robolectric.buildActivity(ChoujiangActivity.class).setup().get();
        activity.findViewById(R.id.btn_action).performClick();
        StandIn.await(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals("积分不足", ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        assertFalse(((LuckyMonkeyPanelView) activity.findViewById(R.id.lucky_panel)).isGameRunning());
        // A refused draw shows a message dialog, never starts the panel, and leaves the button
        // clickable for another try.
        assertTrue(activity.findViewById(R.id.btn_action).isClickable());
    }
}
