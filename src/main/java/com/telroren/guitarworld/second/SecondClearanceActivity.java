/*
 * Lists clearance products from SecondIndexViewModel, filtered by sort order and by brand and
 * model ids. Every reload calls loadClearanceProducts with the current order and id lists, whether
 * it comes from pull-down, a sort choice or a brand choice. The answer reaches onProductsLoaded
 * through the observer registered in initData, which ends the refresh and replaces the list. Each
 * arrow flag is set to false while its popup shows and back to true on dismiss.
 */
package com.telroren.guitarworld.second;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telroren.adapters.BaseRecyclerAdapter;
import com.telroren.base.BaseViewModelActivity;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.PopSearchFilterOrderBinding;
import com.telroren.guitarworld.databinding.SecondClearanceBinding;
import com.telroren.guitarworld.second.model.SecondIndexViewModel;
import com.telroren.guitarworld.second.widgets.BrandModelFilterPopup;
import com.telroren.models.SecondProduct;
import com.telroren.models.SecondProductResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * The clearance list opened from the trade index. It shows the same clearance products as the
 * index banner; a tap opens the product like the banner does. 综合排序 picks the order from a popup
 * and 品牌 the brands and models; each choice reloads the list.
 */
public class SecondClearanceActivity extends BaseViewModelActivity<SecondIndexViewModel, SecondClearanceBinding> {
    /**
     * A fixed title bound into the layout.
     */
    private final ObservableField<String> title = new ObservableField<>("清仓特卖");
    /**
     * The arrows point down while their popup is closed.
     */
    private final ObservableBoolean orderClosed = new ObservableBoolean(true);
    /**
     * Follows the same rule as orderClosed, for the brand popup.
     */
    private final ObservableBoolean brandClosed = new ObservableBoolean(true);
    /**
     * 0 综合排序, 1 最新发布, 2 价格最低, 3 价格最高
     */
    private final ObservableInt order = new ObservableInt();
    /**
     * Both lists start empty. Each is replaced by a copy of the popup's choice, so later changes
     * to the popup's lists do not reach them.
     */
    private List<Integer> brandIds = new ArrayList<>();
    private List<Long> modelIds = new ArrayList<>();
    private BaseRecyclerAdapter<SecondProduct> adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_second_clearance;
    }

    @Override
    protected SecondIndexViewModel createViewModel() {
        return createViewModel(SecondIndexViewModel.class);
    }

    @Override
    protected void showViewModelError(Throwable throwable) {
        // Stops the pull indicator as failed, so it does not keep spinning when a load errors.
        binding.secondRefreshView.finishRefresh(false);
    }

    @Override
    protected void initViews() {
        binding.setTitle(title);
        binding.setSelected(orderClosed);
        binding.setChecked(brandClosed);
        ViewBindingAdapters.setClickListener(binding.imageView, this::finish);
        ViewBindingAdapters.setClickListener(binding.secondSearchFilterOrderType, this::showOrderPopup);
        ViewBindingAdapters.setClickListener(binding.secondSearchFilterBrandType, this::showBrandPopup);
        adapter = new BaseRecyclerAdapter<>(context, null, R.layout.item_second_clearance, BR.product);
        adapter.setOnItemClickListener(this::onProductClick);
        binding.secondRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.secondRecyclerView.setAdapter(adapter);
        binding.secondRefreshView.setOnRefreshListener(layout -> loadProducts());
        // The list is a single load with no pages.
        binding.secondRefreshView.setEnableLoadMore(false);
    }

    @Override
    protected void initData() {
        // Every load's result arrives here, including the results of pull-down reloads.
        viewModel.observeClearanceProducts(this, this::onProductsLoaded);
        loadProducts();
    }

    private void loadProducts() {
        viewModel.loadClearanceProducts(order.get(), brandIds, modelIds);
    }

    private void showOrderPopup() {
        // A new popup is built on each tap, with the current order bound into it.
        PopSearchFilterOrderBinding popBinding = PopSearchFilterOrderBinding.inflate(LayoutInflater.from(context), null, false);
        popBinding.setOrderSelection(order);
        // The last argument makes the popup focusable, so it takes touches and a tap outside
        // closes it.
        PopupWindow popup = new PopupWindow(popBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popup.setOutsideTouchable(true);
        // The array position is the order value: default 0, latest 1, price 2, hot 3. Tapping
        // priceRadio sets 2 and reloads.
        android.widget.RadioButton[] radios = {popBinding.defaultRadio, popBinding.latestRadio, popBinding.priceRadio, popBinding.hotRadio};
        for (int i = 0; i < radios.length; i++) {
            // Copied on each pass because the listener must capture an effectively final value,
            // not the loop counter.
            int selection = i;
            radios[i].setOnClickListener(v -> {
                order.set(selection);
                popup.dismiss();
                loadProducts();
            });
        }
        popup.setOnDismissListener(() -> orderClosed.set(true));
        // Flipped just before showing, and set back to true by the dismiss listener however the
        // popup closes.
        orderClosed.set(false);
        popup.showAsDropDown(binding.contentLayout);
    }

    private void showBrandPopup() {
        BrandModelFilterPopup popup = new BrandModelFilterPopup(context);
        // The popup is built fresh on each tap; only the chosen ids are kept here.
        popup.setSelectListener((brands, models) -> {
            brandIds = new ArrayList<>(brands);
            modelIds = new ArrayList<>(models);
            loadProducts();
        });
        popup.setOnDismissListener(() -> brandClosed.set(true));
        brandClosed.set(false);
        popup.showAsDropDown(binding.contentLayout);
    }

    private void onProductsLoaded(SecondProductResponse response) {
        // Ends the refresh even when the response is null, in which case the old list stays.
        binding.secondRefreshView.finishRefresh(true);
        if (response != null) {
            adapter.setNewData(response.getList());
        }
    }

    private void onProductClick(BaseViewHolder holder, int position, SecondProduct product) {
        // Opens the details page by product id alone.
        openActivityWithExtras(SecondDetailsActivity.class, SecondDetailsActivity.createArguments(product.productId));
    }
}
