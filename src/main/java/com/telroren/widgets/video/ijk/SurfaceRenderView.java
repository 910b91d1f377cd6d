/*
 * SurfaceView implementation of RenderView: it registers itself as its holder's callback and
 * relays the created, changed and destroyed events to every listener. surfaceReady tracks whether
 * the surface exists, so listeners added later are caught up at once. The shared RenderSurface
 * binds a player by handing it this view's holder.
 */
package com.telroren.widgets.video.ijk;

import android.content.Context;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import androidx.annotation.NonNull;

import com.aliyun.player.IPlayer;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 以 SurfaceView 承载视频画面
 */
public class SurfaceRenderView extends SurfaceView implements RenderView, SurfaceHolder.Callback {

    /**
     * A copy-on-write list lets callbacks add or remove listeners while a notification loop runs,
     * without breaking the iteration.
     */
    private final CopyOnWriteArrayList<RenderSurfaceListener> listeners = new CopyOnWriteArrayList<>();
    private final RenderSurface renderSurface = new RenderSurface() {
        @NonNull
        @Override
        public RenderView getRenderView() {
            return SurfaceRenderView.this;
        }

        @Override
        public void bindToPlayer(IPlayer player) {
            player.setDisplay(getHolder());
        }
    };
    private boolean surfaceReady;

    public SurfaceRenderView(Context context) {
        super(context);
        getHolder().addCallback(this);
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
        if (surfaceReady) {
            // The size given to a late listener is the view's current width and height, since the
            // holder's size is not stored here.
            listener.onSurfaceCreated(renderSurface, getWidth(), getHeight());
        }
    }

    @Override
    public void removeSurfaceListener(@NonNull RenderSurfaceListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void surfaceCreated(@NonNull SurfaceHolder holder) {
        // Set before the loop: a listener added inside a callback gets its created call from
        // addSurfaceListener and is not in the loop's snapshot, so it receives that call exactly
        // once.
        surfaceReady = true;
        for (RenderSurfaceListener listener : listeners) {
            listener.onSurfaceCreated(renderSurface, getWidth(), getHeight());
        }
    }

    @Override
    public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
        for (RenderSurfaceListener listener : listeners) {
            listener.onSurfaceChanged(renderSurface, format, width, height);
        }
    }

    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
        // Cleared before notifying, so a listener added during teardown does not get a created
        // call for a surface that is going away.
        surfaceReady = false;
        for (RenderSurfaceListener listener : listeners) {
            listener.onSurfaceDestroyed(renderSurface);
        }
    }
}
