package com.telroren.guitarworld.community.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.telroren.guitarworld.App;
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
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Paths;

import backend.Backend;

/** A member of the club Folk switches between its posts and public groups and sorts the posts. */
@RunWith(RobolectricTestRunner.class)
public class ClubDetailActivityTest {

    @Before
    public void startBackend() throws Exception {
        Backend.start(Paths.get("stubs/backend/data"));
        ApiClient.reset();
        ((App) RuntimeEnvironment.getApplication()).onAgreed();
        UserSession.saveLogin(new Gson().fromJson("{\"token\":\"t\",\"member\":{\"uid\":1,\"username\":\"Ann\"}}", LoginModel.class));
    }

    @After
    public void stopBackend() {
        Backend.stop();
    }

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private static TextView find(View view, String text) {
        if (view.isShown() && view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static boolean bold(TextView view) {
        return view.getTypeface() == Typeface.defaultFromStyle(Typeface.BOLD);
    }

    @Test
    public void theTabsSwitchPagesAndSortThePosts() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClubDetailActivity.class)
                .putExtras(ClubDetailActivity.createArguments(7));
        ClubDetailActivity club = Robolectric.buildActivity(ClubDetailActivity.class, intent).setup().get();
        idle();
        View header = club.findViewById(R.id.appbar);
        ViewPager pager = club.findViewById(R.id.viewPager);

        TextView newest = find(header, "最新");
        assertNotNull("the sort tabs show", newest);
        newest.performClick();
        idle();
        assertTrue("最新 is bold once chosen", bold(newest));
        assertTrue("最热 is not", !bold(find(header, "最热")));

        find(header, "公开群").performClick();
        idle();
        assertEquals(1, pager.getCurrentItem());
        assertEquals("the sort tabs leave the group page", View.INVISIBLE, club.findViewById(R.id.radioGroup).getVisibility());

        find(header, "帖子").performClick();
        idle();
        assertEquals(0, pager.getCurrentItem());
        assertEquals("the sort tabs come back with the posts", View.VISIBLE, club.findViewById(R.id.radioGroup).getVisibility());
    }
}
