/*
 * Holds the quoted part of a reply: the original message's type, sender display name and abstract.
 * onProcessReplyQuoteBean fills all three from a MessageInfo, and subclasses extend it with their
 * own fields.
 */
package com.telroren.models;

import com.telroren.guitarworld.im.widgets.ReplyQuoteView;

/**
 * 回复消息中对原消息的引用：原消息类型、发送者和摘要
 */
public class MessageReplyQuote {
    private int messageType;
    private String defaultMsgSender;
    private String defaultAbstract;

    /**
     * 由原消息填入引用内容，子类覆盖
     */
    public void onProcessReplyQuoteBean(MessageInfo messageInfo) {
        this.messageType = messageInfo.getMsgType();
        this.defaultMsgSender = messageInfo.getDisplayName();
        // The abstract is the message's extra string, which each message type sets in
        // onProcessMessage, for example the text itself for a text message.
        this.defaultAbstract = messageInfo.getExtra();
    }

    /**
     * 显示引用内容的视图类，null 表示按文字显示
     */
    public Class<? extends ReplyQuoteView> getReplyQuoteViewClass() {
        return null;
    }

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public String getDefaultMsgSender() {
        return defaultMsgSender;
    }

    public void setDefaultMsgSender(String defaultMsgSender) {
        this.defaultMsgSender = defaultMsgSender;
    }

    public String getDefaultAbstract() {
        return defaultAbstract;
    }

    public void setDefaultAbstract(String defaultAbstract) {
        this.defaultAbstract = defaultAbstract;
    }
}
