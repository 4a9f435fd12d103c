/*
 * Robolectric test of the firm list screen. The screen opens on the month given in its intent, and
 * the test waits for the list to load. It checks the paid and remaining summary, the firms, and
 * the rule that only one firm is open at a time. It follows a batch row to its detail screen, then
 * picks two other months through the dialog. pickMonth and find drive that dialog by locating its
 * NumberPickers in the view tree.
 */
package com.example.hz.getmoney.GetMoneyFragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.example.hz.getmoney.GetMoneyFragment.Activity.FanfeiDetails;
import com.example.hz.getmoney.GetMoneyFragment.Activity.FirmListActivity;
import com.example.hz.getmoney.R;
import com.example.hz.getmoney.StandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The agent's firms of one month, their batches, and another month picked. */
@RunWith(RobolectricTestRunner.class)
public class FirmListTest {
    @Before
    public void setUp() throws Exception {
        StandIn.fresh();
        StandIn.signIn("13800000001");
    }

    /**
     * Reads the text of a TextView under root. The cast fails if the id belongs to some other kind
     * of view.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void firmsOfAMonthWithTheMonthPicker() throws Exception {
        Intent in = new Intent(RuntimeEnvironment.getApplication(), FirmListActivity.class)
                .putExtra("date", "2026年12月").putExtra("type", "0");
        Activity screen = Robolectric.buildActivity(FirmListActivity.class, in).setup().get();
        ExpandableListView list = screen.findViewById(R.id.listview);
        // The test waits until an adapter is set, which marks the first load as shown.
        StandIn.await(() -> list.getExpandableListAdapter() != null);
        assertEquals("2026年12月", text(screen.getWindow().getDecorView(), R.id.time));
        // For December 2026: 1000.00 paid and 1950.00 left, each with two decimals.
        assertEquals("已返费到账1000.00元,剩余 1950.00元", text(screen.getWindow().getDecorView(), R.id.content));
        assertEquals(2, list.getExpandableListAdapter().getGroupCount());
        View firm = list.getExpandableListAdapter().getGroupView(0, false, null, list);
        assertEquals("华东制造有限公司", text(firm, R.id.group_item_name));

        // One firm open at a time; a batch row opens its detail.
        list.expandGroup(1);
        // Opening a second firm closes the one already open.
        list.expandGroup(0);
        assertFalse(list.isGroupExpanded(1));
        assertEquals(2, list.getExpandableListAdapter().getChildrenCount(0));
        // Child 1 is the second batch of the first firm, PC20261215.
        View batch = list.getExpandableListAdapter().getChildView(0, 1, true, null, list);
        assertEquals("批次号: PC20261215", text(batch, R.id.pihao));
        batch.performClick();
        // The detail intent carries the firm code, the firm name and the batch code, under the key
        // "batchcode" in lower case.
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(FanfeiDetails.class.getName(), detail.getComponent().getClassName());
        assertEquals("F01", detail.getStringExtra("factoryCode"));
        assertEquals("PC20261215", detail.getStringExtra("batchcode"));
        assertEquals("华东制造有限公司", detail.getStringExtra("factoryName"));

        // Month 11 shows as 2026年11月, so the picker's month values are calendar months counted
        // from 1.
        pickMonth(screen, 2026, 11);
        StandIn.await(() -> list.getExpandableListAdapter().getGroupCount() == 1);
        assertEquals("2026年11月", text(screen.getWindow().getDecorView(), R.id.time));
        assertEquals("已返费到账600.00元,剩余 300.00元", text(screen.getWindow().getDecorView(), R.id.content));

        // A month without batches shows none.
        pickMonth(screen, 2025, 1);
        StandIn.await(() -> list.getExpandableListAdapter().getGroupCount() == 0);
        // A month with no batches still shows both amounts as 0.00.
        assertEquals("已返费到账0.00元,剩余 0.00元", text(screen.getWindow().getDecorView(), R.id.content));
    }

    private static void pickMonth(Activity screen, int year, int month) throws InterruptedException {
        Thread.sleep(650); // the month text ignores a second tap within 600 ms
        screen.findViewById(R.id.time).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Checks that the tap opened a fresh dialog, since the latest one from an earlier pick is
        // already closed.
        assertTrue(dialog.isShowing());
        // The pickers are collected depth-first in view order. The test takes the first as the
        // year and the second as the month.
        List<NumberPicker> columns = new ArrayList<>();
        find(dialog.getWindow().getDecorView(), columns);
        columns.get(0).setValue(year);
        columns.get(1).setValue(month);
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private static void find(View v, List<NumberPicker> into) {
        // The search stops at a NumberPicker, so its inner views are not searched and each picker
        // is added once.
        if (v instanceof NumberPicker) {
            into.add((NumberPicker) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                find(((ViewGroup) v).getChildAt(i), into);
            }
        }
    }
}
