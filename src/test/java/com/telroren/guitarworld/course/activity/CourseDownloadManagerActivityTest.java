/*
 * Drives a buyer of course 7 from the course detail screen's lesson catalog into the download
 * list, against a local stub backend served from a per-test temporary folder. The @Before copies
 * the shared stub data, adds a bought two-lesson course and play data for its two videos, starts
 * the backend, resets the client and saves a login. Both tests call cacheTwoLessons, which returns
 * course 7's row in the download list and leaves the built list activity in the list field. One
 * test checks the row's cached count. The other opens the course's video manager, restarts all
 * videos before and after disk space is registered, then ticks and deletes them.
 */
package com.telroren.guitarworld.course.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.telroren.guitarworld.R;
import com.telroren.models.LoginModel;
import com.telroren.net.ApiClient;
import com.telroren.utils.UserSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.stream.Stream;

import backend.Backend;

/** Lessons a buyer caches from the course catalog show in the download list, counted by the ones that finished. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CourseDownloadManagerActivityTest {

    /**
     * A fresh folder for each test, so the JSON written below for course 7 and videos 11 and 12
     * never lands in the shared stubs directory or reaches another test.
     */
    @Rule
    public TemporaryFolder data = new TemporaryFolder();

    @Before
    public void startBackend() throws Exception {
        Path root = data.getRoot().toPath();
        Path stubs = Paths.get("stubs/backend/data");
        // Files.walk visits a directory before its entries, so createDirectories always runs
        // before a copy into it. The walk's first path is the stubs root itself; it relativizes to
        // an empty path, which resolves to root, and root already exists.
        try (Stream<Path> files = Files.walk(stubs)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                Path target = root.resolve(stubs.relativize(file).toString());
                if (Files.isDirectory(file)) Files.createDirectories(target);
                else Files.copy(file, target);
            }
        }
        // Each lesson lists one HD play entry of size 100; the same fragment is spliced into both
        // lessons below.
        String track = "\"videoInfoDto\":{\"playInfo\":[{\"definition\":\"HD\",\"size\":100}]}";
        // Course 7 is marked bought, has type 1 and two videos. Its title is the text
        // cacheTwoLessons later matches to find the course's row.
        write(root, "api/course/view_collect/7.json", "{\"code\":0,\"msg\":\"\",\"data\":{"
                + "\"seriesDetailDto\":{\"id\":7,\"type\":1,\"title\":\"指弹进阶\",\"price\":30,\"isBought\":true,\"videoNum\":2},"
                + "\"videoDetailDtoList\":[{\"id\":11,\"title\":\"第一课\"," + track + "},{\"id\":12,\"title\":\"第二课\"," + track + "}]}}");
        // Each video's view response carries a vid and a playAuth. The second test looks for a
        // request path starting with api/course/video/view/1, which either video 11 or video 12
        // satisfies.
        for (int video : new int[]{11, 12}) {
            write(root, "api/course/video/view/" + video + ".json", "{\"code\":0,\"msg\":\"\",\"data\":"
                    + "{\"id\":" + video + ",\"videoInfoDto\":{},\"aliyunVodDto\":{\"vid\":\"v" + video + "\",\"playAuth\":\"a\"}}}");
        }
        // The backend starts only after every stub file is in place, and the client reset and
        // saved login follow it, so the screens built in the tests run against this data with
        // token t and uid 1.
        Backend.start(root);
        ApiClient.reset();
        UserSession.saveLogin(new Gson().fromJson("{\"token\":\"t\",\"member\":{\"uid\":1,\"username\":\"Ann\"}}", LoginModel.class));
    }

    @After
    public void stopBackend() {
        // Stopping here lets the next test start its own backend on its own folder.
        Backend.stop();
    }

    @Test
    public void twoFailedDownloadsCountAsNoneCached() throws Exception {
        // Both downloads fail, so the count reads 0 finished out of the 2 videos in the course.
        View row = cacheTwoLessons();
        TextView count = row.findViewById(R.id.video_downloaded_number);
        TextView title = row.findViewById(R.id.video_title_text);
        assertEquals("已缓存0/2个视频", count.getText().toString());
        // isShown is true only if the view and every ancestor are visible and attached to a
        // window.
        assertTrue(title.isShown() && count.isShown());
    }

    /** A buyer caches both lessons of course 7 from its catalog (the downloads fail here); its row in the download list. */
    private View cacheTwoLessons() throws Exception {
        // Both storage permissions are granted on the shadow application before any screen is
        // built, so a permission check on the caching path passes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseDetailActivity.class)
                .putExtras(CourseDetailActivity.createArguments(7));
        CourseDetailActivity detail = Robolectric.buildActivity(CourseDetailActivity.class, intent).setup().get();
        View cache = detail.findViewById(R.id.courses_video_download);
        // The detail screen fills in from the backend asynchronously. This polls up to 100 rounds,
        // each draining the main looper around a 30 ms sleep, until the cache button exists and is
        // shown.
        for (int i = 0; i < 100 && (cache == null || !cache.isShown()); i++) {
            idle();
            cache = detail.findViewById(R.id.courses_video_download);
        }
        cache.performClick();
        idle();
        Dialog catalog = ShadowDialog.getLatestDialog();
        // findList returns the first RecyclerView in a depth-first walk of the dialog's views.
        // Here that is the lesson list.
        RecyclerView lessons = findList(catalog.getWindow().getDecorView());
        for (int lesson = 0; lesson < 2; lesson++) {
            // Each lesson row is tapped in turn, and 30 idle rounds let that lesson's download
            // start and fail before the next tap.
            lessons.getChildAt(lesson).performClick();
            for (int i = 0; i < 30; i++) idle();
        }

        // Kept in the field so the second test can reach the list activity after this returns.
        list = Robolectric.buildActivity(CourseDownloadManagerActivity.class).setup().get();
        // The course's row (rows of courses cached by other runs may stand beside it).
        View row = null;
        // Each round rescans every attached row. The loop stops at the first round that finds the
        // title, or after 50 rounds with row still null.
        for (int i = 0; i < 50 && row == null; i++) {
            idle();
            RecyclerView rows = list.findViewById(R.id.recycle_view);
            for (int r = 0; r < rows.getChildCount(); r++) {
                TextView rowTitle = rows.getChildAt(r).findViewById(R.id.video_title_text);
                // contentEquals compares against the CharSequence directly, so spans or a
                // non-String text still match.
                if ("指弹进阶".contentEquals(rowTitle.getText())) row = rows.getChildAt(r);
            }
        }
        return row;
    }

    /**
     * Set by cacheTwoLessons and read by the second test. It holds no value before that call.
     */
    private CourseDownloadManagerActivity list;

    @Test
    public void theCachedVideosStartAllAgainAndTheTickedOnesAreDeleted() throws Exception {
        View row = cacheTwoLessons();
        // A tap on the row (the list tells taps from swipes by its touch events).
        RecyclerView courses = list.findViewById(R.id.recycle_view);
        // getLeft and getTop are relative to the parent RecyclerView, so this is the row's centre
        // in the coordinates the list's touch events use.
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        // A down at time 0 and an up 10 ms later at the same point, with no move in between, reads
        // as a tap rather than a swipe.
        courses.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        courses.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 10, android.view.MotionEvent.ACTION_UP, x, y, 0));
        // getNextStartedActivity removes the intent the tap started from the queue. That intent,
        // with its extras, is then used to build the manager screen.
        Intent next = shadowOf(list).getNextStartedActivity();
        org.robolectric.android.controller.ActivityController<CourseVideoManagerActivity> controller =
                Robolectric.buildActivity(CourseVideoManagerActivity.class, next).setup();
        CourseVideoManagerActivity videos = controller.get();
        idle();
        TextView all = videos.findViewById(R.id.video_manager_all);
        RecyclerView rows = videos.findViewById(R.id.item_recycle_view);
        // One item per cached lesson.
        assertEquals(2, rows.getAdapter().getItemCount());
        // The lesson rows' view type is kept so the row left after deletion can be told apart from
        // them.
        int videoRow = rows.getAdapter().getItemViewType(0);
        assertTrue(((TextView) videos.findViewById(R.id.course_video_free_space)).getText().toString().contains("可用空间"));
        // Both failed for want of room: 全部开始 fails them again while the phone is full, queues
        // them again once it has room, and the first asks for its video's play data.
        assertEquals("全部开始", all.getText().toString());
        assertTrue(all.isEnabled());
        // This first press comes before any StatFs stats are registered, so both videos still fail
        // and the button keeps its label.
        all.performClick();
        idle();
        assertEquals("全部开始", all.getText().toString());
        // The phone has room for them now (400 MB free).
        org.robolectric.shadows.ShadowStatFs.registerStats(videos.getExternalFilesDir(null), 100000, 100000, 100000);
        org.robolectric.shadows.ShadowStatFs.registerStats(videos.getFilesDir(), 100000, 100000, 100000);
        // Only requests made after this index count, which excludes the ones from loading and
        // caching earlier.
        int before = Backend.requests().size();
        all.performClick();
        for (int i = 0; i < 30; i++) idle();
        assertTrue(Backend.requests().subList(before, Backend.requests().size()).stream().anyMatch(r -> r.path.startsWith("api/course/video/view/1")));

        // 管理 shows the edit bar; 全选 ticks both and 删除 takes them off the list.
        View editDelete = videos.findViewById(R.id.video_manager_edit_delete);
        // The delete bar stays hidden until 管理 is pressed.
        assertTrue(!editDelete.isShown());
        java.util.ArrayList<View> manage = new java.util.ArrayList<>();
        // findViewsWithText matches any view whose text contains the string, and get(0) takes the
        // first match in view order.
        videos.getWindow().getDecorView().findViewsWithText(manage, "管理", View.FIND_VIEWS_WITH_TEXT);
        manage.get(0).performClick();
        idle();
        assertTrue(editDelete.isShown());
        java.util.ArrayList<View> chooseAll = new java.util.ArrayList<>();
        videos.getWindow().getDecorView().findViewsWithText(chooseAll, "全选", View.FIND_VIEWS_WITH_TEXT);
        chooseAll.get(0).performClick();
        idle();
        // The screen is captured with both rows ticked, before they are deleted.
        writePng(videos, "target/course_video_manager.png");
        editDelete.performClick();
        for (int i = 0; i < 10; i++) idle();
        // Only the empty row is left.
        assertEquals(1, rows.getAdapter().getItemCount());
        // The remaining item has a different view type from a lesson row, so it is not a lesson.
        assertTrue(rows.getAdapter().getItemViewType(0) != videoRow);
        // Running the rest of the lifecycle makes the manager's pause, stop and destroy code run
        // within the test.
        controller.pause().stop().destroy();
    }

    /**
     * Draws the window's decor view at its laid-out size into an ARGB_8888 bitmap and writes it as
     * a PNG. A view with zero width or height makes createBitmap throw. The target directory is
     * not created here, so it must already exist. For PNG output, the quality argument of 100 is
     * ignored.
     */
    static void writePng(android.app.Activity screen, String path) throws Exception {
        View root = screen.getWindow().getDecorView();
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(root.getWidth(), root.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(path)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * A depth-first search that returns the view itself if it is a RecyclerView, otherwise the
     * first one among its descendants in child order, or null if there is none.
     */
    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Creates any missing parent directories, then writes the text as UTF-8, replacing a file of
     * the same path.
     */
    private static void write(Path root, String path, String text) throws Exception {
        Files.createDirectories(root.resolve(path).getParent());
        Files.write(root.resolve(path), text.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Drains the main looper, sleeps 30 ms so backend and background work can post results, then
     * drains again to run what they posted.
     */
    private static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(30);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
