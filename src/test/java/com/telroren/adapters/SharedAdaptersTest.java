/*
 * Robolectric tests that render the app's list adapters and check visibility, sizes, text and
 * where taps lead. Some tests use the real screens fed from a stub backend; others use a bare
 * RecyclerView on an empty Activity. Tests that need server data first copy stubs/backend/data
 * into a temporary folder and overwrite or add JSON files. They then start Backend on that folder
 * and reset ApiClient, and the @After hook stops Backend after every test. Asynchronous results
 * are awaited by polling while the main looper advances. Listener calls are captured with dynamic
 * proxies that log method names.
 */
package com.telroren.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.telroren.commonmodule.utils.ClipboardUtils;
import com.telroren.models.FreeTradeSoldOrder;
import com.telroren.models.GuitarChordItem;
import com.telroren.models.GuitarChordSheetItem;
import com.telroren.models.GuitarCoupon;
import com.telroren.models.NewsCommonItem;
import com.telroren.models.PuSheetModel;

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.mines.GuitarCouponListActivity;
import com.telroren.guitarworld.news.CommentDetailActivity;
import com.telroren.guitarworld.news.NewsDetailActivity;
import com.telroren.guitarworld.second.SecondIndexActivity;
import com.telroren.net.ApiClient;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

import backend.Backend;

/** The shared adapters' rows, on the screens that show them. */
@RunWith(RobolectricTestRunner.class)
public class SharedAdaptersTest {
    /**
     * TemporaryFolder gives each test a fresh root and deletes it afterward, so stubs edited by
     * one test never reach another.
     */
    @Rule
    public TemporaryFolder data = new TemporaryFolder();

    @After
    public void stopBackend() {
        // This runs after every test, including those that never call start.
        Backend.stop();
    }

    @Test
    public void newsDetailShowsRelatedNewsWithItsPictures() throws Exception {
        Path root = data();
        // Files.writeString needs an existing parent folder, so this relies on api/news/view_all
        // coming from the copied stubs. It overwrites any stub already there for news 31.
        Files.writeString(root.resolve("api/news/view_all/31.json"), "{\"code\":0,\"msg\":\"\",\"data\":{\"newsDto\":"
                + "{\"newsId\":31,\"cid\":1,\"title\":\"A new capo design\",\"content\":\"<p>capo</p>\",\"picUrl\":[]},"
                + "\"relationNewsDtoList\":[{\"newsId\":32,\"cid\":2,\"title\":\"Three capos\",\"newsTime\":\"2024-05-01\","
                + "\"picUrl\":[\"{{base}}/img/post.png\",\"{{base}}/img/post.png\",\"{{base}}/img/post.png\"]}]}}");
        // The responses are written before start, so they are in place when the backend comes up.
        start(root);
        // As a related item opens its news (NewsDetailActivity.openNews).
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewsDetailActivity.class)
                .putExtra("news_id", 31).putExtra("cid", 1).putExtra("categoryId", 1).putExtra("excludeNewsId", 31);
        Activity news = Robolectric.buildActivity(NewsDetailActivity.class, intent).setup().get();
        View screen = news.getWindow().getDecorView();
        await(() -> texts(screen).contains("Three capos"));

        // Each of the three picture slots must be shown with a nonzero size, one for each of the
        // three picUrl entries.
        for (int id : new int[]{R.id.news_three_imgs_left, R.id.news_three_imgs_center, R.id.news_three_imgs_right}) {
            View picture = screen.findViewById(id);
            assertTrue(picture.isShown() && picture.getWidth() > 0 && picture.getHeight() > 0);
        }
    }

    /** A comment row as the news screen's comment list binds it: its like and its replies can be tapped. */
    @Test
    public void aCommentsLikeAndRepliesAreReachable() throws Exception {
        start(data());
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CommentAdapter adapter = new CommentAdapter(host);
        // replyNum is 4 while only one sub-comment is given. The expected "共4条回复" therefore has to
        // come from replyNum.
        adapter.setNewData(Collections.singletonList(new Gson().fromJson("{\"id\":21,\"commentId\":21,\"username\":\"Ben\","
                + "\"content\":\"Looks handy\",\"replyNum\":4,\"newsId\":31,\"commentSubDto\":[{\"id\":22,\"username\":\"Ann\","
                + "\"content\":\"Agreed\"}]}", NewsCommonItem.class)));
        View row = row(host, adapter);

        View replies = row.findViewById(R.id.common_child_zhankai);
        // The row's text dump is the failure message, so a failing run shows what the row
        // displayed.
        assertTrue(texts(row), texts(row).contains("共4条回复") && replies.isShown() && replies.getWidth() > 0);
        replies.performClick();
        // getNextStartedActivity returns the intent the row tried to start, without running that
        // activity.
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(CommentDetailActivity.class.getName(), next.getComponent().getClassName());

        View like = row.findViewById(R.id.common_parent_click_like);
        assertTrue(like.isShown() && like.getWidth() > 0);
        like.performClick();
        // The like is only visible as a network call, so the test waits until the backend has
        // recorded a request with that path.
        await(() -> Backend.requests().stream().anyMatch(r -> r.path.equals("api/news/31/comment/zan/21")));
    }

    /** A comment's copy action copies its text and keeps it in the list. */
    @Test
    public void aCommentsCopyActionCopiesItsText() throws Exception {
        // This test never starts the backend; the copy path must work without network.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CommentAdapter adapter = new CommentAdapter(host);
        NewsCommonItem comment = new Gson().fromJson("{\"id\":21,\"username\":\"Ben\",\"content\":\"Looks handy\"}", NewsCommonItem.class);
        adapter.setNewData(new ArrayList<>(Collections.singletonList(comment)));

        // onCopy is called directly, with null as the third argument, instead of through a menu.
        new CommentMenuCallback(adapter, comment, null).onCopy();
        assertEquals(1, adapter.getData().size());
        assertEquals("Looks handy", ClipboardUtils.getClipboardText(host));
    }

    @Test
    public void marketIndexShowsTheClearanceBannersProduct() throws Exception {
        Path root = data();
        // api/second is created here because writeString fails when the parent folder is missing.
        Files.createDirectories(root.resolve("api/second"));
        Files.writeString(root.resolve("api/second/good_product_list.json"), "{\"code\":0,\"msg\":\"\",\"data\":{\"list\":"
                + "[{\"productId\":1,\"name\":\"Yamaha FG800\",\"price\":99900,\"cover\":\"{{base}}/img/post.png\"}]}}");
        start(root);
        // As the main screen's market tab opens it.
        Activity market = Robolectric.buildActivity(SecondIndexActivity.class).setup().get();
        View screen = market.getWindow().getDecorView();
        await(() -> texts(screen).contains("Yamaha FG800"));

        View cover = screen.findViewById(R.id.product_cover);
        // The cover must be a real ImageView that has been laid out with a height.
        assertTrue(cover instanceof ImageView && cover.getHeight() > 0);
        // The header spans both columns of the staggered grid.
        RecyclerView list = (RecyclerView) market.findViewById(R.id.second_recycler_view);
        // Position 0 is the header. Its width matching the list's width shows that it spans both
        // columns.
        View header = list.getLayoutManager().findViewByPosition(0);
        assertEquals(list.getWidth(), header.getWidth());
    }

    /** A bought sheet's row as the bought-sheets screen's list binds it: name, play button and swipe menu. */
    @Test
    public void aBoughtSheetShowsItsNameAndPlayButton() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        BoughtPuAdapter adapter = new BoughtPuAdapter(host);
        adapter.setPuSheet(new PuSheetModel(PuSheetModel.Pu_BOUGHT_All));
        adapter.setNewData(Collections.singletonList(new Gson().fromJson("{\"sheetDetailId\":1,\"puInfo\":{\"id\":1,"
                + "\"name\":\"Morning Song\",\"audio\":\"http://127.0.0.1/audio/1.mp3\"}}", GuitarChordSheetItem.class)));
        View row = row(host, adapter);

        assertEquals("Morning Song", ((TextView) row.findViewById(R.id.pu_name)).getText().toString());
        View play = row.findViewById(R.id.item_guitar_play);
        assertTrue(play.isShown() && play.getWidth() > 0);
        // "回收站" in the row's text shows that the swipe menu was bound along with the row.
        assertTrue(texts(row), texts(row).contains("回收站"));
    }

    /** A local score on one of the member's own sheets: its 重命名 button asks the listener to rename it. */
    @Test
    public void aLocalScoresRenameButtonAsksForARename() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        BoughtPuAdapter adapter = new BoughtPuAdapter(host);
        adapter.setPuSheet(new PuSheetModel(5));
        List<String> calls = new ArrayList<>();
        // The proxy logs every listener call, so the assertion below also proves that nothing else
        // was called.
        adapter.setActionListener(recorder(BoughtPuAdapter.PuActionListener.class, calls));
        adapter.setNewData(Collections.singletonList(new Gson().fromJson("{\"sheetDetailId\":1,\"localPuInfo\":{\"id\":1,"
                + "\"name\":\"My Song\"}}", GuitarChordSheetItem.class)));
        TextView rename = row(host, adapter).findViewById(R.id.item_pu_index_remove);

        assertEquals("重命名", rename.getText().toString());
        rename.performClick();
        assertEquals(Collections.singletonList("renameLocalItem"), calls);
    }

    /** A coupon's row as the coupon list binds it: its label shows and its use button reaches the list's listener. */
    @Test
    public void aCouponsUseButtonReachesTheListener() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CouponAdapter adapter = new CouponAdapter(host);
        List<String> calls = new ArrayList<>();
        adapter.setListener(recorder(CouponAdapter.CouponActionListener.class, calls));
        adapter.setNewData(Collections.singletonList(new Gson().fromJson("{\"id\":1,\"amount\":500,\"isValid\":true,\"isActive\":true}", GuitarCoupon.class)));
        View row = row(host, adapter);

        assertTrue(row.findViewById(R.id.guitar_coupon_label).isShown());
        row.findViewById(R.id.guitar_coupon_manager_use).performClick();
        assertEquals(Collections.singletonList("onActiveCouponUse"), calls);
    }

    /** 我的优惠券: a coupon row swipes left to uncover 编辑 beyond its right edge, on its own colour; 编辑 unfolds the coupon's note. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void aCouponRowSwipesLeftToUncoverItsEdit() throws Exception {
        Path root = data();
        Files.writeString(root.resolve("api/member/coupon/list.json"), "{\"code\":0,\"msg\":\"\",\"data\":{\"list\":[{\"id\":1,\"amount\":50,"
                + "\"type\":4,\"isValid\":true,\"isActive\":true,\"expireTime\":1900000000}],\"pagebar\":{\"currentPageIndex\":1,\"hasNextPage\":false}}}");
        start(root);
        Activity coupons = Robolectric.buildActivity(GuitarCouponListActivity.class).setup().get();
        // The edit button only exists once the coupon list has loaded and bound its first row.
        await(() -> coupons.findViewById(R.id.guitar_coupon_manager_edit) != null);
        TextView edit = coupons.findViewById(R.id.guitar_coupon_manager_edit);
        // The button's parent is the row that scrolls, and that row's parent is the RecyclerView
        // that receives the touches.
        View row = (View) edit.getParent();
        // A left edge at or past the row's width means the button starts fully off to the right. A
        // non-null background means it has its own colour.
        assertTrue("编辑 waits beyond the right edge", edit.getLeft() >= row.getWidth() && edit.getBackground() != null);
        swipe((RecyclerView) row.getParent(), row);
        // A scrollX equal to the button's width means it is fully uncovered, and it is still so
        // after the finger lifts and 500 ms pass.
        assertEquals("the row stays open", edit.getWidth(), row.getScrollX());
        edit.performClick();
        await(() -> texts(coupons.getWindow().getDecorView()).contains("兑换中心"));
    }

    /** A collected sheet's row: its play button shows and its remove button reaches the delete listener. */
    @Test
    public void aCollectedSheetsRemoveButtonReachesTheListener() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        GuitarCollectAdapter adapter = new GuitarCollectAdapter(host, new ArrayList<>(Collections.singletonList(new Gson().fromJson(
                "{\"id\":1,\"name\":\"Morning Song\",\"state\":1,\"audio\":\"http://127.0.0.1/audio/1.mp3\"}", GuitarChordItem.class))));
        List<GuitarChordItem> deleted = new ArrayList<>();
        // The listener receives the item itself, so the list collects exactly what was reported
        // for deletion.
        adapter.setDeleteClickListener(deleted::add);
        View row = row(host, adapter);

        assertTrue(row.findViewById(R.id.item_guitar_play).isShown());
        row.findViewById(R.id.item_guitar_remove).performClick();
        assertEquals(1, deleted.size());
    }

    /** A sold free-trade order's row: copying its number and its action buttons reach the listener. */
    @Test
    public void aSoldOrdersCopyAndActionButtonsReachTheListener() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        FreeTradeSoldAdapter adapter = new FreeTradeSoldAdapter(host);
        List<String> calls = new ArrayList<>();
        adapter.setActionListener(recorder(FreeTradeSoldAdapter.OrderActionListener.class, calls));
        adapter.setNewData(Collections.singletonList(new Gson().fromJson(
                "{\"buyOrderId\":1,\"buyOrderNo\":\"S1\",\"productName\":\"Capo\",\"action\":{\"delivery\":true}}", FreeTradeSoldOrder.class)));
        View row = row(host, adapter);

        // The copy tap happens first, so the expected order of recorded calls is onCopyNumber then
        // onDelivery.
        row.findViewById(R.id.free_trade_sold_copy_number).performClick();
        ViewGroup actions = row.findViewById(R.id.free_trade_sold_container);
        // With "delivery":true in the action object, the first action button is "去发货".
        assertEquals("去发货", ((TextView) actions.getChildAt(0)).getText().toString());
        actions.getChildAt(0).performClick();
        assertEquals(java.util.Arrays.asList("onCopyNumber", "onDelivery"), calls);
    }

    /** An album's sheet row: its number and play button show. */
    @Test
    public void anAlbumsSheetShowsItsNumberAndPlayButton() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AlbumPuAdapter adapter = new AlbumPuAdapter(host);
        adapter.setNewData(Collections.singletonList(new Gson().fromJson(
                "{\"id\":1,\"name\":\"Morning Song\",\"audio\":\"http://127.0.0.1/audio/1.mp3\"}", GuitarChordItem.class)));
        View row = row(host, adapter);

        // The first item shows "1", so positions are shown counting from one.
        assertEquals("1", ((TextView) row.findViewById(R.id.guitar_album_position)).getText().toString());
        View play = row.findViewById(R.id.item_guitar_album_music_play);
        assertTrue(play.isShown() && play.getWidth() > 0);
    }

    /** Shows the adapter's rows in a list on the host screen and returns the first. */
    private static View row(Activity host, RecyclerView.Adapter<?> adapter) throws InterruptedException {
        // A new list is built on every call and replaces the host's content, so each call shows
        // only this adapter.
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        list.setAdapter(adapter);
        host.setContentView(list);
        // Children appear only after a layout pass, which runs while await advances the looper.
        await(() -> list.getChildCount() > 0);
        return list.getChildAt(0);
    }

    /** Drags a finger from the row's right to its left, drawing the list as a screen does. */
    private static void swipe(RecyclerView list, View row) throws InterruptedException {
        // All events share down time t. Each move's event time grows with the distance travelled,
        // so the gesture lasts 300 ms.
        long t = android.os.SystemClock.uptimeMillis();
        float y = row.getTop() + 20;
        android.graphics.Canvas canvas = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(list.getWidth(), list.getHeight(), android.graphics.Bitmap.Config.ARGB_8888));
        // The finger goes down at x 300 and moves left in 10 px steps from 290 to 0, which is 30
        // moves at t+10 through t+300 ms. It lifts at x 0. The list is drawn after every move, as
        // a screen would draw each frame.
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 300, y, 0));
        for (int x = 290; x >= 0; x -= 10) {
            list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 300 - x, android.view.MotionEvent.ACTION_MOVE, x, y, 0));
            list.draw(canvas);
        }
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 300, android.view.MotionEvent.ACTION_UP, 0, y, 0));
        // 500 ms of looper time lets any settle animation after the lift finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** A listener that records the names of the methods called on it. */
    private static <T> T recorder(Class<T> type, List<String> calls) {
        // Every call adds its method name and returns null, which suits void methods; a method
        // returning a primitive would throw a NullPointerException when unboxing. Object's equals,
        // hashCode and toString also reach this handler, so they would be logged too.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            calls.add(method.getName());
            return null;
        }));
    }

    private Path data() throws Exception {
        Path root = data.getRoot().toPath();
        // This relative path resolves against the working directory the tests run in.
        Path from = Paths.get("stubs/backend/data");
        try (Stream<Path> files = Files.walk(from)) {
            // Files.walk lists each directory before its contents, and the source root itself maps
            // to root. Directories are therefore created before the files inside them are copied.
            // Files.copy fails if the target exists, which a fresh TemporaryFolder avoids.
            for (Path file : (Iterable<Path>) files::iterator) {
                Path target = root.resolve(from.relativize(file).toString());
                if (Files.isDirectory(file)) Files.createDirectories(target);
                else Files.copy(file, target);
            }
        }
        return root;
    }

    private static void start(Path root) throws Exception {
        // The backend is started before ApiClient is reset.
        Backend.start(root);
        ApiClient.reset();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Runs up to 100 rounds. Each round advances the main looper by 50 ms and sleeps 20 ms of
        // real time for other threads. That is 100 × 50 ms = 5 s of looper time, matching the
        // failure message, and about 2 s of real sleep.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        // The condition is checked once more after the loop, so a success in the last round still
        // passes.
        assertTrue("within 5 s", done.getAsBoolean());
    }

    private static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        // A view that is not VISIBLE is skipped along with its whole subtree, so hidden text never
        // counts. Each text is followed by '|', which gives for example "A|B|" for contains
        // checks.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('|');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
