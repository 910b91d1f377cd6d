// Stand-in for the Tencent IM SDK V2 API (com.tencent.imsdk.v2): the served imsdk is native-only
// and lacks members the code calls. This one keeps the IM service in memory on this machine.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class V2TIMConversationManager {
    private final List<V2TIMConversationListener> listeners = new ArrayList<>();

    private static V2TIMManager im() {
        return V2TIMManager.getInstance();
    }

    public void addConversationListener(V2TIMConversationListener listener) {
        listeners.add(listener);
    }

    void notifyChanged(V2TIMConversation conversation, boolean isNew) {
        List<V2TIMConversation> list = Collections.singletonList(conversation);
        long total = totalUnread();
        V2TIMManager.post(() -> {
            for (V2TIMConversationListener listener : new ArrayList<>(listeners)) {
                if (isNew) {
                    listener.onNewConversation(list);
                } else {
                    listener.onConversationChanged(list);
                }
                listener.onTotalUnreadMessageCountChanged(total);
            }
        });
    }

    private long totalUnread() {
        long total = 0;
        for (V2TIMConversation conversation : im().conversations.values()) {
            total += conversation.unreadCount;
        }
        return total;
    }

    /** Pinned first, then the most recently active; nextSeq is the index of the page's first one. */
    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        List<V2TIMConversation> all = new ArrayList<>(im().conversations.values());
        all.sort((a, b) -> a.pinned != b.pinned ? (a.pinned ? -1 : 1) : Long.compare(b.orderKey, a.orderKey));
        int start = (int) Math.min(nextSeq, all.size());
        int end = Math.min(start + count, all.size());
        V2TIMConversationResult result = new V2TIMConversationResult(end, end >= all.size(), new ArrayList<>(all.subList(start, end)));
        V2TIMManager.post(() -> callback.onSuccess(result));
    }

    public void getConversation(String conversationID, V2TIMValueCallback<V2TIMConversation> callback) {
        V2TIMConversation conversation = byId(conversationID);
        V2TIMManager.post(() -> callback.onSuccess(conversation));
    }

    private V2TIMConversation byId(String conversationID) {
        if (conversationID.startsWith("group_")) {
            return im().find(V2TIMConversation.V2TIM_GROUP, conversationID.substring("group_".length()));
        }
        return im().find(V2TIMConversation.V2TIM_C2C, conversationID.startsWith("c2c_") ? conversationID.substring(4) : conversationID);
    }

    public void deleteConversation(String conversationID, V2TIMCallback callback) {
        im().conversations.remove(conversationID);
        V2TIMManager.post(callback::onSuccess);
    }

    public void pinConversation(String conversationID, boolean isPinned, V2TIMCallback callback) {
        V2TIMConversation conversation = im().conversations.get(conversationID);
        if (conversation == null) {
            V2TIMManager.post(() -> callback.onError(6012, "conversation not found"));
            return;
        }
        conversation.pinned = isPinned;
        notifyChanged(conversation, false);
        V2TIMManager.post(callback::onSuccess);
    }

    public void getTotalUnreadMessageCount(V2TIMValueCallback<Long> callback) {
        long total = totalUnread();
        V2TIMManager.post(() -> callback.onSuccess(total));
    }

    /** An empty or null id clears every conversation, "c2c" or "group" every one of that kind. */
    public void cleanConversationUnreadMessageCount(String conversationID, long cleanTimestamp, long cleanSequence, V2TIMCallback callback) {
        // cleanTimestamp and cleanSequence are ignored and every unread message is cleared, where
        // the SDK clears only up to the given time or sequence when they are non-zero.
        for (V2TIMConversation conversation : im().conversations.values()) {
            String id = conversation.conversationID;
            if (conversationID == null || conversationID.isEmpty() || id.equals(conversationID)
                    || ("c2c".equals(conversationID) && id.startsWith("c2c_"))
                    || ("group".equals(conversationID) && id.startsWith("group_"))) {
                if (conversation.unreadCount > 0) {
                    conversation.unreadCount = 0;
                    notifyChanged(conversation, false);
                }
            }
        }
        V2TIMManager.post(callback::onSuccess);
    }
}
