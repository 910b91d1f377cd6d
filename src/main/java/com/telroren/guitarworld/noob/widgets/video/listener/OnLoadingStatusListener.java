/*
 * Forwards the player's loading-begin and loading-end events to the matching methods of the view
 * given at construction; loading progress is accepted and ignored.
 */
package com.telroren.guitarworld.noob.widgets.video.listener;

import com.aliyun.player.IPlayer;
import com.telroren.guitarworld.noob.widgets.video.NoobVideoPlayView;

import java.lang.ref.WeakReference;

/**
 * 播放器回调转给 NoobVideoPlayView；只弱引用视图，视图回收后不再转发。
 */
public class OnLoadingStatusListener implements IPlayer.OnLoadingStatusListener {

    private final WeakReference<NoobVideoPlayView> viewRef;

    public OnLoadingStatusListener(NoobVideoPlayView view) {
        viewRef = new WeakReference<>(view);
    }

    @Override
    public void onLoadingBegin() {
        // Each callback fetches the view afresh, since it may have been collected between events.
        NoobVideoPlayView view = viewRef.get();
        if (view != null) {
            view.onVideoLoadingBegin();
        }
    }

    /**
     * Percent and speed are not passed on, so the view gets no progress updates.
     */
    @Override
    public void onLoadingProgress(int percent, float netSpeed) {
    }

    @Override
    public void onLoadingEnd() {
        NoobVideoPlayView view = viewRef.get();
        if (view != null) {
            view.onVideoLoadingEnd();
        }
    }
}
