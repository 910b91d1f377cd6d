/*
 * Wraps the private SharedPreferences file guitar_World_Yang as a singleton, with typed getters
 * that fall back to -1, "" or a default the caller passes. putEntries puts every KeyValue into one
 * editor and calls apply once at the end, so a batch is saved together and written to disk in the
 * background. The preferences object is fetched while the class initializes, from
 * BaseApplication's context, so that context must already exist.
 */
package com.telroren.commonmodule.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.telroren.commonmodule.base.BaseApplication;

public class YangPrefs {
    private static volatile YangPrefs INSTANCE = new YangPrefs();
    private static volatile SharedPreferences preferences = BaseApplication.getContext().getSharedPreferences("guitar_World_Yang", Context.MODE_PRIVATE);
    private static final String PREF_NAME = "guitar_World_Yang";

    private YangPrefs() {
    }

    public static YangPrefs getInstance() {
        return INSTANCE;
    }

    /**
     * apply clears every key in the file, in the background, not just the keys written through
     * putEntries.
     */
    public void clearAll() {
        preferences.edit().clear().apply();
    }

    public boolean getBoolean(String key, Boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public float getFloat(String key) {
        return preferences.getFloat(key, -1.0F);
    }

    public int getInt(String key) {
        return preferences.getInt(key, -1);
    }

    public int getIntWithDefault(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public long getLong(String key) {
        return preferences.getLong(key, -1L);
    }

    public long getLongWithDefault(String key, long defaultValue) {
        return preferences.getLong(key, defaultValue);
    }

    public String getString(String key) {
        return preferences.getString(key, "");
    }

    /**
     * Each value is stored by its runtime type, which must be String, Integer, Long, Boolean or
     * Float. Any other type, or a null value, matches no branch and is skipped without error.
     */
    public void putEntries(KeyValue... key) {
        SharedPreferences.Editor editor = preferences.edit();
        KeyValue[] entries = key;
        int count = key.length;

        for (int index = 0; index < count; ++index) {
            KeyValue k = entries[index];
            if (k.value instanceof String) {
                editor.putString(k.key, k.value.toString());
            }

            if (k.value instanceof Integer) {
                editor.putInt(k.key, Integer.parseInt(k.value.toString()));
            }

            if (k.value instanceof Long) {
                editor.putLong(k.key, Long.parseLong(k.value.toString()));
            }

            if (k.value instanceof Boolean) {
                editor.putBoolean(k.key, Boolean.parseBoolean(k.value.toString()));
            }

            if (k.value instanceof Float) {
                editor.putFloat(k.key, Float.parseFloat(k.value.toString()));
            }
        }

        editor.apply();
    }
}
