/*
 * Binds FilterItem rows, each with a name and an icon, and highlights the row at selectedPosition
 * with a visible check view and green text while every other row gets white text. Callers move the
 * highlight through selectPosition, which rebinds only the rows whose state changed.
 */
package com.telroren.guitarworld.community.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.bumptech.glide.Glide;
import com.telroren.commonmodule.utils.StringUtils;
import com.telroren.guitarworld.R;
import com.telroren.utils.ResourceUtils;

import java.util.List;

import filter.FilterItem;

/**
 * 筛选列表适配器
 */
public class FilterAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<FilterItem, BaseViewHolder> {

    /**
     * Resolved once when the class loads, so every adapter instance shares these color values.
     */
    private static final int normalTextColor = ResourceUtils.getColor(R.color.white);
    private static final int checkedTextColor = ResourceUtils.getColor(R.color.color_52CC72);
    /**
     * Adapter position of the highlighted row; it starts at 0, so the first filter is selected by
     * default.
     */
    private int selectedPosition;

    public FilterAdapter(@Nullable List<FilterItem> data) {
        super(R.layout.item_filter, data);
        selectedPosition = 0;
    }

    @Override
    protected void convert(BaseViewHolder helper, FilterItem item) {
        helper.setText(R.id.txtFilterName, item.name);

        ImageView imgFilterIcon = helper.getView(R.id.imgFilterIcon);
        // A non-empty iconPath takes precedence over the local iconRes.
        if (StringUtils.isEmpty(item.iconPath)) {
            Glide.with(mContext).load(item.iconRes).into(imgFilterIcon);
        } else {
            Glide.with(mContext).load(item.iconPath).into(imgFilterIcon);
        }

        // The highlight is recomputed from selectedPosition on every bind, so a recycled view
        // never keeps another row's checked state.
        if (helper.getAdapterPosition() == selectedPosition) {
            helper.setVisible(R.id.viewChecked, true).setTextColor(R.id.txtFilterName, checkedTextColor);
        } else {
            helper.setVisible(R.id.viewChecked, false).setTextColor(R.id.txtFilterName, normalTextColor);
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void selectPosition(int position) {
        int old = selectedPosition;
        selectedPosition = position;

        // Both rows must be rebound: the old one drops its check mark and the new one gains it.
        // For example, moving from 0 to 3 rebinds rows 0 and 3 only.
        notifyItemChanged(old);
        notifyItemChanged(position);
    }
}
