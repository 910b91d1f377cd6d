package com.telroren.guitarworld.noob.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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

/** The beginner course: its chapters show, and a signed-in user reaches the payment of the course. */
@RunWith(RobolectricTestRunner.class)
public class NoobCourseJobsTest {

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
    public void signedInUserBuyingTheCourseIsAskedToPayNotToSignIn() throws Exception {
        UserSession.saveLogin(new Gson().fromJson("{\"token\":\"t\",\"member\":{\"uid\":1,\"username\":\"Ann\"}}", LoginModel.class));
        NoobCourseActivity course = Robolectric.buildActivity(NoobCourseActivity.class).setup().get();
        for (int i = 0; i < 100 && texts(course.getWindow().getDecorView(), new StringBuilder()).indexOf("First chords") < 0; i++) idle();
        assertTrue(texts(course.getWindow().getDecorView(), new StringBuilder()).toString().contains("[Holding the guitar]"));

        course.findViewById(R.id.buyCourse).performClick();
        Intent buy = shadowOf(course).getNextStartedActivity();
        assertEquals(BuyNoobCourseActivity.class.getName(), buy.getComponent().getClassName());
        BuyNoobCourseActivity screen = Robolectric.buildActivity(BuyNoobCourseActivity.class, buy).setup().get();
        screen.findViewById(R.id.priceView).performClick();
        idle();

        assertNotNull(screen.getSupportFragmentManager().findFragmentByTag("PayDialogFragment"));
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(30);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static StringBuilder texts(View view, StringBuilder out) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append('[').append(((TextView) view).getText()).append("] ");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }
}
