/*
 * Robolectric builds this application for each test and calls its hooks. Only afterTest acts: it
 * resets static state that would otherwise reach the next test.
 */
package com.telroren.guitarworld;

import com.telroren.commonmodule.utils.OtherPrefs;
import com.telroren.commonmodule.utils.YangPrefs;
import com.telroren.guitarworld.community.utils.CommunityPrefs;
import com.telroren.guitarworld.traintools.utils.TrainPrefs;

import org.robolectric.TestLifecycleApplication;

import java.lang.reflect.Method;

/**
 * The app under test (robolectric.properties). The preference singletons keep the first test's
 * preference files in static fields, which outlive each test's application: after every test they are
 * cleared, and so is the app configuration that the start loads, so that each test starts as a new user.
 */
public class TestApp extends App implements TestLifecycleApplication {

    /**
     * Nothing is needed before a test; these empty hooks exist only because
     * TestLifecycleApplication declares them.
     */
    @Override
    public void beforeTest(Method method) {
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
        try {
            // configModel is a private static field, so it is nulled through reflection; for a
            // static field the instance argument to set is ignored.
            java.lang.reflect.Field config = com.telroren.utils.AppConfig.class.getDeclaredField("configModel");
            config.setAccessible(true);
            config.set(null, null);
        } catch (ReflectiveOperationException e) {
            // A renamed or missing field would leave this test's configuration in place, so it
            // fails loudly rather than continuing.
            throw new IllegalStateException(e);
        }
        YangPrefs.getInstance().clearAll();
        OtherPrefs.getInstance().clearAll();
        // CommunityPrefs offers clear rather than clearAll; all four stores are emptied so the
        // next test starts as a new user.
        CommunityPrefs.getInstance().clear();
        TrainPrefs.getInstance().clearAll();
    }
}
