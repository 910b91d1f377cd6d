/*
 * Adds a PagerSnapHelper to a vertical LinearLayoutManager and turns RecyclerView events into
 * PagerListener calls. scrollVerticallyBy records the latest scroll delta, and the child-detach
 * callback uses its sign as the direction flag for onPageRelease. A child attach while only one
 * child exists reports the first page. Each settle to idle reports the snapped page and then
 * onPageIdle. No callbacks are made until setOnViewPagerListener supplies a listener.
 */
package com.telroren.guitarworld.community.widgets.video.listPlayer;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A vertical list that snaps one full page at a time, as a pager: a page that comes in is
 * selected, one that leaves is released, and a settled swipe reports idle.
 */
public class PagerLayoutManager extends LinearLayoutManager {
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private PagerListener pagerListener;
    /**
     * The last dy passed to scrollVerticallyBy: positive when the content moves toward later
     * items, and 0 before any scroll.
     */
    private int dragDistance;

    public PagerLayoutManager(Context context) {
        super(context, VERTICAL, false);
    }

    /**
     * The listener is set once.
     */
    public boolean shouldSetPagerListener() {
        return pagerListener == null;
    }

    public void setOnViewPagerListener(PagerListener listener) {
        this.pagerListener = listener;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // With the snap helper attached, every fling settles on one page.
        snapHelper.attachToRecyclerView(view);
        view.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View child) {
                // The first page is selected as soon as it is laid out.
                if (pagerListener != null && getChildCount() == 1) {
                    pagerListener.onPageSelected(getPosition(child), false, child);
                }
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View child) {
                if (pagerListener != null) {
                    // The first argument is true when the last scroll had dy >= 0. A page that
                    // leaves during a swipe toward later items, or before any scroll has happened,
                    // therefore reports true.
                    pagerListener.onPageRelease(dragDistance >= 0, getPosition(child), child);
                }
            }
        });
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != RecyclerView.SCROLL_STATE_IDLE || pagerListener == null) {
            return;
        }
        View snapView = snapHelper.findSnapView(this);
        if (snapView != null) {
            // The second argument marks the last item: with 10 items, snapping to position 9
            // passes true. onPageIdle is still called when no snap view is found.
            pagerListener.onPageSelected(getPosition(snapView), getPosition(snapView) == getItemCount() - 1, snapView);
        }
        pagerListener.onPageIdle();
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // The delta is recorded before delegating, so a page that detaches during this scroll sees
        // its direction.
        dragDistance = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }
}
