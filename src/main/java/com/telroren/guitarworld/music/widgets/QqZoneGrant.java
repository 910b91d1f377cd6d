/*
 * Storage-permission callback for QQ Zone sharing from a CourseActionSheet; on grant it shares
 * that sheet's title, description and link with a fixed image URL, then dismisses it.
 */
package com.telroren.guitarworld.music.widgets;

import android.app.Activity;

import com.telroren.utils.ImageUtils;
import com.telroren.utils.PermissionUtils;

class QqZoneGrant extends PermissionUtils.PermissionCallback {
    final CourseActionSheet dialog;

    QqZoneGrant(CourseActionSheet dialog) {
        this.dialog = dialog;
    }

    @Override
    protected void onGranted() {
        // This cast needs the sheet's context to be an Activity; the values shared are the ones
        // set when permission arrives.
        ImageUtils.getInstance().shareToQzone((Activity) dialog.context, dialog.title, dialog.description, dialog.link, "https://cdn.example/images/logo.png");
        dialog.dismiss();
    }
}
