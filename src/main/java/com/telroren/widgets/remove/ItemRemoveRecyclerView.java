/*
 * Adds swipe-to-reveal removal to RecyclerView items by scrolling the touched item view
 * horizontally. onTouchEvent tracks one gesture at a time in the fields touchedItem, downX, downY
 * and dragging. openedItem remembers the single item left open, and it is closed when a gesture
 * starts on a different item. A release after a drag snaps the item open or shut; a release
 * without a drag is reported as a click or, on an open item's button area, as a remove. Events
 * that are not part of a horizontal drag still go to RecyclerView, so vertical scrolling keeps
 * working.
 */
package com.telroren.widgets.remove;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 条目可左滑露出删除按钮的列表。条目布局的最后一个子View为删除按钮，左滑距离为其宽度；
 * 点击删除按钮回调onItemRemove，点击条目其它位置回调onItemClick
 */
public class ItemRemoveRecyclerView extends RecyclerView {

    /**
     * This is the platform minimum distance in pixels before a move counts as a drag rather than a
     * tap.
     */
    private final int touchSlop;
    private OnItemActionListener listener;
    private ViewGroup touchedItem;
    private ViewGroup openedItem;
    private float downX;
    private float downY;
    private boolean dragging;

    public ItemRemoveRecyclerView(Context context) {
        this(context, null);
    }

    public ItemRemoveRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnItemClickListener(OnItemActionListener listener) {
        this.listener = listener;
    }

    private int getDeleteWidth(ViewGroup item) {
        // An item with one child, or none, returns 0, so it cannot slide open.
        return item.getChildCount() > 1 ? item.getChildAt(item.getChildCount() - 1).getWidth() : 0;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = e.getX();
                downY = e.getY();
                dragging = false;
                View child = findChildViewUnder(e.getX(), e.getY());
                // Touches that are not on a ViewGroup item clear touchedItem, so that gesture can
                // neither drag nor click.
                touchedItem = child instanceof ViewGroup ? (ViewGroup) child : null;
                // Touching anywhere other than the open item snaps that item shut at once.
                if (openedItem != null && openedItem != touchedItem) {
                    openedItem.scrollTo(0, 0);
                    openedItem = null;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // dx is positive when the finger moves left, which matches the positive scrollX
                // that reveals the button on the right.
                float dx = downX - e.getX();
                // The drag starts only once horizontal travel passes touchSlop and exceeds
                // vertical travel. After that, dragging stays true until the next down event, so
                // the rest of the gesture keeps sliding the item.
                if (touchedItem != null && (dragging || (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(e.getY() - downY)))) {
                    dragging = true;
                    // An item that is already open starts from the full button width, so a
                    // rightward drag closes it. Example: with width 200 and the finger moved 80 px
                    // right, dx is -80 and scrollX becomes 120.
                    int start = touchedItem == openedItem ? getDeleteWidth(touchedItem) : 0;
                    touchedItem.scrollTo((int) Math.max(0, Math.min(getDeleteWidth(touchedItem), start + dx)), 0);
                    // Returning true here keeps these move events from RecyclerView, so the list
                    // does not scroll during a horizontal drag.
                    return true;
                }
                if (!dragging && Math.abs(e.getY() - downY) > touchSlop) {
                    // 纵向滑动时不再视为点击条目
                    touchedItem = null;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (touchedItem != null && dragging) {
                    // 超过一半时打开，否则收回
                    int deleteWidth = getDeleteWidth(touchedItem);
                    // Example: with a 200 px button, a release at scrollX 120 is more than 100, so
                    // the item opens fully; at 90 it closes.
                    boolean open = touchedItem.getScrollX() > deleteWidth / 2;
                    touchedItem.scrollTo(open ? deleteWidth : 0, 0);
                    openedItem = open ? touchedItem : null;
                    return true;
                }
                if (touchedItem != null && listener != null) {
                    // Reports are skipped when the item no longer has an adapter position, for
                    // example while it is being removed.
                    int position = getChildAdapterPosition(touchedItem);
                    if (position != NO_POSITION) {
                        // e.getX() and getRight() are both in this RecyclerView's coordinates, so
                        // the check matches the rightmost deleteWidth pixels of the open item. A
                        // tap elsewhere on an open item is reported as a click and leaves it open.
                        if (touchedItem == openedItem && e.getX() > touchedItem.getRight() - getDeleteWidth(touchedItem)) {
                            touchedItem.scrollTo(0, 0);
                            openedItem = null;
                            listener.onItemRemove(position);
                        } else {
                            listener.onItemClick(touchedItem, position);
                        }
                    }
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(e);
    }

    public interface OnItemActionListener {
        void onItemClick(View v, int position);

        void onItemRemove(int position);
    }
}
