/*
 * TextureView implementation of RenderView: it listens to its own SurfaceTexture, wraps it in a
 * Surface when it becomes available, and relays availability, size changes and destruction to
 * listeners. The surface field also serves as the ready flag, and it is what the shared
 * RenderSurface hands to the player. Binding therefore only works between the available and
 * destroyed callbacks.
 */
package com.telroren.widgets.video.ijk;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;

import androidx.annotation.NonNull;

import com.aliyun.player.IPlayer;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 以 TextureView 承载视频画面
 */
public class TextureRenderView extends TextureView implements RenderView, TextureView.SurfaceTextureListener {

    private final CopyOnWriteArrayList<RenderSurfaceListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * Non-null exactly while the texture is available: created in onSurfaceTextureAvailable and
     * released in onSurfaceTextureDestroyed.
     */
    private Surface surface;
    private final RenderSurface renderSurface = new RenderSurface() {
        @NonNull
        @Override
        public RenderView getRenderView() {
            return TextureRenderView.this;
        }

        @Override
        public void bindToPlayer(IPlayer player) {
            player.setSurface(surface);
        }
    };

    public TextureRenderView(Context context) {
        super(context);
        setSurfaceTextureListener(this);
    }

    @Override
    public View getView() {
        return this;
    }

    /**
     * 表面已可用时立即通知新的监听者
     */
    @Override
    public void addSurfaceListener(@NonNull RenderSurfaceListener listener) {
        listeners.add(listener);
        if (surface != null) {
            listener.onSurfaceCreated(renderSurface, getWidth(), getHeight());
        }
    }

    @Override
    public void removeSurfaceListener(@NonNull RenderSurfaceListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void onSurfaceTextureAvailable(@NonNull SurfaceTexture texture, int width, int height) {
        surface = new Surface(texture);
        for (RenderSurfaceListener listener : listeners) {
            // Listeners here get the size the framework reports, while late listeners in
            // addSurfaceListener get the view's current width and height.
            listener.onSurfaceCreated(renderSurface, width, height);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture texture, int width, int height) {
        for (RenderSurfaceListener listener : listeners) {
            // TextureView gives no pixel format, so 0 fills the format slot.
            listener.onSurfaceChanged(renderSurface, 0, width, height);
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture texture) {
        // Listeners are told before the Surface is released, so they can unbind the player while
        // it is still valid.
        for (RenderSurfaceListener listener : listeners) {
            listener.onSurfaceDestroyed(renderSurface);
        }
        surface.release();
        surface = null;
        // Returning true tells TextureView it may release the SurfaceTexture itself once this
        // callback returns.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(@NonNull SurfaceTexture texture) {
    }
}
