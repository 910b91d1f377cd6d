/*
 * Holds the tag data and creates one view per item for TagFlowLayout. The layout registers a
 * single callback through the package-private setter, and notifyDataChanged runs that callback so
 * the layout rebuilds all tags.
 */
package com.telroren.widgets.flowLayout;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * TagFlowLayout的数据和标签View
 */
public abstract class TagAdapter<T> {

    private final List<T> data;
    private Runnable dataChangedListener;

    public TagAdapter(List<T> data) {
        // A null list becomes an empty list. A non-null list is stored as the same reference, so
        // changes made to it by the caller appear on the next notifyDataChanged.
        this.data = data == null ? new ArrayList<>() : data;
    }

    public int getCount() {
        return data.size();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    /**
     * 数据变化后重新生成标签
     */
    public void notifyDataChanged() {
        if (dataChangedListener != null) {
            dataChangedListener.run();
        }
    }

    /**
     * Only one listener is held; a later setAdapter call on another layout replaces the earlier
     * one.
     */
    void setOnDataChangedListener(Runnable listener) {
        this.dataChangedListener = listener;
    }
}
