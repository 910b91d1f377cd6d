/*
 * Centred upload progress dialog that cannot be cancelled; the percentage it shows only moves
 * forward, apart from an explicit reset to 0.
 */
package com.telroren.guitarworld.noob.dialog;

import android.content.Context;
import android.view.Gravity;

import androidx.annotation.NonNull;

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.UploadingDialogBinding;
import com.telroren.utils.ResourceUtils;
import com.telroren.widgets.dialogs.BaseBindingDialog;

/**
 * description ： 上传中进度弹框 不支持取消弹框
 */
public class UploadingDialog extends BaseBindingDialog<UploadingDialogBinding> {

    private int progress;

    public UploadingDialog(@NonNull Context context) {
        super(context);

        setCancelable(false);
        // This touches binding, so it relies on the base constructor having inflated the layout.
        // progress is already 0, and the zero exception lets this first call through.
        setProgress(0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_uploading;
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected void initViews() {
    }

    public void setProgress(int percentage) {
        // Example: with progress at 40, a call with 30 or 40 is ignored, 55 is shown, and 0 always
        // resets.
        if (percentage <= progress && percentage != 0) { // 已达到或者超越的值不再回退
            return;
        }
        this.progress = percentage;
        binding.txtProgress.setText(ResourceUtils.getString(R.string.progress, percentage));
        binding.progress.setProgress(percentage);
    }
}
