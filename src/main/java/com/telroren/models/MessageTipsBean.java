/*
 * Tip message in the chat list, holding a tip type code and its display text, both set by callers
 * through the setters.
 */
package com.telroren.models;

/**
 * 提示消息（群提示、撤回提示等）
 */
public class MessageTipsBean extends MessageInfo {
    private int tipType;
    private String text;

    public int getTipType() {
        return tipType;
    }

    public void setTipType(int tipType) {
        this.tipType = tipType;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
