/*
 * Holds the openid, nickname, avatar and unionid of a QQ account; avatar may be absent.
 */
package com.telroren.models;

public class QQAccountModel {

    /**
     * 普通用户的标识，对当前开发者帐号唯一
     */
    public String openid;

    /**
     * 用户昵称
     */
    public String nickname;

    /**
     * 用户头像(可能没有)
     */
    public String avatar;

    /**
     * 用户在QQ空间的唯一标识
     */
    public String unionid;
}
