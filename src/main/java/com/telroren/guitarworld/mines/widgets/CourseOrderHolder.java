/*
 * Binds a course order row in the order list and routes its buttons to the shared
 * OrderActionListener. bind puts the course order on the layout's binding, then attaches one
 * handler per button and one for the whole row. Each handler does nothing when no listener is set,
 * and the delete and row handlers close an open swipe menu first.
 */
package com.telroren.guitarworld.mines.widgets;

import android.view.View;

import androidx.annotation.NonNull;

import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.models.CourseOrder;
import com.telroren.models.OrderManager;

public class CourseOrderHolder extends OrderManagerHolder {
    public CourseOrderHolder(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * 快递单号
     */
    private void onExpressClick(CourseOrder data) {
        if(actionListener != null){
            // Forwards only the course's express id to onOrderIdCopy.
            actionListener.onOrderIdCopy(data.expressId);
        }
    }

    /**
     * 确认收货
     */
    private void onReceivedClick(@NonNull OrderManager item, CourseOrder data) {
        if(actionListener != null){
            actionListener.onCourseOrderClick(item, data);
        }
    }

    /**
     * 物流信息
     */
    private void onDeliveryInfoClick(@NonNull OrderManager item, CourseOrder data) {
        if(actionListener != null){
            actionListener.onCourseOrderDetail(item, data);
        }
    }

    /**
     * 删除订单
     */
    private void onDeleteClick(@NonNull OrderManager item, CourseOrder data) {
        // Closes the swipe menu before forwarding to onCourseOrderCancel, so the row is back in
        // place when the listener acts.
        if(actionListener != null){
            closeSwipe();

            actionListener.onCourseOrderCancel(item, data);
        }
    }

    /**
     * 点击item
     */
    private void onItemClick(@NonNull OrderManager item) {
        // The whole-row tap also closes the swipe menu, then goes to onOrderDelete with the
        // wrapping OrderManager.
        if(actionListener != null){
            closeSwipe();

            actionListener.onOrderDelete(item);
        }
    }

    @Override
    public void bind(OrderManager data, int position) {
        // The course model comes from data.dataCourse and is given the wrapper's createTime, so
        // the layout bound to it can show that time. This writes into the model object itself.
        CourseOrder orderItem = data.dataCourse;
        orderItem.createTime = data.createTime;

        // 100: 数据绑定变量 id
        getBinding().setVariable(BR.dataCourse, orderItem);
        // Applies bindings now rather than on the next frame, so a recycled row does not briefly
        // show the previous order. The handlers below are set again on each bind so their lambdas
        // capture this row's order.
        getBinding().executePendingBindings();

        // 快递单号
        ViewBindingAdapters.setClickListener(getView(R.id.order_manager_course_express), () -> onExpressClick(orderItem));

        // 确认收货
        ViewBindingAdapters.setClickListener(getView(R.id.order_manager_course_received), () -> onReceivedClick(data, orderItem));

        // 物流信息
        ViewBindingAdapters.setClickListener(getView(R.id.order_manager_course_delivery_info), () -> onDeliveryInfoClick(data, orderItem));

        // 删除订单
        ViewBindingAdapters.setClickListener(getView(R.id.order_manager_course_delete), () -> onDeleteClick(data, orderItem));

        // item点击
        ViewBindingAdapters.setClickListener(itemView, () -> onItemClick(data));
    }
}
