// Stand-in for the Aliyun video player SDK (com.aliyun.player), not served (a native renderer):
// it plays nothing but keeps the player state and calls the listeners as the real one would.
package com.aliyun.player;

import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.source.StsInfo;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidAuth;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The player of the stand-in: prepare reports prepared (and starts when auto play is on), start,
 * pause, stop and seek change the state and tell the listeners; no media is decoded, so there
 * is no duration and no completion. Listener calls come on the main thread.
 */
class StandInPlayer implements AliListPlayer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, String> urls = new LinkedHashMap<>();
    private final MediaInfo mediaInfo = new MediaInfo();
    private PlayerConfig config = new PlayerConfig();
    private int state = idle;
    private boolean hasSource;
    private boolean autoPlay;
    private boolean mute;
    private boolean loop;
    private float speed = 1f;
    private float volume = 1f;
    private long position;

    private OnPreparedListener onPreparedListener;
    private OnCompletionListener onCompletionListener;
    private OnErrorListener onErrorListener;
    private OnInfoListener onInfoListener;
    private OnStateChangedListener onStateChangedListener;
    private OnLoadingStatusListener onLoadingStatusListener;
    private OnRenderingStartListener onRenderingStartListener;
    private OnSeekCompleteListener onSeekCompleteListener;
    private OnTrackChangedListener onTrackChangedListener;

    private void setState(int newState) {
        if (state == newState) return;
        state = newState;
        if (onStateChangedListener != null) onStateChangedListener.onStateChanged(newState);
    }

    private void info(InfoCode code, long value) {
        if (onInfoListener != null) {
            InfoBean bean = new InfoBean();
            bean.setCode(code);
            bean.setExtraValue(value);
            onInfoListener.onInfo(bean);
        }
    }

    @Override
    public void setDataSource(UrlSource source) {
        hasSource = source != null && source.getUri() != null;
        position = 0;
        setState(initalized);
    }

    @Override
    public void setDataSource(VidAuth source) {
        hasSource = source != null && source.getVid() != null;
        mediaInfo.setVideoId(source == null ? null : source.getVid());
        position = 0;
        setState(initalized);
    }

    /**
     * Draws nothing in this stub, and neither does setSurface; the Aliyun player renders the video
     * frames to the given holder or surface.
     */
    @Override
    public void setDisplay(SurfaceHolder holder) {
    }

    @Override
    public void setSurface(Surface surface) {
    }

    @Override
    public void prepare() {
        // Nothing is loaded here: any source with a uri or vid set counts as ready, unlike the
        // Aliyun player, which reports an error when it cannot open the source.
        handler.post(() -> {
            if (!hasSource) {
                setState(error);
                if (onErrorListener != null) {
                    ErrorInfo info = new ErrorInfo();
                    info.setCode(ErrorCode.ERROR_DATASOURCE_EMPTY);
                    info.setMsg("no data source");
                    onErrorListener.onError(info);
                }
                return;
            }
            if (onLoadingStatusListener != null) {
                onLoadingStatusListener.onLoadingBegin();
                onLoadingStatusListener.onLoadingEnd();
            }
            setState(prepared);
            if (onPreparedListener != null) onPreparedListener.onPrepared();
            if (autoPlay) {
                info(InfoCode.AutoPlayStart, 0);
                start();
            }
        });
    }

    @Override
    public void start() {
        if (state == prepared || state == paused || state == completion || state == started) {
            boolean first = state == prepared;
            setState(started);
            if (first && onRenderingStartListener != null) onRenderingStartListener.onRenderingStart();
        }
    }

    @Override
    public void pause() {
        if (state == started) setState(paused);
    }

    @Override
    public void stop() {
        if (state != idle && state != stopped) setState(stopped);
    }

    @Override
    public void reset() {
        hasSource = false;
        position = 0;
        setState(idle);
    }

    @Override
    public void release() {
        handler.removeCallbacksAndMessages(null);
        state = idle;
    }

    @Override
    public void seekTo(long position) {
        seekTo(position, SeekMode.Inaccurate);
    }

    @Override
    public void seekTo(long position, SeekMode mode) {
        this.position = position;
        handler.post(() -> {
            info(InfoCode.CurrentPosition, this.position);
            if (onSeekCompleteListener != null) onSeekCompleteListener.onSeekComplete();
        });
    }

    @Override
    public long getDuration() {
        // Always 0 in this stub, unlike the Aliyun player, which reports the length of the
        // prepared media.
        return 0;
    }

    @Override
    public void redraw() {
    }

    @Override
    public void enableHardwareDecoder(boolean enable) {
    }

    @Override
    public PlayerConfig getConfig() {
        return config;
    }

    @Override
    public void setConfig(PlayerConfig config) {
        this.config = config;
    }

    @Override
    public void setScaleMode(ScaleMode mode) {
    }

    @Override
    public void setRotateMode(RotateMode mode) {
    }

    @Override
    public void setMute(boolean mute) {
        // Mute, speed and volume are only stored in this stub; the Aliyun player applies them to
        // what it plays.
        this.mute = mute;
    }

    @Override
    public boolean isMute() {
        return mute;
    }

    @Override
    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    @Override
    public void setSpeed(float speed) {
        this.speed = speed;
    }

    @Override
    public float getSpeed() {
        return speed;
    }

    @Override
    public void setVolume(float volume) {
        this.volume = volume;
    }

    @Override
    public float getVolume() {
        return volume;
    }

    @Override
    public void setLoop(boolean loop) {
        // Only stored here: with no completion there is never a loop or a LoopingStart info,
        // unlike the Aliyun player.
        this.loop = loop;
    }

    @Override
    public MediaInfo getMediaInfo() {
        return state == idle || state == initalized ? null : mediaInfo;
    }

    /** No media, so no track. */
    @Override
    public TrackInfo currentTrack(TrackInfo.Type type) {
        return null;
    }

    @Override
    public void selectTrack(int index) {
        // Always reports failure here, with a null track, unlike the Aliyun player, which switches
        // to the chosen track.
        handler.post(() -> {
            if (onTrackChangedListener != null) {
                ErrorInfo info = new ErrorInfo();
                info.setMsg("no track " + index);
                onTrackChangedListener.onChangedFail(null, info);
            }
        });
    }

    @Override
    public int getVideoWidth() {
        return 0;
    }

    @Override
    public int getVideoHeight() {
        return 0;
    }

    @Override
    public void addUrl(String url, String uid) {
        urls.put(uid, url);
    }

    @Override
    public void removeSource(String uid) {
        urls.remove(uid);
    }

    @Override
    public boolean moveTo(String uid) {
        String url = urls.get(uid);
        if (url == null) return false;
        UrlSource source = new UrlSource();
        source.setUri(url);
        setDataSource(source);
        prepare();
        return true;
    }

    @Override
    public boolean moveTo(String uid, StsInfo stsInfo) {
        // The credentials are ignored in this stub; the Aliyun list player uses them for sources
        // that need them.
        return moveTo(uid);
    }

    @Override
    public void setOnPreparedListener(OnPreparedListener l) {
        onPreparedListener = l;
    }

    @Override
    public void setOnCompletionListener(OnCompletionListener l) {
        onCompletionListener = l;
    }

    @Override
    public void setOnErrorListener(OnErrorListener l) {
        onErrorListener = l;
    }

    @Override
    public void setOnInfoListener(OnInfoListener l) {
        onInfoListener = l;
    }

    @Override
    public void setOnStateChangedListener(OnStateChangedListener l) {
        onStateChangedListener = l;
    }

    @Override
    public void setOnLoadingStatusListener(OnLoadingStatusListener l) {
        onLoadingStatusListener = l;
    }

    @Override
    public void setOnRenderingStartListener(OnRenderingStartListener l) {
        onRenderingStartListener = l;
    }

    @Override
    public void setOnSeekCompleteListener(OnSeekCompleteListener l) {
        onSeekCompleteListener = l;
    }

    @Override
    public void setOnTrackChangedListener(OnTrackChangedListener l) {
        onTrackChangedListener = l;
    }
}
