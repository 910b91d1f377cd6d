/*
 * Lets the user pick a product model in two steps: first a brand from a list filtered by the
 * selected tab, then a model from that brand's paged list. Tab changes reload the brands, and each
 * brand list auto-selects its first entry and loads page 1 of its models. Scrolling to the end
 * loads the next page. Tapping a model opens the transaction page. The search and add-brand
 * buttons open other pages. Each of these destinations receives the Estimate flag from the launch
 * intent.
 */
package com.telroren.guitarworld.second;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.telroren.adapters.BaseRecyclerAdapter;
import com.telroren.base.BaseViewModelActivity;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.IntentExtrasUtil;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.SecondBrandChoiceBinding;
import com.telroren.guitarworld.second.model.SecondBrandChoiceViewModel;
import com.telroren.models.BaseListResponse;
import com.telroren.models.SecondBrand;
import com.telroren.models.SecondModel;
import com.telroren.utils.AppUtils;

import java.util.Arrays;
import java.util.List;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 选择品牌产品
 */
public class SecondBrandChoiceActivity extends BaseViewModelActivity<SecondBrandChoiceViewModel, SecondBrandChoiceBinding> {
    private boolean estimate;
    /**
     * pageIndex holds the page number most recently returned by the server, and sortType holds the
     * filter code of the selected tab.
     */
    private int pageIndex = 1, sortType = 0;
    private final List<CharSequence> tabTitles = Arrays.asList("推荐", "原声吉他", "电吉他", "古典吉他", "尤克里里", "贝斯");
    /**
     * Matches tabTitles by position. For example, the fourth tab sends sort type 4 and the last
     * tab sends 3.
     */
    private final List<Integer> sortTypes = Arrays.asList(0, 1, 2, 4, 5, 3);
    private SecondBrand selectedBrand;

    private BaseRecyclerAdapter<SecondBrand> brandAdapter;
    private BaseRecyclerAdapter<SecondModel> modelAdapter;

    private void onBrandsLoaded(List<SecondBrand> list) {
        // Each new brand list makes its first entry the selected brand and loads that brand's
        // first model page.
        selectedBrand = list.get(0);
        brandAdapter.setNewData(list);

        viewModel.loadModelList(1, selectedBrand.getBrandId(), sortType, "");
    }

    private void onModelsLoaded(BaseListResponse<SecondModel> res) {
        if (res == null) {
            return;
        }

        // The page number comes from the response. Page 1 scrolls the list back to the top, so a
        // new brand or tab starts at the first item.
        AppUtils.updateRefreshState(binding.refreshLayout, res.pagebar);
        pageIndex = res.pagebar.currentPageIndex;
        if (pageIndex == 1) {
            binding.listItems.scrollToPosition(0);
        }
        modelAdapter.setPageData(res.list, pageIndex);
    }

    private void openSearch() {
        Intent intent = new Intent(context, SecondBrandSearchActivity.class);
        intent.putExtra("Estimate", estimate);
        startActivity(intent);
    }

    private void onBrandClicked(com.chad.library.adapter.base.BaseViewHolder holder, int position, SecondBrand item) {
        // Tapping the brand that is already selected does nothing. Otherwise the list is redrawn
        // so convert moves the highlight.
        if (selectedBrand.getBrandId() != item.getBrandId()) {
            selectedBrand = item;
            brandAdapter.notifyDataSetChanged();
            viewModel.loadModelList(1, selectedBrand.getBrandId(), sortType, "");
        }
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // Asks for the page after the last one loaded. For example, after page 2 it requests 3.
        int page = pageIndex + 1;
        viewModel.loadModelList(page, selectedBrand.getBrandId(), sortType, "");
    }

    private void onModelClicked(com.chad.library.adapter.base.BaseViewHolder holder, int position, SecondModel item) {
        openActivityWithExtras(SecondTransactionActivity.class, SecondTransactionActivity.createBrowseArgs(item, estimate));
    }

    private void openBrandAdd() {
        Intent intent = new Intent(context, SecondBrandAddActivity.class);
        intent.putExtra("Estimate", estimate);
        startActivity(intent);
    }

    public static void start(Context context, boolean estimate) {
        Intent starter = new Intent(context, SecondBrandChoiceActivity.class);
        starter.putExtra("Estimate", estimate);
        context.startActivity(starter);
    }

    @Override
    protected void showViewModelError(Throwable t) {
        // Any view model error ends a pending load-more as failed.
        binding.refreshLayout.finishLoadMore(false);
    }

    @Override
    protected SecondBrandChoiceViewModel createViewModel() {
        return createViewModel(SecondBrandChoiceViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_second_brand_choice;
    }

    @Override
    protected void initViews() {
        viewModel.observeBrandList(this, this::onBrandsLoaded);
        viewModel.observeModelList(this, this::onModelsLoaded);
        // The first load uses sort type 0, which matches the first tab.
        viewModel.loadBrandList(sortType);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        estimate = IntentExtrasUtil.getBooleanExtra(intent, "Estimate", false);
    }

    @Override
    protected void initData() {
        ViewBindingAdapters.setClickListener(binding.borderContainer, this::openSearch);

        OnTabSelectListener listener = new OnTabSelectListener() {
            @Override
            public void onTabReselect(int position) {

            }

            @Override
            public void onTabSelect(int position) {
                int newSortType = sortTypes.get(position);
                // Reselecting the current filter does not reload.
                if (sortType != newSortType) {
                    sortType = newSortType;
                    viewModel.loadBrandList(sortType);
                }
            }
        };

        binding.tabLayout.setmTitles(tabTitles);
        binding.tabLayout.setOnTabSelectListener(listener);

        brandAdapter = new BaseRecyclerAdapter<SecondBrand>(context, null, R.layout.item_second_brand_choice,
                BR.secondBrand) {
            @Override
            public void convert(com.chad.library.adapter.base.BaseViewHolder holder, int position, SecondBrand item, Object payload) {
                // The highlight flag is worked out at bind time from selectedBrand, which is why a
                // full notifyDataSetChanged refreshes it.
                item.select = selectedBrand != null && selectedBrand.getBrandId() == item.getBrandId();
                super.convert(holder, position, item, payload);
            }
        };
        brandAdapter.setOnItemClickListener(this::onBrandClicked);

        binding.listBrands.setLayoutManager(new LinearLayoutManager(context));
        binding.listBrands.setAdapter(brandAdapter);

        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);

        modelAdapter = new BaseRecyclerAdapter<>(context, null, R.layout.item_second_model_choice,
                BR.secondModel);
        modelAdapter.setOnItemClickListener(this::onModelClicked);

        binding.listItems.setLayoutManager(new LinearLayoutManager(context));
        binding.listItems.setAdapter(modelAdapter);

        // The empty-state text opens the page for adding a model by hand.
        ViewBindingAdapters.setClickListener(binding.emptyText, this::openBrandAdd);
    }
}
