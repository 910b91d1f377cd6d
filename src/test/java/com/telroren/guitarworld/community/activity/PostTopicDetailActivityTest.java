/*
 * Opens topic 5 through its arguments with Ann signed in and checks what each tap starts. The
 * intro starts nothing. The create icon's 图文 and 视频 choices start the two post screens with the
 * topic name OpenTuning as an extra. The title bar's last icon opens a share sheet whose 复制链接
 * copies a link naming the topic and then closes the sheet. Every tap is followed by idle() so
 * dialogs and started activities are recorded before they are read.
 */
package com.telroren.guitarworld.community.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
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

import backend.Backend;

/** A topic page, opened by its route, posts with the topic and shares it; its intro only reads. */
@RunWith(RobolectricTestRunner.class)
public class PostTopicDetailActivityTest {

    @Before
    public void startBackend() throws Exception {
        Backend.start(Paths.get("stubs/backend/data"));
        ApiClient.reset();
        ((App) RuntimeEnvironment.getApplication()).onAgreed();
        UserSession.saveLogin(new Gson().fromJson("{\"token\":\"t\",\"member\":{\"uid\":1,\"username\":\"Ann\",\"mobile\":\"13800000000\"}}", LoginModel.class));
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

    /**
     * The same exact-text search as the comment screen test, but contentEquals compares the
     * CharSequence directly instead of its String copy.
     */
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
    public void theCreateIconPostsWithTheTopicAndTheShareIconSharesIt() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PostTopicDetailActivity.class)
                .putExtras(PostTopicDetailActivity.createArguments(5));
        PostTopicDetailActivity screen = Robolectric.buildActivity(PostTopicDetailActivity.class, intent).setup().get();
        idle();
        View root = screen.getWindow().getDecorView();

        find(root, "Tunings beyond standard").performClick();
        idle();
        // getNextStartedActivity returns null when nothing was started, so the intro tap must
        // start no screen.
        assertNull("the intro opens nothing", shadowOf(screen).getNextStartedActivity());

        screen.findViewById(R.id.createPost).performClick();
        idle();
        // 图文 is picked from the choice dialog that the create icon opened.
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "图文").performClick();
        idle();
        Intent mixed = shadowOf(screen).getNextStartedActivity();
        assertEquals(EditMixedRowActivity.class.getName(), mixed.getComponent().getClassName());
        // The topic reaches the mixed-post editor under the KEY_Post_Topic extra.
        assertEquals("OpenTuning", mixed.getStringExtra("KEY_Post_Topic"));

        Thread.sleep(600); // past the icon's double-click guard
        screen.findViewById(R.id.createPost).performClick();
        idle();
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "视频").performClick();
        idle();
        // The video start is read from the application's started activities, not the screen's,
        // because that is where this start is recorded.
        Intent video = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ShootVideoActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("OpenTuning", video.getStringExtra("KEY_Post_Topic"));

        ViewGroup title = screen.findViewById(R.id.topTitleLayout);
        // The share icon is taken as the title layout's last child, so the check depends on that
        // order.
        View share = title.getChildAt(title.getChildCount() - 1);
        assertTrue("the share icon shows", share.isShown() && share.getWidth() > 0);
        share.performClick();
        idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertNotNull(sheet);
        View sheetRoot = sheet.getWindow().getDecorView();
        // Every label of the share sheet must be a shown TextView with exactly that text.
        for (String word : new String[]{"分享到", "微信", "朋友圈", "QQ", "微博", "复制链接", "取消"}) {
            assertNotNull(word + " shows", find(sheetRoot, word));
        }
        find(sheetRoot, "复制链接").performClick();
        idle();
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue("the topic's link is copied", clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains("OpenTuning"));
        // Copying the link also dismisses the sheet.
        assertTrue(!sheet.isShowing());
    }
}
