/*
 * Passes each player error to the play view, which decides how to show it.
 */
package com.telroren.guitarworld.community.widgets.video.player.listener;

import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.IPlayer;
import com.telroren.guitarworld.community.widgets.video.player.PostVideoPlayView;

/**
 * Hands player errors to the play view.
 */
public class ErrorListener implements IPlayer.OnErrorListener {
    private final PostVideoPlayView playView;

    public ErrorListener(PostVideoPlayView playView) {
        this.playView = playView;
    }

    @Override
    public void onError(ErrorInfo errorInfo) {
        // The ErrorInfo is passed on unchanged, so the play view sees the player's own code and
        // message.
        playView.onError(errorInfo);
    }
}
