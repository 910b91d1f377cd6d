/*
 * Shows the user's points history as a paged list with pull to refresh and load more. initData
 * loads page 1 through the shared view model. Each response updates the refresh layout state,
 * records the page it holds and hands its rows to the adapter. Load more then asks for the page
 * after the recorded one.
 */
package com.telroren.guitarworld.IntegralCenter.fragments;

import android.view.View;

import androidx.annotation.NonNull;

import com.telroren.adapters.BaseRecyclerAdapter;
import com.telroren.base.VmFragment;
import com.telroren.guitarworld.IntegralCenter.vm.IntegralCenterViewModel;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.FragmentRecyclerViewBinding;
import com.telroren.models.BaseListResponse;
import com.telroren.models.IntegralDetailModel;
import com.telroren.utils.AppUtils;
import com.telroren.widgets.CustomLinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 积分-积分明细
 */
public class IntegralDetailFragment extends VmFragment<IntegralCenterViewModel, FragmentRecyclerViewBinding> {

    private BaseRecyclerAdapter<IntegralDetailModel> detailAdapter;
    /**
     * Page number of the last response shown; pages start at 1.
     */
    private int currentPageIndex;

    @Override
    protected IntegralCenterViewModel createViewModel() {
        return getViewModel(IntegralCenterViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recycler_view;
    }

    @Override
    protected void onError(Throwable th) {

    }

    @Override
    protected void initData() {
        // 绑定liveData
        viewModel.observeDetails(this, this::showPage);

        // 加载数据
        currentPageIndex = 1;
        viewModel.loadDetails(currentPageIndex);
    }

    @Override
    protected void initView() {
        // 下拉刷新
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);

        // 积分明细列表
        detailAdapter = new BaseRecyclerAdapter<>(context, null, R.layout.item_integral_detail, BR.integralDetail);
        binding.recycleView.setLayoutManager(new CustomLinearLayoutManager(context));
        binding.recycleView.setAdapter(detailAdapter);

        // 添加footer
        View footerView = View.inflate(context, R.layout.footer_integral_detail, null);
        detailAdapter.addFooterView(footerView);
    }

    /**
     * 更新分页数据
     */
    private void showPage(BaseListResponse<IntegralDetailModel> response) {
        // 更新下拉刷新提示
        AppUtils.updateRefreshState(binding.refreshLayout, response.pagebar);

        // Taken from the response rather than counted locally, so a refresh that returns page 1
        // resets it and the next load more asks for page 2.
        currentPageIndex = response.pagebar.currentPageIndex;
        detailAdapter.setPageData(response.list, currentPageIndex);
    }

    /**
     * 刷新列表
     */
    private void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Requests page 1 without touching currentPageIndex; showPage resets the index when the
        // result arrives.
        viewModel.loadDetails(1);
    }

    /**
     * 加载更多
     */
    private void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // With currentPageIndex 3, this requests page 4.
        viewModel.loadDetails(currentPageIndex + 1);
    }
}
