/*
 * Shows a fixed-size, non-cancellable progress sheet whose text and bar are both driven by
 * setProgress; the picture count given at construction only appears in the upload text.
 */
package com.telroren.guitarworld.community.dialog;

import android.content.Context;
import android.view.Gravity;

import androidx.annotation.NonNull;

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.UploadingDialogBinding;
import com.telroren.widgets.dialogs.BaseBindingDialog;

import java.util.Locale;

/**
 * Progress of publishing a post: first the upload of its pictures, then the saving of the post.
 * It cannot be cancelled.
 */
public class UploadProgressDialog extends BaseBindingDialog<UploadingDialogBinding> {
    /**
     * Fixed at construction; every upload message quotes it.
     */
    private final int imageCount;

    public UploadProgressDialog(@NonNull Context context, int imageCount) {
        super(context);
        this.imageCount = imageCount;
        setCancelable(false);
        // The first state is the picture upload when there are pictures, otherwise publishing,
        // both at 0%.
        setProgress(imageCount > 0, 0);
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

    /**
     * @param uploading the pictures are being uploaded (else the post is being saved)
     * @param progress  percent done
     */
    public void setProgress(boolean uploading, int progress) {
        // e.g. imageCount 3 and progress 40 give "正在上传3张图片 40%"; %% prints a literal percent sign,
        // and the bar takes the same value.
        String text = uploading
                ? String.format(Locale.getDefault(), "正在上传%d张图片 %d%%", imageCount, progress)
                : String.format(Locale.getDefault(), "正在发布 %d%%", progress);
        binding.txtProgress.setText(text);
        binding.progress.setProgress(progress);
    }
}
