/*
 * Passes the player's prepared callback to the play view's onPrepared.
 */
package com.telroren.guitarworld.community.widgets.video.player.listener;

import com.aliyun.player.IPlayer;
import com.telroren.guitarworld.community.widgets.video.player.PostVideoPlayView;

/**
 * Hands the player's prepared callback to the play view.
 */
public class PreparedListener implements IPlayer.OnPreparedListener {
    private final PostVideoPlayView playView;

    public PreparedListener(PostVideoPlayView playView) {
        this.playView = playView;
    }

    @Override
    public void onPrepared() {
        // Called once the player has finished preparing the current source.
        playView.onPrepared();
    }
}
