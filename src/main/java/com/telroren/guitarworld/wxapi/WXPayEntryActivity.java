/*
 * Runs one WeChat Pay request and turns its outcome into an activity result. A fresh launch reads
 * the parameters that buildArguments stored, copies them into a PayReq and sends it. WeChat's
 * answer comes back into this activity, either as a new launch or through onNewIntent, and
 * handleIntent routes it to onResp. Every exit shown here goes through finishWithResult: a missing
 * model, WeChat not installed, a refused send, or the answer itself.
 */
package com.telroren.guitarworld.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.telroren.models.WeChatPayModel;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Pays an order with WeChat Pay. Started for a result with the order's pay parameters, it sends
 * them to WeChat and returns WeChat's answer as the "resultStatus" extra: 0 paid, -2 cancelled,
 * anything else failed. Without WeChat the payment fails.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private static final String KEY_PAY_MODEL = "WeChatPayModel";

    private IWXAPI api;
    private boolean requestSent;

    /**
     * Builds the extras a caller attaches to the launch intent. The model travels as a Parcelable
     * under KEY_PAY_MODEL, which is where onCreate reads it back.
     */
    public static Bundle buildArguments(WeChatPayModel model) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_PAY_MODEL, model);
        return bundle;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WeChatPayModel model = getIntent().getParcelableExtra(KEY_PAY_MODEL);
        api = WXAPIFactory.createWXAPI(this, model != null ? model.getAppid() : null);
        // WeChat calling back into this screen carries its answer in the intent.
        if (api.handleIntent(getIntent(), this)) {
            return;
        }
        // A fresh launch with no pay parameters, or on a device without WeChat, reports ERR_COMM
        // at once instead of sending anything.
        if (model == null || !api.isWXAppInstalled()) {
            finishWithResult(BaseResp.ErrCode.ERR_COMM);
            return;
        }
        // Registers the order's app id before sending; the same id is copied into the request
        // below.
        api.registerApp(model.getAppid());
        PayReq req = new PayReq();
        req.appId = model.getAppid();
        req.partnerId = model.getPartnerid();
        req.prepayId = model.getPrepayid();
        req.nonceStr = model.getNoncestr();
        req.timeStamp = model.getTimestamp();
        req.packageValue = model.get_package();
        req.sign = model.getSign();
        // false means the request was not handed to WeChat, so the screen finishes itself with
        // ERR_COMM rather than waiting for an answer.
        requestSent = api.sendReq(req);
        if (!requestSent) {
            finishWithResult(BaseResp.ErrCode.ERR_COMM);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // WeChat's errCode is handed on unchanged as the result status.
        finishWithResult(resp.errCode);
    }

    private void finishWithResult(int resultStatus) {
        Intent data = new Intent();
        data.putExtra("resultStatus", resultStatus);
        // The result code is RESULT_OK even when the payment failed, so a caller must read
        // resultStatus to tell the two apart.
        setResult(RESULT_OK, data);
        finish();
    }
}
