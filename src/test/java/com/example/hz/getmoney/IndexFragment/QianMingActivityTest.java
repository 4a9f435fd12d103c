/*
 * Tests for the signature screen. A drawn stroke is uploaded and the screen finishes with the
 * upload's reference, a wiped pad sends nothing, and a failed upload keeps the screen open with an
 * error toast.
 */
package com.example.hz.getmoney.IndexFragment;

import android.Manifest;
import android.app.Activity;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.example.hz.getmoney.R;
import com.example.hz.getmoney.StandIn;
import com.example.hz.getmoney.Views.SignatureView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.Backend;

import static com.example.hz.getmoney.IndexFragment.Screens.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J3 drawing a signature and uploading it. */
@RunWith(RobolectricTestRunner.class)
public class QianMingActivityTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = StandIn.fresh();
        StandIn.signIn("13800000001");
        // Storage and camera permissions are granted and the public pictures directory is created
        // before any screen starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).mkdirs();
    }

    private static void stroke(View view) {
        // One stroke: down, move and up share the down time t, with event times 10 ms apart and
        // three distinct points, so the pad has a line to keep.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 80, 60, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 120, 40, 0));
    }

    @Test
    public void aDrawnSignatureIsUploadedAndHandedBack() throws Exception {
        QianMingActivity activity = Robolectric.buildActivity(QianMingActivity.class).setup().get();
        SignatureView pad = activity.findViewById(R.id.signature_view);

        // drawn, then wiped: nothing to send
        stroke(pad);
        // Wiping the pad leaves no bitmap, so commit sends nothing: the screen stays and the
        // backend's uploads are still empty.
        click(activity, R.id.chonghui);
        assertNull(pad.getSignatureBitmap());
        click(activity, R.id.commit);
        StandIn.settle();
        assertFalse(activity.isFinishing());
        assertTrue(backend.db.getJSONObject("index").getJSONObject("uploads").isEmpty());

        Thread.sleep(700); // the commit button takes one click in 600 ms
        stroke(pad);
        click(activity, R.id.commit);
        StandIn.await(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The result extra "data" is the key of the upload record, whose userCode must be U1001;
        // the key also contains the signed-in phone number.
        String ref = shadowOf(activity).getResultIntent().getStringExtra("data");
        assertEquals("U1001", backend.db.getJSONObject("index").getJSONObject("uploads")
                .getJSONObject(ref).getString("userCode"));
        assertTrue(ref.contains("13800000001"));
    }

    @Test
    public void aFailedUploadSaysWhyAndStays() throws Exception {
        QianMingActivity activity = Robolectric.buildActivity(QianMingActivity.class).setup().get();
        // The backend is stopped before committing, so the upload fails.
        backend.stop();
        stroke(activity.findViewById(R.id.signature_view));
        click(activity, R.id.commit);
        StandIn.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("网络错误"));
        assertFalse(activity.isFinishing());
    }
}
