/*
 * Draws a vertical list with the selected item on the middle of VISIBLE_COUNT rows, and lets a
 * drag move the selection. During a drag, moveOffset holds the leftover shift in pixels; each time
 * it passes half a row, selectedPosition steps by one and the offset is reduced by one row height.
 * Release clears the offset, redraws and reports the position to the listener. Subclasses supply
 * drawItem, which receives each row's position and its distance from the middle.
 */
package com.telroren.widgets.scrollpicker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * 竖直滚动选择器：上下拖动选择，松手后停在最近的一项；中间一行为选中项
 */
public abstract class ScrollPickerView<T> extends View {

    /**
     * 可见的行数
     */
    protected static final int VISIBLE_COUNT = 5;

    /**
     * This list is owned by the view. setData copies entries into it, while getData returns the
     * list itself.
     */
    private final List<T> data = new ArrayList<>();
    private int selectedPosition;
    /**
     * 拖动中的偏移，向下为正
     */
    private float moveOffset;
    private float lastY;
    private OnSelectedListener listener;

    public ScrollPickerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(List<? extends T> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        // The selection is clamped into the new range. Example: position 7 with a new list of 3
        // becomes 2; an empty list gives 0.
        selectedPosition = Math.min(selectedPosition, Math.max(0, data.size() - 1));
        invalidate();
    }

    public List<T> getData() {
        return data;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public T getSelectedItem() {
        // Returns null when there is no data.
        return selectedPosition < data.size() ? data.get(selectedPosition) : null;
    }

    public void setSelectedPosition(int position) {
        // Out-of-range positions are ignored, and the current selection is kept.
        if (position < 0 || position >= data.size()) {
            return;
        }
        selectedPosition = position;
        moveOffset = 0;
        invalidate();
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        this.listener = listener;
    }

    protected float getItemHeight() {
        // Each row takes an equal share of the current height. This is 0 before the first layout.
        return getHeight() / (float) VISIBLE_COUNT;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data.isEmpty()) {
            // With no data, touches are refused and passed on to other views.
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                // This stops a scrolling parent from taking over the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                moveOffset += event.getY() - lastY;
                lastY = event.getY();
                // 偏移超过一行时换到相邻项，首尾项不再移动
                float itemHeight = getItemHeight();
                // Dragging down selects earlier items. Example: with rows 40 px high, an offset of
                // 25 passes 20, so the selection moves up by one and the offset becomes -15. At
                // the first or last item, the loop stops and the remaining offset stays in
                // moveOffset until release.
                while (moveOffset > itemHeight / 2 && selectedPosition > 0) {
                    selectedPosition--;
                    moveOffset -= itemHeight;
                }
                while (moveOffset < -itemHeight / 2 && selectedPosition < data.size() - 1) {
                    selectedPosition++;
                    moveOffset += itemHeight;
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The selection was already updated during the move, so release only snaps the
                // drawing back to the row grid. The listener is always told animated = false.
                moveOffset = 0;
                invalidate();
                if (listener != null) {
                    listener.onSelected(this, selectedPosition, false);
                }
                break;
            default:
                break;
        }
        // Returning true keeps this view receiving the rest of the gesture.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = getItemHeight();
        int half = VISIBLE_COUNT / 2;
        // Two extra rows beyond the visible ones are drawn (i from -3 to 3 when VISIBLE_COUNT is
        // 5), so rows sliding in at the top or bottom during a drag are not missing.
        for (int i = -half - 1; i <= half + 1; i++) {
            int position = selectedPosition + i;
            if (position < 0 || position >= data.size()) {
                continue;
            }
            // Row i sits (half + i) rows from the top, shifted by the drag offset. The selected
            // row (i = 0) starts at 2 rows from the top.
            float top = (half + i) * itemHeight + moveOffset;
            // 与中间行的距离，0为选中行，越远越淡
            float distance = Math.min(1f, Math.abs(top - half * itemHeight) / (half * itemHeight));
            drawItem(canvas, data.get(position), top, itemHeight, distance);
        }
    }

    /**
     * 绘制一项
     *
     * @param distance 与选中行的距离比例，0到1
     */
    protected abstract void drawItem(Canvas canvas, T item, float top, float itemHeight, float distance);

    public interface OnSelectedListener {
        void onSelected(ScrollPickerView sender, int position, boolean animated);
    }
}
