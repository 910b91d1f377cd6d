/*
 * Runs after storage permission is granted on MineBoughtSheetAddPuActivity, and opens the media
 * picker whose result comes back through the host's pickLocalLauncher.
 */
package com.telroren.guitarworld.mines;

import com.telroren.guitarworld.community.mediaSelect.MediaSelectBuilder;
import com.telroren.utils.PermissionUtils;

class PickLocalMediaCallback extends PermissionUtils.PermissionCallback {
    final MineBoughtSheetAddPuActivity host;

    PickLocalMediaCallback(MineBoughtSheetAddPuActivity host) {
        this.host = host;
    }

    @Override
    protected void onGranted() {
        // Allows up to 20 items without cropping; the tip asks the user to pick them in page
        // order.
        new MediaSelectBuilder()
                .setMediaType(0)
                .setCropEnabled(false)
                .setColumnCount(3)
                .setMaxCount(20)
                .setTip("请按照页码顺序选择")
                .setSpanCount(2)
                .launch(host.context, host.pickLocalLauncher);
    }
}
