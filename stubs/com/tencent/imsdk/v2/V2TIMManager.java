// Stand-in for the Tencent IM SDK V2 API (com.tencent.imsdk.v2): the served imsdk is native-only
// and lacks members the code calls. This one keeps the IM service in memory on this machine.
package com.tencent.imsdk.v2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The IM service of this machine: one signed-in user, conversations with their messages, groups
 * and friends, all in memory. Callbacks come on the main thread, as the SDK's do.
 */
public class V2TIMManager {
    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGINING = 2;
    public static final int V2TIM_STATUS_LOGOUT = 3;
    public static final String GROUP_TYPE_WORK = "Work";
    public static final String GROUP_TYPE_PUBLIC = "Public";
    public static final String GROUP_TYPE_MEETING = "Meeting";
    public static final String GROUP_TYPE_AVCHATROOM = "AVChatRoom";

    private static final V2TIMManager instance = new V2TIMManager();
    private static final V2TIMMessageManager messageManager = new V2TIMMessageManager();
    private static final V2TIMConversationManager conversationManager = new V2TIMConversationManager();
    private static final V2TIMGroupManager groupManager = new V2TIMGroupManager();
    private static final V2TIMFriendshipManager friendshipManager = new V2TIMFriendshipManager();
    private static final V2TIMOfflinePushManager offlinePushManager = new V2TIMOfflinePushManager();

    final Map<String, V2TIMConversation> conversations = new LinkedHashMap<>();
    final Map<String, V2TIMGroupInfo> groups = new LinkedHashMap<>();
    final List<V2TIMSDKListener> sdkListeners = new ArrayList<>();
    final List<V2TIMGroupListener> groupListeners = new ArrayList<>();
    private boolean initialized;
    private String loginUser;
    private long orderKey;

    public static V2TIMManager getInstance() {
        return instance;
    }

    public static V2TIMMessageManager getMessageManager() {
        return messageManager;
    }

    public static V2TIMConversationManager getConversationManager() {
        return conversationManager;
    }

    public static V2TIMGroupManager getGroupManager() {
        return groupManager;
    }

    public static V2TIMFriendshipManager getFriendshipManager() {
        return friendshipManager;
    }

    public static V2TIMOfflinePushManager getOfflinePushManager() {
        return offlinePushManager;
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /**
     * The context, app ID and config are ignored, and the call always returns true. The SDK sets
     * itself up for the given app ID and can return false.
     */
    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config) {
        initialized = true;
        return true;
    }

    public void addIMSDKListener(V2TIMSDKListener listener) {
        sdkListeners.add(listener);
    }

    public void addGroupListener(V2TIMGroupListener listener) {
        groupListeners.add(listener);
    }

    /**
     * The user signature is never checked, so any user ID signs in. The SDK has its server verify
     * userSig and fails the login when the signature is bad.
     */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (!initialized) {
            post(() -> callback.onError(6013, "sdk not initialized"));
            return;
        }
        loginUser = userID;
        post(() -> {
            for (V2TIMSDKListener listener : new ArrayList<>(sdkListeners)) {
                listener.onConnectSuccess();
            }
            callback.onSuccess();
        });
    }

    public void logout(V2TIMCallback callback) {
        loginUser = null;
        post(callback::onSuccess);
    }

    /** The signed-in user's id, empty when no one is signed in. */
    public String getLoginUser() {
        return loginUser == null ? "" : loginUser;
    }

    public int getLoginStatus() {
        return loginUser == null ? V2TIM_STATUS_LOGOUT : V2TIM_STATUS_LOGINED;
    }

    boolean isLoggedIn() {
        return loginUser != null;
    }

    /** Seconds. */
    public long getServerTime() {
        // This reads the device clock. The SDK returns the time corrected to the server's clock.
        return System.currentTimeMillis() / 1000;
    }

    public void getUsersInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserFullInfo>> callback) {
        List<V2TIMUserFullInfo> list = new ArrayList<>();
        for (String id : userIDList) {
            V2TIMUserFullInfo info = new V2TIMUserFullInfo();
            info.userID = id;
            // No profile is fetched: the nickname is just the user ID, and every other profile
            // field stays unset. The SDK returns the profiles it gets from its server.
            info.nickName = id;
            list.add(info);
        }
        post(() -> callback.onSuccess(list));
    }

    /** The conversation with a user or group, made when first used. */
    V2TIMConversation conversation(int type, String id, List<V2TIMConversation> created) {
        String key = (type == V2TIMConversation.V2TIM_C2C ? "c2c_" : "group_") + id;
        V2TIMConversation conversation = conversations.get(key);
        if (conversation == null) {
            conversation = new V2TIMConversation(type, id);
            if (type == V2TIMConversation.V2TIM_GROUP) {
                V2TIMGroupInfo group = group(id);
                conversation.groupType = group.getGroupType();
                conversation.showName = group.getGroupName() != null ? group.getGroupName() : id;
                conversation.recvOpt = group.recvOpt;
            }
            conversations.put(key, conversation);
            if (created != null) created.add(conversation);
        }
        return conversation;
    }

    /** The stored conversation, or an empty one that is not stored. */
    V2TIMConversation find(int type, String id) {
        V2TIMConversation conversation = conversations.get((type == V2TIMConversation.V2TIM_C2C ? "c2c_" : "group_") + id);
        return conversation != null ? conversation : new V2TIMConversation(type, id);
    }

    /** A group the code names exists, with the signed-in user as its member. */
    V2TIMGroupInfo group(String groupID) {
        // Any group ID yields a group here, with the signed-in user counted as its only member.
        // The SDK fails for a group that does not exist or that the user has not joined.
        V2TIMGroupInfo group = groups.get(groupID);
        if (group == null) {
            group = new V2TIMGroupInfo();
            group.setGroupID(groupID);
            group.setCreateTime(getServerTime());
            group.joinTime = getServerTime();
            group.memberCount = 1;
            group.setGroupName(nameFromAppServer(groupID));
            groups.put(groupID, group);
        }
        return group;
    }

    /**
     * The app's server makes the groups on the IM service (the app itself never does) and gives each
     * the name the app sent it; this service asks that server (api/im_group) for a group it meets
     * first. Null when the server is not there or does not know the group.
     */
    private static String nameFromAppServer(String groupID) {
        String base = System.getProperty(com.telroren.net.ApiClient.BASE_URL_PROPERTY);
        if (base == null) return null;
        try {
            java.net.HttpURLConnection connection = (java.net.HttpURLConnection) new java.net.URL(base + "api/im_group").openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
            com.google.gson.JsonObject body = new com.google.gson.JsonObject();
            com.google.gson.JsonArray ids = new com.google.gson.JsonArray();
            ids.add(groupID);
            body.add("imGroupIdList", ids);
            connection.getOutputStream().write(body.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
            com.google.gson.JsonElement data = com.google.gson.JsonParser.parseReader(new java.io.InputStreamReader(
                    connection.getInputStream(), java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject().get("data");
            if (data == null || !data.isJsonObject() || !data.getAsJsonObject().has("list")) return null;
            for (com.google.gson.JsonElement item : data.getAsJsonObject().getAsJsonArray("list")) {
                com.google.gson.JsonObject group = item.getAsJsonObject();
                if (groupID.equals(group.get("imGroupId").getAsString()) && group.has("options")
                        && group.getAsJsonObject("options").has("socialGroup")) {
                    com.google.gson.JsonElement name = group.getAsJsonObject("options").getAsJsonObject("socialGroup").get("name");
                    return name == null || name.isJsonNull() ? null : name.getAsString();
                }
            }
        } catch (Exception e) {
            // no app server: the group stays without a name
        }
        return null;
    }

    /** Adds a message to its conversation and tells the conversation listeners. */
    void store(V2TIMMessage message) {
        List<V2TIMConversation> created = new ArrayList<>();
        V2TIMConversation conversation = message.groupID != null
                ? conversation(V2TIMConversation.V2TIM_GROUP, message.groupID, created)
                : conversation(V2TIMConversation.V2TIM_C2C, message.userID, created);
        // The sequence number is local, not given by a server. For example, the third stored
        // message gets seq 3. If one message is then deleted, the next stored message also gets 3.
        message.seq = conversation.messages.size() + 1;
        conversation.messages.add(message);
        conversation.lastMessage = message;
        conversation.orderKey = ++orderKey;
        if (!message.self && !message.read) {
            conversation.unreadCount++;
        }
        if (message.groupID != null) {
            group(message.groupID).setLastMessageTime(message.timestamp);
        }
        conversationManager.notifyChanged(conversation, !created.isEmpty());
    }
}
