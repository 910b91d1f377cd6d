/*
 * Abstract base for order list rows that can be swiped open. Subclasses implement bind and read
 * the shared actionListener. Swipe calls are delegated to an optional swipeListener, and
 * closeSwipe scrolls the row back and reports the selection reset.
 */
package com.telroren.guitarworld.mines.widgets;

import android.view.View;

import androidx.annotation.NonNull;

import com.telroren.adapters.BaseAdapterHolder;
import com.telroren.adapters.OrderAdapter;
import com.telroren.models.OrderManager;
import com.telroren.utils.SwipeActionCallback;
import com.telroren.utils.SwipeViewUtils;

/**
 * 订单管理
 */
public abstract class OrderManagerHolder extends BaseAdapterHolder implements SwipeActionCallback.SwipeContentHolder {
    /**
     * Set through setActionListener; subclasses ignore clicks while it is null.
     */
    protected OrderAdapter.OrderActionListener actionListener;

    public OrderManagerHolder(@NonNull View itemView) {
        super(itemView);
    }

    private OrderAdapter.SelectionResetListener swipeCallback;
    private SwipeActionCallback.SwipeContentHolder swipeListener;

    // 隐藏侧滑菜单
    public void closeSwipe() {
        // An open menu is held as a horizontal scroll of itemView. At scroll 0 nothing happens and
        // no reset is reported.
        if (itemView.getScrollX() != 0) {
            itemView.scrollTo(0, 0);

            if(swipeCallback != null){
                swipeCallback.onSelectionReset();
            }
        }
    }

    @Override
    public View getSwipeContentView() {
        return SwipeViewUtils.getContentView(this);
    }

    @Override
    public void setSwipeOpen(boolean isOpen, int actionButtonWidthLeftPx) {
        // Without a swipeListener, swipe open and prepare calls are dropped.
        if(swipeListener != null){
            swipeListener.setSwipeOpen(isOpen, actionButtonWidthLeftPx);
        }
    }

    @Override
    public void prepareSwipe() {
        if(swipeListener != null){
            swipeListener.prepareSwipe();
        }
    }

    public void setSwipeCallback(OrderAdapter.SelectionResetListener swipeCallback){
        this.swipeCallback = swipeCallback;
    }

    public void setSwipeListener(SwipeActionCallback.SwipeContentHolder swipeListener){
        this.swipeListener = swipeListener;
    }

    public void setActionListener(OrderAdapter.OrderActionListener listener){
        this.actionListener = listener;
    }

    /**
     * Called each time a row is bound; subclasses reattach their handlers here because holders are
     * reused.
     */
    public abstract void bind(OrderManager item, int position);
}
