/*
 * Holds one pitch class and shows it as a centred label in white 16 sp text. bind sets the label
 * and whether the key is a blank, disabled slot. markResult shows a right or wrong background and
 * disables the key. reset re-enables the key with the default background.
 */
package com.telroren.guitarworld.traintools.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.telroren.guitarworld.R;
import com.telroren.utils.NoteNameUtils;

public class GuitarFingerboardKeyView extends TextView {

    private Context context;

    /**
     * The pitch class given to bind, -1 for a blank. The layout hands it to KeyJudge.
     */
    private int keyRemainder;

    public GuitarFingerboardKeyView(Context context) {
        super(context);
        setup(context);
    }

    public GuitarFingerboardKeyView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setup(context);
    }

    public GuitarFingerboardKeyView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup(context);
    }

    private void setup(Context context) {
        this.context = context;

        setTextColor(ContextCompat.getColor(context, R.color.white));
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        setGravity(Gravity.CENTER);//设置对齐

    }

    public void markResult(boolean isRight) {
        if (isRight) {
            setBackground(ContextCompat.getDrawable(context, R.drawable.bg_fingboard_key_right));
        } else {
            setBackground(ContextCompat.getDrawable(context, R.drawable.bg_fingboard_key_wrong));
        }

        // Disabling stops a second tap from changing a result that has already been shown.
        setEnabled(false);
    }

    public void reset() {
        // This does not check the pitch class and would also enable a blank key. The layout only
        // calls it on keys with a real pitch class.
        this.setEnabled(true);
        setBackground(ContextCompat.getDrawable(context, R.drawable.bg_fingboard_key_default));
    }

    public void bind(int pitchClass, boolean top) {
        keyRemainder = pitchClass;
        // The top rows use solfege and the bottom row uses note names, chosen by the row's top
        // flag.
        setText(top ? NoteNameUtils.getSolfege(pitchClass) : NoteNameUtils.getNoteName(pitchClass));

        if (pitchClass == -1) {
            setEnabled(false);
            setBackground(ContextCompat.getDrawable(context, R.drawable.bg_fingboard_key_none));
        } else {
            setEnabled(true);
            setBackground(ContextCompat.getDrawable(context, R.drawable.bg_fingboard_key_default));
        }
    }

    public int getKeyRemainder() {
        return keyRemainder;
    }
}
