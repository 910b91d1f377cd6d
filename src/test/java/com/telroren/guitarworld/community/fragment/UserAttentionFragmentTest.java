/*
 * Drives the follow-list screen through a real search: a logged-in member opens
 * AttentionFansActivity, types into the search box, then taps the clear icon. Each step waits with
 * idle() so replies from the stub backend reach the main thread. lastList() then reads back the
 * most recent list request the backend recorded, so the test can check that the search word
 * reaches one request and is gone from the next.
 */
package com.telroren.guitarworld.community.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.google.gson.Gson;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.community.activity.AttentionFansActivity;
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

/** Ann searches the people she follows and clears the search with the header's clear button. */
@RunWith(RobolectricTestRunner.class)
public class UserAttentionFragmentTest {

    @Before
    public void startBackend() throws Exception {
        Backend.start(Paths.get("stubs/backend/data"));
        ApiClient.reset();
        // The saved member has uid 1, the same UID the intent passes below, so the screen is
        // opened for the logged-in member.
        UserSession.saveLogin(new Gson().fromJson("{\"token\":\"t\",\"member\":{\"uid\":1,\"username\":\"Ann\"}}", LoginModel.class));
    }

    @After
    public void stopBackend() {
        Backend.stop();
    }

    /**
     * Ten rounds of draining the main looper with a 20 ms pause, about 200 ms in all, so anything
     * a background thread posts during a pause runs in the next round.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private static Backend.Request lastList() {
        Backend.Request found = null;
        // Keeps overwriting found, so the last matching request wins; it is null when none was
        // recorded, and the asserts that dereference it then throw.
        for (Backend.Request r : Backend.requests()) if (r.path.equals("api/social/relationship/list")) found = r;
        return found;
    }

    @Test
    public void theClearButtonEmptiesTheSearchAndListsAllAgain() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AttentionFansActivity.class).putExtra("Page", 0).putExtra("UID", 1);
        AttentionFansActivity screen = Robolectric.buildActivity(AttentionFansActivity.class, intent).setup().get();
        idle();
        EditText input = screen.findViewById(R.id.inputText);
        input.setText("Ben");
        idle();
        // The search word may travel in the query string or in the body, so both are joined before
        // the check; the request's own text is the failure message.
        assertTrue(lastList().toString(), (lastList().query + lastList().body).contains("Ben"));

        screen.findViewById(R.id.clearImage).performClick();
        idle();
        assertEquals("", input.getText().toString());
        // If clearing sent no new request, lastList() would still return the "Ben" one and this
        // would fail, so it also proves the list was requested again.
        assertFalse((lastList().query + lastList().body).contains("Ben"));
    }
}
