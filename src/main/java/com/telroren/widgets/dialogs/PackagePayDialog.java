/*
 * Bottom-sheet checkout for a package sold with or without a lesson, paid either from the coin
 * balance or by redeeming points at 100 per coin of price. setPackageInfo stores the prices and
 * the initial variant. onCreateView wires the clicks and binds isLessonIncluded. setUiBeforeShow
 * fixes labels and colours and then calls refreshView, which rebuilds all price, points, agreement
 * and recharge texts from payCoins, useCoins and the balances. Variant and points toggles change
 * that state and refresh again. confirmPay either calls onConfirm after dismissing, or calls
 * onRecharge with the dialog still open.
 */
package com.telroren.widgets.dialogs;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.TextUtils;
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
import com.telroren.guitarworld.databinding.DialogPackagePayBinding;
import com.telroren.utils.AppConfig;
import com.telroren.utils.ResourceUtils;
import com.telroren.utils.UserSession;

import java.util.Locale;

/**
 * 套餐支付
 */
public class PackagePayDialog extends BaseBottomDialog<PackagePayDialog>{

    public interface ConfirmationListener {

        /**
         * 当余额不足需要充值时回调该方法。
         *
         * @param curriculum 是否包含课程
         */
        void onRecharge(boolean curriculum);

        /**
         * 当确认支付时回调该方法。
         *
         * @param curriculum 是否包含课程
         * @param coins 使用的积分，不使用积分时为0
         */
        void onConfirm(boolean curriculum, int coins);
    }

    private DialogPackagePayBinding binding;
    private ConfirmationListener confirmationListener;
    // 是否同意协议
    private boolean agreeChecked = true;
    // 是否使用积分
    private boolean useCoins = false;
    // 该变量仅表示用户的选择结果
    private final ObservableBoolean isLessonIncluded = new ObservableBoolean(false);

    private String tipText;
    // 是否为在线课程
    private boolean isOnlineCourse;

    /**
     * Both balances are re-read from UserSession on every refreshView, so they reflect top-ups
     * made while the dialog is open.
     */
    private int coinBalance;
    private long pointsBalance;
    // 不含课程的费用
    private int normalPrice;
    // 包含课程的费用
    private int vipPrice;
    // 最终需要支付的费用。
    private int payCoins;

    public PackagePayDialog(Context context) {
        super(context);
    }

    /**
     * 修改同意协议选择状态
     */
    private void toggleAgreement(){
        // Only the look changes here: an unchecked agreement fades the pay button to its 50%
        // colour. confirmPay refuses to proceed until the agreement is checked again.
        agreeChecked = !agreeChecked;
        if (agreeChecked) {

            binding.packagePayButton.setLayout_fill_color(ResourceUtils.getColor(isOnlineCourse ? R.color.color_5F55AC : R.color.color_52CC72));
            binding.packagePayArgumentButton.setImageDrawable(ResourceUtils.getDrawable(isOnlineCourse ? R.drawable.icon_check_blue : R.drawable.ic_check_green));
        } else {
            binding.packagePayArgumentButton.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_uncheck));
            binding.packagePayButton.setLayout_fill_color(ResourceUtils.getColor(isOnlineCourse ? R.color.color_5F55AC_50 : R.color.color_52CC72_50));
        }
    }

    /**
     * 确认购买
     */
    private void confirmPay() {
        // The checks run in order: agreement, then listener. If either fails, the dialog stays
        // open and no callback fires.
        if (!agreeChecked) {
            return;
        }

        if (confirmationListener == null) {
            return;
        }

        // With points selected, the coin balance is not consulted, because toggleCoinUse only
        // turns useCoins on while pointsBalance covers calculateCoinsNeeded(). The points amount,
        // not the coin price, goes to onConfirm.
        if (useCoins) {
            dismiss();
            confirmationListener.onConfirm(isLessonIncluded.get(), calculateCoinsNeeded());
        } else {
            // This compares against the balance captured at the last refreshView. For example,
            // payCoins 30 with coinBalance 12 calls onRecharge and leaves the dialog open, so the
            // caller can top up and call refreshView.
            if (coinBalance < payCoins) {
                confirmationListener.onRecharge(isLessonIncluded.get());
            } else {
                dismiss();
                confirmationListener.onConfirm(isLessonIncluded.get(), 0);
            }
        }
    }

    /**
     * 切换积分支付逻辑
     *
     * @param view 点击的view
     */
    private void toggleCoinUse(View view) {
        // When points fall short, the toggle is blocked in both directions. For example, payCoins
        // 30 needs 3000 points, so 2500 points leaves useCoins unchanged.
        if (pointsBalance < calculateCoinsNeeded()) {
            return;
        }

        useCoins = !useCoins;
        refreshView();
    }

    /**
     * 选择不含课程
     *
     * @param view 点击的view
     */
    private void selectOfflineLesson(View view) {
        isLessonIncluded.set(false);
        // useCoins is reset on each variant switch because the points needed change with the
        // price. Otherwise, a choice made against normalPrice could stay on for a vipPrice the
        // points do not cover.
        useCoins = false;
        payCoins = normalPrice;
        refreshView();
    }

    /**
     * 选择含课程
     *
     * @param view 点击的view
     */
    private void selectOnlineLesson(View view) {
        isLessonIncluded.set(true);
        useCoins = false;
        payCoins = vipPrice;
        refreshView();
    }

    /**
     * @param online 是否为在线课程
     * @param curriculum 是否为课程套餐，含课程为该值为true，不含课程为该值为false。
     * @param normal 不含课程的费用。
     * @param vip 含课程的费用
     * @param tip 提示文本
     */
    public void setPackageInfo(boolean online, boolean curriculum, int normal, int vip, String tip) {
        coinBalance = UserSession.getCoins();
        pointsBalance = UserSession.getPoints();
        // 该变量仅表示用户的选择结果
        isLessonIncluded.set(curriculum);
        // setUiBeforeShow reads isOnlineCourse, vipPrice and tipText, so call this before the
        // dialog is shown. The initial payCoins follows curriculum.
        isOnlineCourse = online;
        normalPrice = normal;
        vipPrice = vip;
        // 是否为课程套餐
        payCoins = curriculum ? vip : normal;
        tipText = tip;
        useCoins =  false;
    }

    public void refreshView() {
        coinBalance = UserSession.getCoins();
        pointsBalance = UserSession.getPoints();
        // This always shows the coin price of the selected variant, even when points are chosen.
        binding.packagePayPrice.setText(String.format("%s吉他币", NumberFormatUtils.formatOneDecimal(payCoins)));
        // When points are short, the line shows the gap, e.g. 已有2500积分，最低需要3000积分. The points
        // checkbox is hidden so toggleCoinUse cannot be reached. Otherwise, its icon reflects
        // useCoins.
        if (pointsBalance < calculateCoinsNeeded()) {
            binding.packagePayPoints.setTextColor(ContextCompat.getColor(context, R.color.color_B9B9B9));
            binding.packagePayPoints.setText(new SpanUtils()
                    .append("积分不足\n")
                    .append(String.format(Locale.getDefault(),"已有%d积分，最低需要%d积分", pointsBalance, calculateCoinsNeeded()))
                    .setFontSize(12, true)
                    .create());
            binding.pointPayImage.setVisibility(View.GONE);
        } else {
            binding.packagePayPoints.setTextColor(ContextCompat.getColor(context, R.color.color_FEAE30));
            binding.packagePayPoints.setText(new SpanUtils()
                    .append(String.format(Locale.getDefault(),"可以使用%d积分，抵扣%s吉他币\n", calculateCoinsNeeded(), NumberFormatUtils.formatOneDecimal(payCoins)))
                    .append(String.format(Locale.getDefault(),"已有%d积分", pointsBalance))
                    .setForegroundColor(ContextCompat.getColor(context, R.color.color_B9B9B9))
                    .setFontSize(12, true)
                    .create());
            binding.pointPayImage.setVisibility(View.VISIBLE);

            if (useCoins) {
                binding.pointPayImage.setImageDrawable(ResourceUtils.getDrawable(isOnlineCourse ? R.drawable.icon_check_blue : R.drawable.ic_check_green));
            } else {
                binding.pointPayImage.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_uncheck));
            }
        }

        // The purchase-agreement link is always shown. The coin-service agreement is appended only
        // when coins are actually to be paid and the balance is short.
        SpanUtils spanUtils = new SpanUtils().append("同意");
        String protocol;
        spanUtils.append("《付费内容购买协议》")
                .setBackgroundColor(ResourceUtils.getColor(R.color.white))
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        BaseWebViewActivity.start(context, "付费内容购买协议", AppConfig.payBuyAgreementUrl);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(ContextCompat.getColor(context, isOnlineCourse ? R.color.color_5F55AC : R.color.color_52CC72));
                        ds.setTypeface(Typeface.DEFAULT_BOLD);//设置字体加粗
                        ds.setUnderlineText(true);//设置下划线
                        ds.clearShadowLayer();//清除文字阴影
                    }
                });

        // This local shadows the field: with points in use, nothing is paid in coins, so the coin
        // agreement and recharge notice below are suppressed.
        int payCoins = useCoins ? 0 : this.payCoins;
        if (coinBalance < payCoins) {
            protocol = "《虚拟币服务协议》";
            spanUtils.append("、")
                    .setForegroundColor(ContextCompat.getColor(context, isOnlineCourse ? R.color.color_5F55AC : R.color.color_52CC72));
            spanUtils.append(protocol)
                    .setBackgroundColor(ResourceUtils.getColor(R.color.white))
                    .setClickSpan(new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            BaseWebViewActivity.start(context, "虚拟币服务协议", AppConfig.coinsAgreementUrl);
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setColor(ContextCompat.getColor(context, isOnlineCourse ? R.color.color_5F55AC : R.color.color_52CC72));
                            ds.setTypeface(Typeface.DEFAULT_BOLD);//设置字体加粗
                            ds.setUnderlineText(true);//设置下划线
                            ds.clearShadowLayer();//清除文字阴影
                        }
                    });
        }

        binding.packagePayArgumentText.setText(spanUtils.create());
        // LinkMovementMethod is what lets the ClickableSpans receive taps; without it, the links
        // render but do nothing.
        binding.packagePayArgumentText.setMovementMethod(LinkMovementMethod.getInstance());// 开启链接点击

        // Worked case: payCoins 30 and coinBalance 12 show a recharge of 18 and a 12-coin balance
        // deduction, and the button reads 充值并购买. Otherwise, the button shows the full coin price.
        if (coinBalance < payCoins) {
            SpanUtils noticeSpan1 = new SpanUtils().append("需充值").setBold();
            noticeSpan1.append(String.format("%s吉他币", NumberFormatUtils.formatOneDecimal(payCoins-coinBalance)))
                    .setForegroundColor(ResourceUtils.getColor(R.color.sale_price))
                    .setBold()
                    ;
            noticeSpan1.append(String.format("\n账户余额抵扣%s吉他币", NumberFormatUtils.formatOneDecimal(coinBalance)))
                    .setForegroundColor(ResourceUtils.getColor(R.color.color_B9B9B9))
                    .setFontSize(12, true);
            binding.packagePayRecharge.setText(noticeSpan1.create());
            binding.packagePayRecharge.setVisibility(View.VISIBLE);

            binding.packagePayButton.setText("充值并购买");
        } else {
            binding.packagePayRecharge.setVisibility(View.GONE);
            binding.packagePayButton.setText(String.format("立即支付 %s吉他币", NumberFormatUtils.formatOneDecimal(payCoins)));
        }
    }

    private int calculateCoinsNeeded() {
        // Points cost 100 per coin of price, so a 30-coin package needs 3000 points.
        return this.payCoins * 100;
    }

    @Override
    public View onCreateView() {
        // refreshView, toggleAgreement and setUiBeforeShow all dereference binding, so they depend
        // on this having run first.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_package_pay, null, false);
        ViewBindingAdapters.setClickListener(binding.packagePayClose,this::dismiss);
        ViewBindingAdapters.setClickListener(binding.packagePayArgumentButton,this::toggleAgreement);
        ViewBindingAdapters.setClickListener(binding.packagePayButton, this::confirmPay);
        binding.pointPayImage.setOnClickListener(this::toggleCoinUse);
        binding.agreeCheckBox.setOnClickListener(this::selectOfflineLesson);
        binding.autoRenewCheckBox.setOnClickListener(this::selectOnlineLesson);
        // This hands the shared ObservableBoolean to the layout, so the variant checkboxes can
        // follow isLessonIncluded without manual updates.
        binding.setCheckedState(isLessonIncluded);
        return binding.getRoot();
    }

    @Override
    public void setUiBeforeShow() {
        binding.agreeCheckBox.setText(isOnlineCourse ? "在线课程" : "电子版曲谱");
        // A vipPrice of 0 means there is no with-lesson option: that box and packagePayPackingDiscounts are hidden,
        // and this box is disabled.
        binding.agreeCheckBox.setEnabled(vipPrice != 0);
        binding.autoRenewCheckBox.setText("电子版曲谱+在线教程");
        binding.autoRenewCheckBox.setVisibility(vipPrice == 0 ? View.INVISIBLE : View.VISIBLE);
        binding.packagePayPackingDiscounts.setVisibility(vipPrice == 0 ? View.INVISIBLE : View.VISIBLE);
        if (!TextUtils.isEmpty(tipText)) {
            binding.packagePayPackingDiscounts.setText(tipText);
        }
        binding.priceText.setText(isOnlineCourse || vipPrice == 0 ? "" : "套餐购买不再返积分");
        binding.packagePayPrice.setTextColor(ResourceUtils.getColor(isOnlineCourse ? R.color.color_5F55AC : R.color.color_52CC72));

        // The icon is re-applied here because agreeChecked keeps its value across shows of the
        // same dialog instance.
        if (agreeChecked) {
            binding.packagePayArgumentButton.setImageDrawable(ResourceUtils.getDrawable(isOnlineCourse ? R.drawable.icon_check_blue : R.drawable.ic_check_green));
        } else {
            binding.packagePayArgumentButton.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_uncheck));
        }

        if (isOnlineCourse) {
            binding.packagePayButton.setLayout_fill_color(ResourceUtils.getColor(R.color.color_5F55AC));
            binding.packagePayButton.setLayout_pressed_color(ResourceUtils.getColor(R.color.color_5F55AC_50));
        } else {
            binding.packagePayButton.setLayout_fill_color(ResourceUtils.getColor(R.color.color_52CC72));
            binding.packagePayButton.setLayout_pressed_color(ResourceUtils.getColor(R.color.color_52CC72_50));
        }
        // refreshView runs last, re-reading both balances and filling the texts that depend on the
        // flags set above.
        refreshView();
    }

    /**
     * 设置回调接口
     *
     * @param listener 确认支付的回调接口
     */
    public void setConfirmationListener(ConfirmationListener listener) {
        confirmationListener = listener;
    }
}
