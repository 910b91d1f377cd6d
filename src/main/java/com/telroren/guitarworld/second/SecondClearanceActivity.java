package com.telroren.guitarworld.second;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telroren.adapters.BaseRecyclerAdapter;
import com.telroren.base.BaseViewModelActivity;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.SecondClearanceBinding;
import com.telroren.guitarworld.second.model.SecondIndexViewModel;
import com.telroren.models.SecondProduct;
import com.telroren.models.SecondProductResponse;

/**
 * The clearance list opened from the trade index. It shows the same clearance products as the
 * index banner; a tap opens the product like the banner does.
 */
public class SecondClearanceActivity extends BaseViewModelActivity<SecondIndexViewModel, SecondClearanceBinding> {
    private final ObservableField<String> title = new ObservableField<>("清仓特卖");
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
        binding.refreshLayout.finishRefresh(false);
    }

    @Override
    protected void initViews() {
        binding.setTitle(title);
        adapter = new BaseRecyclerAdapter<>(context, null, R.layout.item_second_clearance, BR.product);
        adapter.setOnItemClickListener(this::onProductClick);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshListener(layout -> viewModel.loadClearanceProducts());
        binding.refreshLayout.setEnableLoadMore(false);
    }

    @Override
    protected void initData() {
        viewModel.observeClearanceProducts(this, this::onProductsLoaded);
        viewModel.loadClearanceProducts();
    }

    private void onProductsLoaded(SecondProductResponse response) {
        binding.refreshLayout.finishRefresh(true);
        if (response != null) {
            adapter.setNewData(response.getList());
        }
    }

    private void onProductClick(BaseViewHolder holder, int position, SecondProduct product) {
        openActivityWithExtras(SecondDetailsActivity.class, SecondDetailsActivity.createArguments(product.productId));
    }
}
