/*
 * Every test starts from the same state, built in open: the Backend on the shared stub tree, a
 * reset ApiClient, a saved login, and NewsDetailActivity on news 31, set up and idled. Tests press
 * views through tap, which clicks and then idles so the resulting request has been recorded. They
 * then read the newest request's path through lastPath or inspect the laid-out views.
 */
package com.telroren.guitarworld.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.google.gson.Gson;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.R;
import com.telroren.models.LoginModel;
import com.telroren.net.ApiClient;
import com.telroren.utils.UserSession;
import com.telroren.widgets.ShareDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Paths;

import backend.Backend;

/** A signed-in reader of a news item likes it, favours it, writes a comment and opens the share sheet. */
@RunWith(RobolectricTestRunner.class)
public class NewsDetailActivityTest {

    /**
     * Rebuilt for each test in open, so taps made in one test never carry into another.
     */
    private NewsDetailActivity screen;

    @Before
    public void open() throws Exception {
        Backend.start(Paths.get("stubs/backend/data"));
        ApiClient.reset();
        // The login is saved before the activity is built, so it is already in place when the
        // screen starts.
        UserSession.saveLogin(new Gson().fromJson("{\"token\":\"t\",\"member\":{\"uid\":1,\"username\":\"Ann\"}}", LoginModel.class));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewsDetailActivity.class).putExtra("news_id", 31);
        screen = Robolectric.buildActivity(NewsDetailActivity.class, intent).setup().get();
        idle();
    }

    @After
    public void stopBackend() {
        Backend.stop();
    }

    /**
     * Ten rounds of draining the main looper, with a 20 ms real sleep after each, letting
     * background replies post back before the checks.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /**
     * Clicks the view with this id, then idles so the click's request and any view updates have
     * happened before the caller checks them.
     */
    private void tap(int id) throws InterruptedException {
        screen.findViewById(id).performClick();
        idle();
    }

    /**
     * Path of the newest recorded request only; if nothing has been recorded, get(-1) throws.
     */
    private static String lastPath() {
        return Backend.requests().get(Backend.requests().size() - 1).path;
    }

    @Test
    public void theCommentsShowUnderTheArticle() throws Exception {
        // The list is reached through data binding. The content view's first child is the layout's
        // root, and findBinding returns the ActivityNewsDetailBinding that inflated it.
        androidx.recyclerview.widget.RecyclerView comments = androidx.databinding.DataBindingUtil.<com.telroren.guitarworld.databinding.ActivityNewsDetailBinding>findBinding(
                ((android.view.ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0)).commentList;
        assertTrue("the comment list shows", comments.isShown() && comments.getHeight() > 0);
        // The list's top must lie below the like view's bottom.
        assertTrue("below the article and its like", comments.getTop() > screen.findViewById(R.id.news_detail_zan).getBottom());
        // The first child is the first bound row; null means the adapter has shown nothing.
        android.view.View row = comments.getChildAt(0);
        assertNotNull(row);
        assertTrue(row.getHeight() > 0);
        assertTrue(texts(row).contains("Looks handy"));
    }

    /**
     * Returns a TextView's text plus a space. For a ViewGroup it returns its children's texts
     * joined depth-first. Any other view gives an empty string.
     */
    private static String texts(android.view.View view) {
        if (view instanceof android.widget.TextView) return ((android.widget.TextView) view).getText() + " ";
        StringBuilder out = new StringBuilder();
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) out.append(texts(((android.view.ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    @Test
    public void theLikeReachesTheServerAndTheCountRises() throws Exception {
        // The like view shows the count in its own text, which must read 4 after the tap.
        tap(R.id.news_detail_zan);
        assertEquals("api/news/zan/31", lastPath());
        assertEquals("4", ((android.widget.TextView) screen.findViewById(R.id.news_detail_zan)).getText().toString());
    }

    @Test
    public void theFavouriteReachesTheServer() throws Exception {
        tap(R.id.function_bottom_bar_collect);
        assertEquals("api/news/add_favorite", lastPath());
    }

    @Test
    public void aWrittenCommentIsSent() throws Exception {
        // The edit button opens the comment dialog, which getLatestDialog finds as the newest
        // dialog shown.
        tap(R.id.function_bottom_bar_edit);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("the comment box opens", dialog);
        ((EditText) dialog.findViewById(R.id.dialog_comment_input)).setText("Nice capo");
        dialog.findViewById(R.id.dialog_comment_send).performClick();
        idle();
        Backend.Request last = Backend.requests().get(Backend.requests().size() - 1);
        assertEquals("api/news/31/comment/add", last.path);
        // The typed text must appear in the sent body; the body is also the failure message.
        assertTrue(last.body, last.body.contains("Nice capo"));
    }

    @Test
    public void theShareSheetOpens() throws Exception {
        tap(R.id.function_bottom_bar_share);
        // The newest dialog must be a ShareDialog and must still be showing after the idle.
        assertTrue(ShadowDialog.getLatestDialog() instanceof ShareDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
