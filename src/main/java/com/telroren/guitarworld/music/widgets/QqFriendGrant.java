/*
 * Storage-permission callback for QQ friend sharing from a CourseActionSheet; on grant it shares
 * that sheet's title, description and link with a fixed image URL, then dismisses it.
 */
package com.telroren.guitarworld.music.widgets;

import android.app.Activity;

import com.telroren.utils.ImageUtils;
import com.telroren.utils.PermissionUtils;

class QqFriendGrant extends PermissionUtils.PermissionCallback {
    final CourseActionSheet dialog;

    QqFriendGrant(CourseActionSheet dialog) {
        this.dialog = dialog;
    }

    @Override
    protected void onGranted() {
        // The sheet's context must be an Activity for this cast; its share fields are read at
        // grant time.
        ImageUtils.getInstance().shareToQq((Activity) dialog.context, dialog.title, dialog.description, dialog.link, "https://cdn.example/images/logo.png");
        dialog.dismiss();
    }
}
