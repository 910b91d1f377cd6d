/*
 * Shows the orders from loadSoldOrders in a paged, pull-to-refresh list. Row buttons are routed
 * through one FreeTradeSoldAdapter.OrderActionListener to refunds, delivery, tracking, evaluation,
 * cancel, delete, price changes, receipt reminders and clipboard copies. initData wires four
 * observers on the shared FreeTradeOrderViewModel before asking for page 1. Cancel and delete
 * results reload from page 1, while detail and price results swap the one matching row through
 * updateOrderInList. Screens opened with request code 100 reload page 1 when they return.
 */
package com.telroren.guitarworld.second.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import callback.ResultCallback;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telroren.adapters.FreeTradeSoldAdapter;
import com.telroren.base.VmFragment;
import com.telroren.commonmodule.utils.ClipboardUtils;
import com.telroren.commonmodule.utils.KeyValue;
import com.telroren.commonmodule.utils.OtherPrefs;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import org.apache.commons.lang3.time.DateUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.FragmentRecyclerViewBinding;
import com.telroren.guitarworld.im.utils.ImManager;
import com.telroren.guitarworld.im.utils.MessageBuilder;
import com.telroren.guitarworld.second.ExpressDetailsActivity;
import com.telroren.guitarworld.second.FreeTradeEvaluationActivity;
import com.telroren.guitarworld.second.FreeTradeEvaluationDetailsActivity;
import com.telroren.guitarworld.second.FreeTradeOrderDeliverActivity;
import com.telroren.guitarworld.second.FreeTradeRefundDetailsActivity;
import com.telroren.guitarworld.second.ProductAccountActivity;
import com.telroren.guitarworld.second.SecondConsulBuyActivity;
import com.telroren.guitarworld.second.SecondDetailsActivity;
import com.telroren.guitarworld.second.widgets.FreeTradeOrderViewModel;
import com.telroren.guitarworld.second.widgets.PriceUpdateDialog;
import com.telroren.models.BaseListResponse;
import com.telroren.models.BaseResponse;
import com.telroren.models.FreeTradeSoldOrder;
import com.telroren.utils.AppUtils;
import com.telroren.widgets.dialogs.CustomDialog;

import java.util.Date;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class SoldOrderFragment extends VmFragment<FreeTradeOrderViewModel, FragmentRecyclerViewBinding> {

    /**
     * Every activity opened for a result passes this value, but onActivityResult matches the
     * literal 100, so the two must be changed together.
     */
    private final int requestCode = 100;

    /**
     * 卖出的订单
     */
    private FreeTradeSoldAdapter adapter;

    /**
     * Holds the page index the server last reported, and starts at 1 before any response arrives.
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
        // request code is 100. Because it reloads from page 1, paging restarts.
        switch (requestCode) {
            case 100:
                viewModel.loadSoldOrders(1);
                break;
        }
    }

    @Override
    protected void initData() {
        // A cancel or delete result triggers a full reload. Detail and price results instead
        // replace a single row in place.
        viewModel.observeCancelSoldOrderResult(this, this::onActionCompleted);
        viewModel.observeSoldOrderDetail(this, this::onTradeClosed);
        viewModel.observePayPriceUpdate(this, this::onPriceChanged);
        viewModel.observeSoldOrders(this, this::onSoldOrdersLoaded);
        // This first load is requested only after the observers above are in place, so its
        // response is always handled.
        viewModel.loadSoldOrders(currentPage);
    }

    @Override
    protected void initView() {
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);

        // 列表初始化
        adapter = new FreeTradeSoldAdapter(context);
        // One listener object serves every row button, and each callback receives the order bound
        // to that row.
        adapter.setActionListener(new FreeTradeSoldAdapter.OrderActionListener() {
            /**
             * 查看售后
             */
            @Override
            public void onViewRefund(FreeTradeSoldOrder item) {
                // The second argument is true only when the order has express data with a non-null
                // expressId.
                Bundle bundle = FreeTradeRefundDetailsActivity.createArguments(item.buyOrderId, item.express != null && item.express.expressId != null);
                openActivityForResultWithBundle(FreeTradeRefundDetailsActivity.class, bundle, requestCode);
            }

            /**
             * 复制姓名手机号地址
             */
            @Override
            public void onCopyNameAndPhone(FreeTradeSoldOrder item) {
                // Without express data nothing is copied and no toast appears. The copied text is
                // the name, two spaces and the mobile number, then a newline and the address.
                if (item.express != null) {
                    String content = item.express.name + "  " + item.express.mobile + "\n" + item.express.address;
                    ClipboardUtils.copyText(content);
                    ToastUtils.showShort("已复制到剪切板");

                }
            }

            /**
             * 查看款项
             */
            @Override
            public void onViewCash(FreeTradeSoldOrder item) {
                // The accounts screen is opened without the order and not for a result, so the
                // list is not reloaded on return.
                openActivity(ProductAccountActivity.class);
            }

            /**
             * 发货
             */
            @Override
            public void onDelivery(FreeTradeSoldOrder item) {
                // The delivery screen is opened with false as the last argument, and
                // onUpdateExpress opens the same screen with true.
                Bundle bundle = FreeTradeOrderDeliverActivity.buildArguments(item.buyOrderId, item.returnAddress, false);
                openActivityForResultWithBundle(FreeTradeOrderDeliverActivity.class, bundle, requestCode);
            }

            /**
             * 查看物流
             */
            @Override
            public void onViewExpress(FreeTradeSoldOrder item) {
                // The tracking screen is opened without a result, so returning from it does not
                // reload the list.
                Bundle bundle = ExpressDetailsActivity.createArguments(item.express.expressId);
                openActivityWithBundle(ExpressDetailsActivity.class, bundle);
            }

            /**
             * 取消订单
             */
            @Override
            public void onCancel(FreeTradeSoldOrder item) {
                showCancelDialog(item);
            }

            /**
             * 评价买家
             */
            @Override
            public void onEvaluate(FreeTradeSoldOrder item) {
                // The second argument records whether the order already has buyer evaluation info.
                Bundle bundle = FreeTradeEvaluationActivity.createArguments(item.buyOrderId, item.buyerEvaluationInfo != null, false, false);
                openActivityForResultWithBundle(FreeTradeEvaluationActivity.class, bundle, requestCode);
            }

            /**
             * 提醒收货
             */
            @Override
            public void onRemind(FreeTradeSoldOrder item) {
                // The last reminder time is kept in OtherPrefs under the order's groupId, and a
                // value of 0 or less counts as never reminded. After that, one reminder is allowed
                // per calendar day, judged by DateUtils.isSameDay. For example, a reminder at
                // 23:50 allows another at 00:10 the next day, but a second tap at 08:00 that same
                // day is refused.
                long time = OtherPrefs.getInstance().getLong(item.groupId);
                long now = System.currentTimeMillis();
                if (time <= 0) { // 第一次点击提醒
                    // The time is saved before the message is sent, so the day counts as used
                    // whatever the send outcome is. The error callback shows nothing.
                    OtherPrefs.getInstance().putEntries(new KeyValue(item.groupId, now));
                    ImManager.sendOfflinePushMessage(MessageBuilder.buildTextMessage("请您尽快收货哦"), null, item.groupId, true, new ResultCallback<Void>() {
                        @Override
                        public void onError(int i, String s) {
                        }

                        @Override
                        public void onSuccess(Void aVoid) {
                            ToastUtils.showShort("提醒收货成功");
                        }
                    });
                }
                // 点击过提醒 -- 不是同一天再点击提醒
                else if (!DateUtils.isSameDay(new Date(time), new Date(now))) {
                    // This branch matches the first-reminder branch, except that it overwrites the
                    // stored time with now.
                    OtherPrefs.getInstance().putEntries(new KeyValue(item.groupId, now));
                    ImManager.sendOfflinePushMessage(MessageBuilder.buildTextMessage("请您尽快收货哦"), null, item.groupId, true, new ResultCallback<Void>() {
                        @Override
                        public void onError(int i, String s) {
                        }

                        @Override
                        public void onSuccess(Void aVoid) {
                            ToastUtils.showShort("提醒收货成功");
                        }
                    });
                } else { // 同一天重复点击
                    ToastUtils.showShort("今天已提醒过，请勿重复提醒");
                }
            }

            /**
             * 删除
             */
            @Override
            public void onDelete(FreeTradeSoldOrder item) {
                // Deletion is offered only when the order's action.delete flag is set; otherwise a
                // toast explains that it cannot be deleted.
                if (item.action.delete) {
                    showDeleteDialog(item);
                } else {
                    ToastUtils.showShort("此订单不可删除");
                }
            }

            /**
             * 联系买家
             */
            @Override
            public void onContactBuyer(FreeTradeSoldOrder item) {
                SecondConsulBuyActivity.start(context, item.groupId,0);
            }

            /**
             * 修改单价
             */
            @Override
            public void onUpdatePrice(FreeTradeSoldOrder item) {
                PriceUpdateDialog dialog = new PriceUpdateDialog(context);
                // The dialog is seeded from payPrice, and the Integer it returns goes unchanged to
                // updatePayPrice with the order's buyOrderId. The observed result then replaces
                // the row through onPriceChanged.
                dialog.setPriceFromFen(item.payPrice);
                dialog.setListener(price -> updatePrice(item, price));
                dialog.show();
            }

            private void updatePrice(FreeTradeSoldOrder item, Integer price) {
                viewModel.updatePayPrice(item.buyOrderId, price);
            }

            /**
             * 修改物流
             */
            @Override
            public void onUpdateExpress(FreeTradeSoldOrder item) {
                // This opens the same screen as onDelivery, with true as the last argument instead
                // of false.
                Bundle bundle = FreeTradeOrderDeliverActivity.buildArguments(item.buyOrderId, item.returnAddress, true);
                openActivityForResultWithBundle(FreeTradeOrderDeliverActivity.class, bundle, requestCode);
            }

            /**
             * 查看评价
             */
            @Override
            public void onViewEvaluation(FreeTradeSoldOrder item) {
                Bundle bundle = FreeTradeEvaluationDetailsActivity.buildArguments(item.buyOrderId, false);
                openActivityForResultWithBundle(FreeTradeEvaluationDetailsActivity.class, bundle, requestCode);
            }

            /**
             * 复制订单编号
             */
            @Override
            public void onCopyNumber(FreeTradeSoldOrder item) {
                // The order number is copied as it is, with no null check before the copy.
                ClipboardUtils.copyText(item.buyOrderNo);
                ToastUtils.showShort("订单号已复制");
            }
        });
        // A row tap outside the action buttons goes to onItemClick.
        adapter.setOnItemClickListener(this::onItemClick);

        // 列表绑定
        binding.recycleView.setLayoutManager(new LinearLayoutManager(context));
        binding.recycleView.setAdapter(adapter);
        // A change duration of 0 lets setData swap a row in place with no change animation.
        if (binding.recycleView.getItemAnimator() != null) {
            binding.recycleView.getItemAnimator().setChangeDuration(0);
        }
    }

    /**
     * 网络请求失败
     */
    @Override
    protected void onError(Throwable e) {
    }

    /**
     * 显示取消订单对话框
     */
    private void showCancelDialog(FreeTradeSoldOrder item) {
        new CustomDialog.CustomDialogBuilder(context).setMessage("确定要取消订单？").setCancelText("取消").setConfirmText("确定", (v) -> cancelOrder(item, v)).create().show();
    }

    /**
     * 提交取消订单
     */
    private void cancelOrder(FreeTradeSoldOrder item, View v) {
        // Confirming cancel sends the cancel request. Its result reloads page 1 through
        // onActionCompleted.
        viewModel.cancelSoldOrder(item.buyOrderId);
    }

    /**
     * 删除订单对话框
     */
    private void showDeleteDialog(FreeTradeSoldOrder item) {
        new CustomDialog.CustomDialogBuilder(context).setMessage("确定要删除订单？").setCancelText("取消").setConfirmText("删除", (v) -> deleteOrder(item, v)).create().show();
    }

    /**
     * 提交删除订单
     */
    private void deleteOrder(FreeTradeSoldOrder item, View v) {
        // Confirming delete calls deleteSoldOrder. Its result reloads page 1 through
        // onActionCompleted.
        viewModel.deleteSoldOrder(item.buyOrderId);
    }


    /**
     * 取消、删除
     */
    private void onActionCompleted(BaseResponse response) {
        // The response body is ignored. Reloading page 1 rebuilds the list from the start, so any
        // later pages that were loaded drop out until they are loaded again.
        viewModel.loadSoldOrders(1);
    }

    /**
     * 关闭交易
     */
    private void onTradeClosed(FreeTradeSoldOrder order) {
        // A null order shows no toast and leaves the list unchanged.
        if (order != null) {
            ToastUtils.showShort("交易关闭");
            updateOrderInList(order);
        }
    }

    /**
     * 修改价格
     */
    private void onPriceChanged(FreeTradeSoldOrder order) {
        // A null result shows no toast and leaves the row unchanged.
        if (order != null) {
            ToastUtils.showShort("修改价格成功");
            updateOrderInList(order);
        }
    }

    /**
     * 订单列表
     */
    private void onSoldOrdersLoaded(BaseListResponse<FreeTradeSoldOrder> response) {
        // A null response is ignored, which leaves the list and the refresh indicators as they
        // were.
        if (response == null) {
            return;
        }

        AppUtils.updateRefreshState(binding.refreshLayout, response.pagebar);
        // Storing the server's page index lets onLoadMore continue from it. The empty view is
        // decided only on page 1.
        currentPage = response.pagebar.currentPageIndex;
        if (currentPage == 1) {
            adapter.setUseEmpty(response.list.isEmpty());
        }
        adapter.setPageData(response.getList(), currentPage);
    }

    /**
     * 刷新
     */
    private void onRefresh(RefreshLayout refresh) {
        viewModel.loadSoldOrders(1);
    }

    /**
     * 加载更多
     */
    private void onLoadMore(RefreshLayout refresh) {
        // The next page is requested from the server's last index. For example, if currentPage is
        // 1, page 2 is requested.
        int page = currentPage + 1;
        viewModel.loadSoldOrders(page);
    }

    /**
     * 列表行单击
     */
    private void onItemClick(BaseViewHolder holder, int position, FreeTradeSoldOrder item) {
        // The details screen opens with the productId, not the buyOrderId, and not for a result,
        // so the list is not reloaded on return.
        openActivityWithBundle(SecondDetailsActivity.class, SecondDetailsActivity.createArguments(item.productId));
    }

    /**
     * 更新列表
     */
    private void updateOrderInList(FreeTradeSoldOrder order) {
        // Rows are matched on buyOrderId with ==, and only the first match is replaced. For
        // example, an order with id 42 that sits at index 3 replaces row 3; if it is not on a
        // loaded page, nothing changes.
        for (int i = 0; i < adapter.getData().size(); i++) {
            FreeTradeSoldOrder item = adapter.getData().get(i);
            if (order.buyOrderId == item.buyOrderId) {
                adapter.setData(i, order);
                break;
            }
        }
    }
}
