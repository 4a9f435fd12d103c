/*
 * Drives two screens under Robolectric against a freshly reset Backend with one account signed in:
 * the draw detail screen, opened by a row id, and the points history screen, opened with a total.
 * Each test builds its activity from Intent extras, waits with StandIn.await until asynchronously
 * loaded text appears, and then checks views by resource id. The history test changes month
 * through the picker dialog three times and reuses one pickers list for all three. Its last round
 * stops the backend first, to check that a failed load clears the previous month's sums and list.
 */
package com.example.hz.getmoney.IntegralFragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.example.hz.getmoney.IntegralFragment.Activity.JifenChoujiangActivity;
import com.example.hz.getmoney.IntegralFragment.Activity.JifenMingxiActivity;
import com.example.hz.getmoney.R;
import com.example.hz.getmoney.StandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import standin.Backend;

import static com.example.hz.getmoney.IntegralFragment.Screens.rows;
import static com.example.hz.getmoney.IntegralFragment.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** A draw's detail page, and the points history by month. */
@RunWith(RobolectricTestRunner.class)
public class DrawDetailTest {
    /**
     * Kept so the history test can stop the backend partway through and make the next load fail.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        // Each test starts from a freshly reset backend and only then signs in, so balances and
        // history entries are the same in every test.
        backend = StandIn.fresh();
        StandIn.signIn("13800000001");
    }

    private static String text(JifenMingxiActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void drawDetailShowsTheDrawItsTabsAndATitleBarThatClearsAtTheTop() throws Exception {
        JifenChoujiangActivity activity = Robolectric.buildActivity(JifenChoujiangActivity.class,
                new Intent().putExtra("rowId", "D1")).setup().get();
        TextView name = activity.findViewById(R.id.name);
        // The name loads asynchronously, so the other fields are only checked once it is
        // non-empty.
        StandIn.await(() -> name.getText().length() > 0);
        assertEquals("新款智能手机", name.getText().toString());
        assertEquals("50", ((TextView) activity.findViewById(R.id.jifen)).getText().toString());
        assertEquals("128人参与", ((TextView) activity.findViewById(R.id.canyu)).getText().toString());
        assertEquals("4999元", ((TextView) activity.findViewById(R.id.money)).getText().toString());
        TextView rules = activity.findViewById(R.id.content_text);
        assertEquals("每人限参与一次，满员后开奖，中奖用户将收到通知。", rules.getText().toString());

        // The scroll view is measured and laid out at a fixed 1080x480 so that scrollTo has a
        // known viewport to scroll within.
        View scroll = activity.findViewById(R.id.ScrollView);
        scroll.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY));
        scroll.layout(0, 0, 1080, 480);
        View toolbar = activity.findViewById(R.id.toolbar);
        // The toolbar background's alpha follows the scroll offset: at 200 pixels it is 200, and
        // back at offset 0 it returns to 0, so the bar is clear at the top.
        scroll.scrollTo(0, 200);
        assertEquals(200, ((ColorDrawable) toolbar.getBackground()).getAlpha());
        scroll.scrollTo(0, 0);
        assertEquals(0, ((ColorDrawable) toolbar.getBackground()).getAlpha());

        ((TabLayout) activity.findViewById(R.id.tablayout)).getTabAt(1).select();
        // Selecting the tab at index 1 hides the rules text and shows the image view in its place.
        assertEquals(View.GONE, rules.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.content_img).getVisibility());
    }

    @Test
    public void historyShowsTheChosenMonthsEntriesAndSums() throws Exception {
        // The total of 520 comes only from the Intent extra and is shown as given; the month label
        // starts at the current month in year-and-month form.
        JifenMingxiActivity activity = Robolectric.buildActivity(JifenMingxiActivity.class,
                new Intent().putExtra("jifen", "520")).setup().get();
        assertEquals("520", text(activity, R.id.zongjifen));
        assertEquals(new SimpleDateFormat("yyyy年MM月").format(new Date()), text(activity, R.id.time));
        // Waits for the current month's figures to arrive before changing month.
        StandIn.await(() -> text(activity, R.id.huoqu).length() > 0);

        activity.findViewById(R.id.time).performClick();
        List<NumberPicker> pickers = new ArrayList<>();
        // Pickers are collected in depth-first order from the dialog's view tree; the first is
        // used as the year and the second as the month.
        findPickers(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView(), pickers);
        pickers.get(0).setValue(2026);
        pickers.get(1).setValue(11);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StandIn.settle();
        assertEquals("2026年11月", text(activity, R.id.time));
        // For November 2026 the gained sum is 30 (the +20 and +10 rows) and the spent sum is 100
        // (the single -100 row), which matches the rows checked below.
        StandIn.await(() -> text(activity, R.id.huoqu).equals("30"));
        assertEquals("100", text(activity, R.id.zhichu));
        List<View> rows = rows(activity, R.id.recycleView);
        assertEquals(Arrays.asList("兑换抽纸一提", "每日签到", "每日签到"), texts(rows, R.id.name));
        assertEquals(Arrays.asList("-100", "+20", "+10"), texts(rows, R.id.jifen));

        // A month with no entries shows nothing gained or spent.
        Screens.tapAgain(activity.findViewById(R.id.time));
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        // Cleared before each search so that indexes 0 and 1 point at the newly shown dialog's
        // pickers and not at an earlier dialog's.
        pickers.clear();
        findPickers(picker.getWindow().getDecorView(), pickers);
        pickers.get(0).setValue(2026);
        pickers.get(1).setValue(10);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // October 2026 has no entries: both sums read 0, and the adapter is present with zero
        // items rather than removed.
        StandIn.await(() -> text(activity, R.id.huoqu).equals("0"));
        assertEquals("0", text(activity, R.id.zhichu));
        assertEquals(0, Screens.list(activity.findViewById(R.id.recycleView)).getAdapter().getItemCount());

        // A month whose history cannot be had shows none of the last month's.
        backend.stop();
        Screens.tapAgain(activity.findViewById(R.id.time));
        picker = ShadowAlertDialog.getLatestAlertDialog();
        pickers.clear();
        findPickers(picker.getWindow().getDecorView(), pickers);
        pickers.get(0).setValue(2026);
        pickers.get(1).setValue(11);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StandIn.await(() -> ShadowToast.getTextOfLatestToast() != null);
        // The label still moves to the chosen month, but both sums become empty strings and the
        // adapter is removed, so nothing from the previously shown month remains.
        assertEquals("2026年11月", text(activity, R.id.time));
        assertEquals("", text(activity, R.id.huoqu) + text(activity, R.id.zhichu));
        assertNull(Screens.list(activity.findViewById(R.id.recycleView)).getAdapter());
    }

    /**
     * Recurses through ViewGroups and adds only NumberPickers; a NumberPicker's own children are
     * not searched.
     */
    private static void findPickers(View view, List<NumberPicker> into) {
        if (view instanceof NumberPicker) {
            into.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                findPickers(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }
}
