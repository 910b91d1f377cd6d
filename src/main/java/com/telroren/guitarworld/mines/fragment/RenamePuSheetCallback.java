/*
 * Applies a rename reply to MineBoughtFragment's list. It finds the sheet whose id matches the
 * returned model, copies the new name onto it and refreshes only that item. The loop stops at the
 * first match and changes nothing if no id matches.
 */
package com.telroren.guitarworld.mines.fragment;

import androidx.annotation.NonNull;

import com.telroren.models.BaseResponse;
import com.telroren.models.PuSheetModel;
import com.telroren.net.ResponseObserver;

class RenamePuSheetCallback extends ResponseObserver<BaseResponse<PuSheetModel>> {

    final MineBoughtFragment fragment;

    RenamePuSheetCallback(MineBoughtFragment fragment) {
       this.fragment = fragment;
    }

    @Override
    public void onSuccess(@NonNull BaseResponse<PuSheetModel> baseResponse) {
        for (PuSheetModel puSheet : fragment.adapter.getData()) {
            if (puSheet.getId() == baseResponse.getData().getId()){
                puSheet.setName(baseResponse.getData().getName());
                fragment.adapter.refreshItem(puSheet);
                break;
            }
        }
    }
}
