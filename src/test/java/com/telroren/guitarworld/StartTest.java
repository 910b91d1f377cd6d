package com.telroren.guitarworld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The start: the launcher intent of the app's manifest leads to its first screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StartTest {

    @Test
    public void launcherIntentResolvesToWelcomeActivity() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull(launcher);
        ResolveInfo info = app.getPackageManager().resolveActivity(launcher, 0);
        assertEquals("com.telroren.guitarworld.activity.WelcomeActivity", info.activityInfo.name);
    }
}
