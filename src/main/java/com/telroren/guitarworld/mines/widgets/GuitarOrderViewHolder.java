/*
 * Binds one guitar-order row in an order list. bind takes the GuitarOrderModel from item.dataPu,
 * pushes it into the row's data binding, and wires four views to private handlers. Each handler
 * passes the order, or only its expressId, to the inherited actionListener, and does nothing when
 * that listener is null.
 */
package com.telroren.guitarworld.mines.widgets;

import android.view.View;

import androidx.annotation.NonNull;

import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.models.GuitarOrderModel;
import com.telroren.models.OrderManager;

/**
 * 吉他订单管理view holder
 */
public class GuitarOrderViewHolder extends OrderManagerHolder {

    public GuitarOrderViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    private void onExpressClick(GuitarOrderModel dataPu) {
        if (actionListener != null) {
            actionListener.onOrderIdCopy(dataPu.expressId);
        }
    }

    private void onReceivedClick(OrderManager item, GuitarOrderModel order) {
        // 确认收货
        if (actionListener != null) {
            actionListener.onGuitarOrderClick(item, order);
        }
    }

    private void onDeliveryInfoClick(OrderManager item, GuitarOrderModel order) {
        if (actionListener != null) {
            actionListener.onGuitarOrderAction(item, order);
        }
    }

    private void onDeleteClick(OrderManager item, GuitarOrderModel order) {
        if (actionListener != null) {
            // The swipe closes only when a listener is set, and before the listener runs; with no
            // listener the row stays swiped open.
            closeSwipe();
            actionListener.onGuitarOrderDetail(item, order);
        }
    }

    @Override
    public void bind(OrderManager item, int position) {
        // Each lambda below captures this order, so a click reports the order that was bound when
        // its listener was set.
        GuitarOrderModel dataPu = item.dataPu;
        getBinding().setVariable(BR.guitarOrder, dataPu);
        // executePendingBindings applies the new order to the views immediately rather than on the
        // next frame, so a reused row does not briefly show its previous order.
        getBinding().executePendingBindings();

        // 物流单号复制事件
        ViewBindingAdapters.setClickListener(getView(R.id.guitar_order_manager_express), () -> onExpressClick(dataPu));
        // 确认收货
        ViewBindingAdapters.setClickListener(getView(R.id.guitar_order_manager_received), () -> onReceivedClick(item, dataPu));
        // 物流信息点击
        ViewBindingAdapters.setClickListener(getView(R.id.guitar_order_manager_delivery_info), () -> onDeliveryInfoClick(item, dataPu));
        // 删除
        ViewBindingAdapters.setClickListener(getView(R.id.guitar_order_manager_delete), () -> onDeleteClick(item, dataPu));
    }
}
