/*
 * The base for chat message models. setCommonAttribute copies the shared fields from an IM SDK
 * message, then calls onProcessMessage, which subclasses override to read their own content; the
 * common fields are already set when that hook runs. The summary, view holder type, group read
 * state and second-consul flag are not taken from the SDK message. Callers set them through
 * setters.
 */
package com.telroren.models;

import com.tencent.imsdk.v2.V2TIMMessage;

/**
 * 聊天消息的基类：由 IM 消息填入公共属性，子类在 onProcessMessage 中解析各自的内容。
 */
public class MessageInfo {
    /**
     * 消息状态：发送中、发送成功、发送失败、已撤回
     */
    public static final int MSG_STATUS_SENDING = 1;
    public static final int MSG_STATUS_SEND_SUCCESS = 2;
    public static final int MSG_STATUS_SEND_FAIL = 3;
    /**
     * This is the only substituted status. Any SDK status other than the local-revoked one is
     * stored exactly as the SDK reports it.
     */
    public static final int MSG_STATUS_REVOKE = 275;

    private V2TIMMessage v2TIMMessage;
    private String id;
    private long msgTime;
    private int status;
    private String senderId;
    private String displayName;
    private boolean self;
    private boolean group;
    private int msgType;
    private String extra;
    private int viewHolderType;
    private int messageGroupReadState;
    private boolean secondConsul;

    public MessageInfo() {
    }

    /**
     * 由 IM 消息填入公共属性，再交给子类解析内容
     */
    public void setCommonAttribute(V2TIMMessage message) {
        this.v2TIMMessage = message;
        this.id = message.getMsgID();
        this.msgTime = message.getTimestamp();
        this.senderId = message.getSender();
        // A null or empty nickname falls back to the sender id. Example: sender "u42" with no
        // nickname is shown as "u42".
        this.displayName = message.getNickName() == null || message.getNickName().isEmpty()
                ? message.getSender() : message.getNickName();
        this.self = message.isSelf();
        // A non-empty group id marks a group message; a null or empty one means a one-to-one chat.
        this.group = message.getGroupID() != null && !message.getGroupID().isEmpty();
        this.msgType = message.getElemType();
        this.status = message.getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED
                ? MSG_STATUS_REVOKE : message.getStatus();
        // Called last, so overrides can already use every common field.
        onProcessMessage(message);
    }

    /**
     * 解析消息内容，子类覆盖
     */
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
    }

    /**
     * 被回复时引用内容所用的类，null 表示按文字引用
     */
    public Class<? extends MessageReplyQuote> getReplyQuoteClass() {
        // Subclasses that need their own kind of quote return a MessageReplyQuote subclass here.
        return null;
    }

    public V2TIMMessage getV2TIMMessage() {
        return v2TIMMessage;
    }

    public String getId() {
        return id;
    }

    /**
     * 消息时间（秒）
     */
    public long getMsgTime() {
        return msgTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getSenderId() {
        return senderId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public boolean isSelf() {
        return self;
    }

    public boolean isGroup() {
        return group;
    }

    public void setGroup(boolean group) {
        this.group = group;
    }

    public int getMsgType() {
        return msgType;
    }

    /**
     * 会话列表、通知等处显示的消息摘要
     */
    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public int getViewHolderType() {
        return viewHolderType;
    }

    public void setViewHolderType(int viewHolderType) {
        this.viewHolderType = viewHolderType;
    }

    public int getMessageGroupReadState() {
        return messageGroupReadState;
    }

    public void setMessageGroupReadState(int messageGroupReadState) {
        this.messageGroupReadState = messageGroupReadState;
    }

    public boolean isSecondConsul() {
        return secondConsul;
    }

    public void setSecondConsul(boolean secondConsul) {
        this.secondConsul = secondConsul;
    }
}
