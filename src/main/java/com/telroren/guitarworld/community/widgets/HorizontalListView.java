/*
 * Turns each adapter item into a new child view and places the children in one row. setAdapter and
 * the data observer both call rebuild, which throws away all children, asks the adapter for every
 * item again and requests layout. onMeasure then gives each child the list's exact height and an
 * unbounded width, and onLayout places them left to right by measured width. Views are never
 * reused, and there is no scrolling or selection.
 */
package com.telroren.guitarworld.community.widgets;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * A list that lays its adapter's items side by side from the left, each at its own measured width
 * and the list's height, as the thumbnail strip of the video trimmer. It rebuilds its children
 * whenever the adapter's data changes.
 */
public class HorizontalListView extends AdapterView<ListAdapter> {
    /**
     * The current data source, and the only adapter with the observer registered; null leaves the
     * list empty.
     */
    private ListAdapter adapter;
    /**
     * A data change and an invalidation both cause the same full rebuild, so the children always
     * match the adapter's current items.
     */
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            rebuild();
        }

        @Override
        public void onInvalidated() {
            rebuild();
        }
    };

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public ListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // The old adapter is unregistered first so that its later notifications no longer rebuild
        // this list.
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        rebuild();
    }

    private void rebuild() {
        // The in-layout add and remove calls skip a layout request per child; the single
        // requestLayout at the end covers them all.
        removeAllViewsInLayout();
        if (adapter != null) {
            for (int i = 0; i < adapter.getCount(); i++) {
                // Passing null as the convert view means the adapter is never offered an old view
                // to reuse.
                View child = adapter.getView(i, null, this);
                addViewInLayout(child, -1, generateDefaultLayoutParams(), true);
            }
        }
        requestLayout();
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Each child gets exactly the list's measured height and an unbounded width, so it takes
        // its natural width.
        int height = MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), height);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Children sit edge to edge from x = 0: widths 120 and 80 give lefts 0 and 120, and a
        // third child starts at 200. Every child is placed, even past the right edge.
        int x = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(x, 0, x + child.getMeasuredWidth(), child.getMeasuredHeight());
            x += child.getMeasuredWidth();
        }
    }

    @Override
    public View getSelectedView() {
        // Selection is not supported: there is never a selected view, and setSelection does
        // nothing.
        return null;
    }

    @Override
    public void setSelection(int position) {
    }
}
