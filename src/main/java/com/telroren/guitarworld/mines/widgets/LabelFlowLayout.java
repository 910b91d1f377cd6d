/*
 * Measures and places its visible children in rows: each child goes to the right of the last one,
 * separated by a fixed spacing, and wraps to a new row when it would pass the available width.
 * onMeasure and onLayout run the same wrapping walk, the first to sum the size and the second to
 * place children using their measured sizes. GONE children are skipped in both passes, and padding
 * is not applied.
 */
package com.telroren.guitarworld.mines.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its labels out left to right and starts a new row when a label does not fit the width.
 */
public class LabelFlowLayout extends ViewGroup {
    /**
     * The gap between labels and between rows.
     */
    private final int spacing;

    public LabelFlowLayout(Context context) {
        this(context, null);
    }

    public LabelFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Converts 6dp to pixels and truncates the result; for example, a density of 3 gives 18
        // pixels.
        spacing = (int) (6 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec);
        // With an UNSPECIFIED width the spec size carries no real limit, so wrapping is turned off
        // and every label stays on one row.
        boolean unbounded = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED;
        int x = 0;
        int y = 0;
        int rowHeight = 0;
        int usedWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            // The x > 0 check keeps an over-wide label on its own row instead of wrapping it onto
            // an empty row. Example with maxWidth 100 and spacing 18: a 50-wide label leaves x at
            // 68, and the next 40-wide label gives 108 > 100, so it wraps.
            if (!unbounded && x > 0 && x + w > maxWidth) {
                x = 0;
                y += rowHeight + spacing;
                rowHeight = 0;
            }
            x += w + spacing;
            // x already includes the spacing after this label, so that spacing is subtracted to
            // get the label's right edge.
            usedWidth = Math.max(usedWidth, x - spacing);
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        // The height is the last row's y plus that row's height, with no trailing spacing; no
        // visible children gives 0 for both sizes.
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY ? maxWidth : usedWidth;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(y + rowHeight, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Wraps against the final width, so the rows match the measure pass only when that width
        // equals the one used while measuring.
        int maxWidth = r - l;
        int x = 0;
        int y = 0;
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (x > 0 && x + w > maxWidth) {
                x = 0;
                y += rowHeight + spacing;
                rowHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + spacing;
            rowHeight = Math.max(rowHeight, h);
        }
    }
}
