/*
 * Drives the video post detail screen under Robolectric against a stub backend that serves files
 * from stubs/backend/data. The backend is started before each test and stopped after it, and a
 * login for uid 1 is saved first. Every test builds the activity for club post 12, drains the main
 * looper with idle(), finds views by their shown text with find() and checks with drawn() that
 * they were laid out. Sheets are read back through ShadowDialog.getLatestDialog(), so a test
 * closes a dialog before it expects a newer one, and backend effects are read from the requests
 * the stub recorded in arrival order.
 */
package com.telroren.guitarworld.community.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.telroren.guitarworld.App;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.community.widgets.video.listPlayer.PostDetailListPlayerView;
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

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.stream.Stream;

import backend.Backend;

import postdetail.PostDetailArgs;

/** A club's video post, opened from the club, shows its author, words and comment bar; its more sheet lists the share targets. */
@RunWith(RobolectricTestRunner.class)
public class VideoPostDetailActivityTest {

    @Before
    public void startBackend() throws Exception {
        Backend.start(Paths.get("stubs/backend/data"));
        ApiClient.reset();
        ((App) RuntimeEnvironment.getApplication()).onAgreed();
        // Gson builds the LoginModel from inline JSON with token "t" and member uid 1, and it is
        // saved before any activity is built.
        UserSession.saveLogin(new Gson().fromJson("{\"token\":\"t\",\"member\":{\"uid\":1,\"username\":\"Ann\"}}", LoginModel.class));
    }

    @After
    public void stopBackend() {
        Backend.stop();
    }

    /**
     * Ten rounds of draining the main looper with a 20 ms sleep after each, about 200 ms in all;
     * results that other threads post during a sleep run on the next round.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /**
     * Depth-first search, children in index order, that returns the first TextView whose text
     * equals the string exactly and that is shown, meaning it and every ancestor are visible and
     * attached; hidden matches are skipped, and it returns null when nothing matches.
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

    /**
     * True only for a non-null view laid out with nonzero width and height, so a null from find()
     * fails the assertion rather than throwing.
     */
    private static boolean drawn(View view) {
        return view != null && view.getWidth() > 0 && view.getHeight() > 0;
    }

    @Test
    public void showsTheVideoPostAndItsMoreSheet() throws Exception {
        // The club args select post 12, the id the tag request in the last test carries, and
        // createArguments packs them into the intent's extras.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPostDetailActivity.class)
                .putExtras(VideoPostDetailActivity.createArguments(PostDetailArgs.createForClub(12, 7, false)));
        VideoPostDetailActivity screen = Robolectric.buildActivity(VideoPostDetailActivity.class, intent).setup().get();
        idle();
        View page = screen.findViewById(R.id.containerView);
        assertTrue("the author's name shows", drawn(find(page, "Ben")));
        assertTrue("the post's words show", drawn(find(page, "Travis picking, slow")));
        assertTrue("the comment bar shows", drawn(find(screen.getWindow().getDecorView(), "说点什么…")));
        TextView content = find(page, "Travis picking, slow");
        assertTrue("the words stand under the name", content.getTop() >= find(page, "Ben").getBottom());

        screen.findViewById(R.id.imgMore).performClick();
        idle();
        // The more sheet is a Dialog, so the newest dialog after the click is the one to inspect;
        // null means the click opened nothing.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertNotNull(sheet);
        View root = sheet.getWindow().getDecorView();
        for (String target : new String[]{"微信", "朋友圈", "QQ", "QQ空间", "取消"}) {
            assertTrue(target + " shows", drawn(find(root, target)));
        }
        TextView weChat = find(root, "微信");
        TextView moments = find(root, "朋友圈");
        assertEquals("the share targets stand in one row", weChat.getTop(), moments.getTop());
        assertTrue(drawn(find(root, "收藏")) && drawn(find(root, "举报")));
    }

    @Test
    public void theCommentBarOpensTheCommentsSheet() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPostDetailActivity.class)
                .putExtras(VideoPostDetailActivity.createArguments(PostDetailArgs.createForClub(12, 7, false)));
        VideoPostDetailActivity screen = Robolectric.buildActivity(VideoPostDetailActivity.class, intent).setup().get();
        idle();
        find(screen.getWindow().getDecorView(), "说点什么…").performClick();
        idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertNotNull("the comments sheet opens", sheet);
        View root = sheet.getWindow().getDecorView();
        assertTrue("the post's comment shows", drawn(find(root, "Nice tuning")));
        assertTrue("its 说点什么… bar shows", drawn(find(root, "说点什么…")));
        assertTrue(drawn(find(root, "全部")) && drawn(find(root, "只看作者")));
    }

    @Test
    public void aReportAfterMovingToTheNextVideoNamesThatVideosPost() throws Exception {
        // Copies the stock stub data into a temporary folder so list.json can be changed without
        // touching the stock files; Files.walk visits a directory before its contents, so each
        // directory exists before its files are copied in.
        Path data = Files.createTempDirectory("videoposts");
        Path stock = Paths.get("stubs/backend/data");
        try (Stream<Path> files = Files.walk(stock)) {
            for (Path p : (Iterable<Path>) files::iterator) {
                Path copy = data.resolve(stock.relativize(p).toString());
                if (Files.isDirectory(p)) Files.createDirectories(copy); else Files.copy(p, copy);
            }
        }
        String list = new String(Files.readAllBytes(stock.resolve("api/social/post/list.json")), StandardCharsets.UTF_8);
        // The cut runs from the first "{\"postId\"" to just before "], \"pagebar\"", which is
        // every post object in the list; if either marker is absent, indexOf gives -1 and
        // substring throws.
        String post = list.substring(list.indexOf("{\"postId\""), list.indexOf("], \"pagebar\""));
        // The cut is appended again with "\"postId\": 12" turned into "\"postId\": 13", so
        // [{"postId": 12, …}], "pagebar" becomes [{"postId": 12, …}, {"postId": 13, …}],
        // "pagebar"; the replace needs the stock file's exact spacing.
        list = list.replace(post, post + ", " + post.replace("\"postId\": 12", "\"postId\": 13"));
        Files.write(data.resolve("api/social/post/list.json"), list.getBytes(StandardCharsets.UTF_8));
        // Restarts the backend on the altered copy and resets the client, so the screen opened
        // next lists post 12 followed by post 13.
        Backend.start(data);
        ApiClient.reset();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPostDetailActivity.class)
                .putExtras(VideoPostDetailActivity.createArguments(PostDetailArgs.createForClub(12, 7, false)));
        VideoPostDetailActivity screen = Robolectric.buildActivity(VideoPostDetailActivity.class, intent).setup().get();
        idle();

        screen.findViewById(R.id.imgMore).performClick();
        idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        find(sheet.getWindow().getDecorView(), "举报").performClick();
        idle();
        ShadowDialog.getLatestDialog().dismiss();
        // The report dialog and then the more sheet are closed before scrollAndPlay(1) moves the
        // list to its second item, post 13; the next getLatestDialog then returns the fresh sheet,
        // not a stale one.
        sheet.dismiss();
        ((PostDetailListPlayerView) screen.findViewById(R.id.listVideoPlayer)).scrollAndPlay(1);
        idle();
        Thread.sleep(1000); // the more button takes one tap per 500 ms
        screen.findViewById(R.id.imgMore).performClick();
        idle();
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "举报").performClick();
        idle();
        Dialog report = ShadowDialog.getLatestDialog();
        report.findViewById(R.id.report_illegal_information).performClick();
        report.findViewById(R.id.report_submit).performClick();
        idle();
        // Only the newest recorded request is checked, so the report submission must be the last
        // request the screen sends.
        Backend.Request last = Backend.requests().get(Backend.requests().size() - 1);
        assertEquals("api/other/tip_offs/add", last.path);
        // Stripping spaces lets either JSON spacing match; relationId "13" shows that the report
        // names the post now playing, not post 12, which the screen opened with.
        assertTrue(last.body, last.body.replace(" ", "").contains("\"relationId\":\"13\""));
    }

    /**
     * Sends one MotionEvent through the window's decor view, so it reaches whichever view takes
     * touches at that point. Down time and event time are both the current uptime, which waitFor()
     * advances, and the event is recycled after dispatch.
     */
    private static void touch(View decor, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        decor.dispatchTouchEvent(event);
        event.recycle();
    }

    /**
     * Runs the main-looper tasks that fall due within the given time while moving the shadow clock
     * forward by that much, so the next touch() reads a later uptime; DOWN, then waitFor(1000),
     * then UP makes a one-second press.
     */
    private static void waitFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Scans every recorded request in order and keeps the last one sent to the post manage path,
     * or returns null when there is none.
     */
    private static Backend.Request lastManage() {
        Backend.Request found = null;
        for (Backend.Request r : Backend.requests()) if (r.path.equals("api/member/social/post/manage")) found = r;
        return found;
    }

    @Test
    public void theVideoLayerPausesLikesAndItsLongPressSetsSpeedAndTagsThePost() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPostDetailActivity.class)
                .putExtras(VideoPostDetailActivity.createArguments(PostDetailArgs.createForClub(12, 7, false)));
        VideoPostDetailActivity screen = Robolectric.buildActivity(VideoPostDetailActivity.class, intent).setup().get();
        idle();
        View decor = screen.getWindow().getDecorView();
        // Every tap on the video layer goes to the middle of the window's width, a quarter of the
        // way down its height.
        float x = decor.getWidth() / 2f, y = decor.getHeight() / 4f;

        touch(decor, MotionEvent.ACTION_DOWN, x, y);
        touch(decor, MotionEvent.ACTION_UP, x, y);
        waitFor(400);
        assertTrue("a tap pauses: the play icon shows", screen.findViewById(R.id.iv_play_icon).isShown());

        TextView zan = screen.findViewById(R.id.txtZanNum);
        String before = zan.getText().toString();
        touch(decor, MotionEvent.ACTION_DOWN, x, y);
        touch(decor, MotionEvent.ACTION_UP, x, y);
        // Two taps 50 ms apart make the double tap; the 400 ms after them and idle() let the like
        // request and the count update run.
        waitFor(50);
        touch(decor, MotionEvent.ACTION_DOWN, x, y);
        touch(decor, MotionEvent.ACTION_UP, x, y);
        waitFor(400);
        idle();
        assertTrue("a double tap likes the post", lastManage().body.contains("\"zan\":true"));
        assertTrue("the like count moves", !before.equals(zan.getText().toString()));

        // a tap on the comment bar goes through the layer to the bar
        int[] at = new int[2];
        // The bar's window position plus 5 px on each axis gives a point just inside its top-left
        // corner; the touch is dispatched through the decor view, so it must pass the video layer
        // to reach the bar.
        TextView bar = find(decor, "说点什么…");
        bar.getLocationInWindow(at);
        touch(decor, MotionEvent.ACTION_DOWN, at[0] + 5, at[1] + 5);
        touch(decor, MotionEvent.ACTION_UP, at[0] + 5, at[1] + 5);
        idle();
        Dialog comments = ShadowDialog.getLatestDialog();
        assertTrue("the comments sheet opens", comments != null && drawn(find(comments.getWindow().getDecorView(), "全部")));
        comments.dismiss();

        touch(decor, MotionEvent.ACTION_DOWN, x, y);
        waitFor(1000);
        touch(decor, MotionEvent.ACTION_UP, x, y);
        idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        View root = sheet.getWindow().getDecorView();
        for (String word : new String[]{"播放速度", "0.5x", "1.0x", "2.0x", "不感兴趣", "引起不适", "取消"}) {
            assertTrue(word + " shows", drawn(find(root, word)));
        }
        // 0.5x is unmarked, so its colour is the baseline; the current speed's entry must differ
        // from it, and once 1.5x is picked, 1.5x must differ from 1.0x.
        int normal = find(root, "0.5x").getCurrentTextColor();
        assertTrue("1.0x is marked", find(root, "1.0x").getCurrentTextColor() != normal);
        find(root, "1.5x").performClick();
        idle();
        assertTrue("picking a speed closes the sheet", !sheet.isShowing());

        touch(decor, MotionEvent.ACTION_DOWN, x, y);
        waitFor(1000);
        touch(decor, MotionEvent.ACTION_UP, x, y);
        idle();
        assertTrue("the sheet opens again", sheet.isShowing());
        assertTrue("1.5x is marked now", find(root, "1.5x").getCurrentTextColor() != find(root, "1.0x").getCurrentTextColor());
        find(root, "不感兴趣").performClick();
        idle();
        Backend.Request tag = lastManage();
        // 不感兴趣 must go out as tag 1 on the manage request for post 12.
        assertTrue("不感兴趣 tags the post", tag.body.contains("\"tag\":1") && tag.body.contains("\"postId\":12"));
        screen.finish();
    }
}
