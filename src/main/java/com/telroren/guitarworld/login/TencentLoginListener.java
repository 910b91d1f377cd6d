/*
 * Base QQ authorization callback that turns SDK results into either a toast or a call to the
 * onAccessTokenReceived hook, which subclasses override to carry on the login; the base hook does
 * nothing.
 */
package com.telroren.guitarworld.login;

import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONObject;

public class TencentLoginListener implements IUiListener {
    @Override
    public void onCancel() {
        ToastUtils.showShort("用户取消");
    }

    @Override
    public void onComplete(Object response) {
        if (null == response) {
            ToastUtils.showShort("授权失败");
            return;
        }

        JSONObject jsonResponse = (JSONObject) response;
        if (jsonResponse.length() == 0) {
            ToastUtils.showShort("授权失败");
            return;
        }

        // A response without an access_token key makes getString throw; the exception is only
        // printed, so no toast appears and the hook is not called.
        try {
            String accessToken = jsonResponse.getString("access_token");
            onAccessTokenReceived(accessToken);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void onAccessTokenReceived(String token) {

    }

    @Override
    public void onError(UiError error) {
        ToastUtils.showShort("授权失败");
    }

    @Override
    public void onWarning(int i) {
    }
}
