/*
 * Walks the card-binding screen from its opening notice to a successful submit for the user signed
 * in at setUp, then reads the stored user back from the backend. Typing the card number fills in
 * the bank and locks the field. Screens.smsCode completes the code step, and the agreement, the
 * protocol link and the signature result each gate or feed the submit. With no pay password set, a
 * successful bind moves on to PayPassActivity.
 */
package com.example.hz.getmoney.IndexFragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.example.hz.getmoney.MineFragment.WebViewActivity;
import com.example.hz.getmoney.R;
import com.example.hz.getmoney.StandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.Backend;

import static com.example.hz.getmoney.IndexFragment.Screens.click;
import static com.example.hz.getmoney.IndexFragment.Screens.text;
import static com.example.hz.getmoney.IndexFragment.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J2 binding a card: bank lookup, captcha then SMS code, signature, agreements. */
@RunWith(RobolectricTestRunner.class)
public class AddCardActivityTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = StandIn.fresh();
        StandIn.signIn("13800000002");
    }

    @Test
    public void aFilledFormWithSignatureAndAgreementBindsTheCard() throws Exception {
        AddCardActivity activity = Robolectric.buildActivity(AddCardActivity.class).setup().get();
        AlertDialog notice = (AlertDialog) ShadowDialog.getLatestDialog();
        // The notice's positive button opens the help page.
        click(notice.getButton(DialogInterface.BUTTON_POSITIVE));
        Intent help = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), help.getComponent().getClassName());
        assertEquals("帮助", help.getStringExtra("title"));

        type(activity, R.id.name, "李四");
        type(activity, R.id.shenfenhao, "110101199202023456");
        type(activity, R.id.kahao, "6217000010012345678");
        StandIn.await(() -> "中国建设银行".equals(text(activity, R.id.kaihu)));
        // Once the bank has been found, the card number can no longer be edited.
        assertFalse(activity.findViewById(R.id.kahao).isEnabled());
        type(activity, R.id.mphone, "13800000002");
        Screens.smsCode(activity, backend, "13800000002");

        // not agreed yet: refused
        click(activity, R.id.Submit_btn);
        assertEquals("请同意协议", ShadowToast.getTextOfLatestToast());
        // deal_btn gives the agreement the first submit lacked; deal_text only opens the protocol
        // text.
        click(activity, R.id.deal_btn);
        click(activity, R.id.deal_text);
        assertEquals(ProtocolActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // the signature screen hands back what it uploaded
        click(activity, R.id.addqianming);
        ShadowActivity.IntentForResult sign = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(QianMingActivity.class.getName(), sign.intent.getComponent().getClassName());
        JSONObject upload = new JSONObject();
        upload.put("userCode", "U1002");
        // Stored before the result is delivered, so the path the screen receives already names an
        // upload for this userCode.
        backend.db.getJSONObject("index").getJSONObject("uploads").put("qianming/13800000002_1.png", upload);
        shadowOf(activity).receiveResult(sign.intent, Activity.RESULT_OK,
                new Intent().putExtra("data", "qianming/13800000002_1.png"));
        // style turns VISIBLE once a signature path has come back.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.style).getVisibility());

        click(activity, R.id.Submit_btn);
        StandIn.await(activity::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        JSONObject user = backend.userByCode("U1002");
        assertEquals("6217000010012345678", user.getString("account"));
        assertEquals("中国建设银行", user.getString("bank"));
        assertEquals("2", user.getString("type"));
        assertEquals("李四", user.getString("realName"));
        // no pay password yet: setting one comes next
        assertNull(user.getString("payPassword"));
        assertEquals(PayPassActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // No SMS entry remains in the backend once the card is bound.
        assertTrue(backend.sms.isEmpty());
    }
}
