/*
 * Opens the batch screen FanfeiDetails and the per-entry screen LeijiDakaActivity for the agent
 * signed in at setUp, each from an intent built by batch(). batchDetail reads the header totals,
 * the status text and colour, and the entry rows. It then follows a row into LeijiDakaActivity and
 * checks the extras passed on. clockInListOfOneRefundEntry checks the class tabs, the in-progress
 * toggle and the userCode search, which all act on one RecyclerView.
 */
package com.example.hz.getmoney.GetMoneyFragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.example.hz.getmoney.GetMoneyFragment.Activity.FanfeiDetails;
import com.example.hz.getmoney.GetMoneyFragment.Activity.LeijiDakaActivity;
import com.example.hz.getmoney.R;
import com.example.hz.getmoney.StandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** An agent's batch: its refund detail, and the people of one refund entry. */
@RunWith(RobolectricTestRunner.class)
public class RefundDetailTest {
    @Before
    public void setUp() throws Exception {
        StandIn.fresh();
        StandIn.signIn("13800000001");
    }

    /**
     * Both screens need these two extras; callers add the rest, such as factoryName or
     * refundEntryName.
     */
    private static Intent batch(Class<? extends Activity> screen, String factory, String batch) {
        return new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("factoryCode", factory).putExtra("batchcode", batch);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static int image(View root, int id) {
        // Returns the resource id the ImageView's drawable was created from, through Robolectric's
        // drawable shadow, so icons are compared by id.
        return shadowOf(((ImageView) root.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void batchDetail() throws Exception {
        Activity screen = Robolectric.buildActivity(FanfeiDetails.class,
                batch(FanfeiDetails.class, "F01", "PC20261201").putExtra("factoryName", "华东制造有限公司")).setup().get();
        ListView entries = screen.findViewById(R.id.recycleView);
        StandIn.await(() -> entries.getAdapter() != null);
        View root = screen.getWindow().getDecorView();
        assertEquals("华东制造有限公司", text(root, R.id.name));
        assertEquals("批次号: PC20261201", text(root, R.id.yuqihao));
        assertEquals("2026-12-01", text(root, R.id.yujishijian));
        assertEquals("4人次", text(root, R.id.yujirenshu));
        assertEquals("进行中", text(root, R.id.zhuangtai));
        // The status colour is compared by value; the finished batch below uses a different one.
        assertEquals(Color.parseColor("#0AAD75"), ((TextView) root.findViewById(R.id.zhuangtai)).getCurrentTextColor());
        assertEquals("(在职: 3人)", text(root, R.id.zaizhi));
        assertEquals("(离职: 1人)", text(root, R.id.lizhi));
        assertEquals("1000.00元", text(root, R.id.yifandaozhang));
        assertEquals("2800.00元", text(root, R.id.fanfeizongji));
        assertEquals("500.00元", text(root, R.id.lizhizhongzhi));
        assertEquals("1300.00元", text(root, R.id.jinxingzhong));
        assertEquals(2, entries.getAdapter().getCount());
        // Builds the first row straight from the adapter, so the check does not depend on the
        // ListView having laid out its children.
        View first = entries.getAdapter().getView(0, null, entries);
        assertEquals("满30天返费", text(first, R.id.name));
        assertEquals("已完成2人,未完成1人,已离职1人", text(first, R.id.people));
        assertEquals(R.mipmap.icon_jinxingzhong, image(first, R.id.img));

        // performItemClick fires the list's item listener for position 0 with that row view.
        entries.performItemClick(first, 0, 0);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(LeijiDakaActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("F01", next.getStringExtra("factoryCode"));
        // factoryCode and batchcode come from the screen's own intent, and the entry name comes
        // from the clicked row.
        assertEquals("PC20261201", next.getStringExtra("batchcode"));
        assertEquals("满30天返费", next.getStringExtra("refundEntryName"));

        // A finished batch is told apart by its colour.
        screen = Robolectric.buildActivity(FanfeiDetails.class, batch(FanfeiDetails.class, "F02", "PC20261205")).setup().get();
        TextView status = screen.findViewById(R.id.zhuangtai);
        // TextView.length() is the text length, so this waits until the status has been filled.
        StandIn.await(() -> status.length() > 0);
        assertEquals("已完成", status.getText().toString());
        assertEquals(Color.parseColor("#3F99FF"), status.getCurrentTextColor());
    }

    @Test
    public void clockInListOfOneRefundEntry() throws Exception {
        Activity screen = Robolectric.buildActivity(LeijiDakaActivity.class,
                batch(LeijiDakaActivity.class, "F01", "PC20261201").putExtra("refundEntryName", "满30天返费")).setup().get();
        TabLayout tabs = screen.findViewById(R.id.tablayout);
        RecyclerView list = screen.findViewById(R.id.fragment);
        // The classes come as tabs; the first is chosen and its people (白班) shown.
        StandIn.await(() -> tabs.getTabCount() == 2 && list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        // Lets the list lay out, so findViewHolderForAdapterPosition finds a bound row.
        StandIn.settle();
        assertEquals("白班", tabs.getTabAt(0).getText().toString());
        assertEquals("夜班", tabs.getTabAt(1).getText().toString());
        assertEquals(3, list.getAdapter().getItemCount());
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("王五", text(row, R.id.name));
        // idcard shows the userCode, the same code the search below matches on.
        assertEquals("E001", text(row, R.id.idcard));
        assertEquals("500.00", text(row, R.id.money));
        assertEquals(R.mipmap.icon_nan, image(row, R.id.sex));

        // Only those still in progress.
        screen.findViewById(R.id.jinxingzhong).performClick();
        StandIn.await(() -> list.getAdapter().getItemCount() == 1);
        // The toggle's image switches to the selected icon while the filter is on.
        assertEquals(R.mipmap.select_t, image(screen.getWindow().getDecorView(), R.id.jinxingzhong_img));
        tabs.getTabAt(1).select();
        // The filter stays on across tabs, and the second class has nobody in progress.
        StandIn.await(() -> list.getAdapter().getItemCount() == 0);
        Thread.sleep(650); // the toggle ignores a second tap within 600 ms
        screen.findViewById(R.id.jinxingzhong).performClick();
        // Turning the filter off shows the second class's single person.
        StandIn.await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("赵六", text(list.findViewHolderForAdapterPosition(0).itemView, R.id.name));

        // Search by userCode with Enter; a code nobody has finds no one.
        tabs.getTabAt(0).select();
        // Back on the first tab with the filter off, all three people return.
        StandIn.await(() -> list.getAdapter().getItemCount() == 3);
        EditText search = screen.findViewById(R.id.search);
        search.setText("E008");
        enter(search);
        StandIn.await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("陈一", text(list.findViewHolderForAdapterPosition(0).itemView, R.id.name));
        assertEquals(R.mipmap.icon_yiwancheng, image(list.findViewHolderForAdapterPosition(0).itemView, R.id.type));
        search.setText("E999");
        enter(search);
        StandIn.await(() -> list.getAdapter().getItemCount() == 0);
    }

    private static void enter(EditText search) {
        // Both press and release are sent, so the search fires whichever of the two the screen's
        // key handling acts on.
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
    }
}
