/*
 * Callbacks a chord list uses for cart actions. Every method has a default, so implementers
 * override only what they need, and a null return means no query or playlist.
 */
package com.telroren.utils;

import com.telroren.models.GuitarChordItem;
import com.telroren.models.GuitarQueryParam;

import java.util.List;

/**
 * 曲谱列表的购物车操作：点了某条曲谱的购物车按钮，以及加购时附带的列表查询条件
 */
public interface CartActionListener {
    default void onCartClick(GuitarChordItem item) {
    }

    /**
     * 当前列表的查询条件（统计来源），没有时为 null
     */
    default GuitarQueryParam getQueryParam() {
        return null;
    }

    /**
     * 试听时使用的播放列表，null 时用列表自身的数据
     */
    default List<GuitarChordItem> getItemList() {
        return null;
    }
}
