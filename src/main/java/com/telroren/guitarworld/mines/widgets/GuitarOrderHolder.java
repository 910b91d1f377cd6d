/*
 * Binds a guitar order row, held in the wrapper's dataPu, and routes its five buttons to the
 * shared OrderActionListener. bind sets the order on the layout's binding, then reattaches each
 * button's handler so it captures this row's data. Each handler ignores taps when no listener is
 * set.
 */
package com.telroren.guitarworld.mines.widgets;

import android.view.View;

import androidx.annotation.NonNull;

import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.models.GuitarOrderModel;
import com.telroren.models.OrderManager;

public class GuitarOrderHolder extends OrderManagerHolder {
    public GuitarOrderHolder(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * 评价晒单
     */
    private void onEvaluateClick(GuitarOrderModel data){
        // The evaluate button is forwarded to onGuitarOrderTrack with the order model only.
        if(actionListener != null){
            actionListener.onGuitarOrderTrack(data);
        }
    }

    /**
     * 快递单号
     */
    private void onExpressClick(GuitarOrderModel data) {
        if(actionListener != null){
            actionListener.onOrderIdCopy(data.expressId);
        }
    }

    /**
     * 确认收货
     */
    private void onReceivedClick(@NonNull OrderManager item, GuitarOrderModel data) {
        if(actionListener != null){
            actionListener.onGuitarOrderClick(item, data);
        }
    }

    /**
     * 物流信息
     */
    private void onDeliveryInfoClick(@NonNull OrderManager item, GuitarOrderModel data) {
        // Delivery info goes to onGuitarOrderAction with both the wrapper and the order.
        if(actionListener != null){
            actionListener.onGuitarOrderAction(item, data);
        }
    }

    /**
     * 删除订单
     */
    private void onDeleteClick(OrderManager item, GuitarOrderModel data) {
        // Closes an open swipe menu first, then forwards to onGuitarOrderDetail.
        if(actionListener != null){
            closeSwipe();

            actionListener.onGuitarOrderDetail(item, data);
        }
    }

    @Override
    public void bind(OrderManager data, int position){
        GuitarOrderModel orderItem = data.dataPu;

        // 162: 数据绑定变量 id
        getBinding().setVariable(BR.guitarOrder, orderItem);
        // Runs pending bindings now so a recycled row shows this order at once.
        getBinding().executePendingBindings();

        // 评价晒单
        ViewBindingAdapters.setClickListener(getView(R.id.guitar_order_manager_evaluate), () -> onEvaluateClick(orderItem));

        // 快递单号
        ViewBindingAdapters.setClickListener(getView(R.id.guitar_order_manager_express), () -> onExpressClick(orderItem));

        // 确认收货
        ViewBindingAdapters.setClickListener(getView(R.id.guitar_order_manager_received), () -> onReceivedClick(data, orderItem));

        // 物流信息
        ViewBindingAdapters.setClickListener(getView(R.id.guitar_order_manager_delivery_info), () -> onDeliveryInfoClick(data, orderItem));

        // 删除订单
        ViewBindingAdapters.setClickListener(getView(R.id.guitar_order_manager_delete), () -> onDeleteClick(data, orderItem));
    }
}
