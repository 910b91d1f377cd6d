/*
 * Removes a sheet from MineBoughtFragment's list once the server accepts the delete request. The
 * model is captured when the dialog is confirmed, so the reply body, typed as Object, is never
 * read.
 */
package com.telroren.guitarworld.mines.fragment;

import androidx.annotation.NonNull;

import com.telroren.models.BaseResponse;
import com.telroren.models.PuSheetModel;
import com.telroren.net.ResponseObserver;

class DeletePuSheetCallback extends ResponseObserver<BaseResponse<Object>> {
    final PuSheetModel puSheetModel;
    final MineBoughtFragment fragment;

    DeletePuSheetCallback(MineBoughtFragment fragment, PuSheetModel puSheetModel) {
        this.fragment = fragment;
        this.puSheetModel = puSheetModel;
    }

    @Override
    public void onSuccess(@NonNull BaseResponse<Object> baseResponse) {
        fragment.adapter.removeItem(puSheetModel);
    }
}
