/*
 * Drives the money tab and its two overview fragments under Robolectric, against the backend that
 * each setUp gets from StandIn.fresh(). Each case signs a user in with an agentType and hosts a
 * fragment in a bare AppCompatActivity through open(). It then reads the tab's child fragment,
 * dialogs, toasts, started intents and view text. Across the cases, type "0" lands on
 * YuangongFragment and is sent to BecomeDailiActivity when it switches, "1" stays on DailiFragment
 * and is refused the employee view, and "2" can switch both ways. open() replaces controller,
 * activity and tab, so shown() and click() act on the latest screen.
 */
package com.example.hz.getmoney.GetMoneyFragment;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.example.hz.getmoney.GetMoneyFragment.Activity.BecomeDailiActivity;
import com.example.hz.getmoney.GetMoneyFragment.Activity.FirmListActivity;
import com.example.hz.getmoney.GetMoneyFragment.Fragment.DailiFragment;
import com.example.hz.getmoney.GetMoneyFragment.Fragment.YuangongFragment;
import com.example.hz.getmoney.R;
import com.example.hz.getmoney.StandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The money tab: which view it picks, switching identity, the agent and the employee overviews. */
@RunWith(RobolectricTestRunner.class)
public class MoneyTabTest {
    /**
     * Kept so agentOverview can edit the backend's db directly and change what the next load
     * returns.
     */
    private Backend backend;
    private AppCompatActivity activity;
    private ActivityController<AppCompatActivity> controller;
    /**
     * The fragment under test. shown() reads its child manager, and the recreate case points this
     * at the restored instance.
     */
    private Fragment tab;

    @Before
    public void setUp() throws Exception {
        // Runs before every case, so db edits made by one case do not carry into the next.
        backend = StandIn.fresh();
    }

    /** Signs the user in (with this agent type) and opens the fragment as the tab's host would. */
    private void open(String phone, String agentType, Fragment fragment) {
        // signIn hands back the signed-in user record, and the agentType put on it is what decides
        // which view the tab ends on.
        StandIn.signIn(phone).put("agentType", agentType);
        controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        activity = controller.get();
        tab = fragment;
        // commitNow attaches the fragment synchronously, so its views exist for the lookups that
        // follow; each case still waits for the fragment's own loading.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    }

    /** The view the tab shows: its own child in its R.id.fragment. */
    private Fragment shown() {
        // The chosen view is added to the tab's child manager, so the activity's manager would not
        // find it.
        return tab.getChildFragmentManager().findFragmentById(R.id.fragment);
    }

    private String text(View root, int id) {
        // Fails the case at this lookup if the id is missing or is not a TextView.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private void click(int id) throws InterruptedException {
        Thread.sleep(650); // the tab's buttons ignore a second tap within 600 ms
        activity.findViewById(id).performClick();
        // Lets the work started by the tap finish before the caller inspects dialogs, toasts or
        // the shown view.
        StandIn.settle();
    }

    @Test
    public void theAgentTypePicksTheView() throws Exception {
        open("13800000002", "0", new GetMoneyFragment());
        // Awaited rather than checked at once, because the tab first shows the agent view and only
        // switches when the type comes back.
        StandIn.await(() -> shown() instanceof YuangongFragment);

        // A type the tab does not know ("3", no permission) leaves the agent view it opened with.
        open("13800000001", "3", new GetMoneyFragment());
        // settle instead of await: the expected outcome is that nothing changes, so there is no
        // condition to wait for.
        StandIn.settle();
        assertTrue(shown() instanceof DailiFragment);
    }

    @Test
    public void theViewBelongsToTheTabAndALateAgentTypeIsSafe() throws Exception {
        // The chosen view is the tab's child: it goes with the tab and comes back with it.
        open("13800000002", "0", new GetMoneyFragment());
        StandIn.await(() -> shown() instanceof YuangongFragment);
        // recreate destroys and rebuilds the activity, and the fragment manager restores the tab
        // together with its child.
        controller.recreate();
        activity = controller.get();
        // The old tab reference belongs to the destroyed activity, so the restored tab is looked
        // up again in the host container.
        tab = activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        StandIn.await(() -> shown() instanceof YuangongFragment);
        // Shows the view lives only under the tab and not in the activity's own manager.
        assertNull(activity.getSupportFragmentManager().findFragmentById(R.id.fragment));

        // The agent type answers after the screen saved its state, or after it closed.
        open("13800000002", "0", new GetMoneyFragment());
        // With state already saved, the reply to the type request arrives late. This step has no
        // assertion and passes as long as handling that reply throws nothing.
        controller.pause().saveInstanceState(new android.os.Bundle()).stop();
        StandIn.settle();
        controller.start().resume();
        // After resume the view chosen from the late reply still appears.
        StandIn.await(() -> shown() instanceof YuangongFragment);
        open("13800000002", "0", new GetMoneyFragment());
        // Destroyed before the reply is settled. Again only the absence of an exception is
        // checked.
        controller.pause().stop().destroy();
        StandIn.settle();
    }

    @Test
    public void switchingIdentity() throws Exception {
        // Type "2" is allowed both views, so the switch dialog can go either way.
        open("13800000002", "2", new GetMoneyFragment());
        StandIn.settle();
        click(R.id.qiehuan);
        ShadowDialog.getLatestDialog().findViewById(R.id.yuangonglin).performClick();
        StandIn.await(() -> shown() instanceof YuangongFragment);
        // Picking a view must also close the dialog.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        click(R.id.qiehuan);
        ShadowDialog.getLatestDialog().findViewById(R.id.daililin).performClick();
        StandIn.await(() -> shown() instanceof DailiFragment);

        // An agent only ("1") is refused the employee view.
        open("13800000001", "1", new GetMoneyFragment());
        StandIn.settle();
        click(R.id.qiehuan);
        ShadowDialog.getLatestDialog().findViewById(R.id.yuangonglin).performClick();
        StandIn.settle();
        assertEquals("您还不是员工", ShadowToast.getTextOfLatestToast());
        // A refusal leaves the dialog open and the agent view in place.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(shown() instanceof DailiFragment);
    }

    @Test
    public void anEmployeeIsSentToTheAgentIntro() throws Exception {
        open("13800000002", "0", new GetMoneyFragment());
        StandIn.await(() -> shown() instanceof YuangongFragment);
        // Clears recorded dialogs, so the null check below can prove the switch opened none.
        ShadowDialog.reset();
        click(R.id.qiehuan);

        assertEquals("您还不是代理商", ShadowToast.getTextOfLatestToast());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BecomeDailiActivity.class.getName(), next.getComponent().getClassName());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void agentOverview() throws Exception {
        open("13800000001", "1", new DailiFragment());
        RecyclerView list = activity.findViewById(R.id.dailirecycleView);
        // Waits on both the adapter and the total's text, since either may arrive first and every
        // assert below reads one of them.
        StandIn.await(() -> list.getAdapter() != null && text(activity.getWindow().getDecorView(), R.id.leiji_j).length() > 0);
        View root = activity.getWindow().getDecorView();
        assertEquals("5600.00", text(root, R.id.leiji_j));
        assertEquals("1200.00", text(root, R.id.benyue_j));
        assertEquals("0.00", text(root, R.id.benzhou_j)); // the server has no fee this week: ""
        assertEquals("¥1600.00", text(root, R.id.yifanfei_j));
        assertEquals("¥2250.00", text(root, R.id.shengyu));
        assertEquals(2, list.getAdapter().getItemCount());
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("2026年12月", text(row, R.id.time));
        assertEquals("已返费到账 ¥ 1000.00元,剩余 ¥ 1950.00元", text(row, R.id.content));
        row.performClick();
        Intent firms = shadowOf(activity).getNextStartedActivity();
        assertEquals(FirmListActivity.class.getName(), firms.getComponent().getClassName());
        // The row's displayed month is passed on as date, and type is "0" while the first tab is
        // selected.
        assertEquals("2026年12月", firms.getStringExtra("date"));
        assertEquals("0", firms.getStringExtra("type"));

        android.support.design.widget.TabLayout tabs = activity.findViewById(R.id.tablayout);
        // Selecting the second tab reloads header and list: the list drops to one row, whose
        // remainder is 0.00.
        tabs.getTabAt(1).select();
        StandIn.await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("¥300.00", text(root, R.id.yifanfei_j));
        assertEquals("已返费到账 ¥ 300.00元,剩余 ¥ 0.00元",
                text(list.findViewHolderForAdapterPosition(0).itemView, R.id.content));

        // Pull to refresh shows what the server holds now.
        backend.db.getJSONObject("money").getJSONObject("fees").getJSONObject("U1001").getJSONObject("1").put("weekFee", "80.00");
        SwipeRefreshLayout swipe = activity.findViewById(R.id.Swipe);
        // Calling the listener directly does not start the spinner, so it is set first. Waiting
        // for it to stop then proves the fragment clears it when the load ends.
        swipe.setRefreshing(true);
        refreshListener(swipe).onRefresh();
        StandIn.await(() -> !swipe.isRefreshing());
        StandIn.await(() -> text(root, R.id.benzhou_j).equals("80.00"));
    }

    private static SwipeRefreshLayout.OnRefreshListener refreshListener(SwipeRefreshLayout swipe) throws Exception {
        // SwipeRefreshLayout exposes no getter for its listener, so the private mListener field is
        // read by reflection to reach the one the fragment registered.
        java.lang.reflect.Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
        f.setAccessible(true);
        return (SwipeRefreshLayout.OnRefreshListener) f.get(swipe);
    }

    @Test
    public void employeeOverview() throws Exception {
        open("13800000002", "2", new YuangongFragment());
        ExpandableListView list = activity.findViewById(R.id.listview);
        StandIn.await(() -> list.getExpandableListAdapter() != null);
        View root = activity.getWindow().getDecorView();
        assertEquals("900.00", text(root, R.id.leiji));
        assertEquals("0.00", text(root, R.id.benyue));
        assertEquals(1, list.getExpandableListAdapter().getGroupCount());
        // Once the group is expanded, the list's rows are the group header at index 0 and its
        // first child at index 1.
        list.expandGroup(0);
        StandIn.settle();
        assertEquals("华东制造有限公司", text(list.getChildAt(0), R.id.group_item_name));
        assertEquals("返费批次编号: PC20261201", text(list.getChildAt(0), R.id.pihao));
        View job = list.getChildAt(1);
        assertEquals("在职", text(job, R.id.zailizhi));
        assertEquals("已体检", text(job, R.id.tijianjieguo));
        assertEquals("25天", text(job, R.id.zhubudaka));
        // lizhi_lin is GONE for the first status here and VISIBLE for the second status checked
        // below, where lizhidate is filled.
        assertEquals(View.GONE, job.findViewById(R.id.lizhi_lin).getVisibility());
        // Each child row holds its own nested ExpandableListView, here with two groups.
        ExpandableListView refunds = job.findViewById(R.id.listview);
        assertEquals(2, refunds.getExpandableListAdapter().getGroupCount());

        android.support.design.widget.TabLayout tabs = activity.findViewById(R.id.tablayout);
        tabs.getTabAt(1).select();
        // Waits on the first group's inFactoryName instead of a count, since a count alone would
        // not show that the list was replaced.
        StandIn.await(() -> "江南电子有限公司".equals(((com.example.hz.getmoney.GetMoneyFragment.Bean.YuangongListBean)
                list.getExpandableListAdapter().getGroup(0)).inFactoryName));
        list.expandGroup(0);
        StandIn.settle();
        job = list.getChildAt(1);
        assertEquals("已离职", text(job, R.id.zailizhi));
        assertEquals("未体检", text(job, R.id.tijianjieguo));
        assertEquals("", text(job, R.id.tijiandate)); // no examination date: shown empty
        assertEquals("2026-10-15", text(job, R.id.lizhidate));
        assertEquals(View.VISIBLE, job.findViewById(R.id.lizhi_lin).getVisibility());

        // A refresh that fails stops the spinner and says why.
        com.example.hz.getmoney.api.User.getInstance().token = "expired";
        SwipeRefreshLayout swipe = activity.findViewById(R.id.Swipe);
        swipe.setRefreshing(true);
        refreshListener(swipe).onRefresh();
        StandIn.await(() -> !swipe.isRefreshing());
        assertEquals("登录已失效,请重新登录", ShadowToast.getTextOfLatestToast());
    }
}
