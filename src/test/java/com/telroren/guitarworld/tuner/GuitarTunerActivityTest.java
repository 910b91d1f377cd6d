package com.telroren.guitarworld.tuner;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The tuner picks the string whose note is nearest to what it hears. */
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
}
