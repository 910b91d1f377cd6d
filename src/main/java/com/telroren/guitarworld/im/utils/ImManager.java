/*
 * Wraps the IM SDK for the app. It initializes the SDK and forwards the SDK's connection, message,
 * conversation, friend and group callbacks to a shared static list of MessageCountListener
 * objects. It also offers login, logout, mute queries, local message storage and message sending
 * with offline-push data. The listener list is the only fan-out path, so observers receive SDK
 * events only after addListener and only once init has called initSDK and registered the
 * forwarders. Login uses a signature cached in preferences or fetched from the server, with a
 * retry path through ImSigRetryCallback and ImUserSigCallback. Push settings given before login
 * are held in two static fields and applied after a successful login.
 */
package com.telroren.guitarworld.im.utils;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import listener.MessageCountListener;
import callback.ResultCallback;

import com.google.gson.Gson;
import com.telroren.commonmodule.base.ActivityStack;
import com.telroren.commonmodule.rxjava.RxBus;
import com.telroren.commonmodule.rxjava.RxLifecycleUtils;
import com.telroren.commonmodule.utils.AppConfig;
import com.telroren.commonmodule.utils.YangPrefs;
import com.telroren.commonmodule.utils.KeyValue;
import com.telroren.event.EventCode;
import com.telroren.event.EventMsg;
import com.telroren.models.BaseResponse;
import com.telroren.models.IMUserSig;
import com.telroren.models.MessageInfo;
import com.telroren.models.OfflineMessageBean;
import com.telroren.models.OfflineMessageContainerBean;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;
import com.telroren.utils.UserSession;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMFriendshipListener;
import com.tencent.imsdk.v2.V2TIMGroupChangeInfo;
import com.tencent.imsdk.v2.V2TIMGroupInfoResult;
import com.tencent.imsdk.v2.V2TIMGroupListener;
import com.tencent.imsdk.v2.V2TIMGroupMemberChangeInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageReceipt;
import com.tencent.imsdk.v2.V2TIMOfflinePushConfig;
import com.tencent.imsdk.v2.V2TIMOfflinePushInfo;
import com.tencent.imsdk.v2.V2TIMReceiveMessageOptInfo;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.imsdk.v2.V2TIMSDKListener;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ImManager {

    /**
     * Shared by every SDK forwarder below and by notifyConversationDeleted; each event is
     * delivered to listeners in the order they were added.
     */
    private static final List<MessageCountListener> listeners = new ArrayList<>();

    /**
     * Push settings received while not logged in; both are set together by saveOfflinePushConfig
     * and cleared together only when the SDK accepts the config.
     */
    private static Long pendingBusinessId = null;
    private static String pendingPushToken = null;

    /**
     * Ignores null and duplicates, so registering the same listener twice still delivers each
     * event to it once.
     */
    public static void addListener(MessageCountListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * Asks the SDK for the receive option of this single user and reports true only for the
     * not-notify option; for example, the normal receive option or the do-not-receive option both
     * yield false.
     */
    public static void isC2CMessageMuted(String userID, ResultCallback<Boolean> callback) {
        V2TIMManager.getMessageManager()
                .getC2CReceiveMessageOpt(Collections.singletonList(userID), new V2TIMValueCallback<List<V2TIMReceiveMessageOptInfo>>() {
                    @Override
                    public void onSuccess(List<V2TIMReceiveMessageOptInfo> v2TIMReceiveMessageOptInfos) {
                        if (v2TIMReceiveMessageOptInfos != null && !v2TIMReceiveMessageOptInfos.isEmpty()) {
                            int result = v2TIMReceiveMessageOptInfos.get(0).getC2CReceiveMessageOpt();
                            boolean isMute = result == V2TIMMessage.V2TIM_RECEIVE_NOT_NOTIFY_MESSAGE;
                            CallbackUtils.callbackOnSuccess(callback, isMute);
                        } else {
                            // An empty or null result list is reported as error code -1 rather
                            // than as "not muted".
                            CallbackUtils.callbackOnError(callback, -1, "getC2CReceiveMessageOpt null");
                        }
                    }

                    @Override
                    public void onError(int i, String s) {
                        CallbackUtils.callbackOnError(callback, i, s);
                    }
                });
    }

    /**
     * Same rule as isC2CMessageMuted, but the receive option is read from the group's info,
     * because group receive options come with the group profile.
     */
    public static void isGroupMessageMuted(String groupId, ResultCallback<Boolean> callback) {
        V2TIMManager.getGroupManager()
                .getGroupsInfo(Collections.singletonList(groupId), new V2TIMValueCallback<List<V2TIMGroupInfoResult>>() {
                    @Override
                    public void onSuccess(List<V2TIMGroupInfoResult> v2TIMGroupInfoResults) {
                        if (v2TIMGroupInfoResults != null && !v2TIMGroupInfoResults.isEmpty()) {
                            // Only the first result is read, which matches the single-element list
                            // passed in.
                            int result = v2TIMGroupInfoResults.get(0).getGroupInfo().getRecvOpt();
                            boolean isMute = result == V2TIMMessage.V2TIM_RECEIVE_NOT_NOTIFY_MESSAGE;
                            CallbackUtils.callbackOnSuccess(callback, isMute);
                        } else {
                            CallbackUtils.callbackOnError(callback, -1, "getC2CReceiveMessageOpt null");
                        }
                    }

                    @Override
                    public void onError(int i, String s) {
                        CallbackUtils.callbackOnError(callback, i, s);
                    }
                });
    }

    /**
     * Pulls the current total once and pushes it to listeners through the same method the
     * conversation forwarder uses for live changes.
     */
    public static void refreshTotalUnreadCount() {
        V2TIMManager.getConversationManager().getTotalUnreadMessageCount(new V2TIMValueCallback<Long>() {
            @Override
            public void onSuccess(Long aLong) {
                for (MessageCountListener listener : listeners) {
                    listener.onTotalUnreadCountChanged(aLong);
                }
            }

            // A failed query is dropped, so listeners keep whatever count they last received.
            @Override
            public void onError(int i, String s) {
            }
        });
    }

    /**
     * initSdk must come first because it calls initSDK; the forwarders registered after it are
     * what feed the static listener list.
     */
    public static void init(Context context, int sdkAppID) {
        // 初始化IM SDK及监听
        initSdk(context, sdkAppID, new V2TIMSDKConfig());
        registerGroupListener();
        registerConversationListener();
        registerFriendListener();
        registerMessageListener();
        EmojiUtils.init();
    }

    /**
     * Forwards read receipts, revocations and new messages to listeners.
     */
    private static void registerMessageListener() {
        V2TIMManager.getMessageManager().addAdvancedMsgListener(new V2TIMAdvancedMsgListener() {
            @Override
            public void onRecvC2CReadReceipt(List<V2TIMMessageReceipt> receiptList) {
                for (MessageCountListener listener : listeners) {
                    listener.onC2CReadReceipt(receiptList);
                }
            }

            @Override
            public void onRecvMessageRevoked(String msgID) {
                for (MessageCountListener listener : listeners) {
                    listener.onMessageRevoked(msgID);
                }
            }

            @Override
            public void onRecvNewMessage(V2TIMMessage message) {
                //若处于前台运行，则不显示通知
                if (ActivityStack.getInstance().isAppInBackground()) {
                    ImNotificationHelper.notifyNewMessage(message);
                }

                // Listeners get every new message whether or not a notification was shown above.
                for (MessageCountListener listener : listeners) {
                    listener.onNewMessage(message);
                }
            }
        });
    }

    /**
     * The total-unread forwarder here feeds onTotalUnreadCountChanged, the same callback that
     * refreshTotalUnreadCount uses.
     */
    private static void registerConversationListener() {
        // 注册会话监听，监听会话新增、会话变更和会话未读总数变更
        V2TIMManager.getConversationManager().addConversationListener(new V2TIMConversationListener() {
            @Override
            public void onConversationChanged(List<V2TIMConversation> conversationList) {
                for (MessageCountListener listener : listeners) {
                    listener.onConversationChanged(conversationList);
                }
            }

            @Override
            public void onNewConversation(List<V2TIMConversation> conversationList) {
                for (MessageCountListener listener : listeners) {
                    listener.onNewConversation(conversationList);
                }
            }

            @Override
            public void onTotalUnreadMessageCountChanged(long totalUnreadCount) {
                for (MessageCountListener listener : listeners) {
                    listener.onTotalUnreadCountChanged(totalUnreadCount);
                }
            }
        });
    }

    /**
     * Only friend info changes are forwarded, reduced to a user ID and a display name.
     */
    private static void registerFriendListener() {
        V2TIMManager.getFriendshipManager().addFriendListener(new V2TIMFriendshipListener() {

            @Override
            public void onFriendInfoChanged(List<V2TIMFriendInfo> v2TIMFriendInfoList) {
                //通知好友备注或昵称变化，无备注时使用昵称
                for (V2TIMFriendInfo v2TIMFriendInfo : v2TIMFriendInfoList) {
                    // Name choice: a non-empty remark wins; otherwise the nickname; otherwise the
                    // user ID. For example, remark "" and nickname "" for user "u1" give the name
                    // "u1".
                    if (TextUtils.isEmpty(v2TIMFriendInfo.getFriendRemark())) {
                        String name = v2TIMFriendInfo.getUserProfile().getNickName();

                        for (MessageCountListener listener : listeners) {
                            listener.onFriendNameChanged(v2TIMFriendInfo.getUserID(), TextUtils.isEmpty(name) ? v2TIMFriendInfo.getUserID() : name);
                        }
                    } else {
                        for (MessageCountListener listener : listeners) {
                            listener.onFriendNameChanged(v2TIMFriendInfo.getUserID(), v2TIMFriendInfo.getFriendRemark());
                        }
                    }
                }
            }
        });
    }

    /**
     * Every membership and role callback that concerns the logged-in user is turned into a
     * user-specific event by comparing member IDs with getLoginUser().
     */
    private static void registerGroupListener() {
        V2TIMManager.getInstance().addGroupListener(new V2TIMGroupListener() {
            // Listeners first get the whole joined list, then at most one onJoinedGroup if the
            // logged-in user is among the new members.
            @Override
            public void onMemberEnter(String groupID, List<V2TIMGroupMemberInfo> memberList) {
                for (MessageCountListener listener : listeners) {
                    listener.onMembersJoined(groupID, memberList);
                }

                for (V2TIMGroupMemberInfo info : memberList) {
                    String userId = info.getUserID();
                    if (userId != null && userId.equals(V2TIMManager.getInstance().getLoginUser())) {
                        //我已加入群聊
                        for (MessageCountListener listener : listeners) {
                            listener.onJoinedGroup(groupID);
                        }
                        // Stops after the first match so onJoinedGroup fires once even if the list
                        // repeats the user.
                        break;
                    }
                }
            }

            @Override
            public void onMemberInvited(String groupID, V2TIMGroupMemberInfo opUser, List<V2TIMGroupMemberInfo> memberList) {
                for (MessageCountListener listener : listeners) {
                    listener.onMembersJoined(groupID, memberList);
                }

                for (V2TIMGroupMemberInfo info : memberList) {
                    String userId = info.getUserID();
                    if (userId != null && userId.equals(V2TIMManager.getInstance().getLoginUser())) {
                        //我被邀请加入群聊
                        for (MessageCountListener listener : listeners) {
                            listener.onJoinedGroup(groupID);
                        }
                        break;
                    }
                }
            }

            // Mirrors onMemberEnter: all listeners get the removed members, then onLeftGroup if
            // the logged-in user was kicked.
            @Override
            public void onMemberKicked(String groupID, V2TIMGroupMemberInfo opUser, List<V2TIMGroupMemberInfo> memberList) {
                for (MessageCountListener listener : listeners) {
                    listener.onMembersLeft(groupID, memberList);
                }
                for (V2TIMGroupMemberInfo info : memberList) {
                    String userId = info.getUserID();
                    if (userId != null && userId.equals(V2TIMManager.getInstance().getLoginUser())) {
                        //我被踢了
                        for (MessageCountListener listener : listeners) {
                            listener.onLeftGroup(groupID);
                        }
                        break;
                    }
                }
            }

            // A single leaving member is wrapped in a one-element list so listeners handle joins,
            // kicks and leaves through the same list-based methods.
            @Override
            public void onMemberLeave(String groupID, V2TIMGroupMemberInfo member) {
                for (MessageCountListener listener : listeners) {
                    listener.onMembersLeft(groupID, Collections.singletonList(member));
                }
            }

            // Only the logged-in user's change is forwarded, as a muted flag. A mute time of 0
            // means unmuted and any positive value means muted.
            @Override
            public void onMemberInfoChanged(String groupID, List<V2TIMGroupMemberChangeInfo> v2TIMGroupMemberChangeInfoList) {
                for (V2TIMGroupMemberChangeInfo info : v2TIMGroupMemberChangeInfoList) {
                    String userId = info.getUserID();
                    if (userId != null && userId.equals(V2TIMManager.getInstance().getLoginUser())) {
                        //我的禁言时间发生变化
                        for (MessageCountListener listener : listeners) {
                            listener.onMuteChanged(groupID, info.getMuteTime() > 0);
                        }
                        break;
                    }
                }
            }

            // Changes to other members' admin status are not forwarded; only the logged-in user's
            // promotion reaches listeners, as true.
            @Override
            public void onGrantAdministrator(String groupID, V2TIMGroupMemberInfo opUser, List<V2TIMGroupMemberInfo> memberList) {
                for (V2TIMGroupMemberInfo info : memberList) {
                    String userId = info.getUserID();
                    if (userId != null && userId.equals(V2TIMManager.getInstance().getLoginUser())) {
                        //我被设为管理员
                        for (MessageCountListener listener : listeners) {
                            listener.onAdministratorChanged(groupID, true);
                        }
                        break;
                    }
                }
            }

            // Like onGrantAdministrator, but the logged-in user's demotion reaches listeners as
            // false.
            @Override
            public void onRevokeAdministrator(String groupID, V2TIMGroupMemberInfo opUser, List<V2TIMGroupMemberInfo> memberList) {
                for (V2TIMGroupMemberInfo info : memberList) {
                    String userId = info.getUserID();
                    if (userId != null && userId.equals(V2TIMManager.getInstance().getLoginUser())) {
                        //我被取消管理员
                        for (MessageCountListener listener : listeners) {
                            listener.onAdministratorChanged(groupID, false);
                        }
                        break;
                    }
                }
            }

            // Reported through the same onLeftGroup callback as being kicked.
            @Override
            public void onQuitFromGroup(String groupID) {
                for (MessageCountListener listener : listeners) {
                    listener.onLeftGroup(groupID);
                }
            }

            @Override
            public void onGroupDismissed(String groupID, V2TIMGroupMemberInfo opUser) {
                for (MessageCountListener listener : listeners) {
                    listener.onGroupDismissed(groupID);
                }
            }

            // A recycled group is reported to listeners exactly like a dismissed one.
            @Override
            public void onGroupRecycled(String groupID, V2TIMGroupMemberInfo opUser) {
                for (MessageCountListener listener : listeners) {
                    listener.onGroupDismissed(groupID);
                }
            }

            @Override
            public void onGroupInfoChanged(String groupID, List<V2TIMGroupChangeInfo> changeInfos) {
                // A null or empty change list is dropped, so listeners never see an empty update.
                if (changeInfos == null || changeInfos.isEmpty()) {
                    return;
                }

                for (MessageCountListener listener : listeners) {
                    listener.onGroupInfoChanged(groupID, changeInfos);
                }
            }
        });
    }

    /**
     * The connection-state listener is added after initSDK on the SDK instance, and each state is
     * forwarded unchanged to the listener list.
     */
    private static void initSdk(Context context, int sdkAppID, V2TIMSDKConfig config) {
        V2TIMManager.getInstance().initSDK(context, sdkAppID, config);

        V2TIMManager.getInstance().addIMSDKListener(new V2TIMSDKListener() {
            @Override
            public void onConnectSuccess() {
                for (MessageCountListener listener : listeners) {
                    listener.onConnectSuccess();
                }
            }

            @Override
            public void onConnectFailed(int i, String s) {
                for (MessageCountListener listener : listeners) {
                    listener.onConnectFailed(i, s);
                }
            }

            @Override
            public void onKickedOffline() {
                for (MessageCountListener listener : listeners) {
                    listener.onKickedOffline();
                }
            }

            @Override
            public void onUserSigExpired() {
                for (MessageCountListener listener : listeners) {
                    listener.onUserSigExpired();
                }
            }
        });
    }

    /**
     * Writes the message to the SDK's local store with the logged-in user as sender. isGroup picks
     * the target: groupId for groups and userId otherwise, and the other ID is not used.
     */
    public static void saveMessageToLocal(MessageInfo message, String userId, String groupId, boolean isGroup, ResultCallback<Void> callback) {
        if (isGroup) {
            V2TIMManager.getMessageManager()
                    .insertGroupMessageToLocalStorage(message.getV2TIMMessage(), groupId, V2TIMManager.getInstance().getLoginUser(), new V2TIMValueCallback<V2TIMMessage>() {
                        @Override
                        public void onSuccess(V2TIMMessage v2TIMMessage) {
                            // The stored message returned by the SDK is discarded; the caller gets
                            // only success with null.
                            CallbackUtils.callbackOnSuccess(callback, null);
                        }

                        @Override
                        public void onError(int i, String s) {
                            CallbackUtils.callbackOnError(callback, i, s);
                        }
                    });
        } else {
            V2TIMManager.getMessageManager()
                    .insertC2CMessageToLocalStorage(message.getV2TIMMessage(), userId, V2TIMManager.getInstance().getLoginUser(), new V2TIMValueCallback<V2TIMMessage>() {
                        @Override
                        public void onSuccess(V2TIMMessage v2TIMMessage) {
                            CallbackUtils.callbackOnSuccess(callback, null);
                        }

                        @Override
                        public void onError(int i, String s) {
                            CallbackUtils.callbackOnError(callback, i, s);
                        }
                    });
        }
    }

    /**
     * 是否已经登录
     */
    public static boolean isLoggedIn() {
        return V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINED;
    }

    /**
     * Despite its name, returns true only when the SDK reports the logged-out status;
     * ensureLoggedIn relies on this to decide whether to start a login.
     */
    public static boolean isLoggingIn() {
        return V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGOUT;
    }

    /**
     * 确保已经登录IM
     */
    public static void ensureLoggedIn(ResultCallback<Void> callback) {
        // Already logged in: succeeds at once without touching preferences or the network.
        if (isLoggedIn()) {
            CallbackUtils.callbackOnSuccess(callback, null);
            return;
        }
        // Any status other than logged in or logged out returns here without calling the callback,
        // so the caller gets neither success nor error in that case.
        if (!isLoggingIn()) {
            return;
        }

        // 未登录则登录im
        String userId = String.valueOf(YangPrefs.getInstance().getInt(AppConfig.uidKey));
        // The user ID is stored as an int and turned into a string for the SDK login.
        String imUserSig = YangPrefs.getInstance().getString(AppConfig.imUserSigKey);

        // A cached signature is tried first, with one refetch-and-retry on failure. Without a
        // cache the signature is fetched, stored, and used once, and a login or fetch failure goes
        // straight to the caller.
        if (!TextUtils.isEmpty(imUserSig)) {
            loginWithSig(userId, imUserSig, new ImSigRetryCallback(callback, userId));
        } else {
            // 获取im userSig
            ApiClient.getService().getImUserSig(RequestParams.create())
                    .compose(RxLifecycleUtils.ioSchedulerTransformer())
                    .subscribe(new ResponseObserver<BaseResponse<IMUserSig>>() {
                        @Override
                        public void onSuccess(@NonNull BaseResponse<IMUserSig> response) {
                            if (!response.isSuccess()) {
                                CallbackUtils.callbackOnError(callback, response.code, response.msg);
                                return;
                            }
                            // The new signature is cached before login, so a later ensureLoggedIn
                            // takes the cached path with retry even if this login fails.
                            YangPrefs.getInstance().putEntries(new KeyValue(AppConfig.imUserSigKey, response.data.userSig));
                            loginWithSig(userId, response.data.userSig, callback);
                        }

                        @Override
                        public void onFailure(@NonNull Throwable e) {
                            CallbackUtils.callbackOnError(callback, -1, e.getMessage());
                        }
                    });
        }
    }

    /**
     * 登录IM
     */
    public static void loginWithSig(String userId, String sig, ResultCallback<Void> callback) {
        // Logs in with the given signature. On success it announces IM_LOGIN on the RxBus, then
        // calls the caller's callback, then applies any push config saved before login.
        V2TIMManager.getInstance().login(userId, sig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                RxBus.getInstance().post(new EventMsg<>(EventCode.IM_LOGIN));
                CallbackUtils.callbackOnSuccess(callback, null);

                // im登录后发现有推送参数
                if (pendingBusinessId != null && !TextUtils.isEmpty(pendingPushToken)) {
                    // The pending values are cleared only when the SDK accepts the config, so a
                    // failed attempt is tried again on the next login.
                    saveOfflinePushConfig(pendingBusinessId, pendingPushToken);
                }
            }

            @Override
            public void onError(int i, String s) {
                CallbackUtils.callbackOnError(callback, i, s);
            }
        });
    }

    /**
     * Both outcomes are ignored, so callers cannot tell whether the logout went through.
     */
    public static void logout() {
        V2TIMManager.getInstance().logout(new V2TIMCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError(int i, String s) {

            }
        });
    }

    /**
     * Passes a null conversation ID with zero timestamp and sequence; the result is ignored and
     * listeners are updated only through the SDK's unread-count callback.
     */
    public static void clearUnreadCount() {
        V2TIMManager.getConversationManager().cleanConversationUnreadMessageCount(null, 0, 0, new V2TIMCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError(int i, String s) {

            }
        });
    }

    /**
     * 通知会话被删除
     */
    public static void notifyConversationDeleted(String conversationId) {
        // Local fan-out only: no SDK call is made, so callers must delete the conversation
        // themselves.
        for (MessageCountListener listener : listeners) {
            listener.onConversationDeleted(conversationId);
        }
    }

    /**
     * A null argument removes every listener, not just one.
     */
    public static void removeListener(MessageCountListener listener) {
        if (listener == null) {
            listeners.clear();
        } else {
            listeners.remove(listener);
        }
    }

    /**
     * 发送离线消息给对面
     *
     * @param messageInfo     消息内容
     * @param userId          聊天对象的userid
     * @param groupId         群聊id
     * @param isGroup         是否为群聊
     * @param callback        发送结果回调
     */
    public static void sendOfflinePushMessage(MessageInfo messageInfo, String userId, String groupId, boolean isGroup, ResultCallback<Void> callback) {
        // 发送离线push参数
        OfflineMessageContainerBean containerBean = new OfflineMessageContainerBean();

        // The sender's own name becomes both the nickname in the push payload and the push title.
        String nickName = UserSession.getUserName();
        OfflineMessageBean bean = new OfflineMessageBean();
        bean.content = messageInfo.getExtra();
        bean.sender = messageInfo.getSenderId();
        bean.nickname = nickName;
        bean.faceUrl = YangPrefs.getInstance().getString(AppConfig.avatarKey);

        // For group chats the sender field carries the group ID instead of the sender ID and
        // chatType is set to 2; one-to-one chats keep the sender ID and the bean's default
        // chatType.
        if (isGroup) {
            bean.sender = groupId;
            bean.chatType = 2;
        }

        containerBean.entity = bean;

        V2TIMOfflinePushInfo v2TIMOfflinePushInfo = new V2TIMOfflinePushInfo();
        v2TIMOfflinePushInfo.setTitle(nickName);
        // 离线消息内容
        v2TIMOfflinePushInfo.setDesc(messageInfo.getExtra());
        // 离线消息透传参数
        v2TIMOfflinePushInfo.setExt(new Gson().toJson(containerBean).getBytes());
        // 设置 OPPO 离线推送消息分类
        v2TIMOfflinePushInfo.setAndroidOPPOChannelID("im");
        // 设置华为手机的消息分类 Category
        v2TIMOfflinePushInfo.setAndroidHuaWeiCategory("IM");

        // The receiver follows isGroup: userId for one-to-one chats or groupId for groups, with
        // the other passed as null; false is the online-only flag, so the message also goes to
        // offline users through the push info.
        V2TIMMessage v2TIMMessage = messageInfo.getV2TIMMessage();
        V2TIMManager.getMessageManager()
                .sendMessage(
                        v2TIMMessage,
                        isGroup ? null : userId,
                        isGroup ? groupId : null,
                        V2TIMMessage.V2TIM_PRIORITY_DEFAULT, // 默认优先级
                        false,
                        v2TIMOfflinePushInfo,
                        new V2TIMSendCallback<V2TIMMessage>() {
                            // Send progress is ignored, and the sent message is not passed on; the
                            // caller gets null on success.
                            @Override
                            public void onSuccess(V2TIMMessage v2TIMMessage) {
                                CallbackUtils.callbackOnSuccess(callback, null);
                            }

                            @Override
                            public void onError(int i, String s) {
                                CallbackUtils.callbackOnError(callback, i, s);
                            }

                            @Override
                            public void onProgress(int i) {

                            }
                        }
                );
    }

    /**
     * 设置第三方推送配置
     */
    public static void saveOfflinePushConfig(long businessId, String token) {
        // Before login the values are only stored, and a second call before login overwrites the
        // first; loginWithSig applies them after a successful login.
        if (!isLoggedIn()) {
            pendingBusinessId = businessId;
            pendingPushToken = token;
            return;
        }

        V2TIMOfflinePushConfig pushConfig = new V2TIMOfflinePushConfig(businessId, token);

        V2TIMManager.getOfflinePushManager().setOfflinePushConfig(pushConfig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                pendingBusinessId = null;
                pendingPushToken = null;
            }

            // On failure the pending fields are left as they are, so the next successful login
            // tries them again.
            @Override
            public void onError(int i, String s) {
            }
        });
    }
}
