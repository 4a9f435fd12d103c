/*
 * These Robolectric tests cover the mine tab, the profile screen and the password screen, each run
 * against the backend built in setUp with user 13800000001 signed in. mineTab, openProfile and
 * passwordWithSms each build a screen and wait until its loaded data shows before returning it, so
 * the tests can assert at once. After a save, the tests read the signed-in user's JSONObject to
 * see what the backend stored. The password tests must get a screen from passwordWithSms first,
 * because only it walks through the captcha and SMS steps that a submit needs.
 */
package com.example.hz.getmoney.MineFragment;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.example.hz.getmoney.MineFragment.Fanfeishenpi.DailiShenpiActivity;
import com.example.hz.getmoney.MineFragment.Fanfeishenpi.FanfeiShenpiActivity;
import com.example.hz.getmoney.R;
import com.example.hz.getmoney.StandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;

import standin.Backend;

import static com.example.hz.getmoney.MineFragment.Screens.click;
import static com.example.hz.getmoney.MineFragment.Screens.text;
import static com.example.hz.getmoney.MineFragment.Screens.texts;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The mine tab and what it leads to: the profile and the password. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    /**
     * Backend state from StandIn.fresh(); the password helper reads its captchas and sms maps to
     * type the codes the screens ask for.
     */
    private Backend backend;
    /**
     * The record returned by signIn for 13800000001; the tests expect userName, sex, userAvatar
     * and password in it to change after a save.
     */
    private JSONObject user;

    /**
     * Runs before each test, so every test starts from a fresh backend with 13800000001 signed in;
     * a test that needs another user signs in again over this one.
     */
    @Before
    public void setUp() throws Exception {
        backend = StandIn.fresh();
        user = StandIn.signIn("13800000001");
    }

    /**
     * Hosts MineFragment in a bare AppCompatActivity. commitNow attaches it before returning, so
     * its views exist at once, and the wait for the name 张三 means the user data has reached the
     * views.
     */
    private AppCompatActivity mineTab() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MineFragment()).commitNow();
        StandIn.await(() -> "张三".equals(text(host, R.id.mine_name)));
        return host;
    }

    /**
     * Clicks the view and returns the next intent the activity started, or null if it started
     * none; each call takes one intent off the queue, so taps are checked one by one.
     */
    private Intent tap(Activity a, int id) {
        click(a.findViewById(id));
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void mineTabShowsTheUserAndLeadsToEveryScreen() throws Exception {
        AppCompatActivity a = mineTab();
        assertEquals("13800000001", text(a, R.id.mine_phone));
        // The approvals entry is waited for on its own rather than read once, since it may turn
        // visible only after the name is already shown.
        StandIn.await(() -> a.findViewById(R.id.mine_approvals).getVisibility() == View.VISIBLE);
        assertEquals(AlterMessageActivity.class.getName(), tap(a, R.id.mine_profile).getComponent().getClassName());
        assertEquals(AlterPassActivity.class.getName(), tap(a, R.id.mine_password).getComponent().getClassName());
        // The salary entry is checked only by its flag extra, "1"; the advance entry below opens
        // the same ShenpiActivity with flag "2".
        assertEquals("1", tap(a, R.id.mine_salary).getStringExtra("flag"));
        Intent advance = tap(a, R.id.mine_advance);
        assertEquals(ShenpiActivity.class.getName(), advance.getComponent().getClassName());
        assertEquals("2", advance.getStringExtra("flag"));
        assertEquals(FanfeiShenpiActivity.class.getName(), tap(a, R.id.mine_refund).getComponent().getClassName());
        assertEquals(DailiShenpiActivity.class.getName(), tap(a, R.id.mine_agent).getComponent().getClassName());
    }

    @Test
    public void userWhoDecidesNothingSeesNoApprovals() throws Exception {
        // Signs in the second user over the one from setUp before the fragment is built, so the
        // fragment loads 李四.
        StandIn.signIn("13800000002");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MineFragment()).commitNow();
        StandIn.await(() -> "李四".equals(text(host, R.id.mine_name)));
        // settle lets the queued work run out, so the GONE check below cannot pass merely because
        // an answer that would show the entry has not arrived yet.
        StandIn.settle();
        assertEquals(View.GONE, host.findViewById(R.id.mine_approvals).getVisibility());
    }

    @Test
    public void updateDialogRecreatedWithoutItsListenersDoesNotStayStuck() throws Exception {
        ActivityController<AppCompatActivity> c = Robolectric.buildActivity(AppCompatActivity.class).setup();
        // The two no-op lambdas are listeners held only in memory, which a recreated dialog
        // fragment cannot get back.
        VersionDialogFragment.getInstance("发现新版本", "1.修复问题", "1", "1.2").show(
                c.get().getSupportFragmentManager(), v -> { }, v -> { });
        StandIn.settle();
        assertTrue(c.get().getSupportFragmentManager().findFragmentByTag("VersionDialogFragment") != null);
        // Rotated: the host checks the version again and shows a new dialog with its listeners.
        c.recreate();
        StandIn.settle();
        // The dialog fragment the system would restore without its listeners must be gone, not
        // left showing buttons that do nothing.
        assertNull(c.get().getSupportFragmentManager().findFragmentByTag("VersionDialogFragment"));
    }

    private AlterMessageActivity openProfile() throws Exception {
        AlterMessageActivity a = Robolectric.buildActivity(AlterMessageActivity.class).setup().get();
        // Returns only once the name field has text, which means the profile has loaded.
        StandIn.await(() -> text(a, R.id.msg_name).length() > 0);
        return a;
    }

    @Test
    public void profileKeepsTheSexWhenOnlyTheNameChangesThenTakesAvatarAndSex() throws Exception {
        AlterMessageActivity a = openProfile();
        assertEquals("女", text(a, R.id.update_sex));
        // The view with id msg_birthday is expected to show the phone number.
        assertEquals("13800000001", text(a, R.id.msg_birthday));
        ((EditText) a.findViewById(R.id.msg_name)).setText("张小三");
        click(a.findViewById(R.id.msg_btn));
        StandIn.await(a::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("张小三", user.getString("userName"));
        // Only the name was edited, yet sex must stay "1", which this screen shows as 女; the save
        // has to send the existing sex along.
        assertEquals("1", user.getString("sex"));

        // Next load shows the new name; now a picture from the gallery and the other sex.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        AlterMessageActivity b = openProfile();
        assertEquals("张小三", text(b, R.id.msg_name));
        // With the storage and camera permissions granted just above, tapping the avatar starts a
        // pick activity for a result.
        click(b.findViewById(R.id.msg_img));
        Intent pick = shadowOf(b).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File picture = File.createTempFile("avatar", ".jpg");
        // Six arbitrary bytes written to a temp file; the uploaded avatar is later compared with
        // them byte for byte.
        byte[] bytes = {(byte) 0xFF, (byte) 0xD8, 1, 2, 3, 4};
        Files.write(picture.toPath(), bytes);
        Uri uri = Uri.parse("content://com.example.test.pictures/7");
        // The resolver answers the picked uri with a one-row cursor: column index 0 for any name,
        // and the temp file's path for any column, so a screen that resolves the uri to a file
        // path reaches the file.
        shadowOf(b.getContentResolver()).setCursor(uri, new BaseCursor() {
            @Override
            public int getColumnIndexOrThrow(String column) {
                return 0;
            }

            @Override
            public boolean moveToFirst() {
                return true;
            }

            @Override
            public String getString(int column) {
                return picture.getPath();
            }

            @Override
            public void close() {
            }
        });
        // Delivers RESULT_OK with the content uri for the pick intent, as if the user had chosen
        // the picture.
        shadowOf(b).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
        click(b.findViewById(R.id.update_sex));
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(texts(sheet.getWindow().getDecorView()).containsAll(Arrays.asList("选择性别", "女", "男")));
        // The sex sheet's entries are plain texts, so the option is found by its text and clicked.
        clickText(sheet.getWindow().getDecorView(), "男");
        assertFalse(sheet.isShowing());
        assertEquals("男", text(b, R.id.update_sex));
        click(b.findViewById(R.id.msg_btn));
        StandIn.await(b::isFinishing);
        // Choosing 男 saves sex "0", the counterpart of "1" for 女 above.
        assertEquals("0", user.getString("sex"));
        // userAvatar holds an address the backend serves; reading from it must give back the same
        // six bytes that were picked.
        try (InputStream in = new URL(user.getString("userAvatar")).openStream()) {
            byte[] served = new byte[bytes.length];
            assertEquals(bytes.length, in.read(served));
            assertArrayEquals(bytes, served);
        }
    }

    @Test
    public void tenCharacterNameShowsTheLimit() throws Exception {
        AlterMessageActivity a = openProfile();
        ((EditText) a.findViewById(R.id.msg_name)).setText("一二三四五六七八九十");
        assertEquals("名字最多输入十个字符哦", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Depth-first walk that clicks every TextView under root whose text equals the given text
     * exactly, so each match gets a click, not just the first.
     */
    private static void clickText(View root, String text) {
        if (root instanceof android.widget.TextView && text.equals(((android.widget.TextView) root).getText().toString())) {
            root.performClick();
        } else if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                clickText(((android.view.ViewGroup) root).getChildAt(i), text);
            }
        }
    }

    /**
     * Walks the whole verification path: the phone is prefilled, the captcha dialog is answered
     * with the code the backend holds, and the SMS code is typed only after the backend has
     * recorded one. It returns with new_pass empty for the caller to fill.
     */
    private AlterPassActivity passwordWithSms() throws Exception {
        AlterPassActivity a = Robolectric.buildActivity(AlterPassActivity.class).setup().get();
        assertEquals("13800000001", text(a, R.id.phone));
        click(a.findViewById(R.id.verify_btn));
        StandIn.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog captcha = ShadowDialog.getLatestDialog();
        ((EditText) captcha.findViewById(R.id.edittext)).setText(backend.captchas.get("13800000001"));
        click(captcha.findViewById(R.id.button));
        StandIn.await(() -> backend.sms.containsKey("13800000001"));
        // A button text ending in "s" marks the running countdown, which starts once the SMS
        // request succeeds.
        StandIn.await(() -> ((Button) a.findViewById(R.id.verify_btn)).getText().toString().endsWith("s"));
        ((EditText) a.findViewById(R.id.verify)).setText(backend.sms.get("13800000001"));
        ((EditText) a.findViewById(R.id.old_pass)).setText("abc12345");
        return a;
    }

    @Test
    public void passwordChangesWithCaptchaSmsAndOldPassword() throws Exception {
        AlterPassActivity a = passwordWithSms();
        ((EditText) a.findViewById(R.id.new_pass)).setText("newpass66");
        click(a.findViewById(R.id.Submit));
        StandIn.await(a::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // The new password reaches the stored user, and the SMS code for the phone is removed once
        // it has been used.
        assertEquals("newpass66", user.getString("password"));
        assertNull(backend.sms.get("13800000001"));
    }

    @Test
    public void shortNewPasswordIsRefusedBeforeSending() throws Exception {
        AlterPassActivity a = passwordWithSms();
        ((EditText) a.findViewById(R.id.new_pass)).setText("12345");
        click(a.findViewById(R.id.Submit));
        // Five characters are refused with a toast as soon as submit is tapped. settle then lets
        // any pending work run, so the unchanged password shows that nothing was sent.
        assertEquals("密码必须大于6位", ShadowToast.getTextOfLatestToast());
        StandIn.settle();
        assertFalse(a.isFinishing());
        assertEquals("abc12345", user.getString("password"));
    }
}
