/*
 * Tests for setting the pay password. The form refuses mismatched or non-six-digit entries locally
 * and stores a matching pair in the backend in encoded form. The second test follows the change
 * path from the mine tab through the old-password check to the setting screen, then has a
 * withdrawal accept the new password.
 */
package com.example.hz.getmoney.IndexFragment;

import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.example.hz.getmoney.MineFragment.MineFragment;
import com.example.hz.getmoney.R;
import com.example.hz.getmoney.StandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.Backend;

import static com.example.hz.getmoney.IndexFragment.Screens.click;
import static com.example.hz.getmoney.IndexFragment.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** J7 setting the pay password: twice the same six digits; changing it from the mine tab. */
@RunWith(RobolectricTestRunner.class)
public class PayPassActivityTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = StandIn.fresh();
        // This user, U1002, starts with no pay password, which the first test relies on.
        StandIn.signIn("13800000002");
    }

    @Test
    public void sixMatchingDigitsSetThePayPassword() throws Exception {
        PayPassActivity activity = Robolectric.buildActivity(PayPassActivity.class).setup().get();
        type(activity, R.id.pass, "123456");
        type(activity, R.id.pass1, "123465");
        click(activity, R.id.Submit_btn);
        assertEquals("两次密码不一样", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.pass, "12345");
        type(activity, R.id.pass1, "12345");
        click(activity, R.id.Submit_btn);
        assertEquals("密码只能为六位数", ShadowToast.getTextOfLatestToast());
        // Letting pending work run before the check shows that neither refused attempt reached the
        // backend.
        StandIn.settle();
        assertNull(backend.userByCode("U1002").getString("payPassword"));

        type(activity, R.id.pass, "123456");
        type(activity, R.id.pass1, "123456");
        click(activity, R.id.Submit_btn);
        StandIn.await(activity::isFinishing);
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        // The stored value is compared with Screens.payPassword, the same encoding the setting
        // screen applies.
        assertEquals(Screens.payPassword("123456"), backend.userByCode("U1002").getString("payPassword"));
    }

    @Test
    public void theMineTabChangesThePayPasswordThatAWithdrawalThenTakes() throws Exception {
        // Signs in as the card holder, replacing the setUp user, since the withdrawal later needs
        // a bound card.
        StandIn.signIn("13800000001");
        AppCompatActivity mine = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        mine.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MineFragment()).commitNow();
        click(mine, R.id.mine_pay_password);
        // Building the check screen from the intent the mine tab started keeps whatever extras
        // that intent carries; the setting screen below is built the same way.
        CheckPayPassActivity check = Robolectric.buildActivity(CheckPayPassActivity.class,
                shadowOf(mine).getNextStartedActivity()).setup().get();
        type(check, R.id.pswView, "654321");
        click(check, R.id.commit);
        StandIn.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertEquals("支付密码错误", ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        // the seeded card holder's pay password (README)
        type(check, R.id.pswView, "123456");
        click(check, R.id.commit);
        StandIn.await(check::isFinishing);

        PayPassActivity set = Robolectric.buildActivity(PayPassActivity.class,
                shadowOf(check).getNextStartedActivity()).setup().get();
        type(set, R.id.pass, "654321");
        type(set, R.id.pass1, "654321");
        click(set, R.id.Submit_btn);
        StandIn.await(set::isFinishing);

        GetMoneyActivity withdraw = Robolectric.buildActivity(GetMoneyActivity.class).setup().get();
        // Waiting for the card label shows the screen has loaded its card before the amount is
        // submitted.
        StandIn.await(() -> "尾号为445".equals(Screens.text(withdraw, R.id.card_number)));
        type(withdraw, R.id.want_money, "100");
        click(withdraw, R.id.submit_btn);
        Screens.payWith(withdraw, "654321");
        StandIn.await(withdraw::isFinishing);
        // Checking the balance after the 100 withdrawal shows the new password was accepted in
        // place of the seeded one.
        assertEquals("1100.00", backend.userByCode("U1001").getString("balance"));
    }
}
