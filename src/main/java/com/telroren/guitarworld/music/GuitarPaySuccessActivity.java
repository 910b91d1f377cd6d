/*
 * Shows the outcome after a paper sheet order has been paid: an animated image, a fixed title, and
 * an optional shipping note passed in by the caller. start packs a flag and the note into the
 * intent, onHandleIntent reads them back, and initData fills the shared success layout and hides
 * the parts this page does not use. The flag decides both the label and the target of the second
 * button. Both buttons close this page after navigating.
 */
package com.telroren.guitarworld.music;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.bumptech.glide.Glide;
import com.telroren.base.BaseActivity;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.activity.MainActivity;
import com.telroren.guitarworld.databinding.ActivityGuitarPaySuccessBinding;
import com.telroren.guitarworld.mines.GuitarOrderManagerActivity;
import com.telroren.guitarworld.mines.MineBoughtMusicActivity;

/**
 * 纸质曲谱（打印订单或曲谱集）支付成功页：显示发货说明，可回到曲谱频道或查看订单/已购曲谱。
 */
public class GuitarPaySuccessActivity extends BaseActivity<ActivityGuitarPaySuccessBinding> {

    private boolean printOrder;
    private String message;

    /**
     * @param printOrder true 打印订单，false 曲谱集订单
     * @param message    发货说明
     */
    public static void start(Context context, boolean printOrder, String message) {
        // These extra keys must match the ones read in onHandleIntent.
        Intent starter = new Intent(context, GuitarPaySuccessActivity.class);
        starter.putExtra("PrintOrder", printOrder);
        starter.putExtra("Message", message);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guitar_pay_success;
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            // A missing flag reads as false, so the page shows the song-collection variant.
            printOrder = intent.getBooleanExtra("PrintOrder", false);
            message = intent.getStringExtra("Message");
        }
    }

    @Override
    protected void initViews() {}

    @Override
    protected void initData() {
        Glide.with(context).load(R.drawable.gif_complete).into(binding.successImage);

        binding.successTitle.setText("支付成功");
        // The general success note and gift-coupon area of the layout are hidden on this page.
        binding.successNote.setVisibility(View.GONE);
        binding.relGiftCoupon.setVisibility(View.GONE);

        binding.puOrderTip.setText(message);
        // Only a null message hides the tip; an empty string keeps it visible.
        binding.puOrderTip.setVisibility(message == null ? View.GONE : View.VISIBLE);

        binding.successReturnGuitar.setText("返回曲谱频道");
        binding.successReviewGuitar.setText(printOrder ? "查看订单" : "查看曲谱");

        ViewBindingAdapters.setClickListener(binding.successReturnGuitar, this::openChannel);
        ViewBindingAdapters.setClickListener(binding.successReviewGuitar, this::openBought);
    }

    private void openChannel() {
        // Opens MainActivity with tab index 1 and then closes this page.
        MainActivity.startWithTab(context, 1);
        finish();
    }

    private void openBought() {
        // Print orders lead to the order manager and collection orders to the bought-music list,
        // and either way this page closes so back does not return to it.
        if (printOrder) {
            openActivity(GuitarOrderManagerActivity.class);
        } else {
            MineBoughtMusicActivity.start(context);
        }
        finish();
    }
}
