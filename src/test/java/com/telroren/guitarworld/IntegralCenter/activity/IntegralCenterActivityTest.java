package com.telroren.guitarworld.IntegralCenter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.activity.BaseWebViewActivity;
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

/** The points centre, opened as the mine tab opens it, on the stand-in's account answer. */
@RunWith(RobolectricTestRunner.class)
public class IntegralCenterActivityTest {

    @Before
    public void startBackend() throws Exception {
        Backend.start(Paths.get("stubs/backend/data"));
        ApiClient.reset();
        UserSession.saveLogin(new Gson().fromJson("{\"token\":\"t\",\"member\":{\"uid\":1,\"username\":\"Ann\"}}", LoginModel.class));
    }

    @After
    public void stopBackend() {
        Backend.stop();
    }

    @Test
    public void pointsCentreShowsThePointsAndItsRulesCanBeOpened() throws Exception {
        Activity centre = Robolectric.buildActivity(IntegralCenterActivity.class).setup().get();
        for (int i = 0; i < 50 && !texts(centre.getWindow().getDecorView()).contains("[120]"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        String shown = texts(centre.getWindow().getDecorView());
        assertTrue(shown, shown.contains("[我的积分] [120]") && shown.contains("[赚取积分] [积分明细]"));
        assertTrue(centre.findViewById(R.id.viewPager).getHeight() > 0);
        View rules = centre.findViewById(R.id.imgRule);
        assertTrue(rules.isShown() && rules.getWidth() > 0);
        rules.performClick();
        Intent next = shadowOf(centre).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(BaseWebViewActivity.class.getName(), next.getComponent().getClassName());
    }

    private static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            out.append('[').append(((TextView) view).getText()).append("] ");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
