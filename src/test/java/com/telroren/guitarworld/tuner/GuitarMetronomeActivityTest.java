/*
 * Builds the metronome screen under Robolectric with the main looper paused, clicks its controls
 * and checks what changes. One case starts and stops the pendulum and reads its rotation. The
 * other checks that the controls were laid out with a width, and that one press of the tempo
 * button shows the new value. The pendulum keeps posting its next step, so runFor advances time by
 * running main-looper tasks one at a time until a span of wall-clock time ends. texts flattens
 * every non-empty TextView in the window into one searchable string.
 */
package com.telroren.guitarworld.tuner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telroren.guitarworld.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The metronome's controls show and can be tapped; its start button sets the pendulum beating; pressing it again stops it. */
@RunWith(RobolectricTestRunner.class)
public class GuitarMetronomeActivityTest {

    @Test
    public void startButtonSwingsThePendulumUntilStopped() throws Exception {
        GuitarMetronomeActivity activity = Robolectric.buildActivity(GuitarMetronomeActivity.class).setup().get();
        View pendulum = activity.findViewById(R.id.guitar_metronome_scale);
        View start = activity.findViewById(R.id.guitar_metronome_start);

        start.performClick();
        runFor(600); // longer than the click throttle, so the next press counts
        // With a delta of zero, any rotation other than exactly 0 passes, so the pendulum only has
        // to have left its rest position.
        assertNotEquals(0f, pendulum.getRotation(), 0f);

        start.performClick();
        runFor(50);
        // After the second press the rotation must be exactly 0 again, so stopping has to put the
        // pendulum back at rest, not just freeze it mid-swing.
        assertEquals(0f, pendulum.getRotation(), 0f);
    }

    @Test
    public void theScreenShowsItsControlsAndTheTempoButtonRaisesTheTempo() {
        GuitarMetronomeActivity activity = Robolectric.buildActivity(GuitarMetronomeActivity.class).setup().get();
        View back = activity.findViewById(R.id.guitar_metronome_back);
        View start = activity.findViewById(R.id.guitar_metronome_start);
        View faster = activity.findViewById(R.id.guitarMetronomeBgmAdd);
        // The controls have room to be tapped (the skeleton gave them none).
        assertTrue(back.getWidth() > 0 && start.getWidth() > 0 && faster.getWidth() > 0);

        faster.performClick();
        // idle runs every task already due on the paused main looper, so updates posted by the
        // click reach the views before their text is read.
        shadowOf(Looper.getMainLooper()).idle();
        // texts writes each non-empty text as [text] plus a space, in tree order, so this matches
        // two neighbouring text views that both read 91.
        assertTrue(texts(activity.getWindow().getDecorView(), new StringBuilder()).indexOf("[91] [91]") >= 0);
    }

    /**
     * Walks the tree depth first, parent before children, so the pieces come out in layout order.
     */
    private static StringBuilder texts(View view, StringBuilder out) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.append('[').append(((TextView) view).getText()).append("] ");
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        return out;
    }

    /** The pendulum re-posts itself while it runs, so tasks run one by one for a while of real time. */
    private static void runFor(long millis) {
        // The loop stops on wall-clock time, not on an empty queue, so a task that keeps
        // re-posting itself cannot keep it running forever.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) shadowOf(Looper.getMainLooper()).runOneTask();
    }
}
