/*
 * Plain SeekBar subclass that adds no behaviour beyond the AppCompat constructors used from code
 * and XML.
 */
package com.telroren.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * 滑动条
 */
public class SliderSeekBar extends AppCompatSeekBar {

    public SliderSeekBar(Context context) {
        super(context);
    }

    public SliderSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
