/*
 * Non-cancelable dialog showing publish progress for a post. It maps per-image upload percentages
 * onto a bar that upload progress fills only up to maxProgress; higher values come only from
 * direct percentages.
 */
package com.telroren.guitarworld.community.dialog;

import android.content.Context;
import android.view.Gravity;

import androidx.annotation.NonNull;

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.PostReleaseProgressDialogBinding;
import com.telroren.utils.ResourceUtils;
import com.telroren.widgets.dialogs.BaseBindingDialog;

// 动态发布时显示发布进度
public class ProgressDialog2 extends BaseBindingDialog<PostReleaseProgressDialogBinding> {
    //多图发布时，图片总数
    private final int totalCount;
    //多图时，已经上传成功的图片数量
    private int finishedCount;

    /**
     * Share of the bar reserved for uploads. maxProgress starts at 90, and initViews recomputes it
     * as ratio times the bar's maximum.
     */
    private final float ratio = 0.9f;
    private int currentProgress;
    private int maxProgress = 90;

    public ProgressDialog2(@NonNull Context context, int totalCount) {
        super(context);
        this.totalCount = totalCount;
        this.finishedCount = 0;

        setCancelable(false);
        // With no images the bar starts at maxProgress, otherwise at 0.
        setProgress(totalCount <= 0 ? maxProgress : 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_post_release_progress;
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected void initViews() {
        maxProgress = (int) (binding.progress.getProgressMax() * ratio);
    }

    private void setProgress(int value) {
        // Progress only moves forward, except that 0 always resets it; at 45, a value of 30 is
        // ignored.
        if(value > currentProgress || value == 0) {
            currentProgress = value;
            binding.txtProgress.setText(ResourceUtils.getString(R.string.progress, value));
            binding.progress.setProgress(value);
        }
    }

    /**
     * 更新进度
     *
     * @param partHaveFinished 文件一部分上传成功或者当作是上传成功
     * @param percent 进度百分比（0-100）
     */
    public void updateProgress(boolean partHaveFinished, int percent) {
        // Percentages outside 0 to 100 are dropped.
        if(percent < 0 || percent > 100) {
            return;
        }

        if(partHaveFinished) {
            if(totalCount <= 0 || finishedCount >= totalCount) {
                return;
            }

            //处理多图的情况
            int progress = (int)(finishedCount * 1f / totalCount * maxProgress) +
                    (int)(1f / totalCount * percent * ratio);

            // The last image reaching 100 forces maxProgress, which absorbs any truncation. For
            // example, finishedCount 2 at 100 gives 60 + 30 = 90, and finishedCount then becomes
            // 3.
            if(percent == 100) {
                if(++finishedCount == totalCount) {
                    progress = maxProgress;
                }
            }

            percent = progress;
        }

        // When partHaveFinished is false, percent is shown unchanged, so it can exceed
        // maxProgress.
        setProgress(percent);
    }
}
