package com.telroren.guitarworld.community.activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telroren.guitarworld.App;
import com.telroren.net.ApiClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Paths;

import backend.Backend;

/** The club list opens with a 搜索社团 entry above the clubs, each row with its name and 加入; the entry opens the search. */
@RunWith(RobolectricTestRunner.class)
public class ClubListActivityTest {

    @Before
    public void startBackend() throws Exception {
        Backend.start(Paths.get("stubs/backend/data"));
        ApiClient.reset();
        ((App) RuntimeEnvironment.getApplication()).onAgreed();
    }

    @After
    public void stopBackend() {
        Backend.stop();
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

    @Test
    public void showsTheSearchEntryAndTheClubRows() throws Exception {
        ClubListActivity screen = Robolectric.buildActivity(ClubListActivity.class).setup().get();
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        View root = screen.getWindow().getDecorView();
        TextView search = find(root, "搜索社团");
        assertNotNull("the search entry shows its word", search);
        TextView name = find(root, "Folk");
        TextView join = find(root, "加入");
        assertTrue(name != null && join != null && join.getWidth() > 0);
        int[] n = new int[2];
        int[] j = new int[2];
        name.getLocationInWindow(n);
        join.getLocationInWindow(j);
        assertTrue("加入 stands beside the club's name, not under it", n[0] + name.getWidth() < j[0] && j[1] < n[1] + 60);

        ((View) search.getParent()).performClick();
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertNotNull("the entry opens the search", started);
    }
}
