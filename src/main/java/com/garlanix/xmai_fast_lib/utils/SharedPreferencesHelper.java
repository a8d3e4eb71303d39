/*
 * Thin wrapper over one private preferences file. Every getInstance builds a fresh wrapper over
 * the application context, and each put writes synchronously with commit before returning.
 */
package com.garlanix.xmai_fast_lib.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 读写应用的 SharedPreferences（文件 mrfuture）。每次按传入 Context 的 Application 取，不缓存 Context。
 */
public class SharedPreferencesHelper {
    private final SharedPreferences sp;

    private SharedPreferencesHelper(Context context) {
        sp = context.getApplicationContext().getSharedPreferences("mrfuture", Context.MODE_PRIVATE);
    }

    public static SharedPreferencesHelper getInstance(Context context) {
        return new SharedPreferencesHelper(context);
    }

    public String getStringValue(String key) {
        // A missing key reads as the empty string, which callers test with TextUtils.isEmpty.
        return sp.getString(key, "");
    }

    public void putStringValue(String key, String value) {
        sp.edit().putString(key, value).commit();
    }

    public int getIntValue(String key, int defValue) {
        return sp.getInt(key, defValue);
    }

    public void putIntValue(String key, int value) {
        sp.edit().putInt(key, value).commit();
    }

    public boolean getBooleanValue(String key) {
        // A missing key reads as false.
        return sp.getBoolean(key, false);
    }

    public void putBooleanValue(String key, boolean value) {
        sp.edit().putBoolean(key, value).commit();
    }
}
