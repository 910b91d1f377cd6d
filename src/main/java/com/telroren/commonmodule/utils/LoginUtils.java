/*
 * Reads login state from YangPrefs on every call, so a cleared token takes effect at once. Phone
 * binding counts only when the user is also logged in.
 */
package com.telroren.commonmodule.utils;

import android.text.TextUtils;

/**
 * 登录状态：本地存有 token 即为已登录。
 */
public class LoginUtils {

    private LoginUtils() {
    }

    public static boolean isLogin() {
        return !TextUtils.isEmpty(YangPrefs.getInstance().getString(AppConfig.tokenKey));
    }

    /**
     * 已绑定手机号
     */
    public static boolean isPhoneBound() {
        return isLogin() && !TextUtils.isEmpty(YangPrefs.getInstance().getString(AppConfig.mobileKey));
    }
}
