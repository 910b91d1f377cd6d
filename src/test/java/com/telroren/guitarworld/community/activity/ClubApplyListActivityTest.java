/*
 * Checks that a club's president can approve an application from the apply list of club 7. Setup
 * writes two answers into a fresh temporary directory before starting the Backend on it: the club
 * detail and a one-row apply list. The test opens the list and checks Cleo's row and its 同意
 * button. It then clicks the button and expects a manage request with applyState 1 and the button
 * text changed to 已同意.
 */
package com.telroren.guitarworld.community.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.telroren.guitarworld.R;
import com.telroren.net.ApiClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import backend.Backend;

/** The club's president approves an application with the row's 同意 button. */
@RunWith(RobolectricTestRunner.class)
public class ClubApplyListActivityTest {
    private Path data;

    @Before
    public void startBackend() throws Exception {
        data = Files.createTempDirectory("applies");
        // The list holds one pending application, with applyState 0, from Cleo (uid 4), on a
        // single page.
        answer("api/social/team/7/detail", "{\"teamId\":7,\"name\":\"Folk\",\"pendingApplyTotal\":1}");
        answer("api/member/social/team/7/apply/list", "{\"list\":[{\"teamId\":7,\"applyState\":0,\"viewed\":false,"
                + "\"content\":\"I play folk\",\"user\":{\"uid\":4,\"username\":\"Cleo\"}}],"
                + "\"pagebar\":{\"currentPageIndex\":1,\"hasNextPage\":false}}");
        Backend.start(data);
        ApiClient.reset();
    }

    @After
    public void stopBackend() {
        Backend.stop();
    }

    /**
     * Wraps json in the envelope with code 0 and writes it to data/<path>.json, creating the
     * nested folders; for example, api/social/team/7/detail becomes
     * data/api/social/team/7/detail.json.
     */
    private void answer(String path, String json) throws Exception {
        Path file = data.resolve(path + ".json");
        Files.createDirectories(file.getParent());
        Files.write(file, ("{\"code\":0,\"msg\":\"\",\"data\":" + json + "}").getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Ten rounds of running the main looper's due tasks and sleeping 20 ms give the backend calls
     * time to answer and post their results.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void theRowsAgreeButtonApprovesTheApplication() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClubApplyListActivity.class)
                .putExtras(ClubApplyListActivity.createArgs(7));
        ClubApplyListActivity screen = Robolectric.buildActivity(ClubApplyListActivity.class, intent).setup().get();
        idle();
        TextView agree = screen.findViewById(R.id.apply_info_handle);
        assertEquals("Cleo", ((TextView) screen.findViewById(R.id.apply_info_user_name)).getText().toString());
        assertEquals("同意", agree.getText().toString());

        agree.performClick();
        idle();
        // The approve call is expected to be the last request recorded.
        Backend.Request last = Backend.requests().get(Backend.requests().size() - 1);
        assertEquals("api/member/social/team/7/apply/manage", last.path);
        // Spaces are stripped before matching, and the body itself serves as the failure message.
        assertTrue(last.body, last.body.replace(" ", "").contains("\"applyState\":1"));
        assertEquals("已同意", ((TextView) screen.findViewById(R.id.apply_info_handle)).getText().toString());
    }
}
