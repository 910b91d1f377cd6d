/*
 * Shows a bottom-sheet checkout for buying a chosen quantity at a unit price in 吉他币 (guitar
 * coins). setUnitPrice gives three GroupPayView options the multipliers 1, 3 and 6 and selects 1.
 * A callback shared by the three views keeps the selected multiplier in selectedChannel.
 * refreshPrice reads the coin balance from UserSession, derives the total and any shortfall, and
 * switches the recharge rows and button text to match. Confirming either asks the listener to
 * recharge, which needs the agreement box ticked when coins are short, or closes the dialog and
 * reports the payment.
 */
package com.telroren.guitarworld.message.dialog;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.NumberFormatUtils;
import com.telroren.commonmodule.utils.blankj.SpanUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.activity.BaseWebViewActivity;
import com.telroren.guitarworld.databinding.DialogGroupPayBinding;
import com.telroren.guitarworld.message.widgets.GroupPayView;
import com.telroren.utils.AppConfig;
import com.telroren.utils.ResourceUtils;
import com.telroren.utils.UserSession;
import com.telroren.widgets.dialogs.BaseBindingDialog;

import java.util.Locale;

public class GroupPayDialog extends BaseBindingDialog<DialogGroupPayBinding> {
    private PayConfirmationListener listener;
    /**
     * Coins per unit, as given by setUnitPrice.
     */
    private int unitPrice;
    /**
     * The multiplier handed back by the option views; the listener's docs call it the selected
     * quantity.
     */
    private int selectedChannel;
    private int totalPrice;

    /**
     * balance, totalPrice and shortfall are all rewritten together in refreshPrice; a positive
     * shortfall means the balance cannot cover the total.
     */
    private int balance;
    private int shortfall;

    public GroupPayDialog(Context context) {
        super(context);
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_group_pay;
    }

    @Override
    protected void initViews() {
        Window window = getWindow();
        // getWindow may return null here, so the animation is applied only when a window exists.
        if (window != null) {
            window.setWindowAnimations(R.style.dialogBottomAnim);
        }

        ViewBindingAdapters.setClickListener(binding.imageView, this::dismiss);
        // All three views share this callback. onSelected stores the value and makes every view
        // re-check isSelected, so only views matching the stored value show as selected.
        GroupPayView.PaySelectionCallback paySelectionCallback = new GroupPayView.PaySelectionCallback() {
            @Override
            public void onSelected(int price) {
                selectedChannel = price;

                binding.groupPayView.updateSelection();
                binding.groupPayView2.updateSelection();
                binding.groupPayView3.updateSelection();

                refreshPrice();
            }

            @Override
            public boolean isSelected(int price) {
                return selectedChannel == price;
            }
        };

        binding.groupPayView.setCallback(paySelectionCallback);
        binding.groupPayView2.setCallback(paySelectionCallback);
        binding.groupPayView3.setCallback(paySelectionCallback);

        ViewBindingAdapters.setClickListener(binding.borderTextView, this::onConfirmClick);
        // The checkbox only changes the button's fill color, so a toggle just reruns refreshPrice.
        binding.checkBox.setOnCheckedChangeListener(this::onAgreementChanged);

        // Builds "同意" followed by a tappable agreement title that opens the agreement URL in the
        // web view page.
        SpanUtils utils = new SpanUtils();
        utils.append("同意")
                .append("《虚拟币服务协议》").setBackgroundColor(ResourceUtils.getColor(R.color.white))
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        // 去查看虚拟币服务协议
                        BaseWebViewActivity.start(context, "虚拟币服务协议", AppConfig.coinsAgreementUrl);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        // Keeps the base link styling, then forces green text, the default
                        // typeface, an underline and no shadow.
                        super.updateDrawState(ds);
                        ds.setColor(ContextCompat.getColor(context, R.color.color_52CC72));
                        ds.setTypeface(Typeface.DEFAULT);
                        ds.setUnderlineText(true);
                        ds.clearShadowLayer();
                    }
                });
        binding.textView.setText(utils.create());
        // LinkMovementMethod is what lets the ClickableSpan receive taps inside the TextView.
        binding.textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void onAgreementChanged(CompoundButton buttonView, boolean isChecked) {
        refreshPrice();
    }

    private void onConfirmClick() {
        // When coins are short, confirm does nothing until the agreement is ticked; with enough
        // coins the checkbox is not checked at all.
        if (shortfall > 0 && !binding.checkBox.isChecked()) {
            return;
        }

        if (listener == null) {
            return;
        }

        // 余额不足时，打开充值页面
        if (balance < totalPrice) {
            // The dialog stays open so its price can be refreshed after a partial recharge.
            listener.onRechargeRequested(totalPrice, selectedChannel);
        } else {
            // Dismissed before onPaid, so the listener runs with the sheet already closed.
            this.dismiss();
            listener.onPaid(totalPrice, selectedChannel);
        }
    }

    public void refreshPrice() {
        balance = UserSession.getCoins();
        // Example: unitPrice 30 with multiplier 3 gives total 90. A balance of 50 leaves a
        // shortfall of 40, which shows the recharge rows. A balance of 100 gives −10, which hides
        // them and shows the pay-now label.
        totalPrice = selectedChannel * unitPrice;
        shortfall = totalPrice - balance;

        if (shortfall > 0) {
            SpanUtils utils = new SpanUtils().append("需充值");
            utils.append(NumberFormatUtils.formatOneDecimal(shortfall) + "吉他币").setForegroundColor(ResourceUtils.getColor(R.color.color_FEAE30));
            binding.textView2.setText(utils.create());

            binding.textView3.setText(String.format(Locale.getDefault(), "账户余额抵扣%s吉他币", NumberFormatUtils.formatOneDecimal(balance)));

            binding.borderTextView.setText("充值并购买");
            // Until the agreement is ticked, the button uses the 50 variant of the green as its
            // fill.
            binding.borderTextView.setLayout_fill_color(ResourceUtils.getColor(binding.checkBox.isChecked() ? R.color.color_52CC72 : R.color.color_52CC72_50));

            binding.linearLayout.setVisibility(View.VISIBLE);
            binding.linearLayout2.setVisibility(View.VISIBLE);
        } else {
            binding.linearLayout.setVisibility(View.GONE);
            binding.linearLayout2.setVisibility(View.GONE);

            binding.borderTextView.setText(String.format(Locale.getDefault(), "立即支付 %s吉他币", NumberFormatUtils.formatOneDecimal(totalPrice)));
            binding.borderTextView.setLayout_fill_color(ResourceUtils.getColor(R.color.color_52CC72));
        }
    }

    /**
     * Every call resets the selection to multiplier 1, so reopening always starts at the smallest
     * option.
     */
    public void setUnitPrice(int unitPrice) {
        this.unitPrice = unitPrice;
        this.selectedChannel = 1;

        binding.groupPayView.setPrice(unitPrice, 1);
        binding.groupPayView2.setPrice(unitPrice, 3);
        binding.groupPayView3.setPrice(unitPrice, 6);

        refreshPrice();
    }

    public void setConfirmationListener(PayConfirmationListener listener) {
        this.listener = listener;
    }

    public interface PayConfirmationListener {
        /**
         * 充值并支付，在余额不足的时候调起
         *
         * @param price   支付的金额（吉他币）
         * @param channel 选择的数量
         */
        void onRechargeRequested(int price, int channel);

        /**
         * 仅购买
         *
         * @param price   支付的金额（吉他币）
         * @param channel 选择的数量
         */
        void onPaid(int price, int channel);
    }
}
