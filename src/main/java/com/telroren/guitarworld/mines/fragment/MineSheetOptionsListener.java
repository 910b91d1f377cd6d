/*
 * Routes the options dialog's delete and rename actions back to MineBoughtFragment for the sheet
 * that was long-pressed. Each action only opens the matching confirm or rename dialog; no request
 * is sent here.
 */
package com.telroren.guitarworld.mines.fragment;

import com.telroren.guitarworld.mines.widgets.PuSheetDialog;
import com.telroren.models.PuSheetModel;

class MineSheetOptionsListener implements PuSheetDialog.OnPuSheetActionListener {
    final PuSheetModel puSheetModel;
    final MineBoughtFragment fragment;

    MineSheetOptionsListener(MineBoughtFragment fragment , PuSheetModel puSheetModel) {
        this.fragment = fragment;
        this.puSheetModel = puSheetModel;
    }

    @Override
    public void onDelete() {
        fragment.showDeleteDialog(puSheetModel);
    }

    @Override
    public void onRename() {
        fragment.showRenameDialog(puSheetModel);
    }
}
