// Stand-in for the Weibo SDK (com.sina.weibo.sdk): the served one loads a native library in its
// static initializers and fails on a JVM. Sign-in goes through the Weibo app: without it
// installed there is none; with it (a test can install the package), authorize opens it and the
// answer comes back through authorizeCallback.
package com.sina.weibo.sdk.openapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.WbAuthListener;

public interface IWBAPI {
    void registerApp(Context context, AuthInfo authInfo);

    boolean isWBAppInstalled();

    void authorize(Activity activity, WbAuthListener listener);

    void authorizeCallback(Activity activity, int requestCode, int resultCode, Intent data);
}
