/*
 * These Robolectric tests cover salary approvals (flag "1") and advance approvals (flag "2") in
 * ShenpiActivity. The list lives in a fragment in R.id.fragment and is reached through findList,
 * not by an id. Rows open ShenpiDetailsActivity, which shows progress steps and attachments and
 * records a decision; approval() then checks examineStatus in the backend ("20" approved, "30"
 * rejected). Attachments are checked by fetching the address a viewer receives and comparing it
 * with the file in Backend.FILES. Each test starts from a fresh backend with 13800000001 signed
 * in; one test signs in the user without approval rights.
 */
package com.example.hz.getmoney.MineFragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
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

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;

import standin.Backend;

import static com.example.hz.getmoney.MineFragment.Screens.count;
import static com.example.hz.getmoney.MineFragment.Screens.layout;
import static com.example.hz.getmoney.MineFragment.Screens.row;
import static com.example.hz.getmoney.MineFragment.Screens.click;
import static com.example.hz.getmoney.MineFragment.Screens.text;
import static com.example.hz.getmoney.MineFragment.Screens.texts;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Salary and advance approvals: the paged lists, the detail with progress and attachment, decisions. */
@RunWith(RobolectricTestRunner.class)
public class ShenpiTest {
    /**
     * Backend state from StandIn.fresh(); approval() reads its approvals list, and one test
     * changes a record through it.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = StandIn.fresh();
        StandIn.signIn("13800000001");
    }

    /**
     * Builds and sets up the approval screen; "1" opens salary approvals and "2" opens advance
     * approvals.
     */
    private ActivityController<ShenpiActivity> open(String flag) {
        return Robolectric.buildActivity(ShenpiActivity.class,
                new Intent().putExtra("flag", flag)).setup();
    }

    /**
     * Depth-first search for the first RecyclerView under v, or null if there is none.
     */
    private static RecyclerView findList(View v) {
        if (v instanceof RecyclerView) {
            return (RecyclerView) v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = findList(((android.view.ViewGroup) v).getChildAt(i));
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
    }

    /**
     * Linear search of the backend's approvals by code; returns the first match or null, and one
     * test edits the record it returns.
     */
    private JSONObject approval(String code) {
        JSONArray all = backend.db.getJSONObject("mine").getJSONArray("approvals");
        for (int i = 0; i < all.size(); i++) {
            if (code.equals(all.getJSONObject(i).getString("code"))) {
                return all.getJSONObject(i);
            }
        }
        return null;
    }

    /**
     * Taps the row, checks that the started intent targets ShenpiDetailsActivity, and builds that
     * activity from the intent so it gets the row's extras.
     */
    private ShenpiDetailsActivity openRow(ShenpiActivity a, int position) {
        RecyclerView list = findList(a.findViewById(R.id.fragment));
        row(a, list, position).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ShenpiDetailsActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(ShenpiDetailsActivity.class, next).setup().get();
    }

    private void confirm() {
        // Here the dialog is the support AlertDialog, found through ShadowDialog. It must be
        // showing before its positive button is clicked directly.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(true, dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void salaryListPagesAtTheEndAndRefreshesToPageOne() throws Exception {
        ShenpiActivity a = open("1").get();
        RecyclerView list = findList(a.findViewById(R.id.fragment));
        // The first page holds 10 rows.
        StandIn.await(() -> count(list) == 10);
        View first = row(a, list, 0);
        assertTrue(texts(first).containsAll(java.util.Arrays.asList("发薪企业", "发薪金额", "江南电子有限公司", "41000.00", "去审批")));
        // The end of the list shows: page 2 (the last two pending) is added.
        layout(a);
        // A large scroll reaches the end of the list, which must add page 2: its two pending rows
        // bring the count from 10 to 12.
        list.scrollBy(0, 100000);
        StandIn.await(() -> count(list) == 12);
        assertTrue(texts(row(a, list, 11)).contains("12月工资表12.xlsx"));
        // Back at the top, pull to refresh: page 1 again, alone.
        row(a, list, 0);
        ((ShenpiListFragment) a.getSupportFragmentManager().findFragmentById(R.id.fragment)).refreshData();
        // refreshData must reset the list to page 1 alone. settle and the second count make sure
        // no late page 2 adds rows back.
        StandIn.await(() -> count(list) == 10);
        StandIn.settle();
        assertEquals(10, count(list));
    }

    @Test
    public void approveSalaryShowsProgressThenMovesToDecided() throws Exception {
        ActivityController<ShenpiActivity> c = open("1");
        ShenpiActivity a = c.get();
        StandIn.await(() -> count(findList(a.findViewById(R.id.fragment))) == 10);
        ShenpiDetailsActivity d = openRow(a, 0);
        // The first salary approval covers 21 people, is still to decide and has no attachment, so
        // the attachment row is hidden.
        assertEquals("21人", text(d, R.id.people_number));
        assertEquals("去审批", text(d, R.id.type));
        assertEquals(View.GONE, d.findViewById(R.id.fujian_lin).getVisibility());
        RecyclerView steps = d.findViewById(R.id.recycleView);
        // The progress list has two steps; the second is the one in progress.
        StandIn.await(() -> count(steps) == 2);
        assertTrue(texts(row(d, steps, 1)).contains("处理状态: 审批中"));

        click(d.findViewById(R.id.btn_tongguo));
        confirm();
        StandIn.await(d::isFinishing);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        // The approve decision is stored as status 20 on GZ2026120001.
        assertEquals("20", approval("GZ2026120001").getString("examineStatus"));

        // Back on the list: it reloads; the decided tab has it as approved.
        c.pause().resume();
        StandIn.await(() -> count(findList(a.findViewById(R.id.fragment))) == 10);
        // Switches to the decided tab; settle lets the tab change and the load start before the
        // list is looked up again.
        click(a.findViewById(R.id.yishenpi));
        StandIn.settle();
        RecyclerView decided = findList(a.findViewById(R.id.fragment));
        StandIn.await(() -> count(decided) == 2);
        // Two rows are decided, and the second is the one just approved.
        assertTrue(texts(row(a, decided, 1)).contains("已通过"));
    }

    @Test
    public void advanceRejectedShowsRejectedAndOpensAttachments() throws Exception {
        ShenpiActivity a = open("2").get();
        StandIn.await(() -> count(findList(a.findViewById(R.id.fragment))) == 1);
        ShenpiDetailsActivity d = openRow(a, 0);
        // An advance hides the salary amount and shows its two amounts with 元 appended, for
        // example 30000.00元.
        assertEquals(View.GONE, d.findViewById(R.id.faxin_money).getVisibility());
        assertEquals("30000.00元", text(d, R.id.DF_money));
        assertEquals("5000.00元", text(d, R.id.QK_money));
        // A PDF goes to the document viewer, which hands it to the phone's viewer.
        click(d.findViewById(R.id.fujian_lin));
        Intent pdf = shadowOf(d).getNextStartedActivity();
        assertEquals(PDFviewActivity.class.getName(), pdf.getComponent().getClassName());
        PDFviewActivity viewer = Robolectric.buildActivity(PDFviewActivity.class, pdf).setup().get();
        Intent handed = shadowOf(viewer).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, handed.getAction());
        // The viewer hands the PDF on with ACTION_VIEW, and fetching that address must return the
        // same bytes as the file the backend serves.
        assertArrayEquals(served("df2026120001.pdf"), fetch(handed.getDataString()));
        // Once it has handed the file on, the viewer finishes.
        assertTrue(viewer.isFinishing());

        click(d.findViewById(R.id.btn_jujue));
        confirm();
        StandIn.await(d::isFinishing);
        // The reject decision is stored as status 30.
        assertEquals("30", approval("DF2026120001").getString("examineStatus"));

        // The decided tab: both rejected; the detail says so and offers no decision.
        click(a.findViewById(R.id.yishenpi));
        StandIn.settle();
        RecyclerView decided = findList(a.findViewById(R.id.fragment));
        StandIn.await(() -> count(decided) == 2);
        assertTrue(texts(row(a, decided, 1)).contains("已拒绝"));
        ShenpiDetailsActivity done = openRow(a, 1);
        assertEquals("已拒绝", text(done, R.id.type));
        // A decided approval hides the part that holds the decision buttons.
        assertEquals(View.GONE, done.findViewById(R.id.wei_LIN).getVisibility());
        // A picture goes to the web page viewer.
        click(done.findViewById(R.id.fujian_lin));
        Intent web = shadowOf(done).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("文件查看", web.getStringExtra("title"));
        // The image attachment opens the web page viewer with the title 文件查看, and its url serves
        // the same bytes as the file.
        assertArrayEquals(served("df2026120002.jpg"), fetch(web.getStringExtra("url")));
    }

    private static byte[] served(String name) throws Exception {
        // Reads the named file from the backend's file directory.
        return Files.readAllBytes(Paths.get(Backend.FILES, name));
    }

    /** What the address answers, as a viewer would fetch it. */
    private static byte[] fetch(String url) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        // The address must answer 200 before its body is read in full.
        assertEquals(200, c.getResponseCode());
        try (InputStream in = c.getInputStream()) {
            return Backend.readAll(in);
        }
    }

    @Test
    public void approvalListsComeBackAfterTheSystemRecreatesThem() throws Exception {
        ActivityController<ShenpiActivity> c = open("2");
        StandIn.await(() -> count(findList(c.get().findViewById(R.id.fragment))) == 1);
        // After the system recreates the screen, the list must load again to its one pending row.
        c.recreate();
        StandIn.await(() -> count(findList(c.get().findViewById(R.id.fragment))) == 1);

        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new ShenpiListFragmentOld("2", "1"), "old").commitNow();
        host.recreate();
        ShenpiListFragmentOld old = (ShenpiListFragmentOld) host.get().getSupportFragmentManager().findFragmentByTag("old");
        assertEquals("2", old.code);
        assertEquals("1", old.flag);
    }

    @Test
    public void decidingWhatAnotherApproverDecidedShowsTheError() throws Exception {
        ShenpiActivity a = open("1").get();
        StandIn.await(() -> count(findList(a.findViewById(R.id.fragment))) == 10);
        ShenpiDetailsActivity d = openRow(a, 1);
        // The record is marked decided after the details screen opened, so the approve decision
        // reaches an approval already handled.
        approval("GZ2026120002").put("examineStatus", "20");
        click(d.findViewById(R.id.btn_tongguo));
        confirm();
        // The server's message appears in an AlertDialog, not a toast, and the details screen
        // stays open.
        StandIn.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("该审批已处理"));
        assertFalse(d.isFinishing());
    }

    @Test
    public void userWithoutApprovalRightsGetsTheServersWord() throws Exception {
        StandIn.signIn("13800000002");
        ShenpiActivity a = open("1").get();
        // The second user gets the server's no-rights message as a toast, and the list stays
        // empty.
        StandIn.await(() -> "无审批权限".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, count(findList(a.findViewById(R.id.fragment))));
    }
}
