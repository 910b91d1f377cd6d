/*
 * Passes each player info event to the play view's onInfo.
 */
package com.telroren.guitarworld.community.widgets.video.player.listener;

import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.IPlayer;
import com.telroren.guitarworld.community.widgets.video.player.PostVideoPlayView;

/**
 * Hands player info (position, auto start) to the play view.
 */
public class InfoListener implements IPlayer.OnInfoListener {
    private final PostVideoPlayView playView;

    public InfoListener(PostVideoPlayView playView) {
        this.playView = playView;
    }

    @Override
    public void onInfo(InfoBean infoBean) {
        // The InfoBean is passed on unchanged; the play view works out which kind of info it
        // holds.
        playView.onInfo(infoBean);
    }
}
