/*
 * Opens NewsDetailActivity for news 31 as a signed-in user and calls CommentDetailActivity.start
 * to open comment 21's detail from it. The detail screen is then built from the intent that call
 * recorded. Its list must be the direct child of its refresh layout and must have a height.
 * Sending from the reply dialog must post to the news item's comment-add path with commentId 21 in
 * the body. idle pumps the main looper between steps, and the Backend serves the shared stub tree,
 * which this test only reads.
 */
package com.telroren.guitarworld.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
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
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Paths;

import backend.Backend;

/** A news comment's detail, opened as the news item's comment list opens it, sends a reply from its reply bar. */
@RunWith(RobolectricTestRunner.class)
public class CommentDetailActivityTest {

    @Before
    public void startBackend() throws Exception {
        Backend.start(Paths.get("stubs/backend/data"));
        ApiClient.reset();
    }

    @After
    public void stopBackend() {
        Backend.stop();
    }

    /**
     * Runs every queued main-looper task ten times, sleeping 20 ms of real time after each round.
     * That gives background replies about 200 ms to post back. Unlike a polling wait, it checks
     * nothing and never fails.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void theReplyBarSendsAReplyToTheComment() throws Exception {
        // Gson builds a LoginModel with a token and a member with uid 1, and saveLogin records it
        // before any screen is built.
        UserSession.saveLogin(new Gson().fromJson("{\"token\":\"t\",\"member\":{\"uid\":1,\"username\":\"Ann\"}}", LoginModel.class));
        NewsDetailActivity news = Robolectric.buildActivity(NewsDetailActivity.class,
                new Intent().putExtra("news_id", 31)).setup().get();
        idle();
        // CommentAdapter opens a comment's detail this way; its row's "expand" view has no id yet.
        CommentDetailActivity.start(news, 21, 31);
        // The start call only records the intent on the news activity, so the test builds the
        // detail screen itself from that intent.
        Intent intent = shadowOf(news).getNextStartedActivity();
        assertNotNull("the comment's detail opens", intent);
        CommentDetailActivity screen = Robolectric.buildActivity(CommentDetailActivity.class, intent).setup().get();
        idle();

        SmartRefreshLayout refresh = screen.findViewById(R.id.comment_details_refresh);
        View list = screen.findViewById(R.id.comment_details_recycle);
        // assertSame compares identity, so the list must be the refresh layout's direct child and
        // not be nested inside another view.
        assertSame("the list is the refresh layout's content", refresh, list.getParent());
        assertTrue("the list has room", list.getHeight() > 0);

        screen.findViewById(R.id.comment_details_bottom_layout).performClick();
        // The newest dialog is the one the bottom layout's click opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.dialog_comment_input)).setText("Agreed");
        dialog.findViewById(R.id.dialog_comment_send).performClick();
        idle();
        // Only the newest recorded request is checked, so the send must be the last call made by
        // the time idle returns.
        Backend.Request last = Backend.requests().get(Backend.requests().size() - 1);
        assertEquals("api/news/31/comment/add", last.path);
        // Spaces are stripped so that both "commentId":21 and "commentId": 21 match. The body
        // doubles as the failure message.
        assertTrue(last.body, last.body.replace(" ", "").contains("\"commentId\":21"));
    }
}
