/*
 * Holds the envelope decoded from a custom IM message's JSON payload: a type string, a title and a
 * content string that each Message* subclass parses a second time into its own model. The
 * constants are type values, and the constructor leaves title null.
 */
package com.telroren.models;

/**
 * 自定义消息类
 */
public class MessageCustom {
    public static final String TYPE_MESSAGE_TIP = "PROMPT";
    public static final String TYPE_CUSTOM_PU = "PU";//和弦
    public static final String TYPE_CUSTOM_POST = "SOCIAL_POST";//帖子动态
    public static final String TYPE_CUSTOM_TIP = "TIP";//交互卡片消息
    public static final String TYPE_CUSTOM_CLUB_SHARE = "SOCIAL_CLUB_SHARE";//社群分享
    public static final String TYPE_CUSTOM_COURSE = "COURSE_SERIES";//课程
    public static final String TYPE_CUSTOM_MAKER_CUSTOMIZE = "MAKER_CUSTOMIZE_GUIDE";//琴匠定制
    public static final String TYPE_CUSTOM_COURSE_GROUP_INVITE = "COURSE_GROUP_INVITE";//邀请入课程群

    public String type;
    public String title;
    public String content;

    public static final String TYPE_GROUP_CREATE = "group_create";//群组创建成功

    public MessageCustom(String type, String content) {
        this.type = type;
        this.content = content;
    }
}
