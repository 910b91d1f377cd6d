/*
 * Shows a chat message list with a header row at adapter position 0, so message index i is drawn
 * at adapter position i + 1, and every position translation in the class depends on this offset. A
 * MessageSource supplies the list and reports changes through onDataEvent and onScrollRequest.
 * Both calls are re-posted through DelayHandler and then turned into RecyclerView notifications,
 * scrolls and header hiding. In multi-select mode, taps on a row toggle its message id in
 * selectedIds rather than reaching the outer MessageActionListener, and getSelectedMessages
 * gathers the selected messages in list order.
 */
package com.telroren.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import listener.MessageActionListener;
import listener.MessageChangeListener;
import datasource.MessageSource;
import com.telroren.guitarworld.im.holder.ContentMessageHolder;
import com.telroren.guitarworld.im.holder.HeaderMessageHolder;
import com.telroren.guitarworld.im.holder.MessageTextHolder;
import com.telroren.guitarworld.im.holder.MessageViewHolder;
import com.telroren.guitarworld.im.widgets.MessageRecyclerView;
import com.telroren.models.MessageInfo;
import com.telroren.utils.DelayHandler;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 消息列表适配器，负责将消息数据以列表的形式展示
 */
public class MessageListAdapter extends RecyclerView.Adapter<MessageViewHolder> implements MessageChangeListener {
    /**
     * This view type is used only for position 0; getMessage returns null there.
     */
    public static final int TYPE_HEADER = -99;

    /**
     * These are event codes received by onDataEvent and onScrollRequest: handleDataEvent acts on 1
     * through 5 and 8, and handleScrollEvent acts on 7, 9 and 10. Any other code, TYPE_NONE
     * included, only hides the header.
     */
    public static final int TYPE_REFRESH_ALL = 1;

    public static final int TYPE_INSERT_HEAD = 2;
    public static final int TYPE_INSERT_TAIL = 3;
    public static final int TYPE_CHANGE = 4;
    public static final int TYPE_REMOVE = 5;
    public static final int TYPE_REFRESH_SCROLL = 7;
    public static final int TYPE_INSERT_SCROLL = 8;
    public static final int TYPE_SCROLL_TO = 9;
    public static final int TYPE_SMOOTH_SCROLL_TO = 10;
    public static final int TYPE_NONE = -999999;

    /**
     * This field is set in onAttachedToRecyclerView; the event handlers and cancelSelectedText use
     * it without a null check, so the adapter has to be attached before events arrive.
     */
    private MessageRecyclerView recyclerView;
    private MessageActionListener clickListener;
    private boolean headerVisible = true;
    /**
     * setMessageSource replaces this with the list the source returns. The adapter never adds or
     * removes items itself, so the source must change the list before it reports an event.
     */
    private List<MessageInfo> messages = new ArrayList<>();
    protected boolean multiSelectMode = false;

    /**
     * Selection is stored by message id rather than by position, so it survives rebinding and list
     * shifts.
     */
    private final Set<String> selectedIds = new HashSet<>();

    private boolean showSenderName = false;

    private final Context context;

    public MessageListAdapter(Context context) {
        this.context = context;
    }

    /**
     * position is the adapter position, which includes the header offset. A holder without a
     * checkbox is left as it is. Outside multi-select mode this method removes the selection
     * handlers and puts back the shared click listener; inside it, every tap route toggles this
     * message.
     */
    private void bindSelectableHolder(int position, String messageId, ContentMessageHolder holder) {
        if (holder.checkBox == null) {
            return;
        }

        if (!multiSelectMode) {
            holder.checkBox.setVisibility(View.GONE);
            holder.checkBox.setOnClickListener(null);
            holder.itemView.setOnClickListener(null);
            holder.setOnItemClickListener(getClickListener());
            if (holder.clickableView != null) {
                holder.clickableView.setOnClickListener(null);
            }
            return;
        }

        holder.checkBox.setVisibility(View.VISIBLE);
        holder.checkBox.setChecked(isSelected(messageId));
        holder.checkBox.setOnClickListener(v -> onCheckboxClick(messageId, position, v));
        holder.itemView.setOnClickListener(v -> onItemRowClick(messageId, position, v));
        // This replaces the outer listener while selecting. Content, name, select and preview taps
        // toggle the selection; item, avatar and status taps do nothing; head, text and long
        // clicks fall back to the interface defaults.
        holder.setOnItemClickListener(new MessageActionListener() {
            @Override
            public void onHeadClick(View view) {
                MessageActionListener.super.onHeadClick(view);
            }

            @Override
            public void onHeadLongClick(View view) {
                MessageActionListener.super.onHeadLongClick(view);
            }

            @Override
            public void onItemClick(View view, int position, MessageInfo messageInfo) {
            }

            @Override
            public void onTextClick(View view, String content) {
                MessageActionListener.super.onTextClick(view, content);
            }

            @Override
            public void onContentClick(View view, int position, MessageInfo messageInfo) {
                toggleSelection(messageId, position);
            }

            @Override
            public void onNameClick(View view, int position, String name) {
                toggleSelection(messageId, position);
            }

            @Override
            public void onAvatarClick(View view, int position, MessageInfo messageInfo) {

            }

            @Override
            public void onAvatarLongClick(View view, int position, MessageInfo messageInfo) {

            }

            @Override
            public void onSelectClick(View view, int position, MessageInfo messageInfo) {
                toggleSelection(messageId, position);
            }

            @Override
            public void onStatusClick(View view, int position, MessageInfo messageInfo) {

            }

            @Override
            public void onPreviewClick(View view, int position, MessageInfo messageInfo) {
                toggleSelection(messageId, position);
            }

            @Override
            public void onLongClick(View view, int position, MessageInfo messageInfo) {
                MessageActionListener.super.onLongClick(view, position, messageInfo);
            }
        });
        if (holder.clickableView != null) {
            holder.clickableView.setOnClickListener(v -> onHolderClick(messageId, position, v));
        }
    }

    private void toggleSelection(String messageId, int position) {
        if (isSelected(messageId)) {
            selectedIds.remove(messageId);
        } else {
            selectedIds.add(messageId);
        }
        // Only this row is rebound, and on rebind the checkbox reads its state again from
        // selectedIds.
        notifyItemChanged(position);
    }
    /**
     * 判断给定的消息ID是否已被选中
     * @param messageId 要检查的消息ID
     * @return 如果消息已被选中返回 true；否则返回 false
     */
    private boolean isSelected(String messageId) {
        // Returns false right away when nothing is selected, and otherwise checks the set for this
        // id.
        if (selectedIds.size() <= 0) {
            return false;
        }
        return selectedIds.contains(messageId);
    }

    /**
     * 处理消息数据变化的事件。
     * @param e 表示事件类型的整数值。
     * @param position 表示消息在列表中的位置。
     */
    private void handleDataEvent(int e, int position) {
        // Positions from the source are message indexes, so every notify adds 1 for the header.
        // For a head insert, position is the number of items added at the front: 3 prepended
        // messages give notifyItemRangeInserted(1, 3). Change and remove map index 4 to row 5.
        // Every event then hides the header.
        if (e == TYPE_REFRESH_ALL) {
            notifyDataSetChanged();
            // After a full refresh, the view's selection state is updated again through
            // refreshSelection.
            refreshSelection();
            recyclerView.onRefreshAll();
        } else if (e == TYPE_INSERT_HEAD) {
            if (position != 0) {
                notifyItemRangeInserted(1, position);
            }
        } else if (e == TYPE_INSERT_TAIL) {
            // For tail inserts, position is used as the item count and the start is computed from
            // the current list size.
            notifyItemRangeInserted(messages.size() + 1, position);
        } else if (e == TYPE_INSERT_SCROLL) {
            notifyItemRangeInserted(messages.size() + 1, position);
            recyclerView.onInsertScroll();
        } else if (e == TYPE_CHANGE) {
            notifyItemChanged(position + 1);
        } else if (e == TYPE_REMOVE) {
            notifyItemRemoved(position + 1);
        }
        hideHeader();
    }

    private void handleScrollEvent(int type, MessageInfo info) {
        hideHeader();
        // indexOfMessage already returns an adapter position, so it is used as is; the header is
        // hidden before any scroll.
        if (type == TYPE_SCROLL_TO) {
            int position = indexOfMessage(info);
            recyclerView.scrollToPosition(position);
            notifyItemChanged(position);
        } else if (type == TYPE_SMOOTH_SCROLL_TO) {
            notifyDataSetChanged();
            int position = indexOfMessage(info);
            recyclerView.smoothScrollToPosition(position);
        } else if (type == TYPE_REFRESH_SCROLL) {
            // A full rebind comes before the jump, so the target row is laid out from the current
            // data.
            notifyDataSetChanged();
            int position = indexOfMessage(info);
            recyclerView.scrollToPosition(position);
        }
    }

    private void onCheckboxClick(String messageId, int position, View v) {
        toggleSelection(messageId, position);
    }

    private void onItemRowClick(String messageId, int position, View v) {
        toggleSelection(messageId, position);
    }

    private void onHolderClick(String messageId, int position, View v) {
        toggleSelection(messageId, position);
    }

    /**
     * 将数据绑定到视图
     * @param holder ViewHolder 实例，用于绑定数据
     * @param position 当前数据项的位置
     */
    @Override
    public void onBindViewHolder(@NonNull MessageViewHolder holder, int position) {
        // msg is null for the header row, and bindContent still receives it there.
        MessageInfo msg = getMessage(position);
        holder.setOnItemClickListener(getClickListener());
        if (holder instanceof HeaderMessageHolder) {
            HeaderMessageHolder headBinding = (HeaderMessageHolder) holder;
            headBinding.setVisible(headerVisible);
        } else if (holder instanceof ContentMessageHolder) {
            ContentMessageHolder contentBinding = (ContentMessageHolder) holder;
            contentBinding.showSenderName = showSenderName;
            // This branch only runs for message rows, where msg comes from the list.
            bindSelectableHolder(position, msg.getId(), contentBinding);
        }
        holder.bindContent(msg, position);
    }


    /**
     * 创建新的视图项
     * @param parent 父级视图
     * @param viewType 视图类型
     * @return 新的视图项的 ViewHolder 实例
     */
    @NonNull
    @Override
    public MessageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The factory builds the holder for viewType, including TYPE_HEADER and the revoked type
        // 256.
        return MessageViewHolder.MessageHolderFactory.create(context, parent, this, viewType);
    }

    /**
     * 隐藏消息头部
     */
    public void hideHeader() {
        // Row 0 is notified only when the flag actually changes, which avoids repeated rebinds of
        // the header.
        if (!headerVisible) {
            return;
        }
        headerVisible = false;
        notifyItemChanged(0);
    }

    /**
     * 取消选中的文本。
     */
    public void cancelSelectedText() {
        int selected = recyclerView.getSelectedPosition();
        // A negative value means no row currently has selected text.
        if (selected < 0) {
            return;
        }
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(selected);
        if (holder instanceof MessageTextHolder) {
            ((MessageTextHolder) holder).scheduleRefresh();
        }
    }

    public void setMessageSource(MessageSource adapter) {
        messages = adapter.getMessages();
        // Registering this adapter routes the source's later change and scroll events into
        // onDataEvent and onScrollRequest.
        adapter.registerListener(this);
    }

    /**
     * 设置是否显示发送者名字
     * @param show 是否显示发送者名字，true表示显示，false表示不显示
     */
    public void setShowSenderName(boolean show) {
        showSenderName = show;
    }

    /**
     * 选择指定的消息ID为单一选中项
     * @param messageId 待选中的消息ID
     */
    public void selectSingle(String messageId) {
        // No notify happens here, so visible checkboxes update only when their rows are next
        // bound.
        selectedIds.clear();
        selectedIds.add(messageId);
    }

    /**
     * 设置多选模式
     * @param multiSelectMode 是否开启多选模式，true为开启，false为关闭
     */
    public void setMultiSelectMode(boolean multiSelectMode) {
        this.multiSelectMode = multiSelectMode;
        // Leaving the mode clears the selection; neither branch notifies, so rows keep their
        // current look until they are rebound.
        if (!multiSelectMode) {
            selectedIds.clear();
        }
    }

    public void showHeader() {
        if (headerVisible) {
            return;
        }
        headerVisible = true;
        notifyItemChanged(0);
    }

    @Override
    public void onScrollRequest(int type, MessageInfo info) {
        // Scroll requests run 100 ms later, while onDataEvent posts without a delay.
        DelayHandler.getInstance().postDelayed(() -> handleScrollEvent(type, info), 100);
    }

    /**
     * 当消息数据发生变更时调用此方法
     * @param type 事件类型，表示数据变更的类型
     * @param position 事件发生的位置
     */
    @Override
    public void onDataEvent(int type, final int position) {
        DelayHandler.getInstance().post(() -> handleDataEvent(type, position));
    }

    @Override
    public void refreshSelection() {
        if (recyclerView != null) {
            recyclerView.updateSelection();
        }
    }

    @Override
    public int getItemCount() {
        // The header adds one row, so an empty list still has an item count of 1.
        return messages.size() + 1;
    }

    /**
     * 获取指定位置的视图类型
     * @param position 视图在列表中的位置
     * @return 视图的类型
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_HEADER;
        }

        MessageInfo messageInfo = getMessage(position);
        // 如果消息状态为275，则返回类型256，否则返回消息信息本身的视图类型
        if (messageInfo.getStatus() == MessageInfo.MSG_STATUS_REVOKE) {
            // A revoked message always uses view type 256, whatever its own holder type is.
            return 256;
        } else {
            // 返回消息信息本身的视图类型
            return messageInfo.getViewHolderType();
        }
    }

    /**
     * 当RecyclerView附加到适配器时调用
     * @param recyclerView 被附加的RecyclerView，不能为空
     */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The cast requires the attached view to be a MessageRecyclerView; up to 5 off-screen
        // holders are kept ready for rebinding.
        this.recyclerView = (MessageRecyclerView) recyclerView;
        this.recyclerView.setItemViewCacheSize(5);
    }

    public MessageActionListener getClickListener() {
        return clickListener;
    }

    public MessageInfo getMessage(int position) {
        if (0 == position) {
            return null;
        }

        // Positions past the last message, or any position in an empty list, give null rather than
        // an exception.
        if (messages == null || messages.size() == 0 || position >= messages.size() + 1) {
            return null;
        }

        // The header offset is removed here, so adapter row 1 maps to messages.get(0).
        return messages.get(position - 1);
    }

    /**
     * Returns the adapter position of the last message whose id matches, which is the list index
     * plus 1; a match at index 2 gives 3. An empty list gives 0, and no match gives 1.
     */
    public int indexOfMessage(MessageInfo messageInfo) {
        int index = 0;
        int position = 0;

        if (messages == null || messages.isEmpty()) {
            return index;
        }

        for (int i = 0; i < messages.size(); i++) {
            if (TextUtils.equals(messages.get(i).getId(), messageInfo.getId())) {
                position = i;
            }
        }

        index = position + 1;

        return index;
    }

    public void setClickListener(MessageActionListener clickListener) {
        this.clickListener = clickListener;
    }

    public ArrayList<MessageInfo> getSelectedMessages() {
        // Returns null, not an empty list, when nothing is selected.
        if (selectedIds.size() == 0) {
            return null;
        }
        ArrayList<MessageInfo> selectedMessages = new ArrayList<>();
        // getItemCount() - 1 equals messages.size(), so the loop covers every message in list
        // order.
        for (int i = 0; i < getItemCount() - 1; i++) {
            if (isSelected(messages.get(i).getId())) {
                selectedMessages.add(messages.get(i));
            }
        }
        return selectedMessages;
    }
}
