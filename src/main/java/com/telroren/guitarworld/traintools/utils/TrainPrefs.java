/*
 * Singleton over one private SharedPreferences file that all four ear-training modes share. The
 * file is opened during class initialization through BaseApplication.getContext(), so that context
 * must exist before the first call. Getters return -1 or "" for missing keys, so a stored -1 or ""
 * reads the same as an absent key.
 */
package com.telroren.guitarworld.traintools.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.telroren.commonmodule.base.BaseApplication;
import com.telroren.commonmodule.utils.KeyValue;

/**
 * 练耳Preferences
 */
public class TrainPrefs {

    private static final String prefsName = "guitar_World_train_tools";
    private static volatile TrainPrefs instance = new TrainPrefs();
    private static volatile SharedPreferences prefs = BaseApplication.getContext()
            .getSharedPreferences(prefsName, Context.MODE_PRIVATE);

    private TrainPrefs() {
    }

    public static TrainPrefs getInstance() {
        return instance;
    }

    /**
     * Writes through one editor. Strings are applied asynchronously, while Integer, Long, Boolean
     * and Float values are each committed synchronously. Values of any other type, or null, are
     * skipped.
     */
    public void saveAll(KeyValue... kvs) {
        SharedPreferences.Editor editor = prefs.edit();
        for (KeyValue kv : kvs) {
            if (kv.value instanceof String) {
                editor.putString(kv.key, kv.value.toString()).apply();
            }
            if (kv.value instanceof Integer) {
                editor.putInt(kv.key, Integer.parseInt(kv.value.toString())).commit();
            }
            if (kv.value instanceof Long) {
                editor.putLong(kv.key, Long.parseLong(kv.value.toString())).commit();
            }
            if (kv.value instanceof Boolean) {
                editor.putBoolean(kv.key, Boolean.parseBoolean(kv.value.toString())).commit();
            }
            if (kv.value instanceof Float) {
                editor.putFloat(kv.key, Float.parseFloat(kv.value.toString())).commit();
            }
        }
    }

    public float getFloat(String key) {
        return prefs.getFloat(key, -1);
    }

    public long getLong(String key) {
        return prefs.getLong(key, -1);
    }

    public int getInt(String key) {
        return prefs.getInt(key, -1);
    }

    public String getString(String key) {
        return prefs.getString(key, "");
    }

    public boolean getBoolean(String key, Boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    /**
     * Removes every key, including the settings, questions and records of all four modes.
     */
    public void clearAll() {
        prefs.edit().clear().apply();
    }

}
