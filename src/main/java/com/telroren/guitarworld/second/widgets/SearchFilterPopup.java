/*
 * A full-screen filter popup with two groups of checkboxes: price ranges and options.
 * bindProductCount rebuilds each group that the given count has values for and keeps only the
 * earlier selections still offered. fillOptions lays the values out three per row, and each
 * checkbox adds or removes its label in the group's selection list. Reset clears both lists and
 * Sure keeps them; both dismiss the popup and pass the lists to the listener. A tap on the
 * background only dismisses.
 */
package com.telroren.guitarworld.second.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.telroren.commonmodule.utils.ScreenUtils;
import com.telroren.guitarworld.R;
import com.telroren.models.SecondProductCount;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索商品筛选 弹窗
 */
public class SearchFilterPopup extends PopupWindow {
    /**
     * 结果监听
     */
    public interface FilterSelectListener {
        /**
         * 筛选后结果
         *
         * @param selectedPrices 选中的价格
         * @param selectedLevels 选中的选项
         */
        void onFilterConfirmed(List<String> selectedPrices, List<String> selectedLevels);
    }

    private final Context context;
    private final LinearLayout priceContainer;
    private final LinearLayout optionContainer;
    private final TextView priceLabel;
    private final TextView optionLabel;

    // 当前选中的 价格和选项 值
    private List<String> selectedPrices;
    /**
     * These lists are handed by reference to the checkbox callbacks and to the listener, so they
     * change as boxes are toggled. bindProductCount swaps in new lists, which the following
     * fillOptions binds to the new boxes.
     */
    private List<String> selectedOptions;

    // 监听
    private FilterSelectListener listener;

    public SearchFilterPopup(Context context) {
        super(context);
        this.context = context;
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_search_filter, null);
        setContentView(contentView);

        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // The content view fills the screen, so a tap on its empty area dismisses the popup
        // without reporting any selection.
        contentView.setOnClickListener(this::onBackgroundClick);

        selectedPrices = new ArrayList<>();
        selectedOptions = new ArrayList<>();

        priceLabel = contentView.findViewById(R.id.search_filter_price_label);
        priceContainer = contentView.findViewById(R.id.search_filter_price);

        optionLabel = contentView.findViewById(R.id.search_filter_option_label);
        optionContainer = contentView.findViewById(R.id.search_filter_option);

        contentView.findViewById(R.id.search_filter_reset).setOnClickListener(this::onResetClick);
        contentView.findViewById(R.id.search_filter_sure).setOnClickListener(this::onSureClick);
    }

    private void onBackgroundClick(View view) {
        dismiss();
    }

    /**
     * Both lists are emptied in place, so the listener gets empty lists. The checkbox callbacks
     * bound to these lists keep writing into the same objects.
     */
    private void onResetClick(View view) {
        dismiss();
        selectedPrices.clear();
        selectedOptions.clear();
        if (listener != null) {
            listener.onFilterConfirmed(selectedPrices, selectedOptions);
        }
    }

    private void onSureClick(View view) {
        dismiss();
        if (listener != null) {
            listener.onFilterConfirmed(selectedPrices, selectedOptions);
        }
    }

    /**
     * Adding on check and removing on uncheck keeps one entry per label, as long as the box starts
     * in the state the list shows. The button argument is not used.
     */
    private static void updateSelection(List selectedList, String label, CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            selectedList.add(label);
        } else {
            selectedList.remove(label);
        }
    }

    private void fillOptions(LinearLayout parent, List<String> options, List<String> selectedList) {
        // 间距
        int margin = ScreenUtils.dp2px(context, 10);
        // 一行放三个 item
        int itemWidth = (ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(context, 34)) / 3;
        int itemHeight = ScreenUtils.dp2px(context, 34);
        int rightMargin = ScreenUtils.dp2px(context, 6);

        // 放三个，就加一行
        for (int i = 0; i < options.size(); i++) {
            String label = options.get(i);

            // Each index that is a multiple of three opens a new row, so option i lands in row i /
            // 3. For example, the fifth option (i = 4) goes into row 1.
            if (i % 3 == 0) {
                LinearLayout llContainer = new LinearLayout(context);
                LinearLayout.LayoutParams clp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                clp.topMargin = margin;
                llContainer.setLayoutParams(clp);

                llContainer.setOrientation(LinearLayout.HORIZONTAL);
                parent.addView(llContainer);
            }

            // Looking up the row by i / 3 relies on the parent holding only rows made here.
            // bindProductCount ensures this by clearing the container first.
            LinearLayout llContainer = (LinearLayout) parent.getChildAt(i/3);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(itemWidth, itemHeight);
            lp.rightMargin = rightMargin;

            // 添加 item
            CheckBox checkBox = (CheckBox) LayoutInflater.from(context).inflate(R.layout.item_only_checkbox, llContainer, false);
            checkBox.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_second_label));
            checkBox.setText(label);
            checkBox.setTag(label);

            // 回显是否选中
            checkBox.setChecked(selectedList.contains(label));
            // The listener is attached after setChecked, so restoring the earlier state does not
            // add the label a second time.
            checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> updateSelection(selectedList, label, buttonView, isChecked));

            llContainer.addView(checkBox, lp);
        }
    }

    public void setSelectListener(FilterSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Each group is rebuilt only when its list is non-empty; otherwise its container and label are
     * left as they were. A null count changes nothing.
     */
    public void bindProductCount(SecondProductCount productCount) {
        if (productCount != null && productCount.getPriceRangeList() != null && !productCount.getPriceRangeList().isEmpty()) {
            priceContainer.removeAllViews();

            List<String> realOption = new ArrayList<>();
            for (String price : selectedPrices) {
                if (productCount.getPriceRangeList().contains(price)) {
                    realOption.add(price);
                }
            }
            // Earlier selections are filtered against the new price ranges. For example, selected
            // [A, B] with ranges [B, C] leaves [B], which is shown checked in the rebuilt grid.
            selectedPrices = realOption;

            priceLabel.setVisibility(View.VISIBLE);
            fillOptions(priceContainer, productCount.getPriceRangeList(), selectedPrices);
        }

        if (productCount != null && productCount.getOptionList() != null && !productCount.getOptionList().isEmpty()) {
            optionContainer.removeAllViews();

            List<String> realOption = new ArrayList<>();
            for (String option : selectedOptions) {
                if (productCount.getOptionList().contains(option)) {
                    realOption.add(option);
                }
            }
            selectedOptions = realOption;

            optionLabel.setVisibility(View.VISIBLE);
            fillOptions(optionContainer, productCount.getOptionList(), selectedOptions);
        }
    }
}
