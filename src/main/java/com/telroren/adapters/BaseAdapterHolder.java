/*
 * Adds a data-binding slot to the library view holder: BaseListAdapter stores the binding when it
 * inflates a row through data binding, and convert reads it back to set the item.
 */
package com.telroren.adapters;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 列表项ViewHolder，持有列表项的数据绑定
 */
public class BaseAdapterHolder extends BaseViewHolder {

    /**
     * Stays null for holders created without data binding.
     */
    private ViewDataBinding binding;

    public BaseAdapterHolder(@NonNull View itemView) {
        super(itemView);
    }

    public ViewDataBinding getBinding() {
        return binding;
    }

    public void setBinding(ViewDataBinding binding) {
        this.binding = binding;
    }
}
