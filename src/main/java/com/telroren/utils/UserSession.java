/*
 * Caches the logged-in member's profile in YangPrefs under AppConfig keys and reads it back. The
 * save methods take models from login or profile responses and encrypt the username, email and
 * mobile with AesCipher before writing them. The other fields are written as they arrive, and the
 * getters decrypt those three fields on the way out. Most getters first check LoginUtils.isLogin()
 * and return a fallback (null, 0, -1 or an empty string) when logged out, while the token,
 * authentication and maker reads skip that check. When encryption or decryption throws, the
 * exception is logged and the value as read or given is used instead.
 */
package com.telroren.utils;

import android.text.TextUtils;

import com.telroren.commonmodule.utils.AppConfig;
import com.telroren.commonmodule.utils.KeyValue;
import com.telroren.commonmodule.utils.LogUtil;
import com.telroren.commonmodule.utils.LoginUtils;
import com.telroren.commonmodule.utils.YangPrefs;
import com.telroren.models.LoginModel;
import com.telroren.models.MemberConfig;
import com.telroren.models.MemberModel;
import com.telroren.models.PuMakerProfile;
import com.telroren.models.UserDetailInfoModel;

/**
 * 登录用户信息
 */
public class UserSession {
    /**
     * Static-only holder. Every value lives in YangPrefs under AppConfig keys, so these getters
     * return whatever the last save wrote.
     */
    private UserSession() {
    }

    /**
     * 获取用户头像
     *
     * @return 用户头像
     */
    public static String getAvatar() {
        // The stored avatar is read only while logged in; logged out always yields null.
        if (LoginUtils.isLogin()) {
            return YangPrefs.getInstance().getString(AppConfig.avatarKey);
        }

        return null;
    }

    /**
     * 获取用户金币数量
     *
     * @return 金币数量
     */
    public static int getCoins() {
        if (LoginUtils.isLogin()) {
            return YangPrefs.getInstance().getInt(AppConfig.coinsKey);
        }

        return 0;
    }

    /**
     * 获取用户邮箱地址
     *
     * @return 用户邮箱地址
     */
    public static String getEmail() {
        if (LoginUtils.isLogin()) {
            String email = YangPrefs.getInstance().getString(AppConfig.emailKey);
            try {
                // If decryption throws, the exception is logged and the stored string is returned
                // exactly as read, not an empty string.
                email = AesCipher.decrypt(email);
            } catch (Exception e) {
                LogUtil.logError("Church", "getToken error:" + e.getMessage());
            }
            return email;
        }

        // Logged out gives an empty string here and for the mobile, but null for the username and
        // avatar.
        return "";
    }

    /**
     * 获取用户UID
     *
     * @return 用户UID，未登录时为-1
     */
    public static int getUid() {
        if (LoginUtils.isLogin()) {
            return YangPrefs.getInstance().getInt(AppConfig.uidKey);
        }

        // -1 marks the logged-out case; getUidOrZero maps it to 0 for callers that need a
        // non-negative id.
        return -1;
    }

    /**
     * 获取用户手机号
     *
     * @return 用户手机号
     */
    public static String getMobile() {
        if (LoginUtils.isLogin()) {
            String mobile = YangPrefs.getInstance().getString(AppConfig.mobileKey);
            try {
                mobile = AesCipher.decrypt(mobile);
            } catch (Exception e) {
                LogUtil.logError("Church", "getToken error:" + e.getMessage());
            }
            return mobile;
        }

        return "";
    }

    /**
     * 获取用户积分
     *
     * @return 用户积分
     */
    public static long getPoints() {
        if (LoginUtils.isLogin()) {
            // An explicit default of 0 is used when no points value has been saved.
            return YangPrefs.getInstance().getLongWithDefault(AppConfig.pointsKey, 0L);
        }

        return 0;
    }

    /**
     * 获取身份认证令牌，不做登录状态校验
     *
     * @return 身份认证令牌
     */
    public static String getCachedToken() {
        // Reads the token regardless of isLogin(), so it returns whatever saveLogin last wrote.
        return YangPrefs.getInstance().getString(AppConfig.tokenKey);
    }

    /**
     * 获取用户UID
     *
     * @return 用户UID，未登录时为0
     */
    public static int getUidOrZero() {
        int uid = getUid();
        // Example: logged out, getUid gives -1, so 0 is returned; a stored uid of 42 is returned
        // unchanged.
        return uid != -1 ? uid : 0;
    }

    /**
     * 获取用户昵称
     *
     * @return 用户昵称
     */
    public static String getUserName() {
        if (LoginUtils.isLogin()) {
            String userName = YangPrefs.getInstance().getString(AppConfig.usernameKey);
            try {
                userName = AesCipher.decrypt(userName);
            } catch (Exception e) {
                LogUtil.logError("Church", "getUserName error:" + e.getMessage());
            }
            return userName;
        }

        return null;
    }

    /**
     * 返回用户认证状态
     *
     * @return true:已认证 false:未认证
     */
    public static boolean isAuthenticated() {
        // No login check; false when nothing has been saved under the key.
        return YangPrefs.getInstance().getBoolean(AppConfig.authenticationKey, Boolean.FALSE);
    }

    /**
     * 返回用户是否是自制人
     *
     * @return true: 是自制人，false：不是自制人
     */
    public static boolean isMaker() {
        return YangPrefs.getInstance().getBoolean(AppConfig.makerKey, Boolean.FALSE);
    }

    /**
     * 缓存用户的主要信息
     *
     * @param userDetailInfoModel 用户信息
     */
    public static void saveUserDetailInfo(UserDetailInfoModel userDetailInfoModel) {
        // baseInfo is dereferenced without a null check, so the model must carry it.
        MemberModel memberModel = userDetailInfoModel.baseInfo;
        String userName = memberModel.username;
        String email = memberModel.email;
        String mobile = memberModel.mobile;

        try {
            // Empty or null values skip encryption and are stored as given.
            if (!TextUtils.isEmpty(userName)) {
                userName = AesCipher.encrypt(userName);
            }

            if (!TextUtils.isEmpty(email)) {
                email = AesCipher.encrypt(email);
            }

            if (!TextUtils.isEmpty(mobile)) {
                mobile = AesCipher.encrypt(mobile);
            }
        } catch (Exception e) {
            LogUtil.logError("Church", "refreshUserDetailInfo error: " + e.getMessage());
        }

        KeyValue uidEntry = new KeyValue(AppConfig.uidKey, memberModel.uid);
        KeyValue usernameEntry = new KeyValue(AppConfig.usernameKey, userName);
        KeyValue avatarEntry = new KeyValue(AppConfig.avatarKey, memberModel.avatar);
        KeyValue coinsEntry = new KeyValue(AppConfig.coinsKey, memberModel.coins);
        KeyValue pointsEntry = new KeyValue(AppConfig.pointsKey, memberModel.points);
        KeyValue emailEntry = new KeyValue(AppConfig.emailKey, email);
        KeyValue mobileEntry = new KeyValue(AppConfig.mobileKey, mobile);
        UserDetailInfoModel.PuInfoBean puInfo = userDetailInfoModel.puInfo;
        PuMakerProfile makerInfo;
        // Maker is true only when puInfo and its makerInfo both exist and state equals 1; the
        // assignment inside the condition keeps makerInfo for the state check, and state itself
        // must be non-null at that point.
        Boolean isMaker = puInfo != null && (makerInfo = puInfo.makerInfo) != null && makerInfo.state.intValue() == 1;
        KeyValue makerEntry = new KeyValue(AppConfig.makerKey, isMaker);
        UserDetailInfoModel.CourseInfoModel courseInfo = userDetailInfoModel.courseInfo;
        // A missing courseInfo stores false for the teacher flag.
        Boolean isTeacher = courseInfo != null && courseInfo.isCourseTeacher;
        KeyValue teacherEntry = new KeyValue(AppConfig.teacherKey, isTeacher);
        KeyValue authenticationEntry = new KeyValue(AppConfig.authenticationKey, memberModel.authentication);
        // All ten profile entries go to the store in a single putEntries call.
        YangPrefs.getInstance().putEntries(uidEntry, usernameEntry, avatarEntry, coinsEntry, pointsEntry, emailEntry, mobileEntry, makerEntry, teacherEntry, authenticationEntry);

        MemberConfig memberConfig = memberModel.memberConfig;
        // The push preference is written only when both config objects exist; otherwise the
        // previously stored value is left as it was.
        if (memberConfig != null && memberConfig.notificationConfig != null) {
            YangPrefs.getInstance().putEntries(new KeyValue(AppConfig.pushPrivateMsgKey, memberModel.memberConfig.notificationConfig.privateMsg));
        }
    }

    /**
     * 保存用户邮箱
     * @param email 用户邮箱地址
     */
    /**
     * 登录成功：保存 token、IM 签名和用户基本信息（用户名、邮箱、手机号加密保存，同 saveUserDetailInfo）
     */
    public static void saveLogin(LoginModel loginModel) {
        // The token and IM signature are written before the member check, so they are saved even
        // when the response has no member.
        YangPrefs.getInstance().putEntries(new KeyValue(AppConfig.tokenKey, loginModel.token));
        if (loginModel.imInfo != null) {
            YangPrefs.getInstance().putEntries(new KeyValue(AppConfig.imUserSigKey, loginModel.imInfo.userSig));
        }

        MemberModel memberModel = loginModel.member;
        if (memberModel == null) {
            // Without a member, every profile key keeps the value from an earlier save.
            return;
        }
        String userName = memberModel.username;
        String email = memberModel.email;
        String mobile = memberModel.mobile;
        try {
            if (!TextUtils.isEmpty(userName)) {
                userName = AesCipher.encrypt(userName);
            }
            if (!TextUtils.isEmpty(email)) {
                email = AesCipher.encrypt(email);
            }
            if (!TextUtils.isEmpty(mobile)) {
                mobile = AesCipher.encrypt(mobile);
            }
        } catch (Exception e) {
            LogUtil.logError("Church", "saveLogin error: " + e.getMessage());
        }
        // Writes no maker, teacher or push entries, so those keep the values from the last
        // saveUserDetailInfo.
        YangPrefs.getInstance().putEntries(
                new KeyValue(AppConfig.uidKey, memberModel.uid),
                new KeyValue(AppConfig.usernameKey, userName),
                new KeyValue(AppConfig.avatarKey, memberModel.avatar),
                new KeyValue(AppConfig.coinsKey, memberModel.coins),
                new KeyValue(AppConfig.pointsKey, memberModel.points),
                new KeyValue(AppConfig.emailKey, email),
                new KeyValue(AppConfig.mobileKey, mobile),
                new KeyValue(AppConfig.authenticationKey, memberModel.authentication));
    }

    public static void saveEmail(String email) {
        try {
            // An empty or null email is written without encryption.
            if (!TextUtils.isEmpty(email)) {
                email = AesCipher.encrypt(email);
            }
        } catch (Exception e) {
            LogUtil.logError("Church", "saveMobile error: " + e.getMessage());
        }

        YangPrefs.getInstance().putEntries(new KeyValue(AppConfig.emailKey, email));
    }

    /**
     * 保存用户手机号
     * @param mobile 手机号
     */
    public static void saveMobile(String mobile) {
        try {
            // Same rule as saveEmail: an empty or null mobile is written as given.
            if (!TextUtils.isEmpty(mobile)) {
                mobile = AesCipher.encrypt(mobile);
            }
        } catch (Exception e) {
            LogUtil.logError("Church", "saveMobile error: " + e.getMessage());
        }

        YangPrefs.getInstance().putEntries(new KeyValue(AppConfig.mobileKey, mobile));
    }
}
