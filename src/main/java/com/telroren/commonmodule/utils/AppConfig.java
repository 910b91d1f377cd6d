/*
 * Holds string constants only. These are the preference keys that LoginUtils reads (tokenKey,
 * mobileKey), keys for other stored user fields, and app ids for third-party login and sharing.
 */
package com.telroren.commonmodule.utils;

/**
 * 登录用户偏好设置（YangPrefs）的键与第三方应用 id。
 */
public class AppConfig {
    /**
     * Changing a key's string leaves data saved under the old string unread by code that uses the
     * new one.
     */
    public static final String tokenKey = "token";
    public static final String uidKey = "uid";
    public static final String usernameKey = "username";
    public static final String avatarKey = "avatar";
    public static final String coinsKey = "coins";
    public static final String pointsKey = "points";
    public static final String emailKey = "email";
    public static final String mobileKey = "mobile";
    public static final String makerKey = "maker";
    public static final String teacherKey = "teacher";
    public static final String authenticationKey = "authentication";
    public static final String pushPrivateMsgKey = "pushPrivateMsg";
    public static final String imUserSigKey = "imUserSig";
    public static final String safeTradeExpireTimeKey = "safeTradeExpireTime";
    public static final String agreedProtocolKey = "agreedProtocol";
    public static final String agreedProtocolUpdateKey = "agreedProtocolUpdate";

    /**
     * 第三方登录与分享的应用 id：系统属性给出，未设置时为空。
     */
    public static final String QQ_APP_ID = System.getProperty("qq.app.id", "");
    /**
     * Both ids are read once, when the class is first initialised. A property set after that is
     * not seen.
     */
    public static final String WEIBO_APP_ID = System.getProperty("weibo.app.id", "");
}
