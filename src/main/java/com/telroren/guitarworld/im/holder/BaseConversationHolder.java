/*
 * Base for conversation list rows that take part in swipe actions. setSwipeOpen and prepareSwipe
 * are passed on to an optional listener set through setSelectListener. The swipe content view is
 * found through SwipeViewUtils. Subclasses fill the row in bindConversation.
 */
package com.telroren.guitarworld.im.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telroren.models.ConversationInfo;
import com.telroren.utils.SwipeActionCallback;
import com.telroren.utils.SwipeViewUtils;

public abstract class BaseConversationHolder extends RecyclerView.ViewHolder implements SwipeActionCallback.SwipeContentHolder {
    protected View rootView;
    protected RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;
    /**
     * Assigned by subclasses, e.g. ConversationItemHolder's constructor.
     */
    public TextView deleteView;

    /**
     * May be null; until it is set, the swipe callbacks do nothing.
     */
    private SwipeActionCallback.SwipeContentHolder listener;

    public BaseConversationHolder(View itemView) {
        super(itemView);
        rootView = itemView;
    }

    public abstract void bindConversation(ConversationInfo conversation, int position);

    @Override
    public void setSwipeOpen(boolean open, int actionIndex) {
        if (listener != null) {
            listener.setSwipeOpen(open, actionIndex);
        }
    }

    @Override
    public void prepareSwipe() {
        if (listener != null) {
            listener.prepareSwipe();
        }
    }

    @Override
    public View getSwipeContentView() {
        return SwipeViewUtils.getContentView(this);
    }

    public void setAdapter(RecyclerView.Adapter<RecyclerView.ViewHolder> adapter) {
        this.adapter = adapter;
    }

    public void setSelectListener(SwipeActionCallback.SwipeContentHolder listener) {
        this.listener = listener;
    }
}
