/*
 * Drives the club detail screen under Robolectric against a local backend and acts through taps on
 * views found by their shown text. startBackend starts the backend on stubs/backend/data and signs
 * Ann in (uid 1), and stopBackend stops it. Some tests then restart the backend on a copied or new
 * data directory with changed JSON files, calling ApiClient.reset afterwards, before they build
 * the screen. idle pumps the main looper between steps so replies reach the UI, and
 * Backend.requests is read afterwards to check what the screen sent. The cases cover the post and
 * group tabs with the sort tabs, a reload with no groups, the manage menu, a picture upload for a
 * join application, and a typed application.
 */
package com.telroren.guitarworld.community.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Looper;
import android.view.View;
import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.telroren.guitarworld.App;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.ClubDetailMoreBinding;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.stream.Stream;

import backend.Backend;

/**
 * A member of the club Folk switches between its posts and public groups and sorts the posts; a
 * visitor applies to join a club that reviews its members.
 */
@RunWith(RobolectricTestRunner.class)
public class ClubDetailActivityTest {

    @Before
    public void startBackend() throws Exception {
        // Starts the backend on the stock data directory, and ApiClient.reset follows it, the same
        // order every test that restarts the backend keeps.
        Backend.start(Paths.get("stubs/backend/data"));
        ApiClient.reset();
        ((App) RuntimeEnvironment.getApplication()).onAgreed();
        // A fixed login as Ann, uid 1, with token t; the club 7 detail written by the manage test
        // also names uid 1 as president.
        UserSession.saveLogin(new Gson().fromJson("{\"token\":\"t\",\"member\":{\"uid\":1,\"username\":\"Ann\"}}", LoginModel.class));
    }

    @After
    public void stopBackend() {
        Backend.stop();
    }

    /**
     * Ten rounds of running every queued main-looper task and then sleeping 20 ms, about 200 ms in
     * all, so work finishing on other threads can post its results and have them run in a later
     * round.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /**
     * Depth-first search, the view itself before its children in order, for the first shown
     * TextView whose whole text equals text; it returns null when none matches, so a hidden label
     * or one with extra characters is never returned.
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
     * Compares identity with the cached default bold typeface, so a view made bold through another
     * Typeface instance reads as not bold.
     */
    private static boolean bold(TextView view) {
        return view.getTypeface() == Typeface.defaultFromStyle(Typeface.BOLD);
    }

    @Test
    public void theTabsSwitchPagesAndSortThePosts() throws Exception {
        // createArguments(7) opens club 7, Folk in the stock data.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClubDetailActivity.class)
                .putExtras(ClubDetailActivity.createArguments(7));
        ClubDetailActivity club = Robolectric.buildActivity(ClubDetailActivity.class, intent).setup().get();
        idle();
        View header = club.findViewById(R.id.appbar);
        ViewPager pager = club.findViewById(R.id.viewPager);

        // Searching only under the appbar keeps matches to the header's tabs.
        TextView newest = find(header, "最新");
        assertNotNull("the sort tabs show", newest);
        newest.performClick();
        idle();
        assertTrue("最新 is bold once chosen", bold(newest));
        assertTrue("最热 is not", !bold(find(header, "最热")));

        find(header, "公开群").performClick();
        idle();
        assertEquals(1, pager.getCurrentItem());
        // On the group page the sort tabs are expected to be INVISIBLE, not GONE.
        assertEquals("the sort tabs leave the group page", View.INVISIBLE, club.findViewById(R.id.radioGroup).getVisibility());

        find(header, "帖子").performClick();
        idle();
        assertEquals(0, pager.getCurrentItem());
        assertEquals("the sort tabs come back with the posts", View.VISIBLE, club.findViewById(R.id.radioGroup).getVisibility());
    }

    @Test
    public void aReloadWithNoGroupsEmptiesThePresidentsGroupList() throws Exception {
        // Replaces the Ann login from startBackend with Ben, uid 3, whose page the next assertion
        // expects to list one group.
        UserSession.saveLogin(new Gson().fromJson("{\"token\":\"t\",\"member\":{\"uid\":3,\"username\":\"Ben\"}}", LoginModel.class));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClubDetailActivity.class)
                .putExtras(ClubDetailActivity.createArguments(7));
        ActivityController<ClubDetailActivity> controller = Robolectric.buildActivity(ClubDetailActivity.class, intent).setup();
        idle();
        RecyclerView joined = controller.get().findViewById(R.id.joinedGroupList);
        // getChildCount counts rows laid out in the RecyclerView, not items held by its adapter.
        assertEquals("Ben's page lists his group", 1, joined.getChildCount());

        // A fresh directory that holds only an empty group list, with no file for any other path.
        Path data = Files.createTempDirectory("nogroups");
        Files.createDirectories(data.resolve("api/social/group"));
        Files.write(data.resolve("api/social/group/list.json"), "{\"code\":0,\"msg\":\"\",\"data\":{\"list\":[]}}".getBytes(StandardCharsets.UTF_8));
        // Restarting on the new directory changes the group-list answer to an empty list while the
        // screen stays open.
        Backend.start(data);
        // pause then resume is the reload this test relies on, and afterwards the RecyclerView
        // must hold no rows, so the empty answer has to clear the row shown before.
        controller.pause().resume();
        idle();
        assertEquals("the group is gone from the list", 0, joined.getChildCount());
    }

    @Test
    public void theManageMenusEditAndMemberEntriesOpenTheirOwnPages() throws Exception {
        // Copies the whole stock data tree into a temp directory so that one file can be replaced
        // without touching stubs/backend/data.
        Path data = Files.createTempDirectory("clubmanage");
        Path stock = Paths.get("stubs/backend/data");
        try (Stream<Path> files = Files.walk(stock)) {
            // files::iterator adapts the stream to Iterable for the for-each loop, and Files.walk
            // visits each directory before its contents, so createDirectories runs before any file
            // is copied into it.
            for (Path p : (Iterable<Path>) files::iterator) {
                Path copy = data.resolve(stock.relativize(p).toString());
                if (Files.isDirectory(p)) Files.createDirectories(copy); else Files.copy(p, copy);
            }
        }
        // Club 7 with Ann as president, identity 2, and the edit, manageMember and manageApply
        // actions all true, which is the case where the edit entry is expected in the manage menu.
        Files.write(data.resolve("api/social/team/7/detail.json"), ("{\"code\":0,\"msg\":\"\",\"data\":{\"teamId\":7,\"name\":\"Folk\",\"joinType\":0,"
                + "\"president\":{\"uid\":1,\"username\":\"Ann\"},\"topPostList\":[],\"teamMemberInfo\":{\"identity\":2},"
                + "\"action\":{\"edit\":true,\"manageMember\":true,\"manageApply\":true}}}").getBytes(StandardCharsets.UTF_8));
        Backend.start(data);
        ApiClient.reset();
        ClubDetailActivity screen = Robolectric.buildActivity(ClubDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), ClubDetailActivity.class)
                .putExtras(ClubDetailActivity.createArguments(7))).setup().get();
        idle();

        screen.findViewById(R.id.createPost).performClick();
        idle();
        // Gets the data binding of the menu dialog's content root to reach its views; going by the
        // assertions, cancelText is the edit entry and shareText the member entry here.
        ClubDetailMoreBinding menu = DataBindingUtil.getBinding(((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0));
        assertTrue("the edit entry shows for a club the reader may edit", menu.cancelText.isShown());
        menu.cancelText.performClick();
        // getNextStartedActivity also removes that intent from the queue, so the later check sees
        // only the intent started by the second tap.
        assertEquals(ClubCreateActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        idle();
        Thread.sleep(1000); // the menu button takes one tap per 500 ms
        screen.findViewById(R.id.createPost).performClick();
        idle();
        // The binding fetched on the first opening is reused, and the member entry must start
        // ClubMemberManageActivity.
        menu.shareText.performClick();
        assertEquals(ClubMemberManageActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Depth-first search for the first EditText, shown or not, checking the view itself first; it
     * returns null when the tree has none.
     */
    private static EditText findEdit(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = findEdit(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Counts the join applications for club 9 the backend has received so far, matching the
     * request path exactly.
     */
    private static int joins() {
        int n = 0;
        for (Backend.Request r : Backend.requests()) if (r.path.equals("api/member/social/team/9/apply/join")) n++;
        return n;
    }

    @Test
    public void aPictureForTheApplicationIsUploadedAndTheLoadingCloses() throws Exception {
        Path data = Files.createTempDirectory("clubapplypic");
        Path stock = Paths.get("stubs/backend/data");
        try (Stream<Path> files = Files.walk(stock)) {
            for (Path p : (Iterable<Path>) files::iterator) {
                Path copy = data.resolve(stock.relativize(p).toString());
                if (Files.isDirectory(p)) Files.createDirectories(copy); else Files.copy(p, copy);
            }
        }
        // Club 9, Blues, has joinType 1 and Ben as president, so Ann applies as a visitor; the
        // upload answer returns a single image URL.
        Files.createDirectories(data.resolve("api/social/team/9"));
        // The upload directory must exist before Files.write, which does not create parent
        // directories.
        Files.createDirectories(data.resolve("api/upload/add_image"));
        Files.write(data.resolve("api/social/team/9/detail.json"), ("{\"code\":0,\"msg\":\"\",\"data\":{\"teamId\":9,\"name\":\"Blues\",\"joinType\":1,"
                + "\"president\":{\"uid\":3,\"username\":\"Ben\"},\"topPostList\":[]}}").getBytes(StandardCharsets.UTF_8));
        Files.write(data.resolve("api/upload/add_image/social.json"),
                "{\"code\":0,\"msg\":\"\",\"data\":{\"stringList\":[\"http://127.0.0.1/apply.png\"]}}".getBytes(StandardCharsets.UTF_8));
        Backend.start(data);
        ApiClient.reset();
        // Storage permissions are granted beforehand so the 添加图片 tap is expected to start an
        // activity for result with no permission step in between.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);

        ClubDetailActivity screen = Robolectric.buildActivity(ClubDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), ClubDetailActivity.class)
                .putExtras(ClubDetailActivity.createArguments(9))).setup().get();
        idle();
        // 申请加入 on the screen opens the application dialog, and the next lookup searches that
        // dialog's window.
        find(screen.getWindow().getDecorView(), "申请加入").performClick();
        idle();
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "添加图片").performClick();
        idle();
        // The picker started by 添加图片, whose intent is needed to route the result back to the same
        // request.
        org.robolectric.shadows.ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        com.telroren.commonmodule.mediaSelect.model.LocalMedia media = new com.telroren.commonmodule.mediaSelect.model.LocalMedia();
        // The chosen picture is a real file copied into the temp directory so the upload has bytes
        // to read, and its path becomes the LocalMedia path.
        media.setPath(Files.copy(Paths.get("stubs/backend/data/img/post.png"), data.resolve("apply.png")).toString());
        // Returns the picture under the ResultSelect extra as a one-element list with RESULT_OK.
        shadowOf(screen).receiveResult(picker.intent, android.app.Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("ResultSelect",
                new java.util.ArrayList<>(java.util.Collections.singletonList(media))));
        // Polls up to 50 rounds of idle, about 10 s at most, until the upload request reaches the
        // backend, then runs one more round so the reply is handled.
        for (int i = 0; i < 50 && Backend.requests().stream().noneMatch(r -> r.path.equals("api/upload/add_image/social")); i++) idle();
        idle();
        assertTrue("the picture is uploaded", Backend.requests().stream().anyMatch(r -> r.path.equals("api/upload/add_image/social")));
        // Any LoadingDialog must be closed once the upload is done; dialogs of other kinds, or
        // dismissed ones, pass.
        assertTrue("no loading is left showing", ShadowDialog.getShownDialogs().stream()
                .noneMatch(d -> d instanceof com.telroren.commonmodule.widgets.LoadingDialog && d.isShowing()));
    }

    @Test
    public void anApplicationIsTypedSentAndAwaitsReview() throws Exception {
        Path data = Files.createTempDirectory("clubapply");
        Path stock = Paths.get("stubs/backend/data");
        try (Stream<Path> files = Files.walk(stock)) {
            for (Path p : (Iterable<Path>) files::iterator) {
                Path copy = data.resolve(stock.relativize(p).toString());
                if (Files.isDirectory(p)) Files.createDirectories(copy); else Files.copy(p, copy);
            }
        }
        // The club JSON without its closing brace, so the same fields can be closed for the detail
        // answer or extended with applyInfo for the join answer.
        String club = "{\"teamId\":9,\"name\":\"Blues\",\"note\":\"Slow blues\",\"applyDesc\":\"What do you play?\",\"joinType\":1,"
                + "\"president\":{\"uid\":3,\"username\":\"Ben\"},\"topPostList\":[]";
        Files.createDirectories(data.resolve("api/social/team/9"));
        Files.createDirectories(data.resolve("api/member/social/team/9/apply"));
        Files.write(data.resolve("api/social/team/9/detail.json"), ("{\"code\":0,\"msg\":\"\",\"data\":" + club + "}}").getBytes(StandardCharsets.UTF_8));
        // The join answer carries applyState 0, for which the screen is expected to toast that the
        // application awaits review.
        Files.write(data.resolve("api/member/social/team/9/apply/join.json"),
                ("{\"code\":0,\"msg\":\"\",\"data\":" + club + ",\"applyInfo\":{\"applyState\":0}}}").getBytes(StandardCharsets.UTF_8));
        Backend.start(data);
        ApiClient.reset();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClubDetailActivity.class)
                .putExtras(ClubDetailActivity.createArguments(9));
        ClubDetailActivity screen = Robolectric.buildActivity(ClubDetailActivity.class, intent).setup().get();
        idle();
        find(screen.getWindow().getDecorView(), "申请加入").performClick();
        idle();
        Dialog form = ShadowDialog.getLatestDialog();
        View root = form.getWindow().getDecorView();
        // The dialog's submit button carries the same 申请加入 text as the button that opened it, so
        // it is searched for only under the dialog's root.
        TextView submit = find(root, "申请加入");
        assertNotNull("the submit shows its word", submit);
        assertNotNull("the picture button shows its word", find(root, "添加图片"));
        EditText reason = findEdit(root);
        // Widths are set by the layout that ran during idle, and the text box must take more than
        // half of the form's width.
        assertTrue("the text box has the width of the form", reason.getWidth() > root.getWidth() / 2);
        assertTrue("the submit has room", submit.getWidth() > 0);

        // While the box is still empty, the submit stays disabled.
        assertFalse("an empty application can't be sent", submit.isEnabled());

        reason.setText("I play slide guitar");
        // The idle after setText gives the screen time to react to the text before the tap.
        idle();
        submit.performClick();
        idle();
        // Exactly one join request reached the backend, and the last request received is taken to
        // be it.
        assertEquals(1, joins());
        Backend.Request join = Backend.requests().get(Backend.requests().size() - 1);
        assertTrue(join.body, join.body.contains("I play slide guitar"));
        assertEquals("申请成功，等待管理员审核", ShadowToast.getTextOfLatestToast());
    }
}
