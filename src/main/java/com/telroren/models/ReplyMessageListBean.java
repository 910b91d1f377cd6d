/*
 * A single public field holding the text content of one reply.
 */
package com.telroren.models;

/**
 * 互动消息下自己的一条回复
 */
public class ReplyMessageListBean {
    public String content;
}
