/*
 * Completion callback for the pin switch's setting call; both handlers are empty, so success and
 * failure leave the screen unchanged.
 */
package com.telroren.guitarworld.second;

import callback.ResultCallback;

class TopCallback extends ResultCallback<Void> {
    final SecondConsulDetailsActivity activity;

    TopCallback(SecondConsulDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int code, String msg) {

    }

    @Override
    public void onSuccess(Void data) {

    }
}
