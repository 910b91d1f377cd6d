// Stand-in for the one-click phone sign-in SDK (com.mobile.auth.gatewayauth), not served (it
// needs a carrier network, which this machine has not): every check and token request fails.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Without a carrier network there is no number to sign in with: the environment check and the
 * token request answer the listener set at that moment (on the main thread) with code 600007,
 * no SIM card, so callers fall back to their own sign-in.
 */
public class PhoneNumberAuthHelper {
    static final String CODE_NO_SIM = "600007";
    private static PhoneNumberAuthHelper instance;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final PnsReporter reporter = new PnsReporter();
    private final Map<String, AuthRegisterViewConfig> registerViews = new LinkedHashMap<>();
    private TokenResultListener authListener;
    private AuthUIControlClickListener uiClickListener;
    private AuthUIConfig authUIConfig;
    private String sdkInfo;

    public static PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper();
        }
        instance.authListener = listener;
        return instance;
    }

    public PnsReporter getReporter() {
        return reporter;
    }

    public void setAuthListener(TokenResultListener listener) {
        this.authListener = listener;
    }

    /**
     * The key is only kept; the SDK validates it and rejects an app whose key is wrong.
     */
    public void setAuthSDKInfo(String info) {
        this.sdkInfo = info;
    }

    public void setUIClickListener(AuthUIControlClickListener listener) {
        this.uiClickListener = listener;
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        this.authUIConfig = config;
    }

    public void addAuthRegistViewConfig(String name, AuthRegisterViewConfig config) {
        registerViews.put(name, config);
    }

    public void removeAuthRegisterViewConfig() {
        registerViews.clear();
    }

    public void removeAuthRegisterXmlConfig() {
    }

    public void userControlAuthPageCancel() {
    }

    /** No sign-in page is ever shown, so there is none to close. */
    public void quitLoginPage() {
    }

    public void checkEnvAvailable(int type) {
        // The type is ignored, though the SDK uses it to choose which kind of check to run.
        fail("no SIM card");
    }

    public void getLoginToken(Context context, int timeout) {
        // No sign-in page opens and the timeout is ignored; the only answer is the failure.
        fail("no SIM card");
    }

    private void fail(String msg) {
        handler.post(() -> {
            if (authListener == null) return;
            try {
                authListener.onTokenFailed(new JSONObject().put("code", CODE_NO_SIM).put("msg", msg).toString());
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        });
    }
}
