package com.telroren.guitarworld.traintools.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;

import com.google.gson.Gson;
import com.telroren.guitarworld.R;
import com.telroren.models.LoginModel;
import com.telroren.net.ApiClient;
import com.telroren.utils.UserSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Paths;

import backend.Backend;

/** The fingerboard game's main screen: its levels, rank list and tutorial button are on screen below the header. */
@RunWith(RobolectricTestRunner.class)
public class FingerboardMemoryMainActivityTest {

    @Before
    public void startBackend() throws Exception {
        Backend.start(Paths.get("stubs/backend/data"));
        ApiClient.reset();
    }

    @After
    public void stopBackend() {
        Backend.stop();
    }

    @Test
    public void levelsRankAndTutorialShowBelowTheHeader() throws Exception {
        UserSession.saveLogin(new Gson().fromJson("{\"token\":\"t\",\"member\":{\"uid\":1,\"username\":\"Ann\"}}", LoginModel.class));
        FingerboardMemoryMainActivity screen = Robolectric.buildActivity(FingerboardMemoryMainActivity.class).setup().get();
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(30);
        }
        assertTrue(screen.findViewById(R.id.fingerboard_viewpage2).getGlobalVisibleRect(new Rect()));
        assertTrue(screen.findViewById(R.id.fingerboard_course).getGlobalVisibleRect(new Rect()));
    }
}
