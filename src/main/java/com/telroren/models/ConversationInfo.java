/*
 * Represents one entry in a conversation list: identity, unread count, last message, group details
 * and the underlying V2TIMConversation, all set and read through plain accessors. compareTo
 * defines the list order: pinned entries come first, then entries are ordered by orderKey from
 * largest to smallest. isSecondConsul delegates to the attached ConversationGroupInfo and is false
 * when none is set.
 */
package com.telroren.models;

import androidx.annotation.NonNull;

import com.tencent.imsdk.v2.V2TIMConversation;

import java.io.Serializable;

public class ConversationInfo implements Serializable, Comparable<ConversationInfo> {
    // 单聊
    public static final int TYPE_C2C = 1;

    // 群聊
    public static final int TYPE_GROUP = 2;

    private String id;
    // 是否是群
    private boolean isGroup;
    private boolean top;

    /**
     * Kept apart from isGroup; TYPE_C2C and TYPE_GROUP above are its defined values, and the two
     * fields are set independently.
     */
    private int type;
    // 未读消息数
    private int unRead;
    // 乐器二手图片
    private String productImageUrl;
    // 标题
    private String title;

    // 会话 Id
    private String conversationId;
    // 群类型
    private String groupType;
    // ＠信息
    private String atInfoText;
    private long lastMessageTime;

    private MessageInfo lastMessage;
    // 群信息
    private ConversationGroupInfo groupInfo;
    private V2TIMConversation conversation;

    /**
     * Sort key for compareTo; within the same pinned state, larger values sort earlier.
     */
    private long orderKey;

    // 图标地址
    private String iconUrl;
    // 是否免打扰
    private boolean showDisturb;

    public boolean isShowDisturb() {
        return showDisturb;
    }

    /**
     * With no group info attached, the entry is never a second-consult group.
     */
    public boolean isSecondConsul() {
        return groupInfo != null && groupInfo.isSecondConsul();
    }

    public String getAtInfoText() {
        return atInfoText;
    }

    public V2TIMConversation getConversation() {
        return conversation;
    }

    public String getConversationId() {
        return conversationId;
    }

    public ConversationGroupInfo getGroupInfo() {
        return groupInfo;
    }

    public String getGroupType() {
        return groupType;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getId() {
        return id;
    }

    public MessageInfo getLastMessage() {
        return lastMessage;
    }

    public long getLastMessageTime() {
        return lastMessageTime;
    }

    public long getOrderKey() {
        return orderKey;
    }

    public String getProductImageUrl() {
        return productImageUrl;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public int getUnRead() {
        return unRead;
    }

    public boolean isGroup() {
        return isGroup;
    }

    public boolean isTop() {
        return top;
    }

    public void setAtInfoText(String atInfoText) {
        this.atInfoText = atInfoText;
    }

    public void setConversation(V2TIMConversation conversation) {
        this.conversation = conversation;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public void setGroup(boolean group) {
        isGroup = group;
    }

    public void setGroupInfo(ConversationGroupInfo groupInfo) {
        this.groupInfo = groupInfo;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLastMessage(MessageInfo lastMessage) {
        this.lastMessage = lastMessage;
    }

    public void setLastMessageTime(long lastMessageTime) {
        this.lastMessageTime = lastMessageTime;
    }

    public void setOrderKey(long orderKey) {
        this.orderKey = orderKey;
    }

    public void setProductImageUrl(String productImageUrl) {
        this.productImageUrl = productImageUrl;
    }

    public void setShowDisturb(boolean showDisturb) {
        this.showDisturb = showDisturb;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTop(boolean top) {
        this.top = top;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUnRead(int unRead) {
        this.unRead = unRead;
    }

    /**
     * Pinned state outranks orderKey: a pinned entry sorts before an unpinned one whatever their
     * keys. Within the same state, Long.compare with the arguments swapped reverses the natural
     * order. For example, comparing this with key 5 against o with key 9 gives a positive result,
     * so this sorts after o. Equal keys return 0, so a stable sort keeps their prior relative
     * order.
     */
    @Override
    public int compareTo(@NonNull ConversationInfo o) {
        if (this.isTop() && !o.isTop()) {
            return -1;
        }
        if (!this.isTop() && o.isTop()) {
            return 1;
        }

        // 时间降序 大的往前排
        return Long.compare(o.orderKey, this.orderKey);
    }
}
