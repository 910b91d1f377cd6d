/*
 * Binds one second-hand purchase order row. bind pushes item.dataSecond into the row's data
 * binding, sends four fixed menu views to onItemMenuClick, and makes a click on the whole row pass
 * the item to the inherited actionListener. It then clears two button containers and rebuilds the
 * action buttons from the order's action flags, creating each button in code with
 * createActionButton. When action.moreTwoAction() is true, addMoreActionButtons puts the first two
 * enabled actions in the main container and the rest in the second one; otherwise addActionButtons
 * puts every enabled action in the main container, in a different order. Every handler forwards to
 * actionListener and does nothing when it is null.
 */
package com.telroren.guitarworld.mines.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.ScreenUtils;
import com.telroren.commonmodule.widgets.RTextView;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.models.OrderManager;
import com.telroren.models.SecondBuyOrder;

/**
 * 二手商品订单
 */
public class SecondBuyOrderViewHolder extends OrderManagerHolder {

    /**
     * Used only by createActionButton to build views and to resolve colours and sizes.
     */
    private final Context context;

    public SecondBuyOrderViewHolder(@NonNull View itemView, Context context) {
        super(itemView);
        this.context = context;
    }

    // ==================== 主容器按钮事件处理 ====================

    /**
     * 申请退款
     */
    private void onApplyRefundClick(OrderManager item, SecondBuyOrder order, View v) {
        if (actionListener != null) {
            actionListener.onSecondBuyOrderRefund(item, order);
        }
    }

    /**
     * 取消订单
     */
    private void onCancelOrderClick(OrderManager item, SecondBuyOrder order, View v) {
        if (actionListener != null) {
            actionListener.onSecondBuyOrderCheck(item, order);
        }
    }

    /**
     * 支付
     */
    private void onPayClick(SecondBuyOrder order, View v) {
        if (actionListener != null) {
            actionListener.onSecondBuyOrderShip(order);
        }
    }

    /**
     * 提醒发货
     */
    private void onRemindClick(SecondBuyOrder order, View v) {
        if (actionListener != null) {
            actionListener.onSecondBuyOrderConfirm(order);
        }
    }

    /**
     * 查看物流
     */
    private void onDeliveryInfoClick(SecondBuyOrder order, View v) {
        if (actionListener != null) {
            // Assumes order.express is set whenever action.delivery is true, because expressId is
            // read without a check.
            actionListener.onOrderIdCopy(order.express.expressId);
        }
    }

    /**
     * 确认收货
     */
    private void onReceiveClick(OrderManager item, SecondBuyOrder order, View v) {
        if (actionListener != null) {
            actionListener.onSecondBuyOrderClick(item, order);
        }
    }

    /**
     * 评价
     */
    private void onEvaluateClick(SecondBuyOrder order, View v) {
        if (actionListener != null) {
            actionListener.onSecondBuyOrderEvaluate(order);
        }
    }

    /**
     * 查看评价
     */
    private void onViewEvaluationClick(SecondBuyOrder order, View v) {
        if (actionListener != null) {
            actionListener.onSecondBuyOrderPay(order);
        }
    }

    /**
     * 退款详情
     */
    private void onViewRefundClick(SecondBuyOrder order, View v) {
        if (actionListener != null) {
            actionListener.onSecondBuyOrderRemind(order);
        }
    }

    // ==================== 更多容器按钮事件处理 ====================

    /**
     * 取消订单（更多容器）
     */
    private void onCancelOrderFromMoreClick(OrderManager item, SecondBuyOrder order, View v) {
        // Makes the same listener call as its main-container counterpart; each layout wires its
        // own handler method.
        if (actionListener != null) {
            actionListener.onSecondBuyOrderCheck(item, order);
        }
    }

    /**
     * 支付（更多容器）
     */
    private void onPayFromMoreClick(SecondBuyOrder order, View v) {
        if (actionListener != null) {
            actionListener.onSecondBuyOrderShip(order);
        }
    }

    /**
     * 提醒发货（更多容器）
     */
    private void onRemindFromMoreClick(SecondBuyOrder order, View v) {
        if (actionListener != null) {
            actionListener.onSecondBuyOrderConfirm(order);
        }
    }

    /**
     * 查看物流（更多容器）
     */
    private void onDeliveryInfoFromMoreClick(SecondBuyOrder order, View v) {
        if (actionListener != null) {
            // Like onDeliveryInfoClick, this reads order.express directly, so it relies on express
            // being present whenever the delivery button is shown.
            actionListener.onOrderIdCopy(order.express.expressId);
        }
    }

    /**
     * 确认收货（更多容器）
     */
    private void onReceiveFromMoreClick(OrderManager item, SecondBuyOrder order, View v) {
        if (actionListener != null) {
            actionListener.onSecondBuyOrderClick(item, order);
        }
    }

    /**
     * 评价（更多容器）
     */
    private void onEvaluateFromMoreClick(SecondBuyOrder order, View v) {
        if (actionListener != null) {
            actionListener.onSecondBuyOrderEvaluate(order);
        }
    }

    /**
     * 查看评价（更多容器）
     */
    private void onViewEvaluationFromMoreClick(SecondBuyOrder order, View v) {
        if (actionListener != null) {
            actionListener.onSecondBuyOrderPay(order);
        }
    }

    /**
     * 退款详情（更多容器）
     */
    private void onViewRefundFromMoreClick(SecondBuyOrder order, View v) {
        if (actionListener != null) {
            actionListener.onSecondBuyOrderRemind(order);
        }
    }

    /**
     * 申请退款（更多容器）
     */
    private void onApplyRefundFromMoreClick(OrderManager item, SecondBuyOrder order, View v) {
        if (actionListener != null) {
            actionListener.onSecondBuyOrderRefund(item, order);
        }
    }

    // ==================== 菜单点击事件处理 ====================

    /**
     * 菜单click处理
     */
    private void onItemMenuClick(SecondBuyOrder order, OrderManager item, int id) {
        // id comes from the single listener that bind registers on four views; an id matching none
        // of the cases does nothing.
        switch (id) {
            case R.id.order_free_item_copy_number:
                // 复制订单号
                if (actionListener != null) {
                    actionListener.onSecondBuyOrderReceive(order);
                }
                break;
            case R.id.order_free_item_copy_name_and_phone:
                // 复制姓名和电话
                if (actionListener != null) {
                    actionListener.onSecondBuyOrderCancel(order);
                }
                break;
            case R.id.order_free_item_contact_seller:
                // 联系卖家
                if (actionListener != null) {
                    actionListener.onSecondBuyOrderView(order);
                }
                break;
            case R.id.order_info_item_delete:
                // 删除订单
                if (actionListener != null) {
                    // Closes the swipe before the delete call is forwarded, and only when a
                    // listener is set.
                    closeSwipe();
                    actionListener.onSecondBuyOrderSubmit(item, order);
                }
                break;
        }
    }

    // ==================== 根据状态添加按钮 ====================

    private void addActionButtons(LinearLayout container, OrderManager item, SecondBuyOrder order) {
        // 申请退款
        if (order.action.refund) {
            // Refund and cancel are secondary (grey) buttons and come first in this layout; the
            // remaining seven are primary. Buttons appear in the container in the order of these
            // checks.
            TextView btn = createActionButton(false);
            btn.setText("申请退款");
            btn.setOnClickListener(v -> onApplyRefundClick(item, order, v));
            container.addView(btn);
        }

        // 取消订单
        if (order.action.cancel) {
            TextView btn = createActionButton(false);
            btn.setText("取消订单");
            btn.setOnClickListener(v -> onCancelOrderClick(item, order, v));
            container.addView(btn);
        }

        // 支付
        if (order.action.payment) {
            TextView btn = createActionButton(true);
            btn.setText("支付");
            btn.setOnClickListener(v -> onPayClick(order, v));
            container.addView(btn);
        }

        // 提醒发货
        if (order.action.remind) {
            TextView btn = createActionButton(true);
            btn.setText("提醒发货");
            btn.setOnClickListener(v -> onRemindClick(order, v));
            container.addView(btn);
        }

        // 查看物流
        if (order.action.delivery) {
            TextView btn = createActionButton(true);
            btn.setText("查看物流");
            btn.setOnClickListener(v -> onDeliveryInfoClick(order, v));
            container.addView(btn);
        }

        // 确认收货
        if (order.action.received) {
            TextView btn = createActionButton(true);
            btn.setText("确认收货");
            btn.setOnClickListener(v -> onReceiveClick(item, order, v));
            container.addView(btn);
        }

        // 评价
        if (order.action.evaluation) {
            TextView btn = createActionButton(true);
            btn.setText("评价");
            btn.setOnClickListener(v -> onEvaluateClick(order, v));
            container.addView(btn);
        }

        // 查看评价
        if (order.action.viewEvaluation) {
            TextView btn = createActionButton(true);
            btn.setText("查看评价");
            btn.setOnClickListener(v -> onViewEvaluationClick(order, v));
            container.addView(btn);
        }

        // 退款详情
        if (order.action.viewRefund) {
            TextView btn = createActionButton(true);
            btn.setText("退款详情");
            btn.setOnClickListener(v -> onViewRefundClick(order, v));
            container.addView(btn);
        }
    }

    // ==================== 根据状态添加更多按钮 ====================

    private void addMoreActionButtons(LinearLayout container, LinearLayout moreContainer, OrderManager item, SecondBuyOrder order) {
        // count is the position of each enabled action in the order below. Positions 1 and 2 go to
        // container, and position 3 onward goes to moreContainer. For example, with payment,
        // delivery and cancel enabled the counts are 1, 2 and 3, so payment and delivery land in
        // container and cancel in moreContainer.
        int count = 0;

        // 支付
        if (order.action.payment) {
            // Payment and remind need no position test: as the first two checks, count cannot
            // exceed 2 here.
            TextView btn = createActionButton(true);
            btn.setText("支付");
            btn.setOnClickListener(v -> onPayFromMoreClick(order, v));
            container.addView(btn);
            // count is raised after adding here but before adding in later blocks; each test still
            // sees the action's own position.
            count++;
        }

        // 提醒发货
        if (order.action.remind) {
            count++;
            TextView btn = createActionButton(true);
            btn.setText("提醒发货");
            btn.setOnClickListener(v -> onRemindFromMoreClick(order, v));
            container.addView(btn);
        }

        // 查看物流
        if (order.action.delivery) {
            count++;
            TextView btn = createActionButton(true);
            btn.setText("查看物流");
            btn.setOnClickListener(v -> onDeliveryInfoFromMoreClick(order, v));
            if (count > 2) {
                moreContainer.addView(btn);
            } else {
                container.addView(btn);
            }
        }

        // 确认收货
        if (order.action.received) {
            count++;
            TextView btn = createActionButton(true);
            btn.setText("确认收货");
            btn.setOnClickListener(v -> onReceiveFromMoreClick(item, order, v));
            if (count > 2) {
                moreContainer.addView(btn);
            } else {
                container.addView(btn);
            }
        }

        // 评价
        if (order.action.evaluation) {
            count++;
            TextView btn = createActionButton(true);
            btn.setText("评价");
            btn.setOnClickListener(v -> onEvaluateFromMoreClick(order, v));
            if (count > 2) {
                moreContainer.addView(btn);
            } else {
                container.addView(btn);
            }
        }

        // 查看评价
        if (order.action.viewEvaluation) {
            count++;
            TextView btn = createActionButton(true);
            btn.setText("查看评价");
            btn.setOnClickListener(v -> onViewEvaluationFromMoreClick(order, v));
            if (count > 2) {
                moreContainer.addView(btn);
            } else {
                container.addView(btn);
            }
        }

        // 退款详情
        if (order.action.viewRefund) {
            count++;
            TextView btn = createActionButton(true);
            btn.setText("退款详情");
            btn.setOnClickListener(v -> onViewRefundFromMoreClick(order, v));
            if (count > 2) {
                moreContainer.addView(btn);
            } else {
                container.addView(btn);
            }
        }

        // 申请退款
        if (order.action.refund) {
            // Refund and cancel are checked last in this layout, so they are the first to spill
            // into moreContainer when three or more actions are enabled.
            count++;
            TextView btn = createActionButton(false);
            btn.setText("申请退款");
            btn.setOnClickListener(v -> onApplyRefundFromMoreClick(item, order, v));
            if (count > 2) {
                moreContainer.addView(btn);
            } else {
                container.addView(btn);
            }
        }

        // 取消订单
        if (order.action.cancel) {
            count++;
            TextView btn = createActionButton(false);
            btn.setText("取消订单");
            btn.setOnClickListener(v -> onCancelOrderFromMoreClick(item, order, v));
            if (count > 2) {
                moreContainer.addView(btn);
            } else {
                container.addView(btn);
            }
        }
    }

    /**
     * 创建操作按钮
     *
     * @param isPrimary true-主要按钮（橙色），false-次要按钮
     */
    private TextView createActionButton(boolean isPrimary) {
        // Buttons are built in code, so bind creates new instances on every call. Padding, border
        // width, corner radius, minimum width and margin are dp values converted by
        // ScreenUtils.dp2px.
        RTextView button = new RTextView(context);
        int paddingHorizontal = ScreenUtils.dp2px(context, 12);
        int paddingVertical = ScreenUtils.dp2px(context, 5);
        button.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);

        // Primary buttons use color_FB4C28 for both text and border; secondary buttons use
        // color_99 text with a color_DCDCDC border. The background is white in both cases.
        int textColor = isPrimary ? ContextCompat.getColor(context, R.color.color_FB4C28) : ContextCompat.getColor(context, R.color.color_99);
        button.setTextColor(textColor);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);

        button.setBackground_normal(ContextCompat.getColor(context, R.color.white));

        button.setBorder_width_normal(ScreenUtils.dp2px(context, 1));
        button.setBorder_color_normal(ContextCompat.getColor(context, isPrimary ? R.color.color_FB4C28 : R.color.color_DCDCDC));
        button.setCornerRadius(ScreenUtils.dp2px(context, 15));

        button.setMinWidth(ScreenUtils.dp2px(context, 70));
        button.setGravity(Gravity.CENTER);

        // LinearLayout params because both containers are cast to LinearLayout in bind.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        // Only a right margin is set, so buttons in a row are spaced by 5 dp and the last one
        // keeps a trailing 5 dp gap.
        params.rightMargin = ScreenUtils.dp2px(context, 5);
        button.setLayoutParams(params);

        return button;
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void bind(OrderManager item, int position) {
        SecondBuyOrder dataSecond = item.dataSecond;
        getBinding().setVariable(BR.orderInfo, dataSecond);
        getBinding().executePendingBindings();

        // 菜单事件
        ViewBindingAdapters.setClickListener(id -> onItemMenuClick(dataSecond, item, id),
                getView(R.id.order_free_item_copy_number),
                getView(R.id.order_free_item_copy_name_and_phone),
                getView(R.id.order_free_item_contact_seller),
                getView(R.id.order_info_item_delete));

        // 根据状态动态添加主容器按钮
        LinearLayout container1 = (LinearLayout) getView(R.id.order_free_item_container);
        // Both ids must refer to LinearLayouts, or the casts throw ClassCastException.
        LinearLayout container2 = (LinearLayout) getView(R.id.order_free_item_container_2);

        // 清空容器
        container1.removeAllViews();
        // Clearing is needed because rows are reused: without it, buttons from the previously
        // bound order would stay and new ones would pile up next to them.
        container2.removeAllViews();

        // When action is null no buttons are added, so both containers stay empty.
        if (dataSecond.action != null) {
            // The choice of layout comes from moreTwoAction on the action object. Only the split
            // layout ever fills container2.
            if (dataSecond.action.moreTwoAction()) {
                addMoreActionButtons(container1, container2, item, dataSecond);
            } else {
                addActionButtons(container1, item, dataSecond);
            }
        }


        // A click on the whole row goes through onItemViewClick to the listener's onOrderDelete,
        // with only the item and no order.
        ViewBindingAdapters.setClickListener(itemView, () -> onItemViewClick(item));
    }

    /**
     * item view click
     */
    private void onItemViewClick(OrderManager item) {
        if (actionListener != null) {
            actionListener.onOrderDelete(item);
        }
    }
}
