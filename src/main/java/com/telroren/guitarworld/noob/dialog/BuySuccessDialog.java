/*
 * Centred confirmation dialog shown after a purchase. It plays a check-mark GIF once and dismisses
 * itself when the animation ends, and a tap on the root view dismisses it earlier. Glide loads the
 * GIF into binding.imageView, and the request listener adjusts the drawable before it is shown.
 */
package com.telroren.guitarworld.noob.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.Glide;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.DialogBuySuccessBinding;
import com.telroren.widgets.dialogs.BaseBindingDialog;

/**
 * description ： 购买成功
 * 支付成功之后的提示
 */
public class BuySuccessDialog extends BaseBindingDialog<DialogBuySuccessBinding> {

    public BuySuccessDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_buy_success;
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected void initViews() {
        // Tapping anywhere on the root closes the dialog without waiting for the animation.
        binding.getRoot().setOnClickListener(v -> dismiss());

        // 成功提示动画，播放一次后关闭弹框
        Glide.with(context).asGif()
                .load(R.drawable.check_circle)
                .listener(new RequestListener<GifDrawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                        // Returning false lets Glide carry on with its normal failure handling. No
                        // end callback is registered on this path, so the GIF never closes the
                        // dialog after a failed load.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                        // A loop count of 1 makes the GIF stop after one pass, which is what
                        // allows onAnimationEnd to fire.
                        resource.setLoopCount(1);
                        resource.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {
                            @Override
                            public void onAnimationEnd(Drawable drawable) {
                                dismiss();
                            }
                        });
                        // Returning false lets Glide still put the drawable into the target view.
                        return false;
                    }
                })
                .into(binding.imageView);
    }
}
