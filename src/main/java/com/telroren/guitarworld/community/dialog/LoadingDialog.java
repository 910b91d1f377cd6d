/*
 * Non-cancelable, centered loading dialog whose image spins continuously around its own center
 * once its views are set up.
 */
package com.telroren.guitarworld.community.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.annotation.NonNull;

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.DialogCropingBinding;
import com.telroren.utils.TimeUtils;
import com.telroren.widgets.dialogs.BaseBindingDialog;

public class LoadingDialog extends BaseBindingDialog<DialogCropingBinding> {
    public LoadingDialog(@NonNull Context context) {
        super(context);
        // Back presses and outside taps cannot close it, so the owner has to dismiss it.
        setCancelable(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_croping;
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected void initViews() {
        // Pivots at half the view's own width and height. Stopping at 359 degrees means the
        // restart at 0 does not show the same angle twice.
        Animation rotateAnimation = new RotateAnimation(0f, 359f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setRepeatMode(Animation.RESTART);
        // Each full turn lasts TimeUtils.toMillis(2L) milliseconds, at constant speed and
        // repeating without end.
        rotateAnimation.setDuration(TimeUtils.toMillis(2L));
        binding.imageView.startAnimation(rotateAnimation);
    }
}
