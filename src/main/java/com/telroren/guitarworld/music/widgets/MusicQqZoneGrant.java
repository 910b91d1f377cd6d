/*
 * Storage-permission callback for QQ Zone sharing; once permission is granted it shares the
 * dialog's title, description and link with a fixed image URL, then closes the dialog.
 */
package com.telroren.guitarworld.music.widgets;

import android.app.Activity;

import com.telroren.utils.ImageUtils;
import com.telroren.utils.PermissionUtils;

class MusicQqZoneGrant extends PermissionUtils.PermissionCallback {
    final MusicShareDialog dialog;

    MusicQqZoneGrant(MusicShareDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    protected void onGranted() {
        // The dialog's context must be an Activity or this cast fails; title, description and link
        // are read only now, when the grant arrives, not when the callback was created.
        ImageUtils.getInstance().shareToQzone((Activity) dialog.context, dialog.title, dialog.description, dialog.link, "https://cdn.example/images/logo.png");
        dialog.dismiss();
    }
}
