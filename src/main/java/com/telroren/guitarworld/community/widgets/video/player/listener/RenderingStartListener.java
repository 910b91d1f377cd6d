/*
 * Passes the player's first-rendered-frame callback to the play view's onRenderingStart.
 */
package com.telroren.guitarworld.community.widgets.video.player.listener;

import com.aliyun.player.IPlayer;
import com.telroren.guitarworld.community.widgets.video.player.PostVideoPlayView;

/**
 * The first rendered frame hides the cover in the play view.
 */
public class RenderingStartListener implements IPlayer.OnRenderingStartListener {
    /**
     * The view that receives the callback; it is set once in the constructor.
     */
    private final PostVideoPlayView playView;

    public RenderingStartListener(PostVideoPlayView playView) {
        this.playView = playView;
    }

    @Override
    public void onRenderingStart() {
        playView.onRenderingStart();
    }
}
