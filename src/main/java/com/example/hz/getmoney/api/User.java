/*
 * Keeps one User in a static field, filled from the "user" preferences file on the first
 * getInstance() call. set() only changes that object in memory, and save() writes the three fields
 * back to the file.
 */
package com.example.hz.getmoney.api;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.hz.getmoney.MyApplication;

/**
 * The signed-in user. getInstance() loads what save() stored.
 */
public class User {
    private static User instance;

    public String token;
    public String phone;
    public String userId;

    public static User getInstance() {
        if (instance == null) {
            instance = new User();
            SharedPreferences sp = prefs();
            // Keys that were never saved come back as null.
            instance.token = sp.getString("token", null);
            instance.phone = sp.getString("phone", null);
            instance.userId = sp.getString("userId", null);
        }
        return instance;
    }

    public void set(User user) {
        token = user.token;
        phone = user.phone;
        userId = user.userId;
    }

    public void save() {
        // apply() writes in the background, and the in-memory instance already holds the new
        // values.
        prefs().edit().putString("token", token).putString("phone", phone)
                .putString("userId", userId).apply();
    }

    private static SharedPreferences prefs() {
        // Needs MyApplication.sContext, which is set in the application's onCreate.
        return MyApplication.sContext.getSharedPreferences("user", Context.MODE_PRIVATE);
    }
}
