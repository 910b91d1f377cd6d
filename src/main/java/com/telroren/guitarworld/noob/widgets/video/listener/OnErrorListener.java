/*
 * Forwards each playback error, with its ErrorInfo unchanged, to onVideoPlayError on the view
 * given at construction.
 */
package com.telroren.guitarworld.noob.widgets.video.listener;

import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorInfo;
import com.telroren.guitarworld.noob.widgets.video.NoobVideoPlayView;

import java.lang.ref.WeakReference;

/**
 * 播放器回调转给 NoobVideoPlayView；只弱引用视图，视图回收后不再转发。
 */
public class OnErrorListener implements IPlayer.OnErrorListener {

    private final WeakReference<NoobVideoPlayView> viewRef;

    public OnErrorListener(NoobVideoPlayView view) {
        viewRef = new WeakReference<>(view);
    }

    @Override
    public void onError(ErrorInfo errorInfo) {
        // A null from get() means the view is gone; the error is then dropped without any other
        // handling.
        NoobVideoPlayView view = viewRef.get();
        if (view != null) {
            view.onVideoPlayError(errorInfo);
        }
    }
}
