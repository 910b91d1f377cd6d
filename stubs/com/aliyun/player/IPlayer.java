// Stand-in for the Aliyun video player SDK (com.aliyun.player), not served (a native renderer):
// it plays nothing but keeps the player state and calls the listeners as the real one would.
package com.aliyun.player;

import android.view.Surface;
import android.view.SurfaceHolder;

import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidAuth;

/**
 * Declares the player contract: integer state codes that an OnStateChangedListener receives, seek,
 * scale and rotate modes, one listener interface per player event with its setter, and the calls
 * that set a source, control playback and read or set volume, speed, tracks and config.
 */
public interface IPlayer {
    int unknow = -1, idle = 0, initalized = 1, prepared = 2, started = 3, paused = 4, stopped = 5, completion = 6, error = 7;

    enum SeekMode {Accurate, Inaccurate}

    enum ScaleMode {SCALE_ASPECT_FIT, SCALE_ASPECT_FILL, SCALE_TO_FILL}

    enum RotateMode {ROTATE_0, ROTATE_90, ROTATE_180, ROTATE_270}

    interface OnPreparedListener {
        void onPrepared();
    }

    interface OnCompletionListener {
        void onCompletion();
    }

    interface OnErrorListener {
        void onError(ErrorInfo errorInfo);
    }

    interface OnInfoListener {
        void onInfo(InfoBean infoBean);
    }

    interface OnStateChangedListener {
        void onStateChanged(int newState);
    }

    interface OnLoadingStatusListener {
        void onLoadingBegin();

        void onLoadingProgress(int percent, float netSpeed);

        void onLoadingEnd();
    }

    interface OnRenderingStartListener {
        void onRenderingStart();
    }

    interface OnSeekCompleteListener {
        void onSeekComplete();
    }

    interface OnTrackChangedListener {
        void onChangedSuccess(TrackInfo trackInfo);

        void onChangedFail(TrackInfo trackInfo, ErrorInfo errorInfo);
    }

    void setDataSource(UrlSource source);

    void setDataSource(VidAuth source);

    void setDisplay(SurfaceHolder holder);

    void setSurface(Surface surface);

    void prepare();

    void start();

    void pause();

    void stop();

    void reset();

    void release();

    void seekTo(long position);

    void seekTo(long position, SeekMode mode);

    long getDuration();

    void redraw();

    void enableHardwareDecoder(boolean enable);

    PlayerConfig getConfig();

    void setConfig(PlayerConfig config);

    void setScaleMode(ScaleMode mode);

    void setRotateMode(RotateMode mode);

    void setMute(boolean mute);

    boolean isMute();

    void setAutoPlay(boolean autoPlay);

    void setSpeed(float speed);

    float getSpeed();

    void setVolume(float volume);

    float getVolume();

    void setLoop(boolean loop);

    MediaInfo getMediaInfo();

    TrackInfo currentTrack(TrackInfo.Type type);

    void selectTrack(int index);

    int getVideoWidth();

    int getVideoHeight();

    void setOnPreparedListener(OnPreparedListener l);

    void setOnCompletionListener(OnCompletionListener l);

    void setOnErrorListener(OnErrorListener l);

    void setOnInfoListener(OnInfoListener l);

    void setOnStateChangedListener(OnStateChangedListener l);

    void setOnLoadingStatusListener(OnLoadingStatusListener l);

    void setOnRenderingStartListener(OnRenderingStartListener l);

    void setOnSeekCompleteListener(OnSeekCompleteListener l);

    void setOnTrackChangedListener(OnTrackChangedListener l);
}
