/*
 * Renders each sold order in a free-trade list and turns the order's action flags into outlined
 * buttons. Each button forwards the order to an OrderActionListener. convert wires the three fixed
 * copy and contact views and clears both button containers. It then puts every button in the first
 * container, or, when item.action.moreTwoAction() is true, spreads them so at most two sit in the
 * first container. Buttons are built in code by createActionButton, not from the layout. The
 * listener is optional: with none set, clicks do nothing.
 */
package com.telroren.adapters;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.ScreenUtils;
import com.telroren.commonmodule.widgets.RTextView;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.models.FreeTradeSoldOrder;

/**
 * 自由交易卖出订单列表适配器
 */
public class FreeTradeSoldAdapter extends BaseRecyclerAdapter<FreeTradeSoldOrder>{
    /**
     * Set through setActionListener and may stay null; every click handler checks it before
     * forwarding.
     */
    private OrderActionListener listener;

    public FreeTradeSoldAdapter(Context context) {
        // Starts with null data, so rows are supplied later through the base adapter. Each item is
        // bound to the row layout under BR.soldOrder.
        super(context, null, R.layout.item_free_trade_sold, BR.soldOrder);
    }

    @Override
    public void convert(BaseViewHolder holder, int position, FreeTradeSoldOrder item, Object payloads) {
        // The base call binds the item to the layout first; the code after it only adds click
        // handling and buttons.
        super.convert(holder, position, item, payloads);
        // Each lambda captures this row's item, so rebinding a recycled holder replaces the
        // handler with one for the new order.
        ViewBindingAdapters.setClickListener(holder.getView(R.id.free_trade_sold_copy_number), () -> onCopyNumberClick(item));
        ViewBindingAdapters.setClickListener(holder.getView(R.id.free_trade_sold_copy_name_and_phone), () -> onCopyNameAndPhoneClick(item));
        ViewBindingAdapters.setClickListener(holder.getView(R.id.free_trade_sold_contact_buyer), () -> onContactBuyerClick(item));

        LinearLayout container = (LinearLayout) holder.getView(R.id.free_trade_sold_container);
        LinearLayout container2 = (LinearLayout) holder.getView(R.id.free_trade_sold_container_2);
        // Holders are reused for other orders, so buttons left from the previous order must be
        // removed before new ones are added. Without this they would pile up on every rebind.
        container.removeAllViews();
        container2.removeAllViews();

        // Both paths read the same flags but add the buttons in a different order, so the same
        // order can show its buttons differently depending on moreTwoAction().
        if (item.action.moreTwoAction()) {
            addSplitActionButtons(container, container2, item);
        } else {
            addActionButtons(container, item);
        }
    }

    /**
     * 添加全部操作按钮
     */
    private void addActionButtons(LinearLayout container, FreeTradeSoldOrder item) {
        // The order of these checks sets the left-to-right order: the grey delete and cancel
        // buttons come first, then the highlighted ones. Any mix of flags may be set. With none
        // set, the container stays empty.
        if (item.action.delete) {
            TextView textView = createActionButton(false);
            textView.setText("删除订单");
            textView.setOnClickListener(v -> onDeleteClick(item, v));
            container.addView(textView);
        }

        if (item.action.cancel) {
            TextView textView = createActionButton(false);
            textView.setText("取消订单");
            textView.setOnClickListener(v -> onCancelClick(item, v));
            container.addView(textView);
        }

        // Delivery and every flag after it use highlighted buttons.
        if (item.action.delivery) {
            TextView textView = createActionButton(true);
            textView.setText("去发货");
            textView.setOnClickListener(v -> onDeliveryClick(item, v));
            container.addView(textView);
        }

        if (item.action.evaluation) {
            TextView textView = createActionButton(true);
            textView.setText("评价");
            textView.setOnClickListener(v -> onEvaluationClick(item, v));
            container.addView(textView);
        }

        if (item.action.express) {
            TextView textView = createActionButton(true);
            textView.setText("查看物流");
            textView.setOnClickListener(v -> onExpressClick(item, v));
            container.addView(textView);
        }

        if (item.action.remind) {
            TextView textView = createActionButton(true);
            textView.setText("提醒收货");
            textView.setOnClickListener(v -> onRemindClick(item, v));
            container.addView(textView);
        }

        if (item.action.updateExpress) {
            TextView textView = createActionButton(true);
            textView.setText("修改物流");
            textView.setOnClickListener(v -> onUpdateExpressClick(item, v));
            container.addView(textView);
        }

        if (item.action.updatePrice) {
            TextView textView = createActionButton(true);
            textView.setText("改价");
            textView.setOnClickListener(v -> onUpdatePriceClick(item, v));
            container.addView(textView);
        }

        if (item.action.viewCash) {
            TextView textView = createActionButton(true);
            textView.setText("资金账户");
            textView.setOnClickListener(v -> onViewCashClick(item, v));
            container.addView(textView);
        }

        if (item.action.viewEvaluation) {
            TextView textView = createActionButton(true);
            textView.setText("查看评价");
            textView.setOnClickListener(v -> onViewEvaluationClick(item, v));
            container.addView(textView);
        }

        if (item.action.viewRefund) {
            TextView textView = createActionButton(true);
            textView.setText("退款详情");
            textView.setOnClickListener(v -> onViewRefundClick(item, v));
            container.addView(textView);
        }
    }

    /**
     * 分两行添加操作按钮，前两个放在第一行
     */
    private void addSplitActionButtons(LinearLayout container, LinearLayout container2, FreeTradeSoldOrder item) {
        // count numbers the buttons in the order checked below. The first two go into container
        // and every later one into container2. For example, with delivery, express and remind set,
        // delivery and express take the first row, and remind, numbered 3, goes to the second.
        int count = 0;
        // Delivery and evaluation are checked first, so count is at most 2 for them and they
        // always go to the first container.
        if (item.action.delivery) {
            count++;
            TextView textView = createActionButton(true);
            textView.setText("去发货");
            textView.setOnClickListener(v -> onSplitDeliveryClick(item, v));
            container.addView(textView);
        }

        if (item.action.evaluation) {
            count++;
            TextView textView = createActionButton(true);
            textView.setText("评价");
            textView.setOnClickListener(v -> onSplitEvaluationClick(item, v));
            container.addView(textView);
        }

        if (item.action.express) {
            count++;
            TextView textView = createActionButton(true);
            textView.setText("查看物流");
            textView.setOnClickListener(v -> onSplitExpressClick(item, v));

            // count already includes this button, so count > 2 means it is the third or a later
            // one.
            if (count > 2) {
                container2.addView(textView);
            } else {
                container.addView(textView);
            }
        }

        if (item.action.remind) {
            count++;
            TextView textView = createActionButton(true);
            textView.setText("提醒收货");
            textView.setOnClickListener(v -> onSplitRemindClick(item, v));

            if (count > 2) {
                container2.addView(textView);
            } else {
                container.addView(textView);
            }
        }

        if (item.action.updateExpress) {
            count++;
            TextView textView = createActionButton(true);
            textView.setText("修改物流");
            textView.setOnClickListener(v -> onSplitUpdateExpressClick(item, v));

            if (count > 2) {
                container2.addView(textView);
            } else {
                container.addView(textView);
            }
        }

        if (item.action.updatePrice) {
            count++;
            TextView textView = createActionButton(true);
            textView.setText("改价");
            textView.setOnClickListener(v -> onSplitUpdatePriceClick(item, v));

            if (count > 2) {
                container2.addView(textView);
            } else {
                container.addView(textView);
            }
        }

        if (item.action.viewCash) {
            count++;
            TextView textView = createActionButton(true);
            textView.setText("资金账户");
            textView.setOnClickListener(v -> onSplitViewCashClick(item, v));

            if (count > 2) {
                container2.addView(textView);
            } else {
                container.addView(textView);
            }
        }

        if (item.action.viewEvaluation) {
            count++;
            TextView textView = createActionButton(true);
            textView.setText("查看评价");
            textView.setOnClickListener(v -> onSplitViewEvaluationClick(item, v));

            if (count > 2) {
                container2.addView(textView);
            } else {
                container.addView(textView);
            }
        }

        if (item.action.viewRefund) {
            count++;
            TextView textView = createActionButton(true);
            textView.setText("退款详情");
            textView.setOnClickListener(v -> onSplitViewRefundClick(item, v));

            if (count > 2) {
                container2.addView(textView);
            } else {
                container.addView(textView);
            }
        }

        // Unlike the single-container layout, delete and cancel come last here. They land in the
        // second container whenever two or more other buttons come before them.
        if (item.action.delete) {
            count++;
            TextView textView = createActionButton(false);
            textView.setText("删除订单");
            textView.setOnClickListener(v -> onSplitDeleteClick(item, v));

            if (count > 2) {
                container2.addView(textView);
            } else {
                container.addView(textView);
            }
        }

        if (item.action.cancel) {
            count++;
            TextView textView = createActionButton(false);
            textView.setText("取消订单");
            textView.setOnClickListener(v -> onSplitCancelClick(item, v));

            if (count > 2) {
                container2.addView(textView);
            } else {
                container.addView(textView);
            }
        }
    }

    /**
     * 创建操作按钮
     */
    private TextView createActionButton(boolean isHighlight) {
        // Each call returns a new view with no parent, so a button is never shared between
        // containers or rows.
        RTextView textView = new RTextView(context);
        // Padding is 12dp on the sides and 5dp top and bottom, converted to pixels for this
        // context's screen density.
        textView.setPadding(ScreenUtils.dp2px(context, 12), ScreenUtils.dp2px(context, 5), ScreenUtils.dp2px(context, 12), ScreenUtils.dp2px(context, 5));
        // Highlighted buttons use color_FB4C28 for both text and border. Others use color_99 text
        // with a color_DCDCDC border.
        textView.setTextColor(ContextCompat.getColor(context, isHighlight ? R.color.color_FB4C28 : R.color.color_99));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);

        textView.setBackground_normal(ContextCompat.getColor(context, R.color.white));

        textView.setBorder_width_normal(ScreenUtils.dp2px(context, 1));
        textView.setBorder_color_normal(ContextCompat.getColor(context, isHighlight ? R.color.color_FB4C28 : R.color.color_DCDCDC));

        // A 15dp radius and a 70dp minimum width give every button the same rounded shape.
        // Gravity.CENTER keeps a short label centred within that width.
        textView.setCornerRadius(ScreenUtils.dp2px(context, 15));
        textView.setMinWidth(ScreenUtils.dp2px(context, 70));
        textView.setGravity(Gravity.CENTER);

        // LinearLayout.LayoutParams matches the containers the button is added to. The 5dp right
        // margin spaces adjacent buttons.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.rightMargin = ScreenUtils.dp2px(context, 5);
        textView.setLayoutParams(params);
        return textView;
    }

    /**
     * Each handler from here on passes the order to one listener method and does nothing while no
     * listener is set.
     */
    private void onDeleteClick(FreeTradeSoldOrder model, View v) {
        if (listener != null) {
            listener.onDelete(model);
        }
    }

    private void onCancelClick(FreeTradeSoldOrder model, View v) {
        if (listener != null) {
            listener.onCancel(model);
        }
    }

    private void onDeliveryClick(FreeTradeSoldOrder model, View v) {
        if (listener != null) {
            listener.onDelivery(model);
        }
    }

    private void onEvaluationClick(FreeTradeSoldOrder model, View v) {
        if (listener != null) {
            listener.onEvaluate(model);
        }
    }

    private void onExpressClick(FreeTradeSoldOrder model, View v) {
        if (listener != null) {
            listener.onViewExpress(model);
        }
    }

    private void onRemindClick(FreeTradeSoldOrder model, View v) {
        if (listener != null) {
            listener.onRemind(model);
        }
    }

    private void onUpdateExpressClick(FreeTradeSoldOrder model, View v) {
        if (listener != null) {
            listener.onUpdateExpress(model);
        }
    }

    private void onUpdatePriceClick(FreeTradeSoldOrder model, View v) {
        if (listener != null) {
            listener.onUpdatePrice(model);
        }
    }

    private void onViewCashClick(FreeTradeSoldOrder model, View v) {
        if (listener != null) {
            listener.onViewCash(model);
        }
    }

    private void onViewEvaluationClick(FreeTradeSoldOrder model, View v) {
        if (listener != null) {
            listener.onViewEvaluation(model);
        }
    }

    private void onViewRefundClick(FreeTradeSoldOrder model, View v) {
        if (listener != null) {
            listener.onViewRefund(model);
        }
    }

    /**
     * The split-layout handlers call the same listener methods as the single-container ones, so
     * the listener gets the same callback from either layout.
     */
    private void onSplitViewEvaluationClick(FreeTradeSoldOrder model, View v) {
        if (listener != null) {
            listener.onViewEvaluation(model);
        }
    }

    private void onSplitViewRefundClick(FreeTradeSoldOrder model, View v) {
        if (listener != null) {
            listener.onViewRefund(model);
        }
    }

    private void onSplitDeleteClick(FreeTradeSoldOrder model, View v) {
        if (listener != null) {
            listener.onDelete(model);
        }
    }

    private void onSplitCancelClick(FreeTradeSoldOrder model, View v) {
        if (listener != null) {
            listener.onCancel(model);
        }
    }

    private void onSplitDeliveryClick(FreeTradeSoldOrder model, View v) {
        if (listener != null) {
            listener.onDelivery(model);
        }
    }

    private void onSplitEvaluationClick(FreeTradeSoldOrder model, View v) {
        if (listener != null) {
            listener.onEvaluate(model);
        }
    }

    private void onSplitExpressClick(FreeTradeSoldOrder model, View v) {
        if (listener != null) {
            listener.onViewExpress(model);
        }
    }

    private void onSplitRemindClick(FreeTradeSoldOrder model, View v) {
        if (listener != null) {
            listener.onRemind(model);
        }
    }

    private void onSplitUpdateExpressClick(FreeTradeSoldOrder model, View v) {
        if (listener != null) {
            listener.onUpdateExpress(model);
        }
    }

    private void onSplitUpdatePriceClick(FreeTradeSoldOrder model, View v) {
        if (listener != null) {
            listener.onUpdatePrice(model);
        }
    }

    private void onSplitViewCashClick(FreeTradeSoldOrder model, View v) {
        if (listener != null) {
            listener.onViewCash(model);
        }
    }

    /**
     * The three handlers for the fixed row views take only the order, because they are wired with
     * no-argument lambdas through ViewBindingAdapters.setClickListener.
     */
    private void onCopyNumberClick(FreeTradeSoldOrder model) {
        if (listener != null) {
            listener.onCopyNumber(model);
        }
    }

    private void onCopyNameAndPhoneClick(FreeTradeSoldOrder model) {
        if (listener != null) {
            listener.onCopyNameAndPhone(model);
        }
    }

    private void onContactBuyerClick(FreeTradeSoldOrder model) {
        if (listener != null) {
            listener.onContactBuyer(model);
        }
    }

    /**
     * Can be called before or after rows are bound. Handlers read the field when clicked, so a new
     * listener, or null, also applies to rows already on screen.
     */
    public void setActionListener(OrderActionListener listener) {
        this.listener = listener;
    }

    /**
     * Receives every action the rows offer, each with the order that the tapped row was bound to.
     * Implementers must provide all fourteen methods.
     */
    public interface OrderActionListener {
        void onCancel(FreeTradeSoldOrder model); // 取消订单
        void onDelivery(FreeTradeSoldOrder model); // 去发货
        void onViewCash(FreeTradeSoldOrder model); // 资金账户
        void onCopyNameAndPhone(FreeTradeSoldOrder model); // 复制姓名及电话
        void onViewRefund(FreeTradeSoldOrder model); // 退款详情
        void onViewExpress(FreeTradeSoldOrder model); // 查看物流
        void onEvaluate(FreeTradeSoldOrder model); // 评价
        void onRemind(FreeTradeSoldOrder model); // 提醒收货
        void onUpdatePrice(FreeTradeSoldOrder model); // 改价
        void onDelete(FreeTradeSoldOrder model); // 删除
        void onUpdateExpress(FreeTradeSoldOrder model); // 修改物流
        void onContactBuyer(FreeTradeSoldOrder model); // 联系买家
        void onViewEvaluation(FreeTradeSoldOrder model); // 查看评价
        void onCopyNumber(FreeTradeSoldOrder model); // 复制编号
    }
}
