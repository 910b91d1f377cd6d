/*
 * BaseWebView with a transparent background, so the host layout shows behind the page; setCallBack
 * passes the result listener to the shared jsObj.
 */
package com.telroren.widgets;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import com.telroren.models.AndroidJsObj;

/**
 * 验证码页面，验证结果通过回调返回
 */
public class CaptchaWebView extends BaseWebView {

    public CaptchaWebView(Context context) {
        this(context, null);
    }

    public CaptchaWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.TRANSPARENT);
    }

    public void setCallBack(AndroidJsObj.AndroidJsCallBack callBack) {
        jsObj.setCallBack(callBack);
    }
}
