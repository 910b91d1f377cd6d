/*
 * Confirmation dialog that, on the positive button, queues the APK URL with the system
 * DownloadManager. The manager then owns the download and its notification, and nothing here
 * tracks progress or outcome.
 */
package com.telroren.widgets;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import androidx.appcompat.app.AlertDialog;

/**
 * 下载新版本安装包：确认后交给系统下载管理器下载，下载进度在通知栏显示
 */
public class ApkDownloadDialog extends AlertDialog {

    public ApkDownloadDialog(Context context, String apkUrl) {
        super(context);
        setTitle("下载新版本");
        setMessage("安装包将在后台下载，完成后点击通知栏安装");
        setButton(BUTTON_NEGATIVE, "取消", (dialog, which) -> {
        });
        setButton(BUTTON_POSITIVE, "下载", (dialog, which) -> download(context, apkUrl));
    }

    private static void download(Context context, String apkUrl) {
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        if (manager == null || apkUrl == null) {
            return;
        }
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(apkUrl));
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setMimeType("application/vnd.android.package-archive");
        // Saves into the app's external files Download directory under the fixed name update.apk.
        request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, "update.apk");
        manager.enqueue(request);
    }
}
