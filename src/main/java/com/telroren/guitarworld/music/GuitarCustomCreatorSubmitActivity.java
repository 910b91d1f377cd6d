/*
 * Confirmation screen shown after a custom order request is submitted. It reuses the pay-success
 * layout and replaces its texts. It plays the completion GIF once and hides the note and coupon
 * sections. The return button opens the main screen on page 1. The order button and the back key
 * both open the order manager on page 1 and close this screen.
 */
package com.telroren.guitarworld.music;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.telroren.base.BaseActivity;
import com.bumptech.glide.Glide;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.activity.MainActivity;
import com.telroren.guitarworld.databinding.ActivityGuitarPaySuccessBinding;
import com.telroren.guitarworld.mines.GuitarOrderManagerActivity;

/**
 * 制谱申请提交完成
 */
public class GuitarCustomCreatorSubmitActivity extends BaseActivity<ActivityGuitarPaySuccessBinding> {

    /**
     * Opens MainActivity with page 1 and NotificationCheck set; finish is not called, so this
     * screen stays below it.
     */
    private void openMain() {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("page",1);
        intent.putExtra("NotificationCheck",true);
        startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guitar_pay_success;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        // The loop count is set in onResourceReady before the GIF is shown, so the animation plays
        // once and stops.
        Glide.with(context)
                .asDrawable()
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        if (resource instanceof GifDrawable) {
                            // 把Gif的循环次数设置为1
                            ((GifDrawable) resource).setLoopCount(1);
                        }
                        // Returning false lets Glide still put the drawable into successImage.
                        return false;
                    }
                })
                .load(R.drawable.gif_complete)
                .into(binding.successImage);

        binding.successTitle.setText("支付成功");
        binding.puOrderTip.setTextColor(ContextCompat.getColor(context, R.color.color_99));
        binding.puOrderTip.setText("你已成功提交信息\n制谱师会在24小时之内确定是否接单");
        binding.successReturnGuitar.setText("返回曲谱频道");
        binding.successReviewGuitar.setText("查看订单");
        binding.successNote.setVisibility(View.GONE);
        binding.relGiftCoupon.setVisibility(View.GONE);

        // 返回事件
        ViewBindingAdapters.setClickListener(binding.successReturnGuitar, this::openMain);
        // The order button reuses the overridden back behaviour, so both lead to the order
        // manager.
        ViewBindingAdapters.setClickListener(binding.successReviewGuitar, this::onBackPressed);
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(context, GuitarOrderManagerActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("Page",1);
        intent.putExtra("NotificationCheck",true);
        startActivity(intent);
        finish();
    }
}
