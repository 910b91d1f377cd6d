/*
 * Binds one second-hand purchase row of an order list. It takes the SecondBuyOrder held in the
 * OrderManager wrapper, hands it to the data-binding layout and routes clicks to the inherited
 * actionListener. One shared handler serves nine action buttons and picks the listener method by
 * the clicked view ID; a click on the whole row has its own handler. Every click path checks
 * actionListener for null first, so without a listener clicks do nothing. The delete button and
 * the row click also close the swipe menu before calling out.
 */
package com.telroren.guitarworld.mines.widgets;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;

import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.models.OrderManager;
import com.telroren.models.SecondBuyOrder;

/**
 * 二手购买订单的ViewHolder
 */
public class SecondBuyOrderHolder extends OrderManagerHolder {


    public SecondBuyOrderHolder(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * The lint suppression covers the switch on R.id values below, which lint flags because
     * resource IDs are not guaranteed to be constants.
     */
    @Override
    @SuppressLint("NonConstantResourceId")
    public void bind(OrderManager item, int position) {
        // The order comes from the wrapper's dataSecond field; the wrapper itself is also passed
        // to some listener calls.
        SecondBuyOrder secondBuyOrder = item.dataSecond;
        // 绑定二手订单数据
        getBinding().setVariable(BR.orderInfo, secondBuyOrder);
        // Applies the binding immediately instead of on the next frame, so a recycled row shows
        // this order's data at once.
        getBinding().executePendingBindings();

        // 注册监听
        ViewBindingAdapters.setClickListener(id -> handleOrderAction(secondBuyOrder, item, id),
                // 复制卖家账号
                getView(R.id.order_info_item_copy_number),
                // 删除订单
                getView(R.id.order_info_item_delete),
                // 取消订单
                getView(R.id.order_info_item_cancel),
                // 退款
                getView(R.id.order_info_item_refund),
                // 查看物流
                getView(R.id.order_info_item_delivery),
                // 去支付
                getView(R.id.order_info_item_payment),
                // 确认收货
                getView(R.id.order_info_item_received),
                // 评价
                getView(R.id.order_info_item_evaluation),
                // 查看评价
                getView(R.id.order_info_item_viewEvaluation)
        );

        // 订单项的点击事件
        ViewBindingAdapters.setClickListener(itemView, () -> onOrderItemClick(item));
    }

    /**
     * 处理订单item child 中控件的点击
     *
     * @param secondBuyOrder orderManager 中的SecondBuyOrder，使用它的对象来处理
     * @param orderManager   中的订单项目
     * @param id             被点击控件的id，不一样，处理方式也不一样
     */
    private void handleOrderAction(SecondBuyOrder secondBuyOrder, OrderManager orderManager, int id) {
        // Each case forwards to one listener method; the wrapper is included only for delete,
        // cancel, refund and received.
        switch (id) {
            case R.id.order_info_item_copy_number:
                /*
                 * 复制卖家信息
                 */
                if (actionListener != null) {
                    // The copy button hands only the order to onSecondBuyOrderReceive.
                    actionListener.onSecondBuyOrderReceive(secondBuyOrder);
                }
                break;
            case R.id.order_info_item_delete:
                /*
                 * 删除订单
                 */
                if (actionListener != null) {
                    // The swipe menu is closed before the listener runs, and only when a listener
                    // exists.
                    closeSwipe();
                    actionListener.onSecondBuyOrderSubmit(orderManager, secondBuyOrder);
                }
                break;
            case R.id.order_info_item_cancel:
                /*
                 * 取消订单
                 */
                if (actionListener != null) {
                    // The cancel button hands the wrapper and the order to onSecondBuyOrderCheck.
                    actionListener.onSecondBuyOrderCheck(orderManager, secondBuyOrder);
                }
                break;
            case R.id.order_info_item_refund:
                /*
                 * 退款
                 */
                if (actionListener != null) {
                    actionListener.onSecondBuyOrderRefund(orderManager, secondBuyOrder);
                }
                break;
            case R.id.order_info_item_delivery:
                /*
                 * 查看物流
                 */
                if (actionListener != null) {
                    // Only the express ID is passed on, so express must be non-null when this
                    // button is clicked, because expressId is read directly.
                    actionListener.onOrderIdCopy(secondBuyOrder.express.expressId);
                }
                break;
            case R.id.order_info_item_payment:
                /*
                 * 去支付
                 */
                if (actionListener != null) {
                    // The payment button hands the order to onSecondBuyOrderShip.
                    actionListener.onSecondBuyOrderShip(secondBuyOrder);
                }
                break;
            case R.id.order_info_item_evaluation:
                /*
                 * 评价
                 */
                if (actionListener != null) {
                    actionListener.onSecondBuyOrderEvaluate(secondBuyOrder);
                }
                break;
            case R.id.order_info_item_viewEvaluation:
                /*
                 * 查看评价
                 */
                if (actionListener != null) {
                    // The view-evaluation button hands the order to onSecondBuyOrderPay.
                    actionListener.onSecondBuyOrderPay(secondBuyOrder);
                }
                break;
            case R.id.order_info_item_received:
                /*
                 * 确认收货
                 */
                if (actionListener != null) {
                    // The received button hands the wrapper and the order to
                    // onSecondBuyOrderClick.
                    actionListener.onSecondBuyOrderClick(orderManager, secondBuyOrder);
                }
                break;
            // Any other ID is ignored.
            default:
                break;
        }
    }

    /**
     * 处理订单item的点击
     *
     * @param item 订单item中的item
     */
    private void onOrderItemClick(OrderManager item) {
        // As with delete, the swipe menu closes first and nothing happens without a listener; the
        // row click hands the wrapper to onOrderDelete.
        if (actionListener != null) {
            closeSwipe();
            actionListener.onOrderDelete(item);
        }
    }

}
