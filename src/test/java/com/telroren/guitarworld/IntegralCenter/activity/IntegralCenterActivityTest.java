/*
 * Drives the points centre and invite screens under Robolectric against a local Backend that
 * serves JSON files from a data folder. Before each test the stock data tree is copied into a
 * temporary folder, so a test can overwrite a response without affecting the others. The Backend
 * starts on that copy, ApiClient is reset, and a logged-in session is saved. Each test builds an
 * activity, then polls the main looper until the expected text or rows appear, because answers
 * arrive asynchronously. The texts helper flattens visible text into a bracketed string that the
 * assertions search.
 */
package com.telroren.guitarworld.IntegralCenter.activity;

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

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.activity.BaseWebViewActivity;
import com.telroren.guitarworld.community.activity.AttentionFansActivity;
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

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import backend.Backend;

/** The points centre, opened as the mine tab opens it, on the stand-in's account answer. */
@RunWith(RobolectricTestRunner.class)
public class IntegralCenterActivityTest {

    /**
     * Gives each test a fresh directory that JUnit deletes afterwards.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * Root of this test's copy of the data; tests write replacement responses under it before
     * building an activity.
     */
    private Path data;

    @Before
    public void startBackend() throws Exception {
        data = folder.getRoot().toPath();
        Path from = Paths.get("stubs/backend/data");
        // Files.walk lists a directory before its contents, so each directory exists before files
        // are copied into it; the try block closes the stream.
        try (Stream<Path> files = Files.walk(from)) {
            for (Path f : files.collect(Collectors.toList())) {
                // Relativizing against the source and resolving the result keeps the same layout
                // under the temporary root.
                Path to = data.resolve(from.relativize(f).toString());
                if (Files.isDirectory(f)) Files.createDirectories(to); else Files.copy(f, to);
            }
        }
        Backend.start(data);
        ApiClient.reset();
        // The screens need a logged-in user, so a LoginModel with token t and member uid 1 is
        // parsed from JSON and saved.
        UserSession.saveLogin(new Gson().fromJson("{\"token\":\"t\",\"member\":{\"uid\":1,\"username\":\"Ann\"}}", LoginModel.class));
    }

    @After
    public void stopBackend() {
        Backend.stop();
    }

    @Test
    public void pointsCentreShowsThePointsAndItsRulesCanBeOpened() throws Exception {
        Activity centre = Robolectric.buildActivity(IntegralCenterActivity.class).setup().get();
        // Polls up to 50 times, idling the looper and sleeping 50 ms each round, which gives the
        // points total about 2.5 s to appear.
        for (int i = 0; i < 50 && !texts(centre.getWindow().getDecorView()).contains("[120]"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        String shown = texts(centre.getWindow().getDecorView());
        // Labels appear in the depth-first order texts emits them; the shown string doubles as the
        // failure message.
        assertTrue(shown, shown.contains("[我的积分] [120]") && shown.contains("[赚取积分] [积分明细]"));
        // A non-zero height shows the pager was laid out, not merely inflated.
        assertTrue(centre.findViewById(R.id.viewPager).getHeight() > 0);
        View rules = centre.findViewById(R.id.imgRule);
        assertTrue(rules.isShown() && rules.getWidth() > 0);
        // Robolectric records the started intent instead of launching it, so the next started
        // activity can be read back.
        rules.performClick();
        Intent next = shadowOf(centre).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(BaseWebViewActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void taskRowsShowIconTitlePrizeAndButtonSideBySideAndTheButtonOpensTheTask() throws Exception {
        // Replaces the task list before the activity is built. The screen then loads two tasks: an
        // invite task with no timesMax and a follow task with timesMax 3.
        Files.write(data.resolve("api/member/points/task/list.json"), ("{\"code\":0,\"msg\":\"\",\"data\":{\"list\":["
                + "{\"note\":\"邀请好友注册\",\"points\":50,\"source\":1,\"type\":1},"
                + "{\"note\":\"关注一位吉他手\",\"subNote\":\"关注后可获得积分\",\"points\":5,\"source\":3,\"type\":2,\"timesMax\":3}],"
                + "\"pagebar\":{\"currentPageIndex\":1,\"hasNextPage\":false}}}").getBytes(StandardCharsets.UTF_8));
        Activity centre = Robolectric.buildActivity(IntegralCenterActivity.class).setup().get();
        RecyclerView list = centre.findViewById(R.id.recycler_view);
        // Waits for both rows to be bound, up to 50 polls of 50 ms.
        for (int i = 0; i < 50 && list.getChildCount() < 2; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals(2, list.getChildCount());
        for (int i = 0; i < 2; i++) {
            View row = list.getChildAt(i);
            View icon = row.findViewById(R.id.imgTaskIcon), title = row.findViewById(R.id.txtTaskNote);
            View prize = row.findViewById(R.id.txtTaskPrize), button = row.findViewById(R.id.txtDoTask);
            assertTrue(icon.getWidth() > 0 && title.getWidth() > 0 && prize.getWidth() > 0);
            // Comparing edges proves icon, title, prize and button sit side by side, left to
            // right, without overlapping.
            assertTrue(icon.getRight() <= title.getLeft() && title.getRight() <= prize.getLeft() && prize.getRight() <= button.getLeft());
            assertEquals("做任务", ((TextView) button).getText().toString());
        }
        // The follow task shows its 5 points as +5 and a daily progress of 0 out of its timesMax
        // of 3.
        assertTrue(texts(list).contains("[关注一位吉他手] [+5] [今日完成0/3]"));
        // Row 1 is the follow task, whose button opens AttentionFansActivity.
        list.getChildAt(1).findViewById(R.id.txtDoTask).performClick();
        Intent next = shadowOf(centre).getNextStartedActivity();
        assertEquals(AttentionFansActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void inviteTaskOpensTheInvitePageWithBothPrizesItsRecordAndItsRules() throws Exception {
        // Two type 1 tasks with sources 1 and 2 carry prizes of 50 and 30. The invite info answer
        // gives 100 points earned from 2 invites.
        Files.write(data.resolve("api/member/points/task/list.json"), ("{\"code\":0,\"msg\":\"\",\"data\":{\"list\":["
                + "{\"points\":50,\"source\":1,\"type\":1},{\"points\":30,\"source\":2,\"type\":1}],"
                + "\"pagebar\":{\"currentPageIndex\":1,\"hasNextPage\":false}}}").getBytes(StandardCharsets.UTF_8));
        Files.write(data.resolve("api/member/invite/info.json"),
                "{\"code\":0,\"msg\":\"\",\"data\":{\"invitePoints\":100,\"inviteTotal\":2}}".getBytes(StandardCharsets.UTF_8));
        Activity centre = Robolectric.buildActivity(IntegralCenterActivity.class).setup().get();
        RecyclerView list = centre.findViewById(R.id.recycler_view);
        for (int i = 0; i < 50 && list.getChildCount() < 2; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // Row 0 is the first invite task; its button opens the invite page.
        list.getChildAt(0).findViewById(R.id.txtDoTask).performClick();
        Intent next = shadowOf(centre).getNextStartedActivity();
        assertEquals(InviteFriendsEarnIntegralActivity.class.getName(), next.getComponent().getClassName());
        // The recorded intent is passed on so the invite page starts with whatever extras the
        // centre set.
        Activity invite = Robolectric.buildActivity(InviteFriendsEarnIntegralActivity.class, next).setup().get();
        // Waits until both the earned total of 100 and the second prize of 30 are on screen before
        // reading the page.
        for (int i = 0; i < 50 && !(texts(invite.getWindow().getDecorView()).contains("[100]") && texts(invite.getWindow().getDecorView()).contains("[30]")); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        String shown = texts(invite.getWindow().getDecorView());
        assertTrue(shown, shown.contains("[你的奖励] [50] [好友注册成功(积分)] [30] [好友充值成功(积分)] [好友奖励] [邀请好友]")
                && shown.contains("[我的战绩] [已邀请] [2] [人] [已获得] [100] [积分]"));
        View rule = invite.findViewById(R.id.txtRule);
        assertTrue(rule.getWidth() > 0 && invite.findViewById(R.id.linInvite).getHeight() > 0);
        rule.performClick();
        // One idle lets the rules dialog show before it is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * Returns shown, non-empty TextViews in depth-first order as bracketed labels, each followed
     * by a space, for example "[我的积分] [120] ".
     */
    private static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        // isShown needs this view and all its ancestors visible, so text in hidden branches is
        // skipped; empty text is skipped too, so no [] entries appear.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            out.append('[').append(((TextView) view).getText()).append("] ");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
