// Stand-in for the Tencent IM SDK V2 API (com.tencent.imsdk.v2): the served imsdk is native-only
// and lacks members the code calls. This one keeps the IM service in memory on this machine.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class V2TIMMessageManager {
    /**
     * In this class these listeners hear only of revokes, and onRecvNewMessage is never called.
     * The SDK calls onRecvNewMessage for each incoming message.
     */
    private final List<V2TIMAdvancedMsgListener> listeners = new ArrayList<>();
    private final Map<String, Integer> c2cReceiveOpts = new HashMap<>();

    private static V2TIMManager im() {
        return V2TIMManager.getInstance();
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        listeners.add(listener);
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        listeners.remove(listener);
    }

    private static V2TIMMessage create(int elemType, V2TIMElem elem) {
        V2TIMMessage message = new V2TIMMessage();
        message.msgID = UUID.randomUUID().toString();
        message.elemType = elemType;
        message.elem = elem;
        // a message made on this device carries its time from the start, as the service's do
        message.timestamp = im().getServerTime();
        return message;
    }

    public V2TIMMessage createTextMessage(String text) {
        V2TIMTextElem elem = new V2TIMTextElem();
        elem.setText(text);
        return create(V2TIMMessage.V2TIM_ELEM_TYPE_TEXT, elem);
    }

    /** A text that mentions group members: the message keeps the mentioned user ids. */
    public V2TIMMessage createTextAtMessage(String text, List<String> atUserList) {
        V2TIMMessage message = createTextMessage(text);
        message.groupAtUserList = atUserList == null ? new ArrayList<>() : new ArrayList<>(atUserList);
        return message;
    }

    public V2TIMMessage createCustomMessage(byte[] data) {
        V2TIMCustomElem elem = new V2TIMCustomElem();
        elem.setData(data);
        return create(V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM, elem);
    }

    public V2TIMMessage createImageMessage(String imagePath) {
        return create(V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE, new V2TIMImageElem(imagePath));
    }

    public V2TIMMessage createSoundMessage(String soundPath, int duration) {
        return create(V2TIMMessage.V2TIM_ELEM_TYPE_SOUND, new V2TIMSoundElem(soundPath, duration));
    }

    public V2TIMMessage createVideoMessage(String videoFilePath, String type, int duration, String snapshotPath) {
        return create(V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO, new V2TIMVideoElem(videoFilePath, type, duration, snapshotPath));
    }

    public V2TIMMessage createLocationMessage(String desc, double longitude, double latitude) {
        return create(V2TIMMessage.V2TIM_ELEM_TYPE_LOCATION, new V2TIMLocationElem(desc, longitude, latitude));
    }

    /** Sends to exactly one of receiver and groupID; the message then stands in that conversation. */
    public String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority, boolean onlineUserOnly,
                              V2TIMOfflinePushInfo offlinePushInfo, V2TIMSendCallback<V2TIMMessage> callback) {
        if (!im().isLoggedIn()) {
            message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL;
            V2TIMManager.post(() -> callback.onError(6014, "not logged in"));
            return message.msgID;
        }
        message.sender = im().getLoginUser();
        message.self = true;
        message.read = true;
        message.userID = groupID == null ? receiver : null;
        message.groupID = groupID;
        message.timestamp = im().getServerTime();
        message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
        // Nothing leaves the device: the message is only stored locally, and priority,
        // onlineUserOnly and offlinePushInfo are ignored. Progress is reported once, at 100. The
        // SDK sends the message to the server and reports real upload progress for media.
        im().store(message);
        V2TIMManager.post(() -> {
            callback.onProgress(100);
            callback.onSuccess(message);
        });
        return message.msgID;
    }

    private void insert(V2TIMMessage message, String userID, String groupID, String sender, V2TIMValueCallback<V2TIMMessage> callback) {
        message.sender = sender;
        message.self = sender != null && sender.equals(im().getLoginUser());
        message.read = true;
        message.userID = userID;
        message.groupID = groupID;
        message.timestamp = im().getServerTime();
        message.status = V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_IMPORTED;
        im().store(message);
        V2TIMManager.post(() -> callback.onSuccess(message));
    }

    public String insertGroupMessageToLocalStorage(V2TIMMessage message, String groupID, String sender, V2TIMValueCallback<V2TIMMessage> callback) {
        insert(message, null, groupID, sender, callback);
        return message.msgID;
    }

    public String insertC2CMessageToLocalStorage(V2TIMMessage message, String userID, String sender, V2TIMValueCallback<V2TIMMessage> callback) {
        insert(message, userID, null, sender, callback);
        return message.msgID;
    }

    /** Newest first, older than lastMsg when it is given. */
    private void history(int type, String id, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        List<V2TIMMessage> messages = new ArrayList<>(im().find(type, id).messages);
        Collections.reverse(messages);
        int start = lastMsg == null ? 0 : messages.indexOf(lastMsg) + 1;
        List<V2TIMMessage> page = new ArrayList<>(messages.subList(Math.min(start, messages.size()), Math.min(start + count, messages.size())));
        V2TIMManager.post(() -> callback.onSuccess(page));
    }

    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        history(V2TIMConversation.V2TIM_C2C, userID, count, lastMsg, callback);
    }

    public void getGroupHistoryMessageList(String groupID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        history(V2TIMConversation.V2TIM_GROUP, groupID, count, lastMsg, callback);
    }

    private void markRead(int type, String id, V2TIMCallback callback) {
        V2TIMConversation conversation = im().find(type, id);
        for (V2TIMMessage message : conversation.messages) {
            message.read = true;
        }
        conversation.unreadCount = 0;
        V2TIMManager.getConversationManager().notifyChanged(conversation, false);
        V2TIMManager.post(callback::onSuccess);
    }

    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        markRead(V2TIMConversation.V2TIM_C2C, userID, callback);
    }

    public void markGroupMessageAsRead(String groupID, V2TIMCallback callback) {
        markRead(V2TIMConversation.V2TIM_GROUP, groupID, callback);
    }

    public void revokeMessage(V2TIMMessage message, V2TIMCallback callback) {
        // Any message can be revoked here, whatever its sender or age, and it stays in its
        // conversation. The SDK refuses to revoke once the revoke time limit has passed.
        message.status = V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED;
        V2TIMManager.post(() -> {
            for (V2TIMAdvancedMsgListener listener : new ArrayList<>(listeners)) {
                listener.onRecvMessageRevoked(message.msgID);
            }
            callback.onSuccess();
        });
    }

    public void deleteMessages(List<V2TIMMessage> messages, V2TIMCallback callback) {
        for (V2TIMConversation conversation : im().conversations.values()) {
            conversation.messages.removeAll(messages);
            conversation.lastMessage = conversation.messages.isEmpty() ? null : conversation.messages.get(conversation.messages.size() - 1);
        }
        for (V2TIMMessage message : messages) {
            message.status = V2TIMMessage.V2TIM_MSG_STATUS_HAS_DELETED;
        }
        V2TIMManager.post(callback::onSuccess);
    }

    public void clearGroupHistoryMessage(String groupID, V2TIMCallback callback) {
        V2TIMConversation conversation = im().find(V2TIMConversation.V2TIM_GROUP, groupID);
        conversation.messages.clear();
        conversation.lastMessage = null;
        conversation.unreadCount = 0;
        V2TIMManager.post(callback::onSuccess);
    }

    public void setGroupReceiveMessageOpt(String groupID, int opt, V2TIMCallback callback) {
        im().group(groupID).recvOpt = opt;
        im().find(V2TIMConversation.V2TIM_GROUP, groupID).recvOpt = opt;
        V2TIMManager.post(callback::onSuccess);
    }

    public void setC2CReceiveMessageOpt(List<String> userIDList, int opt, V2TIMCallback callback) {
        for (String userID : userIDList) {
            c2cReceiveOpts.put(userID, opt);
            V2TIMConversation conversation = im().conversations.get("c2c_" + userID);
            if (conversation != null) conversation.recvOpt = opt;
        }
        V2TIMManager.post(callback::onSuccess);
    }

    public void getC2CReceiveMessageOpt(List<String> userIDList, V2TIMValueCallback<List<V2TIMReceiveMessageOptInfo>> callback) {
        List<V2TIMReceiveMessageOptInfo> list = new ArrayList<>();
        for (String userID : userIDList) {
            Integer opt = c2cReceiveOpts.get(userID);
            list.add(new V2TIMReceiveMessageOptInfo(userID, opt == null ? V2TIMMessage.V2TIM_RECEIVE_MESSAGE : opt));
        }
        V2TIMManager.post(() -> callback.onSuccess(list));
    }
}
