/*
 * Shows a full-screen share dialog for one training result passed in through buildExtras. The
 * dialog is posted to the root view so the page can be captured as a bitmap, which becomes both
 * the blurred backdrop and the image saved on download. WeChat shares use an invite link carrying
 * the user id and a title built from the share type and result. Dismissing the dialog finishes the
 * page with RESULT_OK only if a WeChat share was started.
 */
package com.telroren.guitarworld.traintools.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.telroren.base.BaseActivity;
import com.telroren.commonmodule.utils.IntentExtrasUtil;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.ShareTrainResultBindingImpl;
import com.telroren.guitarworld.noob.dialog.FullscreenShareDialog;
import com.telroren.models.TrainResult;
import com.telroren.utils.AppConfig;
import com.telroren.utils.AppUtils;
import com.telroren.utils.ImageUtils;
import com.telroren.utils.PermissionUtils;
import com.telroren.utils.UserSession;

import java.text.NumberFormat;

/**
 * 训练工具成绩分享页：分享本次训练成绩，分享后返回成功
 */
public class TrainToolsShareActivity extends BaseActivity<ShareTrainResultBindingImpl> {
    private static final String KEY_SHARE_TYPE = "ShareType";
    private static final String KEY_CURRENT = "CurrentResult";

    /**
     * 视唱的分享类型：SHARE_SING 加视唱题型（1 音程，2 和弦，3 音阶）
     */
    public static final int SHARE_SING = 5;

    /**
     * Selects the title in getShareTitle; a missing extra defaults to 2.
     */
    private int shareType;
    private TrainResult currentResult;
    /**
     * Set by either WeChat callback and read on dismiss to choose the result code.
     */
    private boolean shared;

    public static Bundle buildExtras(int shareType, TrainResult result) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_SHARE_TYPE, shareType);
        bundle.putParcelable(KEY_CURRENT, result);
        return bundle;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_train_tools_share;
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        shareType = IntentExtrasUtil.getIntExtra(intent, KEY_SHARE_TYPE, 2);
        currentResult = intent.getParcelableExtra(KEY_CURRENT);
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initData() {
        // Posting defers the dialog until the root view is attached, so the capture in
        // showShareDialog has a view to draw.
        binding.getRoot().post(this::showShareDialog);
    }

    private String getShareTitle() {
        // 分享类型与训练的对应：2 练耳一，3 练耳二，5 练耳三，4 练耳四，6～8 视唱
        String name = shareType == 2 ? "练耳一" : shareType == 3 ? "练耳二" : shareType == 5 ? "练耳三"
                : shareType == SHARE_SING + 1 ? "音程视唱" : shareType == SHARE_SING + 2 ? "和弦视唱" : shareType == SHARE_SING + 3 ? "音阶视唱" : "练耳四";
        // A missing result gives only the training name.
        if (currentResult == null) {
            return name;
        }
        // rate is formatted as a percentage of 1, so right 8, total 10 and rate 0.8 give
        // "答对8/10题，正确率80%"; the percent sign and grouping follow the default locale.
        return name + "：答对" + currentResult.right + "/" + currentResult.total + "题，正确率"
                + NumberFormat.getPercentInstance().format(currentResult.rate);
    }

    private void showShareDialog() {
        // The posted call can run after the page has started finishing, and a dialog must not be
        // shown then.
        if (isFinishing()) {
            return;
        }
        // A signed-out user gives uid 0 in the link.
        final String link = AppConfig.inviteLink.replace("{uid}", String.valueOf(UserSession.getUidOrZero()));
        // Captured once, before the dialog covers the page, and reused for the backdrop and for
        // the download.
        final Bitmap page = ImageUtils.captureView(binding.getRoot());
        FullscreenShareDialog dialog = new FullscreenShareDialog(context);
        dialog.setShareCallback(new FullscreenShareDialog.ShareCallback() {
            @Override
            public void onWeChatShare() {
                ImageUtils.getInstance().shareToWeChatFriend(context, link, getShareTitle(), "", (Bitmap) null);
                // Marked as shared once the share call has been made, whatever its outcome.
                shared = true;
            }

            @Override
            public void onWeChatCircleShare() {
                ImageUtils.getInstance().shareToWeChatMoments(context, link, getShareTitle(), "", (Bitmap) null);
                shared = true;
            }

            @Override
            public void onDownload() {
                // Saving needs storage permission; nothing is saved if it is refused, and a
                // download alone does not count as shared.
                PermissionUtils.requestStoragePermission(context, new PermissionUtils.PermissionCallback() {
                    @Override
                    protected void onGranted() {
                        AppUtils.saveBitmapToGallery(context, page);
                        ToastUtils.showShort("已保存至本机");
                    }
                });
            }
        });
        // Any way of closing the dialog ends the page, so the caller always gets a result.
        dialog.setOnDismissListener(d -> {
            setResult(shared ? RESULT_OK : RESULT_CANCELED);
            finish();
        });
        dialog.show();
        dialog.showBlurredBackground(page);
    }
}
