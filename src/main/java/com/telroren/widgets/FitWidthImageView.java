/*
 * Measures to the width offered by the parent spec and derives the height from the drawable's
 * intrinsic aspect ratio, rounded up; with no drawable it measures like a plain image view.
 */
package com.telroren.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

/**
 * 宽度取测量宽度，高度按图片宽高比自动计算
 */
public class FitWidthImageView extends androidx.appcompat.widget.AppCompatImageView {
    public FitWidthImageView(Context context) {
        super(context);
    }

    public FitWidthImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable d = getDrawable();

        if (d != null) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // Example: width 300 with a 200x100 drawable gives 300 * 100 / 200 = 150; a fractional
            // result such as 150.2 becomes 151.
            int height = (int) Math.ceil((width * (float) d.getIntrinsicHeight() / d.getIntrinsicWidth()));
            setMeasuredDimension(width, height);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
