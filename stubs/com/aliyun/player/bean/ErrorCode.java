// Stand-in for the Aliyun video player SDK (com.aliyun.player), not served (a native renderer):
// it plays nothing but keeps the player state and calls the listeners as the real one would.
package com.aliyun.player.bean;

public enum ErrorCode {
    ERROR_UNKNOWN_ERROR,
    ERROR_NETWORK_CONNECT_TIMEOUT,
    ERROR_LOADING_TIMEOUT,
    ERROR_DECODE_VIDEO,
    ERROR_SERVER_VOD_INVALIDAUTHINFO_EXPIRETIME,
    DOWNLOAD_ERROR_AUTH_SOURCE_NULL,
    ERROR_DATASOURCE_EMPTY
}
