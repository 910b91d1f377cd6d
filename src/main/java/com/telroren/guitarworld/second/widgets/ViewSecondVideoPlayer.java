/*
 * Plays a product video with AliPlayer on a SurfaceView, with a ViewSecondVideoControl drawn on
 * top. The constructor builds both views, links the player's events to the control's flags, and
 * attaches the player to the surface while the surface exists. The control sends taps back here,
 * because this class is its ControlListener. Play taps drive the player, full screen and back taps
 * change screenMode and inform the OnScreenChangeListener, and share and favorite taps go to the
 * ClickListener. setVideo loads a URL, and release stops and frees the player.
 */
package com.telroren.guitarworld.second.widgets;

import android.content.Context;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.source.UrlSource;
import com.telroren.models.SecondProduct;
import com.telroren.widgets.video.AliyunScreenMode;

/**
 * Plays a second-hand product's video in the details page, with its controls on top. Full screen
 * is left to the page through the OnScreenChangeListener.
 */
public class ViewSecondVideoPlayer extends FrameLayout implements ViewSecondVideoControl.ControlListener {
    /**
     * Created once in the constructor and used by every method.
     */
    private final AliPlayer player;
    private final ViewSecondVideoControl control;
    /**
     * Starts Small; only changeScreenMode changes it.
     */
    private AliyunScreenMode screenMode = AliyunScreenMode.Small;
    private OnScreenChangeListener onScreenChangeListener;
    private ClickListener clickListener;

    public interface OnScreenChangeListener {
        void onScreenChanged(ViewSecondVideoPlayer videoView, AliyunScreenMode screenMode);
    }

    public interface ClickListener {
        void onCollect();

        void onShare();

        void onBuy();
    }

    public ViewSecondVideoPlayer(Context context) {
        super(context);
        SurfaceView surfaceView = new SurfaceView(context);
        // The surface is added first, and later children of a FrameLayout draw above earlier ones,
        // so the controls cover the video.
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        control = new ViewSecondVideoControl(context);
        control.setControlListener(this);
        addView(control, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        player = AliPlayerFactory.createAliPlayer(context);
        // With auto play on, prepare starts playback by itself, and the rendering start listener
        // then marks it as playing.
        player.setAutoPlay(true);
        // Loading ends when the source is prepared; the cover stays until the first frame renders.
        player.setOnPreparedListener(() -> control.loading.set(false));
        player.setOnRenderingStartListener(() -> {
            control.coverLoading.set(false);
            control.playing.set(true);
        });
        // After completion the flag is false, so the next play tap calls play() and starts again.
        player.setOnCompletionListener(() -> control.playing.set(false));
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(@NonNull SurfaceHolder holder) {
                // The player draws only while a surface exists; it is detached in
                // surfaceDestroyed.
                player.setDisplay(holder);
            }

            @Override
            public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
                player.redraw();
            }

            @Override
            public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
                player.setDisplay(null);
            }
        });
    }

    public void setVideo(String url, SecondProduct product) {
        // A null product leaves the title empty but still loads the video.
        control.title.set(product != null ? product.name : null);
        control.loading.set(true);
        UrlSource source = new UrlSource();
        source.setUri(url);
        player.setDataSource(source);
        // Playback starts after prepare because auto play is on; the loading flag set above is
        // cleared by the prepared listener.
        player.prepare();
    }

    public void setOnScreenChangeListener(OnScreenChangeListener onScreenChangeListener) {
        this.onScreenChangeListener = onScreenChangeListener;
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public boolean isPlaying() {
        // Reads the control's flag, not the player. The flag follows play and pause calls and the
        // player's rendering and completion events.
        return control.playing.get();
    }

    public void play() {
        player.start();
        control.playing.set(true);
    }

    public void pause() {
        player.pause();
        control.playing.set(false);
    }

    public void release() {
        // The player is stopped before it is released.
        player.stop();
        player.release();
    }

    /**
     * @return true when the player was full screen and went back to its place in the page
     */
    public boolean exitFullScreenIfNeeded() {
        // In Small mode, nothing changes and no callback runs, so a caller can let the back press
        // go on when this returns false.
        if (screenMode == AliyunScreenMode.Full) {
            changeScreenMode(AliyunScreenMode.Small);
            return true;
        }
        return false;
    }

    private void changeScreenMode(AliyunScreenMode mode) {
        screenMode = mode;
        // screenVertical is true only in Small mode.
        control.screenVertical.set(mode == AliyunScreenMode.Small);
        if (onScreenChangeListener != null) {
            // The page does the actual resizing in this callback.
            onScreenChangeListener.onScreenChanged(this, mode);
        }
    }

    @Override
    public void onPlayClick() {
        if (isPlaying()) {
            pause();
        } else {
            play();
        }
    }

    @Override
    public void onFullscreenClick() {
        // Toggles between Full and Small.
        changeScreenMode(screenMode == AliyunScreenMode.Full ? AliyunScreenMode.Small : AliyunScreenMode.Full);
    }

    @Override
    public void onMuteClick() {
        // The flag is flipped first, and its new value is passed to the player.
        control.mute.set(!control.mute.get());
        player.setMute(control.mute.get());
    }

    @Override
    public void onBackClick() {
        // In Small mode a back tap does nothing.
        exitFullScreenIfNeeded();
    }

    @Override
    public void onShareClick() {
        // Without a ClickListener, share taps are dropped.
        if (clickListener != null) {
            clickListener.onShare();
        }
    }

    @Override
    public void onFavoriteClick() {
        // Favorite taps are reported to the ClickListener as onCollect.
        if (clickListener != null) {
            clickListener.onCollect();
        }
    }
}
