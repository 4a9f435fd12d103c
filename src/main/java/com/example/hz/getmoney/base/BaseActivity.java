/*
 * Base for the app's screens. Each activity is registered with ActivityManager from creation until
 * destruction. It gets toast, alert and loading helpers, plus getContext and getActivity that
 * return the activity itself, matching the calls fragments use.
 */
package com.example.hz.getmoney.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.example.hz.getmoney.utils.ActivityManager;

public class BaseActivity extends AppCompatActivity {
    private ProgressDialog progress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.add(this);
    }

    @Override
    protected void onDestroy() {
        // The loading dialog is dismissed before the activity is destroyed, so a showing dialog is
        // not left on a destroyed window.
        dismissProgress();
        ActivityManager.remove(this);
        super.onDestroy();
    }

    public Context getContext() {
        return this;
    }

    public Activity getActivity() {
        return this;
    }

    public void showMessage(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void showCommitDialog(String title, String message) {
        if (isFinishing()) {
            return;
        }
        new AlertDialog.Builder(this).setTitle(title).setMessage(message)
                .setPositiveButton("确定", null).show();
    }

    public void showProgress() {
        // One dialog is made and reused. It cannot be cancelled, so only dismissProgress() closes
        // it.
        if (progress == null) {
            progress = new ProgressDialog(this);
            progress.setMessage("加载中...");
            progress.setCancelable(false);
        }
        if (!isFinishing()) {
            progress.show();
        }
    }

    public void dismissProgress() {
        if (progress != null && progress.isShowing()) {
            progress.dismiss();
        }
    }
}
