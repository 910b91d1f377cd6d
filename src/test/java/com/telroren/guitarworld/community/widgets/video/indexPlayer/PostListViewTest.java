/*
 * Opens MainActivity on the stub backend as a logged-in member, then closes the first visible post
 * on the home feed. find() walks the view tree for the first shown TextView with an exact text; it
 * locates 关闭, each reason in the latest dialog, and then 不感兴趣. Finally the test reads the last
 * request the backend recorded and checks it is the manage call carrying tag 1.
 */
package com.telroren.guitarworld.community.widgets.video.indexPlayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.telroren.guitarworld.App;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.activity.MainActivity;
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
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Paths;
import java.util.List;

import backend.Backend;

/** On the home feed, a post's 关闭 offers 不感兴趣 / 引起不适 / 取消, and 不感兴趣 reaches the server as the post's first close reason. */
@RunWith(RobolectricTestRunner.class)
public class PostListViewTest {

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
        // Twenty rounds of 30 ms, about 600 ms, giving the home feed's requests time to return and
        // post their results to the main thread.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(30);
        }
    }

    private static TextView find(View view, String text) {
        // isShown skips text in hidden views, so a 关闭 on a view that isn't showing is never
        // picked; the search is depth-first, the first match wins, and it returns null when
        // nothing matches.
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
    public void closingAPostSendsTheChosenReason() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        View root = main.getWindow().getDecorView();
        View guide = root.findViewById(R.id.nextStep);
        // A nextStep view is clicked when present; when absent the test goes straight on.
        if (guide != null) guide.performClick();
        idle();

        find(root, "关闭").performClick();
        idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertNotNull("关闭 opens the reasons", sheet);
        View reasons = sheet.getWindow().getDecorView();
        for (String word : new String[]{"不感兴趣", "引起不适", "取消"}) {
            TextView view = find(reasons, word);
            // Each reason must be laid out with a non-zero size, not merely present in the tree.
            assertTrue(word + " shows", view != null && view.getWidth() > 0 && view.getHeight() > 0);
        }
        find(reasons, "不感兴趣").performClick();
        idle();
        List<Backend.Request> requests = Backend.requests();
        Backend.Request last = requests.get(requests.size() - 1);
        assertEquals("api/member/social/post/manage", last.path);
        // Spaces are removed so the check holds however the JSON is spaced; the body is the
        // failure message.
        assertTrue(last.body, last.body.replace(" ", "").contains("\"tag\":1"));
    }
}
