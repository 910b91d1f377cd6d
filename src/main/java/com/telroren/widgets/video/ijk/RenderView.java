/*
 * Wraps a view that provides the player's drawing surface. Listeners learn when the surface
 * appears, changes size or goes away, and receive a RenderSurface that can bind it to an IPlayer.
 */
package com.telroren.widgets.video.ijk;

import android.view.View;

import androidx.annotation.NonNull;

import com.aliyun.player.IPlayer;

/**
 * 视频画面的承载视图：SurfaceView 或 TextureView，画面表面可用、变化、销毁时通知监听者
 */
public interface RenderView {

    View getView();

    void addSurfaceListener(@NonNull RenderSurfaceListener listener);

    void removeSurfaceListener(@NonNull RenderSurfaceListener listener);

    interface RenderSurface {
        @NonNull
        RenderView getRenderView();

        /**
         * 让播放器把画面画到这个表面上
         */
        void bindToPlayer(IPlayer player);
    }

    interface RenderSurfaceListener {
        void onSurfaceCreated(@NonNull RenderSurface renderSurface, int surfaceWidth, int surfaceHeight);

        void onSurfaceChanged(@NonNull RenderSurface renderSurface, int format, int width, int height);

        void onSurfaceDestroyed(@NonNull RenderSurface renderSurface);
    }
}
