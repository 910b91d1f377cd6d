/*
 * New-version dialog showing the version number and release notes, with "later" and "update now"
 * buttons that call the optional UpdateListener.
 */
package com.telroren.widgets;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.telroren.models.AppVersionModel;
import com.telroren.utils.UpdateListener;

/**
 * 新版本提示：显示版本号和更新内容，可立即更新或跳过
 */
public class UpdateDialog extends AlertDialog {

    private UpdateListener updateListener;

    public UpdateDialog(Context context, AppVersionModel version) {
        super(context);
        setTitle("发现新版本 " + version.getNewVersion());
        setMessage(version.getNote());
        // Not cancelable, so back press and outside taps do not close it; only the two buttons do.
        setCancelable(false);
        setButton(BUTTON_NEGATIVE, "以后再说", (dialog, which) -> {
            if (updateListener != null) {
                updateListener.onSkip();
            }
        });
        setButton(BUTTON_POSITIVE, "立即更新", (dialog, which) -> {
            if (updateListener != null) {
                updateListener.onUpdate();
            }
        });
    }

    /**
     * With no listener set, both buttons only close the dialog.
     */
    public void setUpdateListener(UpdateListener listener) {
        this.updateListener = listener;
    }
}
