/*
 * Mutable holder for the reply preview shown above the input box: the quoted sender, abstract and
 * message type, plus the original MessageInfo. Its fields mirror MessageReplyQuote. The setter
 * stores the original message as the same object passed in, not a copy.
 */
package com.telroren.models;

/**
 * 输入框上方显示的"回复某条消息"预览
 */
public class ReplyPreviewBean {
    private String messageSender;
    private String messageAbstract;
    private int messageType;
    private MessageInfo originalMessageBean;

    public String getMessageSender() {
        return messageSender;
    }

    public void setMessageSender(String messageSender) {
        this.messageSender = messageSender;
    }

    public String getMessageAbstract() {
        return messageAbstract;
    }

    public void setMessageAbstract(String messageAbstract) {
        this.messageAbstract = messageAbstract;
    }

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public MessageInfo getOriginalMessageBean() {
        return originalMessageBean;
    }

    public void setOriginalMessageBean(MessageInfo originalMessageBean) {
        this.originalMessageBean = originalMessageBean;
    }
}
