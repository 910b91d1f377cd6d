/*
 * Maps the player's buffering callbacks onto the play view: buffering start calls clearTips,
 * buffering end calls onHostResume, and progress is ignored.
 */
package com.telroren.guitarworld.community.widgets.video.player.listener;

import com.aliyun.player.IPlayer;
import com.telroren.guitarworld.community.widgets.video.player.PostVideoPlayView;

/**
 * Shows the loading tip while the player buffers and hides it when buffering ends.
 */
public class LoadingStatusListener implements IPlayer.OnLoadingStatusListener {
    private final PostVideoPlayView playView;

    public LoadingStatusListener(PostVideoPlayView playView) {
        this.playView = playView;
    }

    @Override
    public void onLoadingBegin() {
        playView.clearTips();
    }

    @Override
    public void onLoadingProgress(int percent, float netSpeed) {
    }

    @Override
    public void onLoadingEnd() {
        // onHostResume on the play view runs after every buffering pause ends.
        playView.onHostResume();
    }
}
