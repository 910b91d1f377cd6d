/*
 * Confirmation dialog for paying a fixed coin amount: it either confirms the payment or, when the
 * balance is short, asks the owner to recharge. setAmount stores the amount. The show listener set
 * in initViews calls updateViews, which rereads the balance and rebuilds the amount, agreement
 * links, recharge hint and button text. Back-press and outside taps cannot close it; only the
 * close button does, and it reports onCancel. The agreement flag starts ticked and is bound to the
 * confirm button's enabled state in onStart.
 */
package com.telroren.widgets.dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;

import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.NumberFormatUtils;
import com.telroren.commonmodule.utils.blankj.SpanUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.activity.BaseWebViewActivity;
import com.telroren.guitarworld.databinding.PayConfirmationBinding;
import com.telroren.utils.AppConfig;
import com.telroren.utils.ResourceUtils;
import com.telroren.utils.UserSession;

public class PayConfirmationDialog extends BaseBindingDialog<PayConfirmationBinding> {
    /**
     * Starts true; the icon toggles it, and onConfirmClick checks it again.
     */
    private final ObservableBoolean isAgreed = new ObservableBoolean(true);
    private PayConfirmationListener listener;
    private int amount;
    /**
     * Cached from UserSession in setAmount and updateViews, and onConfirmClick compares against
     * this cached value.
     */
    private int balance;

    public PayConfirmationDialog(Context context) {
        super(context);
        // Blocks back-press and outside taps, so closing has to go through the close button and
        // its onCancel call.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_pay_confirmation;
    }

    @Override
    protected void applyWindowLayout() {
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes;
            // Portrait shows a full-width bottom sheet with a slide animation; landscape fills the
            // whole screen.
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

            // Pushes the edited attributes back to the window so the new size and gravity take
            // effect.
            onWindowAttributesChanged(attributes);
        }
    }

    @Override
    protected void initViews() {
        ViewBindingAdapters.setClickListener(binding.payConfirmationClose, this::onCancelClick);
        ViewBindingAdapters.setClickListener(binding.imageIcon, this::toggleAgreement);
        ViewBindingAdapters.setClickListener(binding.confirmButton, this::onConfirmClick);
        // The texts are rebuilt on every show, so reopening the dialog after a recharge reflects
        // the new balance.
        setOnShowListener(this::onShowEvent);
    }

    private void onCancelClick() {
        dismiss();

        if (listener != null) {
            listener.onCancel();
        }
    }

    private void toggleAgreement() {
        isAgreed.set(!isAgreed.get());
    }

    public void setAmount(int amount) {
        this.amount = amount;
        // The balance read here is read again in updateViews when the dialog shows.
        this.balance = UserSession.getCoins();
    }

    /**
     * Writes to binding, so it can run only once the views exist; the show listener calls it.
     */
    public void updateViews() {
        balance = UserSession.getCoins();

        binding.payConfirmationValue.setText(String.format("支付金额%s吉他币", NumberFormatUtils.formatOneDecimal(amount)));

        SpanUtils themeInfoText = new SpanUtils().append("同意");
        themeInfoText.append("《付费内容购买协议》").setBackgroundColor(ResourceUtils.getColor(R.color.white)).setClickSpan(new ClickableSpan() {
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

        // The coin service agreement link is added only when the balance is below the amount.
        if (balance < amount) {
            themeInfoText.append("、").setForegroundColor(ContextCompat.getColor(context, R.color.color_52CC72));
            themeInfoText.append("《虚拟币服务协议》").setBackgroundColor(ResourceUtils.getColor(R.color.white)).setClickSpan(new ClickableSpan() {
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

        binding.payConfirmationArgumentText.setText(themeInfoText.create());
        // Needed so that taps on the ClickableSpan links are handled.
        binding.payConfirmationArgumentText.setMovementMethod(LinkMovementMethod.getInstance());

        if (balance < amount) {
            SpanUtils confirmSpanUtils = new SpanUtils().append("需充值").setBold();
            // Example: an amount of 50 with a balance of 20 shows a top-up of 30 and a deduction
            // of 20.
            confirmSpanUtils.append(String.format("%s吉他币", NumberFormatUtils.formatOneDecimal(amount - balance))).setForegroundColor(ResourceUtils.getColor(R.color.sale_price)).setBold();
            confirmSpanUtils.append(String.format("\n账户余额抵扣%s吉他币", NumberFormatUtils.formatOneDecimal(balance))).setForegroundColor(ResourceUtils.getColor(R.color.color_B9B9B9)).setFontSize(12, true);
            binding.payConfirmationRecharge.setText(confirmSpanUtils.create());
            binding.payConfirmationRecharge.setVisibility(View.VISIBLE);
            binding.confirmButton.setText("充值并购买");
        } else {
            binding.payConfirmationRecharge.setVisibility(View.GONE);
            // Only the trailing coin word is shrunk to size 10.
            binding.confirmButton.setText(new SpanUtils().append(String.format("立即支付 %s", NumberFormatUtils.formatOneDecimal(amount))).append("吉他币").setFontSize(10, true).create());
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Binds the agreement flag to the confirm button's enabled state.
        binding.setConfirmEnabled(isAgreed);
    }

    private void onShowEvent(DialogInterface dialog) {
        updateViews();
    }

    private void onConfirmClick() {
        // Ignored while the agreement is unticked. With a short balance it asks for a recharge and
        // stays open; otherwise it dismisses and confirms.
        if (!isAgreed.get()) return;

        if (listener != null) {
            if (balance < amount) {
                listener.onRechargeRequired();
            } else {
                dismiss();
                listener.onConfirm();
            }
        }
    }

    public void setConfirmationListener(PayConfirmationListener listener) {
        this.listener = listener;
    }

    public interface PayConfirmationListener {
        void onConfirm();
        void onCancel();
        /**
         * Called while the dialog stays open, so the owner handles the top-up.
         */
        void onRechargeRequired();
    }
}
