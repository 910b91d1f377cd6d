/*
 * Runs after storage permission is granted on MineCardActivity, and saves the rendered card to the
 * gallery.
 */
package com.telroren.guitarworld.mines;

import android.graphics.Bitmap;

import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.utils.PermissionUtils;
import com.telroren.utils.AppUtils;

class SaveCardToAlbumCallback extends PermissionUtils.PermissionCallback {
    final MineCardActivity host;

    SaveCardToAlbumCallback(MineCardActivity host) {
        this.host = host;
    }

    @Override
    protected void onGranted() {
        // The host's cardContainer is captured again at grant time, so the card is saved in its
        // current style.
        Bitmap bitmap = host.captureCard(host.binding.cardContainer);
        AppUtils.saveBitmapToGallery(host.context, bitmap);

        ToastUtils.showShort("已保存至相册");
    }
}
