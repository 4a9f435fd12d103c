/*
 * Robolectric tests for becoming an agent. They run against the Backend that StandIn.fresh()
 * returns, after signing in by phone number before each test. The first test drives the intro
 * screen's scroll tint and its button. The second fills the application form step by step: a
 * validation toast, the company list dialog and two time pickers. It then checks the single
 * application stored in the backend's db.
 */
package com.example.hz.getmoney.GetMoneyFragment;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.hz.getmoney.GetMoneyFragment.Activity.BecomeDailiActivity;
import com.example.hz.getmoney.GetMoneyFragment.Activity.BecomeDetails;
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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Becoming an agent: the intro page and the application form. */
@RunWith(RobolectricTestRunner.class)
public class BecomeAgentTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = StandIn.fresh();
        StandIn.signIn("13800000002");
    }

    @Test
    public void introTintsTheBarWhileScrolledAndLeadsToTheForm() throws Exception {
        // setup() takes the activity through create, start and resume, so its views exist and its
        // listeners are set.
        Activity intro = Robolectric.buildActivity(BecomeDailiActivity.class).setup().get();
        ScrollView scroll = intro.findViewById(R.id.ScrollView);
        Toolbar bar = intro.findViewById(R.id.toolbar);
        // At 400 px down, the bar is fully opaque in the tint colour.
        scroll.scrollTo(0, 400);
        assertEquals(Color.argb(255, 22, 27, 46), ((ColorDrawable) bar.getBackground()).getColor());
        scroll.scrollTo(0, 30); // back near the top: the bar is see-through again
        assertEquals(Color.TRANSPARENT, ((ColorDrawable) bar.getBackground()).getColor());

        // The button starts the form and finishes the intro.
        intro.findViewById(R.id.btn).performClick();
        assertEquals(BecomeDetails.class.getName(),
                shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
        assertTrue(intro.isFinishing());
    }

    @Test
    public void applicationFormSendsTheApplication() throws Exception {
        Activity form = Robolectric.buildActivity(BecomeDetails.class).setup().get();
        ((EditText) form.findViewById(R.id.phone)).setText("13900001111");
        // With only the phone filled in, commit stops at the name check and shows a toast.
        form.findViewById(R.id.commit).performClick();
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());

        ((EditText) form.findViewById(R.id.name)).setText("王小明");
        form.findViewById(R.id.hezuo).performClick();
        // The company list appears only after its data arrives, so the test waits for the dialog.
        StandIn.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog companies = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(2, companies.getListView().getAdapter().getCount());
        // Position 1 is the second company. Its name fills the field, and its code BR02 is what
        // gets sent.
        companies.getListView().performItemClick(null, 1, 1);
        assertEquals("华南分公司", ((TextView) form.findViewById(R.id.hezuo)).getText().toString());

        form.findViewById(R.id.date_start).performClick();
        TimePickerDialog start = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // Times come back zero-padded: 9 and 30 give "09:30", and 18 and 0 give "18:00".
        start.updateTime(9, 30);
        start.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        form.findViewById(R.id.date_end).performClick();
        TimePickerDialog end = (TimePickerDialog) ShadowDialog.getLatestDialog();
        end.updateTime(18, 0);
        end.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("09:30", ((TextView) form.findViewById(R.id.date_start)).getText().toString());

        Thread.sleep(650); // the button ignores a second tap within 600 ms
        form.findViewById(R.id.commit).performClick();
        // The test waits for the form to finish before reading what the backend stored.
        StandIn.await(form::isFinishing);
        JSONArray applications = backend.db.getJSONObject("money").getJSONArray("applications");
        // Exactly one entry shows that the earlier, rejected tap stored nothing.
        assertEquals(1, applications.size());
        JSONObject sent = applications.getJSONObject(0);
        // The user signed in with 13800000002 is expected to be sent as U1002.
        assertEquals("U1002", sent.getString("userCode"));
        assertEquals("王小明", sent.getString("customName"));
        assertEquals("13900001111", sent.getString("customTel"));
        assertEquals("BR02", sent.getString("branchOfficeCode"));
        assertEquals("09:30", sent.getString("customEasyAnswerCallsTimeStart"));
        assertEquals("18:00", sent.getString("customEasyAnswerCallsTimeEnd"));
    }
}
