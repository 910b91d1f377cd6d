/*
 * Opens the beginner chord practice, tuner, guitar structure and plucked demo screens under native
 * graphics, so views really draw. Each check requires named views to be shown inside the window
 * and saves a PNG of the screen under target. Every test signs in against the Backend on the stub
 * tree. The chord tests restart the Backend on a copy in a temporary folder that holds a C-chord
 * exercise. Screens that record or play audio are torn down with pause, stop and destroy, and
 * NoobCourseJobsTest's idle and texts do the waiting and the reading.
 */
package com.telroren.guitarworld.noob.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;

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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowDialog;
import com.telroren.guitarworld.noob.dialog.ChordTipsDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import audio.AudioPlayer;
import backend.Backend;

/** The beginner course's chord practice, tuner and guitar structure screens show their content. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NoobScreensShowTest {

    @Before
    public void startBackend() throws Exception {
        Backend.start(Paths.get("stubs/backend/data"));
        ApiClient.reset();
        UserSession.saveLogin(new Gson().fromJson("{\"token\":\"t\",\"member\":{\"uid\":1,\"username\":\"Ann\"}}", LoginModel.class));
    }

    @After
    public void stopBackend() {
        Backend.stop();
    }

    /**
     * TemporaryFolder creates a new folder before each test and deletes it afterwards, so the
     * copied stub tree never outlives its test.
     */
    @Rule
    public TemporaryFolder data = new TemporaryFolder();

    /**
     * The chord board, controls and chord name must be shown, and the correctNum area's text must
     * include C from the exercise that chordPracticeOnC writes.
     */
    @Test
    public void chordPracticeShowsItsChordBoardAndControls() throws Exception {
        Intent intent = chordPracticeOnC();
        org.robolectric.android.controller.ActivityController<NoobChordActivity> controller = Robolectric.buildActivity(NoobChordActivity.class, intent).setup();
        Activity screen = controller.get();
        NoobCourseJobsTest.idle();
        assertShown(screen, "chord", R.id.bg, R.id.imgBack, R.id.chordProblemView, R.id.fingerView, R.id.controlView, R.id.groupProgressView, R.id.txtChordName);
        assertTrue(NoobCourseJobsTest.texts(screen.findViewById(R.id.correctNum), new StringBuilder()).toString().contains("C"));
        // left as a user leaves it, so its pitch recorder stops and posts nothing into later tests
        controller.pause().stop().destroy();
    }

    /**
     * Uses the stub tree's exercise answer as it is. The main thread's handler is swapped for one
     * that collects throwables, so a crash shows up as a failed assertion.
     */
    @Test
    public void chordPracticeOpensWhenTheExerciseAnswerHasNoData() throws Exception {
        // The plain stand-in answers the exercise request with no data. A crash on the main thread
        // goes to its handler, which on a device ends the app.
        List<Throwable> crashes = new ArrayList<>();
        Thread main = Thread.currentThread();
        // Saved first, so that finally can put the original handler back even when an assertion
        // fails.
        Thread.UncaughtExceptionHandler handler = main.getUncaughtExceptionHandler();
        main.setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), NoobChordActivity.class)
                    .putExtras(NoobChordActivity.createArguments(1, 1, 0));
            ActivityController<NoobChordActivity> controller = Robolectric.buildActivity(NoobChordActivity.class, intent).setup();
            // The loading dialog closes when the answer arrives.
            for (int i = 0; i < 100 && ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(); i++) {
                NoobCourseJobsTest.idle();
            }
            assertTrue(!ShadowDialog.getLatestDialog().isShowing());
            controller.pause().stop().destroy();
        } finally {
            main.setUncaughtExceptionHandler(handler);
        }
        // The collected list is the failure message, so any recorded throwable is printed.
        assertTrue(String.valueOf(crashes), crashes.isEmpty());
    }

    /** The chord practice's intent, on a stand-in whose exercise is the C chord with the 2nd string at fret 1 (C4). */
    private Intent chordPracticeOnC() throws Exception {
        // Copies the whole stub tree into the temporary folder, each directory before its
        // contents. It then writes a course info answer with one C exercise: a single press on
        // string 2 at pin 1, with play true.
        Path root = data.getRoot().toPath();
        try (Stream<Path> files = Files.walk(Paths.get("stubs/backend/data"))) {
            for (Path file : (Iterable<Path>) files::iterator) {
                Path target = root.resolve(Paths.get("stubs/backend/data").relativize(file).toString());
                if (Files.isDirectory(file)) Files.createDirectories(target); else Files.copy(file, target);
            }
        }
        // createDirectories accepts a folder the copy already made, and writeString replaces any
        // copied file of the same name.
        Files.createDirectories(root.resolve("api/beginner_guitar"));
        Files.writeString(root.resolve("api/beginner_guitar/get_course_info.json"), "{\"code\": 0, \"msg\": \"\", \"data\": {\"subjectContent\": "
                + "[{\"name\": \"C\", \"pressList\": [{\"strings\": 2, \"pin\": 1, \"colorKey\": \"1\", \"play\": true}]}]}}");
        // The Backend started in startBackend is stopped first and then restarted on the copy, so
        // the practice screen reads the written exercise.
        Backend.stop();
        Backend.start(root);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NoobChordActivity.class)
                .putExtras(NoobChordActivity.createArguments(1, 1, 0));
        return intent;
    }

    /**
     * Feeds the recorder a tone, taps start in the dialog shown on opening, and waits for the
     * correct mark. Tapping the colored hand must then open ChordTipsDialog.
     */
    @Test
    public void aRightStrumShowsTheCorrectMarkAndTheColoredHandOpensTheTips() throws Exception {
        // The microphone hears C4 (2nd string, 1st fret), the chord's only string.
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            // Counts samples across reads, so the sine continues without a jump at each buffer
            // boundary.
            private long sample;

            @Override
            public int readInShortArray(short[] audioData, int offsetInShorts, int sizeInShorts, boolean isBlocking) {
                for (int i = 0; i < sizeInShorts; i++, sample++) {
                    // The phase is 2π·261.63·n/44100 with amplitude 8000. For example, sample
                    // 44100 is one second in, after 261.63 cycles.
                    audioData[offsetInShorts + i] = (short) (8000 * Math.sin(2 * Math.PI * 261.63 * sample / 44100));
                }
                try {
                    // Sleeping for the buffer's real duration paces reads like a live input: 4410
                    // shorts block for 100 ms.
                    Thread.sleep(sizeInShorts * 1000L / 44100);
                } catch (InterruptedException e) {
                    // On interrupt the read reports 0 shorts.
                    return 0;
                }
                return sizeInShorts;
            }
        });
        ActivityController<NoobChordActivity> controller = Robolectric.buildActivity(NoobChordActivity.class, chordPracticeOnC()).setup();
        Activity screen = controller.get();
        NoobCourseJobsTest.idle();
        View mark = screen.findViewById(R.id.imgChordCorrect);
        // Before start is tapped, the mark must be hidden.
        assertTrue(!mark.isShown());
        ShadowDialog.getLatestDialog().findViewById(R.id.start).performClick();
        for (int i = 0; i < 100 && !mark.isShown(); i++) {
            NoobCourseJobsTest.idle();
        }
        assertTrue(mark.isShown());
        // The picture is saved once the mark shows, recording the correct state.
        writePng(screen.getWindow().getDecorView(), new File("target/noob_chord_correct.png"));
        // The source is cleared before the screen is left, so later tests read the default
        // recorder input.
        ShadowAudioRecord.clearSource();

        screen.findViewById(R.id.imgColoredHand).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ChordTipsDialog);
        controller.pause().stop().destroy();
    }

    @Test
    public void beginnerTunerShowsItsScaleAndStrings() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TunerActivity.class)
                .putExtras(TunerActivity.createArguments(1));
        org.robolectric.android.controller.ActivityController<TunerActivity> controller = Robolectric.buildActivity(TunerActivity.class, intent).setup();
        Activity screen = controller.get();
        NoobCourseJobsTest.idle();
        assertShown(screen, "tuner", R.id.imgClose, R.id.txtTunerTitle, R.id.tunerScaleView, R.id.tunerGuitar, R.id.txt6);
        // The progress bar stays the needle beside the scale, not a grey block over the screen.
        assertTrue(screen.findViewById(R.id.progressTuner).getHeight() <= screen.findViewById(R.id.tunerScaleView).getHeight());
        controller.pause().stop().destroy();
    }

    @Test
    public void guitarStructureShowsItsPicture() throws Exception {
        Activity screen = Robolectric.buildActivity(GuitarStructureActivity.class).setup().get();
        NoobCourseJobsTest.idle();
        assertShown(screen, "structure", R.id.imgBack, R.id.imgStructure);
    }

    @Test
    public void pluckedDemoNamesTheStringItAsksFor() throws Exception {
        // 600 ms clips with no preparation delay, as in the demo test.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600, 0));
        ActivityController<NoobDemoPluckedActivity> controller = Robolectric.buildActivity(NoobDemoPluckedActivity.class).setup();
        NoobDemoPluckedActivity screen = controller.get();
        // The clips play on until the seventh, which waits for the open sixth string.
        for (int i = 0; i < 20 && AudioPlayer.getInstance().getCurrentIndex() < 7; i++) {
            // Each round adds 650 ms of looper clock, at most 20 rounds (about 13 s), stopping
            // once the current index reaches 7.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(650));
            NoobCourseJobsTest.idle();
        }
        assertShown(screen, "plucked", R.id.plucked_demo_view, R.id.plucked_jump);
        // The instruction must appear in the window, matched in the bracket form that texts
        // produces.
        assertTrue(NoobCourseJobsTest.texts(screen.getWindow().getDecorView(), new StringBuilder()).toString().contains("[请弹六弦空弦]"));
        // Leaving the screen ends its pitch recorder, which would otherwise hold a computation thread.
        controller.pause().stop().destroy();
    }

    /**
     * Saves a PNG of the whole window. Each id must then give a non-null, shown view with positive
     * width and height, whose right and bottom edges, from getLocationInWindow, stay within the
     * decor view. For example, a view at x 300 with width 200 fails in a 480-wide window, since
     * 500 exceeds 480. The id's entry name labels any failure.
     */
    private static void assertShown(Activity screen, String name, int... ids) throws Exception {
        View root = screen.getWindow().getDecorView();
        writePng(root, new File("target/noob_" + name + ".png"));
        for (int id : ids) {
            View view = screen.findViewById(id);
            String label = screen.getResources().getResourceEntryName(id);
            int[] at = new int[2];
            // A missing view leaves at as [0, 0] and fails on the null check.
            if (view != null) view.getLocationInWindow(at);
            // Shown, with a size, and inside the screen.
            assertTrue(label, view != null && view.isShown() && view.getWidth() > 0 && view.getHeight() > 0
                    && at[0] + view.getWidth() <= root.getWidth() && at[1] + view.getHeight() <= root.getHeight());
        }
    }

    /**
     * Returns without writing when the view has no size, since a zero-sized bitmap cannot be
     * created. Otherwise it draws the view into an ARGB_8888 bitmap of the same size and writes it
     * as lossless PNG, making the parent folders as needed.
     */
    private static void writePng(View view, File file) throws Exception {
        if (view.getWidth() == 0 || view.getHeight() == 0) return;
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new android.graphics.Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
