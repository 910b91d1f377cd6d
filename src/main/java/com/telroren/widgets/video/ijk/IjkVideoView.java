package com.telroren.widgets.video.ijk;

import android.content.Context;
import android.media.AudioManager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.VidPlayerConfigGen;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidAuth;
import com.telroren.models.AliyunVodModel;

import java.lang.ref.WeakReference;

public class IjkVideoView extends FrameLayout {

    /**
     * Values accepted by setRender. Any other value is ignored and leaves the current render view
     * in place.
     */
    public static final int RENDER_NONE = 0;
    public static final int RENDER_SURFACE = 1;
    public static final int RENDER_TEXTURE = 2;

    private Context context;
    /**
     * Updated from StateChangedForwarder, forced to error by notifyError, and reset to idle by
     * init and stop. The position and duration getters return defaults while it is idle.
     */
    private int playerState = IPlayer.idle;
    private RenderView renderView;

    // settable by the client
    private IPlayer.OnPreparedListener preparedListener;
    private IPlayer.OnErrorListener errorListener;
    private IPlayer.OnCompletionListener completionListener;
    private IPlayer.OnLoadingStatusListener loadingListener;
    private IPlayer.OnStateChangedListener stateListener;
    private IPlayer.OnSeekCompleteListener seekCompleteListener;

    /**
     * Set only in handleInfo from info events, so these hold the last reported value rather than
     * querying the player.
     */
    private long currentPosition;
    private long bufferedPosition;
    private AliPlayer player = null;

    private final RenderView.RenderSurfaceListener renderSurfaceListener = new RenderView.RenderSurfaceListener() {
        @Override
        public void onSurfaceCreated(@NonNull RenderView.RenderSurface renderSurface, int surfaceWidth, int surfaceHeight) {
            // Events from a render view that setRenderView has already replaced are ignored, so an
            // old surface never gets bound.
            if (renderSurface.getRenderView() != renderView) {
                return;
            }
            if (player != null) {
                // Binding here, as the surface appears, lets a source set before the surface
                // existed start drawing once it does. redraw repaints the current frame.
                renderSurface.bindToPlayer(player);
                player.redraw();
            }
        }

        @Override
        public void onSurfaceChanged(@NonNull RenderView.RenderSurface renderSurface, int format, int width, int height) {
            if (renderSurface.getRenderView() != renderView) {
                return;
            }
            if (player != null) {
                player.redraw();
            }
        }

        @Override
        public void onSurfaceDestroyed(@NonNull RenderView.RenderSurface renderSurface) {
            if (renderSurface.getRenderView() != renderView) {
                return;
            }
            if (player != null) {
                // Detaches the display when the surface goes away. A later onSurfaceCreated binds
                // the new surface again.
                player.setDisplay(null);
            }
        }
    };

    public IjkVideoView(Context context) {
        super(context);
        init(context);
    }

    public IjkVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public IjkVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public static class PreparedForwarder implements IPlayer.OnPreparedListener {
        /**
         * Each forwarder holds the view through a weak reference, so the player's listeners do not
         * keep the view alive. If the view has been collected, the event is dropped.
         */
        private final WeakReference<IjkVideoView> viewRef;

        PreparedForwarder(IjkVideoView view) {
            viewRef = new WeakReference<>(view);
        }

        @Override
        public void onPrepared() {
            IjkVideoView view = viewRef.get();
            if (view != null) {
                view.notifyPrepared();
            }
        }
    }

    private static class ErrorForwarder implements IPlayer.OnErrorListener {
        private final WeakReference<IjkVideoView> viewRef;

        ErrorForwarder(IjkVideoView view) {
            viewRef = new WeakReference<>(view);
        }

        /**
         * Replaces the message with user-facing text in three groups: decoding, network, and
         * unknown. Codes not listed keep the player's own message.
         */
        private void formatError(ErrorInfo errorInfo) {
            switch (errorInfo.getCode()) {
                case ERROR_DECODE_BASE:
                case ERROR_DECODE_AUDIO:
                case ERROR_CODEC_AUDIO_NOT_SUPPORT:
                case ERROR_CODEC_UNKNOWN:
                case ERROR_CODEC_VIDEO_NOT_SUPPORT:
                case ERROR_DECODE_VIDEO:
                    errorInfo.setMsg("解码错误,请重新加载");
                    break;

                case ERROR_DEMUXER_OPENURL:
                case ERROR_LOADING_TIMEOUT:
                case ERROR_NETWORK_CONNECT_TIMEOUT:
                case ERROR_NETWORK_COULD_NOT_CONNECT:
                case ERROR_NETWORK_HTTP_4XX:
                case ERROR_NETWORK_HTTP_5XX:
                case ERROR_NETWORK_UNKNOWN:
                case ERROR_NETWORK_UNSUPPORTED:
                    errorInfo.setMsg("网络问题,请重新加载");
                    break;

                case ERROR_UNKNOWN:
                case ERROR_UNKNOWN_ERROR:
                    errorInfo.setMsg("未知错误,请重新加载");
                    break;
            }
        }


        @Override
        public void onError(ErrorInfo errorInfo) {
            IjkVideoView view = viewRef.get();
            if (view != null) {
                // The message is rewritten before notifyError, so the client's error listener
                // receives the replaced text.
                formatError(errorInfo);
                view.notifyError(errorInfo);
            }
        }
    }

    private static class CompletionForwarder implements IPlayer.OnCompletionListener {
        private final WeakReference<IjkVideoView> viewRef;

        CompletionForwarder(IjkVideoView view) {
            viewRef = new WeakReference<>(view);
        }

        @Override
        public void onCompletion() {
            IjkVideoView view = viewRef.get();
            if (view != null) {
                view.notifyCompletion();
            }
        }
    }

    private static class RenderingStartForwarder implements IPlayer.OnRenderingStartListener {
        private final WeakReference<IjkVideoView> viewRef;

        RenderingStartForwarder(IjkVideoView view) {
            viewRef = new WeakReference<>(view);
        }

        @Override
        public void onRenderingStart() {
            IjkVideoView view = viewRef.get();
            if (view != null) {
                view.notifyRenderingStart();
            }
        }
    }

    private static class InfoForwarder implements IPlayer.OnInfoListener {
        private final WeakReference<IjkVideoView> viewRef;

        InfoForwarder(IjkVideoView view) {
            viewRef = new WeakReference<>(view);
        }

        @Override
        public void onInfo(InfoBean infoBean) {
            IjkVideoView view = viewRef.get();
            if (view != null) {
                view.handleInfo(infoBean);
            }
        }
    }

    private static class StateChangedForwarder implements IPlayer.OnStateChangedListener {
        private final WeakReference<IjkVideoView> viewRef;

        StateChangedForwarder(IjkVideoView view) {
            viewRef = new WeakReference<>(view);
        }

        @Override
        public void onStateChanged(int newState) {
            IjkVideoView view = viewRef.get();
            if (view != null) {
                view.notifyStateChanged(newState);
            }
        }
    }

    private static class LoadingStatusForwarder implements IPlayer.OnLoadingStatusListener {
        private final WeakReference<IjkVideoView> viewRef;

        LoadingStatusForwarder(IjkVideoView view) {
            viewRef = new WeakReference<>(view);
        }

        @Override
        public void onLoadingBegin() {
            IjkVideoView view = viewRef.get();
            if (view != null) {
                view.notifyLoadingBegin();
            }
        }

        @Override
        public void onLoadingProgress(int i, float v) {

        }

        @Override
        public void onLoadingEnd() {
            IjkVideoView view = viewRef.get();
            if (view != null) {
                view.notifyLoadingEnd();
            }
        }
    }

    /**
     * 构建点播 VidAuth 播放源
     */
    private VidAuth buildVidAuth(AliyunVodModel aliyunVod) {
        // The vid, play auth, region and cover all come directly from the model.
        VidAuth vidAuth = new VidAuth();
        vidAuth.setVid(aliyunVod.vid);
        vidAuth.setPlayAuth(aliyunVod.playAuth);
        vidAuth.setRegion(aliyunVod.region);
        vidAuth.setCoverPath(aliyunVod.coverUrl);
        // A preview-time config is attached only when previewTime is positive. Zero or a negative
        // value leaves the source without one.
        if (aliyunVod.previewTime > 0) {
            final VidPlayerConfigGen vidPlayerConfigGen = new VidPlayerConfigGen();
            vidPlayerConfigGen.setPreviewTime(aliyunVod.previewTime);
            vidAuth.setPlayConfig(vidPlayerConfigGen);
        }
        return vidAuth;
    }

    private void initPlayer() {
        // The application context is used so the player does not hold on to an Activity. Local
        // caching is turned off, hardware decoding is requested, and video is scaled to fit inside
        // the view.
        player = AliPlayerFactory.createAliPlayer(getContext().getApplicationContext());
        PlayerConfig config = player.getConfig();
        config.mEnableLocalCache = false;
        player.setConfig(config);
        player.enableHardwareDecoder(true);
        player.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FIT);
        // Listeners are registered once, here. Client listeners are read only when an event
        // arrives, so they can be set or replaced at any time.
        player.setOnPreparedListener(new PreparedForwarder(this));
        player.setOnErrorListener(new ErrorForwarder(this));
        player.setOnCompletionListener(new CompletionForwarder(this));
        player.setOnRenderingStartListener(new RenderingStartForwarder(this));
        player.setOnInfoListener(new InfoForwarder(this));
        player.setOnStateChangedListener(new StateChangedForwarder(this));
        player.setOnLoadingStatusListener(new LoadingStatusForwarder(this));
        // This method reference points to the view directly, not through a weak reference like the
        // other forwarders.
        player.setOnSeekCompleteListener(this::notifySeekComplete);
    }

    private void init(Context context) {
        // The application context is stored and later used to build render views and to get the
        // AudioManager.
        this.context = context.getApplicationContext();
        initPlayer();
        // 默认启动时候用TextureView
        setRender(RENDER_TEXTURE);
        setFocusable(true);
        setFocusableInTouchMode(true);
        requestFocus();
        playerState = IPlayer.idle;
    }

    private void notifySeekComplete() {
        // The field is read once into a local, so the null check and the call use the same
        // listener. The other notify methods follow the same pattern.
        IPlayer.OnSeekCompleteListener listener = seekCompleteListener;
        if (listener != null) {
            listener.onSeekComplete();
        }
    }

    private void notifyLoadingBegin() {
        IPlayer.OnLoadingStatusListener listener = loadingListener;
        if (listener != null) {
            listener.onLoadingBegin();
        }
    }

    private void notifyLoadingEnd() {
        IPlayer.OnLoadingStatusListener listener = loadingListener;
        if (listener != null) {
            listener.onLoadingEnd();
        }
    }

    private void notifyCompletion() {
        IPlayer.OnCompletionListener listener = completionListener;
        if (listener != null) {
            listener.onCompletion();
        }
    }

    private void setRenderView(RenderView renderView) {
        // Tears down the old view first: the display is detached, the surface listener is removed,
        // and the field is cleared before removeView. This way no callback from the old surface is
        // acted on. A null argument stops after this teardown.
        if (this.renderView != null) {
            if (player != null)
                player.setDisplay(null);

            View renderUIView = this.renderView.getView();
            this.renderView.removeSurfaceListener(renderSurfaceListener);
            this.renderView = null;
            removeView(renderUIView);
        }

        if (renderView == null)
            return;

        this.renderView = renderView;

        View renderUIView = this.renderView.getView();
        // The new view is centred in the frame at WRAP_CONTENT size. Its surface listener is added
        // after addView.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT,
                Gravity.CENTER);
        renderUIView.setLayoutParams(lp);
        addView(renderUIView);

        this.renderView.addSurfaceListener(renderSurfaceListener);
    }

    private void handleInfo(InfoBean bean) {
        InfoCode code = bean.getCode();
        // Only the buffered and current positions are stored, taken from the event's extra value.
        // Other info codes change nothing.
        if (code == InfoCode.BufferedPosition) {
            bufferedPosition = bean.getExtraValue();
        } else if (code == InfoCode.CurrentPosition) {
            currentPosition = bean.getExtraValue();
        } else if (code == InfoCode.AutoPlayStart) {

        } else if (code == InfoCode.LoopingStart) {

        } else if (code == InfoCode.CacheSuccess) {

        } else if (code == InfoCode.CacheError) {

        } else if (code == InfoCode.SwitchToSoftwareVideoDecoder) {

        }
    }

    private void notifyRenderingStart() {
    }

    private void notifyStateChanged(int newStatus) {
        // The state is stored before the listener runs, so a listener that calls getCurrentState
        // sees the new value.
        playerState = newStatus;
        // 通知状态变化
        IPlayer.OnStateChangedListener listener = stateListener;
        if (listener != null) {
            listener.onStateChanged(newStatus);
        }
    }

    public void start() {
        if (player != null) {
            player.start();
        }
    }

    public void setOnStateChangedListener(IPlayer.OnStateChangedListener listener) {
        stateListener = listener;
    }

    public int getBufferPercentage() {
        if (player != null && playerState != IPlayer.idle) {
            // Returns the last buffered position from handleInfo, truncated to int. It returns 0
            // when there is no player or the state is idle.
            return (int) bufferedPosition;
        } else {
            return 0;
        }
    }

    public int getCurrentPosition() {
        if (player != null && playerState != IPlayer.idle) {
            return (int) currentPosition;
        }
        return 0;
    }

    public int getCurrentState() {
        return playerState;
    }

    public int getDuration() {
        if (player != null && playerState != IPlayer.idle) {
            return (int) player.getDuration();
        }

        // Returns -1 rather than 0 when there is no player or the state is idle, so callers can
        // tell "unknown" apart from a zero-length duration.
        return -1;
    }

    public float getSpeed() {
        if (player != null) {
            return player.getSpeed();
        }
        return 0;
    }

    public float getVolume() {
        if (player != null) {
            return player.getVolume();
        }
        return 0;
    }

    public boolean isMuted() {
        if (player != null) {
            return player.isMute();
        }
        return false;
    }

    public boolean isPlaying() {
        // True only in the started state. Paused, prepared and completed all count as not playing.
        return player != null && playerState == IPlayer.started;
    }

    public void notifyError(ErrorInfo errorInfo) {
        // The error state is set even for a null errorInfo. Only the client callback is skipped in
        // that case.
        playerState = IPlayer.error;
        if (errorInfo == null) {
            return;
        }

        IPlayer.OnErrorListener listener = errorListener;
        if (listener != null) {
            listener.onError(errorInfo);
        }
    }

    public void setAliyunVodModel(AliyunVodModel aliyunVod) {
        if (player != null) {
            // Loads the source and calls prepare. The prepared result arrives through
            // PreparedForwarder. Audio focus for the music stream is requested with no change
            // listener. After stop, this does nothing.
            player.setDataSource(buildVidAuth(aliyunVod));
            player.prepare();
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            if (audioManager != null)
                audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        }
    }

    public void setMute(boolean muted) {
        if (player != null) {
            player.setMute(muted);
        }
    }

    public void setOnCompletionListener(IPlayer.OnCompletionListener listener) {
        completionListener = listener;
    }

    public void setOnErrorListener(IPlayer.OnErrorListener listener) {
        errorListener = listener;
    }

    public void setOnLoadingStatusListener(IPlayer.OnLoadingStatusListener listener) {
        loadingListener = listener;
    }

    public void setOnPreparedListener(IPlayer.OnPreparedListener listener) {
        preparedListener = listener;
    }

    public void setOnSeekCompleteListener(IPlayer.OnSeekCompleteListener listener) {
        seekCompleteListener = listener;
    }

    /**
     * 设置显示渲染类型
     *
     * @param render 可选值
     *               RENDER_NONE
     *               RENDER_SURFACE
     *               RENDER_TEXTURE
     */
    public void setRender(int render) {
        // Each call builds a new render view, even for the type already in use. setRenderView
        // swaps it in.
        switch (render) {
            case RENDER_NONE:
                setRenderView(null);
                break;
            case RENDER_SURFACE:
                setRenderView(new SurfaceRenderView(context));
                break;
            case RENDER_TEXTURE:
                setRenderView(new TextureRenderView(context));
                break;
            default:
                break;
        }
    }

    /**
     * 设置播放速度
     */
    public void setSpeed(float speed) {
        if (player != null) {
            player.setSpeed(speed);
        }
    }

    public void setVideoPath(String path) {
        if (player != null) {
            // Same flow as setAliyunVodModel, but with a plain URL source instead of VidAuth.
            UrlSource urlSource = new UrlSource();
            urlSource.setUri(path);
            player.setDataSource(urlSource);
            player.prepare();
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            if (audioManager != null)
                audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        }
    }

    public void setVolume(float volume) {
        if (player != null) {
            player.setVolume(volume);
        }
    }

    public void notifyPrepared() {
        // Returns without calling the client if stop has already released the player.
        if (player == null) {
            return;
        }

        IPlayer.OnPreparedListener listener = preparedListener;
        if (listener != null) {
            listener.onPrepared();
        }
    }

    public void pause() {
        if (player != null) {
            player.pause();
        }
    }

    public void stop() {
        if (player != null) {
            // Stops and releases the player, then sets it to null, so every later player call in
            // this view does nothing. Audio focus is abandoned with a null listener, matching the
            // null listener used when it was requested.
            player.stop();
            player.release();
            player = null;
            playerState = IPlayer.idle;
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            if (audioManager != null)
                audioManager.abandonAudioFocus(null);
        }
    }

    public void seekTo(int time) {
        if (player != null) {
            // The time is passed straight to the player. seekCompleteListener hears about
            // completion through notifySeekComplete.
            player.seekTo(time);
        }
    }
}
