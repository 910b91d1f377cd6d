/*
 * Drives the sheet detail, rank list, search, custom creator, bought sheet, album, order and order
 * comment screens under Robolectric against a local Backend. Each test copies stubs/backend/data
 * into a fresh temp directory, so answer() can overwrite a path's JSON without touching the shared
 * stubs. It then starts the Backend on that copy, resets ApiClient and stores a token in
 * YangPrefs; teardown stops the Backend and blanks the token. Tests build activities with
 * Robolectric, then use await to advance the main looper and sleep until a condition holds. They
 * assert on view text, on-screen positions through top, left and bottom, and on the requests the
 * Backend recorded.
 */
package com.telroren.guitarworld.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.telroren.commonmodule.utils.AppConfig;
import com.telroren.commonmodule.utils.KeyValue;
import com.telroren.commonmodule.utils.YangPrefs;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.DialogGuitarMusicBinding;
import com.telroren.guitarworld.databinding.GuitarDetailsBinding;
import com.telroren.guitarworld.databinding.ActivityGuitarRankListBinding;
import com.telroren.net.ApiClient;
import com.telroren.utils.EventBusHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.function.Supplier;
import java.util.stream.Stream;

import backend.Backend;

/** Jobs of a sheet's detail and the rank list, started as the app starts them, on the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SheetJobsTest {
    /**
     * Root of this test's private copy of the stub data; answer() writes overrides under it.
     */
    private Path data;
    private String base;

    @Before
    public void startBackend() throws Exception {
        // A new directory per test keeps one test's answer() overrides out of the next.
        data = Files.createTempDirectory("sheets");
        Path from = Paths.get("stubs/backend/data");
        // Files.walk yields the root first; it relativizes to an empty path that resolves to data
        // itself, and createDirectories on that existing directory does nothing.
        try (Stream<Path> files = Files.walk(from)) {
            for (Path f : (Iterable<Path>) files::iterator) {
                Path to = data.resolve(from.relativize(f).toString());
                if (Files.isDirectory(f)) Files.createDirectories(to);
                else Files.copy(f, to);
            }
        }
        base = Backend.start(data);
        ApiClient.reset();
        // The token is set before any activity is built; teardown writes an empty value so the
        // next test starts without one.
        YangPrefs.getInstance().putEntries(new KeyValue(AppConfig.tokenKey, "t-1"));
    }

    @After
    public void stopBackend() {
        Backend.stop();
        YangPrefs.getInstance().putEntries(new KeyValue(AppConfig.tokenKey, ""));
    }

    @Test
    public void collectingAnUncollectedSheetSendsAddAndUncollectingSendsRemove() throws Exception {
        Activity details = openDetails();
        GuitarDetailsBinding binding = binding(details);
        // The more icon is taken as the toolbar's last child; it must be shown and laid out with a
        // width, or the tap below would prove nothing.
        View moreIcon = binding.guitarDetailsToolbar.getChildAt(binding.guitarDetailsToolbar.getChildCount() - 1);
        assertTrue(moreIcon instanceof ImageView && moreIcon.isShown() && moreIcon.getWidth() > 0);
        moreIcon.performClick();
        Dialog more = ShadowDialog.getLatestDialog();
        View collect = more.findViewById(R.id.tv_collection);

        collect.performClick();
        // await polls until the supplier returns non-null, so the lambda maps a met condition to
        // true and anything else to null.
        await(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()) ? true : null);
        // The stub sheet starts uncollected, so the first tap must send add_favorite and no
        // remove_favorite at all.
        assertTrue(Backend.requests().stream().anyMatch(r -> r.path.equals("api/pu/add_favorite")));
        assertTrue(Backend.requests().stream().noneMatch(r -> r.path.equals("api/pu/remove_favorite")));

        Thread.sleep(1000); // the sheet takes one tap per 500 ms
        collect.performClick();
        await(() -> "取消收藏".equals(ShadowToast.getTextOfLatestToast()) ? true : null);
        assertTrue(Backend.requests().stream().anyMatch(r -> r.path.equals("api/pu/remove_favorite")));
    }

    @Test
    public void playersNextPlaysTheNextSheetNotASectionTitle() throws Exception {
        // These overrides make the related list one weekHot sheet. The audio URLs carry a {{base}}
        // placeholder, and the media registration below uses base + "media/..." for the same
        // files.
        answer("api/pu/view/1", "{\"code\":0,\"data\":{\"id\":1,\"name\":\"Morning Song\",\"singer\":\"The Larks\",\"audio\":\"{{base}}/media/a.mp3\"}}");
        answer("api/pu/relation/1/list", "{\"code\":0,\"data\":{\"weekHot\":[{\"id\":2,\"name\":\"River Waltz\",\"singer\":\"June Ho\",\"audio\":\"{{base}}/media/b.mp3\"}]}}");
        for (String f : new String[]{"a", "b"}) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(base + "media/" + f + ".mp3"), new ShadowMediaPlayer.MediaInfo(60000, 0));
        }
        Activity details = openDetails();
        GuitarDetailsBinding binding = binding(details);
        // Two items: the weekHot section heading plus River Waltz, so the adapter counts headings
        // as rows.
        await(() -> binding.guitarDetailsItemRecycle.getAdapter().getItemCount() == 2 ? true : null);
        binding.playButton.performClick();
        idle();

        ViewGroup content = details.findViewById(android.R.id.content);
        // The floating view is taken as the content frame's last child, added once playback
        // starts; its first child opens the player dialog.
        ViewGroup floating = (ViewGroup) content.getChildAt(content.getChildCount() - 1);
        floating.getChildAt(0).performClick();
        DialogGuitarMusicBinding player = DataBindingUtil.getBinding(
                ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0));
        // secondImage is the player's next control; from Morning Song the next item must be River
        // Waltz, skipping the heading row between them.
        player.secondImage.performClick();
        idle();

        assertEquals("River Waltz", EventBusHelper.getInstance().getPlayingItem().name);
        await(() -> EventBusHelper.getInstance().isPlaying() ? true : null);
    }

    @Test
    public void relatedListShowsSectionHeadingsAndRowPlayNextSkipsThem() throws Exception {
        answer("api/pu/relation/1/list", "{\"code\":0,\"data\":{\"sameName\":[{\"id\":3,\"name\":\"Stone Bridge\",\"singer\":\"Kai Lund\",\"audio\":\"{{base}}/media/c.mp3\"}],"
                + "\"weekHot\":[{\"id\":4,\"name\":\"Harbor Lights\",\"singer\":\"Mira Sol\",\"creatorName\":\"Di\",\"audio\":\"{{base}}/media/d.mp3\"}]}}");
        for (String f : new String[]{"c", "d"}) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(base + "media/" + f + ".mp3"), new ShadowMediaPlayer.MediaInfo(60000, 0));
        }
        Activity details = openDetails();
        androidx.recyclerview.widget.RecyclerView list = SheetJobsTest.<GuitarDetailsBinding>binding(details).guitarDetailsItemRecycle;
        // Four rows: a sameName heading, Stone Bridge, a weekHot heading and Harbor Lights.
        await(() -> list.getChildCount() == 4 ? true : null);
        // 其他版本 / Stone Bridge / 近期热门 / Harbor Lights: the headings are plain titles, without cart or play
        assertEquals("近期热门", ((TextView) list.getChildAt(2)).getText().toString());
        // A heading row has no play button, so findViewById returns null.
        assertEquals(null, list.getChildAt(2).findViewById(R.id.item_guitar_play));

        // Row 1 is Stone Bridge; playing it from its row makes it the current item.
        list.getChildAt(1).findViewById(R.id.item_guitar_play).performClick();
        idle();
        ViewGroup content = details.findViewById(android.R.id.content);
        ((ViewGroup) content.getChildAt(content.getChildCount() - 1)).getChildAt(0).performClick();
        DialogGuitarMusicBinding player = DataBindingUtil.getBinding(
                ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0));
        // Pending bindings are flushed so bottomText shows the playing item before it is read.
        player.executePendingBindings();
        assertEquals("Stone Bridge", player.bottomText.getText().toString());
        player.secondImage.performClick();
        idle();
        assertEquals("Harbor Lights", EventBusHelper.getInstance().getPlayingItem().name);
        // The trailing '|' makes the creator line match a whole TextView's text, not a prefix of
        // one.
        assertTrue(texts(player.getRoot(), new StringBuilder()).indexOf("Di 制谱|") >= 0);
        // The four control labels must sit in consecutive TextViews, in this order.
        assertTrue(texts(player.getRoot(), new StringBuilder()).indexOf("播放模式|上一首|播放/暂停|下一首") >= 0);
    }

    @Test
    public void detailsCommentRowsShowNameAndBadgeAboveContent() throws Exception {
        // One comment whose four-letter username the row shows as first letter, "**", last letter,
        // with customizeUserType 1; outCommentCountDto.all gives the count shown in the title.
        answer("api/pu/1/comment/list", "{\"code\":0,\"data\":{\"list\":[{\"contentCollect\":{\"id\":1,\"username\":\"Lily\",\"createTime\":\"2024-05-01\",\"content\":\"很好听\",\"customizeUserType\":1}}],"
                + "\"outCommentCountDto\":{\"all\":1}}}");
        Activity details = openDetails();
        View row = ((ViewGroup) details.findViewById(R.id.guitar_details_comment_recycle)).getChildAt(0);
        assertTrue(DataBindingUtil.getBinding(row) instanceof com.telroren.guitarworld.databinding.ItemGuitarDetailsCommentBinding);
        View name = findText(row, "L**y"), said = findText(row, "很好听");
        // The badge is the name's next sibling in the same parent.
        View badge = ((ViewGroup) name.getParent()).getChildAt(1);
        // The name must end above the comment text, and the badge must be visible with a drawable
        // set.
        assertTrue(bottom(name) <= top(said) && badge.getVisibility() == View.VISIBLE && ((ImageView) badge).getDrawable() != null);
        assertTrue(name.getWidth() > 0 && said.getWidth() > name.getWidth());
        View title = details.findViewById(R.id.details_comment_title);
        // Title text and count sit in adjacent TextViews, so the count from outCommentCountDto.all
        // appears as "|1|".
        assertTrue(texts(title, new StringBuilder()).indexOf("评价|1|") >= 0);
        title.performClick();
        assertEquals(GuitarCommentListActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void customCreatorRowsShowTheirFactsOneUnderAnother() throws Exception {
        // Two makers; the second has only a uid and username, and hasNextPage false ends paging
        // after one page.
        answer("api/pu/maker/list", "{\"code\":0,\"data\":{\"list\":[{\"uid\":7,\"username\":\"Ann\",\"goodRate\":\"98%\",\"avgTime\":\"2天\",\"customizePriceFloat\":10},"
                + "{\"uid\":8,\"username\":\"Bo\"}],\"pagebar\":{\"currentPageIndex\":1,\"hasNextPage\":false}}}");
        Activity custom = Robolectric.buildActivity(GuitarCustomActivity.class).setup().get();
        View list = custom.findViewById(R.id.recycle_view);
        // Waiting for the second maker's name means both rows are bound before positions are
        // compared.
        await(() -> texts(list, new StringBuilder()).indexOf("Bo|") >= 0 ? true : null);
        View ann = findText(list, "Ann"), time = findText(list, "平均制谱用时：2天"), rate = findText(list, "满意度：98%"), bo = findText(list, "Bo");
        // The first row's name, time and rate stack top to bottom, and the second row begins below
        // the rate.
        assertTrue(bottom(ann) <= top(time) && bottom(time) <= top(rate) && bottom(rate) < top(bo));
        // The list must start below the header text found in the decor view.
        assertTrue(top(list) >= bottom(findText(custom.getWindow().getDecorView(), "好评率")));
    }

    @Test
    public void rankListShowsItsSheets() throws Exception {
        // Only the rank tabs are overridden; the rows come from the default stub data, which holds
        // Morning Song.
        answer("api/pu/index/rank_collect", "{\"code\":0,\"data\":{\"list\":[{\"key\":\"hot\",\"queryDto\":{}},{\"key\":\"new\",\"queryDto\":{}}]}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GuitarRankListActivity.class).putExtra("GuitarType", 0);
        Activity activity = Robolectric.buildActivity(GuitarRankListActivity.class, intent).setup().get();
        await(() -> texts(activity.getWindow().getDecorView(), new StringBuilder()).indexOf("Morning Song") >= 0 ? true : null);
        ActivityGuitarRankListBinding binding = DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        View list = binding.recyclerView;
        // The message reports the list's size if it was laid out with zero height.
        assertTrue(list.getWidth() + "x" + list.getHeight(), list.getHeight() > 0);
    }

    @Test
    public void detailsBottomShareAndCartAreReachable() throws Exception {
        Activity details = openDetails();
        View share = details.findViewById(R.id.music_details_share);
        View cart = details.findViewById(R.id.music_details_shopping_car_layout);
        assertTrue(share.getWidth() > 0 && cart.getWidth() > 0);
        share.performClick();
        assertNotNull(ShadowDialog.getLatestDialog());
        cart.performClick();
        assertEquals(com.telroren.guitarworld.shopping.ShoppingCarActivity.class.getName(),
                shadowOf(details).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void boughtSheetShowsItsPageUnderTheControlBarAndScrollCountsDown() throws Exception {
        // A bought sheet with one page image; HindControlBottomLayout false keeps the control bar.
        answer("api/member/pu/detail", "{\"code\":0,\"data\":{\"id\":1,\"publishId\":1,\"name\":\"Morning Song\",\"singer\":\"The Larks\",\"qupupicCrop\":[\"{{base}}/img/post.png\"]}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GuitarDetailBoughtActivity.class).putExtra("qupu_id", 1L).putExtra("HindControlBottomLayout", false);
        Activity bought = Robolectric.buildActivity(GuitarDetailBoughtActivity.class, intent).setup().get();
        ViewGroup pages = bought.findViewById(R.id.details_image_container);
        // Waits for exactly one page view with a laid-out height, meaning the image has been
        // placed.
        await(() -> pages.getChildCount() == 1 && pages.getChildAt(0).getHeight() > 0 ? true : null);
        View control = bought.findViewById(R.id.details_bought_control_layout);
        View[] tools = {bought.findViewById(R.id.details_bought_publish), bought.findViewById(R.id.details_bought_metronome),
                bought.findViewById(R.id.details_bought_tuner), bought.findViewById(R.id.details_bought_download), bought.findViewById(R.id.details_bought_scrolling)};
        // Each tool shares the first tool's top and starts at or right of the previous tool's
        // right edge, so the five sit in one row without overlap.
        for (int i = 1; i < tools.length; i++) {
            assertTrue(top(tools[i]) == top(tools[0]) && left(tools[i]) >= left(tools[i - 1]) + tools[i - 1].getWidth() && tools[i].getWidth() > 0);
        }
        // The control bar's bottom must line up with the content frame's bottom.
        assertTrue(bottom(control) == bottom(bought.findViewById(android.R.id.content)));

        // tools[4] is the scrolling tool. The bar hides and a TextView whose whole text is "3"
        // must appear, the first step of a countdown.
        tools[4].performClick();
        await(() -> control.getVisibility() == View.GONE && texts(bought.getWindow().getDecorView(), new StringBuilder()).indexOf("|3|") >= 0 ? true : null);
    }

    @Test
    public void albumDetailShowsItsFactsAndBuyOpensTheOrder() throws Exception {
        // num 3 drives the track count label, and price 500 feeds the order screen.
        answer("api/pu/album/view/1", "{\"code\":0,\"data\":{\"id\":1,\"name\":\"Spring Album\",\"num\":3,\"price\":500,\"difficultyScore\":3,\"closeScore\":40,\"picList\":[\"{{base}}/img/post.png\"]}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GuitarAlbumDetailsActivity.class).putExtra("GuitarAlbumId", 1L);
        Activity album = Robolectric.buildActivity(GuitarAlbumDetailsActivity.class, intent).setup().get();
        View root = album.getWindow().getDecorView();
        await(() -> findText(root, "曲目(3)") != null ? true : null);
        View score = findText(root, "平均难度 3分"), close = findText(root, "平均原版 40%"), tracks = findText(root, "曲目(3)");
        // The close-to-original line, the difficulty line and the track header stack in that
        // order.
        assertTrue(bottom(close) <= top(score) && bottom(score) <= top(tracks));
        View buy = album.findViewById(R.id.guitar_album_bought_button);
        // The buy button must have a width and end inside the window.
        assertTrue(buy.getWidth() > 0 && bottom(buy) <= bottom(root));
        buy.performClick();
        Intent next = shadowOf(album).getNextStartedActivity();
        assertEquals(GuitarAlbumOrderBuyActivity.class.getName(), next.getComponent().getClassName());

        // Built from the captured intent, so the order screen sees exactly the extras the album
        // screen sent.
        Activity order = Robolectric.buildActivity(GuitarAlbumOrderBuyActivity.class, next).setup().get();
        View orderRoot = order.getWindow().getDecorView();
        View name = findText(orderRoot, "Spring Album"), count = findText(orderRoot, "含3份曲谱");
        View pay = order.findViewById(R.id.guitar_album_go_pay);
        assertTrue(bottom(name) <= top(count) && bottom(count) <= top(pay) && pay.getWidth() > 0);
    }

    @Test
    public void searchingASheetShowsItsRowsUnderTheSearchBox() throws Exception {
        answer("api/pu/search", "{\"code\":0,\"data\":{\"list\":[{\"id\":1,\"name\":\"Morning Song\",\"singer\":\"The Larks\",\"creatorName\":\"Ann\"}],"
                + "\"pagebar\":{\"currentPageIndex\":1,\"hasNextPage\":false}}}");
        Activity search = Robolectric.buildActivity(GuitarSearchActivity.class).setup().get();
        android.widget.EditText box = findEdit(search.getWindow().getDecorView());
        box.setText("Morning");
        // Fires the keyboard's search action, which is how the screen starts a search.
        box.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        View list = search.findViewById(R.id.recycler_view);
        await(() -> findText(list, "Morning Song") != null ? true : null);
        assertTrue(Backend.requests().stream().anyMatch(r -> r.path.equals("api/pu/search")));
        // The list starts below the box, and its height exceeds the distance from its top to the
        // first row's bottom, so that row is fully inside.
        assertTrue(top(list) >= bottom(box) && list.getHeight() > bottom(findText(list, "Morning Song")) - top(list));
    }

    @Test
    public void afterPickingTheTypedSuggestionAnEditShowsSuggestionsAgain() throws Exception {
        // Suggest always answers "Morning", so any prefix typed later gets the same suggestion
        // back.
        answer("api/pu/search/suggest", "{\"code\":0,\"data\":{\"keywords\":[\"Morning\"]}}");
        answer("api/pu/search", "{\"code\":0,\"data\":{\"list\":[{\"id\":1,\"name\":\"Morning Song\",\"singer\":\"The Larks\",\"creatorName\":\"Ann\"}],"
                + "\"pagebar\":{\"currentPageIndex\":1,\"hasNextPage\":false}}}");
        Activity search = Robolectric.buildActivity(GuitarSearchActivity.class).setup().get();
        android.widget.EditText box = findEdit(search.getWindow().getDecorView());
        View suggestions = search.findViewById(R.id.popup_recommend_list), list = search.findViewById(R.id.recycler_view);
        box.setText("Morning");
        ((View) await(() -> findText(suggestions, "Morning")).getParent()).performClick();
        await(() -> findText(list, "Morning Song") != null && list.isShown() ? true : null);

        // Editing after a pick must bring the suggestions back even though the list is showing.
        box.setText("Morn");
        idle();
        assertTrue(suggestions.isShown());
        ((View) findText(suggestions, "Morning").getParent()).performClick();
        idle();
        assertTrue(list.isShown() && !suggestions.isShown());
    }

    @Test
    public void creatorDetailShowsItsFactsAboveTheCommentsAndChooseOpensTheCustomForm() throws Exception {
        // makeState 0 is the state under which the choose button is expected to open the custom
        // form.
        answer("api/pu/maker/view/7", "{\"code\":0,\"data\":{\"uid\":7,\"username\":\"Ann\",\"avgTime\":\"2天\",\"goodRate\":\"98%\",\"makeState\":0}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GuitarCustomCreatorDetailsActivity.class).putExtra("MakerUid", 7);
        Activity creator = Robolectric.buildActivity(GuitarCustomCreatorDetailsActivity.class, intent).setup().get();
        View root = creator.getWindow().getDecorView();
        await(() -> findText(root, "98%") != null ? true : null);
        View time = findText(root, "2天"), home = findText(root, "TA的主页"), choose = creator.findViewById(R.id.custom_creator_chose);
        // "TA的主页" sits above the time, and the time above the choose button.
        assertTrue(top(home) < top(time) && bottom(time) < top(choose) && choose.getWidth() > 0);
        choose.performClick();
        assertEquals(GuitarCustomMessageActivity.class.getName(), shadowOf(creator).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPageThatFailsToLoadStillLetsTheNextPageShow() throws Exception {
        // The first page URL cannot load; the test passes when the second page still adds its one
        // view.
        answer("api/member/pu/detail", "{\"code\":0,\"data\":{\"id\":1,\"publishId\":1,\"name\":\"Morning Song\",\"qupupicCrop\":[\"http://127.0.0.1:9/gone.png\",\"{{base}}/img/post.png\"]}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GuitarDetailBoughtActivity.class).putExtra("qupu_id", 1L).putExtra("HindControlBottomLayout", false);
        Activity bought = Robolectric.buildActivity(GuitarDetailBoughtActivity.class, intent).setup().get();
        ViewGroup pages = bought.findViewById(R.id.details_image_container);
        await(() -> pages.getChildCount() == 1 && pages.getChildAt(0).getHeight() > 0 ? true : null);
    }

    @Test
    public void scrollDelayPickerSetsThePickedDelayAndCancelKeepsIt() throws Exception {
        answer("api/member/pu/detail", "{\"code\":0,\"data\":{\"id\":1,\"publishId\":1,\"name\":\"Morning Song\",\"qupupicCrop\":[\"{{base}}/img/post.png\"]}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GuitarDetailBoughtActivity.class).putExtra("qupu_id", 1L).putExtra("HindControlBottomLayout", false);
        Activity bought = Robolectric.buildActivity(GuitarDetailBoughtActivity.class, intent).setup().get();
        ViewGroup pages = bought.findViewById(R.id.details_image_container);
        await(() -> pages.getChildCount() == 1 && pages.getChildAt(0).getHeight() > 0 ? true : null);
        // Scrolling mode is switched on first; the container tap then opens the scroll settings
        // dialog, not the control bar.
        bought.findViewById(R.id.details_bought_scrolling).performClick();
        idle();
        bought.findViewById(R.id.details_container).performClick();
        Dialog scroll = ShadowDialog.getLatestDialog();
        com.telroren.guitarworld.databinding.GuitarDetailsScrollDialogBinding settings = DataBindingUtil.getBinding(
                ((ViewGroup) scroll.findViewById(android.R.id.content)).getChildAt(0));
        idle();
        // The label before any pick, compared after a cancelled pick.
        String before = settings.saveButton.getText().toString();

        settings.saveButton.performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        com.contrarywind.view.WheelView wheel = picker.findViewById(R.id.options1);
        // Index 2 is moved to and then cancelled, so the label must stay as before.
        wheel.setCurrentItem(2);
        findText(picker.getWindow().getDecorView(), "取消").performClick();
        idle();
        assertEquals(before, settings.saveButton.getText().toString());

        Thread.sleep(1000); // the dialog takes one tap per 500 ms
        settings.saveButton.performClick();
        idle();
        // The picker is expected to be showing again with its wheel laid out.
        assertTrue(picker.isShowing() + " " + wheel.getHeight(), picker.isShowing() && wheel.getHeight() > 0);
        wheel.setCurrentItem(2);
        findText(picker.getWindow().getDecorView(), "确定").performClick();
        idle();
        assertTrue(!picker.isShowing());
        // Confirming index 2 sets the label to "5", so that wheel position stands for 5.
        assertEquals("5", settings.saveButton.getText().toString());
        scroll.dismiss();
        idle();
    }

    @Test
    public void addingASheetWithAnUnboughtCourseOffersThePackageAndAddsTheChoice() throws Exception {
        // A related course with isBought false makes the add dialog offer the sheet-plus-course
        // package at pricePackage.
        answer("api/pu/view/1", "{\"code\":0,\"data\":{\"id\":1,\"name\":\"Morning Song\",\"price\":300,"
                + "\"relationCourse\":{\"id\":3,\"name\":\"Chords 101\",\"pricePackage\":800,\"isBought\":false}}}");
        Activity details = openDetails();
        details.findViewById(R.id.music_details_shopping_car_add).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog.getWindow().getDecorView();
        idle();
        View pack = findText(root, "曲谱+课程套餐"), only = findText(root, "仅购买曲谱");
        // The package box starts checked and shows the package price 800.
        assertTrue(((android.widget.CheckBox) pack).isChecked() && findText(root, "800吉他币") != null);
        // Tapping the chosen box keeps the choice: the two boxes act as a radio pair.
        pack.performClick(); // tapping the chosen box keeps the choice
        idle();
        assertTrue(((android.widget.CheckBox) pack).isChecked() && !((android.widget.CheckBox) only).isChecked());
        only.performClick();
        idle();
        // Choosing sheet-only switches the shown price to the sheet's 300.
        assertTrue(((android.widget.CheckBox) only).isChecked() && findText(root, "300吉他币") != null);
        // Switched back to the package before submitting, so the cart request must carry
        // qupuPackage with qupuId 1 and courseId 3, and the dialog must close.
        pack.performClick();
        dialog.findViewById(R.id.submit).performClick();
        Backend.Request sent = await(() -> Backend.requests().stream().filter(r -> r.path.equals("api/pu/cart/add")).findFirst().orElse(null));
        assertTrue(sent.body, sent.body.replace(" ", "").contains("\"qupuPackage\":{\"qupuId\":1,\"courseId\":3"));
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void boughtSheetPublishListsTheVersionsAndAPickLoadsThatVersion() throws Exception {
        answer("api/member/pu/detail", "{\"code\":0,\"data\":{\"id\":1,\"publishId\":1,\"name\":\"Morning Song\",\"qupupicCrop\":[\"{{base}}/img/post.png\"],"
                + "\"audio\":\"{{base}}/media/a.mp3\",\"qupuTutorialUrl\":\"{{base}}/video/t.html\"}}");
        // Two versions: id 1 is selected and bought, id 2 is not.
        answer("api/member/pu/publish/1/list", "{\"code\":0,\"data\":{\"list\":[{\"id\":1,\"createTime\":1700000000,\"selectPublish\":true,\"boughtPublish\":true},"
                + "{\"id\":2,\"createTime\":1710000000,\"selectPublish\":false}]}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GuitarDetailBoughtActivity.class).putExtra("qupu_id", 1L).putExtra("HindControlBottomLayout", false);
        Activity bought = Robolectric.buildActivity(GuitarDetailBoughtActivity.class, intent).setup().get();
        ViewGroup pages = bought.findViewById(R.id.details_image_container);
        await(() -> pages.getChildCount() == 1 && pages.getChildAt(0).getHeight() > 0 ? true : null);
        bought.findViewById(R.id.details_container).performClick();
        idle();
        // The listen and tutorial entries show because the detail carries audio and
        // qupuTutorialUrl.
        assertTrue(bought.findViewById(R.id.details_bought_listen).isShown() && bought.findViewById(R.id.details_bought_tutorial).isShown());
        bought.findViewById(R.id.details_bought_publish).performClick();
        // Waits specifically for a PublishSelectDialog, since another dialog may still be the
        // latest.
        Dialog versions = await(() -> ShadowDialog.getLatestDialog() instanceof com.telroren.guitarworld.music.widgets.PublishSelectDialog ? ShadowDialog.getLatestDialog() : null);
        androidx.recyclerview.widget.RecyclerView list = versions.findViewById(R.id.guitar_publish_recycler_view);
        await(() -> list.getChildCount() == 2 ? true : null);
        assertTrue(texts(list, new StringBuilder()).indexOf("购买版") >= 0);
        list.getChildAt(0).performClick(); // the version in use: nothing to load
        idle();
        assertTrue(versions.isShowing());
        list.getChildAt(1).performClick();
        // Picking version 2 must send publish/set/2, reload the detail with publishId 2 in its
        // body, and close the dialog.
        Backend.Request detail = await(() -> Backend.requests().stream()
                .filter(r -> r.path.equals("api/member/pu/detail") && r.body.contains("publishId")).findFirst().orElse(null));
        assertTrue(Backend.requests().stream().anyMatch(r -> r.path.equals("api/member/pu/publish/set/2")));
        assertTrue(detail.body, detail.body.replace(" ", "").contains("\"publishId\":2"));
        assertTrue(!versions.isShowing());
    }

    @Test
    public void sheetInfoListsItsSheetDifficultyAndArrangeFactsAndHidesAnEmptyGroup() throws Exception {
        // Three filled groups and an empty audioInfo, whose whole group must stay hidden.
        answer("api/pu/view/1", "{\"code\":0,\"data\":{\"id\":1,\"name\":\"Morning Song\",\"pageCount\":3,"
                + "\"qupuInfo\":[{\"name\":\"调式\",\"value\":\"C调\"}],\"difficultyInfo\":[{\"name\":\"速度\",\"value\":\"80\"}],"
                + "\"arrangeInfo\":[{\"name\":\"和弦\",\"value\":\"简单\"}],\"audioInfo\":[]}}");
        Activity details = openDetails();
        SheetJobsTest.<GuitarDetailsBinding>binding(details).guitarDetailsMessage.performClick();
        Dialog info = ShadowDialog.getLatestDialog();
        View root = info.getWindow().getDecorView();
        await(() -> findText(root, "简单") != null ? true : null);
        for (String[] row : new String[][]{{"曲谱", "调式", "C调"}, {"难度", "速度", "80"}, {"编配", "和弦", "简单"}}) {
            View label = findText(root, row[0]), name = findText(root, row[1]), value = findText(root, row[2]);
            // Name and value overlap vertically, so they share a row, and label, name and value
            // run left to right.
            assertTrue(row[0], label.isShown() && name.isShown() && top(value) < bottom(name) && top(name) < bottom(value) && left(label) < left(name) && left(name) < left(value));
        }
        assertTrue(!findText(root, "音频").isShown());
    }

    @Test
    public void paperOrderCommentListsItsSheetsTakesALabelAndOpensTheSuccessPage() throws Exception {
        com.google.gson.Gson gson = new com.google.gson.Gson();
        // The comment labels are read from saved config, so they are saved before the activity is
        // built.
        com.telroren.utils.AppConfig.saveConfig(gson.fromJson("{\"pu\":{\"commentPaperLabels\":[\"印刷清晰\",\"装订结实\"]}}", com.telroren.models.ConfigModel.class));
        com.telroren.models.GuitarOrderModel order = gson.fromJson("{\"orderId\":3,\"includePaper\":true,\"commentStatus\":0,"
                + "\"paperList\":[{\"id\":1,\"name\":\"Morning Song\",\"creatorName\":\"Ann\"}]}", com.telroren.models.GuitarOrderModel.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GuitarOrderCommentActivity.class).putExtras(GuitarOrderCommentActivity.createOrderArguments(order));
        Activity comment = Robolectric.buildActivity(GuitarOrderCommentActivity.class, intent).setup().get();
        View root = comment.getWindow().getDecorView();
        await(() -> findText(root, "Morning Song"));
        View publish = findText(root, "发布");
        publish.performClick(); // nothing typed yet
        idle();
        // Publishing with an empty box must only show a toast, not send anything.
        assertEquals("请输入评价内容", ShadowToast.getTextOfLatestToast());
        findText(root, "装订结实").performClick();
        idle();
        // Tapping a label puts its text into the edit box.
        assertEquals("装订结实", findEdit(root).getText().toString());
        // Waits longer than the 500 ms per-tap window the other tests wait out before tapping
        // publish again.
        Thread.sleep(600);
        publish.performClick();
        Intent next = await(() -> shadowOf(comment).getNextStartedActivity());
        assertEquals(GuitarCommentSuccessActivity.class.getName(), next.getComponent().getClassName());
        // The comment must go to add_order_comment with the order id 3 and carry the label text.
        Backend.Request sent = Backend.requests().stream().filter(r -> r.path.equals("api/member/pu/order/add_order_comment/3")).findFirst().orElse(null);
        assertTrue(String.valueOf(sent), sent != null && sent.body.contains("装订结实"));
        assertEquals(Activity.RESULT_OK, shadowOf(comment).getResultCode());
    }

    @Test
    public void detailsShowsTheBuyersVideoPostsAndARowOpensThem() throws Exception {
        // relationPostVideoNum 2 makes the details page show the buyers' video posts, which the
        // post/list answer supplies.
        answer("api/pu/view/1", "{\"code\":0,\"data\":{\"id\":1,\"name\":\"Morning Song\",\"relationPostVideoNum\":2}}");
        answer("api/social/post/list", "{\"code\":0,\"data\":{\"list\":[{\"postId\":11,\"type\":2,\"videoExt\":{\"coverUrl\":\"{{base}}/img/post.png\"}},"
                + "{\"postId\":12,\"type\":2,\"videoExt\":{\"coverUrl\":\"{{base}}/img/post.png\"}}],\"pagebar\":{\"currentPageIndex\":1,\"hasNextPage\":false}}}");
        Activity details = openDetails();
        androidx.recyclerview.widget.RecyclerView posts = details.findViewById(R.id.guitar_details_post_recycle);
        await(() -> posts.getChildCount() == 2 && posts.getChildAt(0).getWidth() > 0 ? true : null);
        // The post list request must be tied to this sheet through relationQupuId 1.
        assertTrue(Backend.requests().stream().anyMatch(r -> r.path.equals("api/social/post/list") && r.body.replace(" ", "").contains("\"relationQupuId\":1")));
        posts.getChildAt(1).performClick();
        Intent next = shadowOf(details).getNextStartedActivity();
        assertEquals(com.telroren.guitarworld.community.activity.VideoPostDetailActivity.class.getName(), next.getComponent().getClassName());
        // The post screen receives the sheet id as the int extra qupuId.
        assertEquals(1, next.getIntExtra("qupuId", 0));
    }

    /**
     * Opens the details of sheet 1, passed as an int extra, and waits for its title; most tests
     * start here.
     */
    private Activity openDetails() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GuitarDetailsActivity.class).putExtra("qupu_id", 1);
        Activity details = Robolectric.buildActivity(GuitarDetailsActivity.class, intent).setup().get();
        await(() -> texts(details.getWindow().getDecorView(), new StringBuilder()).indexOf("Morning Song") >= 0 ? true : null);
        return details;
    }

    /**
     * The content frame's first child is the root of the data-bound layout. T is inferred from the
     * caller's assignment, so a wrong type fails there with a ClassCastException.
     */
    private static <T extends androidx.databinding.ViewDataBinding> T binding(Activity activity) {
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    /**
     * Overrides the Backend's answer for a path: "api/pu/view/1" becomes api/pu/view/1.json under
     * data, with parents created first. Files.write truncates an existing file, so the stub answer
     * is replaced.
     */
    private void answer(String path, String json) throws Exception {
        Files.createDirectories(data.resolve(path).getParent());
        Files.write(data.resolve(path + ".json"), json.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Up to 100 rounds of a 50 ms looper advance plus a 50 ms real sleep. On a timeout it fails
     * with the list of request paths the Backend saw, and otherwise returns the first non-null
     * value.
     */
    private static <T> T await(Supplier<T> value) throws InterruptedException {
        T result = null;
        for (int i = 0; i < 100 && result == null; i++) {
            idle();
            result = value.get();
            if (result == null) Thread.sleep(50);
        }
        assertNotNull(String.valueOf(Backend.requests().stream().map(r -> r.path).collect(java.util.stream.Collectors.toList())), result);
        return result;
    }

    /**
     * Advances the main looper's clock by 50 ms, running every task that falls due within it.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
    }

    /**
     * Returns the first TextView in depth-first order whose whole text equals the string, or null
     * if none matches.
     */
    private static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Screen y of the view's top edge, the same frame that left and bottom use.
     */
    private static int top(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return at[1];
    }

    private static int left(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return at[0];
    }

    /**
     * Returns the first EditText in depth-first order, or null if there is none.
     */
    private static android.widget.EditText findEdit(View view) {
        if (view instanceof android.widget.EditText) return (android.widget.EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                android.widget.EditText found = findEdit(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static int bottom(View view) {
        return top(view) + view.getHeight();
    }

    /**
     * Same flattening as in the list test: each TextView's text followed by '|', depth-first.
     */
    private static StringBuilder texts(View view, StringBuilder out) {
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('|');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }
}
