/*
 * Inflates its bar with data binding and exposes public observable fields that the layout reads
 * for labels, arrow direction and highlight state. A tap either cycles the sort order or opens one
 * of three drop-down popups, built new on each tap. Each popup reports its choice through a
 * callback that stores it here, sets the matching selected flag and calls notifyChanged. Arrow
 * flags turn up while a popup is open and back down when it is dismissed.
 */
package com.telroren.guitarworld.second.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.ViewSecondSearchFilterBinding;
import com.telroren.models.SecondProductCount;

import java.util.ArrayList;
import java.util.List;

/**
 * The filter bar of the second-hand search: sort order, quality, brand and model, and the price
 * and option filter. Every change hands the sort order, qualities, prices and options to the
 * listener, in the order of SecondSearchViewModel.searchProducts; the search takes no brand, model
 * or delivery place (0 is none).
 */
public class ViewSecondSearchFilter extends LinearLayout {
    /**
     * 排序：0默认，1最新，2价格升序，3价格降序
     */
    private static final String[] ORDER_NAMES = {"综合排序", "最新发布", "价格从低到高", "价格从高到低"};
    /**
     * These only label which control changed; notifyChanged takes one but sends the same full
     * state whatever it is.
     */
    public static final int TYPE_ORDER = 0;
    public static final int TYPE_QUALITY = 1;
    public static final int TYPE_BRAND = 2;
    public static final int TYPE_FILTER = 3;

    /**
     * Public so the layout, given this view through setSearchFilter, updates when they change.
     */
    public final ObservableField<String> orderName = new ObservableField<>(ORDER_NAMES[0]);
    public final ObservableBoolean orderArrowDown = new ObservableBoolean(true);
    public final ObservableField<String> qualityName = new ObservableField<>("成色");
    public final ObservableBoolean qualityArrowDown = new ObservableBoolean(true);
    /**
     * Each selected flag is true while that filter has any choice.
     */
    public final ObservableBoolean qualitySelected = new ObservableBoolean();
    public final ObservableField<String> districtName = new ObservableField<>("品牌");
    public final ObservableBoolean districtArrowDown = new ObservableBoolean(true);
    public final ObservableBoolean districtSelected = new ObservableBoolean();
    public final ObservableBoolean filterArrowDown = new ObservableBoolean(true);
    public final ObservableBoolean filterSelected = new ObservableBoolean();

    private final ViewSecondSearchFilterBinding binding;
    private List<Integer> qualityIds = new ArrayList<>();
    /**
     * Index into ORDER_NAMES and the sortType sent, always 0 to 3.
     */
    private int order;
    /**
     * Brand and model ids as strings, replaced on each pick; notifyChanged does not send them.
     */
    private List<String> brands = new ArrayList<>();
    private List<String> models = new ArrayList<>();
    /**
     * Whatever the filter popup hands back, possibly null, is stored and sent as is.
     */
    private List<String> prices = new ArrayList<>();
    private List<String> options = new ArrayList<>();
    /**
     * Passed to the filter popup each time it opens; null until setProductCount is called.
     */
    private SecondProductCount productCount;
    private SecondFilterListener secondFilterListener;

    public interface SecondFilterListener {
        void onFilterChanged(int sortType, List<Integer> qualities, int itemLocationId, List<String> priceSections, List<String> filterCodes);
    }

    public ViewSecondSearchFilter(Context context) {
        this(context, null);
    }

    public ViewSecondSearchFilter(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot is true, so the layout's root becomes a child of this LinearLayout.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_second_search_filter, this, true);
        binding.setSearchFilter(this);
        // binding.secondSearchFilter cycles the order; the District view opens the quality popup,
        // OrderType the brand popup and QualityType the filter popup.
        ViewBindingAdapters.setClickListener(binding.secondSearchFilter, this::nextOrder);
        ViewBindingAdapters.setClickListener(binding.secondSearchFilterDistrict, this::showQualityPopup);
        ViewBindingAdapters.setClickListener(binding.secondSearchFilterOrderType, this::showBrandPopup);
        ViewBindingAdapters.setClickListener(binding.secondSearchFilterQualityType, this::showFilterPopup);
    }

    public void setSecondFilterListener(SecondFilterListener secondFilterListener) {
        this.secondFilterListener = secondFilterListener;
    }

    public void setQualityIds(List<Integer> qualityIds) {
        // Keeps the given list itself, null as an empty list; it only sets the flag and does not
        // notify, so presetting qualities starts no search.
        this.qualityIds = qualityIds == null ? new ArrayList<>() : qualityIds;
        qualitySelected.set(!this.qualityIds.isEmpty());
    }

    public void setProductCount(SecondProductCount productCount) {
        this.productCount = productCount;
    }

    /**
     * Each tap moves to the next sort order, after the last one back to the first.
     */
    private void nextOrder() {
        // E.g. order 3 gives (3 + 1) % 4 = 0, back to 综合排序.
        order = (order + 1) % ORDER_NAMES.length;
        orderName.set(ORDER_NAMES[order]);
        notifyChanged(TYPE_ORDER);
    }

    private void showQualityPopup() {
        // The popup gets the current ids so it can show them as chosen.
        QualityFilterPopup popup = new QualityFilterPopup(getContext(), qualityIds);
        popup.setOnQualitySelectListener(qualities -> {
            setQualityIds(qualities);
            notifyChanged(TYPE_QUALITY);
        });
        popup.setOnDismissListener(() -> qualityArrowDown.set(true));
        // Turned before showing; the dismiss listener turns it back however the popup closes.
        qualityArrowDown.set(false);
        popup.showAsDropDown(this);
    }

    private void showBrandPopup() {
        BrandModelFilterPopup popup = new BrandModelFilterPopup(getContext());
        // Integer brand ids and Long model ids both become strings; the flag is set if either list
        // has an entry.
        popup.setSelectListener((brandIds, modelIds) -> {
            brands = new ArrayList<>();
            for (Integer id : brandIds) {
                brands.add(String.valueOf(id));
            }
            models = new ArrayList<>();
            for (Long id : modelIds) {
                models.add(String.valueOf(id));
            }
            districtSelected.set(!brands.isEmpty() || !models.isEmpty());
            notifyChanged(TYPE_BRAND);
        });
        popup.setOnDismissListener(() -> districtArrowDown.set(true));
        districtArrowDown.set(false);
        // Brands are loaded again each time the popup opens.
        popup.loadBrands();
        popup.showAsDropDown(this);
    }

    private void showFilterPopup() {
        SearchFilterPopup popup = new SearchFilterPopup(getContext());
        popup.bindProductCount(productCount);
        popup.setSelectListener((selectedPrices, selectedOptions) -> {
            prices = selectedPrices;
            options = selectedOptions;
            // && binds tighter than ||, so the flag is true when either list is non-null and
            // non-empty.
            filterSelected.set(prices != null && !prices.isEmpty() || options != null && !options.isEmpty());
            notifyChanged(TYPE_FILTER);
        });
        popup.setOnDismissListener(() -> filterArrowDown.set(true));
        filterArrowDown.set(false);
        popup.showAsDropDown(this);
    }

    private void notifyChanged(int type) {
        if (secondFilterListener != null) {
            // 0 fills itemLocationId; the type argument is not used.
            secondFilterListener.onFilterChanged(order, qualityIds, 0, prices, options);
        }
    }
}
