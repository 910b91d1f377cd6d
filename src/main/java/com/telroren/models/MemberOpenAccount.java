/*
 * Holds the member's linked WeChat, QQ and Weibo account records, one field each.
 */
package com.telroren.models;

public class MemberOpenAccount {
    public WechatAccountModel wechat;

    public QQAccountModel qq;

    public SinaAccountModel weibo;

}
