package com.telroren.models;

/**
 * 群分享消息的引用，摘要为分享的群
 */
public class MessageReplyGroupShareQuote extends MessageReplyQuote {
}
