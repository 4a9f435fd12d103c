package com.example.hz.getmoney.IndexFragment;

import com.example.hz.getmoney.R;
import com.example.hz.getmoney.StandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.Backend;

import static com.example.hz.getmoney.IndexFragment.Screens.click;
import static com.example.hz.getmoney.IndexFragment.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** J7 setting the pay password: twice the same six digits. */
@RunWith(RobolectricTestRunner.class)
public class PayPassActivityTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = StandIn.fresh();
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
        StandIn.settle();
        assertNull(backend.userByCode("U1002").getString("payPassword"));

        type(activity, R.id.pass, "123456");
        type(activity, R.id.pass1, "123456");
        click(activity, R.id.Submit_btn);
        StandIn.await(activity::isFinishing);
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Screens.payPassword("123456"), backend.userByCode("U1002").getString("payPassword"));
    }
}
