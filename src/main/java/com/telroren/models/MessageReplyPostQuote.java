package com.telroren.models;

/**
 * 动态分享消息的引用，摘要为动态的摘要
 */
public class MessageReplyPostQuote extends MessageReplyQuote {
}
