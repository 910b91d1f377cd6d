/*
 * Shows a single number as text, set through setCurrentNum.
 */
package com.telroren.guitarworld.noob.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * 小节已获得的拨片数。
 */
public class SectionPicksView extends AppCompatTextView {

    public SectionPicksView(Context context) {
        this(context, null);
    }

    public SectionPicksView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCurrentNum(int num) {
        // Converted to a String because TextView.setText(int) would treat the number as a string
        // resource id.
        setText(String.valueOf(num));
    }
}
