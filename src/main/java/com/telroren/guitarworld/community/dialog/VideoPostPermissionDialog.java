/*
 * Full-screen reminder about permission to post video, with a confirm button and a cancel target.
 * Callers attach plain View.OnClickListener callbacks through chainable setters. Each click first
 * runs its callback with the clicked view and then dismisses, so the callbacks are optional and
 * the dialog closes either way.
 */
package com.telroren.guitarworld.community.dialog;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.VideoPostPermissionBinding;
import com.telroren.widgets.dialogs.BaseBindingDialog;

/**
 * 发布视频权限提醒对话框
 */
public class VideoPostPermissionDialog extends BaseBindingDialog<VideoPostPermissionBinding> {

    private View.OnClickListener confirmListener;
    private View.OnClickListener cancelListener;

    public VideoPostPermissionDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_video_post_permission;
    }

    @Override
    protected void applyWindowLayout() {
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            // Both dimensions fill the screen; this method sets no gravity or animation.
            attributes.height = WindowManager.LayoutParams.MATCH_PARENT;

            onWindowAttributesChanged(attributes);
        }
    }

    @Override
    protected void initViews() {
        // previewImage runs the cancel path; confirmButton runs the confirm path.
        binding.previewImage.setOnClickListener(this::onCancelClick);

        binding.confirmButton.setOnClickListener(this::onConfirmClick);
    }

    private void onConfirmClick(View view) {
        if (confirmListener != null) {
            // The callback receives the confirm button as its view argument.
            confirmListener.onClick(view);
        }
        dismiss();
    }

    private void onCancelClick(View view) {
        if (cancelListener != null) {
            cancelListener.onClick(view);
        }
        dismiss();
    }

    public VideoPostPermissionDialog setConfirmListener(View.OnClickListener confirmListener) {
        this.confirmListener = confirmListener;
        // Returns this so the setters can be chained, e.g. new
        // VideoPostPermissionDialog(ctx).setConfirmListener(a).setCancelListener(b).
        return this;
    }

    public VideoPostPermissionDialog setCancelListener(View.OnClickListener cancelListener) {
        this.cancelListener = cancelListener;
        return this;
    }
}
