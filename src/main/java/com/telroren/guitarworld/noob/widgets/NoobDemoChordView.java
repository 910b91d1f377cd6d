/*
 * Tracks which notes of a fixed set have been heard and draws one dot per note, lit once its note
 * is matched. Callers feed each detected MIDI number to checkChord, which marks the first
 * unmatched equal entry and triggers a redraw, while resetChord clears every mark. The played
 * array runs parallel to notes, index for index, so both must keep the same length.
 */
package com.telroren.guitarworld.noob.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.Arrays;

/**
 * 和弦示范：标出 C 和弦的五个音（MIDI 48、52、55、60、64），每个音一个圆点，弹对后点亮。
 * checkChord 的结果：0 不是目标音或已弹过，1 新弹对一个，2 全部弹对。
 */
public class NoobDemoChordView extends View {

    public NoobDemoChordView(Context context) {
        this(context, null);
    }

    public NoobDemoChordView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, new int[]{48, 52, 55, 60, 64});
    }


    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int[] notes;
    private final boolean[] played;

    /**
     * Lets a subclass supply its own notes; the array is stored as passed and played is sized to
     * match it.
     */
    protected NoobDemoChordView(Context context, @Nullable AttributeSet attrs, int[] notes) {
        super(context, attrs);
        this.notes = notes;
        this.played = new boolean[notes.length];
    }

    public int checkChord(int midi) {
        for (int i = 0; i < notes.length; i++) {
            // A note already marked is skipped, so hearing 48 twice returns 1 the first time and 0
            // the second.
            if (notes[i] == midi && !played[i]) {
                played[i] = true;
                invalidate();
                // Reached only right after a new match: any entry still unmarked gives 1,
                // otherwise every note is marked and the result is 2; later calls then return 0.
                for (boolean done : played) {
                    if (!done) {
                        return 1;
                    }
                }
                return 2;
            }
        }
        return 0;
    }

    public void resetChord() {
        Arrays.fill(played, false);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Example: a width of 500 with five notes gives cell 100, so the dots are centred at x 50,
        // 150, 250, 350 and 450.
        float cell = getWidth() / (float) notes.length;
        float radius = Math.min(cell, getHeight()) / 3f;
        for (int i = 0; i < notes.length; i++) {
            paint.setColor(played[i] ? 0xFF52CC72 : 0x66FFFFFF);
            canvas.drawCircle(cell * i + cell / 2, getHeight() / 2f, radius, paint);
        }
    }
}
