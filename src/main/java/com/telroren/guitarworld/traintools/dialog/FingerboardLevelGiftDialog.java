/*
 * Shows a full-screen gift dialog whose coupon content comes from data binding. showCoupon pushes
 * a GuitarCoupon into the binding. The close view dismisses without notifying anyone, and the
 * accept view dismisses and then calls the LevelGiftListener.
 */
package com.telroren.guitarworld.traintools.dialog;

import android.content.Context;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.DialogFingerboardLevelGiftBinding;
import com.telroren.models.GuitarCoupon;
import com.telroren.utils.ResourceUtils;
import com.telroren.widgets.dialogs.BaseBindingDialog;

/**
 * 运指大挑战关卡-发放礼物弹窗
 */
public class FingerboardLevelGiftDialog extends BaseBindingDialog<DialogFingerboardLevelGiftBinding> {
    private LevelGiftListener listener;

    public FingerboardLevelGiftDialog(Context context) {
        super(context);
    }

    /**
     * Only the accept path reaches the listener; with a null listener, accept is a plain dismiss.
     */
    private void onConfirmClicked() {
        dismiss();

        if (listener != null) {
            listener.onGiftConfirmed();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_fingerboard_level_gift;
    }

    @Override
    protected void applyWindowLayout() {
        // Stretches the window over the whole screen with the black_80 color resource as its
        // background, the same window setup the start dialogs use.
        Window window = getWindow();

        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
            attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setBackgroundDrawable(ResourceUtils.getDrawable(R.color.black_80));
        }
    }

    @Override
    protected void initViews() {
        ViewBindingAdapters.setClickListener(binding.levelGiftClose, this::dismiss);
        ViewBindingAdapters.setClickListener(binding.levelGiftAccept, this::onConfirmClicked);
    }

    /**
     * Sets the binding's coupon variable, so the layout shows whichever coupon was set last.
     */
    public void showCoupon(GuitarCoupon coupon) {
        binding.setCoupon(coupon);
    }

    public void setListener(LevelGiftListener listener) {
        this.listener = listener;
    }

    public interface LevelGiftListener {
        void onGiftConfirmed();
    }
}
