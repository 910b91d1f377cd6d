/*
 * Wraps one private SharedPreferences file for the community module behind an eagerly created
 * singleton. Reads return -1 for absent numeric keys and an empty string for absent strings, and
 * callers such as BeautyConfig and PostDraftUtils treat these as "unset". putAll writes typed
 * KeyValue entries one by one.
 */
package com.telroren.guitarworld.community.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.telroren.commonmodule.base.BaseApplication;
import com.telroren.commonmodule.utils.KeyValue;

public class CommunityPrefs {

    private static final String PREFS_NAME = "guitar_World_community";

    private static volatile CommunityPrefs instance = new CommunityPrefs();

    /**
     * Opened when the class loads, so BaseApplication.getInstance() must already return the
     * application before CommunityPrefs is first used.
     */
    private static volatile SharedPreferences prefs = BaseApplication.getInstance().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);

    private CommunityPrefs() {
    }

    public static CommunityPrefs getInstance() {
        return instance;
    }

    public void clear() {
        prefs.edit().clear().apply();
    }

    /**
     * dft is unboxed to boolean for the lookup, so it must not be null.
     */
    public boolean getBoolean(String key, Boolean dft) {
        return prefs.getBoolean(key, dft);
    }

    public float getFloat(String key) {
        return prefs.getFloat(key, -1);
    }

    public int getInt(String key) {
        return prefs.getInt(key, -1);
    }

    public long getLong(String key) {
        return prefs.getLong(key, -1);
    }

    public String getString(String key) {
        return prefs.getString(key, "");
    }

    /**
     * Each entry is saved as soon as it is put. Strings use apply, which writes to disk in the
     * background, and the other types use commit, which writes synchronously. A value of any other
     * type, or a null value, matches no branch and is skipped without error.
     */
    public void putAll(KeyValue... entries) {
        SharedPreferences.Editor editor = prefs.edit();
        for (KeyValue entry : entries) {
            if (entry.value instanceof String) {
                editor.putString(entry.key, entry.value.toString()).apply();
            }
            if (entry.value instanceof Integer) {
                editor.putInt(entry.key, Integer.parseInt(entry.value.toString())).commit();
            }
            if (entry.value instanceof Long) {
                editor.putLong(entry.key, Long.parseLong(entry.value.toString())).commit();
            }
            if (entry.value instanceof Boolean) {
                editor.putBoolean(entry.key, Boolean.parseBoolean(entry.value.toString())).commit();
            }
            if (entry.value instanceof Float) {
                editor.putFloat(entry.key, Float.parseFloat(entry.value.toString())).commit();
            }
        }
    }
}
