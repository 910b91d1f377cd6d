/*
 * Drives MainActivity opened on page 1, and SearchActivity, through Robolectric against a Backend
 * started on a private copy of stubs/backend/data, so a test can overwrite an answer file without
 * touching the shared tree. Each test builds its activity with setup(). It then polls with await,
 * which advances the main looper and rereads a condition until the condition yields non-null.
 * Checks run on the flattened text of the view tree that texts gathers. startBackend copies the
 * tree, starts the Backend and resets ApiClient before every test, and stopBackend ends the
 * Backend after it.
 */
package com.telroren.guitarworld.music.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telroren.commonmodule.utils.AppConfig;
import com.telroren.commonmodule.utils.KeyValue;
import com.telroren.commonmodule.utils.YangPrefs;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.shopping.ShoppingCarActivity;
import com.telroren.guitarworld.activity.MainActivity;
import com.telroren.guitarworld.activity.SearchActivity;
import com.telroren.net.ApiClient;
import com.telroren.widgets.dialogs.GuitarTypeChangeDialog;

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
import java.util.function.Supplier;
import java.util.stream.Stream;

import backend.Backend;

/** The sheet music tab's first visit and the singer search, started as the app starts them, on the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SheetMusicTabJobsTest {
    /**
     * Root of this test's copy of the stub data. singerSearchShowsTheSingersFound writes into it,
     * and startBackend makes a new copy for every test.
     */
    private Path data;

    @Before
    public void startBackend() throws Exception {
        // A new temporary directory per test keeps answers written by one test out of the next.
        data = Files.createTempDirectory("music");
        Path from = Paths.get("stubs/backend/data");
        // Files.walk yields the root first and each directory before its contents, so every target
        // directory exists before a file is copied into it. The try-with-resources closes the
        // walk's stream.
        try (Stream<Path> files = Files.walk(from)) {
            for (Path f : (Iterable<Path>) files::iterator) {
                // Each source path is taken relative to the stub root and reapplied under data, so
                // the copy mirrors the tree.
                Path to = data.resolve(from.relativize(f).toString());
                // The root maps onto data itself, which already exists; createDirectories accepts
                // an existing directory.
                if (Files.isDirectory(f)) Files.createDirectories(to);
                else Files.copy(f, to);
            }
        }
        // The Backend is started on the copy rather than the shared stubs, so writes made by a
        // test stay in its own copy.
        Backend.start(data);
        ApiClient.reset();
    }

    @After
    public void stopBackend() {
        Backend.stop();
    }

    /**
     * On a first visit, the page-1 screen shows a GuitarTypeChangeDialog. await scans the shown
     * dialogs until one has the guitar option view. Clicking that view must then make the type
     * guide's text appear somewhere in the window's view tree.
     */
    @Test
    public void firstVisitChoosingGuitarShowsTheTypeGuide() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("page", 1);
        Activity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // findViewById yields null until the dialog's content exists, which keeps await polling.
        // The cast fixes the stream's element type as View.
        View guitar = await(() -> ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof GuitarTypeChangeDialog)
                .map(d -> (View) d.findViewById(R.id.type_change_guitar)).findFirst().orElse(null));
        guitar.performClick();
        // The ternary turns "not found yet" into null so that await keeps waiting. A match
        // anywhere in the joined texts passes.
        await(() -> texts(main.getWindow().getDecorView(), new StringBuilder()).indexOf("此处可切换曲谱类型（3s）") >= 0 ? true : null);
    }

    /**
     * Waits until the newest list holds a TextView whose whole text is Morning Song. The trailing
     * '|' that texts adds marks the end of one view's text. The test then checks, in the first
     * row, that the title lies wholly above the singer line.
     */
    @Test
    public void newestStripShowsEachTitleAboveItsSinger() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("page", 1);
        Activity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        ViewGroup strip = await(() -> {
            ViewGroup list = main.findViewById(R.id.index_guitar_first_recycle_view);
            return list != null && texts(list, new StringBuilder()).indexOf("Morning Song|") >= 0 ? list : null;
        });
        // The first row is taken to hold Morning Song. If either text is missing from it, the
        // location calls below throw and the test fails.
        ViewGroup row = (ViewGroup) strip.getChildAt(0);
        TextView title = null, singer = null;
        for (int i = 0; i < row.getChildCount(); i++) {
            if (!(row.getChildAt(i) instanceof TextView)) continue;
            TextView text = (TextView) row.getChildAt(i);
            // contentEquals compares the CharSequence without building a String. The singer line
            // is matched only by its prefix.
            if ("Morning Song".contentEquals(text.getText())) title = text;
            else if (text.getText().toString().startsWith("The Lark")) singer = text;
        }
        // getLocationOnScreen fills [x, y], so index 1 is the top. For example, a title with top
        // 100 and height 40 passes only if the singer's top is at 140 or lower.
        int[] titleAt = new int[2], singerAt = new int[2];
        title.getLocationOnScreen(titleAt);
        singer.getLocationOnScreen(singerAt);
        assertTrue(titleAt[1] + title.getHeight() <= singerAt[1] && title.getWidth() > 0);
    }

    /**
     * Replaces the singer list answer in the copied data with one singer whose num is 3. It then
     * opens SearchActivity with the search text passed the way the app passes it, and expects both
     * the name and its count label to appear.
     */
    @Test
    public void singerSearchShowsTheSingersFound() throws Exception {
        // Written before the activity is built, so the search's first request already finds this
        // file.
        Files.write(data.resolve("api/pu/singer/list.json"),
                "{\"code\":0,\"data\":{\"list\":[{\"name\":\"Harbor Lights\",\"num\":3}],\"pagebar\":{\"currentPageIndex\":1}}}".getBytes(StandardCharsets.UTF_8));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class).putExtra("KEY_SearchContent", "Harbor");
        Activity search = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        await(() -> texts(search.getWindow().getDecorView(), new StringBuilder()).indexOf("Harbor Lights") >= 0 ? true : null);
        // This runs only after await has seen the name, so the row holding the count has already
        // been bound.
        assertTrue(texts(search.getWindow().getDecorView(), new StringBuilder()).indexOf("3份吉他谱") >= 0);
    }

    /**
     * Stores a token under AppConfig.tokenKey before the screen is built. The finally block writes
     * it back to empty even when an assertion fails.
     */
    @Test
    public void tabsSearchBarAndCartAreReachableAndOpenTheirScreens() throws Exception {
        YangPrefs.getInstance().putEntries(new KeyValue(AppConfig.tokenKey, "t-1"));
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("page", 1);
            Activity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
            // Only the search bar is awaited; the cart is looked up once the bar exists.
            View search = await(() -> main.findViewById(R.id.search_title_bar_layout));
            View cart = main.findViewById(R.id.iv_shopping_cart);
            // A positive height means both views were laid out, not merely inflated.
            assertTrue(search.getHeight() > 0 && cart.getHeight() > 0);
            assertTrue(texts(search, new StringBuilder()).indexOf("搜索曲谱") >= 0);
            search.performClick();
            // getNextStartedActivity removes the oldest recorded start, so the two reads match the
            // two clicks in order.
            assertEquals(SearchActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
            cart.performClick();
            assertEquals(ShoppingCarActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        } finally {
            YangPrefs.getInstance().putEntries(new KeyValue(AppConfig.tokenKey, ""));
        }
    }

    /**
     * Polls at most 100 times. Each round runs main-looper tasks due within the next 50 ms of
     * looper clock and then reads value. A null result also sleeps 50 ms of real time, so other
     * threads can post their replies. That allows about 5 s of clock plus 5 s of real time before
     * assertNotNull fails the test.
     */
    private static <T> T await(Supplier<T> value) throws InterruptedException {
        T result = null;
        for (int i = 0; i < 100 && result == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            result = value.get();
            if (result == null) Thread.sleep(50);
        }
        assertNotNull(result);
        return result;
    }

    /**
     * Walks the tree depth-first in child order and appends each TextView's text followed by '|'.
     * EditText and Button count because they extend TextView. The same builder is returned for
     * indexOf checks.
     */
    private static StringBuilder texts(View view, StringBuilder out) {
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('|');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }
}
