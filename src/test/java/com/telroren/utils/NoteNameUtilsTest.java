/*
 * Checks conversions between frequency, note number and note name, and between fingerboard places
 * and notes.
 */
package com.telroren.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class NoteNameUtilsTest {

    @Test
    public void concertAIsMidi69() {
        // 440 Hz maps to 69, and halving to 220 Hz is one octave, 12 lower, at 57.
        assertEquals(69f, NoteNameUtils.frequencyToMidi(440f), 0.001f);
        assertEquals(57f, NoteNameUtils.frequencyToMidi(220f), 0.001f);
        // 441 Hz is about 69.04, and toMidiNumber still gives 69, so a slightly sharp pitch counts
        // as that note.
        assertEquals(69, NoteUtils.toMidiNumber(441f));
    }

    @Test
    public void namesCarryOctave() {
        assertEquals("A₄", NoteNameUtils.getNoteName(69));
        // getNoteName spells 61 with a flat and getSharpNoteName with a sharp; both add the octave
        // as a subscript digit.
        assertEquals("D♭₄", NoteNameUtils.getNoteName(61));
        assertEquals("C♯₄", NoteNameUtils.getSharpNoteName(61));
    }

    @Test
    public void fingerboardUsesStandardTuning() {
        assertEquals(64, NoteNameUtils.getMidiKey(0, 0));
        assertEquals(45, NoteNameUtils.getMidiKey(5, 5));
        // For the same place getNoteIndex gives 45 mod 12 = 9, and getSharpName names index 9 A.
        assertEquals(9, NoteNameUtils.getNoteIndex(5, 5));
        assertEquals("A", NoteNameUtils.getSharpName(NoteNameUtils.getNoteIndex(5, 5)));
    }
}
