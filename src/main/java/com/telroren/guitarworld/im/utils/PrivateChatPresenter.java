/*
 * Drives a one-to-one chat screen by paging history through messageManager, passing revoke,
 * read-time and read-receipt events to a ChatListener or to messageHandler, and asking the server
 * whether the user may message the peer. It shares state with its base class: isLoading,
 * hasMoreOlderMessages, needRefresh and privateMsgDisabled. It also keeps a local chatInfo that
 * setChatInfo keeps in step with the base copy. Most entry points return early while
 * isChatInfoEmpty() is true, so setChatInfo must come before loading.
 */
package com.telroren.guitarworld.im.utils;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import callback.ResultCallback;

import com.telroren.commonmodule.rxjava.RxLifecycleUtils;
import com.telroren.models.BaseResponse;
import com.telroren.models.ChatInfo;
import com.telroren.models.IMMemberInfo;
import com.telroren.models.MessageInfo;
import com.telroren.models.PrivateMessagePermission;
import com.telroren.models.SocialRelationship;
import com.telroren.net.ApiClient;
import com.telroren.net.ResponseObserver;
import com.telroren.net.RequestParams;
import com.tencent.imsdk.v2.V2TIMMessageReceipt;

import java.util.HashMap;
import java.util.List;

public class PrivateChatPresenter extends BaseChatPresenter {
    /**
     * Same object that setChatInfo hands to the base class; it is read back through getChatInfo().
     */
    private ChatInfo chatInfo;
    private ChatListener listener;

    public PrivateChatPresenter() {
        super.init();
    }

    @Override
    public ChatInfo getChatInfo() {
        return chatInfo;
    }

    @Override
    protected boolean isInvalid() {
        return false;
    }

    @Override
    public void loadHistoryMessages(final int loadType, MessageInfo lastMessage, final ResultCallback<List<MessageInfo>> callback) {
        // A request that arrives while another load is running is dropped without calling its
        // callback.
        if (isChatInfoEmpty() || isLoading) {
            return;
        }

        isLoading = true;
        String userId = getChatInfo().getId();

        // Type 0 pages backwards with loadC2CMessages. Any other value goes to
        // loadMessagesByDirection with false and the same page size of 20.
        if (loadType == 0) {
            // Once paging has ended, the loading flag is cleared and the handler is told, but the
            // callback is not invoked.
            if (!hasMoreOlderMessages) {
                isLoading = false;
                messageHandler.onNoMoreOlderMessages();
                return;
            }
            // A null anchor means the first page from the newest message, so the shown list is
            // cleared before the fetch.
            if (lastMessage == null) {
                messageHandler.clearMessages();
                needRefresh = false;
            }
            messageManager.loadC2CMessages(userId, 20, lastMessage, new ResultCallback<List<MessageInfo>>() {
                @Override
                public void onSuccess(List<MessageInfo> list) {
                    if (list != null) {
                        // A full page of 20 means more may exist; a short page ends paging. For
                        // example, 20 returned keeps hasMoreOlderMessages true, 13 sets it false. A null list
                        // leaves hasMoreOlderMessages unchanged.
                        hasMoreOlderMessages = list.size() >= 20;
                        processLoadedMessages(list, loadType);
                    }
                    // The caller gets the result even when the list is null, in which case nothing
                    // was processed.
                    CallbackUtils.callbackOnSuccess(callback, list);
                }

                @Override
                public void onError(int code, String message) {
                    // On error, the paging state and the shown messages are left as they were.
                    CallbackUtils.callbackOnError(callback, code, message);
                }
            });
        } else {
            loadMessagesByDirection(userId, false, loadType, 20, lastMessage, callback);
        }
    }

    @Override
    public void markMessageAsRead(String conversationId) {
        // Unlike most methods here, this does not check chat info and uses the id it is given.
        messageManager.markC2CMessageAsRead(conversationId);
    }

    @Override
    public void onMessageChanged(String userId, String msgId) {
        if (isChatInfoEmpty()) {
            return;
        }

        // Only changes for the current peer are forwarded; TextUtils.equals also tolerates a null
        // id.
        if (TextUtils.equals(userId, chatInfo.getId())) {
            if (listener != null) {
                listener.onMessageRevoked(msgId);
            }
        }
    }

    @Override
    public void onLastReadTimeChanged(long lastReadTimestamp) {
        if (listener != null) {
            listener.onLastReadTime(lastReadTimestamp);
        }
    }

    @Override
    public void onReadReceiptsReceived(List<V2TIMMessageReceipt> readReceiptList) {
        if (isChatInfoEmpty()){
            return;
        }

        // An empty batch is ignored, so get(0) below always has an element.
        if (readReceiptList.size() == 0){
            return;
        }

        // 取最后一个已读回执
        V2TIMMessageReceipt lastReceipt = readReceiptList.get(0);
        // Keeps the peer's receipt with the greatest timestamp, starting from the first entry. For
        // example, peer receipts at 5 then 9 end on 9, and a tie keeps the earlier one because the
        // compare is strict.
        for (V2TIMMessageReceipt tempReceipt : readReceiptList) {
            if (TextUtils.equals(tempReceipt.getUserID(), getChatInfo().getId())) {
                // 对应用户的已读回执
                if (lastReceipt.getTimestamp() < tempReceipt.getTimestamp()){
                    lastReceipt = tempReceipt;
                }
            }
        }

        messageHandler.onReadReceipt(lastReceipt);
    }

    /**
     * 查询私聊权限
     *
     * @param uid 私聊对象ID
     */
    @Override
    public void loadPrivateMessagePermission(int uid) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("toUid", uid);

        // Runs through the io scheduler transformer; only success is overridden, so failures take
        // ResponseObserver's own handling.
        ApiClient.getService().checkC2cPermission(RequestParams.create(map))
                .compose(RxLifecycleUtils.ioSchedulerTransformer())
                .subscribe(new ResponseObserver<BaseResponse<PrivateMessagePermission>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<PrivateMessagePermission> response) {
                        // The reply can arrive after onDestroy has cleared the chat, so it is
                        // dropped then.
                        if (isChatInfoEmpty()) {
                            return;
                        }

                        PrivateMessagePermission data = response.data;
                        // The whole permission result is stored on the chat info before any flags
                        // are derived from it.
                        getChatInfo().setPermissionCheck(data);

                        SocialRelationship relationship = data.relationship;
                        if (relationship != null) {
                            // The blocked tip wins. The follow tip needs no makeState, a peer who
                            // is not a fan, and the handler's consent.
                            if (relationship.getBlacked()) {
                                // 拉黑
                                messageHandler.showTip("由于对方的权限设置，你无法向A发送消息");
                            } else if (data.makeState == null && !data.relationship.getFans() && messageHandler.canShowTip()) {
                                // 对方当前未关注你
                                messageHandler.showTip("对方还没有关注你，在收到回复前你只能发送3条消息");
                            }
                        }

                        // A missing flag counts as allowed: null and true both give
                        // privateMsgDisabled false, and false gives true.
                        Boolean privateMsg = data.privateMsg;
                        if (privateMsg != null) {
                            privateMsgDisabled = !privateMsg;
                        } else {
                            privateMsgDisabled = false;
                        }

                        // The listener is told last, after chatInfo and privateMsgDisabled have
                        // been updated.
                        if (listener != null) {
                            listener.onPermissionLoaded(data);
                        }
                    }
                });
    }

    @Override
    public void setChatInfo(ChatInfo chatInfo) {
        // The base class is updated first, then the local copy, so both refer to the same
        // instance.
        super.setChatInfo(chatInfo);
        this.chatInfo = chatInfo;
    }

    public void updateMemberInfo(IMMemberInfo info, final ResultCallback<IMMemberInfo> callback) {
        // With no chat set, the callback is never called.
        if (isChatInfoEmpty()) {
            return;
        }

        messageManager.updateMemberInfo(getChatInfo().getId(), info, new ResultCallback<IMMemberInfo>() {
            @Override
            public void onSuccess(IMMemberInfo data) {
                CallbackUtils.callbackOnSuccess(callback, data);
            }

            @Override
            public void onError(int code, String message) {
                CallbackUtils.callbackOnError(callback, code, message);
            }
        });
    }

    public void fetchMemberInfo(final ResultCallback<IMMemberInfo> callback) {
        // As in updateMemberInfo, an empty chat returns without calling the callback.
        if (isChatInfoEmpty()) {
            return;
        }

        messageManager.fetchMemberInfo(getChatInfo().getId(), new ResultCallback<IMMemberInfo>() {
            @Override
            public void onSuccess(IMMemberInfo data) {
                CallbackUtils.callbackOnSuccess(callback, data);
            }

            @Override
            public void onError(int code, String message) {
                CallbackUtils.callbackOnError(callback, code, message);
            }
        });
    }

    /**
     * May be null; every use checks for null first.
     */
    public void setListener(ChatListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks for revokes of the current peer's messages, read-time changes and permission
     * results.
     */
    public interface ChatListener {
        void onMessageRevoked(String msgID);
        void onLastReadTime(long lastReadTime);
        void onPermissionLoaded(PrivateMessagePermission permission);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown; async callbacks check isChatInfoEmpty() before touching it.
        chatInfo = null;
    }
}
