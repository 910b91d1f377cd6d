/*
 * Shows a paged, read-only list of the maker's items with status 3 or 4, using the same view model
 * and layout as the manage list. initView sets up refresh, load-more and an adapter driven purely
 * by data binding. initData subscribes to list results and operation results. Loads happen in
 * onLazyLoad, onRefresh and onLoadMore, and after every operation result. showReviews keeps the
 * server's current page in pageIndex so that load-more asks for the next one.
 */
package com.telroren.guitarworld.maker.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.telroren.adapters.BaseRecyclerAdapter;
import com.telroren.base.LazyFragment;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.PuMakerGuitarManageBinding2;
import com.telroren.guitarworld.maker.model.PuMakerGuitarManageViewModel;
import com.telroren.models.BaseListResponse;
import com.telroren.models.BaseResponse;
import com.telroren.models.PuMakerGuitar;
import com.telroren.utils.AppUtils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class GuitarReviewFragment extends LazyFragment<PuMakerGuitarManageViewModel, PuMakerGuitarManageBinding2> {
    //数据源
    private BaseRecyclerAdapter<PuMakerGuitar> adapter;

    //当前页码
    private int pageIndex = 1;

    //数据状态码
    private final int[] statusCodes = new int[]{3, 4};


    @Override
    protected PuMakerGuitarManageViewModel createViewModel() {
        return getViewModel(PuMakerGuitarManageViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pu_maker_guitar_manage;
    }

    @Override
    protected void initData() {
        viewModel.observeOperationResult(this, this::onUpdateSuccess);
        //列表数据观察
        viewModel.observeGuitarList(this, this::showReviews);
    }

    @Override
    protected void initView() {
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        // Rows are bound only through the puMakerGuitar binding variable, and no click handling is
        // attached.
        adapter = new BaseRecyclerAdapter<PuMakerGuitar>(context, null, R.layout.item_pu_maker_guitar_mange_review, BR.puMakerGuitar);
        binding.fragMsgList.setLayoutManager(new LinearLayoutManager(context));
        binding.fragMsgList.setAdapter(adapter);
    }

    @Override
    public void onLazyLoad() {
        //加载初始状态的数据
        pageIndex = 1;
        // Both status codes go out in one request, so page 1 is fetched for statuses 3 and 4
        // together.
        viewModel.loadGuitarsByState(statusCodes, 1);
    }

    @Override
    public void onVisible(boolean isFirstVisible) {

    }

    @Override
    public void onInvisible(boolean isFirstInvisible) {

    }

    @Override
    protected void onError(Throwable e) {
        // Both indicators are finished as failed because the error may come from either a refresh
        // or a load-more.
        binding.refreshLayout.finishRefresh(false);
        binding.refreshLayout.finishLoadMore(false);
    }

    /**
     * 操作成功
     */
    private void onUpdateSuccess(BaseResponse data) {
        //重新加载数据
        viewModel.loadGuitarsByState(statusCodes, 1);
    }

    /**
     * 显示状态为 3、4 的曲谱
     */
    private void showReviews(BaseListResponse data) {
        if (data != null) {
            AppUtils.updateRefreshState(binding.refreshLayout, data.pagebar);
            pageIndex = data.pagebar.currentPageIndex;
            if (pageIndex == 1) {
                // On page 1, load-more is enabled only when the list is not empty.
                adapter.setEnableLoadMore(!data.list.isEmpty());
            }
            // For example, an empty page 1 turns load-more off, while pages 2 and later leave
            // whatever state page 1 set.
            adapter.setPageData(data.getList(), pageIndex);
        }
    }

    /**
     * 下拉刷新
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        viewModel.loadGuitarsByState(statusCodes, 1);
    }

    /**
     * 加载更多
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        // Asks for the page after the last one the server reported.
        viewModel.loadGuitarsByState(statusCodes, pageIndex + 1);
    }
}
