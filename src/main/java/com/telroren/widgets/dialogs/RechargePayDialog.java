/*
 * DialogFragment host for a coin top-up sheet. It shows a RechargeDialog, turns the chosen amount
 * into a server-side order for Alipay, WeChat or PayPal, launches the matching payment activity
 * and reads its result. Callers set the target with setTargetCoins and a RechargeListener before
 * showing. Each successful payment adds the amount to a local balance and stores it in
 * preferences. It then either dismisses and calls onAllRecharged, or toasts, refreshes the amount
 * choices and calls onPartialRecharge. Closing the sheet reports onCancel.
 */
package com.telroren.widgets.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telroren.base.BaseDialogFragment;
import com.telroren.commonmodule.utils.AppConfig;
import com.telroren.commonmodule.utils.KeyValue;
import com.telroren.commonmodule.utils.YangPrefs;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.activity.AliPayWebViewActivity;
import com.telroren.guitarworld.activity.PayPalPayActivity;
import com.telroren.guitarworld.wxapi.WXPayEntryActivity;
import com.telroren.models.BaseResponse;
import com.telroren.models.PayPalModel;
import com.telroren.models.WeChatPayModel;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;
import com.telroren.utils.UserSession;

import java.util.HashMap;
import java.util.Map;

/**
 * 充值
 */
public class RechargePayDialog extends BaseDialogFragment{

    private RechargeDialog rechargeView;

    /**
     * This holds the amount of the payment in progress. It is set when a method is chosen and
     * added to currentCoins on success, and each new choice overwrites it.
     */
    private int rechargeAmount;

    private ActivityResultLauncher<Intent> aliPayLauncher;
    private ActivityResultLauncher<Intent> weChatPayLauncher;
    private ActivityResultLauncher<Intent> payPalLauncher;
    private int currentCoins;
    private int targetCoins;
    private boolean isCoursePay;

    @Override
    protected void initArguments(Bundle bundle) {
        if (bundle != null) {
            // The CoursePay flag only decides whether RechargeDialog highlights its recommended
            // amount.
            isCoursePay = bundle.getBoolean("CoursePay");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The launchers are registered in onCreate because the Activity Result API must register
        // them before the fragment reaches STARTED.
        aliPayLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                this::onAliPayResult);
        weChatPayLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                this::onWeChatPayResult);
        payPalLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                this::onPayPalResult);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The RechargeDialog is built once and reused if the dialog is requested again; only the
        // target amount is refreshed each time.
        if (rechargeView == null) {
            rechargeView = new RechargeDialog(context);
            rechargeView.setHighlightRecommended(isCoursePay);
            rechargeView.setRechargeListener(new RechargeDialog.RechargeListener() {
                @Override
                public void onPaypal(int price) {
                    rechargeAmount = price;
                    startPayPal(price);
                }

                @Override
                public void onAlipay(int price) {
                    rechargeAmount = price;
                    startAliPay(price);
                }

                @Override
                public void onWechat(int price) {
                    rechargeAmount = price;
                    startWeChatPay(price);
                }
            });
            rechargeView.setCloseListener(this::notifyCancel);
        }
        rechargeView.setTargetAmount(targetCoins);
        return rechargeView;
    }

    private void onAliPayResult(ActivityResult result) {
        Intent resultIntent = result.getData();
        // A cancelled activity or missing data is ignored. Only status 9000 counts as success; any
        // other status only shows a toast and leaves the sheet open.
        if(result.getResultCode() == Activity.RESULT_OK && resultIntent != null) {
            String resultStatus = resultIntent.getStringExtra("resultStatus");
            if (TextUtils.equals("9000", resultStatus)) {
                onRechargeSuccess();
            } else if (TextUtils.equals("4000", resultStatus)) {
                ToastUtils.showShort("订单支付失败");
            } else if (TextUtils.equals("6002", resultStatus)) {
                ToastUtils.showShort("网络连接出错");
            } else {
                ToastUtils.showShort("支付错误");
            }
        }
    }

    private void onWeChatPayResult(ActivityResult result) {
        Intent resultIntent = result.getData();
        if(result.getResultCode() == Activity.RESULT_OK && resultIntent != null) {
            // The status defaults to -1 when the extra is absent, so a missing status falls into
            // the error toast.
            int resultStatus = resultIntent.getIntExtra("resultStatus", -1);
            if (resultStatus == 0) {
                onRechargeSuccess();
            } else if (resultStatus == -2) {
                ToastUtils.showShort("取消支付");
            } else {
                ToastUtils.showShort("支付出错");
            }
        }
    }

    private void onPayPalResult(ActivityResult result) {
        Intent data = result.getData();
        if (result.getResultCode() == Activity.RESULT_OK && data != null) {
            // PayPal uses the same status scheme as WeChat: 0 succeeds, -2 is a user cancel, and
            // anything else, including a missing extra, is an error.
            int resultStatus = data.getIntExtra("resultStatus", -1);
            if (resultStatus == 0) {
                onRechargeSuccess();
            } else if (resultStatus == -2) {
                ToastUtils.showShort("取消支付");
            } else {
                ToastUtils.showShort("支付出错");
            }
        }
    }

    private void notifyCancel() {
        if (rechargeListener != null) {
            rechargeListener.onCancel();
        }
    }

    /**
     * 充值成功
     */
    private void onRechargeSuccess() {
        // currentCoins starts from the balance captured in setTargetCoins and grows locally. For
        // example, with 10 coins and target 30, a 50-coin top-up gives 60 and closes the sheet
        // with onAllRecharged. A 10-coin top-up gives 20 and keeps the sheet open.
        currentCoins += rechargeAmount;
        // The new total is written under the coins key, so the stored balance matches the local
        // total.
        YangPrefs.getInstance().putEntries(new KeyValue(AppConfig.coinsKey, currentCoins));
        if (currentCoins > targetCoins) {
            dismiss();
            if (rechargeListener != null) {
                rechargeListener.onAllRecharged();
            }
        } else {
            ToastUtils.showShort("充值成功");
            if (rechargeView != null) {
                rechargeView.updateMoneySelection();
            }
            if (rechargeListener != null) {
                rechargeListener.onPartialRecharge();
            }
        }
    }

    /**
     * 启动支付宝支付
     *
     * @param money 充值金额
     */
    private void startAliPay(double money) {
        Map<String, Object> params = new HashMap<>();
        // The int price is widened to double by the parameter, so amount goes into the request as
        // a Double. Source is always 3.
        params.put("amount", money);
        params.put("source", 3);
        ApiClient.getService().rechargeByAlipay(RequestParams.create(params))
                .compose(bindToLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<String>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<String> response) {
                        Intent intent = new Intent(context, AliPayWebViewActivity.class);
                        // The response data travels as the aliUrl extra; the activity's result
                        // comes back through onAliPayResult.
                        intent.putExtra("aliUrl", response.data);
                        aliPayLauncher.launch(intent);
                    }
                });
    }

    /**
     * 启动PayPal支付
     *
     * @param money 充值金额
     */
    private void startPayPal(double money) {
        Map<String, Object> params = new HashMap<>();
        params.put("amount", money);
        params.put("source", 3);
        ApiClient.getService().createPaypalOrder(RequestParams.create(params))
                .compose(bindToLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<PayPalModel>>() {
                    @Override
                    public void onSuccess(BaseResponse<PayPalModel> response) {
                        // Unlike the other two methods, the PayPal activity starts only when the
                        // response reports success.
                        if (response.isSuccess()){
                            Intent intent = new Intent(context, PayPalPayActivity.class);
                            intent.putExtra("PayPalPayOrderId", response.data.getOrderId());
                            payPalLauncher.launch(intent);
                        }
                    }
                });
    }

    private void startWeChatPay(double money) {
        Map<String, Object> params = new HashMap<>();
        params.put("amount", money);
        params.put("source", 3);
        ApiClient.getService().rechargeByWeChat(RequestParams.create(params))
                .compose(bindToLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<WeChatPayModel>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<WeChatPayModel> response) {
                        // 设置启动Intent参数
                        Bundle bundle = WXPayEntryActivity.buildArguments(response.getData());
                        // WXPayEntryActivity receives arguments built from the order data, and its
                        // result returns through onWeChatPayResult.
                        Intent intent = new Intent(context, WXPayEntryActivity.class);
                        intent.putExtras(bundle);
                        weChatPayLauncher.launch(intent);
                    }
                });
    }

    public interface RechargeListener {
        // 当用户直接关闭充值对话框时回调该方法
        void onCancel();
        // 当用户充值成功，但余额仍然不足以支付时回调该方法
        void onPartialRecharge();

        // 当用户充值后余额足以支付时回调该方法
        void onAllRecharged();
    }

    private RechargeListener rechargeListener;

    public void setRechargeListener(RechargeListener rechargeListener) {
        this.rechargeListener = rechargeListener;
    }

    /**
     * @param coins 需要支付的吉他币数量
     */
    public void setTargetCoins(int coins) {
        // Takes the balance from UserSession at this moment. Call this before the dialog is
        // shown, or the success check compares against 0 coins.
        this.targetCoins = coins;
        this.currentCoins = UserSession.getCoins();
    }
}
