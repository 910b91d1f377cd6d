package com.telroren.utils;

/**
 * 音高、MIDI 音号与音名。MIDI 60 为 C₄，A₄（69）为 440Hz；吉他标准定弦 1～6 弦空弦为 64、59、55、50、45、40。
 */
public class NoteNameUtils {
    private static final String[] SHARP_NAMES = {"C", "C♯", "D", "D♯", "E", "F", "F♯", "G", "G♯", "A", "A♯", "B"};
    private static final String[] FLAT_NAMES = {"C", "D♭", "D", "E♭", "E", "F", "G♭", "G", "A♭", "A", "B♭", "B"};
    private static final String[] SOLFEGE_NAMES = {"Do", "Do♯", "Re", "Re♯", "Mi", "Fa", "Fa♯", "Sol", "Sol♯", "La", "La♯", "Si"};
    private static final String OCTAVE_DIGITS = "₀₁₂₃₄₅₆₇₈₉";
    private static final int[] OPEN_STRING_MIDI = {64, 59, 55, 50, 45, 40};

    private NoteNameUtils() {
    }

    /**
     * 频率转 MIDI 音号（带小数，表示偏离的音分）：440Hz 为 69.0。
     */
    public static float frequencyToMidi(float hz) {
        return (float) (69 + 12 * (Math.log(hz / 440.0) / Math.log(2)));
    }

    /**
     * 音名加八度（降号写法）：61 为 "D♭₄"。
     */
    public static String getNoteName(int midi) {
        return FLAT_NAMES[pitchClass(midi)] + octave(midi);
    }

    /**
     * 频率对应的最近音名。
     */
    public static String getNoteName(float hz) {
        return getNoteName(Math.round(frequencyToMidi(hz)));
    }

    /**
     * 音名加八度（升号写法）：61 为 "C♯₄"。
     */
    public static String getSharpNoteName(int midi) {
        return SHARP_NAMES[pitchClass(midi)] + octave(midi);
    }

    public static String getSharpName(int note) {
        return SHARP_NAMES[pitchClass(note)];
    }

    public static String getFlatName(int note) {
        return FLAT_NAMES[pitchClass(note)];
    }

    public static String getSolfege(int note) {
        return SOLFEGE_NAMES[pitchClass(note)];
    }

    /**
     * 第 string 弦（0～5，0 为一弦）第 fret 品的 MIDI 音号。
     */
    public static int getMidiKey(int string, int fret) {
        return OPEN_STRING_MIDI[string] + fret;
    }

    /**
     * 第 string 弦第 fret 品的音级（0～11，C 为 0）。
     */
    public static int getNoteIndex(int string, int fret) {
        return pitchClass(getMidiKey(string, fret));
    }

    private static int pitchClass(int midi) {
        return ((midi % 12) + 12) % 12;
    }

    private static String octave(int midi) {
        int octave = Math.floorDiv(midi, 12) - 1;
        if (octave < 0 || octave > 9) {
            return String.valueOf(octave);
        }
        return String.valueOf(OCTAVE_DIGITS.charAt(octave));
    }
}
