/*
 * Adds spacing around the items of a two-column product grid. getItemOffsets turns each adapter
 * position into a column index, skipping an optional full-width header, and places a full gap on
 * the outer edge and half a gap toward the middle.
 */
package com.telroren.guitarworld.second.widgets;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spaces the products of a two-column grid: a gap between the columns and under each row.
 */
public class ItemSpaceDecoration extends RecyclerView.ItemDecoration {
    private final int space;
    /**
     * When true the first item is a full-width header that gets no spacing.
     */
    private final boolean hasHeader;

    public ItemSpaceDecoration(Context context) {
        this(context, false);
    }

    public ItemSpaceDecoration(Context context, boolean hasHeader) {
        // 5 dp in pixels, truncated. For example, a density of 3 gives 15 px.
        this.space = (int) (5 * context.getResources().getDisplayMetrics().density);
        this.hasHeader = hasHeader;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // && binds tighter than ||, so the header test applies only when hasHeader is true.
        // NO_POSITION comes back for a view with no adapter position, and such a view gets no
        // offsets.
        if (position == RecyclerView.NO_POSITION || hasHeader && position == 0) {
            return;
        }
        // Shifting by one with a header puts position 1 in the left column.
        int index = hasHeader ? position - 1 : position;
        // Left column: the gap on its right half; right column: on its left half.
        if (index % 2 == 0) {
            outRect.set(space, 0, space / 2, space);
        } else {
            outRect.set(space / 2, 0, space, space);
        }
    }
}
