/*
 * Lists the orders from loadMyOrders in a paged, pull-to-refresh list, and each row can be put on
 * sale, deleted or edited. initData registers three observers on the shared
 * FreeTradeOrderViewModel before it asks for page 1, so the first response already has a handler.
 * Loaded pages arrive in onOrderListLoaded, which stores the page index the server reports.
 * Pull-to-refresh, a finished removal and a return from an opened screen all reload from page 1. A
 * successful put-on-sale instead drops only the matching row from the adapter.
 */
package com.telroren.guitarworld.second.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telroren.adapters.BaseRecyclerAdapter;
import com.telroren.base.VmFragment;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.FragmentRecyclerViewBinding;
import com.telroren.guitarworld.second.SecondDetailsActivity;
import com.telroren.guitarworld.second.SecondTransactionActivity;
import com.telroren.guitarworld.second.widgets.FreeTradeOrderViewModel;
import com.telroren.guitarworld.second.widgets.QuantityDialog;
import com.telroren.models.BaseListResponse;
import com.telroren.models.BaseResponse;
import com.telroren.models.SecondMyOrderManager;
import com.telroren.utils.AppUtils;
import com.telroren.widgets.dialogs.CustomDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class NotListedOrderFragment extends VmFragment<FreeTradeOrderViewModel, FragmentRecyclerViewBinding> {

    /**
     * Every activity opened for a result passes this value, but onActivityResult matches the
     * literal 101, so the two must be changed together.
     */
    private final int requestCode = 101;

    /**
     * 我的订单 未上架
     */
    private BaseRecyclerAdapter<SecondMyOrderManager> adapter;

    /**
     * Holds the page index the server last reported, not the last page requested, and starts at 1
     * before any response arrives.
     */
    private int currentPage = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recycler_view;
    }

    @Override
    protected FreeTradeOrderViewModel createViewModel() {
        return getViewModel(FreeTradeOrderViewModel.class);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The list is reloaded for any result code, including a cancelled screen, as long as the
        // request code is 101. Because it reloads from page 1, paging restarts.
        switch (requestCode) {
            case 101:
                viewModel.loadMyOrders(1, 0);
                break;
        }
    }

    @Override
    protected void initData() {
        // The observers are set up before the first load is requested, so the page-1 response
        // below is always handled.
        viewModel.observeRemoveOrderResult(this, this::onOperationSuccess);
        viewModel.observeStockUpdate(this, this::onPutOnSaleSuccess);
        viewModel.observeMyOrders(this, this::onOrderListLoaded);
        viewModel.loadMyOrders(currentPage, 0);
    }

    @Override
    protected void initView() {
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);

        // 列表初始化，236 为数据绑定变量 id
        (adapter = new BaseRecyclerAdapter<SecondMyOrderManager>(context, null, R.layout.item_free_trade_not_listed, BR.orderManager) {
            @Override
            public void convert(BaseViewHolder holder, int position, SecondMyOrderManager item, @Nullable Object payload) {
                super.convert(holder, position, item, payload);

                // Listeners are set again on every bind, so a recycled holder's buttons act on the
                // item now shown, not the one it showed before.
                ViewBindingAdapters.setClickListener(holder.getView(R.id.trade_not_listed_onSale), () -> onPutOnSaleClick(item));
                ViewBindingAdapters.setClickListener(holder.getView(R.id.trade_not_listed_delete), () -> onDeleteClick(item));
                ViewBindingAdapters.setClickListener(holder.getView(R.id.trade_not_listed_edit), () -> onEditClick(item));
            }

            /**
             * 上架
             */
            private void onPutOnSaleClick(SecondMyOrderManager item) {
                // An item whose quality is 1 opens a QuantityDialog seeded with its current stock,
                // and the chosen count goes to onSaleWithStock. Any other quality gets a plain
                // confirm dialog, which sends null for the stock.
                if (item.quality == 1) {
                    QuantityDialog dialog = new QuantityDialog(NotListedOrderFragment.this.context);
                    dialog.setStock(item.stock);
                    dialog.setOnConfirmListener(stock -> onSaleWithStock(item, stock));
                    dialog.show();
                } else {
                    new CustomDialog.CustomDialogBuilder(NotListedOrderFragment.this.context).setMessage("确认上架该宝贝吗？").setCancelText("取消").setConfirmText("确认", v -> onSaleConfirmed(item, v)).create().show();
                }
            }

            /**
             * 上架确认
             */
            private void onSaleConfirmed(SecondMyOrderManager item, View v) {
                // 上架 复制
                if (item.action.onSaleCopy) {
                    // The onSaleCopy flag decides which request is sent: updateSoldStock when it
                    // is set, updateStock otherwise. In both cases null is passed because no count
                    // was chosen.
                    viewModel.updateSoldStock(item.productId, null);
                }
                else {
                    viewModel.updateStock(item.productId, null);
                }
            }

            /**
             * 上架确认
             */
            private void onSaleWithStock(SecondMyOrderManager item, int stock) {
                // 上架 复制
                if (item.action.onSaleCopy) {
                    // The branch is the same as in onSaleConfirmed, but it carries the count
                    // picked in the QuantityDialog.
                    viewModel.updateSoldStock(item.productId, stock);
                }
                else {
                    viewModel.updateStock(item.productId, stock);
                }
            }

            /**
             * 删除按钮点击
             */
            private void onDeleteClick(SecondMyOrderManager item) {
                new CustomDialog.CustomDialogBuilder(NotListedOrderFragment.this.context).setMessage("确定要删除订单？").setCancelText("取消").setConfirmText("删除", v -> onDeleteConfirmed(item, v)).create().show();
            }

            /**
             * 删除确认
             */
            private void onDeleteConfirmed(SecondMyOrderManager item, View v) {
                // The removal result observed in initData reloads page 1 through
                // onOperationSuccess, rather than removing the row locally.
                viewModel.removeOrder(item.productId);
            }

            /**
             * 编辑
             */
            private void onEditClick(SecondMyOrderManager item) {
                // 是否是发布
                boolean isPublish = item.orderStatus == 13 || item.orderStatus == 14;

                // The three flags added here travel with the edit arguments. For example, an item
                // with orderStatus 14 gets Publish=true and one with status 5 gets false, while
                // CopyProduct and FastOnSale are copied from the item's action flags.
                Bundle arguments = SecondTransactionActivity.createEditArgs(item.productId, false);
                arguments.putBoolean("Publish", isPublish);
                arguments.putBoolean("CopyProduct", item.action.copy);
                arguments.putBoolean("FastOnSale", item.action.fastOnSale);

                // The edit screen is opened with request code 101, so returning from it reloads
                // the list from page 1.
                openActivityForResultWithBundle(SecondTransactionActivity.class, arguments, requestCode);
            }
        }).setOnItemClickListener(this::onItemClick);

        // 列表绑定
        binding.recycleView.setLayoutManager(new LinearLayoutManager(context));
        binding.recycleView.setAdapter(adapter);
        // A change duration of 0 makes a rebound row update at once, with no change animation.
        if (binding.recycleView.getItemAnimator() != null) {
            binding.recycleView.getItemAnimator().setChangeDuration(0);
        }
    }

    /**
     * 网络请求失败
     */
    @Override
    protected void onError(Throwable e) {
        // Both indicators are finished with failure because the failed request may have come from
        // either a refresh or a load-more.
        binding.refreshLayout.finishRefresh(false);
        binding.refreshLayout.finishLoadMore(false);
    }

    /**
     * 操作
     */
    private void onOperationSuccess(BaseResponse response) {
        viewModel.loadMyOrders(1, 0);
    }

    private void onPutOnSaleSuccess(SecondMyOrderManager data){
        // A null result shows no toast and leaves the list unchanged.
        if (data != null){
            ToastUtils.showShort("上架成功");
            for (SecondMyOrderManager item : adapter.getData()) {
                // Product ids are compared with ==. Only the first matching row is removed, and
                // the loop stops at once so it does not keep iterating a list it has just
                // modified.
                if (item.productId == data.productId){
                    adapter.removeItem(item);
                    break;
                }
            }
        }
    }

    /**
     * 列表
     */
    private void onOrderListLoaded(BaseListResponse<SecondMyOrderManager> response) {
        // A null response is ignored, which leaves both the list and the refresh indicators as
        // they were.
        if (response == null) {
            return;
        }

        AppUtils.updateRefreshState(binding.refreshLayout, response.pagebar);
        // Taking the page from the server lets load-more continue from the page that actually
        // arrived.
        currentPage = response.pagebar.currentPageIndex;
        // The empty view is decided only on page 1. For example, page 1 with no rows shows it, and
        // an empty page 3 leaves the earlier setting in place.
        if (currentPage == 1) {
            adapter.setUseEmpty(response.list.isEmpty());
        }
        adapter.setPageData(response.getList(), currentPage);
    }

    /**
     * 刷新
     */
    private void onRefresh(RefreshLayout refresh) {
        viewModel.loadMyOrders(1, 0);
    }

    /**
     * 加载更多
     */
    private void onLoadMore(RefreshLayout refresh) {
        // The next page is requested from the server's last index. For example, if currentPage is
        // 2, page 3 is requested.
        int page = currentPage + 1;
        viewModel.loadMyOrders(page, 0);
    }

    /**
     * 列表行单击
     */
    private void onItemClick(BaseViewHolder holder, int position, SecondMyOrderManager item) {
        int orderStatus = item.orderStatus;
        // For status 13 or 14 only a toast is shown. Every other status opens the details screen
        // for a result, which reloads the list on return.
        if (orderStatus == 13 || orderStatus == 14){
            ToastUtils.showShort("宝贝发布后才能查看哦");
        }else {
            openActivityForResultWithBundle(SecondDetailsActivity.class, SecondDetailsActivity.createArguments(item.productId), requestCode);
        }
    }
}
