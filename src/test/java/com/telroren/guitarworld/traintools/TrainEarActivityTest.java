/*
 * Robolectric tests drive the ear-training and sight-singing screens through their views and
 * public methods. Each screen is launched by letting a plain host Activity call the screen's
 * static start method, then building the screen from the intent the host's shadow recorded. The
 * two tests that need the network start a local stub backend from stubs/backend/data and reset the
 * API client first, and stop the backend in a finally block. Asynchronous work is awaited by
 * polling the main looper with short real sleeps. Private helpers at the end render a window to a
 * PNG, collect seek bars depth-first, and read or tap rows of the tools list by their text.
 */
package com.telroren.guitarworld.traintools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.traintools.activity.TrainEarActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Ear training: its question and answers show; an answer that matches the note played counts as right, any other only as answered. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class TrainEarActivityTest {

    @Test
    public void scoreCountsRightAnswersOfAllAnswered() {
        // The bare Activity only acts as the caller of start, so its shadow records the launch
        // intent that the next line builds the real screen from; the second argument 1 is passed
        // as it stands.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        TrainEarActivity.start(host, 1);
        TrainEarActivity activity = Robolectric.buildActivity(TrainEarActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        TextView score = activity.findViewById(R.id.txtAccuracyNum);

        // showAnswer sets the note that the next onAnswer compares against, and the score reads
        // right over answered. Answering 4 to 4 gives "1/1"; answering 2 to 7 returns false but
        // still counts as answered, giving "1/2".
        activity.showAnswer(4);
        assertTrue(activity.onAnswer(false, 4));
        assertEquals("1/1", score.getText().toString());

        activity.showAnswer(7);
        assertFalse(activity.onAnswer(false, 2));
        assertEquals("1/2", score.getText().toString());
    }

    @Test
    public void finishingASessionClosesItsLoadingDialog() throws Exception {
        // The stub backend must be running and the client reset before the activity is built, so
        // that the result upload goes to the stub.
        backend.Backend.start(java.nio.file.Paths.get("stubs/backend/data"));
        com.telroren.net.ApiClient.reset();
        try {
            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            TrainEarActivity.start(host, 1);
            TrainEarActivity activity = Robolectric.buildActivity(TrainEarActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
            activity.onExerciseFinished();
            android.app.Dialog loading = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            assertTrue(loading instanceof com.telroren.commonmodule.widgets.LoadingDialog && loading.isShowing());
            // Polls up to 100 times with 30 ms sleeps, about 3 s of real time, because the dialog
            // can only close once the network reply is posted back to the main looper; the loop
            // stops as soon as the dialog is hidden.
            for (int i = 0; i < 100 && loading.isShowing(); i++) {
                Thread.sleep(30);
                shadowOf(android.os.Looper.getMainLooper()).idle();
            }
            // The request log must hold the listen_single result path, so the finished session
            // really reached the stub before the dialog is checked as closed.
            assertTrue(backend.Backend.requests().stream().anyMatch(r -> r.path.equals("api/train/add_result/listen_single")));
            assertFalse(loading.isShowing());
        } finally {
            backend.Backend.stop();
        }
    }

    @Test
    public void aMovableNamingWithItsRangeOnTheShiftedNotesAsksAQuestion() throws Exception {
        // Pitches 0 and 1 named from the standard tone 5 sound as 5 and 6, inside the range 5 to 8.
        com.telroren.models.TrainEar1SettingBean setting = new com.telroren.models.TrainEar1SettingBean();
        // Twelve flags, one per pitch; only the first two are ticked.
        setting.pitchList = java.util.Arrays.asList(true, true, false, false, false, false, false, false, false, false, false, false);
        setting.musicSoundName = 3;
        setting.standardTone = music.theory.PianoKeyConstants.PIANO_KEY_NAMES.get(5);
        setting.musicRangeStart = 5;
        setting.musicRangeEnd = 8;
        assertTrue(com.telroren.guitarworld.traintools.utils.TrainEar1Utils.isValid(setting));
        // generateQuestion runs on its own daemon thread so a draw that never returns cannot hang
        // the run; join waits at most 5 s, and a thread still alive afterwards fails the
        // assertion.
        Thread asking = new Thread(() -> com.telroren.guitarworld.traintools.utils.TrainEar1Utils.generateQuestion(setting));
        asking.setDaemon(true);
        asking.start();
        asking.join(5000);
        assertFalse("the question is drawn without end", asking.isAlive());
    }

    @Test
    @SuppressWarnings("removal")
    public void aSettingKeptWithOneNoteGoesOnToItsSecondQuestion() {
        // Settings: every pitch but D unticked, no time limit, and the edit kept through back, 去保存 and the save dialog.
        com.telroren.guitarworld.traintools.activity.TrainEar1SettingActivity settings =
                Robolectric.buildActivity(com.telroren.guitarworld.traintools.activity.TrainEar1SettingActivity.class).setup().get();
        // Each of these six pitch views is clicked once, relying on a click to untick a pitch that
        // is ticked by default.
        for (int id : new int[]{R.id.pitch1, R.id.pitch5, R.id.pitch6, R.id.pitch8, R.id.pitch10, R.id.pitch12}) {
            settings.findViewById(id).performClick();
        }
        ((android.widget.SeekBar) settings.findViewById(R.id.seekbarTotalTime)).setProgress(0);
        // Back on an edited setting opens a dialog; its gotoSave button opens the save dialog,
        // whose button with id reset finishes the settings screen, which isFinishing confirms.
        settings.findViewById(R.id.ib_to_back).performClick();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.gotoSave).performClick();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.reset).performClick();
        assertTrue(settings.isFinishing());

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        TrainEarActivity.start(host, 1);
        TrainEarActivity activity = Robolectric.buildActivity(TrainEarActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        // 10 s of looper time covers the countdown and the playback, so the first question is on
        // screen before it is read.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(10));   // 3, 2, 1, the standard tone and the note
        TextView problem = activity.findViewById(R.id.txtProblem);
        assertEquals("第1题", problem.getText().toString());
        activity.findViewById(R.id.answer3).performClick();   // D
        // A draw that never ends spins on this thread and ignores interrupts: a watchdog stops it.
        Thread main = Thread.currentThread();
        // The watchdog sleeps 20 s of real time, then stops the main thread; when idling returns
        // first, the interrupt below wakes it from sleep and it exits without stopping anything.
        Thread watchdog = new Thread(() -> {
            try {
                Thread.sleep(20000);
                main.stop();
            } catch (InterruptedException ignored) {
            }
        });
        // As a daemon the watchdog cannot keep the JVM alive after the tests end.
        watchdog.setDaemon(true);
        watchdog.start();
        // 5 s of looper time lets the answer be handled and the second question be drawn and
        // shown.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        watchdog.interrupt();
        assertEquals("第2题", problem.getText().toString());
    }

    @Test
    public void theQuestionAndEveryAnswerCanBeReachedOnScreen() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        TrainEarActivity.start(host, 1);
        TrainEarActivity activity = Robolectric.buildActivity(TrainEarActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        // One idle runs the layout and posted work before visibility is checked.
        shadowOf(android.os.Looper.getMainLooper()).idle();

        // getGlobalVisibleRect returns true only when some part of the view lies inside the
        // window.
        assertTrue(activity.findViewById(R.id.txtProblem).getGlobalVisibleRect(new android.graphics.Rect()));
        android.view.View answers = activity.findViewById(R.id.answerViewRoot);
        ((android.widget.ScrollView) answers).fullScroll(android.view.View.FOCUS_DOWN);
        assertTrue(activity.findViewById(R.id.answer12).getGlobalVisibleRect(new android.graphics.Rect()));
        // The notes stand as the pad's two rows, C to E above F to B.
        android.view.View c = activity.findViewById(R.id.answer1), e = activity.findViewById(R.id.answer5), f = activity.findViewById(R.id.answer6);
        // An equal top with a larger left puts E to the right of C on one row; F's parent having a
        // larger top than C's parent puts the F row below the C row.
        assertTrue(e.getTop() == c.getTop() && e.getLeft() > c.getLeft() && ((android.view.View) f.getParent()).getTop() > ((android.view.View) c.getParent()).getTop());
    }

    @Test
    public void theToolsListHoldsSightSingingAndOpensOnlyItsValidGames() throws Exception {
        com.telroren.guitarworld.traintools.activity.TrainToolsActivity tools =
                Robolectric.buildActivity(com.telroren.guitarworld.traintools.activity.TrainToolsActivity.class).setup().get();
        android.widget.ExpandableListView list = tools.findViewById(R.id.toolList);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // rows wraps each row's text in brackets, so the contains check below tests both the names
        // and their order.
        String shown = rows(list);
        assertTrue(shown, shown.contains("[练耳] [单音听辨] [音程听辨] [音阶听辨] [和弦听辨] [视唱] [音程视唱] [和弦视唱] [音阶视唱] [单音视唱（暂未开放）] [指板]"));
        // The target directory must already exist, since FileOutputStream throws when it cannot
        // open the path.
        writePng(tools, "target/train_tools.png");
        // 单音视唱 has no game yet: a tap opens nothing.
        tapRow(list, "单音视唱（暂未开放）");
        // getNextStartedActivity returns null when no launch was recorded, so this proves the tap
        // started nothing.
        assertTrue(shadowOf(tools).getNextStartedActivity() == null);
        tapRow(list, "和弦视唱");
        android.content.Intent sing = shadowOf(tools).getNextStartedActivity();
        assertEquals(com.telroren.guitarworld.traintools.activity.TrainSingActivity.class.getName(), sing.getComponent().getClassName());
        // KEY_SING_TYPE must carry the chord type; 0 is only the fallback read when the extra is
        // absent.
        assertEquals(com.telroren.guitarworld.traintools.activity.TrainSingActivity.TYPE_CHORD, sing.getIntExtra("KEY_SING_TYPE", 0));
    }

    @Test
    public void sightSingingScoresEachQuestionAndSendsTheResultAfterTheLast() throws Exception {
        backend.Backend.start(java.nio.file.Paths.get("stubs/backend/data"));
        com.telroren.net.ApiClient.reset();
        try {
            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            com.telroren.guitarworld.traintools.activity.TrainSingActivity.start(host, com.telroren.guitarworld.traintools.activity.TrainSingActivity.TYPE_INTERVAL);
            org.robolectric.android.controller.ActivityController<com.telroren.guitarworld.traintools.activity.TrainSingActivity> controller =
                    Robolectric.buildActivity(com.telroren.guitarworld.traintools.activity.TrainSingActivity.class, shadowOf(host).getNextStartedActivity()).setup();
            com.telroren.guitarworld.traintools.activity.TrainSingActivity sing = controller.get();
            // The binding is looked up from a view inside the inflated layout, giving the test
            // direct access to its progress bar, player and text fields.
            com.telroren.guitarworld.databinding.ActivityTrainSingBinding screen = androidx.databinding.DataBindingUtil.findBinding(sing.findViewById(R.id.train_sing_view));

            // Settings: with no interval ticked nothing can be asked, so 确定 keeps the screen;
            // ticked again and set to 5 questions, they are kept and the game reloads them.
            sing.findViewById(R.id.trina_sing_setting).performClick();
            // The settings screen is opened for a result, so the test builds it from the recorded
            // intent and later hands RESULT_OK back to the sing screen by hand.
            android.content.Intent settingIntent = shadowOf(sing).getNextStartedActivityForResult().intent;
            com.telroren.guitarworld.traintools.activity.TrainSingSettingActivity setting =
                    Robolectric.buildActivity(com.telroren.guitarworld.traintools.activity.TrainSingSettingActivity.class, settingIntent).setup().get();
            com.telroren.guitarworld.databinding.TrainSingSettingBinding settingScreen = androidx.databinding.DataBindingUtil.findBinding(setting.findViewById(R.id.txtApply));
            settingScreen.singSettingIntervalSwitch.performClick();   // all ticked
            settingScreen.singSettingIntervalSwitch.performClick();   // none ticked
            setting.findViewById(R.id.txtApply).performClick();
            // With no interval ticked, apply must show noProblem and leave the settings screen
            // open.
            assertTrue(setting.findViewById(R.id.noProblem).isShown() && !setting.isFinishing());
            settingScreen.singSettingIntervalSwitch.performClick();   // all ticked
            shadowOf(android.os.Looper.getMainLooper()).idle();
            // findSeekBars lists bars in depth-first layout order, so index 1 is the question
            // count and index 0 the speed; the later progressBar max of 5 shows what progress 1
            // stands for here.
            android.widget.SeekBar total = findSeekBars(settingScreen.getRoot()).get(1);   // 题量
            total.setProgress(1);
            findSeekBars(settingScreen.getRoot()).get(0).setProgress(20);   // 速度 120 Bpm
            shadowOf(android.os.Looper.getMainLooper()).idle();
            writePng(setting, "target/train_sing_setting.png");
            // 600 ms of real time clears the 500 ms guard since the last tap, so apply is not
            // ignored.
            Thread.sleep(600);   // a button takes one tap per 500 ms
            setting.findViewById(R.id.txtApply).performClick();
            assertTrue(setting.isFinishing());
            // receiveResult delivers RESULT_OK as the system would, and idling lets the sing
            // screen reload its settings before the progress bar max is checked.
            shadowOf(sing).receiveResult(settingIntent, Activity.RESULT_OK, null);
            shadowOf(android.os.Looper.getMainLooper()).idle();
            assertEquals(5, screen.progressBar.getMax());

            for (int question = 1; question <= 5; question++) {
                // The artist text serves as the next button and stays hidden until a take is
                // scored.
                assertFalse(screen.artistText.isShown());
                screen.playerContainer.performClick();   // sing
                assertTrue(sing.findViewById(R.id.train_sing_ripple_view).isShown());
                // sung until the plane has flown past the last note: scored
                for (int i = 0; i < 100 && !screen.artistText.isShown(); i++) {
                    Thread.sleep(50);
                    shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
                }
                assertTrue(screen.artistText.isShown());
                // Questions 1 to 4 offer 下一题; only the fifth offers 完成.
                assertEquals(question < 5 ? "下一题" : "完成", screen.artistText.getText().toString());
                if (question == 1) writePng(sing, "target/train_sing.png");
                screen.artistText.performClick();
                shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            }
            // Polls up to 50 times with 30 ms sleeps for the finish dialog, which appears only
            // after the last question is done.
            for (int i = 0; i < 50 && !(org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof com.telroren.guitarworld.traintools.dialog.TrainSingFinishDialog); i++) {
                Thread.sleep(30);
                shadowOf(android.os.Looper.getMainLooper()).idle();
            }
            assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof com.telroren.guitarworld.traintools.dialog.TrainSingFinishDialog);
            // findFirst().get() throws if no request reached sing_interval; the body must report
            // times 5 and total 5.
            backend.Backend.Request sent = backend.Backend.requests().stream().filter(r -> r.path.equals("api/train/add_result/sing_interval")).findFirst().get();
            assertTrue(sent.body, sent.body.contains("\"times\":5") && sent.body.contains("\"total\":5"));
            // 重新开始: 用时 starts again at once, not at the next question
            assertNotEquals("0:00", screen.durationText.getText().toString());
            ((com.telroren.guitarworld.traintools.dialog.TrainSingFinishDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).binding.restart.performClick();
            shadowOf(android.os.Looper.getMainLooper()).idle();
            assertEquals("0:00", screen.durationText.getText().toString());
            // The activity is taken through pause, stop and destroy before the finally block stops
            // the backend.
            controller.pause().stop().destroy();
        } finally {
            backend.Backend.stop();
        }
    }

    /**
     * Draws the decor view into an ARGB_8888 bitmap of its current size and writes it as a PNG at
     * quality 100; the window must be laid out, since createBitmap rejects a zero width or height.
     */
    private static void writePng(Activity screen, String path) throws Exception {
        android.view.View root = screen.getWindow().getDecorView();
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(root.getWidth(), root.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(path)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * Visits the view, then each child of a ViewGroup in index order, so bars come back in layout
     * order; a view that is neither adds nothing.
     */
    private static java.util.List<android.widget.SeekBar> findSeekBars(android.view.View view) {
        java.util.List<android.widget.SeekBar> out = new java.util.ArrayList<>();
        if (view instanceof android.widget.SeekBar) out.add((android.widget.SeekBar) view);
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) out.addAll(findSeekBars(((android.view.ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    private static String rows(android.widget.ExpandableListView list) {
        StringBuilder out = new StringBuilder();
        // getView is called with no recycled view, so each row is built fresh; a row that is not a
        // TextView fails the cast.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            out.append('[').append(((TextView) list.getAdapter().getView(i, null, list)).getText()).append("] ");
        }
        return out.toString();
    }

    /**
     * Only the first row whose text matches exactly is clicked, with its position and adapter id;
     * with no match the method returns without clicking anything.
     */
    private static void tapRow(android.widget.ExpandableListView list, String text) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            android.view.View row = list.getAdapter().getView(i, null, list);
            if (text.contentEquals(((TextView) row).getText())) {
                list.performItemClick(row, i, list.getAdapter().getItemId(i));
                return;
            }
        }
    }
}
