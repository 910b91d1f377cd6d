/*
 * Builds a keypad of three rows of seven keys. Each key is bound to a pitch class from 0 to 11, or
 * to -1 for a blank slot. Rows 0 and 1 show solfege labels and row 2 shows note names. A tap hands
 * the key's pitch class to the KeyJudge, and the result colours and locks that key. init creates
 * the key list and the row references that every other method uses. setFingerboardKeyType rebuilds
 * all rows and the list together.
 */
package com.telroren.guitarworld.traintools.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.ScreenUtils;
import com.telroren.guitarworld.R;
import com.telroren.widgets.BaseLinearLayout;

import java.util.ArrayList;
import java.util.List;

public class GuitarFingerboardKeyLayout extends BaseLinearLayout {

    private LinearLayout keyRow0, keyRow1, keyRow2;
    /**
     * Holds only the keys with a real pitch class, so resetKeys and disableKeys never touch the
     * blank slots.
     */
    private List<GuitarFingerboardKeyView> keyViews;
    /**
     * Pitch classes for each row from left to right, where -1 means a blank key.
     */
    private int[] row0Keys;
    private int[] row1Keys;
    private int[] row2Keys;

    private KeyJudge keyJudge;

    public GuitarFingerboardKeyLayout(Context context) {
        super(context);
    }

    public GuitarFingerboardKeyLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GuitarFingerboardKeyLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Each key has zero width and weight 1, so the seven keys share the row's width equally after
     * their 5 dp right margins. Blank keys are still added to the row to keep the columns lined
     * up.
     */
    private GuitarFingerboardKeyView createKeyView(int pitchClass, boolean top) {
        GuitarFingerboardKeyView keyView = new GuitarFingerboardKeyView(context);
        keyView.bind(pitchClass, top);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.weight = 1;
        layoutParams.rightMargin = ScreenUtils.dp2px(context, 5.0F);
        keyView.setLayoutParams(layoutParams);

        ViewBindingAdapters.setClickListener(keyView, () -> judgeKey(keyView));

        if (pitchClass != -1) {
            keyViews.add(keyView);
        }

        return keyView;
    }

    /**
     * A result of 0 leaves the key untouched and still clickable. Otherwise markResult also
     * disables the key, so one key is judged at most once until resetKeys.
     */
    private void judgeKey(GuitarFingerboardKeyView keyView) {
        if (keyJudge != null) {
            // 0: no result, 1: right, otherwise wrong
            int judgeResult = keyJudge.judge(keyView.getKeyRemainder());
            if (judgeResult != 0) {
                keyView.markResult(judgeResult == 1);
            }
        }
    }

    @Override
    protected void onCreated() {

    }

    @Override
    protected void onStarted() {

    }

    @Override
    protected void onResumed() {

    }

    @Override
    protected void onPaused() {

    }

    @Override
    protected void onStopped() {

    }

    @Override
    protected void onDestroyed() {

    }

    @Override
    public void init(Context context) {
        setOrientation(VERTICAL);
        LayoutInflater.from(this.context).inflate(R.layout.layout_guitar_fingerboard_key, this, true);

        keyViews = new ArrayList<>();

        keyRow0 = findViewById(R.id.fingerboard_key_0);
        keyRow1 = findViewById(R.id.fingerboard_key_1);
        keyRow2 = findViewById(R.id.fingerboard_key_2);

        // Row 1 holds the seven natural pitch classes. Rows 0 and 1 hold the five others, with -1
        // where no pitch class lies between two neighbours: between 4 and 5, and between 11 and 0.
        // Row 0 is shifted one column left of row 2.
        row0Keys = new int[]{1, 3, -1, 6, 8, 10, -1};
        row1Keys = new int[]{0, 2, 4, 5, 7, 9, 11};
        row2Keys = new int[]{-1, 1, 3, -1, 6, 8, 10};

        for (int item : row0Keys) {
            keyRow0.addView(createKeyView(item, true));
        }

        for (int item : row1Keys) {
            keyRow1.addView(createKeyView(item, true));
        }

        for (int item : row2Keys) {
            keyRow2.addView(createKeyView(item, false));
        }
    }

    public void resetKeys() {
        for (GuitarFingerboardKeyView keyView : keyViews) {
            keyView.reset();
        }
    }

    public void disableKeys() {
        for (GuitarFingerboardKeyView keyView : keyViews) {
            keyView.setEnabled(false);
        }
    }

    /**
     * Type 2 blanks row 2, type 3 blanks row 0, and types 4 and 5 keep only part of the
     * accidentals. Any other value keeps the current arrays but still rebuilds, which resets every
     * key to its default state.
     */
    public void setFingerboardKeyType(int keyType) {
        if (keyType == 2) {
            row0Keys = new int[]{1, 3, -1, 6, 8, 10, -1};
            row1Keys = new int[]{0, 2, 4, 5, 7, 9, 11};
            row2Keys = new int[]{-1, -1, -1, -1, -1, -1, -1};
        } else if (keyType == 3) {
            row0Keys = new int[]{-1, -1, -1, -1, -1, -1, -1};
            row1Keys = new int[]{0, 2, 4, 5, 7, 9, 11};
            row2Keys = new int[]{-1, 1, 3, -1, 6, 8, 10};
        } else if (keyType == 4) {
            row0Keys = new int[]{1, -1, -1, 6, -1, 10, -1};
            row1Keys = new int[]{0, 2, 4, 5, 7, 9, 11};
            row2Keys = new int[]{-1, -1, 3, -1, -1, 8, -1};
        } else if (keyType == 5) {
            row0Keys = new int[]{-1, 3, -1, -1, 8, -1, -1};
            row1Keys = new int[]{0, 2, 4, 5, 7, 9, 11};
            row2Keys = new int[]{-1, 1, -1, -1, 6, -1, 10};
        }

        // The list is cleared together with the rows so it never keeps views that are no longer
        // shown.
        keyViews.clear();
        keyRow0.removeAllViews();
        keyRow1.removeAllViews();
        keyRow2.removeAllViews();

        for (int pitchClass : row0Keys) {
            keyRow0.addView(createKeyView(pitchClass, true));
        }

        for (int pitchClass : row1Keys) {
            keyRow1.addView(createKeyView(pitchClass, true));
        }

        for (int pitchClass : row2Keys) {
            keyRow2.addView(createKeyView(pitchClass, false));
        }
    }

    /**
     * Passing null turns judging off, so taps then do nothing.
     */
    public void setOnItemClick(KeyJudge keyJudge) {
        this.keyJudge = keyJudge;
    }

    /**
     * Returns 0 for no result, 1 for right, and any other value for wrong.
     */
    public interface KeyJudge {
        int judge(int pitchClass);
    }
}
