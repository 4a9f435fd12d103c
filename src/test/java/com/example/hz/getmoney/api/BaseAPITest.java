package com.example.hz.getmoney.api;

import com.example.hz.getmoney.Login.API.CheckPhoneAPI;
import com.example.hz.getmoney.Login.API.CheckloginAPI;
import com.example.hz.getmoney.Login.API.LoginAPI;
import com.example.hz.getmoney.StandIn;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import standin.Backend;
import top.onehundred.ppapi.APIListener;
import top.onehundred.ppapi.PPAPIListener;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class BaseAPITest {
    private Backend backend;
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        backend = StandIn.fresh();
    }

    private PPAPIListener recorder() {
        return new PPAPIListener() {
            @Override
            public void onStart() {
                events.add("start");
            }

            @Override
            public void onSuccess(String result) {
                events.add("success " + result);
            }

            @Override
            public void onFail(int code, String message) {
                events.add("fail " + message);
            }

            @Override
            public void onFinish() {
                events.add("finish");
            }
        };
    }

    @Test
    public void loginHandsTheTokenThenFinishes() throws Exception {
        LoginAPI api = new LoginAPI(RuntimeEnvironment.getApplication());
        api.mobile = "13800000001";
        api.password = "abc12345";
        api.doPost(recorder());
        StandIn.await(() -> events.contains("finish"));

        assertEquals(3, events.size());
        assertEquals("start", events.get(0));
        JSONObject data = new JSONObject(events.get(1).substring("success ".length()));
        assertEquals(backend.userByPhone("13800000001").getString("token"), data.getString("token"));
        assertEquals("U1001", data.getJSONObject("infoUserBank").getString("userCode"));
    }

    @Test
    public void wrongPasswordReachesOnFailWithTheServersMessage() throws Exception {
        LoginAPI api = new LoginAPI(RuntimeEnvironment.getApplication());
        api.mobile = "13800000001";
        api.password = "wrong-pass";
        api.doPost(recorder());
        StandIn.await(() -> events.contains("finish"));

        assertEquals("fail 账号或密码错误", events.get(1));
    }

    /** A listener that puts "ok" or the failure's message into out[i]. */
    private static APIListener into(final String[] out, final int i) {
        return new APIListener() {
            @Override
            public void onSuccess(String result) {
                out[i] = "ok";
            }

            @Override
            public void onFail(int code, String message) {
                out[i] = message;
            }
        };
    }

    @Test
    public void getParametersReachTheServer() throws Exception {
        final String[] answer = new String[2];
        CheckPhoneAPI known = new CheckPhoneAPI(RuntimeEnvironment.getApplication());
        known.mobile = "13800000001";
        known.isRegister = "1";
        known.doGet(into(answer, 0));
        CheckPhoneAPI fresh = new CheckPhoneAPI(RuntimeEnvironment.getApplication());
        fresh.mobile = "13900000009";
        fresh.isRegister = "1";
        fresh.doGet(into(answer, 1));
        StandIn.await(() -> answer[0] != null && answer[1] != null);

        assertEquals("该手机号已注册", answer[0]);
        assertEquals("ok", answer[1]);
    }

    @Test
    public void anOlderTokenIsSignedInElsewhere() throws Exception {
        StandIn.signIn("13800000001");
        String first = User.getInstance().token;
        StandIn.signIn("13800000001");
        User.getInstance().token = first;
        final String[] message = new String[1];
        new CheckloginAPI(RuntimeEnvironment.getApplication()).doPost(into(message, 0));
        StandIn.await(() -> message[0] != null);
        assertEquals(Backend.ELSEWHERE, message[0]);
    }
}
