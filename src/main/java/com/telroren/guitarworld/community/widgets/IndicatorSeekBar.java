/*
 * A seek bar that, each time it draws, tells a registered listener four things: the current
 * progress, its fraction of the maximum, and an x pixel position for an indicator. The position is
 * spread over the width minus one thumb width and then offset by half a thumb, so setThumbWidth
 * should match the drawn thumb. setThumbWidth forces a redraw so the listener receives the new
 * position.
 */
package com.telroren.guitarworld.community.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.telroren.guitarworld.R;

/**
 * 带有移动指示器的SeekBar
 */
public class IndicatorSeekBar extends AppCompatSeekBar {

    // 回调接口
    private OnIndicatorSeekBarChangeListener listener;
    private int thumbWidth = getResources().getDimensionPixelOffset(R.dimen.dp_50);

    public IndicatorSeekBar(Context context) {
        this(context, null);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.seekBarStyle);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 获取当前比例值
        float ratio = getProgress() / (float) getMax();

        // 计算当前指示器位置
        if (listener != null) {
            // Example: width 500, thumbWidth 100 and progress 50 of 100 give 400 × 0.5 + 50 = 250,
            // the center. thumbWidth / 2 is integer division.
            float indicatorX = (getWidth() - thumbWidth) * ratio + thumbWidth / 2;
            listener.onProgressChanged(this, getProgress(), ratio, indicatorX);
        }
    }

    public void setOnIndicatorSeekBarChangeListener(OnIndicatorSeekBarChangeListener listener) {
        this.listener = listener;
    }

    public void setThumbWidth(int thumbWidth) {
        this.thumbWidth = thumbWidth;
        invalidate();
    }

    public interface OnIndicatorSeekBarChangeListener {
        void onProgressChanged(SeekBar seekBar, int progress, float ratio, float indicatorX);
    }
}
