package com.example.hz.getmoney.MsgFragment;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONObject;
import com.example.hz.getmoney.MsgFragment.Activity.MessageDetailsActivity2;
import com.example.hz.getmoney.MsgFragment.Activity.MsgDetailsActivity3;
import com.example.hz.getmoney.R;
import com.example.hz.getmoney.StandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import standin.Backend;

import static com.example.hz.getmoney.MineFragment.Screens.count;
import static com.example.hz.getmoney.MineFragment.Screens.row;
import static com.example.hz.getmoney.MineFragment.Screens.text;
import static com.example.hz.getmoney.MineFragment.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The messages tab: the list, its three detail screens, and a reload when the tab shows again. */
@RunWith(RobolectricTestRunner.class)
public class MsgTest {
    private Backend backend;
    private AppCompatActivity host;
    private MsgFragment tab;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        backend = StandIn.fresh();
        StandIn.signIn("13800000001");
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        tab = new MsgFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        list = find(host.findViewById(R.id.msg_list));
        StandIn.await(() -> count(list) == 3);
    }

    private static RecyclerView find(View v) {
        if (v instanceof RecyclerView) {
            return (RecyclerView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            RecyclerView r = find(((ViewGroup) v).getChildAt(i));
            if (r != null) {
                return r;
            }
        }
        return null;
    }

    private Intent open(int position) {
        row(host, list, position).performClick();
        return shadowOf(host).getNextStartedActivity();
    }

    @Test
    public void eachKindOfMessageOpensItsDetail() throws Exception {
        assertEquals(Arrays.asList("收益到账通知", "2026-12-01 09:30:00"), texts(row(host, list, 0)));
        assertEquals("返费目标达成", texts(row(host, list, 1)).get(0));
        assertEquals("返费到账", texts(row(host, list, 2)).get(0));

        MsgDetailsActivity income = Robolectric.buildActivity(MsgDetailsActivity.class, open(0)).setup().get();
        assertEquals("350.00", text(income, R.id.money));
        assertEquals("华东制造有限公司", text(income, R.id.pingtai));
        assertEquals("收入", text(income, R.id.type));

        MessageDetailsActivity2 target = Robolectric.buildActivity(MessageDetailsActivity2.class, open(1)).setup().get();
        assertEquals("2026-12-03 14:05:00", text(target, R.id.date));
        StandIn.await(() -> "¥120.00".equals(text(target, R.id.money)));
        assertEquals("满勤30天返费", text(target, R.id.renwu));
        assertEquals("FB2026120001", text(target, R.id.pici));

        MsgDetailsActivity3 paid = Robolectric.buildActivity(MsgDetailsActivity3.class, open(2)).setup().get();
        StandIn.await(() -> "¥80.00".equals(text(paid, R.id.money)));
        assertEquals("2026-12-05", text(paid, R.id.dazhangdate));
        assertEquals("华东制造有限公司", text(paid, R.id.qiye));
    }

    @Test
    public void refundMessageWithoutARecordOrDataShowsOnlyItsDate() throws Exception {
        backend.db.getJSONObject("mine").getJSONArray("userRefunds").clear();
        MessageDetailsActivity2 target = Robolectric.buildActivity(MessageDetailsActivity2.class, open(1)).setup().get();
        StandIn.settle();
        assertEquals("2026-12-03 14:05:00", text(target, R.id.date));
        assertEquals("", text(target, R.id.money));

        // An answer without data: both refund screens still show their message's date.
        backend.service("userRefund/selectUserRefundList", r -> null);
        MessageDetailsActivity2 again = Robolectric.buildActivity(MessageDetailsActivity2.class, open(1)).setup().get();
        MsgDetailsActivity3 paid = Robolectric.buildActivity(MsgDetailsActivity3.class, open(2)).setup().get();
        StandIn.settle();
        assertEquals("2026-12-03 14:05:00", text(again, R.id.date));
        assertEquals("2026-12-05 10:00:00", text(paid, R.id.time));
        assertEquals("", text(paid, R.id.money));
    }

    @Test
    public void tabShownAgainHasTheNewMessage() throws Exception {
        JSONObject msg = new JSONObject();
        msg.put("userCode", "U1001");
        msg.put("msgType", "6");
        msg.put("createTime", "2026-12-10 08:00:00");
        backend.db.getJSONObject("mine").getJSONArray("messages").add(0, msg);
        host.getSupportFragmentManager().beginTransaction().hide(tab).commitNow();
        host.getSupportFragmentManager().beginTransaction().show(tab).commitNow();
        StandIn.await(() -> count(list) == 4);
        assertTrue(texts(row(host, list, 0)).contains("2026-12-10 08:00:00"));
    }
}
