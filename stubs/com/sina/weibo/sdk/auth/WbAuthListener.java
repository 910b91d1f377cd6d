// Stand-in for the Weibo SDK (com.sina.weibo.sdk): the served one loads a native library in its
// static initializers and fails on a JVM. Sign-in goes through the Weibo app: without it
// installed there is none; with it (a test can install the package), authorize opens it and the
// answer comes back through authorizeCallback.
package com.sina.weibo.sdk.auth;

import com.sina.weibo.sdk.common.UiError;

public interface WbAuthListener {
    void onComplete(Oauth2AccessToken token);

    void onError(UiError error);

    void onCancel();
}
