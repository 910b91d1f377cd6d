// Stand-in for the QQ SDK (com.tencent.tauth), not served: sign-in and share go through the QQ
// app. Without it installed nothing is supported; with it (a test can install the package),
// login opens it and the answer comes back through handleResultData.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import org.json.JSONException;
import org.json.JSONObject;

public class Tencent {
    public static final int REQUEST_LOGIN = 11101;
    /** Extra of the result intent that carries the QQ app's JSON answer. */
    public static final String KEY_RESPONSE = "key_response";
    static final String QQ_PACKAGE = "com.tencent.mobileqq";

    private final String appId;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Context context, String authorities) {
        return new Tencent(appId);
    }

    private static boolean isQqInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo(QQ_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public boolean isSupportSSOLogin(Activity activity) {
        return isQqInstalled(activity);
    }

    public static boolean isSupportPushToQZone(Context context) {
        return isQqInstalled(context);
    }

    /** Opens the QQ app for the user's consent; without it the listener hears a cancel. */
    public int login(Activity activity, String scope, IUiListener listener) {
        if (!isQqInstalled(activity)) {
            listener.onCancel();
            return -1;
        }
        Intent intent = new Intent().setPackage(QQ_PACKAGE).putExtra("appid", appId).putExtra("scope", scope);
        activity.startActivityForResult(intent, REQUEST_LOGIN);
        return 0;
    }

    /** Hands the QQ app's answer to the listener: its JSON on success, else a cancel. */
    public static boolean handleResultData(Intent data, IUiListener listener) {
        String response = data == null ? null : data.getStringExtra(KEY_RESPONSE);
        if (response == null) {
            listener.onCancel();
            return false;
        }
        try {
            listener.onComplete(new JSONObject(response));
        } catch (JSONException e) {
            listener.onError(new UiError(-4, "bad response", response));
        }
        return true;
    }
}
