// Stand-in for the Weibo SDK (com.sina.weibo.sdk): the served one loads a native library in its
// static initializers and fails on a JVM. Sign-in goes through the Weibo app: without it
// installed there is none; with it (a test can install the package), authorize opens it and the
// answer comes back through authorizeCallback.
package com.sina.weibo.sdk.auth;

import android.content.Context;

public class AuthInfo {
    private final String appKey;
    private final String redirectUrl;
    private final String scope;

    /**
     * Ignores the context, from which the SDK's AuthInfo takes the app's package name.
     */
    public AuthInfo(Context context, String appKey, String redirectUrl, String scope) {
        this.appKey = appKey;
        this.redirectUrl = redirectUrl;
        this.scope = scope;
    }

    public String getAppKey() {
        return appKey;
    }
}
