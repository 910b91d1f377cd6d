/*
 * Text message: onProcessMessage copies the SDK text element into text and also uses that text as
 * the message's extra. Replies to it are quoted through MessageReplyTextQuote, with the text as
 * the abstract.
 */
package com.telroren.models;

import com.tencent.imsdk.v2.V2TIMMessage;

/**
 * 文字消息
 */
public class MessageTextBean extends MessageInfo {
    private String text;
    private String selectText;

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        // Without a text element, text is left as it is, and that value still becomes the extra.
        if (v2TIMMessage.getTextElem() != null) {
            setText(v2TIMMessage.getTextElem().getText());
        }
        setExtra(text);
    }

    @Override
    public Class<? extends MessageReplyQuote> getReplyQuoteClass() {
        return MessageReplyTextQuote.class;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * 长按选中的文字（复制、转发时用）
     */
    public String getSelectText() {
        return selectText;
    }

    public void setSelectText(String selectText) {
        this.selectText = selectText;
    }
}
