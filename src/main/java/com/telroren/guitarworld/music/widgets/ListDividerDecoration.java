/*
 * Paints a filled bar of a given height and colour at the top of each attached RecyclerView child,
 * skipping the first startIndex children. It adds no item offsets, so the bar sits inside the
 * child's own area. It is drawn in onDraw, before the children themselves.
 */
package com.telroren.guitarworld.music.widgets;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ListDividerDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint;
    private final int startIndex;
    private final int dividerHeight;

    public ListDividerDecoration(int height, int color, int startIndex) {
        dividerHeight = height;
        paint = new Paint();
        paint.setColor(color);
        this.startIndex = startIndex;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
        int childCount = parent.getChildCount();

        // i counts attached children, not adapter positions, so after scrolling startIndex is
        // measured from the topmost attached row: with startIndex 1 that row gets no bar.
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            int left = child.getLeft() - params.leftMargin;
            int right = child.getRight() + params.rightMargin;

            if (i < startIndex) continue;

            // Example: a child with top 100, top margin 8 and a height of 2 gives a bar from y 108
            // to 110, spanning the child's width plus its side margins.
            int top = child.getTop() + params.topMargin;
            int bottom = top + dividerHeight;

            if (paint != null) {
                c.drawRect(left, top, right, bottom, paint);
            }
        }
    }
}
