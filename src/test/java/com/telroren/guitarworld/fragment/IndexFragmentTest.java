/*
 * Robolectric tests of the home tab inside MainActivity against the Backend stub server: the
 * first-run guide, the recommended feed, liking a post, and the search its bar opens. There is no
 * @Before, so each test starts Backend itself and resets ApiClient before it builds MainActivity,
 * and stopBackend runs after each test. Most tests read the shared stub tree directly. The picture
 * test instead copies the tree into the temporary folder and writes its own recommend reply and
 * image files there. idle(n) advances the main looper 50 ms per step and sleeps 20 ms so work on
 * other threads can deliver, while feed, guide, first and shownText walk the view tree to find
 * what each test checks.
 */
package com.telroren.guitarworld.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.hubert.guide.core.GuideLayout;
import com.telroren.commonmodule.utils.AppConfig;
import com.telroren.commonmodule.utils.KeyValue;
import com.telroren.commonmodule.utils.YangPrefs;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.activity.MainActivity;
import com.telroren.guitarworld.activity.SearchActivity;
import com.telroren.guitarworld.community.widgets.video.indexPlayer.IndexPostAdapter;
import com.telroren.net.ApiClient;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import backend.Backend;

/** The home tab: its first-run guide, the recommended feed and the search its bar opens. */
@RunWith(RobolectricTestRunner.class)
public class IndexFragmentTest {
    /**
     * Used only where a test needs reply files of its own.
     */
    @Rule
    public TemporaryFolder data = new TemporaryFolder();

    @After
    public void stopBackend() {
        Backend.stop();
    }

    @Test
    public void guideClosesWithOneTapAndTheTabBarWorksAfter() throws Exception {
        Backend.start(Paths.get("stubs/backend/data"));
        ApiClient.reset();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Gives the guide time to be added over the home tab.
        idle(5);
        assertNotNull("the guide shows over the home tab", guide(main));
        View highlighted = main.findViewById(R.id.linGuide1);
        // The highlighted block must be laid out with a real size, not only present.
        assertTrue(highlighted.getWidth() > 0 && highlighted.getHeight() > 0);

        guide(main).findViewById(R.id.nextStep).performClick();
        idle(2);
        assertNull("one tap closes the guide", guide(main));

        // A real touch is sent instead of performClick, so a view still covering the tab bar would
        // take the tap and the tab would not change.
        touch(main, ((ViewGroup) main.findViewById(R.id.main_bottom)).getChildAt(1));
        idle(2);
        assertEquals(1, main.getCurrentTab());
    }

    @Test
    public void homeFeedShowsPostsWithOneToFourPictures() throws Exception {
        Path root = data.getRoot().toPath();
        copy(Paths.get("stubs/backend/data"), root);
        StringBuilder posts = new StringBuilder();
        for (int n = 1; n <= 4; n++) {
            StringBuilder images = new StringBuilder();
            // Post n gets n image URLs, e.g. n = 2 gives
            // "{{base}}/img/2_1.png","{{base}}/img/2_2.png", so the four posts hold 1 + 2 + 3 + 4
            // = 10 pictures.
            for (int i = 1; i <= n; i++) images.append(i > 1 ? "," : "").append("\"{{base}}/img/").append(n).append('_').append(i).append(".png\"");
            posts.append(n > 1 ? "," : "").append("{\"postId\":").append(n).append(",\"type\":0,\"summary\":\"post ").append(n)
                    .append("\",\"images\":[").append(images).append("],\"author\":{\"uid\":3,\"username\":\"Ben\",\"tags\":[]},\"state\":1}");
            // Each URL gets a file copied from img/post.png, so every picture has something to
            // fetch.
            for (int i = 1; i <= n; i++) Files.copy(root.resolve("img/post.png"), root.resolve("img/" + n + "_" + i + ".png"));
        }
        // Overwrites the copied recommend reply with these four posts on one page with no next
        // page.
        Files.writeString(root.resolve("api/social/post/recommend.json"),
                "{\"code\":0,\"msg\":\"\",\"data\":{\"list\":[" + posts + "],\"pagebar\":{\"total\":4,\"pageSize\":20,\"pageCount\":1,\"currentPageIndex\":1,\"hasNextPage\":false}}}");
        Backend.start(root);
        ApiClient.reset();

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = null;
        // Looks the feed up again on each try because it may not exist yet, and stops once it
        // holds at least four items.
        for (int i = 0; i < 100 && (list == null || list.getAdapter().getItemCount() < 4); i++) {
            idle(1);
            list = feed(main.getWindow().getDecorView());
        }
        assertNotNull(list);
        assertEquals(4, ((IndexPostAdapter) list.getAdapter()).getData().size());
        // Post n must show the first n of these image views.
        int[] ids = {R.id.postImg1, R.id.postImg2, R.id.postImg3, R.id.postImg4};
        for (int n = 1; n <= 4; n++) {
            // Scrolling first matters because findViewHolderForAdapterPosition gives null for a
            // row that is not laid out.
            list.scrollToPosition(n - 1);
            idle(2);
            View item = list.findViewHolderForAdapterPosition(n - 1).itemView;
            TextView author = item.findViewById(R.id.userName), text = item.findViewById(R.id.text);
            assertEquals("Ben", author.getText().toString());
            assertEquals("post " + n, text.getText().toString());
            // The first row, as the home tab opens, shows its author and text on the screen, not only its picture.
            assertTrue("post " + n + " author and text on screen", n > 1 || author.getGlobalVisibleRect(new Rect()) && text.getGlobalVisibleRect(new Rect()));
            for (int i = 0; i < n; i++) {
                View image = item.findViewById(ids[i]);
                assertTrue("post " + n + " picture " + (i + 1), image.isShown() && image.getWidth() > 0 && image.getHeight() > 0);
            }
        }
        // Waits for ten image requests, counting repeats, before the distinct check below.
        for (int i = 0; i < 100 && Backend.requests().stream().filter(r -> r.path.startsWith("img/")).count() < 10; i++) idle(1);
        // Distinct paths are counted, so one picture fetched twice cannot stand in for one never
        // fetched.
        assertEquals("each picture is fetched", 10, Backend.requests().stream().filter(r -> r.path.startsWith("img/")).map(r -> r.path).distinct().count());
    }

    @Test
    public void homeFeedStopsAskingAtTheEmptyLastPage() throws Exception {
        Backend.start(Paths.get("stubs/backend/data"));
        ApiClient.reset();
        Robolectric.buildActivity(MainActivity.class).setup();
        // About three seconds of looper time, long enough for the feed to ask for every page it is
        // going to ask for.
        idle(60);

        List<String> pages = Backend.requests().stream().filter(r -> r.path.equals("api/social/post/recommend"))
                .map(r -> r.body.replaceAll(".*\"page\":(\\d+).*", "$1")).collect(Collectors.toList());
        assertEquals(Arrays.asList("1", "2"), pages);
    }

    @Test
    public void aPostsLikeBlockSendsTheLikeAndCountsIt() throws Exception {
        Backend.start(Paths.get("stubs/backend/data"));
        ApiClient.reset();
        // The token is stored before the activity starts and emptied in finally, so later tests do
        // not run logged in.
        YangPrefs.getInstance().putEntries(new KeyValue(AppConfig.tokenKey, "t-1"));
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            RecyclerView list = null;
            // Waits until the feed holds at least two items before using the first row.
            for (int i = 0; i < 100 && (list == null || list.getAdapter().getItemCount() < 2); i++) {
                idle(1);
                list = feed(main.getWindow().getDecorView());
            }
            View item = list.findViewHolderForAdapterPosition(0).itemView;
            item.findViewById(R.id.zan).performClick();
            idle(20);

            Backend.Request like = Backend.requests().stream().filter(r -> r.path.equals("api/member/social/post/manage")).findFirst().orElse(null);
            assertNotNull("the like reaches the server", like);
            // The post id 21 and the count 4 checked below come from the shared stub data.
            assertTrue(like.body, like.body.contains("\"postId\":21") && like.body.contains("\"zan\":true"));
            assertEquals("4", ((TextView) item.findViewById(R.id.txtZanNum)).getText().toString());
        } finally {
            YangPrefs.getInstance().putEntries(new KeyValue(AppConfig.tokenKey, ""));
        }
    }

    @Test
    public void searchBarOpensSearchWhereATypedWordFindsSheets() throws Exception {
        Backend.start(Paths.get("stubs/backend/data"));
        ApiClient.reset();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(5);
        // The guide covers the home tab, so it is closed before the search bar is tapped.
        guide(main).findViewById(R.id.nextStep).performClick();
        idle(2);
        main.findViewById(R.id.relSearch).performClick();
        // The started intent is recorded, not launched, so SearchActivity is built from it below.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), started.getComponent().getClassName());
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, started).setup().get();
        idle(10);
        View root = search.getWindow().getDecorView();
        EditText field = first(root, EditText.class);
        TextView cancel = search.findViewById(R.id.second_search_cancel);
        // 取消's left edge must be at or right of the field's right edge, so the two do not overlap.
        assertTrue("the field and 取消 side by side", field.isShown() && cancel.isShown() && field.getWidth() > 0
                && location(cancel)[0] >= location(field)[0] + field.getWidth());
        assertTrue("hot words show while the field is empty", shownText(root, "River Waltz"));

        field.setText("Morning");
        // Acts as the keyboard's search key does, since only setting the text is not expected to
        // search.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Polls until the found sheet shows in the result pages.
        for (int i = 0; i < 100 && !shownText(search.findViewById(R.id.c_view_pager), "Morning Song"); i++) idle(1);
        assertTrue(Backend.requests().stream().anyMatch(r -> r.path.equals("api/pu/search/v2") && r.body.contains("\"keyword\":\"Morning\"")));
        assertTrue("the result tabs and the found sheet show", search.findViewById(R.id.e_sliding_tab_layout).isShown()
                && shownText(search.findViewById(R.id.c_view_pager), "Morning Song"));
    }

    /**
     * Coordinates relative to the window, as x then y.
     */
    private static int[] location(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at;
    }

    /**
     * Pre-order, depth-first, and the starting view itself counts, so the first EditText in tree
     * order is returned.
     */
    private static <T extends View> T first(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = first(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Whether a shown TextView under view holds the text, on the screen (not in a page scrolled aside). */
    private static boolean shownText(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(text)) {
            int[] at = location(view);
            // A match also needs its left edge inside the window's width, which drops pages laid
            // out beside the current one.
            return at[0] >= 0 && at[0] < view.getRootView().getWidth();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shownText(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /**
     * Looks only at direct children of the content view; null means the guide is not shown.
     */
    private static GuideLayout guide(MainActivity main) {
        ViewGroup content = main.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof GuideLayout) return (GuideLayout) content.getChildAt(i);
        }
        return null;
    }

    private static RecyclerView feed(View view) {
        // Requires an IndexPostAdapter and a shown view, so lists of hidden pages are skipped.
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof IndexPostAdapter && view.isShown()) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = feed(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A finger's tap on the view's centre, sent through the window as a touch is. */
    private static void touch(MainActivity main, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The tap lands on the centre of the view, in window coordinates.
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        main.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The down and the up share one point and start time, 50 ms apart, with no meta keys.
        main.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static void idle(int times) throws InterruptedException {
        for (int i = 0; i < times; i++) {
            // Each step moves the looper clock 50 ms and runs what falls due, then sleeps 20 ms of
            // real time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    private static void copy(Path from, Path to) throws Exception {
        try (Stream<Path> files = Files.walk(from)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                // Resolving through the string keeps the relative path's parts under the target
                // root.
                Path target = to.resolve(from.relativize(file).toString());
                // Files.walk yields each directory before its entries, so targets exist before
                // copies; an existing target file would make Files.copy throw.
                if (Files.isDirectory(file)) Files.createDirectories(target);
                else Files.copy(file, target);
            }
        }
    }
}
