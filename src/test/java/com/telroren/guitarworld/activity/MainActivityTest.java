/*
 * Drives MainActivity and WelcomeActivity under Robolectric against a local Backend that is
 * started on the stubs/backend/data directory before each test and stopped after it. The "page"
 * intent extra chooses the starting tab. Tests then poll the main looper in rounds of 50 ms of
 * looper time plus 20 ms of real sleep until the backend's answers show up as text. texts flattens
 * a view tree into one string, shownOnTab searches it, and writePng saves window pictures under
 * target/. Backend.requests() is read afterwards to check which calls the screens made.
 */
package com.telroren.guitarworld.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import com.telroren.guitarworld.R;
import com.telroren.guitarworld.second.SecondIndexActivity;
import com.telroren.net.ApiClient;

import org.junit.After;
import org.junit.Before;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Paths;
import java.time.Duration;

import backend.Backend;

/** The start and the main tabs. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void startBackend() throws Exception {
        // Every test gets a backend on the same data directory, and ApiClient.reset runs only
        // after it has started.
        Backend.start(Paths.get("stubs/backend/data"));
        ApiClient.reset();
    }

    @After
    public void stopBackend() {
        // Stopping after each test lets the next @Before start it again on the same data.
        Backend.stop();
    }

    @Test
    public void sheetMusicAndCourseTabsShowWhatTheBackendAnswers() throws Exception {
        // Each call builds its own MainActivity on the given tab: tab 1 must show the sheet
        // Morning Song, and tab 2 the course Fingerstyle basics.
        assertTrue(shownOnTab(1, "Morning Song"));
        assertTrue(shownOnTab(2, "Fingerstyle basics"));
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void aSheetRowOfTheSheetTabSwipesLeftToUncoverTheCartEntryThatAddsIt() throws Exception {
        // Page 1 opens the sheet tab. The NATIVE graphics mode above makes the drawing and the PNG
        // pictures below produce real pixels.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("page", 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        assertTrue(shownOnTab(main, "Morning Song"));
        androidx.recyclerview.widget.RecyclerView list = main.findViewById(R.id.recycle_view);
        View row = null;
        // Runs up to 100 rounds of scrolling to position 2, letting the looper run 50 ms, then
        // searching the attached children for a row that holds item_guitar_scroll_layout and the
        // text Morning Song. The scroll is repeated because the rows may not be loaded when a
        // round starts.
        for (int n = 0; n < 100 && row == null; n++) {
            list.scrollToPosition(2); // the sheet rows come after the tab's two headers
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            for (int i = 0; i < list.getChildCount() && row == null; i++) {
                View child = list.getChildAt(i);
                if (child.findViewById(R.id.item_guitar_scroll_layout) != null && texts(child, new StringBuilder()).indexOf("Morning Song") >= 0) row = child;
            }
            if (row == null) Thread.sleep(20);
        }
        // content is the row's horizontally scrolling part, and cart is the entry that sits to its
        // right.
        View content = row.findViewById(R.id.item_guitar_scroll_layout);
        View cart = row.findViewById(R.id.item_guitar_shopping_car);
        // Before any swipe the cart's left edge is at or past the content's width, so it lies
        // outside the visible row; a height above 0 proves it was laid out at all.
        assertTrue("加入购物车 waits beyond the right edge", cart.getLeft() >= content.getWidth() && cart.getHeight() > 0);
        assertTrue(texts(cart, new StringBuilder()).indexOf("加入购物车") >= 0);
        writePng(main.getWindow().getDecorView(), new java.io.File("target/sheet_row.png"));

        // y is the row's vertical centre in the list's own coordinates: with the row at 400 on
        // screen, the list at 150 and a row 120 high, y = 400 - 150 + 60 = 310.
        int[] at = new int[2], listAt = new int[2];
        row.getLocationOnScreen(at);
        list.getLocationOnScreen(listAt);
        long t = android.os.SystemClock.uptimeMillis();
        float y = at[1] - listAt[1] + row.getHeight() / 2f;
        // The finger goes down at x = 300, then makes 30 moves from 290 to 0 in steps of 10. Each
        // event time is 10 ms after the last (t + 300 - x), so the leftward gesture spans 300 ms.
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 300, y, 0));
        for (int x = 290; x >= 0; x -= 10) {
            list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 300 - x, android.view.MotionEvent.ACTION_MOVE, x, y, 0));
            // The list is drawn into a throwaway bitmap after each move, so the swipe is checked
            // with drawing between the touch events, as the open-row assertion below requires.
            list.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(list.getWidth(), list.getHeight(), android.graphics.Bitmap.Config.ARGB_8888)));
        }
        // The up event lands at x = 0 at t + 300, the same time as the last move.
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 300, android.view.MotionEvent.ACTION_UP, 0, y, 0));
        // 500 ms of looper time lets any settling after the finger lifts finish before the picture
        // is taken and the row is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        writePng(main.getWindow().getDecorView(), new java.io.File("target/sheet_row_swiped.png"));
        // Open means the content is scrolled left by exactly the cart's width; for example, a cart
        // 200 wide gives scrollX 200.
        assertEquals("the row stays open once drawn", cart.getWidth(), content.getScrollX());

        cart.performClick();
        // Polls up to 100 rounds for a recorded api/pu/cart/add request, because the request need
        // not be recorded by the time performClick returns.
        for (int i = 0; i < 100 && Backend.requests().stream().noneMatch(r -> r.path.equals("api/pu/cart/add")); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        // Spaces are stripped so the match does not depend on the JSON spacing; the list must be
        // exactly [1].
        assertTrue(Backend.requests().stream().anyMatch(r -> r.path.equals("api/pu/cart/add") && r.body.replace(" ", "").contains("\"list\":[1]")));
    }

    /** 曲谱 tab: 吉他谱, the search bar and the cart stand in one title row above the list, so no icon sits over the newest strip's first title. */
    @Test
    public void sheetTabTitleRowHoldsTheCartBesideTheSearchBar() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("page", 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        assertTrue(shownOnTab(main, "Morning Song"));
        View cart = main.findViewById(R.id.iv_shopping_cart), search = main.findViewById(R.id.search_title_bar_layout);
        View title = main.findViewById(R.id.guitar_music_text), list = main.findViewById(R.id.refresh_layout);
        // These hold the screen coordinates of the cart, the search bar, the 吉他谱 title and the
        // list; index 0 is x and index 1 is y.
        int[] c = new int[2], s = new int[2], t = new int[2], l = new int[2];
        cart.getLocationOnScreen(c);
        search.getLocationOnScreen(s);
        title.getLocationOnScreen(t);
        list.getLocationOnScreen(l);
        // Left to right, the title ends at or before the search bar starts, and the search bar
        // ends at or before the cart starts. The last two conditions mean the cart and the search
        // bar overlap in height, so they share a row.
        assertTrue("吉他谱 | 搜索曲谱 | cart in one row", t[0] + title.getWidth() <= s[0] && s[0] + search.getWidth() <= c[0] && c[1] < s[1] + search.getHeight() && s[1] < c[1] + cart.getHeight());
        // The bottoms of both the cart and the search bar must be at or above the list's top. A
        // cart of zero width would pass the order check, so its width is checked too.
        assertTrue("the row stands above the list", c[1] + cart.getHeight() <= l[1] && s[1] + search.getHeight() <= l[1] && cart.getWidth() > 0);
    }

    /**
     * Draws the view at its laid-out size into an ARGB bitmap and saves it as a PNG, creating the
     * parent folders first. The view needs a non-zero width and height, because
     * Bitmap.createBitmap rejects zero sizes. The quality value 100 has no effect for PNG.
     */
    private static void writePng(View view, java.io.File file) throws Exception {
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(view.getWidth(), view.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        view.draw(new android.graphics.Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * Builds and sets up a new MainActivity on the given tab, then waits for the text to appear on
     * it.
     */
    private static boolean shownOnTab(int tab, String text) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("page", tab);
        return shownOnTab(Robolectric.buildActivity(MainActivity.class, intent).setup().get(), text);
    }

    /**
     * The tab is read back from the intent only for the log line. Polls up to 100 rounds of 50 ms
     * looper time and 20 ms real sleep. On a miss it prints the whole window text to standard
     * output and returns false, so the caller's assertTrue fails with that text in the log.
     */
    private static boolean shownOnTab(MainActivity main, String text) throws Exception {
        int tab = main.getIntent().getIntExtra("page", 0);
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (texts(main.getWindow().getDecorView(), new StringBuilder()).indexOf(text) >= 0) return true;
            Thread.sleep(20);
        }
        System.out.println("Tab " + tab + ": " + texts(main.getWindow().getDecorView(), new StringBuilder()));
        return false;
    }

    /**
     * Walks the tree depth-first and appends every TextView's text, EditText and Button included,
     * followed by '|'; a layout holding TextViews A and B yields A|B|. The same builder is
     * returned so that indexOf can be chained onto the call.
     */
    private static StringBuilder texts(View view, StringBuilder out) {
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('|');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }

    @Test
    public void welcomeEntersMainWhenVersionCheckFails() {
        // An error fed straight to the welcome screen, with no backend answer involved, must still
        // start MainActivity.
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // A failed version check must still lead into the app.
        welcome.showViewModelError(new RuntimeException("offline"));
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void startWithTabOpensThatTab() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("page", 4);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Page 4 selects tab 4 and makes the mine fragment visible.
        assertEquals(4, main.getCurrentTab());
        assertNotNull(main.getMineFragment());
        assertTrue(main.getMineFragment().isVisible());
    }

    @Test
    public void marketTabOpensMarketAndKeepsCurrentTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Without a page extra the activity starts on tab 0.
        assertEquals(0, main.getCurrentTab());
        // A new intent for page 3 starts SecondIndexActivity instead of switching tabs, so the
        // current tab stays 0.
        main.onNewIntent(new Intent(main, MainActivity.class).putExtra("page", 3));
        assertEquals(SecondIndexActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, main.getCurrentTab());
    }

    @Test
    public void startedOnTheMarketTabOpensMarketAboveTheHomeTab() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("page", 3);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Starting on page 3 also opens SecondIndexActivity and leaves tab 0 underneath, with the
        // index fragment visible.
        assertEquals(SecondIndexActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, main.getCurrentTab());
        assertTrue(main.getIndexFragment().isVisible());
    }
}
