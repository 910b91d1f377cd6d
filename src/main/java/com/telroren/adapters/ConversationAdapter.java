/*
 * Drives the message home list: adapter position 0 is a fixed entry row bound from a
 * MessageConversationTop, and every later position p shows conversation p - 1 from the provider
 * inherited from ConversationListAdapter. Entry taps, row clicks and deletes all go to one
 * ItemActionListener, which may be null. Conversation rows share unreadPosition with their swipe
 * callbacks. Opening a row records its position, starting to swipe another row rebinds the
 * recorded one, and binding scrolls the content back and clears the record, so at most one row
 * stays open.
 */
package com.telroren.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.im.holder.BaseConversationHolder;
import com.telroren.guitarworld.im.holder.ConversationItemHolder;
import com.telroren.guitarworld.im.holder.ConversationTopHolder;
import com.telroren.guitarworld.im.holder.GroupConversationHolder;
import com.telroren.models.ConversationInfo;
import com.telroren.models.MessageConversationTop;
import com.telroren.utils.SwipeActionCallback;

/**
 * 消息首页：第一行为评论、系统、赞和收藏、关注、入群申请入口，其后为会话列表；
 * 会话左滑露出删除
 */
public class ConversationAdapter extends ConversationListAdapter {
    private static final int TYPE_TOP = 0;
    private static final int TYPE_C2C = 1;
    private static final int TYPE_GROUP = 2;

    private final LayoutInflater inflater;
    private MessageConversationTop conversationTop;
    /**
     * Every click lambda reads this at click time, so the listener can be set or replaced after
     * holders have been created.
     */
    private ItemActionListener itemActionListener;
    /**
     * 左滑打开的会话所在位置，没有时为-1
     */
    private int unreadPosition = -1;

    public ConversationAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    public void setItemActionListener(ItemActionListener listener) {
        this.itemActionListener = listener;
    }

    public int getUnreadPosition() {
        return unreadPosition;
    }

    /**
     * Only row 0 is rebound and the conversations are untouched; a null top is passed on to
     * ConversationTopHolder.bind as is.
     */
    public void updateConversationTop(MessageConversationTop top) {
        this.conversationTop = top;
        notifyItemChanged(0);
    }

    @Override
    public int getItemCount() {
        // The entry row is always counted, so with no provider or an empty conversation list the
        // count is 1.
        return 1 + getConversationCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_TOP;
        }
        // E.g. position 3 reads conversation index 2 and picks the group layout when its isGroup()
        // is true.
        return getItem(position - 1).isGroup() ? TYPE_GROUP : TYPE_C2C;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_TOP) {
            ConversationTopHolder topHolder = new ConversationTopHolder(inflater.inflate(R.layout.item_conversation_top, parent, false));
            topHolder.commentView.setOnClickListener(v -> {
                if (itemActionListener != null) itemActionListener.onCommentClick();
            });
            topHolder.systemView.setOnClickListener(v -> {
                if (itemActionListener != null) itemActionListener.onSystemClick();
            });
            topHolder.zanCollectView.setOnClickListener(v -> {
                if (itemActionListener != null) itemActionListener.onZanFavorClick();
            });
            topHolder.attentionView.setOnClickListener(v -> {
                if (itemActionListener != null) itemActionListener.onAttentionClick();
            });
            topHolder.applyLayout.setOnClickListener(v -> {
                if (itemActionListener != null) itemActionListener.onGroupApplyClick();
            });
            return topHolder;
        }
        BaseConversationHolder holder = viewType == TYPE_GROUP
                ? new GroupConversationHolder(inflater.inflate(R.layout.item_conversation_group, parent, false))
                : new ConversationItemHolder(inflater.inflate(R.layout.item_conversation, parent, false));
        holder.setAdapter(this);
        holder.setSelectListener(new SwipeActionCallback.SwipeContentHolder() {
            @Override
            public void setSwipeOpen(boolean open, int offset) {
                // The position is read when the swipe state changes, not when the holder was
                // created, because holders are recycled across positions.
                unreadPosition = open ? holder.getBindingAdapterPosition() : -1;
            }

            @Override
            public void prepareSwipe() {
                // 另一行开始左滑时，重新绑定已打开的行使其收起
                if (unreadPosition != -1 && unreadPosition != holder.getBindingAdapterPosition()) {
                    // Rebinding the open row runs onBindViewHolder, which scrolls its content back
                    // to 0 and clears the record.
                    notifyItemChanged(unreadPosition);
                }
            }

            @Override
            public android.view.View getSwipeContentView() {
                return holder.getSwipeContentView();
            }
        });
        holder.itemView.setOnClickListener(v -> {
            // While the holder is detached getBindingAdapterPosition is -1, which gives index -2;
            // getItem returns null for it, so the click is ignored.
            ConversationInfo info = getItem(holder.getBindingAdapterPosition() - 1);
            if (info != null && itemActionListener != null) {
                itemActionListener.onConversationClick(info);
            }
        });
        if (holder.deleteView != null) {
            holder.deleteView.setOnClickListener(v -> {
                // E.g. a row at adapter position 4 reports conversation index 3 to
                // onConversationDelete. The open-row record is cleared even when info or the
                // listener is null.
                int index = holder.getBindingAdapterPosition() - 1;
                ConversationInfo info = getItem(index);
                unreadPosition = -1;
                if (info != null && itemActionListener != null) {
                    itemActionListener.onConversationDelete(index, info);
                }
            });
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ConversationTopHolder) {
            ((ConversationTopHolder) holder).bind(conversationTop);
        } else {
            BaseConversationHolder conversationHolder = (BaseConversationHolder) holder;
            // 复用的行先收起左滑
            if (conversationHolder.getSwipeContentView() != null) {
                conversationHolder.getSwipeContentView().scrollTo(0, 0);
            }
            // The scrollTo above has already closed this row, so a record still pointing at it
            // would make prepareSwipe rebind a row that is not open.
            if (unreadPosition == position) {
                unreadPosition = -1;
            }
            conversationHolder.bindConversation(getItem(position - 1), position - 1);
        }
    }

    public interface ItemActionListener {
        void onCommentClick();

        void onSystemClick();

        void onZanFavorClick();

        void onGroupApplyClick();

        void onAttentionClick();

        void onConversationDelete(int position, ConversationInfo info);

        void onConversationClick(ConversationInfo info);
    }
}
