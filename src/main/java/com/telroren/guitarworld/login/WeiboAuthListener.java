/*
 * Adapts Weibo SDK authorization callbacks: a completed authorization hands the token to an
 * overridable hook, while errors and cancellation only show a toast.
 */
package com.telroren.guitarworld.login;

import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.common.UiError;

public class WeiboAuthListener implements WbAuthListener {

    @Override
    public void onComplete(Oauth2AccessToken token) {
        onTokenReceived(token);
    }

    /**
     * Empty by default; subclasses override it to use the token.
     */
    protected void onTokenReceived(Oauth2AccessToken token) {

    }

    @Override
    public void onError(UiError error) {
        ToastUtils.showShort("授权失败");
    }

    @Override
    public void onCancel() {
        ToastUtils.showShort("用户取消");
    }
}
