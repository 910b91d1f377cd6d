/*
 * Reuses the chord view's matching and drawing with two notes, 60 and 65; checkPress and reset
 * only forward to checkChord and resetChord, so the same 0, 1 and 2 results apply.
 */
package com.telroren.guitarworld.noob.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * 按弦示范：二弦一品（C4，MIDI 60）与一弦一品（F4，MIDI 65），弹对的音点亮。
 */
public class NoobDemoPressView extends NoobDemoChordView {

    public NoobDemoPressView(Context context) {
        this(context, null);
    }

    public NoobDemoPressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, new int[]{60, 65});
    }

    public int checkPress(int midi) {
        return checkChord(midi);
    }

    public void reset() {
        resetChord();
    }
}
