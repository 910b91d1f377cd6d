/*
 * Checks that YangPrefs stores KeyValue entries by their value's type and that LoginUtils derives
 * login state from the token key. It runs under Robolectric with BaseApplication so the store has
 * an application context.
 */
package com.telroren.commonmodule.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.telroren.commonmodule.base.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The user preference store keeps typed values and tells the login state from the stored token.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class YangPrefsTest {

    @Test
    public void entriesAreStoredByTypeAndMissingKeysGiveDefaults() {
        YangPrefs prefs = YangPrefs.getInstance();
        // The entry with a null value is not stored, so reading it back falls to the string
        // default.
        prefs.putEntries(new KeyValue("s", "v"), new KeyValue("i", 7), new KeyValue("l", 9L),
                new KeyValue("b", true), new KeyValue("skipped", null));
        assertEquals("v", prefs.getString("s"));
        assertEquals(7, prefs.getInt("i"));
        assertEquals(9L, prefs.getLong("l"));
        assertTrue(prefs.getBoolean("b", false));
        // Missing keys give defaults: the empty string for strings and -1 for ints.
        assertEquals("", prefs.getString("skipped"));
        assertEquals(-1, prefs.getInt("missing"));
    }

    @Test
    public void loginFollowsTheStoredToken() {
        // An empty token counts as logged out, and any non-empty token such as abc counts as
        // logged in.
        YangPrefs.getInstance().putEntries(new KeyValue(AppConfig.tokenKey, ""));
        assertFalse(LoginUtils.isLogin());
        YangPrefs.getInstance().putEntries(new KeyValue(AppConfig.tokenKey, "abc"));
        assertTrue(LoginUtils.isLogin());
    }
}
