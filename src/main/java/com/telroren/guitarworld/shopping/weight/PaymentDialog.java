/*
 * Bottom sheet that shows the coin price of the cart, lets the user pay part of it with points,
 * and decides whether confirming pays at once or first needs a recharge. The hosting fragment
 * fills it through setData and is called back through ConfirmListener, and the point chooser
 * reports back through onCouponSelected. updateView turns minPrice, totalPrice, deductUnits and
 * the balances read from UserSession into the points row, the agreement links, the recharge hint
 * and the button label. Because it dereferences binding, it may run only after onCreateView has
 * inflated the layout.
 */
package com.telroren.guitarworld.shopping.weight;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;

import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.NumberFormatUtils;
import com.telroren.commonmodule.utils.blankj.SpanUtils;
import com.telroren.commonmodule.widgets.BaseBottomDialog;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.activity.BaseWebViewActivity;
import com.telroren.guitarworld.databinding.ShoppingCarPayBinding;
import com.telroren.models.ShoppingCarMultiItem;
import com.telroren.utils.AppConfig;
import com.telroren.utils.ResourceUtils;
import com.telroren.utils.UserSession;

import java.util.List;
import java.util.Locale;

/**
 * 购物车-支付
 */
public class PaymentDialog extends BaseBottomDialog<PaymentDialog> {
    /**
     * 同意
     */
    private final ObservableBoolean agreementChecked = new ObservableBoolean(true);

    /**
     * Null until onCreateView runs; setData checks it, but updateView assumes it is set.
     */
    private ShoppingCarPayBinding binding;

    private ConfirmListener confirmationListener;

    /**
     * 最低支付价格
     */
    private int minPrice;
    /**
     * 总金额(吉他币)
     */
    private int totalPrice;
    /**
     * 余额
     */
    private int coinsBalance;
    /**
     * Points are compared with 100 times a coin amount and held as a long; minPrice is widened
     * before multiplying so the product cannot overflow an int.
     */
    private long pointsBalance;
    /**
     * Picks the label when nothing is deducted: after a choice it reads 不使用, before any choice it
     * reads 未选中. setData resets it.
     */
    private boolean useDiscount = false;
    /**
     * 抵扣总和(吉他币)
     */
    private int deductUnits;
    /**
     * 购物车商品
     */
    private List<ShoppingCarMultiItem> cartItems;
    /**
     * 积分选择
     */
    private ShoppingCarPointDialog couponDialog;

    public PaymentDialog(Context context) {
        super(context);
    }

    private void toggleAgreement() {
        agreementChecked.set(!agreementChecked.get());
    }

    private void onConfirmClick() {
        // With the agreement unchecked the tap does nothing; the same flag is bound to the layout
        // as payEnabled.
        if (!agreementChecked.get()) {
            return;
        }

        if (confirmationListener != null) {
            // 需充值
            int total = totalPrice - deductUnits;
            if (coinsBalance < total) {
                confirmationListener.onRechargeNeeded(total - coinsBalance);
            } else {
                dismiss();
                confirmationListener.onConfirm();
            }
        }
    }

    /**
     * 选择积分抵扣
     */
    private void onCouponSelected(boolean use, int pointCount) {
        // pointCount is stored in coin units; the points row shows it multiplied by 100.
        this.useDiscount = use;
        deductUnits = pointCount;
        updateView();
    }

    /**
     * 显示积分选择对话框
     */
    private void showCouponDialog() {
        // This is the same threshold updateView uses to disable the row: with minPrice 12 the
        // chooser needs at least 1200 points.
        if (pointsBalance < (long) minPrice * 100L) {
            return;
        }

        if (cartItems == null || cartItems.isEmpty()) {
            return;
        }

        if (couponDialog == null) {
            couponDialog = new ShoppingCarPointDialog(context);
            couponDialog.setClickListener(this::onCouponSelected);
        }

        // The chooser gets the current balance, deduction and items again each time it opens.
        couponDialog.setData(pointsBalance, deductUnits, cartItems);
        if (!couponDialog.isShowing()) {
            couponDialog.show();
        }
    }

    /**
     * 设置数据
     */
    public void setData(int minPrice, int totalPrice, List<ShoppingCarMultiItem> cartItems) {
        // Each call clears the point deduction, so totals start again from the full price. The
        // view refreshes now only if it is already inflated; otherwise setUiBeforeShow does it.
        this.minPrice = minPrice;
        this.totalPrice = totalPrice;
        this.cartItems = cartItems;
        this.deductUnits = 0;
        this.useDiscount = false;

        if (binding != null) {
            updateView();
        }
    }

    public void updateView() {
        // The balances are read again on every refresh, which is how a partial recharge shows up
        // when the fragment calls updateView.
        coinsBalance = UserSession.getCoins();
        pointsBalance = UserSession.getPoints();

        // The headline price is the full total, before any point deduction.
        binding.shoppingCarPayPrice.setText(String.format("%s吉他币", NumberFormatUtils.formatOneDecimal(totalPrice)));

        // Too few points disables the points row: the arrow is hidden and shoppingCarPointLayout no longer
        // takes taps.
        if (pointsBalance < (long) minPrice * 100L) {
            // 禁用优惠方式
            binding.shoppingCarPayPoints.setTextColor(ContextCompat.getColor(context, R.color.color_B9B9B9));
            binding.shoppingCarPayPoints.setText(new SpanUtils()
                    .append("积分不足\n")
                    .append(String.format(Locale.getDefault(), "已有%d积分，最低需要%d积分", pointsBalance, (long)minPrice * 100L))
                    .setFontSize(12, true)
                    .create());

            binding.shoppingCarPointMoreImage.setVisibility(View.GONE);
            binding.shoppingCarPointLayout.setEnabled(false);
        } else {
            binding.shoppingCarPointMoreImage.setVisibility(View.VISIBLE);
            binding.shoppingCarPointLayout.setEnabled(true);

            // Example: deductUnits 5 shows 抵扣500积分, and with 1800 points it shows 1300 remaining.
            if (deductUnits > 0) {
                binding.shoppingCarPayPoints.setTextColor(ContextCompat.getColor(context, R.color.color_FEAE30));
                binding.shoppingCarPayPoints.setText(new SpanUtils()
                        .append(String.format(Locale.getDefault(), "抵扣%d积分\n", deductUnits * 100L))
                        .append(String.format(Locale.getDefault(), "剩余%d积分", pointsBalance - (long) deductUnits * 100L))
                        .setForegroundColor(ContextCompat.getColor(context, R.color.color_B9B9B9))
                        .setFontSize(12, true)
                        .create());
            } else {
                binding.shoppingCarPayPoints.setTextColor(ContextCompat.getColor(context, R.color.color_33));
                binding.shoppingCarPayPoints.setText(new SpanUtils()
                        .append(useDiscount ? "不使用\n" : "未选中\n")
                        .append(String.format(Locale.getDefault(), "已有%d积分", pointsBalance))
                        .setForegroundColor(ContextCompat.getColor(context, R.color.color_B9B9B9))
                        .setFontSize(12, true)
                        .create());
            }
        }

        // 协议内容
        SpanUtils titleSpan = new SpanUtils()
                .append("同意");

        // 付费内容购买协议
        titleSpan.append("《付费内容购买协议》")
                .setBackgroundColor(ResourceUtils.getColor(R.color.white))
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        BaseWebViewActivity.start(context, "付费内容购买协议", AppConfig.payBuyAgreementUrl);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(ContextCompat.getColor(context, R.color.color_52CC72));
                        ds.setTypeface(Typeface.DEFAULT_BOLD);
                        ds.setUnderlineText(true);
                        ds.clearShadowLayer();
                    }
                });

        // Coins still owed after the point deduction; this decides both the extra agreement link
        // and the recharge block below.
        int needUnits = totalPrice - deductUnits;

        // The virtual-coin agreement link is added only when a recharge will be needed.
        if (coinsBalance < needUnits) {
            // 虚拟币服务协议
            titleSpan.append("、").setForegroundColor(ContextCompat.getColor(context, R.color.color_52CC72));

            titleSpan.append("《虚拟币服务协议》")
                    .setBackgroundColor(ResourceUtils.getColor(R.color.white))
                    .setClickSpan(new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            BaseWebViewActivity.start(context, "虚拟币服务协议", AppConfig.coinsAgreementUrl);
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setColor(ContextCompat.getColor(context, R.color.color_52CC72));
                            ds.setTypeface(Typeface.DEFAULT_BOLD);
                            ds.setUnderlineText(true);
                            ds.clearShadowLayer();
                        }
                    });
        }

        binding.shoppingCarPayArgumentText.setText(titleSpan.create());
        // LinkMovementMethod makes the ClickableSpan links in this TextView respond to taps.
        binding.shoppingCarPayArgumentText.setMovementMethod(LinkMovementMethod.getInstance());

        if (coinsBalance < needUnits) {
            // 余额不足
            SpanUtils countSpan = new SpanUtils().append("需充值").setBold();

            // 需充值的金额
            countSpan.append(String.format("%s吉他币", NumberFormatUtils.formatOneDecimal(needUnits - coinsBalance)))
                    .setForegroundColor(ResourceUtils.getColor(R.color.sale_price))
                    .setBold();

            // 账户余额
            countSpan.append(String.format("\n账户余额抵扣%s吉他币", NumberFormatUtils.formatOneDecimal(coinsBalance)))
                    .setForegroundColor(ResourceUtils.getColor(R.color.color_B9B9B9))
                    .setFontSize(12, true);

            // Example: needUnits 40 with 30 coins shows 10 to recharge and 30 taken from the
            // balance, and the button reads 充值并购买.
            binding.shoppingCarPayRecharge.setText(countSpan.create());
            binding.shoppingCarPayRecharge.setVisibility(View.VISIBLE);

            binding.payButton.setText("充值并购买");
        } else {
            // 余额足够，不需要展示
            binding.shoppingCarPayRecharge.setVisibility(View.GONE);

            // With enough coins the button names the amount after the deduction; for example, a
            // total of 50 with 10 deducted shows 40.
            binding.payButton.setText(String.format("立即支付 %s吉他币", NumberFormatUtils.formatOneDecimal(needUnits)));
        }
    }

    @Override
    public View onCreateView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_shopping_car_pay, null, false);

        // Binds agreementChecked as the layout's payEnabled flag, so toggling it updates the
        // layout without a manual refresh.
        binding.setPayEnabled(agreementChecked);

        // shoppingCarPayClose closes the dialog, and imageIcon toggles the agreement.
        ViewBindingAdapters.setClickListener(binding.shoppingCarPayClose, this::dismiss);
        ViewBindingAdapters.setClickListener(binding.imageIcon, this::toggleAgreement);
        ViewBindingAdapters.setClickListener(binding.payButton, this::onConfirmClick);
        // Taps on the points row open the chooser, and showCouponDialog checks the thresholds
        // again itself.
        ViewBindingAdapters.setClickListener(binding.shoppingCarPointLayout, this::showCouponDialog);

        return binding.getRoot();
    }

    @Override
    public void setUiBeforeShow() {
        // Refreshes right before each show, so the balances and labels are current even if setData
        // ran before the layout was inflated.
        updateView();
    }

    /**
     * Implemented by the hosting fragment. onConfirm comes after this dialog dismisses itself for
     * a paid order, and onRechargeNeeded passes the coin shortfall while the dialog stays open.
     */
    public interface ConfirmListener {
        /**
         * 确认下单
         */
        void onConfirm();

        /**
         * 需要充值
         *
         * @param amount 需充值的金额
         */
        void onRechargeNeeded(int amount);
    }

    public void setConfirmationListener(ConfirmListener confirmationListener) {
        this.confirmationListener = confirmationListener;
    }
}
