/*
 * Bottom sheet that shows a course price, lets the user pay with coins or with points, and reports
 * the outcome through CoursePayListener. setCourse loads the course and the user's coins and
 * points. Before each show, setUiBeforeShow calls refreshPrices, which redraws the points row,
 * agreement links, recharge hint and pay button from that state. Click handlers wired in
 * onCreateView toggle the agreement or points use, request an address, or submit; submit either
 * confirms with points, confirms with coins, or asks for a recharge. The course, address and
 * agreement flag are observable fields bound to the layout, so setting them updates the views, and
 * onCreateView must run before refreshPrices because refreshPrices writes to binding.
 */
package com.telroren.widgets.dialogs;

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
import androidx.databinding.ObservableField;

import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.NumberFormatUtils;
import com.telroren.commonmodule.utils.blankj.SpanUtils;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.commonmodule.widgets.BaseBottomDialog;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.activity.BaseWebViewActivity;
import com.telroren.guitarworld.databinding.CoursePayBinding;
import com.telroren.models.AddressModel;
import com.telroren.models.CourseModel;
import com.telroren.utils.AppConfig;
import com.telroren.utils.ResourceUtils;
import com.telroren.utils.UserSession;

import java.util.Locale;

public class CoursePayDialog extends BaseBottomDialog<CoursePayDialog> {
    private CoursePayBinding binding;
    /**
     * Starts true, so the agreement counts as accepted until the user unticks it. The layout binds
     * the pay button's enabled state to it.
     */
    private final ObservableBoolean isAgreed = new ObservableBoolean(true);
    private CoursePayListener confirmationListener;
    private final ObservableField<AddressModel> address = new ObservableField<>();
    private final ObservableField<CourseModel> course = new ObservableField<>();
    /**
     * Coins and points are cached from UserSession in setCourse and refreshPrices, and submit
     * decides using whatever was read last.
     */
    private int balance;
    private long points;
    private boolean usePoints = false;
    private int sellingPrice;

    public CoursePayDialog(Context context) {
        super(context);
    }

    /**
     * Points needed to cover the whole price at 100 points per coin; for example, a price of 30
     * needs 3000 points.
     */
    private int pointsRequired() {
        return sellingPrice * 100;
    }

    private void toggleAgreement() {
        isAgreed.set(!isAgreed.get());
    }

    /**
     * Does nothing while the agreement is unticked. A course with a book also needs an address
     * before anything is reported.
     */
    private void submit() {
        if (!isAgreed.get()) return;

        CourseModel courseModel = course.get();
        if (courseModel != null && courseModel.book && address.get() == null) {
            ToastUtils.showShort("请填写收货地址");
            return;
        }

        if (confirmationListener != null) {
            // Points cover the whole price, so the dialog closes and reports the points spent.
            // With coins it reports 0 points, or, while the balance is short, asks for a recharge
            // and stays open.
            if (usePoints) {
                dismiss();
                confirmationListener.onConfirm(pointsRequired());
            } else {
                if (balance < sellingPrice) {
                    confirmationListener.onRechargeRequired();
                } else {
                    dismiss();
                    confirmationListener.onConfirm(0);
                }
            }
        }
    }

    private void togglePointsUse() {
        // Points can be switched on only when the user has enough of them; otherwise the tap is
        // ignored and usePoints is left unchanged.
        if (points >= pointsRequired()) {
            usePoints = !usePoints;
            refreshPrices();
        }
    }

    private void requestAddress() {
        if (confirmationListener != null) {
            confirmationListener.onAddressRequested();
        }
    }

    public void setAddress(AddressModel address) {
        this.address.set(address);
    }

    public void setCourse(CourseModel course) {
        balance = UserSession.getCoins();
        points = UserSession.getPoints();
        sellingPrice = course.getSellingPrice();
        this.course.set(course);
        // Each new course starts in coin mode.
        usePoints = false;
    }

    /**
     * Rereads coins and points so a recharge made elsewhere shows up, then rebuilds every
     * price-dependent text from scratch.
     */
    public void refreshPrices() {
        balance = UserSession.getCoins();
        points = UserSession.getPoints();

        // With too few points the row is greyed out and the check image is hidden, so
        // togglePointsUse cannot be reached from it.
        if (points < pointsRequired()) {
            binding.packagePayPoints.setTextColor(ContextCompat.getColor(context, R.color.color_B9B9B9));
            binding.packagePayPoints.setText(new SpanUtils().append("积分不足\n").append(String.format(Locale.getDefault(), "已有%d积分，最低需要%d积分", points, pointsRequired())).setFontSize(12, true).create());
            binding.pointPayImage.setVisibility(View.GONE);
        } else {
            binding.packagePayPoints.setTextColor(ContextCompat.getColor(context, R.color.color_FEAE30));
            binding.packagePayPoints.setText(new SpanUtils().append(String.format(Locale.getDefault(), "可以使用%d积分，抵扣%s吉他币\n", pointsRequired(),
                            NumberFormatUtils.formatOneDecimal(sellingPrice)))
                    .append(String.format(Locale.getDefault(), "已有%d积分", points)).setForegroundColor(ContextCompat.getColor(context, R.color.color_B9B9B9)).setFontSize(12, true).create());
            binding.pointPayImage.setVisibility(View.VISIBLE);
            // The check image mirrors usePoints.
            binding.pointPayImage.setImageDrawable(ResourceUtils.getDrawable(usePoints ? R.drawable.icon_check_blue : R.drawable.icon_uncheck));
        }

        SpanUtils themeInfoText = new SpanUtils().append("同意");
        themeInfoText.append("《付费内容购买协议》").setBackgroundColor(ResourceUtils.getColor(R.color.white)).setClickSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                BaseWebViewActivity.start(context, "付费内容购买协议", AppConfig.payBuyAgreementUrl);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);

                ds.setColor(ContextCompat.getColor(context, R.color.color_5F55AC));
                ds.setTypeface(Typeface.DEFAULT_BOLD);
                ds.setUnderlineText(true);
                ds.clearShadowLayer();
            }
        });

        // The amount due is 0 in points mode and sellingPrice otherwise. The coin service
        // agreement link is added only while the balance is below that amount.
        if (balance < (usePoints ? 0 : sellingPrice)) {
            themeInfoText.append("、").setForegroundColor(ContextCompat.getColor(context, R.color.color_5F55AC));
            themeInfoText.append("《虚拟币服务协议》").setBackgroundColor(ResourceUtils.getColor(R.color.white)).setClickSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    BaseWebViewActivity.start(context, "虚拟币服务协议", AppConfig.coinsAgreementUrl);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);

                    ds.setColor(ContextCompat.getColor(context, R.color.color_5F55AC));
                    ds.setTypeface(Typeface.DEFAULT_BOLD);
                    ds.setUnderlineText(true);
                    ds.clearShadowLayer();
                }
            });
        }

        binding.payConfirmationArgumentText.setText(themeInfoText.create());
        // LinkMovementMethod is needed for taps on the ClickableSpan links to fire.
        binding.payConfirmationArgumentText.setMovementMethod(LinkMovementMethod.getInstance());

        if (balance < (usePoints ? 0 : sellingPrice)) {
            SpanUtils confirmSpanUtils = new SpanUtils().append("需充值").setBold();
            // Example: a price of 30 with a balance of 12 shows a top-up of 18 and a balance
            // deduction of 12.
            confirmSpanUtils.append(String.format("%s吉他币", NumberFormatUtils.formatOneDecimal((usePoints ? 0 : sellingPrice) - balance))).setForegroundColor(ResourceUtils.getColor(R.color.sale_price)).setBold();
            confirmSpanUtils.append(String.format("\n账户余额抵扣%s吉他币", NumberFormatUtils.formatOneDecimal(balance))).setForegroundColor(ResourceUtils.getColor(R.color.color_B9B9B9)).setFontSize(12, true);
            binding.payConfirmationRecharge.setText(confirmSpanUtils.create());
            binding.payConfirmationRecharge.setVisibility(View.VISIBLE);
            binding.tagText.setText("充值并购买");
        } else {
            binding.payConfirmationRecharge.setVisibility(View.GONE);
            // In points mode the button shows 0 coins.
            binding.tagText.setText(String.format("立即支付 %s吉他币", NumberFormatUtils.formatOneDecimal(usePoints ? 0 : sellingPrice)));
        }

        CourseModel courseModel = course.get();
        if (courseModel != null) {
            // Courses with a book get a book icon after the title.
            if (courseModel.book) {
                binding.courseTitle.setText(new SpanUtils().append(courseModel.title).append(" ").appendImage(R.drawable.icon_free_book, 2).create());
            } else {
                binding.courseTitle.setText(courseModel.title);
            }
        }
    }

    @Override
    public View onCreateView() {
        // Inflated without a parent; the returned root view becomes the dialog's content.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_course_pay, null, false);
        binding.setPayEnabled(isAgreed);
        binding.setAddress(address);
        binding.setCourse(course);
        ViewBindingAdapters.setClickListener(binding.payConfirmationClose, this::dismiss);
        ViewBindingAdapters.setClickListener(binding.arrowImage, this::toggleAgreement);
        ViewBindingAdapters.setClickListener(binding.tagText, this::submit);
        ViewBindingAdapters.setClickListener(binding.pointPayImage, this::togglePointsUse);
        // Tapping the address area asks the owner to pick an address, which comes back through
        // setAddress.
        ViewBindingAdapters.setClickListener(binding.rootLayout, this::requestAddress);

        return binding.getRoot();
    }

    @Override
    public void setUiBeforeShow() {
        // Runs before each show, so the prices follow the latest balance.
        refreshPrices();
    }

    public void setConfirmationListener(CoursePayListener listener) {
        this.confirmationListener = listener;
    }

    public interface CoursePayListener {
        /**
         * The argument is the number of points spent, or 0 when paying with coins.
         */
        void onConfirm(int usePoints);
        void onRechargeRequired();
        void onAddressRequested();
    }
}
