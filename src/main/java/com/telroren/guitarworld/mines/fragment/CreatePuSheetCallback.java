/*
 * Handles the server reply to a create-sheet request from MineBoughtFragment. It appends the new
 * sheet to the fragment's adapter and opens that sheet's music screen. It then sends a tracking
 * event whose value joins the user id and the chosen name with an underscore.
 */
package com.telroren.guitarworld.mines.fragment;

import androidx.annotation.NonNull;

import com.telroren.guitarworld.mines.MineBoughtMusicActivity;
import com.telroren.models.BaseResponse;
import com.telroren.models.PuSheetModel;
import com.telroren.net.ResponseObserver;
import com.telroren.utils.EventTracker;
import com.telroren.utils.UserSession;

class CreatePuSheetCallback extends ResponseObserver<BaseResponse<PuSheetModel>> {
    final String name;
    final MineBoughtFragment fragment;

    CreatePuSheetCallback(MineBoughtFragment fragment, String name) {
        this.fragment = fragment;
        this.name = name;
    }

    @Override
    public void onSuccess(@NonNull BaseResponse<PuSheetModel> baseResponse) {
        // The fragment's adapter is package-visible so this callback can change the list directly.
        fragment.adapter.addData(baseResponse.data);
        MineBoughtMusicActivity.start(fragment.context, baseResponse.data);
        EventTracker.sendEventWithValue(fragment.context, "event_use_pu_sheet_create", "pu_sheet_create_name",UserSession.getUid() + "_" + name);
    }
}
