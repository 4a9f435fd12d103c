/*
 * Robolectric tests for the home fragment, hosted in a bare activity. They cover three things: the
 * rolling notice built from the signed-in user's messages, the dropping of late replies once
 * fragments are removed, and the entry views that start other screens. setUp resets the backend,
 * signs in and attaches a fresh fragment with a tap counter, so each test starts from the same
 * seeded state.
 */
package com.example.hz.getmoney.IndexFragment;

import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.example.hz.getmoney.IndexFragment.NewFunction.Activity.QiandaoActivity;
import com.example.hz.getmoney.IndexFragment.NewFunction.Fragment.ChoujiangFragment;
import com.example.hz.getmoney.R;
import com.example.hz.getmoney.StandIn;
import com.example.hz.getmoney.Views.UpRollView;

import com.alibaba.fastjson.JSONArray;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import standin.Backend;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The home tab: the rolling notice of the user's messages (J13) and the entries it opens. */
@RunWith(RobolectricTestRunner.class)
public class IndexFragmentTest {
    private Backend backend;
    private AppCompatActivity host;
    /**
     * This is a one-element array so the lambda passed to setClick can increment it, which a plain
     * local int would not allow because it would not be effectively final.
     */
    private final int[] clicks = new int[1];
    private IndexFragment index;

    @Before
    public void setUp() throws Exception {
        backend = StandIn.fresh();
        StandIn.signIn("13800000001");
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        index = new IndexFragment();
        // A tap on a notice item must reach this callback; the first test reads the count
        // afterwards.
        index.setClick(() -> clicks[0]++);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, index).commitNow();
    }

    @Test
    public void theNoticeRollsTheLoadedMessagesAndATapGoesToTheHost() throws Exception {
        // the user's messages, two to an item; here three, as the stand-in holds them
        JSONArray all = backend.db.getJSONObject("mine").getJSONArray("messages");
        // The expected lines come from the seeded data rather than being hard-coded: only messages
        // whose userCode is U1001 count, and each is prefixed with the dot and two spaces the
        // notice shows.
        List<String> mine = new ArrayList<>();
        for (int i = 0; i < all.size(); i++) {
            if ("U1001".equals(all.getJSONObject(i).getString("userCode"))) {
                mine.add("·  " + all.getJSONObject(i).getString("companyName"));
            }
        }
        assertEquals(3, mine.size());
        UpRollView roll = host.findViewById(R.id.vf1);
        // Three messages at two per item give two items: the first holds messages 0 and 1, and the
        // second holds message 2 with its second line hidden.
        StandIn.await(() -> roll.getChildCount() == 2);
        assertEquals(mine.get(0), ((TextView) roll.getChildAt(0).findViewById(R.id.tv1)).getText().toString());
        assertEquals(mine.get(1), ((TextView) roll.getChildAt(0).findViewById(R.id.tv2)).getText().toString());
        assertEquals(mine.get(2), ((TextView) roll.getChildAt(1).findViewById(R.id.tv1)).getText().toString());
        assertEquals(View.GONE, roll.getChildAt(1).findViewById(R.id.tv2).getVisibility());

        roll.getChildAt(0).performClick();
        assertEquals(1, clicks[0]);
    }

    @Test
    public void aRollAnsweredAfterItsFragmentLeftIsDropped() throws Exception {
        ChoujiangFragment winners = new ChoujiangFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, winners).commitNow();
        // both leave before their answers arrive
        host.getSupportFragmentManager().beginTransaction().remove(index).remove(winners).commitNow();
        // Both fragments were removed in one transaction, then pending replies are let through;
        // the test passes only if nothing throws and no fragment is left behind.
        StandIn.settle();
        assertEquals(0, host.getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void eachEntryOpensItsScreen() {
        // These are parallel arrays: clicking entries[i] must start screens[i], and
        // getNextStartedActivity consumes one started intent per call, so each check sees only the
        // click just made.
        int[] entries = {R.id.index_card, R.id.index_withdraw, R.id.index_withdraw_log, R.id.index_income_log, R.id.index_checkin};
        Class<?>[] screens = {MoneyCardActivity.class, GetMoneyActivity.class, GetListActivity.class,
                InMoneyListActivity.class, QiandaoActivity.class};
        for (int i = 0; i < entries.length; i++) {
            host.findViewById(entries[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
