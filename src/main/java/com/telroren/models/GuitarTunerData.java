/*
 * Describes one tuning preset for guitar or ukulele. The constructor picks a label, per-string
 * target frequencies in hertz and MIDI key numbers from the type id, then turns each key into a
 * note name through NoteNameUtils. Guitar presets have six strings and ukulele presets four, and
 * the two static arrays list each instrument's type ids in order. Callers read the label, the keys
 * and the note names, and getMidiNote wraps its index around the string count.
 */
package com.telroren.models;

import com.telroren.utils.NoteNameUtils;

import java.util.ArrayList;
import java.util.List;

public class GuitarTunerData {

    /**
     * Ids 1 to 13 are guitar tunings and 14 to 16 ukulele tunings; the constructor switches on
     * exactly these values.
     */
    public static final int Type_STANDARD = 1;//标准定弦
    public static final int Type_STANDARD_FLAT = 2;//标准降半音
    public static final int Type_DADGAD = 3;
    public static final int Type_Low_D = 4;
    public static final int Type_Low_C = 5;
    public static final int Type_Drop_D = 6;
    public static final int Type_Double_drop_D = 7;
    public static final int Type_Open_E = 8;
    public static final int Type_Open_A = 9;
    public static final int Type_Open_D = 10;
    public static final int Type_Open_G = 11;
    public static final int Type_Dobro = 12;
    public static final int Type_All_4th = 13;

    /**
     * Lists every guitar type id, ordered 1 to 13.
     */
    public static final int[] guitarArrayTye = {
            Type_STANDARD, Type_STANDARD_FLAT, Type_DADGAD, Type_Low_D,
            Type_Low_C, Type_Drop_D, Type_Double_drop_D, Type_Open_E,
            Type_Open_A, Type_Open_D, Type_Open_G, Type_Dobro, Type_All_4th
    };

    public static final int Type_UKULELE_STANDARD = 14;//标准定弦
    public static final int Type_UKULELE_Low_A = 15;//降A
    public static final int Type_UKULELE_Low_G = 16;//降G

    /**
     * Lists every ukulele type id, ordered 14 to 16.
     */
    public static final int[] ukArrayTye = {Type_UKULELE_STANDARD, Type_UKULELE_Low_A, Type_UKULELE_Low_G};

    private String label;

    //音频数据
    private float[] frequencyData;
    //midi键值数据
    private int[] midiKeyData;

    /**
     * Only the half-step-down guitar preset sets this; it makes guitar strings use getNoteName
     * instead of getSharpNoteName.
     */
    private boolean showNotDown = false;

    //midi键值文字表示
    private final List<String> midiNote;

    /**
     * A type id outside 1 to 16 matches no case, so label and both arrays stay null and midiNote
     * stays empty; getMidiNote then returns an empty string for every position.
     */
    public GuitarTunerData(int tunerType) {
        // Marks ukulele presets so their keys are always named with getNoteName, whatever
        // showNotDown holds.
        boolean uk = false;

        switch (tunerType) {
            case Type_STANDARD:
                label = "标准";
                // The two arrays pair up by index, one entry per string; key 40 goes with 82.407
                // Hz, and twelve keys up doubles the frequency, as key 52 with 164.814 Hz in Open
                // E shows.
                frequencyData = new float[]{82.407f, 110.0f, 146.832f, 195.998f, 246.942f, 329.628f};
                midiKeyData = new int[]{40, 45, 50, 55, 59, 64};
                break;
            case Type_STANDARD_FLAT:
                label = "降半音";
                // Each key here is one below standard (39 against 40, 63 against 64), and this
                // flag switches its naming to getNoteName.
                showNotDown = true;
                frequencyData = new float[]{77.782f, 103.82618f, 138.59132f, 185.0f, 233.082f, 311.127f};
                midiKeyData = new int[]{39, 44, 49, 54, 58, 63};
                break;
            case Type_DADGAD:
                label = "DADGAD";
                frequencyData = new float[]{73.416f, 110.0f, 146.832f, 196.0f, 220.0f, 293.665f};
                midiKeyData = new int[]{38, 45, 50, 55, 57, 62};
                break;
            case Type_Low_D:
                label = "Low D";
                frequencyData = new float[]{73.416f, 97.999f, 130.813f, 174.614f, 220.0f, 293.665f};
                midiKeyData = new int[]{38, 43, 48, 53, 57, 62};
                break;
            case Type_Low_C:
                label = "Low C";
                frequencyData = new float[]{65.406f, 97.999f, 146.832f, 195.998f, 220.0f, 293.665f};
                midiKeyData = new int[]{36, 43, 50, 55, 57, 62};
                break;
            case Type_Drop_D:
                label = "Drop D";
                frequencyData = new float[]{73.416f, 110.0f, 146.832f, 196.0f, 246.942f, 329.628f};
                midiKeyData = new int[]{38, 45, 50, 55, 59, 64};
                break;
            case Type_Double_drop_D:
                label = "Double-drop D";
                frequencyData = new float[]{73.416f, 110.0f, 146.832f, 196.0f, 246.942f, 293.665f};
                midiKeyData = new int[]{38, 45, 50, 55, 59, 62};
                break;
            case Type_Open_E:
                label = "Open E";
                frequencyData = new float[]{82.407f, 123.471f, 164.814f, 207.652f, 246.942f, 329.628f};
                midiKeyData = new int[]{40, 47, 52, 56, 59, 64};
                break;
            case Type_Open_A:
                label = "Open A";
                frequencyData = new float[]{82.407f, 110.0f, 164.814f, 220.0f, 277.183f, 329.628f};
                midiKeyData = new int[]{40, 45, 52, 57, 61, 64};
                break;
            case Type_Open_D:
                label = "Open D";
                frequencyData = new float[]{73.416f, 110.0f, 146.832f, 185.0f, 220.0f, 293.665f};
                midiKeyData = new int[]{38, 45, 50, 54, 57, 62};
                break;
            case Type_Open_G:
                label = "Open G";
                frequencyData = new float[]{73.416f, 97.999f, 146.832f, 196.0f, 246.942f, 293.665f};
                midiKeyData = new int[]{38, 43, 50, 55, 59, 62};
                break;
            case Type_Dobro:
                label = "Dobro";
                frequencyData = new float[]{98.0f, 123.471f, 146.832f, 196.0f, 246.942f, 293.665f};
                midiKeyData = new int[]{43, 47, 50, 55, 59, 62};
                break;
            case Type_All_4th:
                label = "All 4th";
                frequencyData = new float[]{82.407f, 110.0f, 146.832f, 196.0f, 261.626f, 349.228f};
                midiKeyData = new int[]{40, 45, 50, 55, 60, 65};
                break;
            case Type_UKULELE_STANDARD:
                label = "标准";
                uk = true;
                // In this preset index order is not pitch order: key 67 comes first, ahead of the
                // lower keys 60 and 64.
                frequencyData = new float[]{392.0003f, 261.6262f, 329.6281f, 440.0f};
                midiKeyData = new int[]{67, 60, 64, 69};
                break;
            case Type_UKULELE_Low_A:
                label = "Low A";
                uk = true;
                frequencyData = new float[]{220.0f, 293.665f, 369.994f, 493.883f};
                midiKeyData = new int[]{57, 62, 66, 71};
                break;
            case Type_UKULELE_Low_G:
                label = "Low G";
                uk = true;
                frequencyData = new float[]{196.0f, 261.626f, 329.628f, 440.0f};
                midiKeyData = new int[]{55, 60, 64, 69};
                break;
            default:
                break;
        }

        // The list is built for every type, so it is empty rather than null when no keys were set.
        midiNote = new ArrayList<>();
        if (midiKeyData != null && midiKeyData.length > 0) {
            for (int value : midiKeyData) {
                if (uk) {
                    midiNote.add(NoteNameUtils.getNoteName(value));
                } else {
                    // For example, Drop D's key 38 is named through getSharpNoteName, while the
                    // half-step-down preset's key 39 goes through getNoteName.
                    midiNote.add(showNotDown ? NoteNameUtils.getNoteName(value) : NoteNameUtils.getSharpNoteName(value));
                }
            }
        }
    }

    public String getLabel() {
        return label;
    }

    /**
     * Returns the internal array itself, so a caller that writes into it changes this preset.
     */
    public int[] getMidiKeyData() {
        return midiKeyData;
    }

    /**
     * Position wraps with modulo: on a six-string preset, position 7 gives index 1. A negative
     * position gives a negative remainder, so positions must be zero or more.
     */
    public String getMidiNote(int position) {
        if (midiNote != null && midiNote.size() > 0) {
            return midiNote.get(position % midiNote.size());
        }
        return "";
    }

    public boolean isShowNotDown() {
        return showNotDown;
    }
}
