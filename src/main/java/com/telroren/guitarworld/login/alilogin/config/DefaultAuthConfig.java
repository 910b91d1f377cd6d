/*
 * Lays out the one-click login screen. It registers the three extra views from BaseAuthConfig with
 * the auth helper, then builds one AuthUIConfig that sets the colours, texts, sizes and positions
 * of the SDK's own logo, number, slogan, button, privacy line, privacy alert and checkbox.
 * Top-anchored items hang off logoOffsetY, which centres a 480 dp block on the screen, while
 * bottom-anchored items use fixed offsets from the bottom. Page events come back through
 * onAuthUiEvent, which ends the manager on three codes and drives the policy note from the
 * checkbox state.
 */
package com.telroren.guitarworld.login.alilogin.config;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.login.alilogin.AliLoginManager;
import com.telroren.utils.AppConfig;
import com.telroren.commonmodule.utils.ScreenUtils;
import com.telroren.utils.ResourceUtils;
import com.mobile.auth.gatewayauth.AuthRegisterViewConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class DefaultAuthConfig extends BaseAuthConfig {
    /**
     * All sizes and offsets here are in dp, as taken by the AuthUIConfig setters and
     * ScreenUtils.dp2px.
     */
    private final int logoSize = 60; //logo图宽高
    /**
     * Also used as the side margin of the login button and the privacy line.
     */
    private final int otherPhoneMargin = 30; // 左右边距
    /**
     * Shared by the login button and the other-phone bar.
     */
    private final int btnHeight = 44; //登录按钮高度
    private final int btnHeightAlt = 44; // 帮助栏高度
    private final int policyHeight = 45; // 隐私提示高度
    private final int policyMargin = 60; // 其他手机号按钮底边距
    /**
     * Measured from the bottom: the other-phone bar at 60 dp (44 tall, up to 104), the login
     * button at 118 dp (44 tall, up to 162), the privacy line at 182 dp and the policy note at 224
     * dp (45 tall, up to 269).
     */
    private final int btnOffsetB = 118; //登录按钮底部位移
    private final int privacyOffsetB = 182; //隐私栏底部位移
    private final int policyOffsetB = 224; // 隐私提示底部位移
    /* logo 顶部偏移：(屏幕高度 - 480) / 2 */
    private final int logoOffsetY = (ScreenUtils.px2dp(ScreenUtils.getScreenHeight()) - 480) / 2;
    /**
     * Continuing the 160 example, the number row sits at 254 dp and the slogan at 299 dp.
     */
    private final int numberOffsetY = logoOffsetY + 94;
    private final int sloganOffsetY = logoOffsetY + 139;

    public DefaultAuthConfig(Context context, PhoneNumberAuthHelper authHelper) {
        super(context, authHelper);
    }

    private void onAuthUiEvent(String event, Context context, String extra){
        JSONObject jsonObj;
        try {
            // An empty extra leaves jsonObj null, while unparsable text gives an empty object.
            // Either way the isChecked test below reads false.
            if (!TextUtils.isEmpty(extra)) {
                jsonObj = new JSONObject(extra);
            } else {
                jsonObj = null;
            }
        } catch (JSONException e) {
            jsonObj = new JSONObject();
        }

        switch (event){
            // These codes drop the whole manager through destroyInstance, which resets the helper
            // and empties the singleton slot.
            case "700000":
            case "700010":
            case "700011":
                AliLoginManager.destroyInstance();
                break;

            case "700003": // 点击勾选框事件回调
                // When unchecked, or when no flag can be read, the note shows again and its
                // six-second timer restarts. When checked, the note hides and the timer is
                // cancelled. Other events are ignored.
                policyChecked = null != jsonObj && jsonObj.optBoolean("isChecked");
                if (policyChecked){
                    hidePolicyNote();
                }else {
                    showPolicyNote();
                }
                break;
        }
    }

    @Override
    public void configureAuthUi() {
        // Registered again on every call. The SDK passes its own context, which the handler
        // forwards but does not use.
        authHelper.setUIClickListener((event, context, extra) -> onAuthUiEvent(event,context,extra));
        // Earlier registrations are removed before fresh views are built and added. Each call also
        // makes createPolicyNoteView post another six-second hide.
        authHelper.removeAuthRegisterXmlConfig();
        authHelper.removeAuthRegisterViewConfig();

        // 添加登录帮助入口
        authHelper.addAuthRegistViewConfig("aliloginHelper", new AuthRegisterViewConfig.Builder()
                .setView(createHelperView(btnHeightAlt))
                .setRootViewId(1)
                .build());

        // 添加“使用其它手机号”按钮
        authHelper.addAuthRegistViewConfig("useOtherPhoneNumLogin", new AuthRegisterViewConfig.Builder()
                .setView(createOtherPhoneView(policyMargin,btnHeight,otherPhoneMargin))
                .setRootViewId(0)
                .build());

        // 添加隐私提示视图
        authHelper.addAuthRegistViewConfig("PolicyNote", new AuthRegisterViewConfig.Builder()
                .setView(createPolicyNoteView(policyOffsetB, policyHeight))
                .setRootViewId(0)
                .build());

        // Only on API 26 (Android 8.0) does the page follow the orientation of the activity behind
        // it. Every other version uses sensor-driven portrait.
        final int orientation = (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) ? ActivityInfo.SCREEN_ORIENTATION_BEHIND : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;

        // Colours and drawables come from app resources. The slogan, the button text and the
        // agreement names come from string resources, and the two agreement names are wrapped in
        // 《》 and linked to the URLs in AppConfig.
        AuthUIConfig config = new AuthUIConfig.Builder()
                // 顶部导航栏设置
                .setSwitchAccHidden(true)
                .setLogBtnToastHidden(true)
                .setStatusBarColor(Color.WHITE)
                .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LOW_PROFILE)
                .setLightColor(true)
                .setNavReturnImgDrawable(ResourceUtils.getDrawable(R.drawable.icon_alilogin_close))
                .setNavText("")
                .setNavColor(Color.WHITE)

                // logo与应用名称
                .setLogoImgDrawable(ResourceUtils.getDrawable(R.mipmap.ic_default))
                .setLogoOffsetY(logoOffsetY)
                .setLogoWidth(logoSize)
                .setLogoHeight(logoSize)

                // 手机号码栏
                .setNumberColor(ResourceUtils.getColor(R.color.color_33))
                .setNumberSizeDp(28)
                .setNumFieldOffsetY(this.numberOffsetY)

                // slogan
                .setSloganText(ResourceUtils.getString(R.string.sloganText))
                .setSloganTextColor(ResourceUtils.getColor(R.color.color_99))
                .setSloganTextSizeDp(12)
                .setSloganOffsetY(this.sloganOffsetY)

                // 登录按钮
                .setLogBtnText(ResourceUtils.getString(R.string.OneClickLogin))
                .setLogBtnTextColor(Color.WHITE)
                .setLogBtnTextSizeDp(14)
                .setLogBtnHeight(btnHeight)
                .setLogBtnMarginLeftAndRight(otherPhoneMargin)
                .setLogBtnOffsetY_B(btnOffsetB)
                .setLogBtnBackgroundDrawable(ResourceUtils.getDrawable(R.drawable.bg_52cc72_radius_22))

                // 隐私协议
                .setPrivacyBefore(ResourceUtils.getString(R.string.privacyBefore))
                .setAppPrivacyColor(ResourceUtils.getColor(R.color.color_99),ResourceUtils.getColor(R.color.color_52cc72))
                .setAppPrivacyOne("《" + ResourceUtils.getString(R.string.xieyi_one) + "》" , AppConfig.serviceAgreementUrl)
                .setAppPrivacyTwo("《" + ResourceUtils.getString(R.string.xieyi_two) + "》" , AppConfig.privacyAgreementUrl)
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .setPrivacyTextSizeDp(13)
                .setPrivacyOffsetY_B(privacyOffsetB)
                .setPrivacyMargin(otherPhoneMargin)
                .setProtocolGravity(Gravity.START)
                .setWebNavReturnImgDrawable(ResourceUtils.getDrawable(R.drawable.ic_back))
                .setWebNavTextSizeDp(16)
                .setWebNavTextColor(ResourceUtils.getColor(R.color.color_33))
                .setWebViewStatusBarColor(ResourceUtils.getColor(R.color.white))
                .setWebNavColor(ResourceUtils.getColor(R.color.white))

                // 隐私弹窗设置
                .setPrivacyAlertIsNeedShow(true)
                .setPrivacyAlertIsNeedAutoLogin(true)
                .setPrivacyAlertMaskIsNeedShow(true)
                .setPrivacyAlertCloseBtnShow(false)
                .setPrivacyAlertBackgroundColor(ResourceUtils.getColor(R.color.white))
                .setPrivacyAlertWidth(300)
                .setPrivacyAlertHeight(200)
                .setPrivacyAlertAlignment(Gravity.CENTER)
                .setPrivacyAlertCornerRadiusArray(new int[]{20, 20, 20, 20})
                .setPrivacyAlertTitleTextSize(16)
                .setPrivacyAlertContentTextSize(16)
                .setPrivacyAlertContentHorizontalMargin(15)
                .setPrivacyAlertContentVerticalMargin(8)
                .setPrivacyAlertContentAlignment(Gravity.CENTER)
                .setPrivacyAlertTitleColor(ResourceUtils.getColor(R.color.color_101010))
                .setPrivacyAlertBtnWidth(180)
                .setPrivacyAlertBtnHeigth(44)
                .setPrivacyAlertBtnBackgroundImgDrawable(ResourceUtils.getDrawable(R.drawable.bg_52cc72_radius_22))
                .setPrivacyAlertBtnTextColor(ResourceUtils.getColor(R.color.white))

                // 选择框
                .setCheckboxHidden(false)
                .setCheckBoxWidth(18)
                .setCheckBoxHeight(18)
                .setCheckedImgDrawable(ResourceUtils.getDrawable(R.drawable.ic_check_green))

                .setScreenOrientation(orientation)

                // 界面动画
                .setAuthPageActIn("activity_in_bottom", "anim_no")
                .setAuthPageActOut("anim_no", "activity_out_bottom")
                .create();

        // Applied after the custom views are registered, so the helper has the full page setup
        // before AliLoginManager requests the token.
        authHelper.setAuthUIConfig(config);
    }


}
