/*
 * Feeds a synthetic low E into Robolectric's audio recorder shadow and drives two tuner screens,
 * one after the other, until each shows the expected text. The recorder source is set on
 * ShadowAudioRecord itself, so any recorder still running shares it, and the After method clears
 * it. await sleeps in real time so the recording thread can deliver blocks, then idles the main
 * looper and draws the window, because results reach the views through posted work and drawing.
 * texts flattens the window's non-empty TextViews, so a run of labels can be matched as one
 * string.
 */
package com.telroren.guitarworld.tuner;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telroren.guitarworld.noob.activity.TunerActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowLog;

/**
 * An in-tune low E (82.41 Hz) from the microphone: the beginner course's tuner tunes string 6 and
 * moves on to string 5, with a pitch for every block heard; the training tools' tuner, started after it, shows 82.4 Hz on its E string.
 */
@RunWith(RobolectricTestRunner.class)
public class TunersFollowTheStringsTest {

    @After
    public void silence() {
        // The source lives on the shadow, so without clearing it later tests would keep hearing
        // the tone.
        ShadowAudioRecord.clearSource();
    }

    @Test
    public void lowEIsFollowedByTheBeginnerTunerAndThenTheTrainingTuner() throws Exception {
        // A recorder left running by an earlier screen ends on a failed read, so only these tuners hear the tone.
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] audioData, int offsetInShorts, int sizeInShorts, boolean isBlocking) {
                // Reports zero samples read and writes nothing into the buffer.
                return 0;
            }
        });
        // Gives a recorder thread left by an earlier screen time to make that read before the tone
        // is installed.
        Thread.sleep(200);
        ShadowAudioRecord.setSource(new Tone(82.41));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TunerActivity.class)
                .putExtras(TunerActivity.createArguments(TunerActivity.MODE_SINGLE));
        ActivityController<TunerActivity> beginner = Robolectric.buildActivity(TunerActivity.class, intent).setup();
        // The text for string 5 shows only after string 6 was heard in tune, so reaching it proves
        // the first step passed.
        assertTrue(await(beginner.get(), "调第5弦"));
        // Every block of the steady tone gave a pitch: none was dropped as -1.
        assertTrue(ShadowLog.getLogsForTag("TunerActivity").stream().noneMatch(log -> log.msg.endsWith("pitch = -1.0")));
        // The beginner screen is torn down first, so only the training tuner reads the tone next.
        beginner.pause().stop().destroy();

        ActivityController<GuitarTunerActivity> training = Robolectric.buildActivity(GuitarTunerActivity.class).setup();
        assertTrue(await(training.get(), "82.4Hz"));
        String shown = texts(training.get().getWindow().getDecorView(), new StringBuilder()).toString();
        // The frequency, note name and status labels must appear in this order, one after another,
        // in the window's text.
        assertTrue(shown, shown.contains("[82.4Hz] [E₂] [已调准]"));
        assertTrue(training.get().findViewById(com.telroren.guitarworld.R.id.guitar_tuner_result_ok).isShown());
        training.pause().stop().destroy();
    }

    /** Lets the recorder run and the screen draw (the tuner's scale reports from its drawing) until the text shows. */
    private static boolean await(Activity activity, String text) throws InterruptedException {
        View decor = activity.getWindow().getDecorView();
        // Sizes are kept at least 1 by 1 because createBitmap rejects zero; 150 rounds of 50 ms
        // give about 7.5 s of real time before giving up.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(decor.getWidth(), 1), Math.max(decor.getHeight(), 1), Bitmap.Config.ARGB_8888);
        for (int i = 0; i < 150; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            // Drawing is part of each round because the scale reports from its drawing, and idling
            // again runs whatever that draw posted.
            decor.draw(new Canvas(bitmap));
            shadowOf(Looper.getMainLooper()).idle();
            if (texts(decor, new StringBuilder()).indexOf(text) >= 0) return true;
        }
        return false;
    }

    private static StringBuilder texts(View view, StringBuilder out) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append('[').append(((TextView) view).getText()).append("] ");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }

    /** A steady sine at the given frequency, as the microphone hears a string, at 44100 Hz. */
    private static final class Tone implements ShadowAudioRecord.AudioRecordSource {
        private final double hz;
        /**
         * Counts samples across calls, so each block continues the wave where the last one ended;
         * restarting at zero on each read would break the wave at every block edge.
         */
        private long sample;

        Tone(double hz) {
            this.hz = hz;
        }

        @Override
        public int readInShortArray(short[] audioData, int offsetInShorts, int sizeInShorts, boolean isBlocking) {
            for (int i = 0; i < sizeInShorts; i++, sample++) {
                // sample / 44100 is the time in seconds, and 8000 keeps the peak well inside the
                // short range of ±32767.
                audioData[offsetInShorts + i] = (short) (8000 * Math.sin(2 * Math.PI * hz * sample / 44100));
            }
            try {
                // Sleeps as long as the block would take to record: 4096 samples give 4096000 /
                // 44100 = 92 ms in integer maths.
                Thread.sleep(sizeInShorts * 1000L / 44100);
            } catch (InterruptedException e) {
                // An interrupted wait hands back zero samples instead of the filled block.
                return 0;
            }
            // Returns the full requested count, since every slot was filled.
            return sizeInShorts;
        }
    }
}
