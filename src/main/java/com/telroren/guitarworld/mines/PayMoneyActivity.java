/*
 * Lets the user pick a coin pack and a payment channel, asks the server for an order, then opens
 * that channel's payment screen. initViews wires the eight amount views, the channel rows and the
 * agreement toggle into shared fields (selectedCoins, payType, agreed), and pay() reads those
 * fields when the pay button is tapped. Each payment screen reports back through its own launcher.
 * Alipay returns a string status and WeChat and PayPal return an int status, and a success on
 * either path ends in onRecharged. initData loads the wallet and the dollar rate independently,
 * and the rate only changes how the prices are shown.
 */
package com.telroren.guitarworld.mines;

import android.content.Intent;
import android.text.TextUtils;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.telroren.base.BaseActivity;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.IntegralCenter.activity.IntegralCenterActivity;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.activity.AliPayWebViewActivity;
import com.telroren.guitarworld.activity.BaseWebViewActivity;
import com.telroren.guitarworld.activity.PayPalPayActivity;
import com.telroren.guitarworld.databinding.PayMoneyBinding;
import com.telroren.guitarworld.second.ProductAccountActivity;
import com.telroren.guitarworld.wxapi.WXPayEntryActivity;
import com.telroren.models.BaseResponse;
import com.telroren.models.PayPalModel;
import com.telroren.models.WalletInfo;
import com.telroren.models.WeChatPayModel;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;
import com.telroren.utils.AppConfig;
import com.telroren.widgets.ChoiceMoneyView;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Recharging coins: picks an amount and a way to pay (2 WeChat, 1 Alipay, 0 PayPal, as the layout
 * reads it), and pays once the agreement is checked. A paid recharge reloads the wallet and
 * leaves with RESULT_OK.
 */
public class PayMoneyActivity extends BaseActivity<PayMoneyBinding> {
    /**
     * Starts at 2, so WeChat is the channel chosen on entry. It is bound to the layout, so the
     * checked channel row follows every set().
     */
    private final ObservableInt payType = new ObservableInt(2);
    /**
     * Starts unchecked, and pay() refuses to order anything until the toggle has set it.
     */
    private final ObservableBoolean agreed = new ObservableBoolean(false);
    private List<ChoiceMoneyView> moneyViews;
    /**
     * Coin count of the one checked amount view, sent as "amount". Only selectMoney writes it, so
     * it always matches the checked view.
     */
    private int selectedCoins;
    /**
     * Stays 0 until the rate request returns a non-null payload, and while it is 0, PayPal keeps
     * showing yuan.
     */
    private float usdExchangeRate;
    /**
     * WeChat and PayPal share onAppPayResult because both report an int status, while Alipay has
     * its own handler for a string status.
     */
    private ActivityResultLauncher<Intent> aliPayLauncher;
    private ActivityResultLauncher<Intent> weChatPayLauncher;
    private ActivityResultLauncher<Intent> payPalLauncher;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_money;
    }

    @Override
    protected void initViews() {
        binding.setObservableInt(payType);
        binding.setObservableBoolean(agreed);
        // The Activity Result API requires launchers to be registered before the activity is
        // started, which is why they are registered during setup rather than when paying.
        aliPayLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onAliPayResult);
        weChatPayLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onAppPayResult);
        payPalLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onAppPayResult);

        // Ascending order: 18, 28, 38, 50, 100, 200, 500, 1000; the first is chosen at start.
        moneyViews = Arrays.asList(binding.payMoney18, binding.payMoney28, binding.payMoney38, binding.payMoney50,
                binding.payMoney100, binding.payMoney200, binding.payMoney500, binding.payMoney1000);
        for (ChoiceMoneyView moneyView : moneyViews) {
            // Each lambda captures its own view, so a tap checks exactly that pack.
            ViewBindingAdapters.setClickListener(moneyView, () -> selectMoney(moneyView));
        }
        // Checking the first pack here means selectedCoins holds a real pack's count before the
        // user taps anything.
        selectMoney(moneyViews.get(0));

        ViewBindingAdapters.setClickListener(binding.payMoneyChoiceWechat, () -> selectPayType(2));
        ViewBindingAdapters.setClickListener(binding.payMoneyChoiceAlipay, () -> selectPayType(1));
        ViewBindingAdapters.setClickListener(binding.payMoneyChoicePaypal, () -> selectPayType(0));
        // Each tap flips the agreement, so a second tap unchecks it again.
        ViewBindingAdapters.setClickListener(binding.imageView, () -> agreed.set(!agreed.get()));
        ViewBindingAdapters.setClickListener(binding.payMoneyGoPay, this::pay);
        ViewBindingAdapters.setClickListener(binding.payMoneyCouponLayout, () -> openActivity(GuitarCouponListActivity.class));
        ViewBindingAdapters.setClickListener(binding.payMoneyPointLayout, () -> openActivity(IntegralCenterActivity.class));
        ViewBindingAdapters.setClickListener(binding.payMoneyArgument, () -> BaseWebViewActivity.start(context, "充值协议", AppConfig.coinsAgreementUrl));
        ViewBindingAdapters.setClickListener(binding.payMoneyProductAccountLayout, () -> openActivity(ProductAccountActivity.class));
    }

    @Override
    protected void initData() {
        loadWallet();
        ApiClient.getService().getUsdExchangeRate(RequestParams.create())
                .compose(getLifecycleTransformer())
                .subscribe(new ResponseObserver<BaseResponse<Float>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<Float> response) {
                        // Only a non-null payload replaces the rate, so a missing rate leaves it
                        // at 0 and the prices in yuan.
                        if (response.data != null) {
                            usdExchangeRate = response.data;
                        }
                    }
                });
    }

    /**
     * Runs on entry and again after every successful recharge, and the binding redraws the balance
     * from whatever WalletInfo arrives.
     */
    private void loadWallet() {
        ApiClient.getService().getWalletInfo(RequestParams.create())
                .compose(getLifecycleTransformer())
                .subscribe(new ResponseObserver<BaseResponse<WalletInfo>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<WalletInfo> response) {
                        binding.setWalletInfo(response.data);
                    }
                });
    }

    /**
     * Unchecks every other view so exactly one is checked. For example, tapping the 100 view
     * checks it, clears the 18 view, and copies its coin number into selectedCoins.
     */
    private void selectMoney(ChoiceMoneyView checked) {
        for (ChoiceMoneyView moneyView : moneyViews) {
            moneyView.setCheck(moneyView == checked);
        }
        selectedCoins = checked.getCoinNumber();
    }

    /**
     * PayPal shows the prices in dollars once the rate is known; the others show yuan.
     */
    private void selectPayType(int type) {
        payType.set(type);
        // Every pack is redrawn on each choice. Choosing PayPal (0) with a known rate, say 7.0,
        // switches each pack to dollars, while any other channel, or a rate still at 0, resets
        // them to yuan.
        for (ChoiceMoneyView moneyView : moneyViews) {
            if (type == 0 && usdExchangeRate != 0f) {
                moneyView.setUSDExchangeRate(usdExchangeRate);
            } else {
                moneyView.reset();
            }
        }
    }

    private void pay() {
        if (!agreed.get()) {
            ToastUtils.showShort("请先阅读并同意充值协议");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        // The coin count is sent as a double. "source" is a fixed 3 for every channel.
        params.put("amount", (double) selectedCoins);
        params.put("source", 3);
        // The channel is chosen by payType: 2 is WeChat, 1 is Alipay, and anything else, including
        // 0, goes to PayPal.
        if (payType.get() == 2) {
            ApiClient.getService().rechargeByWeChat(RequestParams.create(params))
                    .compose(getLifecycleTransformer())
                    .subscribe(new ResponseObserver<BaseResponse<WeChatPayModel>>() {
                        @Override
                        public void onSuccess(@NonNull BaseResponse<WeChatPayModel> response) {
                            Intent intent = new Intent(context, WXPayEntryActivity.class);
                            // The WeChat order model is turned into extras for WXPayEntryActivity,
                            // and its outcome returns through weChatPayLauncher to onAppPayResult.
                            intent.putExtras(WXPayEntryActivity.buildArguments(response.getData()));
                            weChatPayLauncher.launch(intent);
                        }
                    });
        } else if (payType.get() == 1) {
            ApiClient.getService().rechargeByAlipay(RequestParams.create(params))
                    .compose(getLifecycleTransformer())
                    .subscribe(new ResponseObserver<BaseResponse<String>>() {
                        @Override
                        public void onSuccess(@NonNull BaseResponse<String> response) {
                            // The Alipay order arrives as a URL string opened in a web view
                            // screen, and its outcome returns as a string status to
                            // onAliPayResult.
                            Intent intent = new Intent(context, AliPayWebViewActivity.class);
                            intent.putExtra("aliUrl", response.data);
                            aliPayLauncher.launch(intent);
                        }
                    });
        } else {
            ApiClient.getService().createPaypalOrder(RequestParams.create(params))
                    .compose(getLifecycleTransformer())
                    .subscribe(new ResponseObserver<BaseResponse<PayPalModel>>() {
                        @Override
                        public void onSuccess(@NonNull BaseResponse<PayPalModel> response) {
                            // The PayPal branch launches only when isSuccess() holds, and it
                            // passes the order id under "PayPalPayOrderId".
                            if (response.isSuccess()) {
                                Intent intent = new Intent(context, PayPalPayActivity.class);
                                intent.putExtra("PayPalPayOrderId", response.data.getOrderId());
                                payPalLauncher.launch(intent);
                            }
                        }
                    });
        }
    }

    /**
     * Alipay reports "9000" for a paid order.
     */
    private void onAliPayResult(ActivityResult result) {
        Intent data = result.getData();
        // A result that is not RESULT_OK, or that has no data intent, is dropped without a toast,
        // for example when the user backs out of the payment screen.
        if (result.getResultCode() == RESULT_OK && data != null) {
            String resultStatus = data.getStringExtra("resultStatus");
            // TextUtils.equals accepts null, so a missing status falls through to the generic 支付错误
            // toast.
            if (TextUtils.equals("9000", resultStatus)) {
                onRecharged();
            } else if (TextUtils.equals("4000", resultStatus)) {
                ToastUtils.showShort("订单支付失败");
            } else if (TextUtils.equals("6002", resultStatus)) {
                ToastUtils.showShort("网络连接出错");
            } else {
                ToastUtils.showShort("支付错误");
            }
        }
    }

    /**
     * WeChat and PayPal report 0 for paid and -2 for cancelled; a missing status is an error.
     */
    private void onAppPayResult(ActivityResult result) {
        Intent data = result.getData();
        if (result.getResultCode() == RESULT_OK && data != null) {
            // A missing extra reads as -1, which lands in the 支付出错 branch.
            int resultStatus = data.getIntExtra("resultStatus", -1);
            if (resultStatus == 0) {
                onRecharged();
            } else if (resultStatus == -2) {
                ToastUtils.showShort("取消支付");
            } else {
                ToastUtils.showShort("支付出错");
            }
        }
    }

    private void onRecharged() {
        ToastUtils.showShort("充值成功");
        // setResult only records the outcome for the caller and does not finish the activity, so
        // the user stays on the screen and sees the reloaded balance.
        setResult(RESULT_OK);
        loadWallet();
    }
}
