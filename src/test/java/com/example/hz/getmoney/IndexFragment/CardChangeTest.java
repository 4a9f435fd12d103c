/*
 * Covers changing the bound card across two screens. CheckPayPassActivity checks the pay password
 * stored at setUp through Screens.payPassword, and AlterCardActivity takes the new card. A wrong
 * password keeps the check screen open behind an AlertDialog, while the right one finishes it and
 * starts AlterCardActivity. The form refuses an empty submit, fills in the bank from the card
 * number, and on success stores account, bank and type "5" on user U1001.
 */
package com.example.hz.getmoney.IndexFragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.example.hz.getmoney.R;
import com.example.hz.getmoney.StandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.Backend;

import static com.example.hz.getmoney.IndexFragment.Screens.click;
import static com.example.hz.getmoney.IndexFragment.Screens.text;
import static com.example.hz.getmoney.IndexFragment.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** J5 changing the card: the pay password is checked, then the new card's form. */
@RunWith(RobolectricTestRunner.class)
public class CardChangeTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = StandIn.fresh();
        StandIn.signIn("13800000001").put("payPassword", Screens.payPassword("135790"));
    }

    @Test
    public void thePayPasswordSetEarlierOpensTheForm() throws Exception {
        // With the "string" extra set to "1", a correct password leads on to AlterCardActivity.
        Intent fromCard = new Intent(RuntimeEnvironment.getApplication(), CheckPayPassActivity.class).putExtra("string", "1");
        CheckPayPassActivity activity = Robolectric.buildActivity(CheckPayPassActivity.class, fromCard).setup().get();
        EditText password = activity.findViewById(R.id.pswView);

        // One digit off the stored password.
        password.setText("135791");
        click(activity, R.id.commit);
        StandIn.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertEquals("支付密码错误", ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        // A wrong password is reported in a dialog and leaves the screen open for another try.
        assertFalse(activity.isFinishing());

        password.setText("135790");
        click(activity, R.id.commit);
        StandIn.await(activity::isFinishing);
        assertEquals("验证成功", ShadowToast.getTextOfLatestToast());
        assertEquals(AlterCardActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theFormNeedsEveryFieldThenChangesTheCard() throws Exception {
        AlterCardActivity activity = Robolectric.buildActivity(AlterCardActivity.class).setup().get();
        // The form opens behind an AlertDialog; its negative button dismisses it before the holder
        // hint is awaited.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE));
        StandIn.await(() -> "*银行卡开户人必须为张三".equals(text(activity, R.id.text)));

        click(activity, R.id.Submit_btn);
        assertEquals("所有内容均为必填,请确认后在做提交", ShadowToast.getTextOfLatestToast());

        type(activity, R.id.kahao, "6225880012345678901");
        StandIn.await(() -> "招商银行".equals(text(activity, R.id.kaihu)));
        type(activity, R.id.Phone, "13800000001");
        Screens.smsCode(activity, backend, "13800000001");
        // The holder name typed here is the one the hint asked for.
        type(activity, R.id.name, "张三");
        type(activity, R.id.shenfenzhenghao, "110101199001011234");
        click(activity, R.id.Submit_btn);
        StandIn.await(activity::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        JSONObject user = backend.userByCode("U1001");
        assertEquals("6225880012345678901", user.getString("account"));
        assertEquals("招商银行", user.getString("bank"));
        assertEquals("5", user.getString("type"));
    }
}
