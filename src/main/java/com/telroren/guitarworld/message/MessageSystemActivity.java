/*
 * Shows system notifications as a paged list with pull-to-refresh and load-more, and calls
 * clearUnread(0) when the screen opens. Pages arrive in onListLoaded, which keeps the server's
 * page index for onLoadMore and decides on the empty view only from page 1. Tapping a notification
 * that carries a route page hands it to AppUtils.tryStartRoute. When that call returns false, a
 * dialog asks the user to update and can open the app's store listing.
 */
package com.telroren.guitarworld.message;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telroren.adapters.BaseRecyclerAdapter;
import com.telroren.base.BaseViewModelActivity;
import com.telroren.commonmodule.utils.StringUtils;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.RecyclerDefaultBinding;
import com.telroren.guitarworld.message.vm.MessageViewModel;
import com.telroren.models.BaseListResponse;
import com.telroren.models.MessageModel;
import com.telroren.models.RouteDtoModel;
import com.telroren.utils.AppUtils;
import com.telroren.widgets.dialogs.CustomDialog;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 系统通知
 */
public class MessageSystemActivity extends BaseViewModelActivity<MessageViewModel, RecyclerDefaultBinding> {

    private BaseRecyclerAdapter<MessageModel> adapter;
    private int currentPage = 1;

    @Override
    protected boolean isLightStatusBar() {
        return false;
    }

    private void onListLoaded(BaseListResponse<MessageModel> response) {
        // A response is used only when both it and its list are present; anything else falls to
        // the failure branch below.
        if (response != null && response.list != null) {
            AppUtils.updateRefreshState(binding.smartRefreshLayout, response.pagebar);

            // Kept for onLoadMore, which requests currentPage + 1; for example, after page 4
            // arrives the next pull asks for 5.
            currentPage = response.pagebar.currentPageIndex;

            // The empty view is chosen only on page 1, so an empty later page leaves the items
            // already shown instead of switching to the empty view.
            if (currentPage == 1) {
                adapter.setUseEmpty(response.list.isEmpty());
            }

            adapter.setPageData(response.list, currentPage);
        } else {
            // A failed load (null) or an answer without a list ends both indicators as failed.
            binding.smartRefreshLayout.finishRefresh(false);
            binding.smartRefreshLayout.finishLoadMore(false);
        }
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        viewModel.loadSystemMessages(1);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        viewModel.loadSystemMessages(currentPage+1);
    }

    private void openMarket(View v) {
        try {
            // The market: scheme is opened by whatever store app handles it on the device.
            Uri marketUri = Uri.parse("market://details?id=com.telroren.guitarworld");
            Intent intent = new Intent(Intent.ACTION_VIEW, marketUri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }catch(Exception e){
            ToastUtils.showLong("您的手机没有安装应用市场");
        }
    }

    private void onItemClick(BaseViewHolder viewHolder, int position, MessageModel entity) {
        RouteDtoModel routeDto = entity.routeDto;
        // Notifications without a route or with an empty route page do nothing when tapped.
        if (routeDto != null && !StringUtils.isEmpty(routeDto.page)) {
            // A false result means the route could not be started, and only then is the update
            // dialog built and shown.
            if (!AppUtils.tryStartRoute(context, entity.routeDto.page, entity.routeDto.id)) {
                new CustomDialog.CustomDialogBuilder(context)
                        .setTitle("版本更新")
                        .setMessage("更新至最新版，才能使用此功能哦")
                        .setCancelText("暂不更新")
                        .setConfirmText("立即更新", this::openMarket)
                        .create()
                        .show();
            }
        }
    }

    /**
     * Nothing is shown on error here; this screen finishes its indicators only in onListLoaded.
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
        return R.layout.activity_recycler_default;
    }

    @Override
    protected void initViews() {
        // The observer is registered before the first load so the page-1 answer reaches
        // onListLoaded.
        viewModel.observeSystemMessages(this, this::onListLoaded);

        currentPage = 1;
        viewModel.loadSystemMessages(1);

        // Called once on open with 0; MessageZanFavorActivity makes the same call with 1 for its
        // list.
        viewModel.clearUnread(0);
    }

    @Override
    protected void initData() {
        binding.topTitleLayout.setTitle_text("系统通知");
        binding.smartRefreshLayout.setOnRefreshListener(this::onRefresh);
        binding.smartRefreshLayout.setOnLoadMoreListener(this::onLoadMore);
        adapter = new BaseRecyclerAdapter<>(context, null, R.layout.item_message, 215);
        adapter.setOnItemClickListener(this::onItemClick);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);

        TextView emptyView = (TextView) LayoutInflater.from(context).inflate(R.layout.default_empty_layout, binding.recyclerView, false);
        emptyView.setText("暂无收到的通知");
        emptyView.setTextColor(ContextCompat.getColor(context, R.color.color_99));
        adapter.setEmptyView(emptyView);

        // Kept hidden until page 1 answers, so the empty text does not flash while the first load
        // is still running.
        adapter.setUseEmpty(false);
    }
}
