/*
 * Drives a group chat on top of BaseChatPresenter. setChatInfo must run first, because it sets
 * groupInfo, which the loaders, decorateMessage and the group event handlers all read. Events from
 * the IM SDK update the cached GroupChatInfo and member list, then notify an optional
 * GroupChatView. Each loaded message is marked as a group message; once updateSecondConsultRead
 * has stored read-time data, each of the user's own messages also gets a read or unread state by
 * comparing its time with the other party's last view time. History is paged 20 messages at a
 * time, and calls are ignored while isLoading is set.
 */
package com.telroren.guitarworld.im.utils;

import callback.ResultCallback;
import android.text.TextUtils;

import com.telroren.models.ChatInfo;
import com.telroren.models.GroupChatInfo;
import com.telroren.models.IMMemberInfo;
import com.telroren.models.MessageInfo;
import com.telroren.models.SecondConsultRead;
import com.tencent.imsdk.v2.V2TIMGroupChangeInfo;
import com.tencent.imsdk.v2.V2TIMGroupInfoResult;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Chat 群聊控制器
 */
public class GroupChatPresenter extends BaseChatPresenter {
    /**
     * Local copy of the group's members. It is handed to groupInfo through setMemberDetails after
     * every change, and it is cleared in place by reset and setChatInfo.
     */
    private final List<IMMemberInfo> memberList = new ArrayList<>();
    /**
     * Set by setChatInfo and nulled by reset; the event handlers compare incoming group IDs
     * against its ID.
     */
    private GroupChatInfo groupInfo;
    /**
     * Optional UI callback; every use checks for null, because it may never have been set or may
     * have been cleared by reset.
     */
    private GroupChatView view;
    /**
     * Read times stored by updateSecondConsultRead; while this is null, decorateMessage leaves the
     * read state of messages unset.
     */
    private SecondConsultRead secondConsultRead;

    public GroupChatPresenter() {
        super.init();
    }

    @Override
    protected boolean isGroup() {
        return true;
    }

    /**
     * Clears the group, view and members on top of the base reset, so a later setChatInfo starts
     * from an empty member list.
     */
    @Override
    public void reset() {
        super.reset();
        groupInfo = null;
        view = null;
        memberList.clear();
    }

    @Override
    protected void decorateMessage(MessageInfo messageInfo) {
        messageInfo.setGroup(true);
        // getGroupInfo must already be non-null here, so messages can only be decorated after
        // setChatInfo.
        messageInfo.setSecondConsul(getGroupInfo().isSecondConsul());
        // Only the user's own messages get a read state, and only when read-time data exists; the
        // view time of the other party is chosen by checking whether the sender is the buyer.
        if (secondConsultRead != null && messageInfo.isSelf()) {
            long lastGetMessageTime = 0;
            if (messageInfo.getSenderId().equals(String.valueOf(secondConsultRead.buyerUid))) {
                //发送者是买家，取卖家的查看时间
                lastGetMessageTime = secondConsultRead.sellerLastViewTime;
            } else {
                // Any sender other than the buyer is treated as the seller, so the buyer's view
                // time applies.
                lastGetMessageTime = secondConsultRead.buyerLastViewTime;
            }
            // A view time of 0 counts as never viewed and always gives unread. Example: message
            // time 1000 with a view time of 1200 gives state 1; a view time of 900 or 0 gives
            // state 2.
            if (lastGetMessageTime != 0 && lastGetMessageTime >= messageInfo.getMsgTime()) {
                //已读了
                messageInfo.setMessageGroupReadState(1);
            } else {
                //未读
                messageInfo.setMessageGroupReadState(2);
            }
        }
    }


    @Override
    public void onManagerChanged(String groupID, boolean isManager) {
        if (isChatInfoEmpty()) return;
        // Events for other groups are ignored; only the current group's manager flag is updated.
        if (TextUtils.equals(groupID, groupInfo.getId())) {
            groupInfo.setManager(isManager);
        }
    }

    /**
     * Direction 0 pages older messages directly through the message manager; every other direction
     * is passed to loadMessagesByDirection. While a load is running, further calls return without
     * calling the callback.
     */
    @Override
    public void loadHistoryMessages(int direction, MessageInfo msg, ResultCallback<List<MessageInfo>> resultCallback) {
        if (isChatInfoEmpty() || isLoading) {
            return;
        }
        // Set before any asynchronous work, so that a second call made during the fetch returns
        // early at the check above.
        isLoading = true;

        String groupId = getGroupInfo().getId();

        // 向前拉取更早的群历史消息
        if (direction == 0) {
            // A null anchor means a fresh load from the newest end, so the shown messages are
            // cleared and the paging flags are reset before fetching.
            if (msg == null) {
                messageHandler.clearMessages();
                hasMoreNewerMessages = false;
                hasMoreOlderMessages = true;
            }
            // After a short page, no request is made; the flag is cleared here because no SDK
            // callback will clear it.
            if (!hasMoreOlderMessages) {
                isLoading = false;
                messageHandler.onNoMoreOlderMessages();
                return;
            }

            messageManager.loadGroupHistoryMessages(groupId, 20, msg, new ResultCallback<List<MessageInfo>>() {
                @Override
                public void onSuccess(List<MessageInfo> data) {
                    if (data != null) {
                        // A full page of 20 keeps older paging open. For example, 20 results allow
                        // another load, while 13 results make the next older load stop at the
                        // check above. A null result leaves the flags unchanged but is still
                        // passed to the callback.
                        hasMoreOlderMessages = data.size() >= 20;
                        processLoadedMessages(data, direction);
                    }
                    CallbackUtils.callbackOnSuccess(resultCallback, data);
                }

                @Override
                public void onError(int errCode, String errMsg) {
                    CallbackUtils.callbackOnError(resultCallback, errCode, errMsg);
                }
            });
        } else {
            // Non-zero directions use the same page size of 20 as older loads.
            loadMessagesByDirection(groupId, true, direction, 20, msg, resultCallback);
        }
    }

    @Override
    public void onGroupInfoRefresh(String groupID) {
        if (isChatInfoEmpty()) return;

        // groupInfo itself is left unchanged; the view is only asked to refresh.
        if (TextUtils.equals(groupID, groupInfo.getId())) {
            if (view != null) {
                view.onRefresh();
            }
        }
    }

    @Override
    public void onGroupRejoined(String groupID) {
        if (isChatInfoEmpty()) return;
        if (TextUtils.equals(groupID, groupInfo.getId())) {
            // Undoes the quit flag that onGroupQuit sets.
            groupInfo.setGroupQuit(false);
        }
    }

    @Override
    public void onShutUpChanged(String groupID, boolean isShutUp) {
        if (isChatInfoEmpty()) return;
        if (TextUtils.equals(groupID, groupInfo.getId())) {
            groupInfo.setShutUp(isShutUp);
        }
    }
    @Override
    public void removeMessage(String msgId) {
        // Delegates straight to the message manager, without checking the chat info.
        messageManager.removeMessage(msgId);
    }

    @Override
    public void onGroupQuit(String groupID) {
        if (isChatInfoEmpty()) return;
        if (TextUtils.equals(groupID, groupInfo.getId())) {
            // The flag is set on the cached info before the view is told, so the view sees the
            // quit state if it reads groupInfo.
            groupInfo.setGroupQuit(true);
            if (view != null) {
                view.onGroupQuit();
            }
        }
    }

    @Override
    public void onGroupInfoChanged(String groupID, List<V2TIMGroupChangeInfo> changeInfos) {
        if (isChatInfoEmpty()) return;
        if (!TextUtils.equals(groupID, groupInfo.getId())) {
            return;
        }

        // Applies change entries in order. A name change also pushes a title such as "Name(12)"
        // built from the cached member count, and a notice change is forwarded to the view. Types
        // other than name, notification and 8 are skipped.
        for (V2TIMGroupChangeInfo changeInfo : changeInfos) {
            int changeType = changeInfo.getType();
            if (changeType == V2TIMGroupChangeInfo.V2TIM_GROUP_INFO_CHANGE_TYPE_NAME) {
                groupInfo.setGroupName(changeInfo.getValue());
                if (view != null) {
                    view.onGroupNameChanged(changeInfo.getValue() + "(" + groupInfo.getMemberCount() + ")");
                }
            } else if (changeType == V2TIMGroupChangeInfo.V2TIM_GROUP_INFO_CHANGE_TYPE_NOTIFICATION) {
                groupInfo.setNotification(changeInfo.getValue());
                if (view != null) {
                    view.onGroupNoticeChanged(changeInfo.getValue());
                }
            } else if (changeType == 8) {
                // 全员禁言状态变更
                boolean isAllShutUp = changeInfo.getBoolValue();
                // Uses the boolean value of the change entry rather than its string value.
                groupInfo.setAllShutUp(isAllShutUp);
            }
        }
    }

    @Override
    public void onMemberAdded(String groupID, List<V2TIMGroupMemberInfo> memberInfoList) {
        // The count rises by the size of the event list. For example, a count of 10 with 3 members
        // added gives the title "Name(13)".
        int addMemberCount = memberInfoList.size();
        if (memberInfoList.size() > 0) {
            for (V2TIMGroupMemberInfo timGroupMemberInfo : memberInfoList) {
                IMMemberInfo imMemberInfo = new IMMemberInfo();
                imMemberInfo.covertTIMGroupMemberInfo(timGroupMemberInfo);
                this.memberList.add(imMemberInfo);
            }
        }

        groupInfo.setMemberDetails(memberList);
        groupInfo.setMemberCount(groupInfo.getMemberCount() + addMemberCount);
        if (view != null) {
            view.onGroupNameChanged(groupInfo.getGroupName() + "(" + groupInfo.getMemberCount() + ")");
        }
    }

    @Override
    public void onMemberRemoved(String groupID, List<V2TIMGroupMemberInfo> memberInfoList) {
        // The count drops by the size of the event list, independent of how many entries are found
        // in memberList; for example, 13 with 2 removed gives 11.
        int removeMemberCount = memberInfoList.size();

        if (memberInfoList.size() > 0) {
            for (V2TIMGroupMemberInfo timGroupMemberInfo : memberInfoList) {
                String memberAccount = timGroupMemberInfo.getUserID();
                // The loop breaks after the first match, so each user ID removes at most one entry
                // and the loop index stays valid after the remove.
                for (int i = 0; i < memberList.size(); i++) {
                    if (memberList.get(i).getAccount().equals(memberAccount)) {
                        memberList.remove(i);
                        break;
                    }
                }
            }
        }

        groupInfo.setMemberDetails(memberList);
        groupInfo.setMemberCount(groupInfo.getMemberCount() - removeMemberCount);
        if (view != null) {
            view.onGroupNameChanged(groupInfo.getGroupName() + "(" + groupInfo.getMemberCount() + ")");
        }
    }

    @Override
    public void setChatInfo(ChatInfo chatInfo) {
        // The cast requires a GroupChatInfo; any other ChatInfo throws ClassCastException.
        super.setChatInfo(chatInfo);
        memberList.clear();
        this.groupInfo = (GroupChatInfo) chatInfo;
        groupInfo.setMemberDetails(memberList);
    }

    @Override
    public void onLastViewTimeChanged(long lastViewTime) {
        // Forwards the time to the view, if one is attached.
        if (view != null) {
            view.onViewTimeUpdated(lastViewTime);
        }
    }

    @Override
    public GroupChatInfo getGroupInfo() {
        return groupInfo;
    }

    /**
     * 加载群信息
     */
    public void loadGroupInfo(ResultCallback<GroupChatInfo> resultCallback) {
        // Reads the ID of groupInfo immediately, so groupInfo must be set before this call.
        V2TIMManager.getGroupManager().getGroupsInfo(Collections.singletonList(groupInfo.getId()), new V2TIMValueCallback<List<V2TIMGroupInfoResult>>() {

            @Override
            public void onSuccess(List<V2TIMGroupInfoResult> v2TIMGroupInfoResults) {
                // reset may have nulled groupInfo before the reply arrives; the reply is then
                // dropped and the callback is not called.
                if (groupInfo == null) {
                    return;
                }
                // Only the first result is applied to the cached info; an empty result list leaves
                // the callback uncalled.
                if (v2TIMGroupInfoResults.size() > 0) {
                    V2TIMGroupInfoResult groupInfoResult = v2TIMGroupInfoResults.get(0);
                    groupInfo.covertTIMGroupDetailInfo(groupInfoResult);
                    CallbackUtils.callbackOnSuccess(resultCallback, groupInfo);
                }
            }

            @Override
            public void onError(int i, String s) {
                CallbackUtils.callbackOnError(resultCallback, i, s);
            }
        });
    }

    /**
     * 更新互动已读状态
     */
    public void updateSecondConsultRead(SecondConsultRead secondConsultRead) {
        if (isChatInfoEmpty())
            return;
        // Stored for decorateMessage, which works out the state of each message from these same
        // two view times.
        this.secondConsultRead = secondConsultRead;
        String userId = V2TIMManager.getInstance().getLoginUser();
        long readTime = 0;
        // Example: if the logged-in user equals buyerUid 42, the seller's view time is used; any
        // other user gets the buyer's view time.
        if (userId.equals(String.valueOf(secondConsultRead.buyerUid))) {
            //对方的已读时间
            readTime = secondConsultRead.sellerLastViewTime;
        } else {
            //对方的已读时间
            readTime = secondConsultRead.buyerLastViewTime;
        }
        // Hands the other party's read time to the message handler.
        messageHandler.updateLastViewTime(readTime);
    }


    /**
     * May be null; every notification above checks for that.
     */
    public void setGroupChatView(GroupChatView view) {
        this.view = view;
    }

    /**
     * 群聊界面回调
     */
    public interface GroupChatView {
        /**
         * Receives the group name with the member count appended, for example "Name(12)".
         */
        void onGroupNameChanged(String groupName);

        void onGroupNoticeChanged(String groupNotice);

        void onGroupQuit();

        void onRefresh();

        /**
         * Receives the time forwarded by onLastViewTimeChanged.
         */
        void onViewTimeUpdated(long lastViewTime);
    }
}
