/*
 * Shows the seller's consignment orders as a paged, pull-to-refresh list and turns taps on each
 * row's buttons into navigation, clipboard copies, confirmation dialogs or view-model actions.
 * Refresh and load-more gestures ask the view model for a page, and handleOrderList receives the
 * response, updates the refresh state, records the page index, clears old rows on page 1 and
 * appends the rest. Every action result from the view model and every onResume reloads page 1, so
 * the list reflects changes made here or on screens opened from here. View-model errors only close
 * the refresh and load-more indicators as failed.
 */
package com.telroren.guitarworld.second;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.adapters.BaseRecyclerAdapter;
import com.telroren.base.BaseViewModelActivity;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.ScreenUtils;
import com.telroren.commonmodule.utils.blankj.SpanUtils;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.ActivityConsignmentOrderManagerBinding;
import com.telroren.guitarworld.im.utils.ImNotificationHelper;
import com.telroren.guitarworld.second.model.ConsignmentOrderManagerViewModel;
import com.telroren.guitarworld.second.widgets.TeachNoteDialog;
import com.telroren.models.BaseListResponse;
import com.telroren.models.BaseResponse;
import com.telroren.models.SecondMyOrderManager;
import com.telroren.utils.AppUtils;
import com.telroren.widgets.dialogs.CustomDialog;
import com.telroren.widgets.dialogs.CustomerServiceDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 寄售订单管理页
 */
public class ConsignmentOrderManagerActivity extends BaseViewModelActivity<ConsignmentOrderManagerViewModel, ActivityConsignmentOrderManagerBinding> {

    /**
     * Created in initData with no initial data; rows are bound through BR.orderManager and filled
     * by setPageData.
     */
    private BaseRecyclerAdapter<SecondMyOrderManager> adapter;
    /**
     * Last page index reported by the server, not the last page requested; it starts at 1 and
     * onLoadMore asks for the page after it.
     */
    private int pageIndex = 1; // 当前请求页码

    @Override
    protected void showViewModelError(Throwable e) {
        // Both are finished as failed because the error does not say which gesture started the
        // request.
        binding.refreshLayout.finishRefresh(false);
        binding.refreshLayout.finishLoadMore(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_consignment_order_manager;
    }

    @Override
    protected ConsignmentOrderManagerViewModel createViewModel() {
        return createViewModel(ConsignmentOrderManagerViewModel.class);
    }

    @Override
    protected void initViews() {
        // Observers are registered here; their callbacks are handleOrderList for list pages and
        // onActionResult for delete, retrieve and on-sale results.
        viewModel.observeActionResult(this, this::onActionResult);
        viewModel.observeOrderList(this, this::handleOrderList);
    }

    @Override
    protected void initData() {
        binding.titleLayout.setRightClickListener(this::showNoticeDialog);

        // 刷新监听
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        // 加载更多监听
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);

        adapter = new BaseRecyclerAdapter<SecondMyOrderManager>(context, null, R.layout.item_consignment_order_manager, BR.orderManager) {
            @Override
            @SuppressLint("NonConstantResourceId")
            public void convert(com.chad.library.adapter.base.BaseViewHolder holder, int position, SecondMyOrderManager item, Object payload) {
                super.convert(holder, position, item, payload);

                // One listener serves every view in the varargs list below and dispatches on the
                // clicked view id; a view id missing from that list never reaches this switch.
                ViewBindingAdapters.setClickListener((v) -> {
                    switch (v) {
                        case R.id.order_manager_item_delete:        // 删除
                            // 删除订单
                            showDeleteDialog(item);
                            break;
                        case R.id.order_manager_item_view:          // 商品详情
                        case R.id.order_manager_item_view_layout:   // 商品详情
                            // Opens product details only when the server's action.view flag allows
                            // it.
                            if (item.action.view) {
                                Bundle bundle = ProductDetailsActivity.createArguments(item.productId);
                                openActivityWithExtras(ProductDetailsActivity.class, bundle);
                            }
                            break;
                        case R.id.order_manager_item_express:       // 物流信息
                            // Status 3 with a seller shipment shows the parcel sent to the
                            // platform; otherwise the platform's return shipment is shown if
                            // present, and with neither nothing opens.
                            if (item.orderStatus == 3 && item.sellerExpress != null) {
                                // 寄给平台的物流详情
                                Bundle bundle = ExpressDetailsActivity.createArguments(item.sellerExpress.expressId);
                                openActivityWithExtras(ExpressDetailsActivity.class, bundle);
                            } else if (item.returnExpress != null) {
                                // 平台退回的物流详情
                                Bundle bundle = ExpressDetailsActivity.createArguments(item.returnExpress.expressId);
                                openActivityWithExtras(ExpressDetailsActivity.class, bundle);
                            }
                            break;
                        case R.id.order_manager_item_copy_number:   // 复制寄售单号
                            copyToClipboard(item.orderNo, "寄售单号已复制");
                            break;
                        case R.id.order_manager_item_copy_express_order: // 复制快递单号
                            // The tracking number is copied only for status 5 with a return
                            // shipment; other rows ignore the tap.
                            if (item.orderStatus == 5 && item.returnExpress != null) {
                                copyToClipboard(item.returnExpress.number, "快递单号已复制");
                            }
                            break;
                        case R.id.order_manager_item_delivery:      // 发货
                            showDeliveryDialog(item);
                            break;
                        case R.id.order_manager_item_edit:          // 重新编辑
                            // Passes the server's action.edit flag along with the product id to
                            // the consignment editor.
                            Bundle bundle = ConsignmentActivity.createArguments(item.action.edit, item.productId);
                            openActivityWithExtras(ConsignmentActivity.class, bundle);
                            break;
                        case R.id.order_manager_item_onSale:        // 同意上架
                            // 确认上架
                            showOnSaleDialog(item);
                            break;
                        case R.id.order_manager_item_retrieve:      // 取回商品
                            // 确认取回
                            showRetrieveDialog(item);
                            break;
                        case R.id.order_manager_item_recall:        // 召回商品
                            // 确认召回
                            showRecallDialog(item);
                            break;
                        case R.id.order_manager_item_updatePrice:   // 改价
                            Bundle args = ConsignmentUpdatePriceActivity.createArguments(item.productId, item.pic, item.name, item.estimateMax, item.price);
                            openActivityWithExtras(ConsignmentUpdatePriceActivity.class, args);
                            break;
                        case R.id.order_manager_item_teach_note:
                            new TeachNoteDialog((Activity) context).show();
                            break;
                        case R.id.order_manager_item_service_charge_note: // 具体费用说明
                        {
                            int orderStatus = item.orderStatus;
                            // Only statuses 9 and 10 have a fee note; showServiceChargeNote picks
                            // the charge note for 9 and the recall note for 10.
                            if (orderStatus == 9 || orderStatus == 10) {
                                showServiceChargeNote(orderStatus);
                            }
                        }
                        break;
                    }
                }, holder.getView(R.id.order_manager_item_copy_number), holder.getView(R.id.order_manager_item_delete)
                        , holder.getView(R.id.order_manager_item_retrieve), holder.getView(R.id.order_manager_item_recall)
                        , holder.getView(R.id.order_manager_item_view), holder.getView(R.id.order_manager_item_view_layout), holder.getView(R.id.order_manager_item_edit)
                        , holder.getView(R.id.order_manager_item_delivery), holder.getView(R.id.order_manager_item_express)
                        , holder.getView(R.id.order_manager_item_onSale), holder.getView(R.id.order_manager_item_updatePrice)
                        , holder.getView(R.id.order_manager_item_copy_express_order), holder.getView(R.id.order_manager_item_service_charge_note)
                        , holder.getView(R.id.order_manager_item_teach_note));

            }
        };

        binding.recycleView.setLayoutManager(new LinearLayoutManager(context));
        binding.recycleView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Only the first child gets the 12dp top offset, giving a gap above the list
                // without adding space between rows.
                if (parent.getChildLayoutPosition(view) == 0) {
                    // 第一项添加上间隔
                    outRect.top = ScreenUtils.dp2px(context, 12f);
                }
            }
        });
        binding.recycleView.setAdapter(adapter);

        // Shown each time initData runs while notifications are off; confirming opens the system
        // notification settings through openNotificationSettings.
        if (!ImNotificationHelper.isNotificationEnabled(context)) {
            // 消息通知未开启时通知用户去开启
            new CustomDialog.CustomDialogBuilder(context)
                    .setTitle("开启消息通知")
                    .setMessage("开启后可及时获取订单及寄售商品等信息")
                    .setCancelText("知道了")
                    .setConfirmText("去开启", this::openNotificationSettings)
                    .create().show();
        }
    }

    private void onRefresh(RefreshLayout refreshlayout) {
        // 请求第一页
        viewModel.loadOrders(1);
    }

    private void onLoadMore(RefreshLayout refreshlayout) {
        // The local variable shadows the field, which changes only when a response arrives, so a
        // failed load leaves it unchanged and the next attempt asks for the same page; with the
        // field at 2, page 3 is requested.
        int pageIndex = this.pageIndex + 1; // 每次加载更多+1页

        // 请求指定页
        viewModel.loadOrders(pageIndex);
    }

    private void handleOrderList(BaseListResponse data) {
        // A null response is dropped without touching the list or the page index.
        if (data == null) {
            return;
        }

        // 更新加载状态
        AppUtils.updateRefreshState(binding.refreshLayout, data.pagebar);

        // Taken from the response, so the field follows what the server returned rather than what
        // was asked for.
        this.pageIndex = data.pagebar.currentPageIndex;

        // On page 1 the empty view is enabled only if the list is empty, and old rows are cleared
        // so a refresh replaces the list instead of appending to it.
        if (this.pageIndex == 1) {
            // 第一页
            adapter.setUseEmpty(data.getList().isEmpty());   // 显示空状态
            adapter.setNewData(null);                              // 清除旧数据
        }

        adapter.setPageData(data.getList(), this.pageIndex);
    }

    /**
     * The result's content is not inspected; any action result triggers a reload of page 1.
     */
    private void onActionResult(BaseResponse result) {
        // 重新请求第一页
        viewModel.loadOrders(1);
    }

    private void showNoticeDialog() {
        new CustomerServiceDialog((context)).show();
    }

    private void copyToClipboard(String text, String message) {
        // 从系统服务中获取剪切板
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip label is fixed; only the text is user-visible.
        ClipData clip = ClipData.newPlainText("simple_text", text);
        clipboard.setPrimaryClip(clip);

        ToastUtils.showShort(message);
    }

    /**
     * 显示上架商品对话框
     */
    private void showOnSaleDialog(SecondMyOrderManager item) {
        new CustomDialog.CustomDialogBuilder(context)
                .setTitle("同意上架商品？")
                .setMessage("同意后平台将以估价的最高价格上架商品")
                .setCancelText("取消")
                .setConfirmText("同意", v -> {
                    // 同意上架
                    viewModel.agreeOnSale(item.productId);
                })
                .create().show();
    }

    /**
     * 显示删除订单对话框
     */
    private void showDeleteDialog(SecondMyOrderManager item) {
        new CustomDialog.CustomDialogBuilder(context)
                .setTitle("确定要删除订单？")
                .setCancelText("取消")
                .setConfirmText("删除", v -> {
                    // 删除订单
                    viewModel.deleteOrder(item.productId);
                })
                .create().show();
    }

    /**
     * 显示发货对话框
     */
    private void showDeliveryDialog(SecondMyOrderManager item) {
        // Fast-estimate orders go straight to the delivery page; others first get a notice showing
        // the estimate range that must be accepted.
        if (item.isFast) {
            // 选择了快速估价
            Bundle bundle = new Bundle();
            bundle.putLong("ProductId", item.productId);
            // 跳转到发货页面
            openActivityWithExtras(ConsignmentDeliveryActivity.class, bundle);
        } else {
            SpanUtils spanUtils = new SpanUtils();
            // The estimate fields are divided by 100 to show yuan.
            spanUtils.append("平台估价区间为¥ " + (item.estimateMin / 100) + "-" + (item.estimateMax / 100))
                    .setFontSize(13, true).setForegroundColor(Color.parseColor("#1B1B1B"))
                    .setTypeface(Typeface.DEFAULT_BOLD)
                    .append("\n平台会在此估价区间内，根据实物的质检结果确定商品的最高售价，并以此价格直接上架商品").setFontSize(13, true).setForegroundColor(Color.parseColor("#313131"));

            new CustomDialog.CustomDialogBuilder(context)
                    .setTitle("卖家须知")
                    .setMessage(spanUtils.create())
                    .setCancelText("取消")
                    .setConfirmText("同意并发货", v -> {
                        // 同意并发货
                        Bundle bundle = new Bundle();
                        // Uses the same "ProductId" key as the fast path, so the delivery page
                        // receives the same extras whichever path leads there.
                        bundle.putLong("ProductId", item.productId);
                        // 跳转到发货页面
                        openActivityWithExtras(ConsignmentDeliveryActivity.class, bundle);
                    })
                    .create().show();
        }
    }

    /**
     * 显示召回商品对话框
     */
    private void showRecallDialog(SecondMyOrderManager item) {
        new CustomDialog.CustomDialogBuilder(context)
                .setTitle("确定要召回商品？")
                .setMessage("召回商品需支付相应费用")
                .setCancelText("取消")
                .setConfirmText("召回", v -> {
                    // 确认召回
                    openActivityWithExtras(ConsignmentRecallActivity.class, ConsignmentRecallActivity.createArguments(item.productId, item.pic, item.name));
                }).create().show();
    }

    /**
     * 显示取回商品对话框
     */
    private void showRetrieveDialog(SecondMyOrderManager item) {
        new CustomDialog.CustomDialogBuilder(context)
                .setTitle("确定要取回商品？")
                .setMessage("取回商品运费需卖家承担")
                .setCancelText("取消")
                .setConfirmText("确定", v -> {
                    // The view model's result reaches onActionResult, which reloads page 1.
                    viewModel.retrieveProduct(item.productId);
                })
                .create().show();
    }

    /**
     * 点击开启通知
     */
    private void openNotificationSettings(View v) {
        ImNotificationHelper.openAppNotificationSettings(context);
    }

    /**
     * 显示具体费用说明
     */
    private void showServiceChargeNote(int orderStatus) {
        new CustomDialog.CustomDialogBuilder(context)
                .setTitle("具体费用说明")
                .setGravity(Gravity.START)
                .setMessageSize(13f)
                .setMessageColor(context.getResources().getColor(R.color.color_1b1b1b))
                .setMessage(context.getString(orderStatus == 9 ? R.string.produce_charge_note : R.string.produce_recall_note))
                .setConfirmText("我知道了")
                .create()
                .show();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // 重新请求第一页
        viewModel.loadOrders(1);
    }
}
