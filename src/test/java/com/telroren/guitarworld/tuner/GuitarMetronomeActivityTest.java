package com.telroren.guitarworld.tuner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.telroren.guitarworld.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The metronome's start button sets the pendulum beating; pressing it again stops it. */
@RunWith(RobolectricTestRunner.class)
public class GuitarMetronomeActivityTest {

    @Test
    public void startButtonSwingsThePendulumUntilStopped() throws Exception {
        GuitarMetronomeActivity activity = Robolectric.buildActivity(GuitarMetronomeActivity.class).setup().get();
        View pendulum = activity.findViewById(R.id.guitar_metronome_scale);
        View start = activity.findViewById(R.id.guitar_metronome_start);

        start.performClick();
        runFor(600); // longer than the click throttle, so the next press counts
        assertNotEquals(0f, pendulum.getRotation(), 0f);

        start.performClick();
        runFor(50);
        assertEquals(0f, pendulum.getRotation(), 0f);
    }

    /** The pendulum re-posts itself while it runs, so tasks run one by one for a while of real time. */
    private static void runFor(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) shadowOf(Looper.getMainLooper()).runOneTask();
    }
}
