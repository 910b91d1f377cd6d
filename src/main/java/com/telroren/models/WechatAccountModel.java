package com.telroren.models;

/**
 * 微信账号信息
 */

public class WechatAccountModel {

    /**
     * openid : OPENID
     * nickname : NICKNAME
     * unionid : UNIONID
     * headImgUrl : HEADIMGURL
     */

    public String openid;
    /**
     * Fields are public and uninitialized, so any of them may be null.
     */
    public String nickname;
    public String unionid;
    public String headImgUrl;

}
