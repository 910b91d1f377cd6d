/*
 * A filter dialog with three grids: quality and price allow one choice each, and labels allow
 * several. showProductCount stores the count and rebuilds each grid from the entries whose count
 * is above zero, sorted by the count's display-order list. Each click updates the selected fields
 * and reports them to the FilterListener right away. The reset button clears the fields and calls
 * reset, while clearSelection clears them silently. Once a quality or price is chosen, its grid
 * shrinks to that one checked item, and later refreshes leave that grid alone.
 */
package com.telroren.guitarworld.second.widgets;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telroren.adapters.BaseRecyclerAdapter;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.ScreenUtils;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.DialogSecondFilterBinding;
import com.telroren.models.SecondFilterString;
import com.telroren.models.SecondProductCount;
import com.telroren.widgets.dialogs.BaseBindingDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class SecondFilterDialog extends BaseBindingDialog<DialogSecondFilterBinding> {
    private BaseRecyclerAdapter<SecondFilterString> labelAdapter;
    private BaseRecyclerAdapter<SecondFilterString> qualityAdapter;
    private BaseRecyclerAdapter<SecondFilterString> priceAdapter;
    private SecondProductCount productCount;

    /**
     * Null means no choice. While a value is set, refreshQualities and refreshPrices skip
     * rebuilding their grid.
     */
    private String selectedQuality;
    private String selectedPrice;
    /**
     * This list is handed to the listener by reference when non-empty, so it keeps changing with
     * later clicks.
     */
    private List<String> selectedLabels = new ArrayList<>();

    private FilterListener listener;

    public SecondFilterDialog(@NonNull Context context) {
        super(context, R.style.transparentDialog);
    }

    /**
     * A tap on an unchecked item while nothing is chosen selects it and replaces the grid with
     * that single checked item. Any other tap clears the choice and reports null. The grid is
     * refilled only by a later showProductCount.
     */
    private void onQualityClick(BaseViewHolder adapter, int position, SecondFilterString item) {
        if (selectedQuality == null && !item.isCheck()) {
            selectedQuality = item.getLabel();
            qualityAdapter.setNewData(Collections.singletonList(new SecondFilterString(item.getLabel(), true)));
        } else {
            selectedQuality = null;
        }
        if (listener != null) {
            listener.onQualitySelected(selectedQuality);
        }
    }

    /**
     * This is the same toggle as onQualityClick, applied to the price grid and selectedPrice.
     */
    private void onPriceClick(BaseViewHolder adapter, int position, SecondFilterString item) {
        if (selectedPrice == null && !item.isCheck()) {
            selectedPrice = item.getLabel();
            priceAdapter.setNewData(Collections.singletonList(new SecondFilterString(item.getLabel(), true)));
        } else {
            selectedPrice = null;
        }
        if (listener != null) {
            listener.onPriceSelected(selectedPrice);
        }
    }

    /**
     * Labels toggle independently: the item's check flag and selectedLabels change together, and
     * only that row is redrawn. An empty selection is reported as null rather than as an empty
     * list.
     */
    private void onLabelClick(BaseViewHolder adapter, int position, SecondFilterString item) {
        if (!item.isCheck()) {
            item.setCheck(true);
            selectedLabels.add(item.getLabel());
            labelAdapter.refreshItem(item);
        } else {
            item.setCheck(false);
            selectedLabels.remove(item.getLabel());
            labelAdapter.refreshItem(item);
        }
        if (listener != null) {
            listener.onLabelsSelected(selectedLabels.isEmpty() ? null : selectedLabels);
        }
    }

    /**
     * Orders two items by where their labels sit in the display-order list. A label missing from
     * that list gets index -1, so it sorts ahead of every listed label.
     */
    private static int compareLabelOrder(List list, SecondFilterString str1, SecondFilterString str2) {
        int index1 = list.indexOf(str1.getLabel());
        int index2 = list.indexOf(str2.getLabel());

        return index1 - index2;
    }

    /**
     * Uses the same index rule as compareLabelOrder.
     */
    private static int comparePriceOrder(List list, SecondFilterString str1, SecondFilterString str2) {
        int index1 = list.indexOf(str1.getLabel());
        int index2 = list.indexOf(str2.getLabel());

        return index1 - index2;
    }

    private static int compareQualityOrder(List list, SecondFilterString str1, SecondFilterString str2) {
        int index1 = list.indexOf(str1.getLabel());
        int index2 = list.indexOf(str2.getLabel());

        return index1 - index2;
    }

    /**
     * Unlike clearSelection, this also notifies the listener through reset. The grids are not
     * rebuilt here.
     */
    private void resetSelection() {
        selectedQuality = null;
        selectedPrice = null;
        selectedLabels.clear();
        if (listener != null) {
            listener.reset();
        }
    }

    /**
     * A chosen quality keeps the single-item grid set by onQualityClick, so the rebuild is
     * skipped.
     */
    private void refreshQualities() {
        if (productCount == null || selectedQuality != null) {
            return;
        }

        List<String> displayOrder = productCount.getQuanlityList();
        List<SecondFilterString> items = new ArrayList<>();

        HashMap<String, Integer> nums = productCount.getQuanlity();

        if (nums != null && !nums.isEmpty()) {
            Set<String> keys = nums.keySet();

            // Only keys with a positive count become items, and all start unchecked. A HashMap
            // gives no fixed order, so the sort below supplies it.
            for (String key : keys) {
                Integer value = nums.get(key);

                if (value != null && value > 0) {
                    items.add(new SecondFilterString(key, false));
                }
            }
        }

        // Without a display-order list, the items stay in map iteration order.
        if (displayOrder != null && !displayOrder.isEmpty() && !items.isEmpty()) {
            Collections.sort(items,
                    (a, b) -> compareQualityOrder(displayOrder, a, b));
        }

        qualityAdapter.setNewData(items);
    }

    /**
     * Mirrors refreshQualities, using the price-range map and its order list.
     */
    private void refreshPrices() {
        if (productCount == null || selectedPrice != null) {
            return;
        }

        List<String> displayOrder = productCount.getPriceRangeList();
        List<SecondFilterString> items = new ArrayList<>();

        HashMap<String, Integer> nums = productCount.getPriceRange();
        if (nums != null && !nums.isEmpty()) {
            Set<String> keys = nums.keySet();

            for (String key : keys) {
                Integer value = nums.get(key);

                if (value != null && value > 0) {
                    items.add(new SecondFilterString(key, false));
                }
            }
        }

        if (displayOrder != null && !displayOrder.isEmpty() && !items.isEmpty()) {
            Collections.sort(items,
                    (a, b) -> comparePriceOrder(displayOrder, a, b));
        }

        priceAdapter.setNewData(items);
    }

    /**
     * Labels are rebuilt even when choices are held. Each item's check flag comes from
     * selectedLabels, so earlier choices stay marked.
     */
    private void refreshLabels() {
        if (productCount == null) {
            return;
        }

        List<SecondFilterString> items = new ArrayList<>();
        List<String> displayOrder = productCount.getLabelList();
        HashMap<String, Integer> nums = productCount.getLabels();
        if (nums != null && !nums.isEmpty()) {
            Set<String> keys = nums.keySet();

            for (String key : keys) {
                Integer value = nums.get(key);

                if (value != null && value > 0) {
                    items.add(new SecondFilterString(key, selectedLabels.contains(key)));
                }
            }
        }

        if (displayOrder != null && !displayOrder.isEmpty() && !items.isEmpty()) {
            Collections.sort(items, (a, b) -> compareLabelOrder(displayOrder, a, b));
        }

        labelAdapter.setNewData(items);
    }

    /**
     * Gives every grid cell 8 dp of space above and 2 dp on each side.
     */
    private static class SpacingItemDecoration extends RecyclerView.ItemDecoration {
        private Context context;

        SpacingItemDecoration(Context context) {
            this.context = context;
        }
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                   @NonNull RecyclerView.State state) {
            outRect.top = ScreenUtils.dp2px(context, 8);
            outRect.left = ScreenUtils.dp2px(context, 2);
            outRect.right = ScreenUtils.dp2px(context, 2);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_second_filter;
    }

    protected void initData() {
    }

    @Override
    protected void initViews() {
        // The binding names don't follow the order of use: recyclerView3 holds qualities in 3 columns,
        // recyclerView2 prices in 2, recyclerView labels in 3.
        RecyclerView rvFirst = binding.recyclerView3;
        rvFirst.addItemDecoration(new SpacingItemDecoration(context));
        rvFirst.setLayoutManager(new GridLayoutManager(context, 3));
        rvFirst.setNestedScrollingEnabled(false);
        qualityAdapter = new BaseRecyclerAdapter<>(context, null, R.layout.item_dialog_second_filter, BR.secondFilterLabel);
        qualityAdapter.setOnItemClickListener(this::onQualityClick);
        rvFirst.setAdapter(qualityAdapter);

        RecyclerView rvSecond = binding.recyclerView2;
        rvSecond.addItemDecoration(new SpacingItemDecoration(context));
        rvSecond.setLayoutManager(new GridLayoutManager(context, 2));
        rvSecond.setNestedScrollingEnabled(false);
        priceAdapter = new BaseRecyclerAdapter<>(context, null, R.layout.item_dialog_second_filter, BR.secondFilterLabel);
        priceAdapter.setOnItemClickListener(this::onPriceClick);
        rvSecond.setAdapter(priceAdapter);

        RecyclerView rvThird = binding.recyclerView;
        rvThird.addItemDecoration(new SpacingItemDecoration(context));
        rvThird.setLayoutManager(new GridLayoutManager(context, 3));
        rvThird.setNestedScrollingEnabled(false);
        labelAdapter = new BaseRecyclerAdapter<>(context, null, R.layout.item_dialog_second_filter, BR.secondFilterLabel);
        labelAdapter.setOnItemClickListener(this::onLabelClick);
        rvThird.setAdapter(labelAdapter);

        // The content layout consumes its clicks with doNothing; only a tap on the frame layout
        // dismisses the dialog.
        ViewBindingAdapters.setClickListener(binding.constraintLayout, SecondFilterDialog::doNothing);
        ViewBindingAdapters.setClickListener(binding.frameLayout, this::dismiss);

        // rTextView resets the selections and notifies the listener, while rTextView2 only closes
        // the dialog.
        ViewBindingAdapters.setClickListener(binding.rTextView, this::resetSelection);
        ViewBindingAdapters.setClickListener(binding.rTextView2, this::dismiss);
    }

    /**
     * Clears the selections without notifying the listener or rebuilding any grid. The next
     * showProductCount rebuilds all three grids from scratch.
     */
    public void clearSelection() {
        this.selectedQuality = null;
        this.selectedPrice = null;
        this.selectedLabels.clear();
    }

    public void setFilterListener(FilterListener listener) {
        this.listener = listener;
    }

    /**
     * Quality and price grids are refilled only where no choice is held, while labels are always
     * refilled. The count is also handed to the data binding.
     */
    public void showProductCount(SecondProductCount productCount) {
        binding.setSecondProductCount(productCount);
        this.productCount = productCount;

        refreshQualities();
        refreshPrices();
        refreshLabels();
    }

    /**
     * Each callback fires on a click; null means that group has no selection.
     */
    public interface FilterListener {
        void onQualitySelected(String quality);

        void onLabelsSelected(List<String> labels);

        void onPriceSelected(String price);

        void reset();
    }

    private static void doNothing() {
    }
}
