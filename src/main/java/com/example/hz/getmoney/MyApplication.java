/*
 * Stores the application in sContext during onCreate. It is null until then, so User cannot read
 * its preferences before that point.
 */
package com.example.hz.getmoney;

import android.app.Application;
import android.content.Context;

public class MyApplication extends Application {
    public static Context sContext;

    @Override
    public void onCreate() {
        super.onCreate();
        sContext = this;
    }
}
