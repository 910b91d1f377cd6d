// Stand-in for the Weibo SDK (com.sina.weibo.sdk): the served one loads a native library in its
// static initializers and fails on a JVM. Sign-in goes through the Weibo app: without it
// installed there is none; with it (a test can install the package), authorize opens it and the
// answer comes back through authorizeCallback.
package com.sina.weibo.sdk.openapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WbAuthListener;

public class WBAPIFactory {
    public static final int REQUEST_AUTH = 32973;
    static final String WEIBO_PACKAGE = "com.sina.weibo";

    public static IWBAPI createWBAPI(Context context) {
        return new IWBAPI() {
            private AuthInfo authInfo;
            private WbAuthListener listener;

            @Override
            public void registerApp(Context c, AuthInfo info) {
                // Keeps only the AuthInfo and ignores c, which the SDK's registerApp uses to set
                // itself up.
                authInfo = info;
            }

            @Override
            public boolean isWBAppInstalled() {
                try {
                    context.getPackageManager().getPackageInfo(WEIBO_PACKAGE, 0);
                    return true;
                } catch (PackageManager.NameNotFoundException e) {
                    return false;
                }
            }

            /** Opens the Weibo app for the user's consent; without it the listener hears a cancel. */
            @Override
            public void authorize(Activity activity, WbAuthListener l) {
                listener = l;
                // Without the app this cancels at once, where the SDK's authorize falls back to a
                // web sign-in page.
                if (!isWBAppInstalled()) {
                    l.onCancel();
                    return;
                }
                Intent intent = new Intent().setPackage(WEIBO_PACKAGE).putExtra("appKey", authInfo == null ? null : authInfo.getAppKey());
                activity.startActivityForResult(intent, REQUEST_AUTH);
            }

            /** The Weibo app's answer: extras access_token and uid on success, else a cancel. */
            @Override
            public void authorizeCallback(Activity activity, int requestCode, int resultCode, Intent data) {
                if (requestCode != REQUEST_AUTH || listener == null) return;
                WbAuthListener l = listener;
                listener = null;
                String token = data == null ? null : data.getStringExtra("access_token");
                if (resultCode == Activity.RESULT_OK && token != null) {
                    l.onComplete(new Oauth2AccessToken(token, data.getStringExtra("uid")));
                } else {
                    l.onCancel();
                }
            }
        };
    }
}
