/*
 * Runs after storage permission is granted on MineCardActivity, and shares the card through the
 * multi-file share call.
 */
package com.telroren.guitarworld.mines;

import android.app.Activity;
import android.graphics.Bitmap;

import com.telroren.commonmodule.utils.FileUtils;
import com.telroren.utils.PermissionUtils;
import com.telroren.utils.AppUtils;
import com.telroren.utils.ImageUtils;

import java.io.File;
import java.util.ArrayList;

class ShareCardFilesCallback extends PermissionUtils.PermissionCallback {
    final MineCardActivity host;

    ShareCardFilesCallback(MineCardActivity host) {
        this.host = host;
    }

    @Override
    protected void onGranted() {
        // 生成名片
        Bitmap bitmap = host.captureCard(host.binding.cardContainer);
        // 保存到文件
        File file = FileUtils.createShareFile();
        AppUtils.saveBitmapToFile(bitmap, file);
        // 分享
        ArrayList<String> files = new ArrayList<>();
        files.add(file.getAbsolutePath());
        // The host's context is cast to Activity, which holds only while this callback is built
        // with an activity host.
        ImageUtils.getInstance().shareFiles((Activity) host.context, files);
    }
}
