/*
 * Smooth scroller that brings the target item to the start of the list, with the given layout
 * manager supplying the scroll direction.
 */
package com.telroren.widgets;

import android.content.Context;
import android.graphics.PointF;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * 平滑滚动，目标条目停在列表顶部
 */
public class SmoothScroller extends LinearSmoothScroller {

    private final LinearLayoutManager layoutManager;

    public SmoothScroller(Context context, LinearLayoutManager layoutManager) {
        super(context);
        this.layoutManager = layoutManager;
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        // Delegates to the linear layout manager so horizontal and reversed lists scroll toward
        // the target the right way.
        return layoutManager.computeScrollVectorForPosition(targetPosition);
    }

    @Override
    protected int getVerticalSnapPreference() {
        // Aligns the target's top with the list's top instead of scrolling only until it is
        // visible.
        return SNAP_TO_START;
    }
}
