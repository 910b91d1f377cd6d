/*
 * Replaces the default smooth scroll with CenterSmoothScroller, so smoothScrollToPosition ends
 * with the target centred instead of just brought into view; state is not consulted.
 */
package com.telroren.widgets;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 平滑滚动时把目标条目滚到列表中间
 */
public class CenterLinerLayoutManager extends LinearLayoutManager {

    public CenterLinerLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // A new scroller is made on each call, and startSmoothScroll stops any scroller that is
        // still running.
        RecyclerView.SmoothScroller smoothScroller = new CenterSmoothScroller(recyclerView.getContext());
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }
}
