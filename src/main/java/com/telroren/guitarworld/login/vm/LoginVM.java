/*
 * Builds the sign-in requests for each method and funnels them through two handlers that share the
 * loading dialog and the error stream. Password and code logins encrypt the account and password
 * where possible and pass the names of the encrypted fields beside the body; all of them end in
 * requestLogin. Third-party logins end in requestThreadLogin, which either completes the sign-in
 * on login or hands the unbound account to threadLogin. Screens observe these LiveData fields and
 * the agreement flags to react.
 */
package com.telroren.guitarworld.login.vm;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.telroren.base.BaseViewModel;
import com.telroren.commonmodule.utils.LogUtil;
import com.telroren.models.BaseResponse;
import com.telroren.models.CaptchaBean;
import com.telroren.models.LoginModel;
import com.telroren.models.ThreadLoginModel;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;
import com.telroren.utils.AesCipher;
import com.telroren.utils.CollectionJoiner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.Observable;

/**
 * Sign-in by password, SMS code or a third-party account (WeChat, QQ, Weibo), shared by the login
 * screen and its pages.
 */
public class LoginVM extends BaseViewModel {

    /**
     * Whether the user agreed to the user and privacy agreements.
     */
    public final ObservableBoolean privacyAgreed = new ObservableBoolean();
    /**
     * The code and password pages name the same agreement flag agreePrivacy.
     */
    public final ObservableBoolean agreePrivacy = privacyAgreed;
    /**
     * showAgreeTip and privacyTipVisible are public so layouts can bind them directly. The setters
     * below use setValue, so they must be called on the main thread.
     */
    public final MutableLiveData<Boolean> showAgreeTip = new MutableLiveData<>();
    public final MutableLiveData<Boolean> privacyTipVisible = new MutableLiveData<>();
    /**
     * login receives the final LoginModel from every path, including bound third-party accounts.
     * threadLogin only gets third-party results that lack one.
     */
    private final MutableLiveData<LoginModel> login = new MutableLiveData<>();
    private final MutableLiveData<ThreadLoginModel> threadLogin = new MutableLiveData<>();

    public void observeLogin(LifecycleOwner owner, Observer<LoginModel> observer) {
        login.observe(owner, observer);
    }

    public void observeThreadLogin(LifecycleOwner owner, Observer<ThreadLoginModel> observer) {
        threadLogin.observe(owner, observer);
    }

    public void observeShowAgreeTip(LifecycleOwner owner, Observer<Boolean> observer) {
        showAgreeTip.observe(owner, observer);
    }

    public void observePrivacyTip(LifecycleOwner owner, Observer<Boolean> observer) {
        privacyTipVisible.observe(owner, observer);
    }

    public void setShowAgreeTip(boolean show) {
        showAgreeTip.setValue(show);
    }

    public void setPrivacyTipVisible(boolean visible) {
        privacyTipVisible.setValue(visible);
    }

    /**
     * @param loginType 0 手机号，1 邮箱
     */
    public void login(String account, String password, int loginType) {
        HashMap<String, Object> map = new HashMap<>();
        List<String> pars = new ArrayList<>();
        // Each call to encrypt appends the field name only on success, so pars lists exactly the
        // encrypted fields, in the order they were put.
        map.put("account", encrypt(account, "account", pars));
        map.put("password", encrypt(password, "password", pars));
        // Any loginType other than 1 is treated as mobile, so 0 and unknown values both send
        // mobile.
        map.put("accountType", loginType == 1 ? "email" : "mobile");
        requestLogin(ApiClient.getService().login(CollectionJoiner.join(pars), RequestParams.create(map)));
    }

    public void loginByPassword(String account, String password, CaptchaBean captcha) {
        HashMap<String, Object> map = new HashMap<>();
        List<String> pars = new ArrayList<>();
        map.put("account", encrypt(account, "account", pars));
        map.put("password", encrypt(password, "password", pars));
        map.put("accountType", account != null && account.contains("@") ? "email" : "mobile");
        // The captcha object goes into the body as it is, and no field name is added to pars for
        // it.
        map.put("captcha", captcha);
        requestLogin(ApiClient.getService().login(CollectionJoiner.join(pars), RequestParams.create(map)));
    }

    /**
     * @param loginType 0 手机号，1 邮箱
     */
    public void loginByCode(String account, String code, int loginType) {
        HashMap<String, Object> map = new HashMap<>();
        List<String> pars = new ArrayList<>();
        map.put("account", encrypt(account, "account", pars));
        // The verification code is sent unencrypted, so pars holds at most "account" here.
        map.put("verifyCode", code);
        map.put("accountType", loginType == 1 ? "email" : "mobile");
        requestLogin(ApiClient.getService().loginByCode(CollectionJoiner.join(pars), RequestParams.create(map)));
    }

    public void loginByWechat(String code) {
        // Third-party logins pass their code or token as a separate argument and send a parameter
        // set built from no map.
        requestThreadLogin(ApiClient.getService().loginByWeChat(code, RequestParams.create()));
    }

    public void loginByQq(String token) {
        requestThreadLogin(ApiClient.getService().loginByQq(token, RequestParams.create()));
    }

    public void loginByWeibo(String token, String uid) {
        requestThreadLogin(ApiClient.getService().loginByWeibo(token, uid, RequestParams.create()));
    }

    /**
     * Encrypts one field and names it in pars. A field that cannot be encrypted is sent as typed
     * and left out of pars.
     */
    private static String encrypt(String value, String name, List<String> pars) {
        try {
            String encrypted = AesCipher.encrypt(value);
            // The name is added only after encryption returns, so a throwing encrypt leaves pars
            // unchanged.
            pars.add(name);
            return encrypted;
        } catch (Exception e) {
            LogUtil.logError("LoginVM", "e: " + e);
            // Falls back to the plain value, so the request is still sent.
            return value;
        }
    }

    private void requestLogin(Observable<BaseResponse<LoginModel>> request) {
        // The dialog is shown before subscribing, and onFinish hides it again.
        dialogEvents.showDialog(true);
        request.compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<LoginModel>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<LoginModel> response) {
                        // A response without data posts nothing, so observers see no change.
                        if (response.data != null) {
                            login.setValue(response.data);
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Throwable e) {
                        // Failures go to errorEvents and leave login untouched.
                        errorEvents.setValue(e);
                    }

                    @Override
                    public void onFinish() {
                        dialogEvents.showDialog(false);
                    }
                });
    }

    /**
     * A third-party account already bound to a member signs in at once; otherwise the account
     * must be bound to a phone number first.
     */
    private void requestThreadLogin(Observable<BaseResponse<ThreadLoginModel>> request) {
        dialogEvents.showDialog(true);
        request.compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<ThreadLoginModel>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<ThreadLoginModel> response) {
                        ThreadLoginModel model = response.data;
                        // No data means no LiveData update at all.
                        if (model == null) {
                            return;
                        }
                        // loginDto decides the branch. When present, it joins the password-login
                        // stream, so one observer handles both kinds of sign-in; when absent, the
                        // whole model goes to threadLogin.
                        if (model.loginDto != null) {
                            login.setValue(model.loginDto);
                        } else {
                            threadLogin.setValue(model);
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Throwable e) {
                        errorEvents.setValue(e);
                    }

                    @Override
                    public void onFinish() {
                        dialogEvents.showDialog(false);
                    }
                });
    }
}
