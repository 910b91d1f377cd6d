/*
 * Keeps a chat's messages in MessageList, which the adapter reads directly and which tells it of
 * every change; IM calls go through MessageManager. Pages load backwards: loadHistoryMessages,
 * implemented by the private and group presenters, calls loadMessagesByDirection, whose result is
 * decorated and put at the head of the list. Sending appends the message at once and updates its
 * row on the service's answer. IM events, registered in init, are filtered to this chat by id and
 * passed to empty hooks that subclasses override; release or onDestroy unregisters them.
 */
package com.telroren.guitarworld.im.utils;

import android.text.TextUtils;

import com.telroren.adapters.MessageListAdapter;
import com.telroren.guitarworld.im.widgets.MessageRecyclerView;
import com.telroren.models.ChatInfo;
import com.telroren.models.GroupChatInfo;
import com.telroren.models.IMMemberInfo;
import com.telroren.models.MessageInfo;
import com.telroren.models.MessageTipsBean;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageReceipt;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import callback.ResultCallback;
import datasource.MessageSource;
import listener.MessageChangeListener;
import listener.MessageCountListener;

/**
 * One chat (a user or a group) over the IM service: its messages as the list shows them, loading
 * older pages, sending, forwarding, revoking and deleting, and the IM events of this chat handed
 * to the private and group presenters.
 */
public abstract class BaseChatPresenter extends MessageCountListener {
    protected ChatInfo chatInfo;
    /**
     * Cleared when a page, a page error or an empty newer page comes back, and by reset.
     */
    protected boolean isLoading;
    /**
     * True until a page returns fewer messages than were asked for.
     */
    protected boolean hasMoreOlderMessages = true;
    /**
     * Set false by reset and by every newer-page load.
     */
    protected boolean hasMoreNewerMessages;
    protected boolean needRefresh;
    /**
     * Set from the private message permission; sending is then refused.
     */
    protected boolean privateMsgDisabled;
    /**
     * The list the adapter shows; setMessageListAdapter gives the adapter this object as its
     * source.
     */
    protected final MessageList messageHandler = new MessageList();
    protected final MessageManager messageManager = new MessageManager();
    /**
     * Used by MessageList.scrollTo only when no change listener is registered.
     */
    private MessageRecyclerView recyclerView;

    protected void init() {
        // Registers this presenter for every IM event; each one is filtered to this chat below.
        ImManager.addListener(this);
    }

    public ChatInfo getChatInfo() {
        return chatInfo;
    }

    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
    }

    /**
     * Null and false here, so isInvalid is false and isThisChat compares user ids until a group
     * presenter overrides these.
     */
    public GroupChatInfo getGroupInfo() {
        return null;
    }

    protected boolean isChatInfoEmpty() {
        return getChatInfo() == null;
    }

    protected boolean isGroup() {
        return false;
    }

    /**
     * A group that one has left takes no messages.
     */
    protected boolean isInvalid() {
        return getGroupInfo() != null && getGroupInfo().isGroupQuit();
    }

    /**
     * Clears the list, which gives the adapter a full refresh, and sets hasMoreOlderMessages so
     * the next load starts again.
     */
    public void reset() {
        isLoading = false;
        hasMoreOlderMessages = true;
        hasMoreNewerMessages = false;
        messageHandler.clearMessages();
    }

    public void release() {
        ImManager.removeListener(this);
    }

    public void onDestroy() {
        // With chatInfo null, isThisChat is false, so events that arrive afterwards are ignored.
        release();
        chatInfo = null;
    }

    /**
     * Hook applied to every loaded, received and sent message before it enters the list.
     */
    protected void decorateMessage(MessageInfo messageInfo) {
    }

    /**
     * direction 0 loads the page older than msg (all from the newest when msg is null), 1 the
     * messages newer than it.
     */
    public abstract void loadHistoryMessages(int direction, MessageInfo msg, ResultCallback<List<MessageInfo>> callback);

    /**
     * The IM service hands history backwards only, and newer messages come in as they are sent: a
     * newer page is therefore empty.
     */
    protected void loadMessagesByDirection(String id, boolean isGroup, int direction, int count, MessageInfo msg, ResultCallback<List<MessageInfo>> callback) {
        if (direction == 0) {
            V2TIMMessage last = msg == null ? null : msg.getV2TIMMessage();
            ResultCallback<List<MessageInfo>> pageCallback = new ResultCallback<List<MessageInfo>>() {
                @Override
                public void onSuccess(List<MessageInfo> data) {
                    // Example: with count 20, a page of 20 keeps hasMoreOlderMessages true, and a
                    // page of 12 sets it false.
                    hasMoreOlderMessages = data.size() >= count;
                    processLoadedMessages(data, direction);
                    CallbackUtils.callbackOnSuccess(callback, data);
                }

                @Override
                public void onError(int code, String desc) {
                    CallbackUtils.callbackOnError(callback, code, desc);
                }
            };
            // Group and one-to-one history come from different service calls; both are converted
            // and delivered through MessageManager.
            if (isGroup) {
                messageManager.loadGroupHistoryMessages(id, count, msg, pageCallback);
            } else {
                messageManager.loadC2CMessages(id, count, msg, pageCallback);
            }
            return;
        }
        // Any direction other than 0 is answered at once with an empty list.
        isLoading = false;
        hasMoreNewerMessages = false;
        CallbackUtils.callbackOnSuccess(callback, new ArrayList<>());
    }

    /**
     * Decoration runs before the messages enter the list, so rows are bound with the decorated
     * data. Direction 0 goes to the head; anything else goes to the tail.
     */
    protected void processLoadedMessages(List<MessageInfo> messages, int direction) {
        isLoading = false;
        for (MessageInfo info : messages) {
            decorateMessage(info);
        }
        if (direction == 0) {
            messageHandler.addOlder(messages);
        } else {
            messageHandler.addNewer(messages);
        }
    }

    public void setMessageListAdapter(MessageListAdapter adapter) {
        adapter.setMessageSource(messageHandler);
    }

    public void setMessageRecyclerView(MessageRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public void markMessageAsRead(String id) {
        if (isGroup()) {
            // Group reads go to the service with no callback, so a failure is not reported.
            V2TIMManager.getMessageManager().markGroupMessageAsRead(id, null);
        } else {
            messageManager.markC2CMessageAsRead(id);
        }
    }

    /**
     * The private chat loads what the other user allows.
     */
    public void loadPrivateMessagePermission(int uid) {
    }

    /**
     * The first of the chat's unread messages, the last ones in the list.
     */
    public String getFirstUnreadMessageId() {
        // Example: 10 loaded and 3 unread give index 7, the first of the last three. No unread
        // messages, or more unread than loaded, give null.
        List<MessageInfo> messages = messageHandler.getMessages();
        int unread = chatInfo == null ? 0 : chatInfo.getUnReadMessageNum();
        if (unread <= 0 || unread > messages.size()) {
            return null;
        }
        return messages.get(messages.size() - unread).getId();
    }

    public boolean containsFailedMessage(List<MessageInfo> messages) {
        for (MessageInfo info : messages) {
            if (info.getStatus() == MessageInfo.MSG_STATUS_SEND_FAIL) {
                return true;
            }
        }
        return false;
    }

    /**
     * Searches only the loaded messages; a message not yet loaded is reported as error -1, and no
     * page is fetched.
     */
    public void locateMessage(String msgId, ResultCallback<Void> callback) {
        for (MessageInfo info : messageHandler.getMessages()) {
            if (TextUtils.equals(info.getId(), msgId)) {
                messageHandler.scrollTo(info);
                CallbackUtils.callbackOnSuccess(callback, null);
                return;
            }
        }
        CallbackUtils.callbackOnError(callback, -1, "message not loaded");
    }

    public void locateMessageBySeq(String id, long seq, ResultCallback<Void> callback) {
        // Matches the service sequence number among the loaded messages, then scrolls through
        // locateMessage.
        for (MessageInfo info : messageHandler.getMessages()) {
            if (info.getV2TIMMessage() != null && info.getV2TIMMessage().getSeq() == seq) {
                locateMessage(info.getId(), callback);
                return;
            }
        }
        CallbackUtils.callbackOnError(callback, -1, "message not loaded");
    }

    /**
     * A new message is shown at once as sending; a resent one (isContinue) keeps its row.
     */
    public void sendMessage(MessageInfo msg, boolean isContinue, ResultCallback<Void> callback) {
        // A missing chat, message or IM message returns without calling callback.
        if (isChatInfoEmpty() || msg == null || msg.getV2TIMMessage() == null) {
            return;
        }
        // A quit group or refused private messages fail at once with code -1, before any row is
        // shown.
        if (isInvalid() || privateMsgDisabled) {
            CallbackUtils.callbackOnError(callback, -1, "chat closed");
            return;
        }
        // Status and decoration are set before the row is added, so it first shows with the
        // sending progress.
        msg.setStatus(MessageInfo.MSG_STATUS_SENDING);
        decorateMessage(msg);
        // The same object already in the list is redrawn in place; otherwise a new row is added
        // and the list scrolls to it.
        if (isContinue && messageHandler.getMessages().contains(msg)) {
            messageHandler.update(msg);
        } else {
            messageHandler.append(msg);
        }
        String id = getChatInfo().getId();
        // The service takes the user id as receiver for one-to-one chats and the group id for
        // groups, with the other left null; priority is 0, not online-only, and there is no
        // offline push info.
        V2TIMManager.getMessageManager().sendMessage(msg.getV2TIMMessage(), isGroup() ? null : id, isGroup() ? id : null,
                0, false, null, new V2TIMSendCallback<V2TIMMessage>() {
                    @Override
                    public void onProgress(int progress) {
                    }

                    @Override
                    public void onSuccess(V2TIMMessage message) {
                        // update finds the row with indexOf, so the status change redraws only
                        // that row.
                        msg.setStatus(MessageInfo.MSG_STATUS_SEND_SUCCESS);
                        messageHandler.update(msg);
                        CallbackUtils.callbackOnSuccess(callback, null);
                    }

                    @Override
                    public void onError(int code, String desc) {
                        msg.setStatus(MessageInfo.MSG_STATUS_SEND_FAIL);
                        messageHandler.update(msg);
                        CallbackUtils.callbackOnError(callback, code, desc);
                    }
                });
    }

    /**
     * Each message is sent again, as a new message of the same content, to the picked
     * conversation (a group when isGroup); a copy to this same chat also shows in its list.
     */
    public void forwardMessagesOneByOne(List<MessageInfo> messages, boolean isGroup, String id, boolean selfConversation, ResultCallback<Void> callback) {
        // Messages that can't be copied (no IM message) are skipped; callback runs once per
        // forwarded message, not once for the batch.
        for (MessageInfo info : messages) {
            MessageInfo copy = copyMessage(info);
            if (copy != null) {
                forwardMessage(copy, isGroup, id, selfConversation, callback);
            }
        }
    }

    /**
     * The messages go as one record to the picked conversation: the title, then each sender and
     * abstract on a line.
     */
    public void forwardMessagesMerged(List<MessageInfo> messages, boolean isGroup, String id, String title, boolean selfConversation, ResultCallback<Void> callback) {
        // Example: title T and messages from A and B give T, then a line with A, a colon and A's
        // extra, then a line for B. A null title leaves the first line empty.
        StringBuilder record = new StringBuilder(title == null ? "" : title);
        for (MessageInfo info : messages) {
            record.append('\n').append(info.getDisplayName()).append(": ").append(info.getExtra());
        }
        forwardMessage(MessageBuilder.buildTextMessage(record.toString()), isGroup, id, selfConversation, callback);
    }

    private void forwardMessage(MessageInfo msg, boolean isGroup, String id, boolean selfConversation, ResultCallback<Void> callback) {
        // To this same chat the copy goes through sendMessage, so it shows here as a sending row;
        // to another chat it is sent without touching this list.
        if (selfConversation) {
            sendMessage(msg, false, callback);
            return;
        }
        V2TIMManager.getMessageManager().sendMessage(msg.getV2TIMMessage(), isGroup ? null : id, isGroup ? id : null,
                0, false, null, new V2TIMSendCallback<V2TIMMessage>() {
                    @Override
                    public void onProgress(int progress) {
                    }

                    @Override
                    public void onSuccess(V2TIMMessage message) {
                        CallbackUtils.callbackOnSuccess(callback, null);
                    }

                    @Override
                    public void onError(int code, String desc) {
                        CallbackUtils.callbackOnError(callback, code, desc);
                    }
                });
    }

    /**
     * Sends the content of a message again.
     */
    public void operateMessage(MessageInfo messageInfo) {
        MessageInfo copy = copyMessage(messageInfo);
        if (copy != null) {
            sendMessage(copy, false, null);
        }
    }

    /**
     * Text keeps its text and custom messages keep their data; any other kind is sent as a text
     * message of its extra.
     */
    private MessageInfo copyMessage(MessageInfo info) {
        V2TIMMessage message = info.getV2TIMMessage();
        if (message == null) {
            return null;
        }
        if (message.getTextElem() != null) {
            return MessageBuilder.buildTextMessage(message.getTextElem().getText());
        }
        if (message.getCustomElem() != null) {
            return MessageTypeUtils.convertTIMMessage(V2TIMManager.getMessageManager().createCustomMessage(message.getCustomElem().getData()));
        }
        return MessageBuilder.buildTextMessage(info.getExtra());
    }

    public void revokeMessage(MessageInfo msg) {
        // The row shows as revoked only after the service agrees; on error nothing changes.
        V2TIMManager.getMessageManager().revokeMessage(msg.getV2TIMMessage(), new V2TIMCallback() {
            @Override
            public void onSuccess() {
                msg.setStatus(MessageInfo.MSG_STATUS_REVOKE);
                messageHandler.update(msg);
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }

    public void deleteMessages(List<MessageInfo> messages) {
        List<V2TIMMessage> imMessages = new ArrayList<>();
        for (MessageInfo info : messages) {
            imMessages.add(info.getV2TIMMessage());
        }
        // Rows are removed only after the service has deleted the messages, with one remove event
        // per message.
        V2TIMManager.getMessageManager().deleteMessages(imMessages, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                for (MessageInfo info : messages) {
                    removeMessage(info.getId());
                }
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }

    public void removeMessage(String msgId) {
        messageManager.removeMessage(msgId);
    }

    private boolean isThisChat(String userId, String groupId) {
        if (isChatInfoEmpty()) {
            return false;
        }
        // Group messages are compared by group id and others by user id; group member events pass
        // a null user id, so they only match in a group chat.
        return TextUtils.equals(getChatInfo().getId(), isGroup() ? groupId : userId);
    }

    // IM events: those of this chat go to the hooks below

    @Override
    public void onNewMessage(V2TIMMessage message) {
        if (!isThisChat(message.getUserID(), message.getGroupID())) {
            return;
        }
        // A message that converts to null is dropped.
        MessageInfo info = MessageTypeUtils.convertTIMMessage(message);
        if (info != null) {
            decorateMessage(info);
            messageHandler.append(info);
        }
    }

    @Override
    public void onMessageRevoked(String msgId) {
        // Marks the loaded row as revoked and calls onMessageChanged with this chat's id; a
        // message that is not loaded is ignored.
        for (MessageInfo info : messageHandler.getMessages()) {
            if (TextUtils.equals(info.getId(), msgId)) {
                info.setStatus(MessageInfo.MSG_STATUS_REVOKE);
                messageHandler.update(info);
                onMessageChanged(getChatInfo().getId(), msgId);
                return;
            }
        }
    }

    @Override
    public void onC2CReadReceipt(List<V2TIMMessageReceipt> receiptList) {
        // Read receipts are passed on only in a private chat, and they are not filtered by user
        // here.
        if (!isGroup()) {
            onReadReceiptsReceived(receiptList);
        }
    }

    @Override
    public void onMembersJoined(String groupId, List<V2TIMGroupMemberInfo> memberList) {
        if (isThisChat(null, groupId)) {
            onMemberAdded(groupId, memberList);
        }
    }

    @Override
    public void onMembersLeft(String groupId, List<V2TIMGroupMemberInfo> memberList) {
        if (isThisChat(null, groupId)) {
            onMemberRemoved(groupId, memberList);
        }
    }

    @Override
    public void onJoinedGroup(String groupId) {
        // Joined, left, dismissed, mute and admin events are not filtered by group: the hooks get
        // every group's id and must check it themselves.
        onGroupRejoined(groupId);
    }

    @Override
    public void onLeftGroup(String groupId) {
        onGroupQuit(groupId);
    }

    @Override
    public void onGroupDismissed(String groupId) {
        onGroupQuit(groupId);
    }

    @Override
    public void onMuteChanged(String groupId, boolean muted) {
        onShutUpChanged(groupId, muted);
    }

    @Override
    public void onAdministratorChanged(String groupId, boolean isAdmin) {
        onManagerChanged(groupId, isAdmin);
    }

    public void onMessageChanged(String userId, String msgId) {
    }

    public void onReadReceiptsReceived(List<V2TIMMessageReceipt> readReceiptList) {
    }

    public void onLastReadTimeChanged(long lastReadTimestamp) {
    }

    public void onLastViewTimeChanged(long lastViewTime) {
    }

    public void onMemberAdded(String groupID, List<V2TIMGroupMemberInfo> memberInfoList) {
    }

    public void onMemberRemoved(String groupID, List<V2TIMGroupMemberInfo> memberInfoList) {
    }

    public void onGroupRejoined(String groupID) {
    }

    public void onGroupQuit(String groupID) {
    }

    public void onGroupInfoRefresh(String groupID) {
    }

    public void onShutUpChanged(String groupID, boolean isShutUp) {
    }

    public void onManagerChanged(String groupID, boolean isManager) {
    }

    /**
     * The messages of the chat as the list shows them, oldest first; each change is told to the
     * list's adapter.
     */
    protected class MessageList implements MessageSource {
        /**
         * Oldest first; getMessages returns this list itself, so the adapter sees every change at
         * once.
         */
        private final List<MessageInfo> messages = new ArrayList<>();
        private MessageChangeListener listener;
        private boolean tipShown;

        @Override
        public List<MessageInfo> getMessages() {
            return messages;
        }

        @Override
        public void registerListener(MessageChangeListener listener) {
            this.listener = listener;
        }

        /**
         * Without a registered listener, changes are kept but not shown.
         */
        private void notifyData(int type, int position) {
            if (listener != null) {
                listener.onDataEvent(type, position);
            }
        }

        public void clearMessages() {
            messages.clear();
            notifyData(MessageListAdapter.TYPE_REFRESH_ALL, 0);
        }

        void addOlder(List<MessageInfo> older) {
            List<MessageInfo> sorted = new ArrayList<>(older);
            // Sorted by send time, so the page reads oldest first whatever order the service
            // gives.
            Collections.sort(sorted, Comparator.comparingLong(MessageInfo::getMsgTime));
            messages.addAll(0, sorted);
            // Example: an empty list plus a page of 20 gives a full refresh; a list of 40 plus 20
            // inserts 20 rows at the head.
            notifyData(messages.size() == sorted.size() ? MessageListAdapter.TYPE_REFRESH_ALL : MessageListAdapter.TYPE_INSERT_HEAD, sorted.size());
        }

        void addNewer(List<MessageInfo> newer) {
            messages.addAll(newer);
            notifyData(MessageListAdapter.TYPE_INSERT_TAIL, newer.size());
        }

        void append(MessageInfo info) {
            messages.add(info);
            // One row is added at the end, and the adapter is asked to scroll to it.
            notifyData(MessageListAdapter.TYPE_INSERT_SCROLL, 1);
        }

        void update(MessageInfo info) {
            // A message that is not in the list sends no event.
            int index = messages.indexOf(info);
            if (index >= 0) {
                notifyData(MessageListAdapter.TYPE_CHANGE, index);
            }
        }

        void remove(String msgId) {
            // Removes only the first message with that id.
            for (int i = 0; i < messages.size(); i++) {
                if (TextUtils.equals(messages.get(i).getId(), msgId)) {
                    messages.remove(i);
                    notifyData(MessageListAdapter.TYPE_REMOVE, i);
                    return;
                }
            }
        }

        void scrollTo(MessageInfo info) {
            if (listener != null) {
                listener.onScrollRequest(MessageListAdapter.TYPE_SCROLL_TO, info);
            } else if (recyclerView != null) {
                // Without a listener the view scrolls to the message's index plus one; a message
                // not in the list gives index -1 and position 0.
                recyclerView.scrollToPosition(messages.indexOf(info) + 1);
            }
        }

        public void onNoMoreOlderMessages() {
            // Sends a head insert of zero rows, changing no data.
            notifyData(MessageListAdapter.TYPE_INSERT_HEAD, 0);
        }

        /**
         * Own messages up to the other party's last view time read as read (1), later ones as
         * unread (2).
         */
        public void updateLastViewTime(long lastViewTime) {
            for (MessageInfo info : messages) {
                if (info.isSelf()) {
                    // Example: a lastViewTime of 1000 marks an own message of time 900 as 1 and
                    // one of time 1100 as 2; a lastViewTime of 0 marks all own messages as 2.
                    info.setMessageGroupReadState(lastViewTime != 0 && lastViewTime >= info.getMsgTime() ? 1 : 2);
                }
            }
            notifyData(MessageListAdapter.TYPE_REFRESH_ALL, 0);
            onLastViewTimeChanged(lastViewTime);
        }

        public void onReadReceipt(V2TIMMessageReceipt receipt) {
            // Passes the receipt time to the hook, then redraws every row.
            onLastReadTimeChanged(receipt.getTimestamp());
            notifyData(MessageListAdapter.TYPE_REFRESH_ALL, 0);
        }

        /**
         * A tip line at the end of the chat, shown once.
         */
        public void showTip(String text) {
            MessageTipsBean tip = new MessageTipsBean();
            tip.setText(text);
            tip.setExtra(text);
            tip.setViewHolderType(256);
            // showTip does not check canShowTip; callers check it first so that the tip shows
            // once.
            tipShown = true;
            append(tip);
        }

        public boolean canShowTip() {
            return !tipShown;
        }
    }

    /**
     * The chat's calls to the IM service.
     */
    protected class MessageManager {

        /**
         * Messages that convert to null are left out, so the page can be shorter than the
         * service's list.
         */
        private void deliver(List<V2TIMMessage> list, ResultCallback<List<MessageInfo>> callback) {
            List<MessageInfo> infos = new ArrayList<>();
            for (V2TIMMessage message : list) {
                MessageInfo info = MessageTypeUtils.convertTIMMessage(message);
                if (info != null) {
                    infos.add(info);
                }
            }
            callback.onSuccess(infos);
        }

        public void loadC2CMessages(String userId, int count, MessageInfo last, ResultCallback<List<MessageInfo>> callback) {
            V2TIMManager.getMessageManager().getC2CHistoryMessageList(userId, count, last == null ? null : last.getV2TIMMessage(), valueCallback(callback));
        }

        public void loadGroupHistoryMessages(String groupId, int count, MessageInfo last, ResultCallback<List<MessageInfo>> callback) {
            V2TIMManager.getMessageManager().getGroupHistoryMessageList(groupId, count, last == null ? null : last.getV2TIMMessage(), valueCallback(callback));
        }

        private V2TIMValueCallback<List<V2TIMMessage>> valueCallback(ResultCallback<List<MessageInfo>> callback) {
            return new V2TIMValueCallback<List<V2TIMMessage>>() {
                @Override
                public void onSuccess(List<V2TIMMessage> list) {
                    deliver(list, callback);
                }

                @Override
                public void onError(int code, String desc) {
                    // A failed page clears isLoading here, since processLoadedMessages is not
                    // reached.
                    isLoading = false;
                    callback.onError(code, desc);
                }
            };
        }

        public void markC2CMessageAsRead(String userId) {
            V2TIMManager.getMessageManager().markC2CMessageAsRead(userId, null);
        }

        public void removeMessage(String msgId) {
            messageHandler.remove(msgId);
        }

        /**
         * The remark given to the user is kept as the friend remark.
         */
        public void updateMemberInfo(String userId, IMMemberInfo info, ResultCallback<IMMemberInfo> callback) {
            // Only the remark of info is sent; on success the same info object is returned.
            V2TIMFriendInfo friendInfo = new V2TIMFriendInfo();
            friendInfo.setUserID(userId);
            friendInfo.setFriendRemark(info.getRemark());
            V2TIMManager.getFriendshipManager().setFriendInfo(friendInfo, new V2TIMCallback() {
                @Override
                public void onSuccess() {
                    callback.onSuccess(info);
                }

                @Override
                public void onError(int code, String desc) {
                    callback.onError(code, desc);
                }
            });
        }

        public void fetchMemberInfo(String userId, ResultCallback<IMMemberInfo> callback) {
            V2TIMManager.getInstance().getUsersInfo(Collections.singletonList(userId), new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
                @Override
                public void onSuccess(List<V2TIMUserFullInfo> users) {
                    // Only the first user of the result is used; an empty result is an error with
                    // code -1.
                    if (users.isEmpty()) {
                        callback.onError(-1, "no such user");
                        return;
                    }
                    IMMemberInfo info = new IMMemberInfo();
                    info.setAccount(users.get(0).getUserID());
                    info.setNickName(users.get(0).getNickName());
                    info.setIconUrl(users.get(0).getFaceUrl());
                    callback.onSuccess(info);
                }

                @Override
                public void onError(int code, String desc) {
                    callback.onError(code, desc);
                }
            });
        }
    }
}
