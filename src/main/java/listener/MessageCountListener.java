/*
 * A base class for receiving IM SDK events about unread totals, messages, conversations, friends,
 * groups and connection state. It is abstract, but every method is an empty default, so a subclass
 * overrides only the events it needs. Because it is a class rather than an interface, a subclass
 * cannot also extend another class.
 */
package listener;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMGroupChangeInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageReceipt;

import java.util.List;

/**
 * 即时通讯消息事件监听：未读数、新消息、会话与成员变化。
 * 各方法默认不处理，按需重写。
 */
public abstract class MessageCountListener {

    public void onTotalUnreadCountChanged(long count) {
    }

    public void onNewMessage(V2TIMMessage message) {
    }

    public void onC2CReadReceipt(List<V2TIMMessageReceipt> receiptList) {
    }

    /**
     * Receives only the id of the revoked message, not the message itself.
     */
    public void onMessageRevoked(String msgId) {
    }

    public void onConversationChanged(List<V2TIMConversation> conversationList) {
    }

    public void onNewConversation(List<V2TIMConversation> conversationList) {
    }

    public void onConversationDeleted(String conversationId) {
    }

    public void onFriendNameChanged(String userId, String name) {
    }

    /**
     * Member changes carry the group id and the list of affected members.
     */
    public void onMembersJoined(String groupId, List<V2TIMGroupMemberInfo> memberList) {
    }

    public void onMembersLeft(String groupId, List<V2TIMGroupMemberInfo> memberList) {
    }

    public void onJoinedGroup(String groupId) {
    }

    public void onLeftGroup(String groupId) {
    }

    public void onGroupDismissed(String groupId) {
    }

    public void onMuteChanged(String groupId, boolean muted) {
    }

    public void onAdministratorChanged(String groupId, boolean isAdmin) {
    }

    public void onGroupInfoChanged(String groupId, List<V2TIMGroupChangeInfo> changeInfos) {
    }

    public void onConnectSuccess() {
    }

    /**
     * Receives the failure code and message as passed by the caller.
     */
    public void onConnectFailed(int code, String error) {
    }

    public void onKickedOffline() {
    }

    public void onUserSigExpired() {
    }
}
