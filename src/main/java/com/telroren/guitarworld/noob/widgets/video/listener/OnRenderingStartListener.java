/*
 * Forwards the player's rendering-start event to onVideoRenderingStart on the view given at
 * construction.
 */
package com.telroren.guitarworld.noob.widgets.video.listener;

import com.aliyun.player.IPlayer;
import com.telroren.guitarworld.noob.widgets.video.NoobVideoPlayView;

import java.lang.ref.WeakReference;

/**
 * 播放器回调转给 NoobVideoPlayView；只弱引用视图，视图回收后不再转发。
 */
public class OnRenderingStartListener implements IPlayer.OnRenderingStartListener {

    private final WeakReference<NoobVideoPlayView> viewRef;

    public OnRenderingStartListener(NoobVideoPlayView view) {
        viewRef = new WeakReference<>(view);
    }

    @Override
    public void onRenderingStart() {
        // Once the view has been collected, get() returns null and the event goes nowhere.
        NoobVideoPlayView view = viewRef.get();
        if (view != null) {
            view.onVideoRenderingStart();
        }
    }
}
