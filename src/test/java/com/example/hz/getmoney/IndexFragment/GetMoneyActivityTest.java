/*
 * Follows one withdrawal from GetMoneyActivity through GetSucceedActivity and SucceedActivity to
 * the GetListActivity log, for user U1001, whose pay password is set at setUp. The amount is
 * checked on submit and paid with Screens.payWith, and the new balance is read back from the
 * backend. Each later screen is built from the intent the screen before it started, so the chain
 * holds only if each start is recorded where the case looks for it.
 */
package com.example.hz.getmoney.IndexFragment;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.example.hz.getmoney.R;
import com.example.hz.getmoney.StandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import standin.Backend;

import static com.example.hz.getmoney.IndexFragment.Screens.click;
import static com.example.hz.getmoney.IndexFragment.Screens.text;
import static com.example.hz.getmoney.IndexFragment.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** J8 withdrawing to the card, J9 the success screens, on to the log where it shows. */
@RunWith(RobolectricTestRunner.class)
public class GetMoneyActivityTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = StandIn.fresh();
        StandIn.signIn("13800000001").put("payPassword", Screens.payPassword("112233"));
    }

    @Test
    public void aWithdrawalLowersTheBalanceAndShowsInTheLog() throws Exception {
        GetMoneyActivity activity = Robolectric.buildActivity(GetMoneyActivity.class).setup().get();
        StandIn.await(() -> "可用余额: 1200.00".equals(text(activity, R.id.have_money))
                && "尾号为445".equals(text(activity, R.id.card_number)));
        assertEquals("中国工商银行", text(activity, R.id.card_type));
        // The bank icon is compared by the resource id its background drawable was created from.
        assertEquals(R.mipmap.list_bank_headleft_01, shadowOf(activity.findViewById(R.id.img).getBackground()).getCreatedFromResId());

        type(activity, R.id.want_money, "0");
        click(activity, R.id.submit_btn);
        assertEquals("金额不能为0", ShadowToast.getTextOfLatestToast());
        // 60000 is refused with the single-withdrawal limit toast.
        type(activity, R.id.want_money, "60000");
        click(activity, R.id.submit_btn);
        assertEquals("单笔金额不能大于五万元", ShadowToast.getTextOfLatestToast());

        // 200.5 passes the checks, and Screens.payWith enters the pay password for the payment
        // step.
        type(activity, R.id.want_money, "200.5");
        click(activity, R.id.submit_btn);
        Screens.payWith(activity, "112233");
        StandIn.await(activity::isFinishing);
        assertEquals("申请提交成功", ShadowToast.getTextOfLatestToast());
        // 1200.00 minus 200.5 leaves 999.50.
        assertEquals("999.50", backend.userByCode("U1001").getString("balance"));

        // This start is looked up on the application's shadow rather than the activity's.
        Intent done = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GetSucceedActivity.class.getName(), done.getComponent().getClassName());
        GetSucceedActivity succeeded = Robolectric.buildActivity(GetSucceedActivity.class, done).setup().get();
        // Advancing the main looper by four seconds runs GetSucceedActivity's delayed step, which
        // starts SucceedActivity and finishes the screen.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SucceedActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(true, succeeded.isFinishing());

        SucceedActivity success = Robolectric.buildActivity(SucceedActivity.class, next).setup().get();
        click(success, R.id.getList);
        GetListActivity log = Robolectric.buildActivity(GetListActivity.class,
                shadowOf(success).getNextStartedActivity()).setup().get();
        // rows(log) can be null before the log loads, hence the null check before its adapter is
        // read. The total shows the 200.5 withdrawal with two decimals.
        StandIn.await(() -> "总支出: 200.50元".equals(text(log, R.id.money)) && MonthLogsTest.rows(log) != null
                && MonthLogsTest.rows(log).getAdapter().getItemCount() == 1);
        RecyclerView rows = MonthLogsTest.rows(log);
        assertEquals("200.50", MonthLogsTest.cell(rows, 0, R.id.money));
        assertEquals("转出中", MonthLogsTest.cell(rows, 0, R.id.state));
    }
}
