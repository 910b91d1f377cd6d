/*
 * Passes every player state change to the play view's onPlayerStateChanged.
 */
package com.telroren.guitarworld.community.widgets.video.player.listener;

import com.aliyun.player.IPlayer;
import com.telroren.guitarworld.community.widgets.video.player.PostVideoPlayView;

/**
 * Hands player state changes to the play view.
 */
public class StateChangedListener implements IPlayer.OnStateChangedListener {
    private final PostVideoPlayView playView;

    public StateChangedListener(PostVideoPlayView playView) {
        this.playView = playView;
    }

    @Override
    public void onStateChanged(int newState) {
        // The new state is the player's own int value, passed on unchanged.
        playView.onPlayerStateChanged(newState);
    }
}
