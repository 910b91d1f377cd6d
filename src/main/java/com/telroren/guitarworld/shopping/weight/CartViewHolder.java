/*
 * Base holder for every cart row type. Subclasses bind a ShoppingCarMultiItem to their own layout
 * and forward taps through the listener stored here.
 */
package com.telroren.guitarworld.shopping.weight;

import android.view.View;

import androidx.annotation.NonNull;

import com.telroren.adapters.BaseAdapterHolder;
import com.telroren.adapters.ShoppingCarAdapter;
import com.telroren.models.ShoppingCarMultiItem;

public abstract class CartViewHolder extends BaseAdapterHolder {

    /**
     * Null until setListener is called; each subclass checks it before every callback, so an unset
     * listener turns taps into no-ops.
     */
    protected ShoppingCarAdapter.ShoppingCarActionListener listener;

    public CartViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * 设置数据
     *
     * @param item     数据
     * @param position 位置
     */
    public abstract void bind(ShoppingCarMultiItem item, int position);

    /**
     * 设置监听
     */
    public void setListener(ShoppingCarAdapter.ShoppingCarActionListener listener) {
        this.listener = listener;
    }
}
