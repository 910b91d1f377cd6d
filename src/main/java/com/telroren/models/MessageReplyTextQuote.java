/*
 * Quote of a text message that keeps the base fields and also stores the message's extra string,
 * which for a text message is its text.
 */
package com.telroren.models;

/**
 * 文字消息的引用
 */
public class MessageReplyTextQuote extends MessageReplyQuote {
    private String text;

    @Override
    public void onProcessReplyQuoteBean(MessageInfo messageInfo) {
        super.onProcessReplyQuoteBean(messageInfo);
        text = messageInfo.getExtra();
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
