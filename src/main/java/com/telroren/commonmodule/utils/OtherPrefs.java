/*
 * Wraps one private SharedPreferences file as a singleton, with typed getters that fall back to
 * fixed defaults and a varargs writer that stores each KeyValue by its runtime type. It also keeps
 * a history list as one '#'-separated string: addHistoryItem reads that string, puts the new item
 * in front and writes it back through putEntries. The preferences object is fetched once, when the
 * class loads, from BaseApplication's context, so that context must exist before any member here
 * is used.
 */
package com.telroren.commonmodule.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.telroren.commonmodule.base.BaseApplication;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class OtherPrefs {
    private static final String PREF_NAME = "guitar_World_Other";
    private static final OtherPrefs INSTANCE = new OtherPrefs();
    private static final SharedPreferences preferences = BaseApplication.getContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    public static final String SEARCH_HISTORY_KEY = "search_history";
    public static final String SEARCH_SECOND_BRAND_KEY = "search_second_brand_key";

    private OtherPrefs() {
    }

    /**
     * Stores "" instead of removing the key. Because getString also defaults to "", a string read
     * cannot tell a cleared key from a missing one.
     */
    public static void clearValue(String key) {
        OtherPrefs.getInstance().putEntries(new KeyValue(key, ""));
    }

    public static OtherPrefs getInstance() {
        return INSTANCE;
    }

    public static String readString(String key) {
        return OtherPrefs.getInstance().getString(key);
    }

    public static void addSearchHistory(String search) {
        addHistoryItem("search_history", search);
    }

    /**
     * The new item goes in front, followed by at most 10 old entries, so the list holds up to 11.
     * For example, stored "a#b#" plus "c" becomes "c#a#b#", because String.split drops the
     * trailing empty part. Items that are blank, the literal null or NULL, or already present are
     * ignored, and a repeated item is not moved to the front.
     */
    public static void addHistoryItem(String key, String item) {
        String history = OtherPrefs.getInstance().getString(key);
        Set<String> histories = new HashSet<>(Arrays.asList(history.split("#")));
        if (!StringUtils.isNullOrBlank(item) && !histories.contains(item) && !TextUtils.isEmpty(item)) {
            StringBuilder value = new StringBuilder(item);
            value.append("#");
            String[] valueArray = history.split("#");
            for (int i = 0; i < 10; ++i) {
                if (i >= valueArray.length) break;
                value.append(valueArray[i]).append("#");
            }
            KeyValue keyValue = new KeyValue(key, value.toString());
            OtherPrefs.getInstance().putEntries(keyValue);
        }
    }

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

    public String getString(String key) {
        return preferences.getString(key, "");
    }

    /**
     * Values of any type other than the five checked, including null, match no branch and are
     * skipped. Strings are flushed with apply, which writes to disk in the background, while the
     * other types use commit, which writes synchronously on the calling thread.
     */
    public void putEntries(KeyValue... key) {
        SharedPreferences.Editor editor = preferences.edit();
        KeyValue[] entries = key;
        int count = key.length;

        for (int index = 0; index < count; ++index) {
            KeyValue k = entries[index];
            if (k.value instanceof String) {
                editor.putString(k.key, k.value.toString()).apply();
            }

            if (k.value instanceof Integer) {
                editor.putInt(k.key, Integer.parseInt(k.value.toString())).commit();
            }

            if (k.value instanceof Long) {
                editor.putLong(k.key, Long.parseLong(k.value.toString())).commit();
            }

            if (k.value instanceof Boolean) {
                editor.putBoolean(k.key, Boolean.parseBoolean(k.value.toString())).commit();
            }

            if (k.value instanceof Float) {
                editor.putFloat(k.key, Float.parseFloat(k.value.toString())).commit();
            }
        }

    }
}
