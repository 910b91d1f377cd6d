/*
 * View that measures its height with the same constraints as its width, so it ends up square.
 */
package com.telroren.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * 正方形View，高度等于宽度
 */
public class ViewSquare extends View {

    public ViewSquare(Context context) {
        this(context, null);
    }

    public ViewSquare(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example: an exact 100 px width spec makes both sides 100 px, whatever the parent's
        // height spec says.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
