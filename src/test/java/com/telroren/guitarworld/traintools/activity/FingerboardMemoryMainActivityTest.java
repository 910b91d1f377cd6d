/*
 * Robolectric tests for the fingerboard memory game: its main screen, rank list, level and battle
 * end screens, and the battle and level play screens. A @Before method starts the stub backend
 * from stubs/backend/data and resets the API client, and an @After method stops it. The
 * main-screen tests first save a login in UserSession so the screen makes signed-in requests, and
 * they wait for replies by alternating looper idles with short real sleeps. The end-screen tests
 * build their activities from intents filled by the screens' own argument builders. The battle and
 * level tests check that a key disabled by an answer is enabled again after an interruption.
 */
package com.telroren.guitarworld.traintools.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.FingerboardMemoryLevelEndBinding;
import com.telroren.models.FingerboardBattleResult;
import com.telroren.models.FingerboardLevel;
import com.telroren.models.FingerboardLevelResult;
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

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.stream.Stream;

import backend.Backend;

/** The fingerboard game's main screen: its levels, rank list and tutorial button are on screen below the header. */
@RunWith(RobolectricTestRunner.class)
public class FingerboardMemoryMainActivityTest {

    @Before
    public void startBackend() throws Exception {
        // The stub must be up before any activity is built, since the screens request data as soon
        // as they start.
        Backend.start(Paths.get("stubs/backend/data"));
        ApiClient.reset();
    }

    @After
    public void stopBackend() {
        Backend.stop();
    }

    @Test
    public void levelsRankAndTutorialShowBelowTheHeader() throws Exception {
        // The login parsed from JSON holds a token and a member, which UserSession keeps for the
        // screen's requests.
        UserSession.saveLogin(new Gson().fromJson("{\"token\":\"t\",\"member\":{\"uid\":1,\"username\":\"Ann\"}}", LoginModel.class));
        FingerboardMemoryMainActivity screen = Robolectric.buildActivity(FingerboardMemoryMainActivity.class).setup().get();
        // Twenty rounds of idling and 30 ms sleeps, about 0.6 s of real time, let replies from
        // other threads post their results to the main looper.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(30);
        }
        assertTrue(screen.findViewById(R.id.fingerboard_viewpage2).getGlobalVisibleRect(new Rect()));
        assertTrue(screen.findViewById(R.id.fingerboard_course).getGlobalVisibleRect(new Rect()));
        // A rank row's white number (42 answers) stands on a dark row, not on the white page.
        ViewGroup row = (ViewGroup) ((ViewGroup) screen.findViewById(R.id.fingerboard_battle_recycler)).getChildAt(0);
        TextView answers = (TextView) row.getChildAt(2);
        assertEquals("42", answers.getText().toString());
        assertEquals(Color.WHITE, answers.getCurrentTextColor());
        // The row background must be a plain ColorDrawable or the cast fails; 0xFF0C2648 is an
        // opaque dark colour.
        assertEquals(0xFF0C2648, ((android.graphics.drawable.ColorDrawable) row.getBackground()).getColor());
    }

    @Test
    public void theRankListOpensWithTabsThatReadOnItsWhitePage() throws Exception {
        UserSession.saveLogin(new Gson().fromJson("{\"token\":\"t\",\"member\":{\"uid\":1,\"username\":\"Ann\"}}", LoginModel.class));
        FingerboardMemoryMainActivity screen = Robolectric.buildActivity(FingerboardMemoryMainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.fingerboard_battle_rank).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The rank screen is built from the intent the main screen recorded when the rank button
        // was clicked.
        FingerboardRankActivity rank = Robolectric.buildActivity(FingerboardRankActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        // The tab layout's first child holds the tab views, so the first tab's tv_tab_title is the
        // 对战榜 label.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) rank.findViewById(R.id.e_sliding_tab_layout)).getChildAt(0);
        TextView battle = tabs.getChildAt(0).findViewById(R.id.tv_tab_title);
        assertEquals("对战榜", battle.getText().toString());
        assertEquals(0xFF333333, battle.getCurrentTextColor());
    }

    @Test
    public void theEndScreensShowTheResultTheGamePassesAndTheirButtonsLeadOn() throws Exception {
        UserSession.saveLogin(new Gson().fromJson("{\"token\":\"t\",\"member\":{\"uid\":1,\"username\":\"Ann\"}}", LoginModel.class));
        // A user info fragment with 3 of 5 lives, shared by both end-screen results.
        String user = "\"userInfo\": {\"life\": 3, \"lifeMax\": 5}";
        FingerboardLevelResult level = new Gson().fromJson("{\"level\": 3, \"pass\": true, \"score\": 90, \"star\": 2, \"subjectRight\": 9, "
                + "\"subjectTotal\": 10, \"timeTotal\": 21000, \"timeAvg\": 2100, " + user + "}", FingerboardLevelResult.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FingerboardMemoryLevelEndActivity.class)
                .putExtras(FingerboardMemoryLevelEndActivity.createArgs(level));
        FingerboardMemoryLevelEndActivity levelEnd = Robolectric.buildActivity(FingerboardMemoryLevelEndActivity.class, intent).setup().get();
        FingerboardMemoryLevelEndBinding ends = DataBindingUtil.findBinding(((ViewGroup) levelEnd.findViewById(android.R.id.content)).getChildAt(0));
        assertEquals("闯关成功！", ends.levelEndTitle.getText().toString());
        // 继续 reads in white on the passed level's dark button.
        assertEquals(Color.WHITE, ends.subtitleText.getCurrentTextColor());
        ends.subtitleText.performClick();
        // Tapping 继续 must set RESULT_FINISH as the level end screen's result.
        assertEquals(FingerboardMemoryLevelEndActivity.RESULT_FINISH, shadowOf(levelEnd).getResultCode());

        FingerboardBattleResult battle = new Gson().fromJson("{\"subjectRight\": 12, \"subjectTotal\": 15, \"subjectMaxRight\": 14, "
                + "\"timeTotal\": 27000, \"timeAvg\": 1800, " + user + "}", FingerboardBattleResult.class);
        intent = new Intent(RuntimeEnvironment.getApplication(), FingerboardMemoryBattleEndActivity.class)
                .putExtras(FingerboardMemoryBattleEndActivity.newArguments(battle));
        FingerboardMemoryBattleEndActivity battleEnd = Robolectric.buildActivity(FingerboardMemoryBattleEndActivity.class, intent).setup().get();
        TextView again = battleEnd.findViewById(R.id.battle_end_start_button);
        assertEquals("再来一局", again.getText().toString());
        again.performClick();
        // Tapping 再来一局 must set RESULT_RESTART as the battle end screen's result.
        assertEquals(FingerboardMemoryBattleEndActivity.RESULT_RESTART, shadowOf(battleEnd).getResultCode());
    }

    @Test
    public void aBattleStartsAfterTheLastLifeIsGoneAndUnlimitedLifeIsBought() throws Exception {
        // The stub data tree is copied to a temporary directory so that info.json can be rewritten
        // without touching the shared stub files.
        Path data = Files.createTempDirectory("fingerboard");
        Path stock = Paths.get("stubs/backend/data");
        try (Stream<Path> files = Files.walk(stock)) {
            // Files.walk visits a directory before its contents, so each directory is created
            // before the files copied into it.
            for (Path p : (Iterable<Path>) files::iterator) {
                Path copy = data.resolve(stock.relativize(p).toString());
                if (Files.isDirectory(p)) Files.createDirectories(copy); else Files.copy(p, copy);
            }
        }
        Path info = data.resolve("api/train/fingerboard/user/info.json");
        // Starts the user with 1 of 5 lives and a 300 countdown.
        Files.write(info, "{\"code\":0,\"msg\":\"\",\"data\":{\"life\":1,\"lifeMax\":5,\"lifeRecoverCountdown\":300}}".getBytes(StandardCharsets.UTF_8));
        Backend.start(data);
        UserSession.saveLogin(new Gson().fromJson("{\"token\":\"t\",\"member\":{\"uid\":1,\"username\":\"Ann\"}}", LoginModel.class));
        ActivityController<FingerboardMemoryMainActivity> controller = Robolectric.buildActivity(FingerboardMemoryMainActivity.class).setup();
        FingerboardMemoryMainActivity screen = controller.get();
        idle();
        // One life left: the battle dialog opens and is closed again.
        screen.findViewById(R.id.fingerboard_rectangle_layout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.battle_start_close).performClick();
        // The last life is spent elsewhere, then unlimited life comes with a course bought.
        Files.write(info, "{\"code\":0,\"msg\":\"\",\"data\":{\"life\":0,\"lifeMax\":5,\"lifeRecoverCountdown\":300}}".getBytes(StandardCharsets.UTF_8));
        // Pausing and resuming makes the screen fetch user info again, picking up the rewritten
        // file.
        controller.pause().resume();
        idle();
        // lifeMax -1 with lifeInfiniteSource 1 is the unlimited-life case that must show
        // fingerboard_main_life_unlimited.
        Files.write(info, "{\"code\":0,\"msg\":\"\",\"data\":{\"life\":0,\"lifeMax\":-1,\"lifeInfiniteSource\":1}}".getBytes(StandardCharsets.UTF_8));
        controller.pause().resume();
        idle();
        assertTrue(screen.findViewById(R.id.fingerboard_main_life_unlimited).isShown());

        screen.findViewById(R.id.fingerboard_rectangle_layout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.battle_start_button).performClick();
        // One second of looper time lets the start button's work launch the battle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent battle = shadowOf(screen).getNextStartedActivity();
        assertTrue("the battle starts", battle != null && FingerboardMemoryBattleActivity.class.getName().equals(battle.getComponent().getClassName()));
    }

    /**
     * Twenty rounds of idling and 30 ms real sleeps, about 0.6 s, so backend replies reach the
     * main looper.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(30);
        }
    }

    @Test
    public void aBattleAnsweredRightBeforeBackGoesOnToTheNextQuestionOnKeep() {
        FingerboardMemoryBattleActivity battle = Robolectric.buildActivity(FingerboardMemoryBattleActivity.class).setup().get();
        // Four seconds of looper time covers the 3, 2, 1 countdown before the first question.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));   // 3, 2, 1: the first question
        View key = ((ViewGroup) battle.findViewById(R.id.fingerboard_key_1)).getChildAt(0);
        key.performClick();
        // A pressed key stays disabled until the next question is shown.
        assertFalse(key.isEnabled());
        battle.onBackPressed();   // within the 400 ms before the next question
        // Choosing to keep playing must let the pending next question arrive, which re-enables the
        // key.
        ShadowDialog.getLatestDialog().findViewById(R.id.level_back_keep_button).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(key.isEnabled());
    }

    @Test
    public void aLevelAnsweredRightBeforeAPauseGoesOnToTheNextSubjectOnResume() {
        // A level of 10 subjects with a 5000 limit per subject is passed under the
        // FingerboardLevel extra.
        FingerboardLevel level = new Gson().fromJson("{\"level\": 1, \"subjectTotal\": 10, \"subjectLimitTime\": 5000}", FingerboardLevel.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FingerboardMemoryLevelActivity.class).putExtra("FingerboardLevel", level);
        ActivityController<FingerboardMemoryLevelActivity> controller = Robolectric.buildActivity(FingerboardMemoryLevelActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));   // 3, 2, 1: the first subject
        View key = ((ViewGroup) controller.get().findViewById(R.id.fingerboard_key_1)).getChildAt(0);
        key.performClick();
        assertFalse(key.isEnabled());
        // Pause and resume land within the 400 ms before the next subject; one more second of
        // looper time must still bring that subject and re-enable the key.
        controller.pause().resume();   // within the 400 ms before the next subject
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(key.isEnabled());
    }
}
