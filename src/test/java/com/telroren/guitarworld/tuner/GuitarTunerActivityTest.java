package com.telroren.guitarworld.tuner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.telroren.guitarworld.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The tuner picks the string whose note is nearest to what it hears; its dial and string keys show. */
@RunWith(RobolectricTestRunner.class)
public class GuitarTunerActivityTest {

    private static final int[] STANDARD = {40, 45, 50, 55, 59, 64};

    @Test
    public void nearestStringFollowsPitch() {
        assertEquals(2, GuitarTunerActivity.nearestString(STANDARD, 52.4f));
        assertEquals(5, GuitarTunerActivity.nearestString(STANDARD, 70f));
        assertEquals(0, GuitarTunerActivity.nearestString(STANDARD, 30f));
    }

    @Test
    public void tieGoesToLowerString() {
        assertEquals(0, GuitarTunerActivity.nearestString(STANDARD, 42.5f));
    }

    @Test
    public void theDialAndTheSixStringKeysShowSideBySide() {
        GuitarTunerActivity screen = Robolectric.buildActivity(GuitarTunerActivity.class).setup().get();
        android.view.View low = screen.findViewById(R.id.guitar_tuner_pitch_e);
        android.view.View high = screen.findViewById(R.id.guitar_tuner_pitch_e2);
        assertTrue(screen.findViewById(R.id.guitar_tuner_view).getHeight() > 0);
        assertTrue(low.getHeight() > 0 && high.getLeft() > low.getRight() && high.getTop() == low.getTop());
    }

    @Test
    public void theChosenStringsNoteReadsInWhiteOnTheDarkPage() {
        GuitarTunerActivity screen = Robolectric.buildActivity(GuitarTunerActivity.class).setup().get();
        android.widget.TextView note = screen.findViewById(R.id.guitar_tuner_frequency);
        assertTrue(note.getText().toString().startsWith("E"));
        assertEquals(android.graphics.Color.WHITE, note.getCurrentTextColor());
    }
}
