/*
 * Adds gaps between the cells of a RecyclerView grid with spanCount columns and leaves no gap at
 * the outer edges.
 */
package decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格列表的间距：列与列之间 horizontalSpacing，行与行之间 verticalSpacing，四周不留边
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private final float horizontalSpacing;
    private final float verticalSpacing;

    public GridSpacingItemDecoration(int spanCount, float horizontalSpacing, float verticalSpacing) {
        this.spanCount = spanCount;
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // An item being removed or not yet bound has no adapter position and keeps zero offsets.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // Deriving the column from the position assumes every item takes exactly one span and that
        // rows fill from left to right.
        int column = position % spanCount;
        // 每个格子分摊相同的间距，使各列宽度一致
        outRect.left = Math.round(column * horizontalSpacing / spanCount);
        // Example with spanCount 3 and spacing 30: column 0 gets left 0 and right 20, column 1
        // gets 10 and 10, and column 2 gets 20 and 0. Every cell loses 20, and each pair of
        // neighbours adds up to a 30 gap.
        outRect.right = Math.round(horizontalSpacing - (column + 1) * horizontalSpacing / spanCount);
        // Only items after the first row get a top gap, so the first row touches the top edge.
        outRect.top = position >= spanCount ? Math.round(verticalSpacing) : 0;
    }
}
