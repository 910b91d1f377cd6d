/*
 * Passes no variableId, which the base class treats as 0, so rows are inflated plainly and the
 * default convert binds nothing; subclasses fill the rows in their own convert.
 */
package com.telroren.adapters;

import android.content.Context;

import androidx.annotation.LayoutRes;

import java.util.List;

/**
 * 不使用数据绑定的列表适配器，列表项在convert中设置
 */
public class BaseSimpleAdapter<T> extends BaseListAdapter<T> {

    public BaseSimpleAdapter(Context context, List<T> data, @LayoutRes int layoutId) {
        super(context, data, layoutId);
    }
}
