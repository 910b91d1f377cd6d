/*
 * Wraps IM SDK requests about conversations, friends, the blacklist and notification settings
 * behind ResultCallback. Each public method issues one asynchronous SDK request and maps the reply
 * into the app's models or a boolean. SDK errors pass through CallbackUtils.callbackOnError with
 * the SDK's own code and text. Some empty or unusable replies are reported as error -1.
 * convertConversation turns an SDK conversation into a ConversationInfo for getConversationInfo.
 * No fields are kept, so each call stands on its own.
 */
package com.telroren.guitarworld.im.utils;

import callback.ResultCallback;
import android.text.TextUtils;

import com.telroren.models.ConversationInfo;
import com.telroren.models.IMFriendBean;
import com.telroren.models.MessageInfo;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMGroupInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMReceiveMessageOptInfo;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class IMConversationHelper {
    /**
     * Returns null for a null conversation, or for any type other than one-to-one or group;
     * getConversationInfo reports that null as error -1. The last message is converted first, so
     * that its time becomes the conversation's last-message time. That time stays unset when the
     * conversion yields null.
     */
    private ConversationInfo convertConversation(V2TIMConversation v2TIMConversation) {
        if (v2TIMConversation == null) {
            return null;
        }
        int type = v2TIMConversation.getType();
        if (type != V2TIMConversation.V2TIM_C2C && type != V2TIMConversation.V2TIM_GROUP) {
            return null;
        }

        ConversationInfo conversationInfo = new ConversationInfo();
        MessageInfo messageInfo =  MessageTypeUtils.convertTIMMessage(v2TIMConversation.getLastMessage());
        if (null != messageInfo) {
            conversationInfo.setLastMessageTime(messageInfo.getMsgTime());
            conversationInfo.setLastMessage(messageInfo);
        }

        // The group flag, conversation ID and pinned state are copied for both kinds of
        // conversation.
        boolean isGroup = type == V2TIMConversation.V2TIM_GROUP;
        conversationInfo.setGroup(isGroup);
        conversationInfo.setConversationId(v2TIMConversation.getConversationID());
        conversationInfo.setTop(v2TIMConversation.isPinned());

        // Groups keep their group ID and group type. Title and icon are filled only for one-to-one
        // chats, from the SDK display name and face URL.
        if (isGroup) {
            conversationInfo.setId(v2TIMConversation.getGroupID());
            conversationInfo.setType(V2TIMConversation.V2TIM_GROUP);
            conversationInfo.setGroupType(v2TIMConversation.getGroupType());
        } else {
            conversationInfo.setId(v2TIMConversation.getUserID());
            conversationInfo.setType(V2TIMConversation.V2TIM_C2C);
            conversationInfo.setTitle(v2TIMConversation.getShowName());
            conversationInfo.setIconUrl(v2TIMConversation.getFaceUrl());
        }
        conversationInfo.setConversation(v2TIMConversation);

        // Meeting groups never show the do-not-disturb mark. All others show it when their receive
        // option is "receive without notifying".
        if ("Meeting".equals(v2TIMConversation.getGroupType())) {
            conversationInfo.setShowDisturb(false);
        } else {
            conversationInfo.setShowDisturb(v2TIMConversation.getRecvOpt() == V2TIMMessage.V2TIM_RECEIVE_NOT_NOTIFY_MESSAGE);
        }

        // The unread count is left unset for Meeting and AVChatRoom groups. Any other group type,
        // or none, keeps the SDK unread count.
        if (!"Meeting".equals(v2TIMConversation.getGroupType()) && !"AVChatRoom".equals(v2TIMConversation.getGroupType())) {
            conversationInfo.setUnRead(v2TIMConversation.getUnreadCount());
        }

        conversationInfo.setOrderKey(v2TIMConversation.getOrderKey());
        return conversationInfo;
    }


    /**
     * Muted means the single user's receive option is "receive without notifying". Any other
     * option gives false, and a null or empty reply gives error -1.
     */
    public void isC2CMessageMuted(String id, ResultCallback<Boolean> resultCallback) {
        V2TIMManager.getMessageManager().getC2CReceiveMessageOpt(Collections.singletonList(id), new V2TIMValueCallback<List<V2TIMReceiveMessageOptInfo>>() {

            @Override
            public void onSuccess(List<V2TIMReceiveMessageOptInfo> v2TIMReceiveMessageOptInfos) {
                if (v2TIMReceiveMessageOptInfos != null && !v2TIMReceiveMessageOptInfos.isEmpty()) {
                    int opt = v2TIMReceiveMessageOptInfos.get(0).getC2CReceiveMessageOpt();
                    CallbackUtils.callbackOnSuccess(resultCallback, opt == V2TIMMessage.V2TIM_RECEIVE_NOT_NOTIFY_MESSAGE);
                } else {
                    CallbackUtils.callbackOnError(resultCallback, -1, "getC2CReceiveMessageOpt null");
                }
            }

            @Override
            public void onError(int i, String s) {
                CallbackUtils.callbackOnError(resultCallback, i, s);
            }
        });
    }

    /**
     * 判断群消息是否被免打扰
     */
    public void isGroupMessageMuted(String groupId, ResultCallback<Boolean> resultCallback) {
        // Reads the receive option from the group's info, using only the first result. A null or
        // empty reply is reported as error -1.
        V2TIMManager.getGroupManager().getGroupsInfo(Collections.singletonList(groupId), new V2TIMValueCallback<List<V2TIMGroupInfoResult>>() {
            @Override
            public void onSuccess(List<V2TIMGroupInfoResult> v2TIMGroupInfoResults) {
                if (v2TIMGroupInfoResults != null && !v2TIMGroupInfoResults.isEmpty()) {
                    int opt = v2TIMGroupInfoResults.get(0).getGroupInfo().getRecvOpt();
                    CallbackUtils.callbackOnSuccess(resultCallback, opt == V2TIMMessage.V2TIM_RECEIVE_NOT_NOTIFY_MESSAGE);
                } else {
                    CallbackUtils.callbackOnError(resultCallback, -1, "getC2CReceiveMessageOpt null");
                }

            }

            @Override
            public void onError(int i, String s) {
                CallbackUtils.callbackOnError(resultCallback, i, s);
            }
        });
    }

    /**
     * 获取用户列表
     */
    public void getUserInfoList(String id, ResultCallback<List<IMFriendBean>> resultCallback) {
        // The SDK takes a list, so the single ID is wrapped in one.
        ArrayList<String> idList = new ArrayList<>();
        idList.add(id);

        V2TIMManager.getInstance().getUsersInfo(idList, new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
            @Override
            public void onSuccess(List<V2TIMUserFullInfo> v2TIMUserFullInfoList) {
                // One bean is built for each returned profile, holding nickname, ID, avatar and
                // signature. If no profiles come back, the callback receives an empty list.
                List<IMFriendBean> mFriendBeanList = new ArrayList<>();
                for (V2TIMUserFullInfo userFullInfo : v2TIMUserFullInfoList) {
                    IMFriendBean imFriendBean = new IMFriendBean();
                    imFriendBean.setNickName(userFullInfo.getNickName());
                    imFriendBean.setId(userFullInfo.getUserID());
                    imFriendBean.setAvatarUrl(userFullInfo.getFaceUrl());
                    imFriendBean.setSignature(userFullInfo.getSelfSignature());
                    mFriendBeanList.add(imFriendBean);
                }
                CallbackUtils.callbackOnSuccess(resultCallback, mFriendBeanList);
            }

            @Override
            public void onError(int code, String desc) {
                CallbackUtils.callbackOnError(resultCallback, code, desc);
            }
        });
    }

    /**
     * Fetches the whole friend list and scans it for the ID. On a match, the given bean gets the
     * friend flag, remark and avatar, and true is reported. Otherwise the bean is left untouched
     * and false is reported.
     */
    public void fillFriendInfo(String id, IMFriendBean imFriendBean, ResultCallback<Boolean> resultCallback) {
        V2TIMManager.getFriendshipManager().getFriendList(new V2TIMValueCallback<List<V2TIMFriendInfo>>() {
            @Override
            public void onSuccess(List<V2TIMFriendInfo> v2TIMFriendInfoList) {
                if (v2TIMFriendInfoList != null && v2TIMFriendInfoList.size() > 0) {
                    for (V2TIMFriendInfo v2TIMFriendInfo : v2TIMFriendInfoList) {
                        if (TextUtils.equals(v2TIMFriendInfo.getUserID(), id)) {
                            imFriendBean.setFriend(true);
                            imFriendBean.setRemark(v2TIMFriendInfo.getFriendRemark());
                            imFriendBean.setAvatarUrl(v2TIMFriendInfo.getUserProfile().getFaceUrl());
                            CallbackUtils.callbackOnSuccess(resultCallback, Boolean.TRUE);
                            // Returning on the first match makes the callback fire exactly once.
                            return;
                        }
                    }
                }
                CallbackUtils.callbackOnSuccess(resultCallback, Boolean.FALSE);
            }

            @Override
            public void onError(int code, String desc) {
                CallbackUtils.callbackOnError(resultCallback, code, desc);
            }
        });
    }


    /**
     * Scans the full blacklist in the same way. A null or empty list gives false rather than an
     * error.
     */
    public void isInBlackList(String id, ResultCallback<Boolean> resultCallback) {
        V2TIMManager.getFriendshipManager().getBlackList(new V2TIMValueCallback<List<V2TIMFriendInfo>>() {
            @Override
            public void onSuccess(List<V2TIMFriendInfo> v2TIMFriendInfoList) {
                if (v2TIMFriendInfoList != null && v2TIMFriendInfoList.size() > 0) {
                    for (V2TIMFriendInfo v2TIMFriendInfo : v2TIMFriendInfoList) {
                        if (TextUtils.equals(v2TIMFriendInfo.getUserID(), id)) {
                            CallbackUtils.callbackOnSuccess(resultCallback, Boolean.TRUE);
                            return;
                        }
                    }
                }
                CallbackUtils.callbackOnSuccess(resultCallback, Boolean.FALSE);
            }

            @Override
            public void onError(int code, String desc) {
                CallbackUtils.callbackOnError(resultCallback, code, desc);
            }
        });
    }
    /**
     * A conversation that convertConversation rejects is reported as error -1 with an empty
     * message.
     */
    public void getConversationInfo(String conversationId, ResultCallback<ConversationInfo> resultCallback) {
        V2TIMManager.getConversationManager().getConversation(conversationId, new V2TIMValueCallback<V2TIMConversation>() {
            @Override
            public void onSuccess(V2TIMConversation v2TIMConversation) {
                ConversationInfo conversationInfo = convertConversation(v2TIMConversation);
                if (conversationInfo != null) {
                    CallbackUtils.callbackOnSuccess(resultCallback, conversationInfo);
                } else {
                    CallbackUtils.callbackOnError(resultCallback, -1, "");
                }
            }

            @Override
            public void onError(int code, String desc) {
                CallbackUtils.callbackOnError(resultCallback, code, desc);
            }
        });
    }

    /**
     * Only the user ID and remark are set on the outgoing info. On success, the callback gets back
     * the same remark string that was sent.
     */
    public void setFriendRemark(String imId, final String remark, ResultCallback<String> resultCallback) {
        V2TIMFriendInfo v2TIMFriendInfo = new V2TIMFriendInfo();
        v2TIMFriendInfo.setUserID(imId);
        v2TIMFriendInfo.setFriendRemark(remark);
        V2TIMManager.getFriendshipManager().setFriendInfo(v2TIMFriendInfo, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                CallbackUtils.callbackOnSuccess(resultCallback, remark);
            }

            @Override
            public void onError(int code, String desc) {
                CallbackUtils.callbackOnError(resultCallback, code, desc);
            }
        });
    }

    /**
     * true maps to "receive without notifying" and false to normal receiving; isGroupMessageMuted
     * reads this option back.
     */
    public void setGroupReceiveOpt(String imId, boolean isNotDisturb, ResultCallback<Void> resultCallback) {
        int opt = isNotDisturb ? V2TIMMessage.V2TIM_RECEIVE_NOT_NOTIFY_MESSAGE :
                V2TIMMessage.V2TIM_RECEIVE_MESSAGE;
        V2TIMManager.getMessageManager().setGroupReceiveMessageOpt(imId, opt, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                CallbackUtils.callbackOnSuccess(resultCallback, null);
            }

            @Override
            public void onError(int code, String desc) {
                CallbackUtils.callbackOnError(resultCallback, code, desc);
            }
        });
    }

    /**
     * Applies the same mapping to several users in one request; isC2CMessageMuted reads one user's
     * option back.
     */
    public void setC2CReceiveOpt(List<String> imIds, boolean isNotDisturb, ResultCallback<Void> resultCallback) {
        int opt = isNotDisturb ? V2TIMMessage.V2TIM_RECEIVE_NOT_NOTIFY_MESSAGE :
                V2TIMMessage.V2TIM_RECEIVE_MESSAGE;
        V2TIMManager.getMessageManager().setC2CReceiveMessageOpt(imIds, opt, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                CallbackUtils.callbackOnSuccess(resultCallback, null);
            }

            @Override
            public void onError(int code, String desc) {
                CallbackUtils.callbackOnError(resultCallback, code, desc);
            }
        });
    }

    /**
     * Pins when isTop is true and unpins otherwise; convertConversation reflects the result
     * through isPinned as the top flag.
     */
    public void setConversationTop(String conversationId, boolean isTop, ResultCallback<Void> resultCallback) {
        V2TIMManager.getConversationManager().pinConversation(conversationId, isTop, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                CallbackUtils.callbackOnSuccess(resultCallback, null);
            }

            @Override
            public void onError(int code, String desc) {
                CallbackUtils.callbackOnError(resultCallback, code, desc);
            }
        });
    }
}
