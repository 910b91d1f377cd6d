/*
 * Shows a horizontal strip of filters at the bottom of the screen without dimming what is behind
 * it, and reports the picked filter's position and name. A caller fills the strip by passing file
 * paths to setFilters, which turns each path into a FilterItem, preselects the position stored in
 * BeautyConfig and returns that position. Tapping an item that is not selected moves the selection
 * and fires OnFilterChosenListener; tapping the selected item does nothing. When the dialog
 * starts, it scrolls the strip to the selected item.
 */
package com.telroren.guitarworld.community.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.community.adapter.FilterAdapter;
import com.telroren.guitarworld.community.utils.BeautyConfig;
import com.telroren.guitarworld.community.utils.FilterFileUtils;
import com.telroren.guitarworld.databinding.ChooseFilterBinding;
import com.telroren.widgets.dialogs.BaseBindingDialog;

import filter.FilterItem;

import java.util.ArrayList;
import java.util.List;

public class ChooseFilterDialog extends BaseBindingDialog<ChooseFilterBinding> {
    
    private FilterAdapter adapter;

    public ChooseFilterDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_choose_filter;
    }

    @Override
    protected void applyWindowLayout() {
        Window window = getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.dialogBottomAnim);

            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // A dim amount of 0 leaves the content behind the dialog undimmed while the dialog is
            // shown.
            layoutParams.dimAmount = 0.0f;
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

            window.setGravity(Gravity.BOTTOM);

            onWindowAttributesChanged(layoutParams);
        }
    }

    @Override
    protected void initViews() {
        // Starts with no data; setFilters supplies it later and needs this adapter to exist
        // already.
        adapter = new FilterAdapter(null);
        adapter.setOnItemClickListener(this::onItemClick);

        binding.filterList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        binding.filterList.setAdapter(adapter);
    }

    private void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter baseAdapter, View view, int position) {
        // 已经为选中
        if (position == adapter.getSelectedPosition()) {
            return;
        }

        FilterItem filter = adapter.getItem(position);
        // A position with no item is ignored, and the selection and listener are left untouched.
        if (filter == null) {
            return;
        }

        // The selection is updated before the listener is told, so the new position is already
        // selected when the listener runs.
        adapter.selectPosition(position);
        if (listener != null) {
            listener.onFilterSelected(position, filter.name);
        }
    }

    // region 滤镜选择

    public interface OnFilterChosenListener {
        void onFilterSelected(int position, String name);
    }

    private OnFilterChosenListener listener;

    public void setListener(OnFilterChosenListener listener) {
        this.listener = listener;
    }

    // endregion

    // region 获取滤镜列表

    public int setFilters(List<String> files) {
        // Each path becomes one FilterItem in the same order, so the position passed to listeners
        // matches the index in files. An entry equal to the empty string gets a fixed name and a
        // drawable icon; any other entry takes its name and icon path from the file.
        List<FilterItem> result = new ArrayList<>();
        FilterItem filter;

        for (String file : files) {
            filter = new FilterItem();

            if ("".equals(file)) {
                filter.name = "原图";
                filter.iconRes = R.drawable.icon_filter_origin;
            } else {
                filter.name = FilterFileUtils.readFilterName(file);
                filter.iconPath = FilterFileUtils.getIconPath(file);
            }

            result.add(filter);
        }

        // 获取选中滤镜索引
        int filterPos = BeautyConfig.getFilterPos();

        // The stored index is selected first and the new list is installed after it. The same
        // index is returned so the caller can apply that filter.
        adapter.selectPosition(filterPos);
        adapter.setNewData(result);

        return filterPos;
    }

    // endregion

    @Override
    protected void onStart() {
        super.onStart();

        // 滚动到当前选中滤镜
        binding.filterList.smoothScrollToPosition(adapter.getSelectedPosition());
    }
}
