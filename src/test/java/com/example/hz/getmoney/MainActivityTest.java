/*
 * Runs MainActivity under Robolectric after signing in through StandIn and checks its bottom tabs,
 * their access rules, the status bar, the version check with its update download, a sign-in
 * replaced elsewhere and the double back press. Tabs are compared through shown, which finds the
 * visible fragment in fl_container. Every tap is followed by StandIn.settle so that fragment
 * changes and answers are in place before the assertions. Version cases edit appAndroidVersion in
 * backend.db before calling open, because the dialog already exists when open returns.
 */
package com.example.hz.getmoney;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.example.hz.getmoney.GetMoneyFragment.GetMoneyFragment;
import com.example.hz.getmoney.IndexFragment.IndexFragment;
import com.example.hz.getmoney.IntegralFragment.IntegralFragment;
import com.example.hz.getmoney.Login.LoginActivity;
import com.example.hz.getmoney.MineFragment.MineFragment;
import com.example.hz.getmoney.MineFragment.VersionDialogFragment;
import com.example.hz.getmoney.MsgFragment.MsgFragment;
import com.example.hz.getmoney.api.User;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Paths;

import standin.Backend;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = StandIn.fresh();
    }

    /**
     * Signs in before building the activity, then settles so tests see the screen after its
     * startup work.
     */
    private MainActivity open(String phone) throws Exception {
        StandIn.signIn(phone);
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        StandIn.settle();
        return a;
    }

    /** The tab fragment that shows now. */
    private static Fragment shown(MainActivity a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            // A fragment counts only if it is added, not hidden and placed in fl_container; if
            // none matches, the result is null.
            if (f.isAdded() && !f.isHidden() && f.getId() == R.id.fl_container) {
                return f;
            }
        }
        return null;
    }

    private static void tap(MainActivity a, int id) throws Exception {
        a.findViewById(id).performClick();
        StandIn.settle();
    }

    @Test
    public void tabsShowTheirFragmentsAndMarkTheirButtons() throws Exception {
        MainActivity a = open("13800000001");
        assertTrue(shown(a) instanceof IndexFragment);
        assertTrue(a.findViewById(R.id.iv_index).isSelected());
        tap(a, R.id.ll_msg);
        assertTrue(shown(a) instanceof MsgFragment);
        assertTrue(a.findViewById(R.id.tv_msg).isSelected());
        // Selecting a tab also clears the selection on the index tab's views.
        assertFalse(a.findViewById(R.id.tv_index).isSelected());
        tap(a, R.id.ll_mine);
        assertTrue(shown(a) instanceof MineFragment);
        tap(a, R.id.ll_fanfei);
        assertTrue(shown(a) instanceof IntegralFragment);
        tap(a, R.id.ll_jifen);
        assertTrue(shown(a) instanceof GetMoneyFragment);
        tap(a, R.id.ll_index);
        assertTrue(shown(a) instanceof IndexFragment);
    }

    @Test
    public void pointsTabNeedsABoundCardAndMoneyTabAnAgentType() throws Exception {
        // This user gets agentType "3" in the backend before signing in; both taps that follow are
        // refused with toasts.
        backend.userByPhone("13800000002").put("agentType", "3");
        MainActivity a = open("13800000002");
        tap(a, R.id.ll_fanfei);
        assertEquals("请先绑定自己的银行卡！", ShadowToast.getTextOfLatestToast());
        tap(a, R.id.ll_jifen);
        assertEquals("您当前无权限,请联系您的业务员！", ShadowToast.getTextOfLatestToast());
        // Both refusals leave the index tab shown.
        assertTrue(shown(a) instanceof IndexFragment);
    }

    @Test
    public void aTabThatIsAnsweredAfterLeavingShowsOnReturn() throws Exception {
        StandIn.signIn("13800000001");
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        StandIn.settle();
        c.get().findViewById(R.id.ll_fanfei).performClick();
        // The tab's answer is settled only after the activity has been stopped with its state
        // saved, so the answer lands while the screen is in the background.
        c.pause().saveInstanceState(new Bundle()).stop();
        StandIn.settle();
        c.start().resume();
        // After the restart, the tab answered while the activity was stopped is the one shown.
        assertTrue(shown(c.get()) instanceof IntegralFragment);
    }

    @Test
    public void theStatusBarsDarkIconsStandOnALightBar() throws Exception {
        MainActivity a = open("13800000001");
        // The light-status-bar flag asks for dark icons, and a luminance above 0.5 confirms that
        // the bar colour behind them is light.
        assertTrue((a.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0);
        assertTrue(Color.luminance(a.getWindow().getStatusBarColor()) > 0.5f);
    }

    @Test
    public void aNewerVersionShowsTheUpdateDialogWithTheServersVersion() throws Exception {
        // Storage permissions are granted first, and the server version becomes "1.2" before the
        // screen opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        backend.db.getJSONObject("appAndroidVersion").put("versionCode", "1.2");
        MainActivity a = open("13800000001");
        VersionDialogFragment dialog = (VersionDialogFragment) a.getSupportFragmentManager()
                .findFragmentByTag("VersionDialogFragment");
        TextView version = dialog.getDialog().findViewById(R.id.version);
        // The dialog shows the version string from the server record.
        assertEquals("1.2", version.getText().toString());
        dialog.getDialog().findViewById(R.id.close).performClick();
        StandIn.settle();
        // After settling, closing has removed the dialog fragment from the manager.
        assertNull(a.getSupportFragmentManager().findFragmentByTag("VersionDialogFragment"));
    }

    @Test
    public void theUpdateDownloadsTheServedFileAndAMissingOneFails() throws Exception {
        Intent install = update("app.apk");
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The file opened for install must match, byte for byte, the file the backend serves from
        // Backend.FILES.
        assertArrayEquals(Files.readAllBytes(Paths.get(Backend.FILES, "app.apk")),
                Files.readAllBytes(Paths.get(install.getData().getPath())));

        // For a file the backend does not have, nothing is opened and a download-failure toast
        // appears.
        assertNull(update("missing.apk"));
        assertEquals("下载失败", ShadowToast.getTextOfLatestToast());
    }

    /** Takes a newer version at this file through 立即更新 and 开始; what is opened to install, if any. */
    private Intent update(String file) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        backend.db.getJSONObject("appAndroidVersion").fluentPut("versionCode", "1.2")
                .put("updateUrl", Backend.url("files/" + file));
        // Toasts are reset so that the wait below can take any toast as this download's outcome.
        ShadowToast.reset();
        MainActivity a = open("13800000001");
        VersionDialogFragment dialog = (VersionDialogFragment) a.getSupportFragmentManager()
                .findFragmentByTag("VersionDialogFragment");
        dialog.getDialog().findViewById(R.id.btn).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits for whichever comes first, an install intent or a toast; peek leaves the intent
        // queued so the next line can return it.
        StandIn.await(() -> shadowOf(a).peekNextStartedActivity() != null || ShadowToast.shownToastCount() > 0);
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void sameVersionShowsNoUpdateDialog() throws Exception {
        MainActivity a = open("13800000001");
        // With the backend's version left unchanged, no version dialog fragment is added.
        assertNull(a.getSupportFragmentManager().findFragmentByTag("VersionDialogFragment"));
    }

    @Test
    public void signedInElsewhereSendsBackToSignIn() throws Exception {
        MainActivity a = open("13800000001");
        String old = User.getInstance().token;
        // backend.signIn signs the same user in again; putting the old token back into User
        // afterwards makes the app's next request carry the token from before.
        backend.signIn(backend.userByPhone("13800000001"));
        User.getInstance().token = old;
        tap(a, R.id.ll_mine);
        assertEquals("您的账号已在其他设备登录,请重新登录", ShadowToast.getTextOfLatestToast());
        // The login screen is started on the application rather than the activity, so the intent
        // is read from the application's shadow.
        assertEquals(LoginActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void twoBackPressesClose() throws Exception {
        MainActivity a = open("13800000001");
        // The first press only warns; a second press right after finishes the activity.
        a.onBackPressed();
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }
}
