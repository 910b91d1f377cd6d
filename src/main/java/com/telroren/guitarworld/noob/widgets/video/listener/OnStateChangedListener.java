/*
 * Forwards each new player state number, unchanged, to onVideoStateChanged on the view given at
 * construction.
 */
package com.telroren.guitarworld.noob.widgets.video.listener;

import com.aliyun.player.IPlayer;
import com.telroren.guitarworld.noob.widgets.video.NoobVideoPlayView;

import java.lang.ref.WeakReference;

/**
 * 播放器回调转给 NoobVideoPlayView；只弱引用视图，视图回收后不再转发。
 */
public class OnStateChangedListener implements IPlayer.OnStateChangedListener {

    private final WeakReference<NoobVideoPlayView> viewRef;

    public OnStateChangedListener(NoobVideoPlayView view) {
        viewRef = new WeakReference<>(view);
    }

    @Override
    public void onStateChanged(int newState) {
        // States that arrive after the view has been collected are dropped.
        NoobVideoPlayView view = viewRef.get();
        if (view != null) {
            view.onVideoStateChanged(newState);
        }
    }
}
