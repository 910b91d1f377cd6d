/*
 * Groups a member's notification settings and privacy settings in one object.
 */
package com.telroren.models;

public class MemberConfig {
    //通知设置
    public SocialNotificationConfig notificationConfig;
    //隐私设置
    public SocialPrivateConfig privateConfig;
}
