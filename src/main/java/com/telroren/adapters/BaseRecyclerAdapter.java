/*
 * Fixes the four-argument constructor, so with a non-zero variableId rows are inflated through
 * data binding and convert sets the item on that variable without any override.
 */
package com.telroren.adapters;

import android.content.Context;

import androidx.annotation.LayoutRes;

import java.util.List;

/**
 * 数据绑定列表适配器：列表项布局由数据绑定生成，绑定时把数据设到变量variableId上
 */
public class BaseRecyclerAdapter<T> extends BaseListAdapter<T> {

    public BaseRecyclerAdapter(Context context, List<T> data, @LayoutRes int layoutId, int variableId) {
        super(context, data, layoutId, variableId);
    }
}
