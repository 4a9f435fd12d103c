/*
 * Tests for the daily check-in screen, which shows the week's per-day points, a total of 520 and
 * the check-in button. A check-in adds today's points, marks today and disables the button. Other
 * tests cover a refusal when the backend already holds today's check-in, the toolbar tint
 * following the scroll, and an empty week reply leaving the day labels blank.
 */
package com.example.hz.getmoney.IndexFragment;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.widget.Button;
import android.widget.TextView;

import com.example.hz.getmoney.IndexFragment.NewFunction.Activity.QiandaoActivity;
import com.example.hz.getmoney.R;
import com.example.hz.getmoney.StandIn;
import com.example.hz.getmoney.Views.TestScrollView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

import standin.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

/** J12: the daily check-in, its week view and points. */
@RunWith(RobolectricTestRunner.class)
public class QiandaoActivityTest {
    /**
     * The day labels run from Monday at index 0 to Sunday at index 6.
     */
    private static final int[] NAMES = {R.id.yi_name, R.id.er_name, R.id.san_name, R.id.si_name,
            R.id.wu_name, R.id.liu_name, R.id.qi_name};
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = StandIn.fresh();
        StandIn.signIn("13800000001");
    }

    @Test
    public void checkInMarksTodayAndAddsTheDaysPoints() throws Exception {
        QiandaoActivity activity = Robolectric.buildActivity(QiandaoActivity.class).setup().get();
        Button button = activity.findViewById(R.id.qiandao_btn);
        TextView points = activity.findViewById(R.id.jifen);
        // getDayOfWeek gives 1 for Monday through 7 for Sunday, so subtracting one indexes NAMES;
        // on a Thursday the index is 3.
        int weekday = LocalDate.now().getDayOfWeek().getValue() - 1;
        TextView today = activity.findViewById(NAMES[weekday]);
        StandIn.await(() -> "签到领奖励".equals(button.getText().toString())
                && "520".contentEquals(points.getText()) && today.getText().length() > 0);
        // The day's points come from this table: Thursday, at index 3, gives 10, so its label
        // reads "+10" and the total after check-in is 530.
        int dayPoints = new int[]{5, 5, 10, 10, 15, 15, 20}[weekday];
        assertEquals("+" + dayPoints, today.getText().toString());
        assertEquals(0xFF333333, today.getCurrentTextColor());

        button.performClick();
        StandIn.await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("恭喜获得" + dayPoints + "积分",
                ((TextView) dialog.findViewById(R.id.text)).getText().toString());
        // After the dialog, three things must all have updated: the button text, the total of 520
        // plus the day's points, and today's white text.
        StandIn.await(() -> "今日已签到".equals(button.getText().toString())
                && String.valueOf(520 + dayPoints).contentEquals(points.getText())
                && today.getCurrentTextColor() == 0xFFFFFFFF);
        assertFalse(button.isClickable());
        assertEquals("1", ((TextView) activity.findViewById(R.id.day)).getText().toString());
        // The backend's points for U1001 must match the total shown.
        assertEquals(520 + dayPoints, backend.db.getJSONObject("integral").getJSONObject("points").getIntValue("U1001"));
        // Tapping the dialog's image closes it.
        dialog.findViewById(R.id.img).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aSecondCheckInTheSameDayIsRefused() throws Exception {
        QiandaoActivity activity = Robolectric.buildActivity(QiandaoActivity.class).setup().get();
        Button button = activity.findViewById(R.id.qiandao_btn);
        StandIn.await(() -> "签到领奖励".equals(button.getText().toString()));
        // checked in meanwhile on another device
        backend.db.getJSONObject("index").getJSONObject("checkins")
                .put("U1001", new com.alibaba.fastjson.JSONArray().fluentAdd(LocalDate.now().toString()));

        // Today's check-in was written straight into the backend after the screen loaded, so the
        // screen still offers the button and the refusal has to come from the reply.
        button.performClick();
        StandIn.await(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals("今日已签到", messageOf(ShadowDialog.getLatestDialog()));
        // The refusal leaves the points at 520.
        assertEquals(520, backend.db.getJSONObject("integral").getJSONObject("points").getIntValue("U1001"));
    }

    @Test
    public void theBarTintsAsThePageScrollsAndClearsBackAtTheTop() throws Exception {
        QiandaoActivity activity = Robolectric.buildActivity(QiandaoActivity.class).setup().get();
        TestScrollView scroll = activity.findViewById(R.id.ScrollView);
        android.view.View toolbar = activity.findViewById(R.id.toolbar);
        // the week comes last; an answer after the test would reach the next one
        StandIn.await(() -> ((TextView) activity.findViewById(NAMES[6])).getText().length() > 0);

        // At 200 px scrolled the toolbar's alpha is 200; back at 40 px it is 0 again.
        scroll.scrollTo(0, 200);
        assertEquals(200, ((ColorDrawable) toolbar.getBackground()).getAlpha());
        scroll.scrollTo(0, 40);
        assertEquals(0, ((ColorDrawable) toolbar.getBackground()).getAlpha());
    }

    @Test
    public void anEmptyWeekReplyLeavesTheDaysAsTheyAre() throws Exception {
        // The week query answers null, so the day labels must stay empty while the rest of the
        // screen loads.
        backend.service("baspoint/queryList", r -> null);
        QiandaoActivity activity = Robolectric.buildActivity(QiandaoActivity.class).setup().get();
        Button button = activity.findViewById(R.id.qiandao_btn);
        StandIn.await(() -> "签到领奖励".equals(button.getText().toString()));
        // Settling lets the week reply arrive before the label is read.
        StandIn.settle();
        assertEquals("", ((TextView) activity.findViewById(NAMES[0])).getText().toString());
    }

    private static String messageOf(Dialog dialog) {
        TextView message = dialog.findViewById(android.R.id.message);
        // Fails with an assertion, rather than a NullPointerException, when the dialog has no
        // standard message view.
        assertNotNull(message);
        return message.getText().toString();
    }
}
