/*
 * Hosts one AliPlayer together with the layers drawn over it (surface, cover image, gesture layer,
 * PostVideoPlayControlView and TipsView) and keeps them in step with the player's state. play()
 * resets every layer, stops the previous video, prepares the new URL and starts it. The public
 * handlers such as onPrepared, onError, onInfo and onPlayerStateChanged turn player events into
 * control-bar and tip updates. playerState mirrors the player, but pausePlayback and onError also
 * set it directly so that checks made right afterwards see the new state. Host lifecycle calls,
 * network changes and user taps all route through pausePlayback, resumePlayback and startPlayback,
 * guarded by the paused, pendingResume, seeking and ended flags.
 */
package com.telroren.guitarworld.community.widgets.video.player;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.source.UrlSource;
import com.telroren.commonmodule.utils.GlideUtil;
import com.telroren.commonmodule.utils.LogUtil;
import com.telroren.commonmodule.utils.StringUtils;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.community.widgets.video.player.listener.CompletionListener;
import com.telroren.guitarworld.community.widgets.video.player.listener.ErrorListener;
import com.telroren.guitarworld.community.widgets.video.player.listener.InfoListener;
import com.telroren.guitarworld.community.widgets.video.player.listener.LoadingStatusListener;
import com.telroren.guitarworld.community.widgets.video.player.listener.PreparedListener;
import com.telroren.guitarworld.community.widgets.video.player.listener.RenderingStartListener;
import com.telroren.guitarworld.community.widgets.video.player.listener.StateChangedListener;
import com.telroren.utils.NetworkUtil;
import com.telroren.widgets.video.GestureView;
import com.telroren.widgets.video.interfaces.ViewAction;
import com.telroren.widgets.video.tipsview.TipsView;

public class PostVideoPlayView extends RelativeLayout {
    private static final String TAG = "PostVideoPlayView";

    /**
     * 视频时长不超过该值(ms)时进行精准seek
     */
    private static final int ACCURATE_SEEK_MAX_MS = 5 * 60 * 1000;

    /**
     * 是否使用硬解码
     */
    private boolean hardwareDecode;
    /**
     * 播放url
     */
    private String url;
    /**
     * 播放状态
     */
    private int playerState = IPlayer.idle;

    /**
     * Set by onNetworkLost and cleared by onNetworkConnected and onNetworkRestored. While it is
     * true, startPlayback only shows a toast and onError shows the network tip.
     */
    private boolean networkLost;
    private boolean reconnecting;
    /**
     * Host-level pause from onPause, kept until onResume. While it is set, onPrepared pauses a
     * video that finishes preparing and onNetworkRestored does not resume.
     */
    private boolean paused;
    /**
     * Code of the latest error; onNetworkRestored retries on its own only when it is one of the
     * two timeout codes.
     */
    private ErrorCode lastError;

    /**
     * Set when the user pauses through togglePlayPause. resumePlayback returns at once while it is
     * true, so only togglePlayPause (which clears it first) or resetPlayback lifts the hold.
     */
    private boolean pendingResume;
    /**
     * True from a drag start or seekPlayer until onSeekComplete. While it is true, CurrentPosition
     * info does not move the control bar.
     */
    private boolean seeking = false;
    /**
     * Set by onPlayStopped and cleared by startPlayback or resetPlayback. While it is true, a drag
     * end only updates the label and does not seek.
     */
    private boolean ended = false;
    private Context context;

    private AliPlayer player;       // 播放器实例
    private GestureView gestureView;
    private SurfaceView surfaceView;
    private ImageView coverView;
    private PostVideoPlayControlView controlView;
    private TipsView tipsView;

    private PlayListener playListener;

    public interface PlayListener {
        void onStopped();

        void onPlayComplete();

        void onBackClick();

        void onMoreClick();

        void onSpeedClick();

        void onPositionChanged(long position);
    }

    public PostVideoPlayView(Context context) {
        this(context, null);
    }

    public PostVideoPlayView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PostVideoPlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * 进行播放器的初始化操作
     */
    private void init(Context context) {
        // Kept for the audio service in play() and release(); the player itself is created with
        // the application context.
        this.context = context;

        LayoutInflater.from(context).inflate(R.layout.view_post_video_play, this);
        // Order matters: initPlayer attaches surfaceView's holder, so the surface must be looked
        // up first, and both overlays must exist before they are hidden below.
        initCoverView();     // 视频播放界面封面图
        initSurfaceView();
        initGestureView();
        initPlayer();
        initControlView();
        initTipsView();

        // Both overlays start hidden. onPrepared shows the gesture layer, and a tap shows the
        // controls.
        gestureView.hide(ViewAction.HideType.Normal);
        controlView.hide(ViewAction.HideType.Normal);
        setKeepScreenOn(true);
    }

    /**
     * 视频是否处于播放中
     */
    private boolean isPlayerActive() {
        // Prepared and paused do not count as active; only the started state does.
        return player != null && playerState == IPlayer.started;
    }

    /**
     * 播放控制控件控制处理
     */
    private void initControlView() {
        controlView = findViewById(R.id.controlView);
        controlView.setListener(new PostVideoPlayControlView.ControlListener() {
            @Override
            public void onBackClick() {
                if (playListener != null) {
                    playListener.onBackClick();
                }
            }

            @Override
            public void onSeekStart() {
                // Pausing at drag start keeps playback from advancing while the thumb moves;
                // seekPlayer starts it again after the drag.
                seeking = true;
                pausePlayback();
            }

            @Override
            public void onSeekTo(int position) {
                seekFromControl(position);
            }

            @Override
            public void onMoreClick() {
                // The bar is hidden before the host is told to open its own UI.
                controlView.hide(ViewAction.HideType.Normal);
                if (playListener != null) {
                    playListener.onMoreClick();
                }
            }

            @Override
            public void onPlayPauseClick() {
                togglePlayPause();
            }

            @Override
            public void onSpeedClick() {
                controlView.hide(ViewAction.HideType.Normal);
                if (playListener == null) {
                    return;
                }
                playListener.onSpeedClick();
            }
        });
    }

    /**
     * 播放提示界面控制处理
     */
    private void initTipsView() {
        tipsView = findViewById(R.id.tipsView);
        tipsView.OnTipClickListener(new TipsView.TipListener() {
            @Override
            public void onPlay() {
                if (player == null) {
                    return;
                }

                // After completion, the tip's play button hands off to the host's completion
                // handling instead of resuming.
                tipsView.resetViews();
                if (playerState == IPlayer.completion) {
                    onPlayComplete();
                } else {
                    resumePlayback();
                }
            }

            @Override
            public void onRetry() {
                startPlayback();
            }
        });
    }

    private void initCoverView() {
        coverView = findViewById(R.id.coverView);
        coverView.setBackgroundColor(Color.BLACK);
    }

    private void initGestureView() {
        gestureView = findViewById(R.id.gestureView);
        gestureView.setOnGestureListener(new GestureView.GestureListener() {
            @Override
            public void onSingleTap() {
                if (controlView.isShown()) {
                    controlView.hide(ViewAction.HideType.Normal);
                } else {
                    controlView.show();
                }
            }

            @Override
            public void onDoubleTap() {
                togglePlayPause();
            }
        });
    }

    private void initPlayer() {
        player = AliPlayerFactory.createAliPlayer(getContext().getApplicationContext());
        PlayerConfig config = player.getConfig();
        // Local caching is turned off. Hardware decoding starts enabled, and onError may later
        // switch it off for this player.
        config.mEnableLocalCache = false;
        player.setConfig(config);

        player.enableHardwareDecoder(true);
        player.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FIT);
        player.setOnPreparedListener(new PreparedListener(this));
        player.setOnErrorListener(new ErrorListener(this));
        player.setOnCompletionListener(new CompletionListener(this));
        player.setOnSeekCompleteListener(this::onSeekComplete);
        player.setOnRenderingStartListener(new RenderingStartListener(this));
        player.setOnInfoListener(new InfoListener(this));
        player.setOnStateChangedListener(new StateChangedListener(this));
        player.setOnLoadingStatusListener(new LoadingStatusListener(this));
        // The current holder is attached now. The surface callbacks below reattach on recreate and
        // detach on destroy, so the player is not left pointing at a destroyed surface.
        player.setDisplay(surfaceView.getHolder());
    }

    private void initSurfaceView() {
        surfaceView = findViewById(R.id.surfaceView);
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
                if (player != null) {
                    player.redraw();
                }
            }

            @Override
            public void surfaceCreated(@NonNull SurfaceHolder holder) {
                if (player != null) {
                    player.setDisplay(holder);
                    player.redraw();
                }
            }

            @Override
            public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
                if (player != null) {
                    player.setDisplay(null);
                }
            }
        });

        surfaceView.setOnClickListener(this::onSurfaceClick);
    }

    private void onSeekComplete() {
        seeking = false;
    }

    /**
     * Same toggle as a single tap on the gesture layer. If the controls are hidden with End,
     * show() keeps them gone.
     */
    private void onSurfaceClick(View v) {
        if (controlView.isShown()) {
            controlView.hide(ViewAction.HideType.Normal);
        } else {
            controlView.show();
        }
    }

    /**
     * 暂停播放
     */
    public void onPause() {
        // The flag is recorded even without a player, so a later onPrepared or onNetworkRestored
        // still honours the host pause.
        paused = true;

        if (player == null) {
            return;
        }
        pausePlayback();
    }

    /**
     * 显示加载提示
     */
    public void clearTips() {
        // Despite the method name, this shows the loading tip.
        tipsView.showLoading();
    }

    /**
     * 隐藏加载提示，播放中时隐藏错误提示
     */
    public void onHostResume() {
        tipsView.hideLoading();
        // The error layout is hidden only if the player is actually started.
        if (isPlayerActive()) {
            tipsView.hideErrorLayout();
        }
    }

    /**
     * 播放被停止
     */
    public void onPlayStopped() {
        seeking = false;
        // Marking playback as ended makes later drags skip the seek. The traffic tip is set to be
        // skipped.
        ended = true;
        tipsView.setSkipTrafficTip(true);
        gestureView.hide(ViewAction.HideType.Normal);
        if (playListener != null) {
            playListener.onStopped();
        }
    }

    /**
     * 播放出错
     *
     * @param error 播放失败的回调
     */
    public void onError(ErrorInfo error) {
        if (error == null) {
            return;
        }
        // The state is set before the tips are touched, so onNetworkRestored can later see the
        // error and restart.
        lastError = error.getCode();
        playerState = IPlayer.error;

        controlView.setPlayState(PostVideoPlayControlView.PlayState.NotPlaying);

        gestureView.onPlayError();

        if (networkLost) {
            tipsView.showNetworkError();
            ToastUtils.showShort("Oops～您的网络开小差，请稍后再试");
        } else {
            // showError pauses, stops and hides both overlays with End before the error tip
            // appears.
            showError(error.getMsg());

            if (lastError == ErrorCode.ERROR_DECODE_VIDEO) {
                // Only one fallback happens per video, because play() resets hardwareDecode to
                // true. The first decode error retries in software; a second decode error only
                // shows a toast.
                if (hardwareDecode) {
                    ToastUtils.showShort("视频硬解失败 将尝试软解播放");

                    hardwareDecode = false;
                    player.enableHardwareDecoder(false);
                    startPlayback();
                } else {
                    ToastUtils.showShort("视频解码失败");
                }
            } else {
                ToastUtils.showShort(error.getMsg());
            }
        }
    }

    /**
     * 播放器信息回调
     * @param infoBean 播放器信息回调
     */
    public void onInfo(InfoBean infoBean) {
        InfoCode code = infoBean.getCode();
        if (code == InfoCode.AutoPlayStart) {
            controlView.setPlayState(PostVideoPlayControlView.PlayState.Playing);
        } else if (code == InfoCode.BufferedPosition) { //缓存进度位置回调
            controlView.setVideoBufferPosition((int) infoBean.getExtraValue());
        } else if (code == InfoCode.CurrentPosition) {  //当前播放位置回调
            // Position reports are ignored during a seek or when the player is not started, so a
            // paused or dragged bar keeps its value.
            if (!seeking && playerState == IPlayer.started) {   //拖动seekBar时自由拖动，不允许更新其进度
                controlView.setVideoPosition((int) infoBean.getExtraValue());
            }
        }else if (code == InfoCode.LoopingStart) {  //循环播放开始回调
            // A loop start reports the full duration to the host as the position.
            if (playListener != null) {
                playListener.onPositionChanged(getDuration());
            }
        }else if (code == InfoCode.CacheSuccess) {  //缓存文件回调-缓存成功
            LogUtil.logDebug(TAG, "onVideoPlayerInfo: 缓存成功");
        }else if (code == InfoCode.CacheError) {    //缓存文件回调-缓存失败
            LogUtil.logDebug(TAG, "onVideoPlayerInfo: 缓存失败: " + infoBean.getExtraMsg());
        }else if (code == InfoCode.SwitchToSoftwareVideoDecoder) {  //从硬解切换到软解的回调
            LogUtil.logError(TAG, "onVideoPlayerInfo: 切换到软解");
        }
    }

    /**
     * 播放准备完成的回调
     */
    public void onPrepared() {
        if (player == null) {
            return;
        }
        // Every prepared source plays in a loop.
        player.setLoop(true);
        MediaInfo mediaInfo = player.getMediaInfo();
        // Without media info, the overlays stay as they were and no duration reaches the control
        // bar.
        if (mediaInfo == null) {
            return;
        }
        gestureView.setHideType(ViewAction.HideType.Normal);
        gestureView.show();

        // The player's duration, cast to int, replaces the one inside MediaInfo before the bar
        // uses it.
        mediaInfo.setDuration((int) player.getDuration());
        controlView.setMediaInfo(mediaInfo);
        // Clears any End marker left by showError, so a restarted video can show its controls
        // again.
        controlView.setHideType(ViewAction.HideType.Normal);

        TrackInfo info = player.currentTrack(TrackInfo.Type.TYPE_VOD);
        // The file size is 0 when there is no VOD track.
        tipsView.setFileSize(info != null ? info.getVodFileSize() : 0);

        // Autoplay may already be running, so a host pause that arrived before preparation
        // finished is applied now.
        if (paused) {
            pausePlayback();
        }
    }

    /**
     * 只要有图像显示及认为播放成功
     */
    public void onRenderingStart() {
        // The first rendered frame counts as success: the cover and surface background go away and
        // the traffic tip is no longer skipped.
        coverView.setVisibility(GONE);
        tipsView.setSkipTrafficTip(false);
        surfaceView.setBackground(null);
    }

    /**
     * 播放状态显示调整
     * @param state 播放状态
     */
    public void onPlayerStateChanged(int state) {
        // Stored first, so the checks below and any later toggle see the new state.
        playerState = state;
        if (state == IPlayer.started || state == IPlayer.completion) {
            tipsView.resetViews();
        }
        if (state == IPlayer.started) {
            controlView.setPlayState(PostVideoPlayControlView.PlayState.Playing);
        } else if (state == IPlayer.completion) {
            controlView.setPlayState(PostVideoPlayControlView.PlayState.NotPlaying);
            controlView.show();
        } else if (state == IPlayer.paused || state == IPlayer.stopped) {
            controlView.setPlayState(PostVideoPlayControlView.PlayState.NotPlaying);
            // On pause or stop, the host receives the position the control bar last showed.
            if (playListener != null) {
                playListener.onPositionChanged(controlView.getVideoPosition());
            }
        }
    }

    /**
     * 暂停播放器
     */
    public void pausePlayback() {
        if (player == null) {
            return;
        }
        // Only a started or prepared player can be paused here. playerState is set before
        // player.pause(), so checks made before the state callback already see paused.
        if (playerState == IPlayer.started || playerState == IPlayer.prepared) {
            playerState = IPlayer.paused;
            player.pause();
            controlView.show();

            controlView.setPlayState(PostVideoPlayControlView.PlayState.NotPlaying);
        }
    }

    /**
     * 视频播放结束
     */
    public void onPlayComplete() {
        if (playListener != null) {
            playListener.onPlayComplete();
        }
    }

    /**
     * 播放视频
     */
    public void startPlayback() {
        // Used for retries. It refuses while the network is lost and does nothing without a URL
        // from play().
        if (networkLost) {
            ToastUtils.showShort("网络未连接，请检查网络");
            return;
        }
        if (StringUtils.isEmpty(url)) {
            return;
        }
        ended = false;
        seeking = false;
        // The position is read before anything resets, so a retry resumes where the bar last was.
        // For example, a bar at 90000 ms on a 240000 ms video seeks accurately to 90000 after
        // prepare.
        int position = controlView.getVideoPosition();
        tipsView.resetViews();
        if (player != null) {
            tipsView.showLoading();

            player.setAutoPlay(true);
            player.setDataSource(createUrlSource(url));
            // The seek follows prepare, using the same accurate/inaccurate threshold as
            // seekPlayer.
            player.prepare();

            // 有临界点，判断视频时长，若过长则不进行精准跳转
            player.seekTo(position, getDuration() <= ACCURATE_SEEK_MAX_MS ? IPlayer.SeekMode.Accurate : IPlayer.SeekMode.Inaccurate);
        }
    }

    /**
     * 获取视频时长
     * @return 视频时长
     */
    private int getDuration() {
        if (player != null) {
            // Returns 0 without a player, and 0 counts as short enough for an accurate seek.
            return (int) player.getDuration();
        }
        return 0;
    }

    /**
     * 根据url创建UrlSource
     * @param url 播放地址
     * @return UrlSource
     */
    private UrlSource createUrlSource(String url) {
        UrlSource source = new UrlSource();
        source.setUri(url);

        return source;
    }

    /** 播放器seek到目标位置
     * @param position 目标位置
     */
    public void seekPlayer(int position) {
        if (player == null) {
            return;
        }
        // seeking is cleared in onSeekComplete. start() resumes the playback that onSeekStart
        // paused.
        seeking = true;
        player.seekTo(position, getDuration() <= ACCURATE_SEEK_MAX_MS ? IPlayer.SeekMode.Accurate : IPlayer.SeekMode.Inaccurate);
        player.start();
    }

    /**
     * 设置倍速
     * @param speed 倍速值
     * @param text 倍速显示文字
     * @param play 是否开始播放
     */
    public void setSpeed(float speed, String text, boolean play) {
        // The speed label is updated even when there is no player.
        if (player != null) {
            player.setSpeed(speed);
            if (play) {
                player.start();
            }
        }
        if (controlView != null) {
            controlView.setVideoSpeed(text);
        }
    }

    /**
     * 开始播放视频
     * @param title 视频标题
     * @param url 视频地址
     * @param cover 视频封面
     */
    public void play(String title, String url, String cover) {
        // An empty URL or a missing player leaves the current video untouched.
        if (StringUtils.isEmpty(url) || player == null) {
            return;
        }

        this.url = url;
        // Stops the previous video and resets every layer before the new source is set.
        resetPlayback();
        controlView.setTitle(title);
        setCoverUri(cover);
        player.setDataSource(createUrlSource(url));
        player.prepare();

        if (!NetworkUtil.isWifiConnected()) {
            ToastUtils.showShort("正在使用非WIFI网络~");
        }

        // 获取音频焦点
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Audio focus is requested with no change listener, so focus loss is not reported back
        // here; release() abandons it.
        if (audioManager != null) {
            audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        }

        player.start();
    }

    /**
     * 显示封面图
     * @param coverUri 封面图地址
     */
    private void setCoverUri(String coverUri) {
        // An empty cover URI leaves the cover view as it is.
        if (coverView == null || TextUtils.isEmpty(coverUri)) {
            return;
        }
        GlideUtil.loadImageSimple(getContext(), coverUri, coverView);
        coverView.setVisibility(VISIBLE);
    }

    /**
     * 播放界面初始化重置
     */
    private void resetPlayback() {
        // Each new video gets a fresh hardware-decode attempt and cleared seek, end and resume
        // flags.
        hardwareDecode = true;
        ended = false;
        seeking = false;
        pendingResume = false;

        tipsView.reset();
        controlView.reset();
        gestureView.reset();
        stopPlayer();
    }

    /**
     * 播放器停止
     */
    private void stopPlayer() {
        if (player != null) {
            player.stop();
        }
        // The icon is set to play even when there is no player.
        controlView.setPlayState(PostVideoPlayControlView.PlayState.NotPlaying);
    }

    /**
     * 播放视频
     */
    public void resumePlayback() {
        // A user pause through togglePlayPause blocks every resume path that does not clear this
        // flag first.
        if (pendingResume) {
            return;
        }

        gestureView.show();
        // Only paused or prepared players are started; in any other state this call only shows the
        // gesture layer.
        if (playerState == IPlayer.paused || playerState == IPlayer.prepared) {
            controlView.show();

            controlView.setPlayState(PostVideoPlayControlView.PlayState.Playing);
            player.start();
        }
    }

    /**
     * 视频播放控制
     */
    private void togglePlayPause() {
        if (player == null) {
            return;
        }

        // Example: while playing, a tap pauses and sets pendingResume. The next tap finds paused,
        // clears the flag and resumes. Because started is checked first, pendingResume matters
        // only for states not matched by the earlier branches.
        if (playerState == IPlayer.started) {
            pausePlayback();
            pendingResume = true;
        } else if (playerState == IPlayer.stopped) {
            pendingResume = false;
            startPlayback();
        } else if (playerState == IPlayer.paused || playerState == IPlayer.prepared ||
                pendingResume) {
            pendingResume = false;
            resumePlayback();
        } else if (playerState == IPlayer.completion) {
            onPlayComplete();
        }
    }

    /**
     * 播放提示详情界面显示控制
     * @param error 错误信息
     */
    private void showError(String error) {
        // Ends with both overlays hidden as End, so taps cannot bring the controls back until
        // onPrepared or a reset sets Normal again.
        pausePlayback();
        stopPlayer();

        controlView.setPlayState(PostVideoPlayControlView.PlayState.NotPlaying);

        gestureView.hide(ViewAction.HideType.End);
        controlView.hide(ViewAction.HideType.End);
        coverView.setVisibility(GONE);
        tipsView.showError(error);
    }

    /**
     * 播放控制控件拖动结束后的seek处理
     * @param seekFromControl 拖动结束的位置
     */
    private void seekFromControl(int seekFromControl) {
        // The label is set first, so it shows the target even when no seek follows.
        controlView.setVideoPosition(seekFromControl);
        if (ended) {      // 播放已停止时不执行seek
            // Clears the seeking flag that onSeekStart set, because no seek completion will arrive
            // to clear it.
            seeking = false;
        } else {    // 执行seek
            seekPlayer(seekFromControl);
        }
    }

    /**
     * 设置播放监听
     * @param listener 播放监听
     */
    public void setListener(PlayListener listener) {
        playListener = listener;
    }

    /**
     * 网络未连接
     */
    public void onNetworkLost() {
        networkLost = true;
        reconnecting = false;
        // Playback is not paused here; a later onError shows the network tip because the flag is
        // now set.
        tipsView.onHidden();
    }

    /**
     * 网络重新连接
     */
    public void onNetworkConnected() {
        networkLost = false;
        reconnecting = false;
        // Despite the method name, this pauses playback, hides both overlays and shows the
        // mobile-network tip, leaving the user to continue.
        pausePlayback();
        gestureView.hide(ViewAction.HideType.Normal);
        controlView.hide(ViewAction.HideType.Normal);
        tipsView.showMobileNetTip();
    }

    /**
     * 网络已恢复
     */
    public void onNetworkRestored() {
        networkLost = false;
        reconnecting = true;
        // 非超时导致的播放失败时，用户需点击按钮进行操作
        if (tipsView.isErrorShowing() && lastError != ErrorCode.ERROR_LOADING_TIMEOUT && lastError != ErrorCode.ERROR_NETWORK_CONNECT_TIMEOUT) {
            return;
        }
        tipsView.hideMobileNet();
        if (paused) {
            return;
        }
        // An errored player is rebuilt from the saved URL and bar position; any other inactive
        // state goes through resumePlayback and its guards.
        if (playerState == IPlayer.error) {
            startPlayback();    // 播放失败时的重连
        } else if (!isPlayerActive()) {
            resumePlayback();
        }
    }

    /**
     * 释放播放器
     */
    public void release() {
        // Stops first so the control icon shows play before the player is freed.
        stopPlayer();

        if (player != null) {
            player.release();
        }
        coverView = null;
        surfaceView = null;

        // 释放音频焦点
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            audioManager.abandonAudioFocus(null);
        }

        if (playListener != null) {
            // Reports the last position the control bar showed, after the player has been freed.
            playListener.onPositionChanged(controlView.getVideoPosition());
        }
    }

    /**
     * 恢复播放
     */
    public void onResume() {
        paused = false;

        if (player == null) {
            return;
        }
        // An error or mobile-network tip waits for the user instead of resuming automatically.
        if (tipsView != null && (tipsView.isErrorShowing() || tipsView.isMobileNetShowing())) {
            return;
        }
        // 准备完成、播放中或暂停时继续播放
        if (playerState == IPlayer.paused || playerState == IPlayer.started || playerState == IPlayer.prepared) {
            resumePlayback();
        }
    }
}
