// Stand-in for the one-click phone sign-in SDK (com.mobile.auth.gatewayauth), not served (it
// needs a carrier network): AuthUIConfig, the look of the carrier's sign-in page, kept by name.
package com.mobile.auth.gatewayauth;

import android.graphics.drawable.Drawable;

import java.util.HashMap;
import java.util.Map;

public class AuthUIConfig {
    /**
     * Each setter only stores its value here, replacing any earlier one under that name, and
     * nothing reads the map; in the SDK these settings shape the carrier's sign-in page.
     */
    final Map<String, Object> values = new HashMap<>();

    public static class Builder {
        private final AuthUIConfig config = new AuthUIConfig();

        public Builder setSwitchAccHidden(boolean value) {
            config.values.put("SwitchAccHidden", value);
            return this;
        }

        public Builder setLogBtnToastHidden(boolean value) {
            config.values.put("LogBtnToastHidden", value);
            return this;
        }

        public Builder setStatusBarColor(int value) {
            config.values.put("StatusBarColor", value);
            return this;
        }

        public Builder setStatusBarUIFlag(int value) {
            config.values.put("StatusBarUIFlag", value);
            return this;
        }

        public Builder setLightColor(boolean value) {
            config.values.put("LightColor", value);
            return this;
        }

        public Builder setNavReturnImgDrawable(Drawable value) {
            config.values.put("NavReturnImgDrawable", value);
            return this;
        }

        public Builder setNavText(String value) {
            config.values.put("NavText", value);
            return this;
        }

        public Builder setNavColor(int value) {
            config.values.put("NavColor", value);
            return this;
        }

        public Builder setLogoImgDrawable(Drawable value) {
            config.values.put("LogoImgDrawable", value);
            return this;
        }

        public Builder setLogoOffsetY(int value) {
            config.values.put("LogoOffsetY", value);
            return this;
        }

        public Builder setLogoWidth(int value) {
            config.values.put("LogoWidth", value);
            return this;
        }

        public Builder setLogoHeight(int value) {
            config.values.put("LogoHeight", value);
            return this;
        }

        public Builder setNumberColor(int value) {
            config.values.put("NumberColor", value);
            return this;
        }

        public Builder setNumberSizeDp(int value) {
            config.values.put("NumberSizeDp", value);
            return this;
        }

        public Builder setNumFieldOffsetY(int value) {
            config.values.put("NumFieldOffsetY", value);
            return this;
        }

        public Builder setSloganText(String value) {
            config.values.put("SloganText", value);
            return this;
        }

        public Builder setSloganTextColor(int value) {
            config.values.put("SloganTextColor", value);
            return this;
        }

        public Builder setSloganTextSizeDp(int value) {
            config.values.put("SloganTextSizeDp", value);
            return this;
        }

        public Builder setSloganOffsetY(int value) {
            config.values.put("SloganOffsetY", value);
            return this;
        }

        public Builder setLogBtnText(String value) {
            config.values.put("LogBtnText", value);
            return this;
        }

        public Builder setLogBtnTextColor(int value) {
            config.values.put("LogBtnTextColor", value);
            return this;
        }

        public Builder setLogBtnTextSizeDp(int value) {
            config.values.put("LogBtnTextSizeDp", value);
            return this;
        }

        public Builder setLogBtnHeight(int value) {
            config.values.put("LogBtnHeight", value);
            return this;
        }

        public Builder setLogBtnMarginLeftAndRight(int value) {
            config.values.put("LogBtnMarginLeftAndRight", value);
            return this;
        }

        public Builder setLogBtnBackgroundDrawable(Drawable value) {
            config.values.put("LogBtnBackgroundDrawable", value);
            return this;
        }

        public Builder setPrivacyBefore(String value) {
            config.values.put("PrivacyBefore", value);
            return this;
        }

        public Builder setAppPrivacyColor(int baseColor, int protocolColor) {
            config.values.put("AppPrivacyColor", new Object[]{baseColor, protocolColor});
            return this;
        }

        public Builder setAppPrivacyOne(String name, String url) {
            config.values.put("AppPrivacyOne", new Object[]{name, url});
            return this;
        }

        public Builder setAppPrivacyTwo(String name, String url) {
            config.values.put("AppPrivacyTwo", new Object[]{name, url});
            return this;
        }

        public Builder setVendorPrivacyPrefix(String value) {
            config.values.put("VendorPrivacyPrefix", value);
            return this;
        }

        public Builder setVendorPrivacySuffix(String value) {
            config.values.put("VendorPrivacySuffix", value);
            return this;
        }

        public Builder setPrivacyTextSizeDp(int value) {
            config.values.put("PrivacyTextSizeDp", value);
            return this;
        }

        public Builder setPrivacyMargin(int value) {
            config.values.put("PrivacyMargin", value);
            return this;
        }

        public Builder setProtocolGravity(int value) {
            config.values.put("ProtocolGravity", value);
            return this;
        }

        public Builder setWebNavReturnImgDrawable(Drawable value) {
            config.values.put("WebNavReturnImgDrawable", value);
            return this;
        }

        public Builder setWebNavTextSizeDp(int value) {
            config.values.put("WebNavTextSizeDp", value);
            return this;
        }

        public Builder setWebNavTextColor(int value) {
            config.values.put("WebNavTextColor", value);
            return this;
        }

        public Builder setWebViewStatusBarColor(int value) {
            config.values.put("WebViewStatusBarColor", value);
            return this;
        }

        public Builder setWebNavColor(int value) {
            config.values.put("WebNavColor", value);
            return this;
        }

        public Builder setPrivacyAlertIsNeedShow(boolean value) {
            config.values.put("PrivacyAlertIsNeedShow", value);
            return this;
        }

        public Builder setPrivacyAlertIsNeedAutoLogin(boolean value) {
            config.values.put("PrivacyAlertIsNeedAutoLogin", value);
            return this;
        }

        public Builder setPrivacyAlertMaskIsNeedShow(boolean value) {
            config.values.put("PrivacyAlertMaskIsNeedShow", value);
            return this;
        }

        public Builder setPrivacyAlertCloseBtnShow(boolean value) {
            config.values.put("PrivacyAlertCloseBtnShow", value);
            return this;
        }

        public Builder setPrivacyAlertBackgroundColor(int value) {
            config.values.put("PrivacyAlertBackgroundColor", value);
            return this;
        }

        public Builder setPrivacyAlertWidth(int value) {
            config.values.put("PrivacyAlertWidth", value);
            return this;
        }

        public Builder setPrivacyAlertHeight(int value) {
            config.values.put("PrivacyAlertHeight", value);
            return this;
        }

        public Builder setPrivacyAlertAlignment(int value) {
            config.values.put("PrivacyAlertAlignment", value);
            return this;
        }

        public Builder setPrivacyAlertCornerRadiusArray(int[] value) {
            config.values.put("PrivacyAlertCornerRadiusArray", value);
            return this;
        }

        public Builder setPrivacyAlertTitleTextSize(int value) {
            config.values.put("PrivacyAlertTitleTextSize", value);
            return this;
        }

        public Builder setPrivacyAlertContentTextSize(int value) {
            config.values.put("PrivacyAlertContentTextSize", value);
            return this;
        }

        public Builder setPrivacyAlertContentHorizontalMargin(int value) {
            config.values.put("PrivacyAlertContentHorizontalMargin", value);
            return this;
        }

        public Builder setPrivacyAlertContentVerticalMargin(int value) {
            config.values.put("PrivacyAlertContentVerticalMargin", value);
            return this;
        }

        public Builder setPrivacyAlertContentAlignment(int value) {
            config.values.put("PrivacyAlertContentAlignment", value);
            return this;
        }

        public Builder setPrivacyAlertTitleColor(int value) {
            config.values.put("PrivacyAlertTitleColor", value);
            return this;
        }

        public Builder setPrivacyAlertBtnWidth(int value) {
            config.values.put("PrivacyAlertBtnWidth", value);
            return this;
        }

        public Builder setPrivacyAlertBtnHeigth(int value) {
            config.values.put("PrivacyAlertBtnHeigth", value);
            return this;
        }

        public Builder setPrivacyAlertBtnBackgroundImgDrawable(Drawable value) {
            config.values.put("PrivacyAlertBtnBackgroundImgDrawable", value);
            return this;
        }

        public Builder setPrivacyAlertBtnTextColor(int value) {
            config.values.put("PrivacyAlertBtnTextColor", value);
            return this;
        }

        public Builder setCheckboxHidden(boolean value) {
            config.values.put("CheckboxHidden", value);
            return this;
        }

        public Builder setCheckBoxWidth(int value) {
            config.values.put("CheckBoxWidth", value);
            return this;
        }

        public Builder setCheckBoxHeight(int value) {
            config.values.put("CheckBoxHeight", value);
            return this;
        }

        public Builder setCheckedImgDrawable(Drawable value) {
            config.values.put("CheckedImgDrawable", value);
            return this;
        }

        public Builder setScreenOrientation(int value) {
            config.values.put("ScreenOrientation", value);
            return this;
        }

        public Builder setAuthPageActIn(String enterAnim, String exitAnim) {
            config.values.put("AuthPageActIn", new Object[]{enterAnim, exitAnim});
            return this;
        }

        public Builder setAuthPageActOut(String enterAnim, String exitAnim) {
            config.values.put("AuthPageActOut", new Object[]{enterAnim, exitAnim});
            return this;
        }


        public Builder setLogBtnOffsetY_B(int value) {
            config.values.put("LogBtnOffsetY_B", value);
            return this;
        }

        public Builder setPrivacyOffsetY_B(int value) {
            config.values.put("PrivacyOffsetY_B", value);
            return this;
        }

        public AuthUIConfig create() {
            return config;
        }
    }
}
