package com.telroren.utils;

/**
 * 即时通讯常量
 */
public class ChatConstants {
    /**
     * 系统消息账号（IM 服务的管理员账号）
     */
    public static final String SERVER_ACCOUNT_ID = "administrator";
}
