/*
 * Supplies the row's own itemView as the content to scroll, for holders whose getSwipeContentView
 * delegates here.
 */
package com.telroren.utils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 左滑行的内容视图
 */
public class SwipeViewUtils {

    private SwipeViewUtils() {
    }

    /**
     * 整行随手指滚动；holder 不是列表行时为 null（回调随即取整行）
     */
    public static View getContentView(SwipeActionCallback.SwipeContentHolder holder) {
        return holder instanceof RecyclerView.ViewHolder ? ((RecyclerView.ViewHolder) holder).itemView : null;
    }
}
