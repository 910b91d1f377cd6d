/*
 * Drives one-click phone-number login through the gateway auth SDK as a process-wide singleton.
 * startLogin claims the inProgress flag, builds a fresh auth helper with its token listener, has
 * the page config lay out the auth screen, then asks for a login token. A token result of 600000
 * is exchanged with the server by loginWithToken, which saves the session, registers the push
 * device token and opens follow-up screens. Server errors and token failures other than 700000
 * fall back to LoginActivity. reset tears down the helper and empties the singleton slot, so the
 * next getInstance builds a new manager with no page config.
 */
package com.telroren.guitarworld.login.alilogin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.telroren.commonmodule.rxjava.RxLifecycleUtils;
import com.telroren.commonmodule.utils.blankj.ActivityUtils;
import com.telroren.guitarworld.activity.NewGiftActivity;
import com.telroren.guitarworld.login.LoginActivity;
import com.telroren.guitarworld.login.alilogin.config.BaseAuthConfig;
import com.telroren.guitarworld.mines.PerfectUserInfoActivity;
import com.telroren.models.BaseResponse;
import com.telroren.models.GiftModel;
import com.telroren.models.LoginModel;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;
import com.telroren.utils.UserSession;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.umeng.message.PushAgent;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * 阿里一键登录协调器（单例）
 */
public class AliLoginManager {
    /**
     * Holds the current manager. reset empties it, after which getInstance creates a new one on
     * demand.
     */
    private static final AtomicReference<AliLoginManager> INSTANCE = new AtomicReference<>();
    /**
     * Token request timeout passed to getLoginToken: 1000 * 5 = 5000 ms.
     */
    private static final int TIMEOUT_MS = 1000 * 5;

    private Context appContext;
    private PhoneNumberAuthHelper authHelper;
    private BaseAuthConfig pageConfig;
    /**
     * Set by startLogin and cleared by reset, by any token failure or by the 600001 result. While
     * it is set, further startLogin calls return at once.
     */
    private final AtomicBoolean inProgress = new AtomicBoolean(false);

    private AliLoginManager() { }

    public static AliLoginManager getInstance() {
        AliLoginManager manager;
        // Compare-and-set loop: if another thread stores its manager first, the CAS fails, the
        // next pass reads that manager and returns it, and the locally built one is dropped.
        do {
            manager = INSTANCE.get();
            if (manager != null) {
                return manager;
            }
            manager = new AliLoginManager();
        } while (!INSTANCE.compareAndSet(null, manager));
        return manager;
    }

    private void loginWithToken(String accessToken) {
        Map<String, Object> map = new HashMap<>();
        map.put("accessToken", accessToken);

        // Runs on the io scheduler through the shared transformer. The callbacks use appContext,
        // which startLogin sets; startLogin is the only path that creates the listener leading
        // here.
        ApiClient.getService().loginFast(RequestParams.create(map))
                .compose(RxLifecycleUtils.ioSchedulerTransformer())
                .subscribe(new ResponseObserver<BaseResponse<LoginModel>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<LoginModel> response) {
                        LoginModel model = response.data;
                        UserSession.saveLogin(model);

                        uploadDeviceToken();

                        // The gift screen and the profile-completion screen are each started
                        // independently when their condition holds, gift first, so both can open
                        // after one login.
                        GiftModel giftModel = model.gift;
                        if (giftModel != null) {
                            Bundle bundle = NewGiftActivity.createBundle(giftModel);
                            Intent newGiftIntent = new Intent(appContext, NewGiftActivity.class);
                            newGiftIntent.putExtras(bundle);
                            ActivityUtils.startActivity(newGiftIntent);
                        }

                        // 跳转到完善用户信息
                        if (PerfectUserInfoActivity.needPerfect(model.member)) {
                            Intent intent = new Intent(appContext, PerfectUserInfoActivity.class);
                            ActivityUtils.startActivity(intent);
                        }

                        // Reset runs last, so the auth page closes and the singleton is cleared
                        // only after the session is saved and the follow-up screens are launched.
                        reset();
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        // 跳转到登录页
                        reset();
                        LoginActivity.start(appContext, false);
                    }
                });
    }

    public static void destroyInstance() {
        // Tears down whichever manager is current. reset also empties the slot, so a later
        // getInstance makes a new one. Does nothing when no manager exists.
        if (INSTANCE.get() != null) {
            INSTANCE.get().reset();
        }
    }

    private void uploadDeviceToken() {
        // The push registration id is sent to the server. The success callback is empty, so
        // nothing is done with the result.
        String deviceToken = PushAgent.getInstance(appContext).getRegistrationId();
        HashMap<String, Object> map = new HashMap<>();
        map.put("deviceToken", deviceToken);
        ApiClient.getService().bindDeviceToken(RequestParams.create(map)).compose(RxLifecycleUtils.ioSchedulerTransformer())
                .subscribe(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {

                    }
                });
    }

    private void initAuthHelper() {
        TokenResultListener listener = new TokenResultListener() {
            @Override
            public void onTokenFailed(String errorMsg) {
                // Cleared first, so a later startLogin is accepted whatever the failure code turns
                // out to be.
                inProgress.set(false);
                try {
                    TokenRet ret = TokenRet.fromJson(errorMsg);
                    // Every failure code other than 700000 ends the flow and opens the regular
                    // login screen, while 700000 only detaches the listener below. A parse failure
                    // is printed, and the code check is skipped.
                    if (!"700000".equals(ret.getCode())) {
                        // 跳转到登录页
                        reset();
                        LoginActivity.start(appContext, false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // reset() 可能已释放 authHelper
                if (authHelper != null) {
                    authHelper.setAuthListener(null);
                }
            }

            @Override
            public void onTokenSuccess(String jsonString) {
                try {
                    TokenRet ret = TokenRet.fromJson(jsonString);
                    // 600001 ends the attempt without logging in and frees inProgress. 600024
                    // returns with inProgress still set. Only 600000 carries a token to exchange,
                    // and any other code falls through with no action.
                    if ("600001".equals(ret.getCode())) {
                        inProgress.set(false);
                        return;
                    }

                    if ("600024".equals(ret.getCode())) {
                        return;
                    }

                    if ("600000".equals(ret.getCode())) {
                        loginWithToken(ret.getToken());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        // 初始化SDK
        authHelper = PhoneNumberAuthHelper.getInstance(appContext, listener);
        authHelper.getReporter().setLoggerEnable(false);
        authHelper.setAuthListener(listener);
        authHelper.setAuthSDKInfo("YOUR_AUTH_SDK_INFO");
        // 检测当前线上取号环境的可用性
        authHelper.checkEnvAvailable(2);
        authHelper.userControlAuthPageCancel();
    }

    public void reset() {
        // Can run more than once: after the first call authHelper is null, so the SDK teardown is
        // skipped.
        inProgress.set(false);
        if (authHelper != null) {
            // Custom views and the listener are removed before quitting the page. authHelper is
            // then nulled, so the null check in onTokenFailed sees it gone.
            authHelper.removeAuthRegisterXmlConfig();
            authHelper.removeAuthRegisterViewConfig();
            authHelper.setAuthListener(null);
            authHelper.quitLoginPage();
            authHelper = null;
        }

        // Empties the singleton slot whether or not this instance is the one stored there.
        if (INSTANCE.get() != null) {
            INSTANCE.set(null);
        }
    }

    public void startLogin(Context context) {
        // 如果正在进行中，直接返回
        if (inProgress.getAndSet(true)) {
            return;
        }

        // Only the application context is kept, so the manager does not hold on to the calling
        // activity.
        appContext = context.getApplicationContext();
        initAuthHelper();
        // Built once per manager instance around the helper that exists at that moment, and reused
        // on later startLogin calls on the same instance.
        if (pageConfig == null) {
            pageConfig = BaseAuthConfig.create(appContext, authHelper);
        }
        // The UI is configured before getLoginToken so the auth page opens with the custom views
        // and settings in place.
        pageConfig.configureAuthUi();
        authHelper.getLoginToken(appContext, TIMEOUT_MS);
    }
}
