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
     * 整行随手指滚动
     */
    public static View getContentView(RecyclerView.ViewHolder holder) {
        return holder.itemView;
    }
}
