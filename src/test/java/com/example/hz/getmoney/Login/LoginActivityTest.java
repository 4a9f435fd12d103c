/*
 * Exercises LoginActivity and ForgetPassActivity under Robolectric against the Backend that
 * StandIn.fresh returns. The boolean isfer in the shared preferences file "is" decides whether the
 * consent dialog appears, so most tests call consented first to store false there. Sign-in,
 * registration and password reset are driven by typing into the EditTexts and tapping buttons.
 * Because the server answers asynchronously, each flow waits with StandIn.await for a dialog, a
 * backend map entry or the activity finishing. It then checks toasts, started intents, the User
 * singleton, the JPush preferences and the stored backend record.
 */
package com.example.hz.getmoney.Login;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;

import com.example.hz.getmoney.MainActivity;
import com.example.hz.getmoney.MineFragment.WebViewActivity;
import com.example.hz.getmoney.R;
import com.example.hz.getmoney.StandIn;
import com.example.hz.getmoney.api.User;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.jpush.android.api.JPushInterface;
import standin.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        // The captchas and sms maps of this backend hold the codes the screens ask for, so tests
        // read them to fill in the dialogs and fields.
        backend = StandIn.fresh();
    }

    private static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /** The login screen after the first launch's consent was given. */
    private LoginActivity consented() {
        // commit writes synchronously, so the value is in place before the activity reads it
        // during setup; false marks consent as already given.
        prefs("is").edit().putBoolean("isfer", false).commit();
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private static void type(LoginActivity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void firstLaunchAsksConsent_declineCloses_acceptStartsPush() {
        // A first launch has no isfer value, so the consent dialog appears; declining it finishes
        // the screen.
        LoginActivity declined = Robolectric.buildActivity(LoginActivity.class).setup().get();
        StandIn.tap(ShadowDialog.getLatestDialog().findViewById(R.id.quxiao));
        assertTrue(declined.isFinishing());
        // Reading with a default of true passes whether the key is absent or true; either way the
        // next launch below asks again.
        assertTrue(prefs("is").getBoolean("isfer", true));

        LoginActivity accepted = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Dialog consent = ShadowDialog.getLatestDialog();
        StandIn.tap(consent.findViewById(R.id.queren));
        // Accepting dismisses the dialog and keeps the screen open, then stores false and sets the
        // auth and init flags in the JPush preferences.
        assertFalse(consent.isShowing());
        assertFalse(accepted.isFinishing());
        assertFalse(prefs("is").getBoolean("isfer", true));
        assertTrue(prefs(JPushInterface.PREFS).getBoolean("auth", false));
        assertTrue(prefs(JPushInterface.PREFS).getBoolean("init", false));

        Robolectric.buildActivity(LoginActivity.class).setup();
        // A third launch shows no new dialog: the latest one is still the accepted consent dialog.
        assertEquals(consent, ShadowDialog.getLatestDialog());
    }

    @Test
    public void tabsSwitchBetweenTheLoginAndRegisterPanels() {
        LoginActivity a = consented();
        // The register tab shows sign_Lin and hides login_Lin; the login tab reverses that.
        StandIn.tap(a.findViewById(R.id.top_sign_btn));
        assertEquals(View.VISIBLE, a.findViewById(R.id.sign_Lin).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.login_Lin).getVisibility());
        StandIn.tap(a.findViewById(R.id.top_login_btn));
        assertEquals(View.VISIBLE, a.findViewById(R.id.login_Lin).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.sign_Lin).getVisibility());
    }

    @Test
    public void signInChecksTheLengthShowsTheServersRefusalThenOpensTheMainScreen() throws Exception {
        LoginActivity a = consented();
        type(a, R.id.login_phone, "13800000001");
        // Five characters fail the local length check, so the toast appears without any request.
        type(a, R.id.login_pass, "abc12");
        StandIn.tap(a.findViewById(R.id.login_btn));
        assertEquals("密码必须大于6位", ShadowToast.getTextOfLatestToast());

        type(a, R.id.login_pass, "abc123456");
        StandIn.tap(a.findViewById(R.id.login_btn));
        // A password that is long enough but wrong reaches the server, whose refusal arrives later
        // in a support AlertDialog whose message view holds the server's text.
        StandIn.await(() -> ShadowDialog.getLatestDialog() instanceof android.support.v7.app.AlertDialog);
        android.widget.TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("账号或密码错误", message.getText().toString());
        // A refused sign-in starts no activity.
        assertNull(shadowOf(a).getNextStartedActivity());

        type(a, R.id.login_pass, "abc12345");
        StandIn.tap(a.findViewById(R.id.login_btn));
        StandIn.await(a::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // The token the backend holds for this user, the user id and the JPush alias all come from
        // the successful sign-in; the alias equals the user id.
        assertEquals(backend.userByPhone("13800000001").getString("token"), User.getInstance().token);
        assertEquals("U1001", User.getInstance().userId);
        assertEquals("U1001", prefs(JPushInterface.PREFS).getString("alias", null));
    }

    @Test
    public void registerGetsTheSmsCodeThroughTheCaptchaAndNeedsAStrongPasswordAndTheAgreement() throws Exception {
        LoginActivity a = consented();
        StandIn.tap(a.findViewById(R.id.top_sign_btn));
        // The phone format is checked locally before any captcha request.
        type(a, R.id.sign_phone, "12345");
        StandIn.tap(a.findViewById(R.id.sign_verify_btn));
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());

        type(a, R.id.sign_phone, "13900000009");
        StandIn.tap(a.findViewById(R.id.sign_verify_btn));
        // The captcha dialog is awaited together with the backend having made a captcha for this
        // phone, so its code can be read next.
        StandIn.await(() -> backend.captchas.containsKey("13900000009") && ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing());
        Dialog captcha = ShadowDialog.getLatestDialog();
        ((EditText) captcha.findViewById(R.id.edittext)).setText(backend.captchas.get("13900000009"));
        StandIn.tap(captcha.findViewById(R.id.button));
        StandIn.await(() -> backend.sms.containsKey("13900000009")
                && ((android.widget.Button) a.findViewById(R.id.sign_verify_btn)).getText().toString().endsWith("s"));
        assertFalse(a.findViewById(R.id.sign_verify_btn).isClickable());

        type(a, R.id.sign_verify, backend.sms.get("13900000009"));
        type(a, R.id.sign_pass1, "abcdefg");
        type(a, R.id.sign_pass2, "abcdefg");
        StandIn.tap(a.findViewById(R.id.sign_btn));
        // Seven lowercase letters fail the strength rule, which asks for upper and lower case
        // letters and a special sign.
        assertEquals("密码安全程度不高,必须包含大小写字母和特殊符号,请去重置您的密码", ShadowToast.getTextOfLatestToast());

        type(a, R.id.sign_pass1, "Abc123!x");
        type(a, R.id.sign_pass2, "Abc123!x");
        Thread.sleep(650); // the button takes a tap 600 ms after the last at the earliest
        StandIn.tap(a.findViewById(R.id.sign_btn));
        // A strong password still fails until the agreement box deal_btn is ticked.
        assertEquals("请同意协议", ShadowToast.getTextOfLatestToast());

        StandIn.tap(a.findViewById(R.id.deal_btn));
        Thread.sleep(650);
        StandIn.tap(a.findViewById(R.id.sign_btn));
        StandIn.await(a::isFinishing);
        // The backend stores the password from the form, and the User singleton carries the new
        // phone.
        assertEquals("Abc123!x", backend.userByPhone("13900000009").getString("password"));
        assertEquals("13900000009", User.getInstance().phone);
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void termsPrivacyAndForgotPasswordOpenTheirScreens() {
        LoginActivity a = consented();
        StandIn.tap(a.findViewById(R.id.top_sign_btn));
        StandIn.tap(a.findViewById(R.id.deal_text));
        Intent terms = shadowOf(a).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), terms.getComponent().getClassName());
        assertEquals("服务条款", terms.getStringExtra("title"));
        StandIn.tap(a.findViewById(R.id.deal_text2));
        assertEquals("隐私协议", shadowOf(a).getNextStartedActivity().getStringExtra("title"));
        StandIn.tap(a.findViewById(R.id.forget_pass));
        assertEquals(ForgetPassActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void forgotPasswordSetsTheNewPasswordWithTheSmsCode() throws Exception {
        ForgetPassActivity a = Robolectric.buildActivity(ForgetPassActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.forget_phone)).setText("13800000001");
        StandIn.tap(a.findViewById(R.id.forget_verify_btn));
        // Unlike registration, this wait covers only the dialog showing before the captcha is
        // typed in.
        StandIn.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog captcha = ShadowDialog.getLatestDialog();
        ((EditText) captcha.findViewById(R.id.edittext)).setText(backend.captchas.get("13800000001"));
        StandIn.tap(captcha.findViewById(R.id.button));
        StandIn.await(() -> backend.sms.containsKey("13800000001"));

        ((EditText) a.findViewById(R.id.forget_verify)).setText(backend.sms.get("13800000001"));
        ((EditText) a.findViewById(R.id.forget_pass1)).setText("newpass99");
        ((EditText) a.findViewById(R.id.forget_pass2)).setText("newpass98");
        // The two new passwords differ in their last digit, so the reset stops locally with a
        // mismatch toast.
        StandIn.tap(a.findViewById(R.id.forget_btn));
        assertEquals("两次密码不一致", ShadowToast.getTextOfLatestToast());

        ((EditText) a.findViewById(R.id.forget_pass2)).setText("newpass99");
        StandIn.tap(a.findViewById(R.id.forget_btn));
        StandIn.await(a::isFinishing);
        // After the matching retry, the backend holds the new password for this user and a success
        // toast follows.
        assertEquals("newpass99", backend.userByPhone("13800000001").getString("password"));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void twoBackPressesCloseEveryScreen() {
        LoginActivity a = consented();
        // The first press only warns with a toast; a second press right after finishes the screen.
        a.onBackPressed();
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }
}
