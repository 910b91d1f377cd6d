package com.telroren.utils;

/**
 * 音高换算与音符曲线
 */
public class NoteUtils {
    private static final String[] LETTERS = {"C", "C♯", "D", "D♯", "E", "F", "F♯", "G", "G♯", "A", "A♯", "B"};
    private static final String[] FLAT_LETTERS = {"C", "D♭", "D", "E♭", "E", "F", "G♭", "G", "A♭", "A", "B♭", "B"};

    private NoteUtils() {
    }

    /**
     * 频率（Hz）对应的最近 MIDI 音号。
     */
    public static int toMidiNumber(float hz) {
        return Math.round(NoteNameUtils.frequencyToMidi(hz));
    }

    /**
     * 音名（可带八度）的音级 1～12（C 为 1），无法识别时为 0。
     */
    public static int getNoteIndex(String noteName) {
        if (noteName == null) {
            return 0;
        }
        for (int i = 11; i >= 0; i--) {
            if (!noteName.startsWith(LETTERS[i] + "♭") && (noteName.startsWith(LETTERS[i]) || noteName.startsWith(FLAT_LETTERS[i]))) {
                return i + 1;
            }
        }
        return 0;
    }

    /**
     * 二次贝塞尔曲线 x(t) = (1-t)²x0 + 2t(1-t)x1 + t²x2 上横坐标为 x 的 t（0～1）。
     */
    public static float getBezierT(float x0, float x1, float x2, float x) {
        float a = x0 - 2 * x1 + x2;
        float b = 2 * (x1 - x0);
        float c = x0 - x;
        if (Math.abs(a) < 1e-6f) {
            return b == 0 ? 0 : Math.max(0, Math.min(1, -c / b));
        }
        double root = Math.sqrt(Math.max(0, b * b - 4 * a * c));
        double t1 = (-b + root) / (2 * a);
        double t2 = (-b - root) / (2 * a);
        double t = (t1 >= 0 && t1 <= 1) ? t1 : t2;
        return (float) Math.max(0, Math.min(1, t));
    }
}
