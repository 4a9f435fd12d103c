package com.example.hz.getmoney;

import android.os.Looper;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.example.hz.getmoney.api.User;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;
import standin.Backend;

import static org.robolectric.Shadows.shadowOf;

/** Test helper: a fresh stand-in backend for each test, and waiting for its answers. */
public final class StandIn {
    /** Where the running backend's stop is kept: a system property, seen by every sandbox. */
    private static final String STOP = "standin.stop";
    private static Backend backend;

    private StandIn() {
    }

    /**
     * Stops the last backend and starts one from the seed data. Also turns ButterKnife's shared
     * click switch back on: a test that ended right after a tap, before the main looper ran,
     * leaves it off.
     */
    public static Backend fresh() throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        Object stop = System.getProperties().get(STOP);
        if (stop instanceof Runnable) {
            ((Runnable) stop).run();
        }
        backend = new Backend().start();
        System.getProperties().put(STOP, (Runnable) backend::stop);
        return backend;
    }

    /** Signs the seeded user with this phone in, as a login stores it. */
    public static JSONObject signIn(String phone) {
        JSONObject user = backend.userByPhone(phone);
        User.getInstance().token = backend.signIn(user);
        User.getInstance().phone = phone;
        User.getInstance().userId = user.getString("userCode");
        User.getInstance().save();
        return user;
    }

    /** Runs the main looper until the condition holds (answers arrive on it), for 10 s at most. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the stand-in backend");
            }
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Taps the view, then runs the main looper (ButterKnife takes the next tap only after that). */
    public static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets pending answers arrive: waits a moment, then runs the main looper. */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
