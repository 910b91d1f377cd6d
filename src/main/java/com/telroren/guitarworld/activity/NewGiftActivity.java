/*
 * Shows the gift summary passed in as a parcelable GiftModel. It displays the free score count and
 * the coupon total, and hides each row whose value is zero. Either the button or the background
 * closes the screen.
 */
package com.telroren.guitarworld.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.telroren.base.BaseActivity;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.NewGiftBinding;
import com.telroren.models.GiftModel;

import java.util.Locale;

/**
 * 新人礼包：登录后服务端送出的免费曲谱数与优惠券总额。点按钮或背景关闭。
 */
public class NewGiftActivity extends BaseActivity<NewGiftBinding> {

    private GiftModel gift;

    public static Bundle createBundle(GiftModel gift) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("GiftModel", gift);
        return bundle;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_gift;
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            // With no intent, or no "GiftModel" extra, gift stays null and initData leaves the
            // layout's default content.
            gift = intent.getParcelableExtra("GiftModel");
        }
    }

    @Override
    protected void initViews() {
        ViewBindingAdapters.setClickListener(findViewById(R.id.new_gift_button), this::finish);
        ViewBindingAdapters.setClickListener(findViewById(R.id.gift_background), this::finish);
    }

    @Override
    protected void initData() {
        if (gift == null) {
            return;
        }

        TextView totalText = findViewById(R.id.new_gift_guitar_total);
        // puTotal is formatted as a plain integer in the device locale.
        totalText.setText(String.format(Locale.getDefault(), "%d", gift.puTotal));
        // With zero free scores the row is gone, not just empty. The coupon row follows the same
        // rule below.
        findViewById(R.id.gift_guitar_music_layout).setVisibility(gift.puTotal > 0 ? View.VISIBLE : View.GONE);

        // The coupon amount is read once and used for both the text and the visibility of its row.
        int couponAmount = gift.getCouponAmount();
        TextView amountText = findViewById(R.id.new_gift_coupon_amount);
        amountText.setText(String.format(Locale.getDefault(), "%d", couponAmount));
        findViewById(R.id.gift_guitar_course_layout).setVisibility(couponAmount > 0 ? View.VISIBLE : View.GONE);
    }
}
