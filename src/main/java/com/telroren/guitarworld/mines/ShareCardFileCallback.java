/*
 * Runs after storage permission is granted on MineCardActivity, and shares the card as one image
 * file.
 */
package com.telroren.guitarworld.mines;

import android.app.Activity;
import android.graphics.Bitmap;

import com.telroren.commonmodule.utils.FileUtils;
import com.telroren.utils.PermissionUtils;
import com.telroren.utils.AppUtils;
import com.telroren.utils.ImageUtils;

import java.io.File;

class ShareCardFileCallback extends PermissionUtils.PermissionCallback {
    final MineCardActivity host;

    ShareCardFileCallback(MineCardActivity host) {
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
        ImageUtils.getInstance().shareFile((Activity) host.context, file.getAbsolutePath());
    }
}
