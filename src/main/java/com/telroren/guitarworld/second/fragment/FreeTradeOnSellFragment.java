/*
 * Shows the current user's items that are on sale in a paged, pull-to-refresh list and lets the
 * seller share, take down, edit, reprice or restock each one. Requests go through
 * FreeTradeOrderViewModel, and results come back through the three observers registered in
 * initData. A list page fills the adapter, a price or stock result replaces the matching row, and
 * a take-down result removes that row. Price and stock edits use the same updatePrice call and the
 * same callback, so pendingAction records which one is in flight in order to pick the toast.
 * Editing and opening details start activities for a result, and returning from them reloads the
 * first page.
 */
package com.telroren.guitarworld.second.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telroren.adapters.BaseRecyclerAdapter;
import com.telroren.base.VmFragment;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.AppConfig;
import com.telroren.commonmodule.utils.YangPrefs;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.FragmentRecyclerViewBinding;
import com.telroren.guitarworld.second.SecondDetailsActivity;
import com.telroren.guitarworld.second.SecondTransactionActivity;
import com.telroren.guitarworld.second.widgets.FreeTradeOrderViewModel;
import com.telroren.guitarworld.second.widgets.PriceEditViewModel;
import com.telroren.guitarworld.second.widgets.ProductShareDialog;
import com.telroren.guitarworld.second.widgets.QuantityDialog;
import com.telroren.models.BaseListResponse;
import com.telroren.models.SecondMyOrderManager;
import com.telroren.utils.AppUtils;
import com.telroren.utils.UserSession;
import com.telroren.widgets.dialogs.CustomDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class FreeTradeOnSellFragment extends VmFragment<FreeTradeOrderViewModel, FragmentRecyclerViewBinding> {

    /**
     * Used by both the edit screen and the details screen, so returning from either one triggers
     * the first-page reload in onActivityResult.
     */
    private final int requestCode = 102;

    private BaseRecyclerAdapter<SecondMyOrderManager> orderAdapter;

    /**
     * Set just before a request is sent and reset to 0 in onOrderUpdated after the toast is shown.
     */
    private int pendingAction; // 1 更改库存；2 改价
    /**
     * Holds the page index reported in the last response, not the one requested; load-more asks
     * for the page after it.
     */
    private int pageIndex = 1;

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
        // Reloads page 1 whatever the resultCode is, so even backing out of the edit or details
        // screen without changes refreshes the list.
        if (requestCode == this.requestCode) {
            viewModel.loadMyOrders(1, 1);
        }
    }

    @Override
    protected void initData() {
        viewModel.observePriceUpdate(this, this::onOrderUpdated);
        viewModel.observeOffSale(this, this::onOrderOffSold);
        viewModel.observeMyOrders(this, this::onOrdersLoaded);
        viewModel.loadMyOrders(pageIndex, 1);
    }

    @Override
    protected void initView() {
        binding.refreshLayout.setOnRefreshListener(this::onRefreshOrders);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMoreOrders);

        // Starts with null data; the item layout receives each row model under BR.orderManager,
        // and convert wires the per-row action buttons.
        orderAdapter = new BaseRecyclerAdapter<SecondMyOrderManager>(context, null, R.layout.item_free_trade_on_sell, BR.orderManager) {
            @Override
            public void convert(com.chad.library.adapter.base.BaseViewHolder holder, int position, SecondMyOrderManager itemModel, Object payload) {
                super.convert(holder, position, itemModel, payload);

                ViewBindingAdapters.setClickListener(holder.getView(R.id.trade_on_sell_share), () -> showShareDialog(itemModel));
                ViewBindingAdapters.setClickListener(() -> offSaleOrder(itemModel), holder.getView(R.id.trade_on_sell_off_sale));
                ViewBindingAdapters.setClickListener(holder.getView(R.id.trade_on_sell_edit), () -> openEditOrder(itemModel));
                ViewBindingAdapters.setClickListener(holder.getView(R.id.trade_on_sell_update_price), () -> showPriceDialog(itemModel));
                ViewBindingAdapters.setClickListener(holder.getView(R.id.trade_on_sell_update_stock), () -> showStockDialog(itemModel));
            }

            private void showShareDialog(SecondMyOrderManager itemModel) {
                ProductShareDialog dialog = new ProductShareDialog(FreeTradeOnSellFragment.this.context);
                // The seller's avatar and name come from the local prefs and the session rather
                // than from the row.
                dialog.setShareInfo(itemModel.productId, itemModel.quality, itemModel.name, itemModel.cover, itemModel.price, itemModel.newPrice, YangPrefs.getInstance().getString(AppConfig.avatarKey), UserSession.getUserName());
                dialog.show();
            }

            private void offSaleOrder(SecondMyOrderManager itemModel) {
                confirmOffSale(itemModel);
            }

            private void openEditOrder(SecondMyOrderManager itemModel) {
                Bundle bundle = SecondTransactionActivity.createEditArgs(itemModel.productId, false);
                // Started with this fragment's requestCode, so the list reloads page 1 when the
                // edit screen returns.
                openActivityForResultWithBundle(SecondTransactionActivity.class, bundle, requestCode);
            }

            private void showPriceDialog(SecondMyOrderManager itemModel) {
                PriceEditViewModel priceDialog = new PriceEditViewModel(FreeTradeOnSellFragment.this.context);
                priceDialog.setPrices(itemModel.price, itemModel.expressPrice);
                // The request is sent only on confirm, so cancelling the dialog leaves
                // pendingAction unchanged.
                priceDialog.setOnConfirmListener(((price, expressPrice) -> updatePriceAndExpress(itemModel, price, expressPrice)));
                priceDialog.show();
            }

            private void updatePriceAndExpress(SecondMyOrderManager itemModel, Integer price, Integer expressPrice) {
                pendingAction = 2;
                // The price path passes a null stock and updateStock passes null prices; both
                // results report through onOrderUpdated.
                viewModel.updatePrice(itemModel.productId, price, expressPrice, null);
            }

            private void showStockDialog(SecondMyOrderManager itemModel) {
                QuantityDialog dialog = new QuantityDialog(FreeTradeOnSellFragment.this.context);
                dialog.setStock(itemModel.stock);
                dialog.setOnConfirmListener((stock) -> updateStock(itemModel, stock));
                dialog.show();
            }

            private void updateStock(SecondMyOrderManager itemModel, int stock) {
                pendingAction = 1;
                viewModel.updatePrice(itemModel.productId, null, null, stock);
            }
        };

        orderAdapter.setOnItemClickListener(this::onOrderClicked);

        binding.recycleView.setLayoutManager(new LinearLayoutManager(context));
        binding.recycleView.setAdapter(orderAdapter);

        // 保持请求后自动更新列表不闪烁
        if (binding.recycleView.getItemAnimator() != null) {
            // A zero change duration means that when setData replaces a row after a price or stock
            // update, the row changes at once with no change animation.
            binding.recycleView.getItemAnimator().setChangeDuration(0);
        }
    }

    private void confirmOffSale(SecondMyOrderManager itemModel) {
        new CustomDialog.CustomDialogBuilder(context)
                .setTitle("确认下架该宝贝吗？")
                .setCancelText("取消")
                .setConfirmText("确认", view -> onOffSaleConfirmed(itemModel, view))
                .create()
                .show();
    }

    private void onOffSaleConfirmed(SecondMyOrderManager itemModel, View v) {
        // The row is removed only when onOrderOffSold receives the result, not here.
        viewModel.offSale(itemModel.productId);
    }

    private void onOrderUpdated(SecondMyOrderManager itemModel) {
        // A null result is ignored, and pendingAction then stays set until a non-null result
        // arrives.
        if (itemModel != null) {
            if (pendingAction == 1) {
                ToastUtils.showShort("库存更改成功");
            } else if (pendingAction == 2) {
                ToastUtils.showShort("改价成功");
            }
            pendingAction = 0;

            // Scans the list for a matching productId and replaces only the first match; if no row
            // matches, nothing is added.
            for (int i = 0; i < orderAdapter.getData().size(); i++) {
                SecondMyOrderManager oldValue = orderAdapter.getData().get(i);
                if (itemModel.productId == oldValue.productId) {
                    orderAdapter.setData(i, itemModel);
                    break;
                }
            }
        }
    }

    private void onOrderOffSold(SecondMyOrderManager itemModel) {
        if (itemModel != null) {
            ToastUtils.showShort("下架成功");

            // Breaking right after the removal also keeps the for-each loop from going on over a
            // list that has just changed.
            for (SecondMyOrderManager oldValue : orderAdapter.getData()) {
                if (oldValue.productId == itemModel.productId) {
                    orderAdapter.removeItem(oldValue);
                    break;
                }
            }
        }
    }

    private void onOrdersLoaded(BaseListResponse<SecondMyOrderManager> response) {
        if (response != null) {
            // The refresh and load-more state follows the pagebar before pageIndex is taken from
            // it.
            AppUtils.updateRefreshState(binding.refreshLayout, response.pagebar);
            pageIndex = response.pagebar.currentPageIndex;
            // The empty state is decided only on page 1, so an empty later page cannot show the
            // placeholder over rows already loaded.
            if (pageIndex == 1) {
                // 没有数据显示缺省页
                orderAdapter.setUseEmpty(response.list.isEmpty());
            }
            orderAdapter.setPageData(response.getList(), pageIndex);
        }
    }

    @Override
    protected void onError(Throwable th) {
        // Both are finished as failed because the failed request may have been either a refresh or
        // a load-more. The toast falls back to fixed text when there is no message.
        binding.refreshLayout.finishRefresh(false);
        binding.refreshLayout.finishLoadMore(false);
        ToastUtils.showShort(th != null && th.getMessage() != null ? th.getMessage() : "网络错误");
    }

    private void onRefreshOrders(RefreshLayout refreshLayout) {
        viewModel.loadMyOrders(1, 1);
    }

    private void onLoadMoreOrders(RefreshLayout refreshLayout) {
        // For example, after page 2 has loaded this asks for page 3; pageIndex advances only when
        // onOrdersLoaded receives the response.
        int page = pageIndex + 1;
        viewModel.loadMyOrders(page, 1);
    }

    private void onOrderClicked(com.chad.library.adapter.base.BaseViewHolder holder, int position, SecondMyOrderManager itemModel) {
        openActivityForResultWithBundle(SecondDetailsActivity.class, SecondDetailsActivity.createArguments(itemModel.productId), requestCode);
    }

}
