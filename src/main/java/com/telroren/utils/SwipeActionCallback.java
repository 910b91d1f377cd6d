/*
 * Drives row swipes through ItemTouchHelper but never lets a swipe complete. While the finger
 * moves, onChildDraw scrolls the content view. clearView then snaps the content open or closed and
 * reports the result to the holder. The action area's width is measured on each call from how far
 * the content's children extend past its right edge.
 */
package com.telroren.utils;

import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表行左滑露出右侧操作区：行内容随手指横向滚动（至多露出整个操作区），松手时滑过一半则停在打开状态，否则收回。
 * 只处理实现了 {@link SwipeContentHolder} 的行，行不会被划走。
 */
public class SwipeActionCallback extends ItemTouchHelper.Callback {

    /**
     * 可左滑的行
     */
    public interface SwipeContentHolder {
        /**
         * 松手后的状态：open 为 true 时打开，offset 为内容滚动的距离
         */
        void setSwipeOpen(boolean open, int offset);

        /**
         * 开始左滑前（可在此收起其他已打开的行）
         */
        void prepareSwipe();

        /**
         * 随手指滚动的内容视图，null 时为整行
         */
        default View getSwipeContentView() {
            return null;
        }
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Other holders get no flags, so ItemTouchHelper ignores them; holders of this type get a
        // leftward swipe only and no drag.
        return viewHolder instanceof SwipeContentHolder ? makeMovementFlags(0, ItemTouchHelper.LEFT) : 0;
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public float getSwipeThreshold(@NonNull RecyclerView.ViewHolder viewHolder) {
        // Float.MAX_VALUE for both the threshold and the escape velocity means no distance or
        // fling counts as a swipe-out, so the row is never removed.
        return Float.MAX_VALUE;
    }

    @Override
    public float getSwipeEscapeVelocity(float defaultValue) {
        return Float.MAX_VALUE;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        // Calls prepareSwipe once when a swipe starts, before any content scroll.
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE && viewHolder instanceof SwipeContentHolder) {
            ((SwipeContentHolder) viewHolder).prepareSwipe();
        }
    }

    @Override
    public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        if (actionState != ItemTouchHelper.ACTION_STATE_SWIPE || !(viewHolder instanceof SwipeContentHolder)) {
            // States other than swipe keep the default translation drawing.
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            return;
        }
        if (!isCurrentlyActive) {
            // 松手后的回位动画不带动内容：clearView 让它停在打开或收回的位置
            return;
        }
        View content = contentView(viewHolder);
        // The scroll is clamped to 0..actionWidth: with a 240px action area, a dX of -300 scrolls
        // 240. The item view itself is not translated, because super is skipped.
        int scroll = (int) Math.max(0, Math.min(actionWidth(content), -dX));
        content.scrollTo(scroll, 0);
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        if (!(viewHolder instanceof SwipeContentHolder)) {
            return;
        }
        View content = contentView(viewHolder);
        int actionWidth = actionWidth(content);
        // Opens when at least half of the area is revealed: a width of 240 opens at scrollX 120
        // and stays closed at 119, and a width of 0 never opens.
        boolean open = actionWidth > 0 && content.getScrollX() * 2 >= actionWidth;
        content.scrollTo(open ? actionWidth : 0, 0);
        ((SwipeContentHolder) viewHolder).setSwipeOpen(open, open ? actionWidth : 0);
    }

    private static View contentView(RecyclerView.ViewHolder viewHolder) {
        View content = ((SwipeContentHolder) viewHolder).getSwipeContentView();
        // Falls back to the whole row when the holder supplies no content view.
        return content != null ? content : viewHolder.itemView;
    }

    /**
     * 操作区宽度：内容视图中子视图超出其右边的部分
     */
    private static int actionWidth(View content) {
        if (!(content instanceof ViewGroup) || ((ViewGroup) content).getChildCount() == 0) {
            return 0;
        }
        ViewGroup group = (ViewGroup) content;
        int right = 0;
        for (int i = 0; i < group.getChildCount(); i++) {
            right = Math.max(right, group.getChildAt(i).getRight());
        }
        // A 1080px content whose furthest child ends at 1320 yields 240. A non-ViewGroup or an
        // empty group yields 0, which keeps the content from scrolling.
        return Math.max(0, right - group.getWidth());
    }
}
