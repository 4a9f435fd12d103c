// Replacement for KongzueUpdateSDK's UpdateUtil (com.kongzue.kongzueupdatesdk.v3), which no
// registry serves here; written from its callers. start(...) asks with the given texts, downloads
// the apk at the URL on a background thread (with a progress dialog and/or a notification, when
// asked for), then opens it for install: ACTION_VIEW of a file Uri with the apk mime type.
// Installing from targetSdk 26 on needs the REQUEST_INSTALL_PACKAGES permission in the manifest.
package com.kongzue.kongzueupdatesdk.v3;

import android.app.AlertDialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class UpdateUtil {
    public static final int STATUS_DOWNLOADING = 1, STATUS_DOWNLOADED = 2, STATUS_FAILED = 3,
            STATUS_CANCELLED = 4;
    private static final String CHANNEL = "update";
    private static final int NOTIFICATION_ID = 0x7570;

    /** Hears the download's status (one of the STATUS_ values) and progress in percent. */
    public interface OnUpdateStatusChangeListener {
        void onStatusChange(int status, int progress);
    }

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private OnUpdateStatusChangeListener listener;
    private String notificationTitle, notificationText;
    private String progressTitle, backgroundText, progressCancelText;
    private ProgressDialog progressDialog;
    private volatile boolean cancelled;

    public UpdateUtil(Context context) {
        this.context = context;
    }

    public UpdateUtil setOnUpdateStatusChangeListener(OnUpdateStatusChangeListener listener) {
        this.listener = listener;
        return this;
    }

    /** Shows the download's progress in a notification with this title and text. */
    public UpdateUtil showDownloadNotification(String title, String text) {
        notificationTitle = title;
        notificationText = text;
        return this;
    }

    /** Shows the download's progress in a dialog with a "go on in the background" and a cancel button. */
    public UpdateUtil showDownloadProgressDialog(String title, String backgroundText, String cancelText) {
        progressTitle = title;
        this.backgroundText = backgroundText;
        progressCancelText = cancelText;
        return this;
    }

    /**
     * Asks (title, msg) whether to update; okText downloads and installs apkUrl, cancelText closes
     * (not offered when forced), a non-empty goToMarketText opens the app's page in the market.
     */
    public void start(final String apkUrl, String title, String msg, String okText, String cancelText,
                      String goToMarketText, final boolean isForced) {
        AlertDialog.Builder ask = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(msg)
                .setCancelable(!isForced)
                .setPositiveButton(okText, (d, w) -> download(apkUrl, isForced));
        if (!isForced) ask.setNegativeButton(cancelText, null);
        if (!TextUtils.isEmpty(goToMarketText)) {
            ask.setNeutralButton(goToMarketText, (d, w) -> {
                try {
                    context.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + context.getPackageName())));
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(context, "没有应用市场", Toast.LENGTH_SHORT).show();
                }
            });
        }
        ask.show();
    }

    private void download(final String apkUrl, boolean isForced) {
        cancelled = false;
        if (progressTitle != null) {
            progressDialog = new ProgressDialog(context);
            progressDialog.setTitle(progressTitle);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.setMax(100);
            progressDialog.setCancelable(false);
            if (!isForced) {
                progressDialog.setButton(DialogInterface.BUTTON_NEUTRAL, backgroundText, (d, w) -> d.dismiss());
                progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, progressCancelText, (d, w) -> cancelled = true);
            }
            progressDialog.show();
        }
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        final File apk = new File(dir != null ? dir : context.getFilesDir(), "update.apk");
        new Thread(() -> {
            boolean done = false;
            try {
                HttpURLConnection conn = (HttpURLConnection) new URL(apkUrl).openConnection();
                conn.setConnectTimeout(15000);
                conn.setReadTimeout(30000);
                if (conn.getResponseCode() / 100 != 2) throw new java.io.IOException("HTTP " + conn.getResponseCode());
                long total = conn.getContentLength(), read = 0;
                int shown = -1;
                try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(apk)) {
                    byte[] buf = new byte[8192];
                    for (int n; !cancelled && (n = in.read(buf)) != -1; ) {
                        out.write(buf, 0, n);
                        read += n;
                        int percent = total > 0 ? (int) (read * 100 / total) : -1;
                        if (percent != shown) {
                            shown = percent;
                            main.post(() -> progress(percent));
                        }
                    }
                } finally {
                    conn.disconnect();
                }
                done = !cancelled;
            } catch (Exception e) {
                e.printStackTrace();
            }
            final boolean ok = done;
            main.post(() -> finish(ok, apk));
        }).start();
    }

    private void progress(int percent) {
        if (progressDialog != null) {
            progressDialog.setIndeterminate(percent < 0);
            if (percent >= 0) progressDialog.setProgress(percent);
        }
        if (notificationTitle != null) {
            NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (Build.VERSION.SDK_INT >= 26) {
                nm.createNotificationChannel(new NotificationChannel(CHANNEL, notificationTitle,
                        NotificationManager.IMPORTANCE_LOW));
            }
            nm.notify(NOTIFICATION_ID, new NotificationCompat.Builder(context, CHANNEL)
                    .setSmallIcon(android.R.drawable.stat_sys_download)
                    .setContentTitle(notificationTitle)
                    .setContentText(notificationText)
                    .setProgress(100, Math.max(percent, 0), percent < 0)
                    .setOngoing(true)
                    .build());
        }
        if (listener != null) listener.onStatusChange(STATUS_DOWNLOADING, percent);
    }

    private void finish(boolean ok, File apk) {
        if (progressDialog != null) progressDialog.dismiss();
        progressDialog = null;
        if (notificationTitle != null) {
            ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(NOTIFICATION_ID);
        }
        if (!ok) {
            apk.delete();
            if (!cancelled) Toast.makeText(context, "下载失败", Toast.LENGTH_SHORT).show();
            if (listener != null) listener.onStatusChange(cancelled ? STATUS_CANCELLED : STATUS_FAILED, 0);
            return;
        }
        if (listener != null) listener.onStatusChange(STATUS_DOWNLOADED, 100);
        install(apk);
    }

    private void install(File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // From Android 7 a file Uri leaving the app trips StrictMode's exposure check, which
        // targetSdk 24+ turns on; it is lifted only around this start.
        StrictMode.VmPolicy policy = StrictMode.getVmPolicy();
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "无法安装", Toast.LENGTH_SHORT).show();
        } finally {
            StrictMode.setVmPolicy(policy);
        }
    }
}
