/*
 * Receives WeChat's callbacks and sends a granted authorization on to the screen that asked for
 * it. Both onCreate and onNewIntent pass the incoming intent to the WeChat API, which then calls
 * onReq or onResp. Every one of those paths finishes this screen, so it is never left open. The
 * prefix on the response's transaction picks the target: the bind prefix sends it to
 * AccountSecurityActivity, the login prefix to LoginActivity, and any other response is dropped.
 */
package com.telroren.guitarworld.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.telroren.guitarworld.login.LoginActivity;
import com.telroren.guitarworld.mines.AccountSecurityActivity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat calls back into this screen after a sign-in or a share. A granted sign-in hands its
 * authorization code to LoginActivity as the "wechatCode" extra, a granted bind to AccountSecurityActivity.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    /**
     * The transaction of a sign-in request starts with this prefix.
     */
    public static final String loginTransactionPrefix = "login_";

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        // An intent that carries no WeChat callback leaves nothing to handle, so the screen closes
        // at once.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent() in step with the latest callback when this instance is
        // reused.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // The bind test decides the target on its own, so a transaction with the bind prefix goes
        // to AccountSecurityActivity even if it also matches the login prefix.
        boolean bind = resp.transaction != null && resp.transaction.startsWith(AccountSecurityActivity.bindTransactionPrefix);
        // Only a successful SendAuth response passes this test. Cancelled or denied sign-ins,
        // share responses and unknown transactions just close the screen.
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK
                && resp.transaction != null && (bind || resp.transaction.startsWith(loginTransactionPrefix))) {
            Intent intent = new Intent(this, bind ? AccountSecurityActivity.class : LoginActivity.class);
            intent.putExtra("wechatCode", ((SendAuth.Resp) resp).code);
            // CLEAR_TOP with SINGLE_TOP reuses an instance of the target that is already in the
            // task, which then gets the code through onNewIntent instead of a second copy being
            // stacked.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        }
        finish();
    }
}
