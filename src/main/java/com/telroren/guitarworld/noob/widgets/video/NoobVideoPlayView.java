/*
 * Wraps an AliPlayer together with a SurfaceView, a cover image, a TipsView overlay and a
 * NoobVideoPlayControlView into one playback widget. Callers start a video with setVideoPlayInfo
 * (vid and play auth) or playUrl, forward activity and network events through the onActivity and
 * onNetwork methods, and call release when finished; the player's listener objects call back into
 * the public onVideo methods. playerState mirrors the player through onVideoStateChanged, but
 * pausePlayback and onVideoPlayError also set it ahead of the player. Flags such as pausedByUser,
 * activityPaused, networkLost, seeking and playCompleted decide whether resume, retry or restart
 * requests go ahead.
 */
package com.telroren.guitarworld.noob.widgets.video;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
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
import com.aliyun.player.source.VidAuth;
import com.telroren.commonmodule.utils.GlideUtil;
import com.telroren.commonmodule.utils.LogUtil;
import com.telroren.commonmodule.utils.StringUtils;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.noob.widgets.video.listener.OnCompletionListener;
import com.telroren.guitarworld.noob.widgets.video.listener.OnErrorListener;
import com.telroren.guitarworld.noob.widgets.video.listener.OnLoadingStatusListener;
import com.telroren.guitarworld.noob.widgets.video.listener.OnPlayerInfoListener;
import com.telroren.guitarworld.noob.widgets.video.listener.OnPreparedListener;
import com.telroren.guitarworld.noob.widgets.video.listener.OnRenderingStartListener;
import com.telroren.guitarworld.noob.widgets.video.listener.OnStateChangedListener;
import com.telroren.models.AliyunVodModel;
import com.telroren.utils.NetworkUtil;
import com.telroren.widgets.video.interfaces.ViewAction;
import com.telroren.widgets.video.tipsview.TipsView;

/**
 * 阿里云播放器封装
 */
public class NoobVideoPlayView extends RelativeLayout {
    /**
     * Durations up to 300000 ms seek accurately and longer ones seek inaccurately; a 240000 ms
     * video seeks Accurate, and so does any seek made while getDuration still returns 0.
     */
    private static final int LONG_VIDEO_MS = 5 * 60 * 1000;//超过5分钟使用非精确seek

    private static final String TAG = "NoobVideoPlayView";
    private AliPlayer player;
    private SurfaceView surfaceView;
    private ImageView coverView;
    private TipsView tipsView;
    private NoobVideoPlayControlView controlView;

    private AliyunVodModel videoModel;//当前播放视频信息
    private String videoUrl;//当前播放视频地址

    private PlayListener listener;//播放状态变更监听

    private Context context;
    /**
     * Starts idle. onVideoStateChanged updates it, and pausePlayback and onVideoPlayError set it
     * directly, so it can run ahead of the player's own state.
     */
    private int playerState = IPlayer.idle;//播放器原始状态

    /**
     * Set on completion and cleared by resetState and startPlayback; while it is set, a drag only
     * moves the bar and becomes the start point for the next startPlayback.
     */
    private boolean playCompleted = false;//播放完毕标识
    /**
     * True from a drag start or seekTo until the seek completes, playback completes or playback
     * restarts; while true, CurrentPosition reports do not move the bar.
     */
    private boolean seeking = false;//正在拖动
    /**
     * Set when the user pauses through the play/pause button; resumePlayback does nothing while it
     * is set, which blocks resumes from activity resume, network recovery and the tip view.
     */
    private boolean pausedByUser;//由于用户手动点击暂停所致
    /**
     * Set by onActivityPaused and cleared by onActivityResumed; it makes onVideoPrepared pause
     * straight away and stops onNetworkRecovered before it resumes.
     */
    private boolean activityPaused;//页面暂停
    /**
     * While true, errors show the network tip instead of the error overlay, and startPlayback
     * refuses to run.
     */
    private boolean networkLost;//由于没有网络暂停
    private boolean networkError;//网络恢复
    /**
     * Last error code; onNetworkRecovered reads it to decide whether recovery may clear a showing
     * error.
     */
    private ErrorCode errorCode;//当前错误类型
    /**
     * Back to true for each new video in resetState; the first decode error flips it to false, so
     * a second decode error is not retried.
     */
    private boolean hardwareDecodeEnabled;//硬件解码器是否开启

    public NoobVideoPlayView(Context context) {
        this(context, null);
    }

    public NoobVideoPlayView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NoobVideoPlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    /**
     * 重置各标识
     */
    private void resetState() {
        // Clears the per-video flags and overlays before a new source is loaded; controlView.reset
        // also clears a sticky End hide type, so the bar can show again.
        hardwareDecodeEnabled = true;
        playCompleted = false;
        seeking = false;
        pausedByUser = false;
        tipsView.reset();
        controlView.reset();
        stopPlayback();
    }

    /**
     * 显示播放失败
     */
    private void showError(String msg) {
        // The control bar is hidden with End, so tapping the surface cannot bring it back over the
        // error, and the cover is hidden so the error overlay is visible.
        pausePlayback();
        stopPlayback();
        controlView.setPlayState(NoobVideoPlayControlView.PlayState.NotPlaying);
        controlView.hide(ViewAction.HideType.End);
        coverView.setVisibility(GONE);
        tipsView.showError(msg);
    }

    /**
     * 停止播放
     */
    private void stopPlayback() {
        if (player != null) {
            player.stop();
        }
        // The icon is updated even when there is no player.
        controlView.setPlayState(NoobVideoPlayControlView.PlayState.NotPlaying);
    }

    /**
     * 切换状态 userHandle
     */
    private void togglePlayback() {
        if (player == null) {
            return;
        }
        // A playing video pauses and records a user pause. Paused, prepared or stopped states, or
        // a standing user pause, clear the flag first, because resumePlayback returns early while
        // it is set. A completed video goes to retryPlayback, and any other state does nothing.
        if (playerState == IPlayer.started) {//播放中
            pausePlayback();
            pausedByUser = true;
        } else if (playerState == IPlayer.paused//暂停
                || playerState == IPlayer.prepared//准备完毕
                || playerState == IPlayer.stopped//停止
                || pausedByUser) {
            pausedByUser = false;
            resumePlayback();
        } else if (playerState == IPlayer.completion) {//播放完毕
            retryPlayback();
        }
    }

    /**
     * 获取视频时长 毫秒
     */
    private int getDuration() {
        // Returns 0 without a player; the player's long duration is narrowed to int.
        return player != null ? (int) player.getDuration() : 0;
    }

    //=================== 视频播放准备 ===================
    private UrlSource buildUrlSource(String url) {
        UrlSource urlSource = new UrlSource();
        urlSource.setUri(url);
        return urlSource;
    }

    /**
     * Builds a source from the model's vid, play auth and region, and passes the cover URL along
     * as the cover path.
     */
    private VidAuth buildVidAuth(AliyunVodModel model) {
        VidAuth vidAuth = new VidAuth();
        vidAuth.setVid(model.vid);
        vidAuth.setPlayAuth(model.playAuth);
        vidAuth.setRegion(model.region);
        vidAuth.setCoverPath(model.coverUrl);
        return vidAuth;
    }

    //=================== 初始化组件 ===================

    private void initView(Context context) {
        this.context = context;
        inflate(context, R.layout.view_noob_video_play, this);
        //初始画各组件
        initCoverView();//初始化封面视图
        initSurfaceView();//初始化视频画面视图
        // Must run after initSurfaceView, because initPlayer attaches the surface view's holder.
        initPlayer();//初始化播放器
        initControlView();//初始化视频播放控件视图
        initTipsView();//初始化提示信息视图

        // The bar starts hidden with Normal, so a tap or a later show() can reveal it.
        controlView.hide(ViewAction.HideType.Normal);
        setKeepScreenOn(true);
    }

    /**
     * 初始化封面视图
     */
    private void initCoverView() {
        coverView = findViewById(R.id.coverView);
        coverView.setBackgroundColor(Color.BLACK);
    }

    /**
     * 初始化视频画面视图
     */
    private void initSurfaceView() {

        surfaceView = findViewById(R.id.surfaceView);

        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(@NonNull SurfaceHolder holder) {
                // Reattaches the display and redraws so a recreated surface shows the current
                // frame again.
                if (player != null) {
                    player.setDisplay(holder);
                    player.redraw();
                }
            }

            @Override
            public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
                if (player != null) {
                    player.redraw();
                }
            }

            @Override
            public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
                if (player != null) {
                    // Detaches the display so the player stops rendering into a surface that is
                    // being destroyed.
                    player.setDisplay(null);
                }
            }
        });

        surfaceView.setOnClickListener(v -> {
            // A tap toggles the bar; show() still keeps it hidden while the hide type is End.
            if (controlView.isShown()) {
                controlView.hide(ViewAction.HideType.Normal);
            } else {
                controlView.show();
            }
        });
    }

    /**
     * 初始化播放器
     */
    private void initPlayer() {
        // Uses the application context so the player does not hold on to the hosting activity.
        player = AliPlayerFactory.createAliPlayer(getContext().getApplicationContext());

        PlayerConfig config = player.getConfig();
        config.mEnableLocalCache = false;
        player.setConfig(config);
        //开启硬件解码
        player.enableHardwareDecoder(true);

        //缩放
        player.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FIT);

        //封装点播播放器在不同状态下对应事件的监听器，使用者可根据不同状态处理不同逻辑
        player.setOnPreparedListener(new OnPreparedListener(this));
        // Each listener wrapper receives this view and, for the events handled here, calls the
        // matching public onVideo method.
        player.setOnErrorListener(new OnErrorListener(this));
        player.setOnCompletionListener(new OnCompletionListener(this));
        player.setOnSeekCompleteListener(this::onSeekComplete);
        player.setOnRenderingStartListener(new OnRenderingStartListener(this));
        player.setOnInfoListener(new OnPlayerInfoListener(this));
        player.setOnStateChangedListener(new OnStateChangedListener(this));
        player.setOnLoadingStatusListener(new OnLoadingStatusListener(this));

        //设置SurfaceView，player渲染画面
        player.setDisplay(surfaceView.getHolder());
    }

    /**
     * 初始化视频播放控件视图
     */
    private void initControlView() {
        controlView = findViewById(R.id.controlView);

        controlView.setListener(new NoobVideoPlayControlView.ControlListener() {
            //返回点击
            @Override
            public void onBackClick() {
                if (listener != null) {
                    listener.onBackClick();
                }
            }

            //点击跳过
            @Override
            public void onSkipClick() {
                // A skip on the bar reaches the outer listener as onNextClick.
                if (listener != null) {
                    listener.onNextClick();
                }
            }

            @Override
            public void onPlayPauseClick() {
                togglePlayback();
            }

            @Override
            public void onSeekStart() {
                //拖动开始
                seeking = true;
            }

            //拖动结束
            @Override
            public void onSeekStop(int position) {
                seekFromControl(position);
            }
        });
    }

    /**
     * 初始化提示信息视图
     */
    private void initTipsView() {
        tipsView = findViewById(R.id.tipsView);

        tipsView.OnTipClickListener(new TipsView.TipListener() {
            @Override
            public void onPlay() {
                // Play from the tip view: tips are cleared, then a completed video is retried and
                // any other state is resumed, subject to pausedByUser.
                if (player == null) {
                    return;
                }
                tipsView.resetViews();
                if (playerState == IPlayer.completion) {
                    retryPlayback();
                } else {
                    resumePlayback();
                }
            }

            @Override
            public void onRetry() {
                // Retry rebuilds the source and restarts from the bar's current position.
                startPlayback();
            }
        });
    }

    private boolean isPlayerActive() {
        return player != null && playerState == IPlayer.started;
    }

    /**
     * 拖动完毕标识
     */
    private void onSeekComplete() {
        seeking = false;
    }

    /**
     * 设置封面
     */
    private void setCoverUri(String coverPath) {
        // A null or empty cover path leaves the cover view as it is.
        if (coverView == null || TextUtils.isEmpty(coverPath)) {
            return;
        }
        GlideUtil.loadImageSimple(getContext(), coverPath, coverView);
        coverView.setVisibility(VISIBLE);
    }

    /**
     * 拖动控制条
     */
    private void seekFromControl(int position) {
        // The bar moves first. After completion the player is not asked to seek; only seeking is
        // cleared, so the dragged position becomes the point where startPlayback resumes.
        controlView.setVideoPosition(position);
        if (playCompleted) {
            seeking = false;
        } else {
            seekTo(position);
        }
    }

    // =================== 播放器回调 ===================

    /**
     * 开始加载
     */
    public void onVideoLoadingBegin() {
        Log.d(TAG, "onVideoLoadingBegin");
        tipsView.showLoading();
    }

    /**
     * 加载完毕
     */
    public void onVideoLoadingEnd() {
        Log.d(TAG, "onVideoLoadingEnd");
        tipsView.hideLoading();
        // The error overlay is hidden only when loading ends with the player actually started.
        if (isPlayerActive()) {
            tipsView.hideErrorLayout();
        }
    }

    /**
     * 播放完毕
     */
    public void onVideoPlayCompletion() {
        Log.d(TAG, "onVideoPlayCompletion");
        seeking = false;//停止拖动
        playCompleted = true;//播放完毕
        // Clears seeking and marks completion so drags stop seeking, then tells the outer listener
        // through onPlayStart.
        tipsView.setSkipTrafficTip(true);

        if (listener != null) {
            listener.onPlayStart();
        }
    }

    /**
     * 播放出错
     */
    public void onVideoPlayError(ErrorInfo errorInfo) {
        if (errorInfo == null) {
            return;
        }
        Log.d(TAG, "onVideoPlayError, errorInfo = " + errorInfo.getMsg());
        errorCode = errorInfo.getCode();//错误类型
        // Set before the player's own state callback, so onNetworkRecovered sees the error state
        // and restarts.
        playerState = IPlayer.error;//错误状态
        controlView.setPlayState(NoobVideoPlayControlView.PlayState.NotPlaying);//未在播放状态

        // With the network lost, only the network tip is shown; otherwise showError stops playback
        // and puts up the error overlay.
        if (networkLost) {//由于网络原因
            tipsView.showNetworkError();//弹出网络错误
            ToastUtils.showShort("Oops～您的网络开小差，请稍后再试");
        } else {//显示错误遮罩层 弹出错误提示
            showError(errorInfo.getMsg());
            if (errorCode == ErrorCode.ERROR_DECODE_VIDEO) {
                // Hardware decoding gets one retry. A first decode error shows a toast, turns
                // hardware decoding off and restarts from the bar position; a second decode error,
                // with the flag already false, only shows a toast.
                if (hardwareDecodeEnabled) {//开启硬件解码
                    ToastUtils.showShort("视频硬解失败 将尝试软解播放");
                    hardwareDecodeEnabled = false;
                    player.enableHardwareDecoder(false);//关闭硬件解码
                    startPlayback();//重新播放
                } else {
                    ToastUtils.showShort("视频解码失败");
                }
            } else {
                ToastUtils.showShort(errorInfo.getMsg());
            }
        }
    }

    /**
     * 播放信息变更
     */
    public void onVideoPlayerInfo(InfoBean infoBean) {
        InfoCode code = infoBean.getCode();
        Log.d(TAG, "onVideoPlayerInfo, infoBean.code = " + code);
        if (code == InfoCode.AutoPlayStart) {//播放开始
            controlView.setPlayState(NoobVideoPlayControlView.PlayState.Playing);//播放中
        } else if (code == InfoCode.BufferedPosition) {//已缓冲位置
            controlView.setVideoBufferPosition((int) infoBean.getExtraValue());
        } else if (code == InfoCode.CurrentPosition) {//当前播放位置
            // Position reports are ignored during a seek and when not started, so the bar does not
            // jump back to the old position mid-seek.
            if (!seeking) {
                if (playerState == IPlayer.started) {//播放中才更新进度
                    controlView.setVideoPosition((int) infoBean.getExtraValue());
                }
            }
        } else if (code == InfoCode.LoopingStart) {//循环播放开始
            // A looping restart pauses the video instead of letting it play on.
            pausePlayback();//暂停
        } else if (code == InfoCode.CacheSuccess) {//缓存成功
            LogUtil.logDebug(TAG, "onVideoPlayerInfo: 缓存成功");
        } else if (code == InfoCode.CacheError) {//缓存失败
            LogUtil.logDebug(TAG, "onVideoPlayerInfo: 缓存失败: " + infoBean.getExtraMsg());
        } else if (code == InfoCode.SwitchToSoftwareVideoDecoder) {//切换到软解
            LogUtil.logError(TAG, "onVideoPlayerInfo: 切换到软解");
        }
    }

    public void onVideoPrepared() {
        Log.d(TAG, "onVideoPrepared");
        if (player == null) {
            return;
        }

        MediaInfo mediaInfo = player.getMediaInfo();//媒体信息
        if (mediaInfo == null) {
            return;
        }

        long duration = player.getDuration();//视频时长
        Log.d(TAG, "video duration = " + duration);

        // Writes the player's duration into the media info so the control bar uses it as the seek
        // bar maximum.
        mediaInfo.setDuration((int) duration);
        controlView.setMediaInfo(mediaInfo);
        // Normal replaces any End left by an earlier error, so the bar can show again.
        controlView.setHideType(ViewAction.HideType.Normal);

        TrackInfo defaultInfo = player.currentTrack(TrackInfo.Type.TYPE_VOD);
        // A missing track reports size 0 to the tip view.
        long vodFileSize = defaultInfo != null ? defaultInfo.getVodFileSize() : 0;
        tipsView.setFileSize(vodFileSize);

        // If the page was paused during preparation, playback is paused as soon as it is prepared;
        // pausePlayback acts only in the started or prepared state.
        if (activityPaused) {
            pausePlayback();
        }
    }

    /**
     * 开始渲染
     */
    public void onVideoRenderingStart() {
        Log.d(TAG, "onVideoRenderingStart");
        // On the first rendered frame the cover and the surface background are removed and the
        // traffic tip is skipped.
        coverView.setVisibility(GONE);
        tipsView.setSkipTrafficTip(false);
        surfaceView.setBackground(null);
    }

    /**
     * 播放状态变更
     */
    public void onVideoStateChanged(int newState) {
        Log.d(TAG, "onVideoStateChanged, newState = " + newState);
        playerState = newState;
        // Tips are cleared on start and on completion; on completion the bar is shown with the
        // play icon.
        if (newState == IPlayer.started || newState == IPlayer.completion) {
            tipsView.resetViews();
        }
        if (newState == IPlayer.started) {//开始播放
            controlView.setPlayState(NoobVideoPlayControlView.PlayState.Playing);
        } else if (newState == IPlayer.completion) {//播放完毕
            controlView.setPlayState(NoobVideoPlayControlView.PlayState.NotPlaying);//未播放状态
            controlView.show();//显示控制条
        } else if (newState == IPlayer.paused || newState == IPlayer.stopped) {//暂停/停止状态
            controlView.setPlayState(NoobVideoPlayControlView.PlayState.NotPlaying);//未播放状态
        }
    }

    // =================== 对外方法 ===================

    /**
     * 暂停播放
     */
    public void pausePlayback() {
        if (player == null) {
            return;
        }
        // Acts only when started or prepared. playerState is set to paused before the state
        // callback arrives, so calls made right afterwards already see paused. The bar is shown
        // with the play icon.
        if (playerState == IPlayer.started || playerState == IPlayer.prepared) {
            playerState = IPlayer.paused;
            player.pause();
            controlView.show();
            controlView.setPlayState(NoobVideoPlayControlView.PlayState.NotPlaying);
        }
    }

    /**
     * 重试
     */
    public void retryPlayback() {
        if (listener != null) {
            listener.onRetry();
        }
    }

    /**
     * 重新播放
     */
    public void startPlayback() {
        // With the network lost, the user gets only a toast and nothing is restarted.
        if (networkLost) {
            ToastUtils.showShort("网络未连接，请检查网络");
            return;
        }
        if (videoModel == null && StringUtils.isEmpty(videoUrl)) {
            return;
        }
        pausedByUser = false;
        seeking = false;
        playCompleted = false;
        // Read before anything else, so a restart resumes where the bar stands; for example, an
        // error at 45000 ms restarts at 45000 ms.
        int currentPosition = controlView.getVideoPosition();//控制条当前位置
        tipsView.resetViews();
        if (player != null) {
            tipsView.showLoading();
            //设置为true，播放器会在状态到达Prepared之后立即调用开始播放
            player.setAutoPlay(true);
            if (videoModel != null) {
                // A vid model takes precedence over a stored URL.
                player.setDataSource(buildVidAuth(videoModel));
            } else {
                player.setDataSource(buildUrlSource(videoUrl));
            }
            player.prepare();
            //从控制条当前位置开始播放
            player.seekTo(currentPosition, getDuration() <= LONG_VIDEO_MS ? IPlayer.SeekMode.Accurate : IPlayer.SeekMode.Inaccurate);
        }
    }

    /**
     * seekTo
     */
    public void seekTo(int position) {
        if (player == null) {
            return;
        }
        // seeking stays true until onSeekComplete; start follows the seek, so seeking a paused
        // video also resumes it.
        seeking = true;
        player.seekTo(position, getDuration() <= LONG_VIDEO_MS ? IPlayer.SeekMode.Accurate : IPlayer.SeekMode.Inaccurate);
        player.start();
    }

    public void playUrl(String title, String url) {
        if (StringUtils.isEmpty(url) || player == null) {
            return;
        }
        // Clearing the model makes later restarts use this URL.
        this.videoUrl = url;
        this.videoModel = null;
        resetState();

        controlView.setTitle(title);
        player.setDataSource(buildUrlSource(url));//准备数据源
        player.prepare();
        if (!NetworkUtil.isWifiConnected()) {
            ToastUtils.showShort("正在使用非WIFI网络~");
        }
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);//强制获取焦点
        }

        // start follows prepare straight away instead of waiting for the prepared callback.
        player.start();//开始播放
    }

    /**
     * 播放
     */
    public void resumePlayback() {
        // Does nothing after a user pause, and starts the player only from paused or prepared; in
        // any other state it does nothing.
        if (pausedByUser) {
            return;
        }
        if (playerState == IPlayer.paused || playerState == IPlayer.prepared) {//暂停/准备完成
            controlView.show();
            controlView.setPlayState(NoobVideoPlayControlView.PlayState.Playing);
            player.start();
        }
    }

    /**
     * 设置播放监听
     */
    public void setListener(PlayListener listener) {
        this.listener = listener;
    }

    /**
     * 设置播放视频信息
     */
    public void setVideoPlayInfo(AliyunVodModel model) {
        if (model == null || player == null) {
            return;
        }
        // Any earlier videoUrl stays set, but startPlayback uses the model first.
        this.videoModel = model;

        resetState();

        controlView.setTitle(model.Title);
        setCoverUri(model.coverUrl);
        player.setDataSource(buildVidAuth(model));//准备数据源
        player.prepare();
        if (!NetworkUtil.isWifiConnected()) {
            ToastUtils.showShort("正在使用非WIFI网络~");
        }
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);//强制获取焦点
        }
        player.start();//开始播放
    }

    /**
     * 网络连接
     */
    public void onNetworkConnected() {
        networkLost = false;
        networkError = false;
        // On connection the video is paused, the bar is hidden and the mobile network tip is shown
        // before playback continues.
        pausePlayback();
        controlView.hide(ViewAction.HideType.Normal);
        tipsView.showMobileNetTip();
    }

    /**
     * 网络断开
     */
    public void onNetworkDisconnected() {
        // Marks the loss only; the next error or startPlayback acts on it.
        networkLost = true;
        networkError = false;

        tipsView.showMobileNetTip();
    }

    /**
     * 网络恢复
     */
    public void onNetworkRecovered() {
        networkLost = false;
        networkError = true;

        // While an error is showing, only the two timeout errors let recovery go on; other errors
        // keep their overlay.
        if (tipsView.isErrorShowing()) {
            if (errorCode != ErrorCode.ERROR_LOADING_TIMEOUT && errorCode != ErrorCode.ERROR_NETWORK_CONNECT_TIMEOUT) {
                return;
            }
        }
        tipsView.hideMobileNet();//隐藏提示布局
        if (activityPaused) {//页面暂停
            return;
        }
        // An error state restarts from the bar position; any other state that is not playing is
        // resumed, subject to pausedByUser.
        if (playerState == IPlayer.error) {//播放异常
            startPlayback();
        } else if (!isPlayerActive()) {//播放不活跃
            resumePlayback();
        }
    }

    /**
     * 销毁播放器
     */
    public void release() {
        // Stops and releases the player, drops the cover and surface references, and gives up
        // audio focus.
        stopPlayback();
        if (player != null) {
            player.release();
        }
        coverView = null;
        surfaceView = null;
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            audioManager.abandonAudioFocus(null);
        }
    }

    /**
     * 页面显示
     */
    public void onActivityResumed() {
        activityPaused = false;
        if (player == null) {
            return;
        }
        // A showing error or mobile network tip blocks the automatic resume, so the user has to
        // act on the tip.
        if (tipsView != null && (tipsView.isErrorShowing() || tipsView.isMobileNetShowing())) {
            return;
        }
        // Resumes only from prepared, started or paused; resumePlayback itself starts the player
        // only from paused or prepared.
        if (playerState == IPlayer.prepared
                || playerState == IPlayer.started
                || playerState == IPlayer.paused) {//播放状态  准备完毕/播放中/暂停
            resumePlayback();//开始/播放
        }
    }

    /**
     * 页面暂停
     */
    public void onActivityPaused() {
        activityPaused = true;
        if (player == null) {
            return;
        }
        // activityPaused is set first, so a prepare that finishes later also pauses.
        pausePlayback();//暂停
    }

    /**
     * Events raised to the host: back, completion (reported as onPlayStart), skip as onNextClick,
     * and retry after completion.
     */
    public interface PlayListener {
        //返回
        void onBackClick();

        //播放完毕
        void onPlayStart();

        //跳过
        void onNextClick();

        //重试
        void onRetry();
    }
}
