/*
 * The registration id is the first 18 hex characters of a random UUID, saved at the first init;
 * before that, getRegistrationID returns an empty string.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * Stand-in (stubs/) for the push client SDK, which is not served and needs its vendor's push
 * servers. init() gives the app a registration id, kept so that it stays the same on the next
 * start, and sends the app the REGISTRATION broadcast as the real service does once registered.
 * Push messages reach the app as the real service delivers them: a MESSAGE_RECEIVED broadcast with
 * the extra "cn.jpush.android.EXTRA", sent by whoever hosts the app (a run or a test).
 */
public class JPushInterface {
    private static final String PREFS = "jpush_stub";
    private static final String KEY_ID = "registration_id";

    public static void init(Context context) {
        SharedPreferences sp = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = sp.getString(KEY_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "").substring(0, 18);
            sp.edit().putString(KEY_ID, id).commit();
        }
        Intent intent = new Intent("cn.jpush.android.intent.REGISTRATION");
        intent.setPackage(context.getPackageName());
        intent.putExtra("cn.jpush.android.REGISTRATION_ID", id);
        context.sendBroadcast(intent);
    }

    public static String getRegistrationID(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_ID, "");
    }
}
