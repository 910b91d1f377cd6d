package com.telroren.guitarworld.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import com.telroren.guitarworld.second.SecondIndexActivity;
import com.telroren.net.ApiClient;

import org.junit.After;
import org.junit.Before;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Paths;
import java.time.Duration;

import backend.Backend;

/** The start and the main tabs. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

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
    public void sheetMusicAndCourseTabsShowWhatTheBackendAnswers() throws Exception {
        assertTrue(shownOnTab(1, "Morning Song"));
        assertTrue(shownOnTab(2, "Fingerstyle basics"));
    }

    private static boolean shownOnTab(int tab, String text) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("page", tab);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (texts(main.getWindow().getDecorView(), new StringBuilder()).indexOf(text) >= 0) return true;
            Thread.sleep(20);
        }
        System.out.println("Tab " + tab + ": " + texts(main.getWindow().getDecorView(), new StringBuilder()));
        return false;
    }

    private static StringBuilder texts(View view, StringBuilder out) {
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('|');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }

    @Test
    public void welcomeEntersMainWhenVersionCheckFails() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // A failed version check must still lead into the app.
        welcome.showViewModelError(new RuntimeException("offline"));
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void startWithTabOpensThatTab() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("page", 4);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        assertEquals(4, main.getCurrentTab());
        assertNotNull(main.getMineFragment());
        assertTrue(main.getMineFragment().isVisible());
    }

    @Test
    public void marketTabOpensMarketAndKeepsCurrentTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(0, main.getCurrentTab());
        main.onNewIntent(new Intent(main, MainActivity.class).putExtra("page", 3));
        assertEquals(SecondIndexActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, main.getCurrentTab());
    }
}
