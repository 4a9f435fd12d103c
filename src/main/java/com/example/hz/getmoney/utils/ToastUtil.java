/*
 * Shows a short toast centred on screen. It is made with the application context, so the toast
 * keeps no reference to the caller.
 */
package com.example.hz.getmoney.utils;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

public class ToastUtil {
    public static void Toastcenter(Context context, String msg) {
        Toast toast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
