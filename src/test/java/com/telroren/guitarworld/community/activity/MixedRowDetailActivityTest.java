/*
 * Opens the post screen for post 11 under Robolectric against a local backend that startBackend
 * starts from stubs/backend/data and stopBackend stops. The screen is read through its
 * PostDetailBaseBinding and the PostMoreFragmentDialog sheet. Taps go through idle, which pumps
 * the main looper, and the tests then read Backend.requests to check what was sent: the zan and
 * favor flags in post manage calls, the hot sort in each comment list call, and the link put on
 * the clipboard when the config has no post template. One case renders with native graphics to
 * check the sheet's layout and save a PNG of it.
 */
package com.telroren.guitarworld.community.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.google.gson.Gson;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.community.utils.PostDraftUtils;
import com.telroren.guitarworld.databinding.PostDetailBaseBinding;
import com.telroren.models.ConfigModel;
import com.telroren.models.LoginModel;
import com.telroren.net.ApiClient;
import com.telroren.utils.AppConfig;
import com.telroren.utils.UserSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Paths;

import backend.Backend;

/** The post screen shows the post and comments the backend answers; a signed-in reader's like, and the 收藏 of the ⋯ sheet, reach the server. */
@RunWith(RobolectricTestRunner.class)
public class MixedRowDetailActivityTest {

    @Before
    public void startBackend() throws Exception {
        // No login is saved here: the tests that act as a reader save Ann's login themselves, and
        // the sort test runs without one.
        Backend.start(Paths.get("stubs/backend/data"));
        ApiClient.reset();
    }

    @After
    public void stopBackend() {
        Backend.stop();
    }

    /**
     * Ten rounds of running queued main-looper tasks with a 20 ms sleep after each, about 200 ms,
     * so replies from other threads get posted and run.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void showsThePostAndItsCommentsAndSendsALike() throws Exception {
        UserSession.saveLogin(new Gson().fromJson("{\"token\":\"t\",\"member\":{\"uid\":1,\"username\":\"Ann\"}}", LoginModel.class));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MixedRowDetailActivity.class)
                .putExtras(MixedRowDetailActivity.createArguments(11, false));
        MixedRowDetailActivity screen = Robolectric.buildActivity(MixedRowDetailActivity.class, intent).setup().get();
        idle();
        // findBinding on the content root's first child returns the binding the activity inflated,
        // which gives typed access to its views and model.
        PostDetailBaseBinding binding = DataBindingUtil.findBinding(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));

        assertEquals("First open tuning", binding.getModel().title);
        assertEquals(1, binding.commentList.getAdapter().getItemCount());
        // getChildCount counts rows laid out, so the comment must be drawn, not only held by the
        // adapter.
        assertTrue("the comment row is drawn under the post", binding.commentList.getChildCount() == 1
                && binding.commentList.getChildAt(0).getHeight() > 0 && binding.commentList.isShown());
        android.widget.TextView name = binding.commentList.getChildAt(0).findViewById(com.telroren.guitarworld.R.id.txtUserName);
        assertEquals("the comment row names its author", "Ben", name.getText().toString());

        binding.btnZan.performClick();
        idle();
        // The like must be the last request sent, a post manage call.
        Backend.Request last = Backend.requests().get(Backend.requests().size() - 1);
        assertEquals("api/member/social/post/manage", last.path);
        // Spaces are removed so the check holds whether the JSON reads "zan": true or "zan":true.
        assertTrue(last.body, last.body.replace(" ", "").contains("\"zan\":true"));
    }

    @Test
    public void everyCommentLoadKeepsTheSavedHotSort() throws Exception {
        // Saved before the screen opens so that its first comment load already uses the hot sort.
        PostDraftUtils.saveCommentSortHot(true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MixedRowDetailActivity.class)
                .putExtras(MixedRowDetailActivity.createArguments(11, false));
        Robolectric.buildActivity(MixedRowDetailActivity.class, intent).setup();
        idle();
        // Every comment list call is checked, not only the first, and loads > 0 rules out a pass
        // with no calls at all.
        int loads = 0;
        for (Backend.Request r : Backend.requests()) {
            if (!r.path.equals("api/social/post/comment/list")) continue;
            loads++;
            assertTrue(r.body, r.body.contains("\"hot\""));
        }
        assertTrue(loads > 0);
    }

    /**
     * Native graphics mode lets writePng draw real pixels of the sheet.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void thePostsMoreSheetShowsItsEntriesSideBySideAndCollectReachesTheServer() throws Exception {
        UserSession.saveLogin(new Gson().fromJson("{\"token\":\"t\",\"member\":{\"uid\":1,\"username\":\"Ann\"}}", LoginModel.class));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MixedRowDetailActivity.class)
                .putExtras(MixedRowDetailActivity.createArguments(11, false));
        MixedRowDetailActivity screen = Robolectric.buildActivity(MixedRowDetailActivity.class, intent).setup().get();
        idle();
        PostDetailBaseBinding binding = DataBindingUtil.findBinding(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));

        binding.more.performClick();
        idle();
        // The sheet is a DialogFragment found by its tag, and its Dialog holds the entry views.
        Dialog sheet = ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("PostMoreFragmentDialog")).getDialog();
        View root = sheet.getWindow().getDecorView();
        // Saves an image of the sheet to target/post_more.png to look at; nothing asserts on it.
        writePng(root, new File("target/post_more.png"));
        TextView weChat = sheet.findViewById(R.id.txtShareWeChat);
        TextView moments = sheet.findViewById(R.id.txtShareWeChatCircle);
        TextView collect = sheet.findViewById(R.id.txtControl1);
        TextView copyLink = sheet.findViewById(R.id.txtControl2);
        // A reader's sheet: share targets in one row, then 收藏 and 复制链接 side by side below them, 取消 last.
        assertTrue(weChat.isShown() && weChat.getLeft() >= moments.getRight() && weChat.getTop() == moments.getTop());
        assertEquals("收藏", collect.getText().toString());
        assertEquals("复制链接", copyLink.getText().toString());
        assertTrue(collect.isShown() && copyLink.getLeft() >= collect.getRight() && collect.getHeight() > 0);
        // Window coordinates are used so that views in different parents can be compared; entry[1]
        // at or past target[1] plus weChat's height puts 收藏 below the share row, and the cancel
        // check puts 取消 below 收藏 in the same way.
        int[] target = new int[2], entry = new int[2], cancel = new int[2];
        weChat.getLocationInWindow(target);
        collect.getLocationInWindow(entry);
        sheet.findViewById(R.id.cancel).getLocationInWindow(cancel);
        assertTrue(entry[1] >= target[1] + weChat.getHeight() && cancel[1] >= entry[1] + collect.getHeight());

        collect.performClick();
        idle();
        Backend.Request last = Backend.requests().get(Backend.requests().size() - 1);
        assertEquals("api/member/social/post/manage", last.path);
        assertTrue(last.body, last.body.replace(" ", "").contains("\"favor\":true"));
    }

    @Test
    public void copyLinkGivesThePostsLinkWhenTheConfigsSocialSectionHasNoPostTemplate() throws Exception {
        UserSession.saveLogin(new Gson().fromJson("{\"token\":\"t\",\"member\":{\"uid\":1,\"username\":\"Ann\"}}", LoginModel.class));
        // A config whose social section holds only maxFollowMember, so no post link template is
        // present for the copied link.
        AppConfig.saveConfig(new Gson().fromJson("{\"social\":{\"maxFollowMember\":3000}}", ConfigModel.class));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MixedRowDetailActivity.class)
                .putExtras(MixedRowDetailActivity.createArguments(11, false));
        MixedRowDetailActivity screen = Robolectric.buildActivity(MixedRowDetailActivity.class, intent).setup().get();
        idle();
        PostDetailBaseBinding binding = DataBindingUtil.findBinding(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));

        binding.more.performClick();
        idle();
        Dialog sheet = ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("PostMoreFragmentDialog")).getDialog();
        sheet.findViewById(R.id.txtControl2).performClick();
        idle();
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        String link = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        // Only the end of the link is checked, post 11 and from_uid 1, Ann's uid, which leaves the
        // host free.
        assertTrue(link, link.endsWith("/social/post/app/11?from_uid=1"));
    }

    /**
     * Draws the view into an ARGB bitmap the size of its current layout and writes it as a PNG,
     * creating parent directories first; PNG ignores the quality of 100, and a view with zero size
     * makes createBitmap throw.
     */
    private static void writePng(View view, File file) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new android.graphics.Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
