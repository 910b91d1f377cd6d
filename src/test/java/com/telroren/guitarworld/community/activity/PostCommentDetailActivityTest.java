package com.telroren.guitarworld.community.activity;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Paths;
import java.util.List;

import backend.Backend;

/** A comment's page (from a post's comment) shows the comment's words; its tabs re-sort the replies and the 回复 bar opens the reply box. */
@RunWith(RobolectricTestRunner.class)
public class PostCommentDetailActivityTest {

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
        if (view.isShown() && view instanceof TextView && text.contentEquals(((TextView) view).getText().toString())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static Backend.Request last() {
        List<Backend.Request> requests = Backend.requests();
        return requests.get(requests.size() - 1);
    }

    @Test
    public void showsTheCommentSortsAndOpensTheReplyBox() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PostCommentDetailActivity.class)
                .putExtras(PostCommentDetailActivity.createArgs(21));
        PostCommentDetailActivity screen = Robolectric.buildActivity(PostCommentDetailActivity.class, intent).setup().get();
        idle();
        View root = screen.getWindow().getDecorView();
        TextView words = find(root, "Nice tuning");
        assertTrue("the comment's words show", words != null && words.getWidth() > 0);
        boolean hot = last().body.contains("\"hot\"");

        // a tap on a tab lands on the tabs' row, which the screen listens to
        ((View) find(root, "最新").getParent()).performClick();
        idle();
        assertTrue(last().path, last().path.contains("comment"));
        assertNotEquals("the tab re-sorts the replies", hot, last().body.contains("\"hot\""));

        find(root, "Ben").performClick();
        idle();
        assertTrue("the author's name opens no reply box", ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        find(root, "回复Ben").performClick();
        idle();
        assertNotNull(ShadowDialog.getLatestDialog());
        assertTrue("the reply box opens", ShadowDialog.getLatestDialog().isShowing());
    }
}
