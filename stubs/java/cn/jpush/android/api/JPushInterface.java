// Replacement for the JPush SDK's JPushInterface (cn.jpush.android.api), which no registry serves
// here; written from its callers. A plain stand-in for the push service: it sends and receives
// nothing, and keeps its state in the SharedPreferences "jpush": "init" (true once init ran),
// "alias" and "aliasSequence" (the last alias set). The consent is kept by JCollectionAuth.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    public static final String PREFS = "jpush";

    public static void init(Context context) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean("init", true).apply();
    }

    /**
     * Unlike JPush, which reports the alias result to the app's receiver, this stub never calls
     * back.
     */
    public static void setAlias(Context context, int sequence, String alias) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putString("alias", alias).putInt("aliasSequence", sequence).apply();
    }
}
