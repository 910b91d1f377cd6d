/*
 * Plain public-field holder for push payload data; chatType defaults to 1.
 */
package com.telroren.models;

/**
 * 离线推送附带的消息信息。chatType：1 单聊，2 群聊
 */
public class OfflineMessageBean {
    public String content;
    public String sender;
    public String nickname;
    public String faceUrl;
    public int chatType = 1;
}
