/*
 * Confirmation dialog whose download button hands the choice to a MoreOptionsListener, picking the
 * browser or the permission-then-download path by zipMode.
 */
package com.telroren.widgets.video.more;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * 课件下载：显示下载说明；压缩包课件交给浏览器下载，其它课件申请存储权限后下载到本地
 */
public class MoreOptionsDialog extends AlertDialog {

    private MoreOptionsListener listener;
    private boolean zipMode;

    public MoreOptionsDialog(Context context) {
        super(context);
        setTitle("下载课件");
        // As with any AlertDialog button, a click also dismisses the dialog, so the empty cancel
        // handler just closes it.
        setButton(BUTTON_POSITIVE, "下载", (dialog, which) -> onDownloadClick());
        setButton(BUTTON_NEGATIVE, "取消", (dialog, which) -> {
        });
    }

    public void setListener(MoreOptionsListener listener) {
        this.listener = listener;
    }

    public void setZipMode(boolean zipMode) {
        this.zipMode = zipMode;
    }

    private void onDownloadClick() {
        // Without a listener, the download button only closes the dialog.
        if (listener == null) {
            return;
        }
        if (zipMode) {
            listener.openWareInBrowser();
        } else {
            listener.requestStoragePermissionThenDownload();
        }
    }

    public interface MoreOptionsListener {
        void requestStoragePermissionThenDownload();

        void openWareInBrowser();
    }
}
