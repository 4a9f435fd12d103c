// Replacement for the JCore SDK's JCollectionAuth (cn.jiguang.api.utils), which no registry serves
// here; written from its callers. Keeps the user's consent to the push service's data collection
// as "auth" in the SharedPreferences "jpush" (shared with the JPushInterface stand-in).
package cn.jiguang.api.utils;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

public class JCollectionAuth {
    public static void setAuth(Context context, boolean auth) {
        context.getSharedPreferences(JPushInterface.PREFS, Context.MODE_PRIVATE).edit().putBoolean("auth", auth).apply();
    }
}
