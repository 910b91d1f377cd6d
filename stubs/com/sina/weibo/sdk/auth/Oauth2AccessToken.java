// Stand-in for the Weibo SDK (com.sina.weibo.sdk): the served one loads a native library in its
// static initializers and fails on a JVM. Sign-in goes through the Weibo app: without it
// installed there is none; with it (a test can install the package), authorize opens it and the
// answer comes back through authorizeCallback.
package com.sina.weibo.sdk.auth;

public class Oauth2AccessToken {
    private final String accessToken;
    private final String uid;

    public Oauth2AccessToken(String accessToken, String uid) {
        this.accessToken = accessToken;
        this.uid = uid;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getUid() {
        return uid;
    }
}
