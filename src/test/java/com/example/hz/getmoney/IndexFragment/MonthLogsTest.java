/*
 * Tests for the withdrawal and income log screens, which show one month at a time. The list
 * fragments must keep their month across activity recreation, and picking a month in the dialog
 * reloads the header total and the rows. The helpers find the list inside the screen's container,
 * bind a row on demand to read its cells, and drive the picker's number columns.
 */
package com.example.hz.getmoney.IndexFragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.example.hz.getmoney.R;
import com.example.hz.getmoney.StandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import static com.example.hz.getmoney.IndexFragment.Screens.click;
import static com.example.hz.getmoney.IndexFragment.Screens.text;
import static org.junit.Assert.assertEquals;

/** J10 the withdrawal log and J11 the income log, month by month. */
@RunWith(RobolectricTestRunner.class)
public class MonthLogsTest {
    @Before
    public void setUp() throws Exception {
        StandIn.fresh();
        StandIn.signIn("13800000001");
    }

    /** The month's list, once the screen has put it up. */
    static RecyclerView rows(Activity activity) {
        // This returns null until the screen has put a list into the container, which is why the
        // waits check for null before using it.
        return find(activity.findViewById(R.id.InMoney_fragment));
    }

    /**
     * A depth-first search that returns the first RecyclerView found, including the starting view
     * itself.
     */
    private static RecyclerView find(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static String cell(RecyclerView rows, int position, int id) {
        // Binds a fresh holder of view type 0 at the given position instead of reading attached
        // children, so a row can be read whether or not layout has placed it; all rows are read
        // through view type 0.
        RecyclerView.ViewHolder holder = rows.getAdapter().createViewHolder(rows, 0);
        rows.getAdapter().bindViewHolder(holder, position);
        return ((TextView) holder.itemView.findViewById(id)).getText().toString();
    }

    /** Picks the month in the screen's month picker. */
    private static void pickMonth(Activity activity, int year, int month) {
        click(activity, R.id.time);
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        List<NumberPicker> columns = new ArrayList<>();
        // NumberPickers are collected in view-tree order, so index 0 is taken as the year column
        // and index 1 as the month; the month is the calendar month, so 11 gives "2026-11".
        collect(picker.getWindow().getDecorView(), columns);
        columns.get(0).setValue(year);
        columns.get(1).setValue(month);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    private static void collect(View view, List<NumberPicker> into) {
        if (view instanceof NumberPicker) {
            into.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }

    @Test
    public void bothLogsComeBackWithTheirMonthWhenTheScreenIsRebuilt() throws Exception {
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        // Both fragments are made with the month string and tagged. After recreate rebuilds the
        // activity and its fragments as new instances, the tags find them again so their date can
        // be compared.
        host.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new GetMoneyListFragment("202611"), "out")
                .add(android.R.id.content, new InMoneyListFragment("202611"), "in").commitNow();
        host.recreate();
        FragmentManager fm = host.get().getSupportFragmentManager();
        assertEquals("202611", ((GetMoneyListFragment) fm.findFragmentByTag("out")).date);
        assertEquals("202611", ((InMoneyListFragment) fm.findFragmentByTag("in")).date);
    }

    @Test
    public void theWithdrawalLogShowsThePickedMonth() throws Exception {
        GetListActivity activity = Robolectric.buildActivity(GetListActivity.class).setup().get();
        // Before any pick, the label shows the current month as yyyy-MM.
        assertEquals(new SimpleDateFormat("yyyy-MM").format(new Date()), text(activity, R.id.time));

        pickMonth(activity, 2026, 11);
        assertEquals("2026-11", text(activity, R.id.time));
        // The header total and both rows arrive later, so the wait requires all three before any
        // cell is read.
        StandIn.await(() -> "总支出: 300.00元".equals(text(activity, R.id.money)) && rows(activity) != null
                && rows(activity).getAdapter().getItemCount() == 2);
        RecyclerView rows = rows(activity);
        // The time cell spans three lines: the year, then month-day, then the time of day.
        assertEquals("2026年\n11-18\n16:45:10", cell(rows, 0, R.id.time));
        assertEquals("150.50", cell(rows, 0, R.id.money));
        assertEquals("转出失败", cell(rows, 0, R.id.state));
        assertEquals("TX202611051020000001", cell(rows, 1, R.id.danhao));
        assertEquals("转出成功", cell(rows, 1, R.id.state));
        assertEquals("中国工商银行", cell(rows, 1, R.id.type));
    }

    @Test
    public void theIncomeLogShowsThePickedMonth() throws Exception {
        InMoneyListActivity activity = Robolectric.buildActivity(InMoneyListActivity.class).setup().get();
        assertEquals(new SimpleDateFormat("yyyy-MM").format(new Date()), text(activity, R.id.time));

        pickMonth(activity, 2026, 11);
        // The header total equals the two rows' amounts: 350.00 + 3500.00 = 3850.00.
        StandIn.await(() -> "总收入: 3850.00元".equals(text(activity, R.id.money)) && rows(activity) != null
                && rows(activity).getAdapter().getItemCount() == 2);
        RecyclerView rows = rows(activity);
        assertEquals("SR202611250002", cell(rows, 0, R.id.danhao));
        assertEquals("350.00", cell(rows, 0, R.id.money));
        assertEquals("平台代发", cell(rows, 0, R.id.in_type));
        assertEquals("3500.00", cell(rows, 1, R.id.money));
    }
}
