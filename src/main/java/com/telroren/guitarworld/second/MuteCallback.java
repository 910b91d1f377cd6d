/*
 * Completion callback for the mute switch's setting call; both handlers are empty, so success and
 * failure leave the screen unchanged.
 */
package com.telroren.guitarworld.second;

import callback.ResultCallback;

class MuteCallback extends ResultCallback<Void> {
    final SecondConsulDetailsActivity activity;

    MuteCallback(SecondConsulDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int code, String msg) {

    }

    @Override
    public void onSuccess(Void data) {

    }
}
