/*
 * Passes the player's completion callback to the play view's onPlayStopped, so a video that ends
 * is handled like a stop.
 */
package com.telroren.guitarworld.community.widgets.video.player.listener;

import com.aliyun.player.IPlayer;
import com.telroren.guitarworld.community.widgets.video.player.PostVideoPlayView;

/**
 * The end of the video stops playback in the play view.
 */
public class CompletionListener implements IPlayer.OnCompletionListener {
    /**
     * The view that receives every callback; it is set once in the constructor.
     */
    private final PostVideoPlayView playView;

    public CompletionListener(PostVideoPlayView playView) {
        this.playView = playView;
    }

    @Override
    public void onCompletion() {
        playView.onPlayStopped();
    }
}
