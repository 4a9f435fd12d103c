/*
 * Tests for the bank-card screen against a backend reset before each test. With a bound card it
 * shows the bank, the masked number and the change entry; without one it shows the add entry and a
 * single notice. A long press unbinds the card only after the right pay password. Each test signs
 * in its own phone number, since the card state belongs to that user.
 */
package com.example.hz.getmoney.IndexFragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.example.hz.getmoney.R;
import com.example.hz.getmoney.StandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.Backend;

import static com.example.hz.getmoney.IndexFragment.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** J1 the bank-card overview, J6 unbinding the card with the pay password. */
@RunWith(RobolectricTestRunner.class)
public class MoneyCardActivityTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = StandIn.fresh();
    }

    @Test
    public void theBoundCardShowsWithItsBankAndLastDigits() throws Exception {
        // This number's user, U1001, has a bound card in the seeded data, so the card view is
        // expected to turn visible.
        StandIn.signIn("13800000001");
        MoneyCardActivity activity = Robolectric.buildActivity(MoneyCardActivity.class).setup().get();
        View card = activity.findViewById(R.id.card_lin);
        StandIn.await(() -> card.getVisibility() == View.VISIBLE);
        assertEquals("中国工商银行", text(activity, R.id.item_card_name));
        // Only the trailing digits of the number show; the rest are masked groups.
        assertEquals("*** **** **** **** 445", text(activity, R.id.item_card_number));
        assertEquals(R.mipmap.bank_car_1, shadowOf(card.getBackground()).getCreatedFromResId());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.alter_card).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.add_card).getVisibility());

        Screens.click(activity, R.id.alter_card);
        Intent check = shadowOf(activity).getNextStartedActivity();
        assertEquals(CheckPayPassActivity.class.getName(), check.getComponent().getClassName());
        assertEquals("1", check.getStringExtra("string"));
    }

    @Test
    public void withoutACardTheAddEntryShowsAndTheNoticeOnce() throws Exception {
        // This number's user has no card, so the add entry shows instead of the card.
        StandIn.signIn("13800000002");
        MoneyCardActivity activity = Robolectric.buildActivity(MoneyCardActivity.class).setup().get();
        StandIn.await(() -> activity.findViewById(R.id.add_card).getVisibility() == View.VISIBLE);
        // Settling after the add entry appears lets any repeated reply run, so the count below
        // catches a notice shown twice; dialogs without a standard message view are skipped.
        StandIn.settle();
        int notices = 0;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            TextView message = d.findViewById(android.R.id.message);
            if (message != null && message.getText().toString().equals("已提交绑卡信息者，请五分钟后再操作")) {
                notices++;
            }
        }
        assertEquals(1, notices);
        assertEquals(View.GONE, activity.findViewById(R.id.card_lin).getVisibility());

        Screens.click(activity, R.id.add_card);
        assertEquals(AddCardActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aLongPressUnbindsTheCardOnceThePayPasswordIsRight() throws Exception {
        // The value returned by signIn takes a pay password in the backend's encoding from
        // Screens.payPassword, so the dialog's entry is compared against "246810".
        StandIn.signIn("13800000001").put("payPassword", Screens.payPassword("246810"));
        MoneyCardActivity activity = Robolectric.buildActivity(MoneyCardActivity.class).setup().get();
        View card = activity.findViewById(R.id.card_lin);
        StandIn.await(() -> card.getVisibility() == View.VISIBLE);

        // a wrong password is refused and the card stays
        card.performLongClick();
        // The positive button of the confirmation dialog opened by the long press leads to the
        // pay-password dialog that payWith fills.
        Screens.click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        Screens.payWith(activity, "111111");
        // The wait ends on the error dialog with the wrong-password message; the account of U1001
        // must then still be set.
        StandIn.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().findViewById(android.R.id.message) != null
                && "支付密码错误".equals(((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString()));
        assertNotNull(backend.userByCode("U1001").getString("account"));

        card.performLongClick();
        Screens.click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        Screens.payWith(activity, "246810");
        // With the right password the card is gone: the add entry shows, the card view is hidden
        // and the user's account is cleared in the backend.
        StandIn.await(() -> activity.findViewById(R.id.add_card).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, card.getVisibility());
        assertNull(backend.userByCode("U1001").getString("account"));
    }
}
