/*
 * Runs the confirm-order step for a custom guitar item, using a view model scoped to the host
 * activity so it shares order data with the other steps. initData binds the view model and the
 * agree flag, observes the price and saved-item results, then asks for the price. When a price
 * arrives, showPriceInfo compares the user's coin balance with the total and rebuilds the
 * agreement text, the shortfall line and the pay button. A pay click either saves the item or
 * opens a recharge dialog whose callbacks save the item or redraw the price. A non-null saved item
 * ends the flow: it posts a user-info refresh, opens the submit activity and finishes the host
 * activity.
 */
package com.telroren.guitarworld.music.fragment;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;

import com.telroren.base.VmFragment;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.blankj.SpanUtils;
import com.telroren.commonmodule.utils.NumberFormatUtils;
import com.telroren.event.EventCode;
import com.telroren.event.EventMsg;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.activity.BaseWebViewActivity;
import com.telroren.guitarworld.databinding.GuitarCustomSureBinding;
import com.telroren.guitarworld.music.GuitarCustomCreatorSubmitActivity;
import com.telroren.guitarworld.music.model.GuitarCustomMessageViewModel;
import com.telroren.models.GuitarCustomItem;
import com.telroren.models.GuitarCustomPrice;
import com.telroren.utils.AppConfig;
import com.telroren.utils.ResourceUtils;
import com.telroren.utils.UserSession;
import com.telroren.widgets.dialogs.RechargePayDialog;

public class GuitarCustomSureFragment extends VmFragment<GuitarCustomMessageViewModel, GuitarCustomSureBinding> {
    /**
     * Coin balance cached by the last showPriceInfo call. onPayClick compares against this copy,
     * so a recharge only counts once showPriceInfo runs again.
     */
    private int balance;
    /**
     * Created on the first shortfall and reused after that, so its listener is attached only once.
     */
    private RechargePayDialog rechargeDialog;
    /**
     * Stays null until a non-null price arrives. onPayClick ignores clicks while it is null, and
     * showRechargeDialog reads its total.
     */
    private GuitarCustomPrice customPrice;
    /**
     * Starts checked and is bound into the layout. The image click flips it, and onPayClick
     * refuses to pay while it is false.
     */
    private final ObservableBoolean agreeChecked = new ObservableBoolean(true);

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_guitar_custom_sure;
    }

    /**
     * Sets the shared title again each time this fragment is shown, because fragments sharing the
     * activity view model may have replaced it.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            viewModel.description.setValue("确认订单");
        }
    }

    @Override
    protected void onError(Throwable throwable) {
    }

    @Override
    protected GuitarCustomMessageViewModel createViewModel() {
        // Scoped to the activity rather than this fragment, so this step sees the same instance
        // that earlier steps filled in.
        return getActivityViewModel(getActivity(), GuitarCustomMessageViewModel.class);
    }

    @Override
    protected void initData() {
        binding.setMessageViewModel(viewModel);
        binding.setChecked(agreeChecked);

        viewModel.observeSavedItem(this, this::onOrderSubmitted);
        viewModel.observePrice(this, this::onPriceLoaded);
        // The result arrives through onPriceLoaded, registered just above.
        viewModel.fetchPrice();
    }

    @Override
    protected void initView() {
        viewModel.description.setValue("确认订单");
        ViewBindingAdapters.setClickListener(binding.image, this::toggleAgree);
        // Gives the initial agreement text with only the purchase-agreement link. Once the price
        // is known, showPriceInfo replaces this text.
        SpanUtils.with(binding.customSureArgumentText)
                .append("同意")
                .append("《付费内容购买协议》")
                .setBackgroundColor(ResourceUtils.getColor(R.color.white))
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        BaseWebViewActivity.start(context, "付费内容购买协议", AppConfig.payBuyAgreementUrl);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        // Overrides the default link look applied by super, so the link is drawn
                        // green, bold and underlined.
                        ds.setColor(ContextCompat.getColor(context, R.color.color_52CC72));
                        ds.setTypeface(Typeface.DEFAULT_BOLD);
                        ds.setUnderlineText(true);
                    }
                }).create();

        ViewBindingAdapters.setClickListener(binding.borderText, this::onPayClick);
    }

    /**
     * Null prices are ignored, which keeps any earlier price and the current button text.
     */
    private void onPriceLoaded(GuitarCustomPrice price) {
        if (price != null) {
            this.customPrice = price;
            binding.setPrice(customPrice);
            showPriceInfo(customPrice.total);
        }
    }

    private void onOrderSubmitted(GuitarCustomItem guitarCustomItem) {
        // A null result is ignored, so the user stays on this page.
        if (guitarCustomItem != null) {
            // 刷新资金
            registerBus(new EventMsg<>(EventCode.REFRESH_USER_INFO));

            // The cast requires the fragment's context to be an Activity. Finishing it removes
            // this page from the back stack behind the newly opened screen.
            openActivity(GuitarCustomCreatorSubmitActivity.class);
            ((Activity) context).finish();
        }
    }

    private void showPriceInfo(int price) {
        // The balance is re-read on every call, so after a partial recharge the shortfall and
        // button are worked out again from the new balance.
        balance = UserSession.getCoins();
        SpanUtils spanUtils = new SpanUtils().append("同意");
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
                        ds.setColor(ContextCompat.getColor(context, R.color.color_52CC72));
                        ds.setTypeface(Typeface.DEFAULT_BOLD);
                        ds.setUnderlineText(true);
                        ds.clearShadowLayer();
                    }
                });
        // When coins are short, a separator and a second link to the coin service agreement follow
        // the purchase link.
        if (balance < price) {
            spanUtils.append("、").setForegroundColor(ContextCompat.getColor(context, R.color.color_52CC72));
            spanUtils.append("《虚拟币服务协议》")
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

        // The text is rebuilt from scratch on each call, so the coin-agreement link disappears
        // once the balance covers the price.
        binding.customSureArgumentText.setText(spanUtils.create());
        binding.customSureArgumentText.setMovementMethod(LinkMovementMethod.getInstance());

        // Example: price 300 and balance 120 show a recharge of 300 − 120 = 180, a deduction of
        // 120, and the recharge-and-buy label. With a balance of 300 or more, the shortfall line
        // is hidden and the button shows the total instead.
        if (balance < price) {
            spanUtils = new SpanUtils().append("需充值").setBold();
            spanUtils.append(String.format("%s吉他币", NumberFormatUtils.formatOneDecimal(price - balance))).setForegroundColor(ResourceUtils.getColor(R.color.sale_price)).setBold();
            spanUtils.append(String.format("\n账户余额抵扣%s吉他币", NumberFormatUtils.formatOneDecimal(balance))).setForegroundColor(ResourceUtils.getColor(R.color.color_B9B9B9)).setFontSize(12, true);
            binding.customSureRecharge.setText(spanUtils.create());
            binding.customSureRecharge.setVisibility(View.VISIBLE);
            binding.borderText.setText("充值并购买");
        } else {
            binding.customSureRecharge.setVisibility(View.GONE);
            String text = String.format("立即支付 %s", NumberFormatUtils.formatOneDecimal(price));
            // SpanUtils styles the segment appended last, so only the coin-unit suffix gets the 10
            // size.
            binding.borderText.setText(new SpanUtils().append(text).append("吉他币").setFontSize(10, true).create());
        }
    }

    private void toggleAgree() {
        agreeChecked.set(!agreeChecked.get());
    }

    private void onPayClick() {
        // Needs both a loaded price and the agreement checked. Otherwise the click does nothing
        // and shows no message.
        if (customPrice == null || !agreeChecked.get()) return;

        if (balance < customPrice.total) {
            showRechargeDialog();
        } else {
            viewModel.saveCustomItem();
        }
    }

    private void showRechargeDialog() {
        // Lazy creation keeps a single dialog and a single listener for all shortfall clicks.
        if (rechargeDialog == null) {
            rechargeDialog = new RechargePayDialog();
            rechargeDialog.setRechargeListener(new RechargePayDialog.RechargeListener() {
                @Override
                public void onAllRecharged() {
                    // Once the full amount is covered, the order is saved straight away without a
                    // second pay tap.
                    viewModel.saveCustomItem();
                }

                @Override
                public void onCancel() {
                }

                @Override
                public void onPartialRecharge() {
                    // After a partial recharge the price view is redrawn, re-reading the balance
                    // so the shortfall shrinks accordingly.
                    showPriceInfo(customPrice.total);
                }
            });
        }
        // The target is updated before every show, in case the price has changed since the dialog
        // was created.
        rechargeDialog.setTargetCoins(customPrice.total);
        // The isAdded check keeps quick repeated taps from adding the same dialog instance twice.
        if (!rechargeDialog.isAdded()) {
            rechargeDialog.show(getParentFragmentManager(), "PayRechargeDialogFragment");
        }
    }
}
