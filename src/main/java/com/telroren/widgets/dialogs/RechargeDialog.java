/*
 * Data-bound recharge sheet where the user picks one of eight coin packages and one of three
 * payment methods, then hands the chosen coin count to a RechargeListener. initViews wires the
 * views, checks the first package and starts an exchange-rate request. Each time the dialog is
 * shown, updateMoneySelection recomputes the shortfall between targetAmount and the UserSession
 * balance and preselects a package to cover it. payMethod is given to the binding in onStart, so
 * the layout follows method changes. confirmRecharge itself never dismisses the dialog.
 */
package com.telroren.widgets.dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableInt;

import com.telroren.commonmodule.rxjava.RxLifecycleUtils;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.blankj.SpanUtils;
import com.telroren.commonmodule.utils.NumberFormatUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.DialogPayRechargeBinding;
import com.telroren.models.BaseResponse;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;
import com.telroren.utils.ResourceUtils;
import com.telroren.utils.UserSession;
import com.telroren.widgets.ChoiceMoneyView;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class RechargeDialog extends BaseBindingDialog<DialogPayRechargeBinding> {
    private boolean highlightRecommended;  // 是否高亮推荐
    private RechargeListener rechargeListener;
    private final ObservableInt payMethod = new ObservableInt(0);  // 0: 微信, 1: 支付宝, 2: PayPal
    /**
     * Stays 0 until setUsdExchangeRate or the network response supplies a value; 0 means there is
     * no rate to apply.
     */
    private float usdExchangeRate = 0f;         // 兑换USD汇率
    /**
     * Coin count of the checked package; confirmRecharge passes this value to the listener.
     */
    private int selectedCoins = 0;  // 当前选择需要充值的吉他币数量
    private int targetAmount;   // 需要支付的吉他币数量
    /**
     * Holds the coin balance read from UserSession.
     */
    private int currentTime;    // 当前已有吉他币数量

    private CloseListener closeListener;    // 点击关闭按钮监听事件

    public RechargeDialog(@NonNull Context context) {
        super(context);
    }

    // 金额点击事件监听
    private void onMoneyChecked(int id) {
        // Each branch acts only when its package is not yet checked: it clears every package,
        // checks the tapped one and records its coin count, so exactly one stays checked and a
        // repeat tap changes nothing.
        if (id == R.id.pay_money_18) {
            if (!money18View.isCheck()) {
                uncheckAllMoney();
                money18View.setCheck(true);
                selectedCoins = money18View.getCoinNumber();
            }
        }
        else if (id == R.id.pay_money_28) {
            if (!money28View.isCheck()) {
                uncheckAllMoney();
                money28View.setCheck(true);
                selectedCoins = money28View.getCoinNumber();
            }
        }
        else if (id == R.id.pay_money_38) {
            if (!money38View.isCheck()) {
                uncheckAllMoney();
                money38View.setCheck(true);
                selectedCoins = money38View.getCoinNumber();
            }
        }
        else if (id == R.id.pay_money_50) {
            if (!money50View.isCheck()) {
                uncheckAllMoney();
                money50View.setCheck(true);
                selectedCoins = money50View.getCoinNumber();
            }
        }
        else if (id == R.id.pay_money_100) {
            if (!money100View.isCheck()) {
                uncheckAllMoney();
                money100View.setCheck(true);
                selectedCoins = money100View.getCoinNumber();
            }
        }
        else if (id == R.id.pay_money_200) {
            if (!money200View.isCheck()) {
                uncheckAllMoney();
                money200View.setCheck(true);
                selectedCoins = money200View.getCoinNumber();
            }
        }
        else if (id == R.id.pay_money_500) {
            if (!money500View.isCheck()) {
                uncheckAllMoney();
                money500View.setCheck(true);
                selectedCoins = money500View.getCoinNumber();
            }
        }
        else if (id == R.id.pay_money_1000) {
            if (!money1000View.isCheck()) {
                uncheckAllMoney();
                money1000View.setCheck(true);
                selectedCoins = money1000View.getCoinNumber();
            }
        }
    }

    // 支付方式点击事件监听
    private void onPayMethodChecked(int id) {
        // Methods 0 and 1 reset every package view, and the reset runs on every tap, even when
        // that method is already selected.
        if (id == R.id.pay_recharge_wechat) {
            payMethod.set(0);
            resetChoices();
        } else if (id == R.id.pay_recharge_alipay) {
            payMethod.set(1);
            resetChoices();
        } else if (id == R.id.pay_money_choice_paypal) {
            payMethod.set(2);
            // 设置USD汇率
            if (usdExchangeRate != 0f) {
                setAllExchangeRate(usdExchangeRate);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_pay_recharge;
    }

    @Override
    protected void applyWindowLayout() {
        Window window = getWindow();
        if (null != window) {
            WindowManager.LayoutParams attributes;
            // Portrait shows a full-width sheet anchored to the bottom with its own animation;
            // other orientations fill the whole screen without changing gravity.
            if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                window.setWindowAnimations(R.style.dialogBottomAnim);
                attributes = window.getAttributes();
                attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
                attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setGravity(Gravity.BOTTOM);
            } else {
                attributes = window.getAttributes();
                attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
                attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
            }
            // The attributes object came from window.getAttributes and was edited in place; this
            // passes it to the dialog's attribute-change hook.
            onWindowAttributesChanged(attributes);
        }
    }

    @Override
    protected void initViews() {
        // The assignments inside Arrays.asList fill the eight fields and the list in one step, and
        // this list order is the order updateMoneySelection scans.
        moneyViews = Arrays.asList(
                money18View = binding.payMoney18, money28View = binding.payMoney28, money38View = binding.payMoney38, money50View = binding.payMoney50,
                money100View = binding.payMoney100, money200View = binding.payMoney200, money500View = binding.payMoney500, money1000View = binding.payMoney1000
        );
        // 默认先选中第一条
        uncheckAllMoney();
        // This is the default only until onDialogShow runs updateMoneySelection, which reselects
        // from the shortfall.
        money18View.setCheck(true);
        selectedCoins = money18View.getCoinNumber();

        // 设置金额点击事件
        ViewBindingAdapters.setClickListener(this::onMoneyChecked
                , money18View, money28View, money38View, money50View, money100View,money200View,money500View, money1000View);

        // 设置支付方式点击事件
        ViewBindingAdapters.setClickListener(this::onPayMethodChecked
                , binding.payRechargeWechat, binding.payRechargeAlipay, binding.payMoneyChoicePaypal);

        // 确认支付
        ViewBindingAdapters.setClickListener(binding.payRechargeButton, this::confirmRecharge);

        // Back only dismisses; unlike the close button, it does not call CloseListener.
        ViewBindingAdapters.setClickListener(binding.payRechargeBack, this::dismiss);
        ViewBindingAdapters.setClickListener(binding.payRechargeClose, this::onClose);
        setOnShowListener(this::onDialogShow);

        // Fired on each initViews call; the answer arrives asynchronously and can come after the
        // dialog is already shown.
        fetchExchangeRate();
    }

    //获取汇率
    public void fetchExchangeRate() {
        ApiClient.getService().getUsdExchangeRate(RequestParams.create())
                .compose(RxLifecycleUtils.ioSchedulerTransformer())
                .subscribe(new ResponseObserver<BaseResponse<Float>>() {
                    @Override
                    public void onSuccess(BaseResponse<Float> response) {
                        // Overwrites any rate given through setUsdExchangeRate; this observer
                        // overrides only onSuccess, so a failed request leaves the rate as it was.
                        usdExchangeRate = response.data;
                    }
                });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Bound on each start, so the layout tracks the ObservableInt that onPayMethodChecked
        // updates.
        binding.setMoneyIndex(payMethod);   // 设置支付方式
    }


    private void onClose() {
        dismiss();
        if (closeListener != null) {
            closeListener.onClose();
        }
    }

    // 确认充值
    private void confirmRecharge() {
        if (rechargeListener != null) {
            // A value outside 0 to 2 reaches no callback, and the dialog stays open whichever
            // callback runs, so closing it is up to the listener.
            if (payMethod.get() == 0) {
                rechargeListener.onWechat(selectedCoins);
            } else if (payMethod.get() == 1) {
                rechargeListener.onAlipay(selectedCoins);
            } else if (payMethod.get() == 2) {
                rechargeListener.onPaypal(selectedCoins);
            }
        }
    }

    private void onDialogShow(DialogInterface dialogInterface) {
        if (highlightRecommended) {
            binding.payRechargeButton.setLayout_fill_color(ResourceUtils.getColor(R.color.color_5F55AC));
            binding.payRechargeButton.setLayout_pressed_color(ResourceUtils.getColor(R.color.color_5F55AC));
        }
        // Runs on every show, so a package the user picked before the dialog was hidden is
        // replaced by the one that matches the current shortfall.
        updateMoneySelection();
    }

    private void uncheckAllMoney() {
        money18View.setCheck(false);
        money28View.setCheck(false);
        money38View.setCheck(false);
        money50View.setCheck(false);
        money100View.setCheck(false);
        money200View.setCheck(false);
        money500View.setCheck(false);
        money1000View.setCheck(false);
    }



    private void setAllExchangeRate(float rate) {
        money18View.setUSDExchangeRate(rate);
        money28View.setUSDExchangeRate(rate);
        money38View.setUSDExchangeRate(rate);
        money50View.setUSDExchangeRate(rate);
        money100View.setUSDExchangeRate(rate);
        money200View.setUSDExchangeRate(rate);
        money500View.setUSDExchangeRate(rate);
        money1000View.setUSDExchangeRate(rate);
    }


    private void resetChoices() {
        money18View.reset();
        money28View.reset();
        money38View.reset();
        money50View.reset();
        money100View.reset();
        money200View.reset();
        money500View.reset();
        money1000View.reset();
    }

    public void setHighlightRecommended(boolean highlightRecommended) {
        this.highlightRecommended = highlightRecommended;
    }

    /**
     * Lets a caller supply the rate before the request returns; a later successful response
     * replaces it.
     */
    public void setUsdExchangeRate(float usdExchangeRate) {
        this.usdExchangeRate = usdExchangeRate;
    }

    public void setCloseListener(CloseListener closeListener) {
        this.closeListener = closeListener;
    }

    public void setRechargeListener(RechargeListener listener) {
        this.rechargeListener = listener;
    }

    public interface RechargeListener {
        void onPaypal(int amount);
        void onAlipay(int amount);
        void onWechat(int amount);
    }

    public interface CloseListener {
        void onClose();
    }

    public void setTargetAmount(int targetAmount) {
        this.targetAmount = targetAmount;
        // Stores a balance snapshot, but updateMoneySelection reads UserSession again before using
        // it.
        currentTime = UserSession.getCoins();
    }

    private List<ChoiceMoneyView> moneyViews;

    private ChoiceMoneyView money18View, money28View, money38View, money50View, money100View, money200View, money500View, money1000View;

    public void updateMoneySelection() {
        currentTime = UserSession.getCoins();
        // Shortfall in coins; it is zero or negative when the balance already covers the target,
        // and the first package is then chosen.
        int amount = targetAmount - currentTime;
        //更新标题金额
        binding.payRechargeLeast.setText(new SpanUtils()
                .append("至少还需充值")
                .append(String.format(Locale.getDefault(), "%s吉他币", NumberFormatUtils.formatOneDecimal(amount)))
                .setForegroundColor(ResourceUtils.getColor(R.color.sale_price))
                .create());
        // Shows the full target, not the shortfall.
        binding.payRechargePayValue.setText(new SpanUtils()
                .append("支付金额")
                .append(String.format(Locale.getDefault(), "%s吉他币", NumberFormatUtils.formatOneDecimal(targetAmount)))
                .setForegroundColor(ResourceUtils.getColor(R.color.sale_price))
                .create());
        uncheckAllMoney();
        // Edge cases come first: a shortfall no larger than the first package, negative ones
        // included, picks that package, and one at or above the last package picks the last
        // package even if it still falls short.
        if (amount <= money18View.getCoinNumber()) {
            money18View.setCheck(true);
            selectedCoins = money18View.getCoinNumber();
        }else if(amount >= money1000View.getCoinNumber()){
            money1000View.setCheck(true);
            selectedCoins = money1000View.getCoinNumber();
        }else {
            // 选中第一个不少于所需数量的金额
            for (int i = 0; i < moneyViews.size() - 1; i++) {
                ChoiceMoneyView currentOption = moneyViews.get(i);
                ChoiceMoneyView nextOption = moneyViews.get(i + 1);

                if (amount > currentOption.getCoinNumber() && amount <= nextOption.getCoinNumber()) {
                    nextOption.setCheck(true);
                    selectedCoins = nextOption.getCoinNumber();
                    return;
                }
            }
        }
    }

}
