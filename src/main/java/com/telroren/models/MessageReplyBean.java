/*
 * Extends the text message with a link to the message being answered: its id, the resolved
 * original message, the quote built for it and a separate content message. All four are plain
 * fields set from outside; nothing is parsed here.
 */
package com.telroren.models;

/**
 * 回复消息：回复内容、被回复的原消息及其引用
 */
public class MessageReplyBean extends MessageTextBean {
    private String originMsgId;
    private MessageInfo originMessageBean;
    private MessageReplyQuote replyQuoteBean;
    private MessageInfo contentMessageBean;

    public String getOriginMsgId() {
        return originMsgId;
    }

    public void setOriginMsgId(String originMsgId) {
        this.originMsgId = originMsgId;
    }

    /**
     * 原消息，未找到时为 null
     */
    public MessageInfo getOriginMessageBean() {
        return originMessageBean;
    }

    public void setOriginMessageBean(MessageInfo originMessageBean) {
        this.originMessageBean = originMessageBean;
    }

    public MessageReplyQuote getReplyQuoteBean() {
        return replyQuoteBean;
    }

    public void setReplyQuoteBean(MessageReplyQuote replyQuoteBean) {
        this.replyQuoteBean = replyQuoteBean;
    }

    /**
     * 回复内容本身（文字消息）
     */
    public MessageInfo getContentMessageBean() {
        // When no separate content is set, the reply itself is returned, since it is already a
        // text message.
        return contentMessageBean == null ? this : contentMessageBean;
    }

    public void setContentMessageBean(MessageInfo contentMessageBean) {
        this.contentMessageBean = contentMessageBean;
    }
}
