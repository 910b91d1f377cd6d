/*
 * Shows received likes and favourites as a paged list with pull-to-refresh and load-more, and
 * calls clearUnread(1) when opened. Every loadInteracts call here passes 1 as its first argument
 * and the page number as its second. onListLoaded keeps the server's page index for the next load
 * and decides on the empty view from page 1 only. Item taps are handed to the
 * MessageInteractRouter singleton.
 */
package com.telroren.guitarworld.message;

import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telroren.adapters.BaseRecyclerAdapter;
import com.telroren.base.BaseViewModelActivity;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.RecyclerViewActivityBinding;
import com.telroren.guitarworld.message.util.MessageInteractRouter;
import com.telroren.guitarworld.message.vm.MessageViewModel;
import com.telroren.models.BaseListResponse;
import com.telroren.models.MessageInteract;
import com.telroren.utils.AppUtils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 收到的赞和收藏
 */
public class MessageZanFavorActivity extends BaseViewModelActivity<MessageViewModel, RecyclerViewActivityBinding> {

    private BaseRecyclerAdapter<MessageInteract> adapter;
    private int currentPage = 1;


    private void onListLoaded(BaseListResponse<MessageInteract> response) {
        // Unlike the system notification list, a response whose list is null is still applied, and
        // it shows the empty view when it is page 1.
        if (response != null) {

            AppUtils.updateRefreshState(binding.refreshLayout, response.pagebar);

            // onLoadMore requests one past this index; for example, after page 2 arrives it asks
            // for page 3.
            currentPage = response.pagebar.currentPageIndex;

            if (currentPage == 1) {
                // Decided only on page 1, so an empty later page keeps the items already shown.
                adapter.setUseEmpty(response.list == null || response.list.isEmpty());
            }

            adapter.setPageData(response.getList(), currentPage);
        } else {
            // A null response ends both indicators as failed so neither keeps spinning.
            binding.refreshLayout.finishRefresh(false);
            binding.refreshLayout.finishLoadMore(false);
        }
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // The first argument is fixed at 1 for every load on this screen; only the page number
        // changes.
        viewModel.loadInteracts(1, 1);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        viewModel.loadInteracts(1, currentPage + 1);
    }

    private void onItemClick(BaseViewHolder viewHolder, int position, MessageInteract entity) {
        // What opens for an item is decided entirely by MessageInteractRouter.
        MessageInteractRouter.getInstance().onInteractClick(context, entity);
    }

    /**
     * Errors are not shown here; the indicators are finished only in onListLoaded.
     */
    @Override
    protected void showViewModelError(Throwable throwable) {

    }

    @Override
    protected MessageViewModel createViewModel() {
        return createViewModel(MessageViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recycler_view;
    }

    @Override
    protected void initViews() {
        viewModel.observeInteracts(this, this::onListLoaded);

        currentPage = 1;
        viewModel.loadInteracts(1, 1);
        // Called once on open with 1, after the first page has been requested.
        viewModel.clearUnread(1);
    }

    @Override
    protected void initData() {
        binding.titleLayout.setTitle_text("收到的赞和收藏");

        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        adapter = new BaseRecyclerAdapter<>(context, null, R.layout.item_message_zan_favor, 214);
        adapter.setOnItemClickListener(this::onItemClick);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);

        TextView emptyView = (TextView) LayoutInflater.from(context).inflate(R.layout.default_empty_layout, binding.recyclerView, false);
        emptyView.setText("暂未收到赞和收藏");
        emptyView.setTextColor(ContextCompat.getColor(context, R.color.color_99));
        adapter.setEmptyView(emptyView);

        // Kept hidden until page 1 answers, so the empty text does not flash during the first
        // load.
        adapter.setUseEmpty(false);
    }
}
