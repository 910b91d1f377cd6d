/*
 * Turns the rename dialog's outcome into the preview activity's result: a confirmed name is added
 * to the activity's own launch intent under "LocalePuName" and returned, while cancelling returns
 * with no intent; either way the activity finishes.
 */
package com.telroren.guitarworld.mines;

import android.app.Activity;
import android.content.Intent;

import com.telroren.guitarworld.mines.widgets.RenameDialog;

class LocalePuNameCallback implements RenameDialog.OnRenameListener {
    final MineBoughtLocalePuPreviewActivity activity;

    LocalePuNameCallback(MineBoughtLocalePuPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRename(String name) {
        Intent intent = activity.getIntent();
        intent.putExtra("LocalePuName", name);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

    @Override
    public void onCancel() {
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
