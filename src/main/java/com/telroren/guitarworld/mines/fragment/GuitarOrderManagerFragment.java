/*
 * Shows one tab of the user's order list and turns each tap in a row into a dialog, a screen
 * launch or a view-model call. initArguments must fill statusTypes and includeCompleted from the
 * "Position" argument before initData makes its first load. initView builds the orders list shared
 * with OrderAdapter, and onOrdersLoaded later replaces or appends to that list. Pull-to-refresh
 * and most finished actions reload page 1, and load-more asks for pageIndex + 1. Screens launched
 * from here either patch an order in place (delivery address), reload the list (comments) or toast
 * a payment outcome (WeChat).
 */
package com.telroren.guitarworld.mines.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import callback.ResultCallback;

import com.telroren.adapters.OrderAdapter;
import com.telroren.base.VmFragment;
import com.telroren.commonmodule.utils.KeyValue;
import com.telroren.commonmodule.utils.OtherPrefs;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import org.apache.commons.lang3.time.DateUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.activity.AliPayWebViewActivity;
import com.telroren.guitarworld.course.activity.CourseDetailActivity;
import com.telroren.guitarworld.databinding.FragmentRecyclerViewBinding;
import com.telroren.guitarworld.im.utils.ImManager;
import com.telroren.guitarworld.im.utils.MessageBuilder;
import com.telroren.guitarworld.mines.GuitarOrderDeliveryInfoActivity;
import com.telroren.guitarworld.mines.model.GuitarOrderManagerViewModel;
import com.telroren.guitarworld.music.GuitarCommentDetailsActivity;
import com.telroren.guitarworld.music.GuitarOrderCommentActivity;
import com.telroren.guitarworld.second.BuyOrderRefundActivity;
import com.telroren.guitarworld.second.BuyOrderRefundDetailsActivity;
import com.telroren.guitarworld.second.ExpressDetailsActivity;
import com.telroren.guitarworld.second.FreeTradeEvaluationActivity;
import com.telroren.guitarworld.second.FreeTradeEvaluationDetailsActivity;
import com.telroren.guitarworld.second.ProductCommentActivity;
import com.telroren.guitarworld.second.ProductDetailsActivity;
import com.telroren.guitarworld.second.ProductEvaluationActivity;
import com.telroren.guitarworld.second.ProductOrderCancelSuccessActivity;
import com.telroren.guitarworld.second.ProductOrderRefundSuccessActivity;
import com.telroren.guitarworld.second.SecondConsulBuyActivity;
import com.telroren.guitarworld.second.SecondDetailsActivity;
import com.telroren.guitarworld.second.widgets.InstalmentViewModel;
import com.telroren.guitarworld.wxapi.WXPayEntryActivity;
import com.telroren.models.AddressModel;
import com.telroren.models.BaseListResponse;
import com.telroren.models.BaseResponse;
import com.telroren.models.CourseOrder;
import com.telroren.models.GuitarChordItem;
import com.telroren.models.GuitarOrderModel;
import com.telroren.models.OrderManager;
import com.telroren.models.ProductPayDetails;
import com.telroren.models.SecondBuyOrder;
import com.telroren.models.SecondRefundDetails;
import com.telroren.models.WeChatPayModel;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;
import com.telroren.utils.AppUtils;
import com.telroren.commonmodule.utils.ClipboardUtils;
import com.telroren.utils.SwipeActionCallback;
import com.telroren.widgets.CustomLinearLayoutManager;
import com.telroren.widgets.dialogs.CustomDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class GuitarOrderManagerFragment extends VmFragment<GuitarOrderManagerViewModel, FragmentRecyclerViewBinding> {
    /**
     * Tab index taken from the "Position" argument. It stays 0 when no bundle is given, which adds
     * no status filter in initArguments.
     */
    private int position;//选择位置
    /**
     * The same list instance is handed to OrderAdapter in initView. Its contents are changed in
     * place, followed by an adapter notify, and the reference itself is never replaced.
     */
    private List<OrderManager> orders;
    private OrderAdapter orderAdapter;
    /**
     * Both launchers are registered in initView. Their results come back to onDeliveryInfoResult
     * and onCommentResult.
     */
    private ActivityResultLauncher<Intent> deliveryInfoLauncher;
    private ActivityResultLauncher<Intent> commentLauncher;

    /**
     * Request codes for the older startActivityForResult path. onActivityResult inspects only
     * requestCodeWeChat; results for the other two go just to super.
     */
    private final int requestCodeDefault = 100;
    private final int requestCodeAliPay = 130;
    private final int requestCodeWeChat = 140;

    /**
     * Order status codes sent with every loadOrders call. They are filled once by initArguments
     * and stay empty for tab 0 and tab 4.
     */
    private final List<Integer> statusTypes = new ArrayList<>();
    /**
     * Set only for tab 4. It is passed to every loadOrders call alongside statusTypes.
     */
    private boolean includeCompleted = false;
    /**
     * Page most recently reported by the server in onOrdersLoaded. onLoadMore requests the page
     * after it.
     */
    private int pageIndex = 1;

    @Override
    protected GuitarOrderManagerViewModel createViewModel() {
        return getViewModel(GuitarOrderManagerViewModel.class);
    }

    @Override
    protected void onError(Throwable error) {
        // Either a refresh or a load-more may have been running, so both indicators are closed as
        // failed to stop the spinner.
        binding.refreshLayout.finishRefresh(false);
        binding.refreshLayout.finishLoadMore(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recycler_view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The "resultStatus" extra is 0 on success and -2 on cancel. Any other value, including
        // the -1 default when the extra is absent, counts as an error. With null data no toast is
        // shown.
        if (requestCode == requestCodeWeChat && data != null) {
            int errCode = data.getIntExtra("resultStatus", -1);
            if (errCode == 0) {
                ToastUtils.showShort("支付成功");
            } else if (errCode == -2) {
                ToastUtils.showShort("取消支付");
            } else {
                ToastUtils.showShort("支付出错");
            }
        }
    }

    @Override
    protected void initData() {
        // The observers are registered before the first loadOrders call, so the first page's
        // response reaches onOrdersLoaded.
        viewModel.observeOrderList(this, this::onOrdersLoaded);
        viewModel.observeOrderStateError(this, this::showOrderStatusChangedDialog);
        viewModel.observeAliPayUrl(this, this::openAliPay);
        viewModel.observeWeChatPay(this, this::openWeChatPay);
        viewModel.observeOrderRemoved(this, this::onOrderRemoved);
        viewModel.observeOrderUpdated(this, this::onOrderUpdated);
        viewModel.observeOrderCanceled(this, this::onOrderCanceled);
        viewModel.observeRefundDetails(this, this::onRefundSuccess);

        // Resets paging so the first request always fetches page 1 with this tab's filter.
        pageIndex = 1;
        viewModel.loadOrders(pageIndex, statusTypes, includeCompleted);
    }

    @Override
    protected void initArguments(Bundle bundle) {
        // Without a bundle, position keeps its current value, which is 0 on a fresh instance.
        if (bundle != null) {
            position = bundle.getInt("Position", 0);
        }

        // Maps the tab to a filter. Example: tab 3 sends statusTypes [2], and tab 5 sends [4, 5].
        // Tab 4 adds no status and only sets includeCompleted. Tab 0 or any unlisted value leaves
        // the filter empty. Entries are added, not replaced, so running this twice would duplicate
        // them.
        switch (position) {
            case 1: {
                statusTypes.add(0);
                break;
            }
            case 2: {
                statusTypes.add(1);
                break;
            }
            case 3: {
                statusTypes.add(2);
                break;
            }
            case 4: {
                includeCompleted = true;
                break;
            }
            case 5: {
                statusTypes.add(4);
                statusTypes.add(5);
                break;
            }
        }
    }

    @Override
    protected void initView() {
        // AndroidX requires registerForActivityResult to be called before the fragment is started,
        // which is why both launchers are created here rather than at click time.
        deliveryInfoLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onDeliveryInfoResult);
        commentLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onCommentResult);

        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);

        RecyclerView recyclerView = binding.recycleView;
        recyclerView.setLayoutManager(new CustomLinearLayoutManager(context));
        // Attaches swipe gestures from SwipeActionCallback to the list rows.
        SwipeActionCallback callback = new SwipeActionCallback();
        ItemTouchHelper helper = new ItemTouchHelper(callback);
        helper.attachToRecyclerView(recyclerView);

        // Whenever the scroll state changes while the adapter has a selected row (not -1), that
        // row is rebound. orderAdapter is assigned further down in this method, before any scroll
        // can happen.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                if (orderAdapter.getSelectedPosition() == -1) {
                    return;
                }

                orderAdapter.notifyItemChanged(orderAdapter.getSelectedPosition());
            }
        });

        // The adapter keeps this list, so every later change to orders must be followed by a
        // notify call on orderAdapter.
        orders = new ArrayList<>();
        orderAdapter = new OrderAdapter(context, orders);
        orderAdapter.setOrderListener(new OrderAdapter.OrderActionListener() {
            @Override
            public void onGuitarOrderClick(OrderManager order, GuitarOrderModel orderModel) {
                // Only state 2 asks the user to confirm receipt first. Every other state calls
                // confirmGuitarOrder straight away.
                if (orderModel.state == 2) {
                    new CustomDialog.CustomDialogBuilder(context)
                            .setTitle("确认收货？")
                            .setCancelText("取消")
                            .setConfirmText("确定", view -> {
                                confirmGuitarReceipt(order, orderModel, view);
                            })
                            .create().show();
                } else {
                    viewModel.confirmGuitarOrder(order, orderModel);
                }
            }

            @Override
            public void onGuitarOrderAction(OrderManager order, GuitarOrderModel orderModel) {
                //修改发货信息
                Bundle bundle = GuitarOrderDeliveryInfoActivity.createArguments(order.type, orderModel.orderId, orderModel.address);
                Intent intent = new Intent(context, GuitarOrderDeliveryInfoActivity.class);
                intent.putExtras(bundle);
                deliveryInfoLauncher.launch(intent);
            }

            @Override
            public void onOrderDelete(OrderManager order) {
                //跳转到商品详情
                if (order.type == 2000) {
                    SecondBuyOrder od = order.dataSecond;
                    if (od != null) {
                        if (od.productType == 3) {
                            Bundle bundle = SecondDetailsActivity.createArguments(od.productId);
                            openActivityForResultWithBundle(SecondDetailsActivity.class, bundle, requestCodeDefault);
                        } else {
                            Bundle bundle = ProductDetailsActivity.createArguments(od.productId);
                            openActivityForResultWithBundle(ProductDetailsActivity.class, bundle, requestCodeDefault);
                        }
                        return;
                    }
                }
                if (order.type == 3000 && order.dataCourse != null) {
                    CourseDetailActivity.launch(context, order.dataCourse.courseId);
                }
            }

            @Override
            public void onGuitarOrderDetail(OrderManager order, GuitarOrderModel orderModel) {
                // Deletion is offered only when state is 3 and commentStatus is non-zero. Any
                // other combination just toasts that the order cannot be deleted.
                if (orderModel.state == 3 && orderModel.commentStatus != 0) {
                    new CustomDialog.CustomDialogBuilder(context)
                            .setTitle("确定要删除订单？")
                            .setCancelText("取消")
                            .setConfirmText("删除", view -> {
                                deleteGuitarOrderConfirmed(order, orderModel, view);
                            })
                            .create().show();
                } else {
                    ToastUtils.showShort("此订单不可删除");
                }
            }

            @Override
            public void onGuitarOrderTrack(GuitarOrderModel orderModel) {
                // Opens the comment form only for type 1 orders that are not yet commented
                // (commentStatus 0). Any other case does nothing.
                if (orderModel.type == 1 && orderModel.commentStatus == 0) {
                    Bundle bundle = GuitarOrderCommentActivity.createOrderArguments(orderModel);
                    Intent intent = new Intent(context, GuitarOrderCommentActivity.class);
                    intent.putExtras(bundle);
                    commentLauncher.launch(intent);
                }
            }

            @Override
            public void onCourseOrderDetail(OrderManager order, CourseOrder orderModel) {
                //跳转到配送详情
                Bundle bundle = GuitarOrderDeliveryInfoActivity.createArguments(order.type, orderModel.orderId, orderModel.address);
                Intent intent = new Intent(context, GuitarOrderDeliveryInfoActivity.class);
                intent.putExtras(bundle);
                deliveryInfoLauncher.launch(intent);
            }

            @Override
            public void onCourseOrderCancel(OrderManager order, CourseOrder orderModel) {
                // Only course orders with orderState 3 may be deleted, and only after the dialog
                // is confirmed.
                if (orderModel.orderState == 3) {
                    new CustomDialog.CustomDialogBuilder(context)
                            .setTitle("确定要删除订单？")
                            .setCancelText("取消")
                            .setConfirmText("删除", view -> {
                                removeCourseOrder(order, orderModel, view);
                            })
                            .create().show();
                } else {
                    ToastUtils.showShort("此订单不可删除");
                }
            }

            @Override
            public void onCourseOrderClick(OrderManager order, CourseOrder orderModel) {
                // Only the row and the order id go to the view model. The result comes back
                // through the observers set up in initData.
                viewModel.handleCourseOrder(order, orderModel.orderId);
            }

            @Override
            public void onOrderIdCopy(long orderId) {
                // The order id is passed to the express details screen, which opens without
                // expecting a result.
                Bundle bundle = ExpressDetailsActivity.createArguments(orderId);
                openActivityWithBundle(ExpressDetailsActivity.class, bundle);
            }

            @Override
            public void onChordItemClick(GuitarChordItem chordItem) {
                // The checks run in priority order: a system default review wins over a deleted
                // one, and a deleted one wins over the comment status. Status 0 opens the comment
                // form, 1 or 2 opens the comment details, and any other status does nothing.
                if (chordItem.commentSysDefault) {
                    ToastUtils.showShort("系统默认好评");
                } else if (chordItem.commentDeleteTime > 0) {
                    ToastUtils.showShort("评价已删除");
                } else if (chordItem.commentStatus == 0) {
                    // The second argument is true only when customizeOrderId is positive and
                    // isSelfCustomize() holds for the item.
                    Bundle bundle = GuitarOrderCommentActivity.buildArguments(chordItem, chordItem.customizeOrderId > 0 && chordItem.isSelfCustomize());
                    Intent intent = new Intent(context, GuitarOrderCommentActivity.class);
                    intent.putExtras(bundle);
                    commentLauncher.launch(intent);
                } else if (chordItem.commentStatus == 1 || chordItem.commentStatus == 2) {
                    Bundle bundle = GuitarCommentDetailsActivity.buildArguments(chordItem.orderDetailId, 0);
                    Intent intent = new Intent(context, GuitarCommentDetailsActivity.class);
                    intent.putExtras(bundle);
                    commentLauncher.launch(intent);
                }
            }

            @Override
            public void onSecondBuyOrderClick(OrderManager order, SecondBuyOrder orderModel) {
                // Receipt is confirmed only through this dialog, and the message explains that
                // payment then moves to the seller and after-sale refunds are no longer possible.
                new CustomDialog.CustomDialogBuilder(context)
                        .setTitle("请确认您已收到货并验收无误？")
                        .setMessage("确认后钱款将打入卖家账户，您将无法发起退款等售后申请")
                        .setCancelText("取消")
                        .setConfirmText("确定", view -> {
                            confirmSecondReceipt(order, orderModel, view);
                        })
                        .create().show();
            }

            @Override
            public void onSecondBuyOrderSubmit(OrderManager order, SecondBuyOrder orderModel) {
                // Deletion depends on the server-supplied action flags. A null action is treated
                // as not deletable.
                if (orderModel.action != null && orderModel.action.delete) {
                    new CustomDialog.CustomDialogBuilder(context)
                            .setTitle("确定要删除订单？")
                            .setCancelText("取消")
                            .setConfirmText("删除", view -> {
                                deleteSecondOrderConfirmed(order, orderModel, view);
                            })
                            .create().show();
                } else {
                    ToastUtils.showShort("此订单不可删除");
                }
            }

            @Override
            public void onSecondBuyOrderReceive(SecondBuyOrder orderModel) {//复制订单号
                // Copies the buyer order number to the clipboard and confirms with a toast.
                ClipboardUtils.copyText(context, orderModel.buyOrderNo);
                ToastUtils.showShort("订单号已复制");
            }

            @Override
            public void onSecondBuyOrderPay(SecondBuyOrder orderModel) {//评价
                // Opens a review screen. productType 3 opens the free-trade evaluation details for
                // this order, and other types open product comments by product id.
                if (orderModel.productType == 3) {
                    Bundle bundle = FreeTradeEvaluationDetailsActivity.buildArguments(orderModel.buyOrderId, true);
                    openActivityForResultWithBundle(FreeTradeEvaluationDetailsActivity.class, bundle, requestCodeDefault);
                } else {
                    Bundle bundle = ProductCommentActivity.buildArguments(orderModel.productId);
                    openActivityForResultWithBundle(ProductCommentActivity.class, bundle, requestCodeDefault);
                }
            }

            @Override
            public void onSecondBuyOrderEvaluate(SecondBuyOrder orderModel) {
                if (orderModel.productType == 3) {
                    // The second argument tells the evaluation screen whether the seller has
                    // already left an evaluation (sellerEvaluationInfo present).
                    Bundle bundle = FreeTradeEvaluationActivity.createArguments(orderModel.buyOrderId, orderModel.sellerEvaluationInfo != null, false, true);
                    openActivityForResultWithBundle(FreeTradeEvaluationActivity.class, bundle, requestCodeDefault);
                } else {
                    Bundle bundle = ProductEvaluationActivity.buildArguments(orderModel.buyOrderId, orderModel.cover, orderModel.name, orderModel.productPrice);
                    openActivityForResultWithBundle(ProductEvaluationActivity.class, bundle, requestCodeDefault);
                }
            }

            @Override
            public void onSecondBuyOrderRefund(OrderManager order, SecondBuyOrder orderModel) {
                if (orderModel.productType == 3) {
                    // productType 3 opens a refund form and passes whether the order has an
                    // express record with an id. Other product types ask for confirmation and then
                    // refund directly through the view model.
                    Bundle bundle = BuyOrderRefundActivity.newArguments(orderModel.buyOrderId, orderModel.express != null && orderModel.express.expressId != null, false);
                    openActivityForResultWithBundle(BuyOrderRefundActivity.class, bundle, requestCodeDefault);
                } else {
                    new CustomDialog.CustomDialogBuilder(context)
                            .setTitle("确定要退款？")
                            .setCancelText("取消")
                            .setConfirmText("退款", view -> {
                                refundSecondOrderConfirmed(orderModel, view);
                            })
                            .create().show();
                }
            }

            @Override
            public void onSecondBuyOrderRemind(SecondBuyOrder orderModel) {//退款
                // Opens the refund details and passes the same express-with-id flag as the refund
                // form.
                Bundle bundle = BuyOrderRefundDetailsActivity.createArguments(orderModel.buyOrderId, orderModel.express != null && orderModel.express.expressId != null);
                openActivityForResultWithBundle(BuyOrderRefundDetailsActivity.class, bundle, requestCodeDefault);
            }

            @Override
            public void onSecondBuyOrderCancel(SecondBuyOrder orderModel) {
                // Copies the shipping contact as name, two spaces, mobile, a newline, then
                // address. A null express copies nothing and shows no toast.
                if (orderModel.express != null) {
                    ClipboardUtils.copyText(context, orderModel.express.name + "  " + orderModel.express.mobile + "\n" + orderModel.express.address);
                    ToastUtils.showShort("已复制到剪切板");
                }
            }

            @Override
            public void onSecondBuyOrderConfirm(SecondBuyOrder orderModel) {
                // Reminders are throttled per groupId by the last send time stored in OtherPrefs.
                // A value of 0 or less means no reminder has been stored yet. The timestamp is
                // written before sending, so an attempt counts for the day even if onError fires,
                // since that callback does nothing.
                long time = OtherPrefs.getInstance().getLong(orderModel.groupId);
                long now = System.currentTimeMillis();
                if (time <= 0) {
                    OtherPrefs.getInstance().putEntries(new KeyValue(orderModel.groupId, now));
                    // Sends a text message to the order's chat group through the IM offline-push
                    // path, and toasts only on success.
                    ImManager.sendOfflinePushMessage(MessageBuilder.createTextMessage("请您尽快发货哦"), null, orderModel.groupId, true, new ResultCallback<Void>() {
                        @Override
                        public void onError(int code, String desc) {
                        }

                        @Override
                        public void onSuccess(Void result) {
                            ToastUtils.showShort("提醒发货成功");
                        }
                    });
                } else {
                    // only one reminder per day
                    if (DateUtils.isSameDay(new Date(time), new Date(now))) {
                        ToastUtils.showShort("今天已提醒过，请勿重复提醒");
                    } else {
                        OtherPrefs.getInstance().putEntries(new KeyValue(orderModel.groupId, now));
                        ImManager.sendOfflinePushMessage(MessageBuilder.createTextMessage("请您尽快发货哦"), null, orderModel.groupId, true, new ResultCallback<Void>() {
                            @Override
                            public void onError(int code, String desc) {
                            }

                            @Override
                            public void onSuccess(Void result) {
                                ToastUtils.showShort("提醒发货成功");
                            }
                        });
                    }
                }
            }

            @Override
            public void onSecondBuyOrderShip(SecondBuyOrder orderModel) {
                // Payment starts by loading the service charge; see showPayDetailsDialog.
                showPayDetailsDialog(orderModel);
            }

            @Override
            public void onSecondBuyOrderCheck(OrderManager order, SecondBuyOrder orderModel) {
                // The order is cancelled only after this dialog is confirmed. On success,
                // onOrderCanceled refreshes the row and opens the success screen.
                new CustomDialog.CustomDialogBuilder(context)
                        .setTitle("确定要取消订单？")
                        .setCancelText("取消")
                        .setConfirmText("确定", view -> {
                            cancelSecondOrderConfirmed(order, orderModel, view);
                        })
                        .create().show();
            }

            @Override//跳转到二手商品的会话页面
            public void onSecondBuyOrderView(SecondBuyOrder orderModel) {
                // Opens the second-hand chat screen for the order's group, passing 0 as the second
                // argument.
                SecondConsulBuyActivity.start(context, orderModel.groupId, 0);
            }
        });
        recyclerView.setAdapter(orderAdapter);
    }

    /**
     * Fetches the fee breakdown for this product and order, then shows InstalmentViewModel. The
     * user's choice there is passed to the view model. Any request failure is shown as the order
     * having changed, meaning the item was delisted or bought by someone else.
     */
    private void showPayDetailsDialog(SecondBuyOrder orderModel) {
        showLoading();
        HashMap<String, Object> params = new HashMap<>();
        params.put("productId", orderModel.productId);
        params.put("buyOrderId", orderModel.buyOrderId);
        RequestParams.create(params);
        // bindToLifecycle ties the subscription to the fragment, so the callbacks are not
        // delivered after the fragment's lifecycle ends.
        ApiClient.getService().getBuyOrderServiceCharge(params).compose(bindToLifecycle()).subscribe(new ResponseObserver<BaseResponse<ProductPayDetails>>() {
            @Override
            public void onSuccess(@NonNull BaseResponse<ProductPayDetails> response) {
                // The loading indicator is dismissed on both the success path and the error path
                // before any dialog is shown.
                dismissLoading();
                InstalmentViewModel dialog = new InstalmentViewModel(context);
                // sellerInfo must be present on the order here, because its wechatSubMerchant is
                // read unconditionally.
                dialog.setPayDetails(response.data, orderModel.sellerInfo.wechatSubMerchant);
                // Status 0 pays with payType forced to 0, status 1 pays with the method the user
                // chose, and status 2 calls submitBuyOrderPay instead. Any other status is
                // ignored.
                dialog.setOnPayListener((status, payType) -> {
                    if (status == 0) {
                        viewModel.payBuyOrder(orderModel.buyOrderId, 0);
                    } else if (status == 1) {
                        viewModel.payBuyOrder(orderModel.buyOrderId, payType);
                    } else if (status == 2) {
                        viewModel.submitBuyOrderPay(orderModel.buyOrderId);
                    }
                });
                dialog.show();
            }

            @Override
            public void onError(@NonNull Throwable e) {
                dismissLoading();
                new CustomDialog.CustomDialogBuilder(context)
                        .setTitle("订单状态已更改")
                        .setMessage("此商品已下架或已被别人抢先购买")
                        .setConfirmText("我知道了")
                        .create()
                        .show();
            }
        });
    }

    /**
     * Runs only after the user accepts the dialog from onSecondBuyOrderClick. The view model
     * receives the row and the order id.
     */
    private void confirmSecondReceipt(OrderManager order, SecondBuyOrder orderModel, View view) {
        viewModel.confirmBuyOrderReceipt(order, orderModel.buyOrderId);
    }

    /**
     * Runs only after the delete dialog is accepted. A removed row comes back through
     * onOrderRemoved.
     */
    private void deleteSecondOrderConfirmed(OrderManager order, SecondBuyOrder orderModel, View view) {
        viewModel.deleteBuyOrder(order, orderModel.buyOrderId);
    }

    /**
     * Runs only after the cancel dialog is accepted. The view model receives the row so it can
     * report it back to onOrderCanceled.
     */
    private void cancelSecondOrderConfirmed(OrderManager order, SecondBuyOrder orderModel, View view) {
        viewModel.cancelBuyOrder(order, orderModel.buyOrderId);
    }

    /**
     * Direct refund for non-free-trade products. The refund details come back to onRefundSuccess.
     */
    private void refundSecondOrderConfirmed(SecondBuyOrder orderModel, View view) {
        viewModel.refundBuyOrder(orderModel.buyOrderId);
    }

    /**
     * Runs only after the course delete dialog is accepted.
     */
    private void removeCourseOrder(OrderManager order, CourseOrder orderModel, View view) {
        viewModel.deleteCourseOrder(order, orderModel.orderId);
    }

    /**
     * Receipt confirmation for state 2 guitar orders after the dialog is accepted. Other states
     * take the direct call in onGuitarOrderClick.
     */
    private void confirmGuitarReceipt(OrderManager order, GuitarOrderModel orderModel, View view) {
        viewModel.confirmGuitarOrder(order, orderModel);
    }

    /**
     * Runs only for state 3 orders with a non-zero commentStatus, after the dialog is accepted.
     */
    private void deleteGuitarOrderConfirmed(OrderManager order, GuitarOrderModel orderModel, View view) {
        viewModel.deleteGuitarOrder(order, orderModel);
    }

    /**
     * Rather than patching the one row, this reloads page 1 with the current filter, so the list
     * matches the server again.
     */
    private void onOrderUpdated(OrderManager order) {
        viewModel.loadOrders(1, statusTypes, includeCompleted);
    }

    /**
     * A null order does nothing. Otherwise the adapter redraws that row in place before the
     * cancel-success screen opens.
     */
    private void onOrderCanceled(OrderManager order) {
        if (order != null) {
            orderAdapter.refreshItem(order);
            openActivity(ProductOrderCancelSuccessActivity.class);
        }
    }

    /**
     * A refund reloads page 1, because the order's status changes, and then opens the
     * refund-success screen. A null model does neither.
     */
    private void onRefundSuccess(SecondRefundDetails model) {
        if (model != null) {
            viewModel.loadOrders(1, statusTypes, includeCompleted);
            openActivity(ProductOrderRefundSuccessActivity.class);
        }
    }

    /**
     * The page number comes from the response, not from the request. Page 1 replaces the whole
     * list, and later pages are appended. Example: with 20 rows shown, page 2 with 10 items calls
     * notifyItemRangeInserted(20, 10). A null response leaves the list and the refresh state
     * unchanged.
     */
    private void onOrdersLoaded(BaseListResponse<OrderManager> response) {
        if (response != null) {
            // Lets AppUtils set the refresh layout's state from the pagebar before the list is
            // updated.
            AppUtils.updateRefreshState(binding.refreshLayout, response.pagebar);

            pageIndex = response.pagebar.currentPageIndex;
            if (pageIndex == 1) {
                orders.clear();
                orders.addAll(response.list);
                orderAdapter.notifyDataSetChanged();
            } else {
                final int count = orders.size();
                orders.addAll(response.list);
                orderAdapter.notifyItemRangeInserted(count, response.list.size());
            }
        }
    }


    /**
     * Shown for the view model's order-state error stream, with the same text as the
     * service-charge failure in showPayDetailsDialog.
     */
    private void showOrderStatusChangedDialog(Throwable e) {
        new CustomDialog.CustomDialogBuilder(context).setTitle("订单状态已更改")
                .setMessage("此商品已下架或已被别人抢先购买")
                .setConfirmText("我知道了")
                .create().show();
    }

    /**
     * The AliPay URL is passed in the "aliUrl" extra, and the web view is started under
     * requestCodeAliPay. A null URL launches nothing.
     */
    private void openAliPay(String aliUrl) {
        if (aliUrl != null) {
            Intent intent = new Intent();
            intent.setClass(context, AliPayWebViewActivity.class);
            intent.putExtra("aliUrl", aliUrl);
            startActivityForResult(intent, requestCodeAliPay);
        }
    }

    /**
     * The WeChat result returns to onActivityResult under requestCodeWeChat, where resultStatus
     * picks the toast.
     */
    private void openWeChatPay(WeChatPayModel model) {
        if (model != null) {
            Bundle bundle = WXPayEntryActivity.buildArguments(model);
            openActivityForResultWithBundle(WXPayEntryActivity.class, bundle, requestCodeWeChat);
        }
    }

    /**
     * List.remove(Object) matches with equals and removes only the first match. If no match is
     * found, the list is unchanged apart from a full redraw.
     */
    private void onOrderRemoved(OrderManager order) {
        if (order != null) {
            orders.remove(order);
            orderAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Reads the "OrderType", "OrderId" and "AddressModel" extras. Ids default to 0 when absent.
     * Only RESULT_OK with data is handled.
     */
    private void onDeliveryInfoResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
            Intent data = result.getData();
            int orderType = data.getIntExtra("OrderType", 0);
            long orderId = data.getLongExtra("OrderId", 0L);
            AddressModel address = data.getParcelableExtra("AddressModel");
            // store the edited address on the matching order
            for (OrderManager order : orders) {
                if (order.type == orderType) {
                    if (order.type == 1000 || order.type == 1001 || order.type == 1002) {
                        GuitarOrderModel od = order.dataPu;
                        if (od != null && od.orderId == orderId) {
                            od.address = address;
                            break;
                        }
                    } else if (order.type == 3000) {
                        CourseOrder od = order.dataCourse;
                        if (od != null && od.orderId == orderId) {
                            od.address = address;
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * A finished comment changes the order's state, so page 1 is reloaded when the comment screen
     * returns RESULT_OK.
     */
    private void onCommentResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            viewModel.loadOrders(1, statusTypes, includeCompleted);
        }
    }

    /**
     * Refresh always restarts at page 1. onOrdersLoaded then clears and refills the list.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        viewModel.loadOrders(1, statusTypes, includeCompleted);
    }

    /**
     * Asks for the page after the last one reported by the server, which onOrdersLoaded appends to
     * the end.
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        viewModel.loadOrders(pageIndex + 1, statusTypes, includeCompleted);
    }
}
