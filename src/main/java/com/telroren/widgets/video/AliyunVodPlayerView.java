/*
 * Wraps a native video player in a frame layout with gesture handling, playback controls, tips,
 * trial-end and cover overlays for course videos, which play either from a downloaded file or from
 * an authenticated online stream. The host calls setCourseDetail, then setVideoModel, which resets
 * state, picks the data source and prepares the player. Player callbacks go through static
 * handlers holding weak references and update the shared fields playState, currentPosition and
 * seeking, which gestures and controls read to decide seeks, pauses and resumes. The host also
 * forwards lifecycle calls (onResume, onPause) and network events so playback pauses, resumes or
 * retries.
 */
package com.telroren.widgets.video;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.VidPlayerConfigGen;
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
import com.telroren.commonmodule.utils.StringUtils;
import com.telroren.commonmodule.utils.blankj.SpanUtils;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.event.DownloadStatus;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.community.dialog.VideoSpeedDialog;
import com.telroren.widgets.ToastHelper;
import com.telroren.models.AliyunDownloadMediaInfo;
import com.telroren.models.AliyunVodModel;
import com.telroren.models.BaseResponse;
import com.telroren.models.CourseDetailModel;
import com.telroren.models.CourseModel;
import com.telroren.models.VideoDetailModel;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;
import com.telroren.commonmodule.utils.ScreenUtils;
import com.telroren.utils.NetworkUtil;
import com.telroren.widgets.video.gesturedialog.BrightnessPopup;
import com.telroren.widgets.video.interfaces.ViewAction;
import com.telroren.widgets.video.more.SeekDotLayout;
import com.telroren.widgets.video.quality.QualityDialog;
import com.telroren.widgets.video.quality.QualityUtils;
import com.telroren.widgets.video.selections.VideoSelectionsDialog;
import com.telroren.widgets.video.tipsview.TipsNoteView;
import com.telroren.widgets.video.tipsview.TipsView;
import com.telroren.widgets.video.tipsview.TrailersView;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;

import listeners.NextVideoListener;
import listeners.ReplayListener;
import listeners.ShareListener;

/**
 * The constructor context must be an Activity because initView casts it, and child views are
 * stacked in creation order, so the last one added (the trial overlay) draws on top.
 */
public class AliyunVodPlayerView extends FrameLayout {
    // 精准seek的最长持续时间:5min
    private static final int ACCURATE_SEEK_MAX_DURATION = 5 * 60 * 1000;

    /**
     * Activity taken from the constructor context; it is used for orientation requests, window
     * flags, dialogs and audio focus.
     */
    private Activity activity;
    private SurfaceView surfaceView;
    private ControlView controlView;
    private TipsView tipsView;
    private TipsNoteView tipsNoteView;
    private TrailersView trailersView;
    private GestureView gestureView;
    private GestureHelper gestureHelper;
    private ImageView coverView;

    // 播放器相关
    private AliPlayer player;

    // 状态相关
    private boolean seeking = false;
    /**
     * Set before an automatic quality switch so the next track-change result shows no toast; each
     * track-change callback that handles it clears it again.
     */
    private boolean suppressSwitchTip;

    // 保存视频历史记录
    private int lastVideoId;

    // 对话框
    private VideoSpeedDialog speedDialog;
    private QualityDialog qualityDialog;
    private VideoSelectionsDialog nextVideoDialog;

    /**
     * The video being played; play, error, history and progress reporting all read it, and
     * setVideoModel is the only method here that assigns it.
     */
    public VideoDetailModel videoModel;
    private CourseDetailModel courseDetail;

    /**
     * Last playback position in milliseconds reported by the player's CurrentPosition info;
     * gesture seeks start from it and progress reporting divides it by 1000.
     */
    private long currentPosition;

    /**
     * Mirrors the player's state constants; onPlayerStateChanged updates it, pause sets paused at
     * once, before the callback arrives, and onPlayError sets error.
     */
    private int playState = IPlayer.idle;

    /**
     * Trial limit in milliseconds, derived from the model's tryTime in seconds; zero or less
     * disables the trial cut-off.
     */
    private long tryTimeMillis;

    /**
     * True after the user pauses by double tap or the play button; resume() refuses to run while
     * it is set, so returning to the foreground or regaining the network does not restart a video
     * the user paused.
     */
    private boolean pausedByUser;
    /**
     * Set on completion so seek-bar drags only move the bar instead of seeking; play and
     * resetPlayback clear it.
     */
    private boolean playbackCompleted;

    /**
     * Allows one fallback from hardware to software decoding on a video decode error;
     * resetPlayback sets it back to true for each new video.
     */
    private boolean hardwareDecodeEnabled;
    /**
     * Set by onNetworkLost and cleared when the network returns; while true, play() refuses to
     * start and errors show the network tip.
     */
    private boolean networkLost;

    /**
     * Last error code from the player; onNetworkRecovered uses it to decide whether a shown error
     * may be cleared.
     */
    private ErrorCode errorCode;

    /**
     * While locked, the back key is swallowed, setScreenMode forces full screen and
     * applyOrientation leaves the orientation unchanged.
     */
    private boolean screenLocked = false;
    /**
     * True between onPause and onResume; a prepare that finishes in this window is paused
     * immediately, and network recovery does not restart playback.
     */
    private boolean inBackground;

    /**
     * True when the current video comes from a completed download on disk; network callbacks
     * ignore such playback and errors get the cache-cleared message.
     */
    private boolean playingLocal;

    private AliyunScreenMode screenMode = AliyunScreenMode.Small;
    /**
     * Chooses the reverse landscape or reverse portrait orientation in applyOrientation.
     */
    private boolean reverseLandscape;

    // 亮度监听
    private BrightnessListener brightnessListener = null;

    // 通知监听
    private IPlayer.OnRenderingStartListener renderingStartListener;
    private IPlayer.OnStateChangedListener stateChangedListener;
    private ScreenModeListener screenChangeListener;
    private ReplayListener replayListener;
    private NextVideoListener nextVideoListener;

    // 屏幕亮度
    private int screenBrightness;

    // 是否已购买课程
    private boolean isBought;

    /**
     * Each constructor runs the same initView setup, so the view is usable whether created in code
     * or inflated from XML.
     */
    public AliyunVodPlayerView(Context context) {
        super(context);
        initView(context);
    }

    public AliyunVodPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public AliyunVodPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Builds all child views, then the player (which needs the surface holder, so the surface must
     * exist first), then hides the controls until media is prepared and reads the current window
     * brightness as the starting point for brightness gestures.
     */
    private void initView(Context context) {
        // Throws ClassCastException if the view is created with a non-Activity context.
        activity = (Activity) context;
        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.default_container_color));
        setKeepScreenOn(true);

        // 初始化视图组件
        createSurfaceView();
        createGestureView();
        createCoverView();
        createControlView();
        createTipsView();
        createTipsNoteView();
        createTrailersView();
        createPlayer();
        applyPlayerConfig();
        createGestureHelper();

        hideControls();

        // 获取屏幕亮度
        int windowBrightness = BrightnessPopup.getWindowBrightness(activity.getWindow());
        setScreenBrightness(windowBrightness);
    }

    /**
     * The surface is created with the application context and sits at the bottom of the stack; its
     * holder callbacks keep the player attached to whichever surface currently exists.
     */
    private void createSurfaceView() {
        surfaceView = new SurfaceView(getContext().getApplicationContext());
        surfaceView.setBackgroundResource(R.color.black);
        addContentView(surfaceView);

        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(@NonNull SurfaceHolder holder) {
                // A recreated surface, for example after returning from the background, must be
                // handed back to the player and redrawn, or the video area stays blank.
                if (player != null) {
                    player.setDisplay(holder);
                    player.redraw();
                }
            }

            @Override
            public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
                // Redraw after a size change such as a rotation so the current frame is laid out
                // for the new size.
                if (player != null) {
                    player.redraw();
                }
            }

            @Override
            public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
                // Detach the player from a surface that is being destroyed so it never renders
                // into a released surface.
                if (player != null) {
                    player.setDisplay(null);
                }
            }
        });
        // A tap on the surface toggles the control bar.
        surfaceView.setOnClickListener(this::onSurfaceClick);
    }

    /**
     * Translates drag gestures into brightness, volume and seek changes; every handler does
     * nothing while the trial overlay is visible.
     */
    private void createGestureView() {
        gestureView = new GestureView(getContext());
        addContentView(gestureView);

        gestureView.setOnGestureListener(new GestureView.GestureListener() {
            @Override
            public void onBrightnessScroll(float startY, float distanceY) {
                if (trailersView.isShown()) {
                    return;
                }
                // Drag distance as a percentage of the view height; for example a 300 px drag on a
                // 600 px tall view gives delta 50.
                int delta = (int) ((distanceY - startY) * 100 / getHeight());
                if (gestureHelper != null) {
                    // The helper gets the stored brightness as its base, and the result is saved
                    // back so the next drag continues from it.
                    gestureHelper.startBrightness(AliyunVodPlayerView.this, screenBrightness);
                    int newBrightness = gestureHelper.computeBrightness(delta);
                    if (brightnessListener != null) {
                        brightnessListener.onBrightnessChanged(newBrightness);
                    }
                    screenBrightness = newBrightness;
                }
            }

            @Override
            public void onVolumeScroll(float startY, float distanceY) {
                if (trailersView.isShown()) {
                    return;
                }
                // Player volume is 0..1 while the helper works in 0..100, so it is multiplied by
                // 100 here and divided by 100 when applied.
                float currentVolume = player.getVolume();
                int delta = (int) ((distanceY - startY) * 100 / getHeight());
                if (gestureHelper != null) {
                    gestureHelper.startVolume(AliyunVodPlayerView.this, currentVolume * 100);
                    float newVolume = gestureHelper.computeVolume(delta);
                    player.setVolume(newVolume / 100);
                }
            }

            @Override
            public void onSeekScroll(float startX, float distanceX) {
                if (trailersView.isShown()) {
                    return;
                }
                // Seeking by drag is refused while looping is on, with a toast.
                if (controlView.isLooping()) {
                    ToastUtils.showShort("已开启循环,禁止拖动");
                    return;
                }
                long duration = player.getDuration();
                long currentPosition = AliyunVodPlayerView.this.currentPosition;
                int seekPosition = 0;
                // Outside prepared, paused or started states the target stays 0, so the seek bar
                // preview shows the start.
                if (playState == IPlayer.prepared || playState == IPlayer.paused || playState == IPlayer.started) {
                    // Maps horizontal drag to time across the full width; with a 1000 px wide
                    // view, a 200 px drag and a 600000 ms video, delta is 120000 ms before
                    // calculateSeekPosition damps it.
                    long delta = (long) (distanceX - startX) * duration / getWidth();
                    seekPosition = calculateSeekPosition(duration, currentPosition, delta);
                }
                if (gestureHelper != null) {
                    // Setting seeking stops CurrentPosition updates from overwriting the preview
                    // position on the seek bar until the seek completes.
                    seeking = true;
                    controlView.show();
                    controlView.setVideoPosition(seekPosition);
                    gestureHelper.showSeek(AliyunVodPlayerView.this, seekPosition, duration);
                    gestureHelper.updateSeek(seekPosition, duration);
                }
            }

            @Override
            public void onGestureEnd() {
                if (trailersView.isShown()) {
                    return;
                }
                if (gestureHelper != null) {
                    gestureHelper.hideBrightness();
                    gestureHelper.hideVolume();
                    gestureHelper.hideSeek();
                    if (seeking) {
                        int progress = controlView.getVideoPosition();
                        // A target at or past the end is pulled back one second; for a 60000 ms
                        // video, 60000 becomes 59000.
                        if (progress >= player.getDuration()) {
                            progress = (int) (player.getDuration() - 1000);
                        }
                        // A negative target, which the clamp gives for videos shorter than one
                        // second, skips the seek and just clears the seeking flag.
                        if (progress >= 0) {
                            seekTo(progress);
                        } else {
                            seeking = false;
                        }
                    }
                }
            }

            @Override
            public void onSingleTap() {
                if (controlView != null) {
                    if (controlView.isControlsShowing()) {
                        controlView.hide(ViewAction.HideType.Normal);
                    } else {
                        controlView.show();
                    }
                }
            }

            @Override
            public void onDoubleTap() {
                // Double tap behaves like the play/pause button.
                togglePlayPause();
            }
        });
    }

    /**
     * Black image layer above the surface that shows the cover picture until the first frame
     * renders.
     */
    private void createCoverView() {
        coverView = new ImageView(getContext());
        coverView.setBackgroundColor(Color.BLACK);
        addContentView(coverView);
    }

    /**
     * Routes each control bar action to the matching handler here; seeking from the bar goes
     * through onSeekTo.
     */
    private void createControlView() {
        controlView = new ControlView(activity);
        addContentView(controlView);

        controlView.setOnBackClickListener(this::onBackClick);
        controlView.setOnScreenModeClickListener(this::toggleScreenMode);
        controlView.setOnScreenLockClickListener(this::toggleScreenLock);
        controlView.setOnPlayStateClickListener(this::togglePlayPause);

        // 播放进度条(seek)监听器
        controlView.setOnSeekListener(new ControlView.SeekListener() {
            @Override
            public void onSeekStart() {
                // Marks the drag start so position updates stop moving the bar under the finger.
                seeking = true;
            }

            @Override
            public void onSeekProgress(int position) {
                onSeekTo(position);
            }
        });
        // 进度条打点监听器
        controlView.setOnSeekDotListener(new SeekDotLayout.SeekDotListener() {
            @Override
            public void onSeekDotClick(int position) {
                // Jumping to a marked point behaves like a seek-bar seek and first hides any note
                // shown for the mark.
                seeking = true;
                tipsNoteView.hide();
                onSeekTo(position);
            }

            @Override
            public void onSeekDotTip(String tip) {
                // The mark's text is shown in the note layer.
                tipsNoteView.showTip(tip);
            }
        });

        controlView.setPlayerMuteClickListener(this::toggleMute);
        controlView.setOnQualityBtnClickListener(this::onQualityClick);
        controlView.setOnSpeedClickListener(this::onSpeedClick);
        controlView.setOnSelectionClickListener(this::onSelectionClick);
    }

    private void createTipsNoteView() {
        tipsNoteView = new TipsNoteView(getContext());
        addContentView(tipsNoteView);
    }

    /**
     * Tip overlay for loading, errors and network prompts; its play and retry buttons restart
     * playback.
     */
    private void createTipsView() {
        tipsView = new TipsView(getContext());
        addContentView(tipsView);

        tipsView.OnTipClickListener(new TipsView.TipListener() {
            @Override
            public void onPlay() {
                if (player == null) {
                    return;
                }
                // After completion the play button replays through the host's replay listener;
                // otherwise it resumes the current stream.
                tipsView.resetViews();
                if (playState == IPlayer.completion) {
                    replay();
                } else {
                    resume();
                }
            }

            @Override
            public void onRetry() {
                // Retry rebuilds the data source and prepares again from the seek bar's position.
                play();
            }
        });
    }

    /**
     * Trial overlay drawn above everything else; its back button behaves like the control bar's
     * back button.
     */
    private void createTrailersView() {
        trailersView = new TrailersView(activity);
        addContentView(trailersView);
        trailersView.setTrailersBackListener(this::onBackClick);
    }

    /**
     * The player is created once per view with local caching off, hardware decoding on and
     * aspect-fit scaling; all callbacks go through static handlers holding weak references.
     */
    private void createPlayer() {
        player = AliPlayerFactory.createAliPlayer(getContext().getApplicationContext());
        PlayerConfig config = player.getConfig();
        config.mEnableLocalCache = false;
        player.setConfig(config);
        player.enableHardwareDecoder(true);
        player.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FIT);

        player.setOnPreparedListener(new PreparedHandler(this));
        player.setOnErrorListener(new ErrorHandler(this));
        player.setOnCompletionListener(new CompletionHandler(this));
        player.setOnSeekCompleteListener(this::onSeekComplete);
        player.setOnRenderingStartListener(new RenderingStartHandler(this));
        player.setOnInfoListener(new InfoHandler(this));
        player.setOnStateChangedListener(new StateChangedHandler(this));
        player.setOnLoadingStatusListener(new LoadingStatusHandler(this));
        player.setOnTrackChangedListener(new TrackChangedHandler(this));

        // Attach the initial surface; the holder callbacks keep it in sync later.
        player.setDisplay(surfaceView.getHolder());
    }

    /**
     * Timeout and buffer settings are in milliseconds: 30 s network timeout with 3 retries, start
     * playing after 0.5 s of buffer, 3 s as the high buffer mark and at most 300 s buffered.
     */
    private void applyPlayerConfig() {
        PlayerConfig config = player.getConfig();
        config.mNetworkTimeout = 30000;
        config.mNetworkRetryCount = 3;
        config.mMaxBufferDuration = 300000;
        config.mHighBufferDuration = 3000;
        config.mStartBufferDuration = 500;
        player.setConfig(config);
    }

    private void createGestureHelper() {
        gestureHelper = new GestureHelper(activity);
    }

    // --------------- API ---------------

    public void setScreenMode(AliyunScreenMode screenMode, boolean reverseLandscape) {
        // reverseLandscape is stored even when the mode does not change; the mode change itself
        // then rotates the activity, updates overlays, shows the gesture guide on entering full
        // screen and informs the host listener.
        this.reverseLandscape = reverseLandscape;
        // A locked screen always stays in full mode, whatever is requested.
        if (screenLocked) {
            screenMode = AliyunScreenMode.Full;
        }
        // Same mode means no orientation request and no listener call.
        if (this.screenMode == screenMode) {
            return;
        }
        this.screenMode = screenMode;

        applyOrientation();
        if (controlView != null) {
            controlView.setScreenMode(this.screenMode);
        }
        if (trailersView != null) {
            trailersView.setScreenModeStatus(this.screenMode);
        }

        if (this.screenMode == AliyunScreenMode.Full) {
            tipsNoteView.showGestureGuideIfNeeded();
        }
        if (screenChangeListener != null) {
            screenChangeListener.onScreenModeChanged(this.screenMode);
        }
    }

    /**
     * Does nothing when the speed is already set, so the label on the control bar only changes
     * with the speed.
     */
    public void setPlaybackSpeed(float speed, String speedText) {
        if (player == null) {
            return;
        }
        if (player.getSpeed() != speed) {
            player.setSpeed(speed);
            controlView.setVideoSpeed(speedText);
        }
    }

    /**
     * Accurate seeking is used only for videos up to 5 minutes (300000 ms); longer videos seek
     * inaccurately.
     */
    public void seekTo(int position) {
        if (player == null) {
            return;
        }
        seeking = true;
        player.seekTo(position, getDuration() <= ACCURATE_SEEK_MAX_DURATION ?
                IPlayer.SeekMode.Accurate : IPlayer.SeekMode.Inaccurate);
        // Starting after the seek means a seek from a paused state also resumes playback.
        player.start();
    }

    /**
     * totalSeconds actually holds whole minutes, split into hours and remaining minutes to damp
     * the drag: one hour or more divides delta by 10, over 30 minutes by 5, over 10 by 3, over 3
     * by 2, otherwise it is unchanged. For a 1200000 ms video (20 minutes) a delta of 90000
     * becomes 30000, so from 60000 the result is 90000.
     */
    public int calculateSeekPosition(long duration, long currentPosition, long delta) {
        long totalSeconds = duration / 1000 / 60;
        int hours = (int) (totalSeconds / 60);
        int minutes = (int) (totalSeconds % 60);

        if (hours >= 1) {
            delta /= 10;
        } else if (minutes > 30) {
            delta /= 5;
        } else if (minutes > 10) {
            delta /= 3;
        } else if (minutes > 3) {
            delta /= 2;
        }

        // The result is clamped to 0..duration before the int cast.
        long position = currentPosition + delta;
        if (position < 0) {
            position = 0;
        }
        if (position > duration) {
            position = duration;
        }
        return (int) position;
    }

    /**
     * Hides both the gesture layer and the control bar; called at start-up so nothing shows before
     * media is prepared.
     */
    public void hideControls() {
        if (gestureView != null) {
            gestureView.hide(ViewAction.HideType.Normal);
        }
        if (controlView != null) {
            controlView.hide(ViewAction.HideType.Normal);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Detaching releases the player, so the view cannot be reattached and reused for playback.
        release();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back while locked is consumed without effect; back in full screen only returns to small
        // mode; other cases go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (screenLocked) {
                return true;
            }
            if (screenMode == AliyunScreenMode.Full) {
                setScreenMode(AliyunScreenMode.Small, false);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 进入全屏
     */
    public void enterFullscreen() {
        // On the devices listed in needsSoftwareDecoding the fullscreen window flags and immersive
        // flags are skipped and only the layout is stretched.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (!needsSoftwareDecoding()) {
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            setSystemUiVisibility(SYSTEM_UI_FLAG_IMMERSIVE_STICKY | SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | SYSTEM_UI_FLAG_LAYOUT_STABLE | SYSTEM_UI_FLAG_FULLSCREEN);
        }
        // The layout params are changed in place to fill the parent.
        ViewGroup.LayoutParams params = getLayoutParams();
        params.height = LayoutParams.MATCH_PARENT;
        params.width = LayoutParams.MATCH_PARENT;
    }

    /**
     * 退出全屏
     */
    public void exitFullscreen() {
        // Restores the normal window and system bars, then sets a 16:9 height from the screen
        // width.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setSystemUiVisibility(SYSTEM_UI_FLAG_VISIBLE);

        ViewGroup.LayoutParams params = getLayoutParams();
        // For a 1080 px wide screen the height becomes 1080 * 9 / 16 = 607.5, truncated to 607.
        params.height =(int)(ScreenUtils.getScreenWidth(getContext())*9f/16);
        params.width = LayoutParams.MATCH_PARENT;
    }

    /**
     * Pauses and stops the player, then hides the gesture layer, controls and cover so only the
     * error tip remains visible.
     */
    public void showError(String errorMessage) {
        pause();

        stopPlayback();

        if (controlView != null) {
            controlView.setPlayState(ControlView.PlayState.NotPlaying);
        }

        if (tipsView != null) {
            gestureView.hide(ViewAction.HideType.End);
            controlView.hide(ViewAction.HideType.End);
            coverView.setVisibility(GONE);
            tipsView.showError(errorMessage);
        }
    }

    /**
     * Only paused or prepared states are started again; a user pause blocks it, and the gesture
     * layer is shown even when nothing restarts.
     */
    public void resume() {
        if (player == null) {
            return;
        }
        if (pausedByUser) {
            return;
        }
        if (gestureView != null) {
            gestureView.show();
        }
        if (playState == IPlayer.paused || playState == IPlayer.prepared) {
            if (controlView != null) {
                controlView.show();
                controlView.setPlayState(ControlView.PlayState.Playing);
            }
            player.start();
        }
    }

    /**
     * pausedByUser is set after pause() and cleared before resume(), because resume() returns
     * early while it is true.
     */
    public void togglePlayPause() {
        if (player == null) {
            return;
        }
        // 正在播放时，暂停播放
        if (playState == IPlayer.started) {
            pause();
            pausedByUser = true;
        }
        // 已暂停，开始播放
        else if (playState == IPlayer.paused || playState == IPlayer.stopped || playState == IPlayer.prepared ||
                pausedByUser) {
            pausedByUser = false;
            resume();
        }
        // 已完成，重新播放
        else if (playState == IPlayer.completion) {
            replay();
        }
    }

    /**
     * Only started or prepared states are paused; playState is switched to paused right away so
     * checks that run before the player's state callback already see it.
     */
    public void pause() {
        if (player == null) {
            return;
        }
        if (playState == IPlayer.started || playState == IPlayer.prepared) {
            playState = IPlayer.paused;

            player.pause();

            if (controlView != null) {
                controlView.show();
                controlView.setPlayState(ControlView.PlayState.NotPlaying);
            }
        }
    }

    /**
     * Sends the watch progress for the current video; a finished video reports the model's
     * duration, otherwise the position in whole seconds, for example 95400 ms is sent as 95. The
     * response is ignored.
     */
    public void reportProgress(boolean isFinished) {
        if(videoModel == null){
            return;
        }
        Map<String, Object> params = RequestParams.create();
        params.put("progressTime", isFinished ? videoModel.duration : currentPosition / 1000);
        params.put("videoId", videoModel.id);

        ApiClient.getService()
                .reportVideoProgress(params)
                .subscribe(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse response) {
                    }
                });
    }

    /**
     * Replay is delegated to the host with the current model; without a listener nothing happens.
     */
    public void replay() {
        if (replayListener != null) {
            replayListener.onReplay(videoModel);
        }
    }

    /**
     * Restarts the current video from the seek bar position with auto-play on, from the local file
     * when the download is still valid, otherwise from the online stream; it is used for retries
     * and the decoder fallback.
     */
    public void play() {
        if (networkLost) {
            ToastUtils.showShort("网络未连接，请检查网络");
            return;
        }

        if (videoModel == null) {
            return;
        }

        playbackCompleted = false;
        seeking = false;

        // The local check is repeated because the downloaded file may have been removed since the
        // video was set.
        playingLocal = isLocallyDownloaded(videoModel);

        // Read before the tips reset so a retry continues where the bar was.
        int position = controlView.getVideoPosition();

        if (tipsView != null) {
            tipsView.resetViews();
        }

        if (player != null) {
            if (tipsView != null) {
                tipsView.showLoading();
            }
            player.setAutoPlay(true);
            if (playingLocal) {
                player.setDataSource(getUrlSource());
                player.prepare();
                player.seekTo(position, getDuration() <= ACCURATE_SEEK_MAX_DURATION ?
                        IPlayer.SeekMode.Accurate : IPlayer.SeekMode.Inaccurate);
            } else {
                // An online video without stream data is not prepared, leaving only the loading
                // tip shown.
                AliyunVodModel vodModel = videoModel.aliyunVodDto;
                if (vodModel != null) {
                    player.setDataSource(getVidAuth());
                    player.prepare();
                    player.seekTo(position, getDuration() <= ACCURATE_SEEK_MAX_DURATION ?
                            IPlayer.SeekMode.Accurate : IPlayer.SeekMode.Inaccurate);
                }
            }
        }
    }

    /**
     * Forwards the prepared callback; the weak reference lets the view be collected even though
     * the player holds this listener.
     */
    public static class PreparedHandler implements IPlayer.OnPreparedListener{
        private final WeakReference<AliyunVodPlayerView> viewRef;
        PreparedHandler(AliyunVodPlayerView view){
            viewRef = new WeakReference<>(view);
        }
        @Override
        public void onPrepared() {
            AliyunVodPlayerView view = viewRef.get();
            if(view != null){
                view.onPlayerPrepared();
            }
        }
    };

    /**
     * Replaces the player's error text with a user-facing message grouped by error code, then
     * forwards the error to the view.
     */
    private static class ErrorHandler implements IPlayer.OnErrorListener{
        private final WeakReference<AliyunVodPlayerView> viewRef;
        ErrorHandler(AliyunVodPlayerView view){
            viewRef = new WeakReference<>(view);
        }

        private void applyErrorMessage(ErrorInfo info){
            // Codes not listed keep the player's own message.
            switch (info.getCode()) {
                case ERROR_CODEC_UNKNOWN:
                case ERROR_CODEC_VIDEO_NOT_SUPPORT:
                case ERROR_CODEC_AUDIO_NOT_SUPPORT:
                case ERROR_DECODE_BASE:
                case ERROR_DECODE_VIDEO:
                case ERROR_DECODE_AUDIO:
                    info.setMsg("解码错误,请重新加载");
                    break;
                case ERROR_DEMUXER_OPENURL:
                case ERROR_NETWORK_UNKNOWN:
                case ERROR_NETWORK_CONNECT_TIMEOUT:
                case ERROR_NETWORK_COULD_NOT_CONNECT:
                case ERROR_NETWORK_UNSUPPORTED:
                case ERROR_NETWORK_HTTP_4XX:
                case ERROR_NETWORK_HTTP_5XX:
                case ERROR_LOADING_TIMEOUT:
                    info.setMsg("网络问题,请重新加载");
                    break;
                case ERROR_UNKNOWN:
                case ERROR_UNKNOWN_ERROR:
                    info.setMsg("未知错误,请重新加载");
                    break;
                case ERROR_GENERAL_ENOENT:
                case DOWNLOAD_ERROR_FILE_NOT_EXIST:
                case DOWNLOAD_ERROR_ENCRYPT_FILE_NOT_MATCH:
                    info.setMsg("您所缓存的视频已被清理掉，请前往【我的-离线缓存】页面删除缓存的文件后再播放");
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onError(ErrorInfo info) {
            AliyunVodPlayerView view = viewRef.get();
            if(view != null){
                // 本地播放错误
                if(view.playingLocal){
                    info.setMsg("您缓存的视频文件已被清理，请前往【我的-离线缓存】页面删除缓存的相关信息后再播放");
                }
                else {
                    applyErrorMessage(info);
                }
                view.onPlayError(info);
            }
        }
    }

    /**
     * Forwards completion to the view.
     */
    private static class CompletionHandler implements IPlayer.OnCompletionListener{
        private final WeakReference<AliyunVodPlayerView> viewRef;
        CompletionHandler(AliyunVodPlayerView view){
            viewRef = new WeakReference<>(view);
        }
        @Override
        public void onCompletion() {
            AliyunVodPlayerView view = viewRef.get();
            if(view != null){
                view.onPlaybackCompleted();
            }
        }
    }

    /**
     * Forwards the first rendered frame to the view.
     */
    private static class RenderingStartHandler implements IPlayer.OnRenderingStartListener{
        private final WeakReference<AliyunVodPlayerView> viewRef;
        RenderingStartHandler(AliyunVodPlayerView view){
            viewRef = new WeakReference<>(view);
        }
        @Override
        public void onRenderingStart() {
            AliyunVodPlayerView view = viewRef.get();
            if(view != null){
                view.onRenderingStarted();
            }
        }
    }

    /**
     * Forwards player info such as position and buffer updates to the view.
     */
    private static class InfoHandler implements IPlayer.OnInfoListener{
        private final WeakReference<AliyunVodPlayerView> viewRef;
        InfoHandler(AliyunVodPlayerView view){
            viewRef = new WeakReference<>(view);
        }
        @Override
        public void onInfo(InfoBean info) {
            AliyunVodPlayerView view = viewRef.get();
            if(view != null){
                view.onPlayerInfo(info);
            }
        }
    }

    /**
     * Forwards player state changes to the view, which keeps playState in sync.
     */
    private static class StateChangedHandler implements IPlayer.OnStateChangedListener{
        private final WeakReference<AliyunVodPlayerView> viewRef;
        StateChangedHandler(AliyunVodPlayerView view){
            viewRef = new WeakReference<>(view);
        }
        @Override
        public void onStateChanged(int newState) {
            AliyunVodPlayerView view = viewRef.get();
            if(view != null){
                view.onPlayerStateChanged(newState);
            }
        }
    }

    /**
     * Shows and hides the loading tip around buffering; progress percentages are not used.
     */
    private static class LoadingStatusHandler implements IPlayer.OnLoadingStatusListener{
        private final WeakReference<AliyunVodPlayerView> viewRef;
        LoadingStatusHandler(AliyunVodPlayerView view){
            viewRef = new WeakReference<>(view);
        }
        @Override
        public void onLoadingBegin() {
            AliyunVodPlayerView view = viewRef.get();
            if(view != null){
                view.tipsView.showLoading();
            }
        }

        @Override
        public void onLoadingProgress(int percent, float kbps) {

        }

        @Override
        public void onLoadingEnd() {
            AliyunVodPlayerView view = viewRef.get();
            if(view != null){
                view.onLoadingEnded();
            }
        }
    }

    private static class TrackChangedHandler implements IPlayer.OnTrackChangedListener{
        private final WeakReference<AliyunVodPlayerView> viewRef;
        TrackChangedHandler(AliyunVodPlayerView view){
            viewRef = new WeakReference<>(view);
        }
        @Override
        public void onChangedSuccess(TrackInfo trackInfo) {
            AliyunVodPlayerView view = viewRef.get();
            if(view != null){
                view.onTrackChangeSuccess(trackInfo);
            }
        }

        @Override
        public void onChangedFail(TrackInfo trackInfo, ErrorInfo errorInfo) {
            AliyunVodPlayerView view = viewRef.get();
            if(view != null){
                view.onTrackChangeFailed(trackInfo, errorInfo);
            }
        }
    }

    /**
     * After buffering the loading tip is hidden, and an error layout is cleared only if playback
     * is running again.
     */
    private void onLoadingEnded(){
        if(tipsView != null){
            tipsView.hideLoading();
        }
        if(isPlaying()){
            tipsView.hideErrorLayout();
        }
    }

    /**
     * Runs once media is prepared: reapplies the orientation, fills the control bar with the
     * media's tracks and duration, picks a default quality for online streams, records the file
     * size for the mobile-data tip, and pauses again if preparation finished in the background.
     */
    private void onPlayerPrepared(){
        if (player == null) {
            return;
        }
        if (getContext() instanceof Activity) {
            applyOrientation();
        }
        MediaInfo mediaInfo = player.getMediaInfo();
        // Without media info the controls and gesture layer stay hidden.
        if (mediaInfo == null) {
            return;
        }
        if (gestureView != null) {
            gestureView.setHideType(ViewAction.HideType.Normal);
            gestureView.show();
        }
        TrackInfo currentTrack = player.currentTrack(TrackInfo.Type.TYPE_VOD);
        if (controlView != null) {
            // The media info duration is overwritten with the player's duration before the control
            // bar reads it.
            mediaInfo.setDuration((int) player.getDuration());
            controlView.setMediaInfo(playingLocal, mediaInfo, currentTrack);
            controlView.setHideType(ViewAction.HideType.Normal);
        }

        NetworkUtil.NetworkType networkType = NetworkUtil.getNetworkType();
        if (!playingLocal) {
            selectDefaultTrack(networkType);
        }

        if (tipsView != null && !playingLocal) {
            // Zero is used as the file size when there is no current track.
            long videoSize = currentTrack != null ? currentTrack.getVodFileSize() : 0;
            tipsView.setFileSize(videoSize);
        }

        if (inBackground) {
            pause();
        }
    }

    /**
     * The first frame hides the cover and clears the surface background, which would otherwise
     * paint over the video, then resumes from the saved history position.
     */
    private void onRenderingStarted(){
        if (coverView != null) {
            coverView.setVisibility(GONE);
        }
        if (tipsView != null) {
            tipsView.setSkipTrafficTip(false);
        }
        if (surfaceView != null) {
            surfaceView.setBackground(null);
        }
        if (renderingStartListener != null) {
            renderingStartListener.onRenderingStart();
        }
        resumeFromHistory(player.getDuration());
    }

    /**
     * Stores the new state first so any listener call that follows sees it, then maps it onto the
     * control bar's play icon.
     */
    private void onPlayerStateChanged(int newState){
        playState = newState;
        if (newState == IPlayer.started || newState == IPlayer.completion) {
            if (tipsView != null) {
                tipsView.resetViews();
            }
        }

        if (controlView != null) {
            if (newState == IPlayer.started) {
                controlView.setPlayState(ControlView.PlayState.Playing);
            } else if (newState == IPlayer.completion) {
                controlView.setPlayState(ControlView.PlayState.Completion);
                // Completion also shows the controls so the replay button is visible.
                controlView.show();
            } else if (newState == IPlayer.paused || newState == IPlayer.stopped) {
                controlView.setPlayState(ControlView.PlayState.NotPlaying);
            }
        }

        if (stateChangedListener != null) {
            stateChangedListener.onStateChanged(newState);
        }
    }

    private void onPlayerInfo(InfoBean info){
        InfoCode infoCode = info.getCode();
        // Handles auto-play start, buffer progress, position updates and loop restarts.
        if (infoCode == InfoCode.AutoPlayStart) {
            controlView.setPlayState(ControlView.PlayState.Playing);
        } else if (infoCode == InfoCode.BufferedPosition) {
            controlView.setVideoBufferPosition((int) info.getExtraValue());
        } else if (infoCode == InfoCode.CurrentPosition) {
            // Position is stored even while seeking, but only pushed to the bar when playing and
            // not seeking, so a drag in progress is not overwritten.
            currentPosition = info.getExtraValue();
            if (controlView != null && playState == IPlayer.started && !seeking) {
                controlView.setVideoPosition((int) currentPosition);
            }
            // 试看课程结束
            if(!isBought && tryTimeMillis > 0 && currentPosition >= tryTimeMillis){
                // For example with tryTime 120 the limit is 120000 ms, and the first position at
                // or beyond it stops playback and shows the trial-end layer.
                stopPlayback();
                trailersView.setEndVisible(true);
            }
        } else if (infoCode == InfoCode.LoopingStart) {
            // Each loop start pauses playback.
            pause();
        }
    }

    /**
     * Clearing the flag lets position updates move the seek bar again.
     */
    private void onSeekComplete(){
        seeking = false;
    }

    /**
     * Marks completion so later bar drags do not seek, skips the traffic tip on replay and reports
     * the video as fully watched.
     */
    private void onPlaybackCompleted(){
        seeking = false;
        playbackCompleted = true;
        if (tipsView != null) {
            tipsView.setSkipTrafficTip(true);
        }
        reportProgress(true);
    }

    /**
     * 错误处理
     */
    private void onPlayError(ErrorInfo errorInfo){
        // The code is kept for onNetworkRecovered, and the error state is published to the host
        // before any tip is chosen.
        errorCode = errorInfo.getCode();

        playState = IPlayer.error;

        if (controlView != null) {
            controlView.setPlayState(ControlView.PlayState.NotPlaying);
        }
        if (stateChangedListener != null) {
            stateChangedListener.onStateChanged(IPlayer.error);
        }
        if (gestureView != null) {
            gestureView.onPlayError();
        }
        // 网络连接失败
        if (networkLost && !playingLocal) {
            if (tipsView != null) {
                tipsView.showNetworkError();
            }
            ToastUtils.showShort("Oops～您的网络开小差，请稍后再试");
            return;
        }
        // 试看结束，播放鉴权过期
        if(errorCode == ErrorCode.ERROR_SERVER_VOD_INVALIDAUTHINFO_EXPIRETIME && !isBought){
            trailersView.setEndVisible(true);
            return;
        }
        String errorMessage = errorInfo.getMsg();
        showError(errorMessage);

        // A video decode error retries once with hardware decoding off; a second decode failure
        // only shows a toast.
        if(errorCode == ErrorCode.ERROR_DECODE_VIDEO){
            // 如果硬解失败，尝试软解
            if (hardwareDecodeEnabled) {
                ToastUtils.showShort("视频硬解失败 将尝试软解播放");
                hardwareDecodeEnabled = false;
                player.enableHardwareDecoder(false);
                play();
            } else {
                ToastUtils.showShort("视频解码失败");
            }
        }
        else {
            ToastUtils.showShort(errorMessage);
        }
    }

    /**
     * 清晰度切换失败
     * @param info  轨道信息
     * @param errorInfo  错误信息
     */
    private void onTrackChangeFailed(TrackInfo info, ErrorInfo errorInfo){
        // A failed quality switch stops playback and, unless the switch was automatic, shows the
        // failure reason.
        stopPlayback();
        if (!suppressSwitchTip) {
            ToastHelper.showToast(activity, "切换清晰度失败" + errorInfo.getMsg());
        }
        suppressSwitchTip = false;
    }

    /**
     * 清晰度切换成功
     * @param info  轨道信息
     */
    private void onTrackChangeSuccess(TrackInfo info){
        // Only video tracks update the quality label and resume playback; the toast is skipped for
        // automatic switches.
        if (info.getType() == TrackInfo.Type.TYPE_VOD) {
            controlView.setCurrentQuality(info.getVodDefinition());
            resume();
            if (!suppressSwitchTip) {
                String qualityLabel = QualityUtils.getQualityLabel(activity, info.getVodDefinition());
                ToastHelper.showToast(activity, new SpanUtils().append("已切换到")
                        .append(qualityLabel).setForegroundColor(ContextCompat.getColor(activity, R.color.color_52CC72))
                        .append("播放").create()
                );
            }
            suppressSwitchTip = false;
        }
    }

    /**
     * Counts as local only when the download record's status is complete and the stored path names
     * an existing, non-empty file; a missing record, status or path means online playback.
     */
    public boolean isLocallyDownloaded(VideoDetailModel videoModel) {
        AliyunDownloadMediaInfo mediaInfo = videoModel.getDownloadedMedialInfo();
        if (mediaInfo == null) {
            return false;
        }
        String downloadStatus = mediaInfo.getDownloadStatus();
        // 下载完成
        if(downloadStatus != null && downloadStatus.equals(DownloadStatus.complete.name())){
            String path = mediaInfo.getDownloadPath();
            if(!StringUtils.isNullOrBlank(path)){
                File file = new File(path);
                return file.exists() && file.length() > 0;
            }
        }
        return false;
    }

    /**
     * Only the started state counts as playing.
     */
    public boolean isPlaying() {
        return player != null && playState == IPlayer.started;
    }

    private boolean isVerticalVideo() {
        return player != null && player.getVideoHeight() > player.getVideoWidth();
    }

    private void hideTipsError() {
        if (tipsView != null) {
            tipsView.hideErrorLayout();
        }
    }

    /**
     * Data source for a downloaded file, using the stored download path as the URI.
     */
    private UrlSource getUrlSource() {
        UrlSource source = new UrlSource();
        source.setUri(videoModel.getDownloadedMedialInfo().getDownloadPath());
        return source;
    }

    /**
     * Builds the authenticated stream source from the model's stream data; a positive preview time
     * adds a preview limit to the player config.
     */
    private VidAuth getVidAuth() {
        AliyunVodModel vodModel = videoModel.aliyunVodDto;
        VidAuth vidAuth = new VidAuth();
        vidAuth.setVid(vodModel.vid);
        vidAuth.setPlayAuth(vodModel.playAuth);
        vidAuth.setRegion(vodModel.region);
        vidAuth.setCoverPath(vodModel.coverUrl);
        if(vodModel.previewTime > 0){
            VidPlayerConfigGen playerConfigGen = new VidPlayerConfigGen();
            playerConfigGen.setPreviewTime(vodModel.previewTime);
            vidAuth.setPlayConfig(playerConfigGen);
        }
        return vidAuth;
    }

    /**
     * 按网络类型选择默认清晰度: WIFI下优先SD, 否则选择最后一个
     * @param networkType 网络类型
     */
    private void selectDefaultTrack(NetworkUtil.NetworkType networkType){
        // With one track or none nothing changes; otherwise the last sorted track is the default,
        // and on Wi-Fi the first track is used unless one labelled SD exists. For tracks [HD, SD,
        // LD] that means SD on Wi-Fi and LD on other networks.
        List<TrackInfo> tracks = controlView.getSortQualityTracks();
        int trackCount = tracks != null ? tracks.size() : 0;
        if(trackCount > 1 ){
            // The switch is automatic, so the success toast is suppressed.
            suppressSwitchTip = true;
            TrackInfo selectedTrack = tracks.get(trackCount - 1);
            // WIFI下选择SD, 没有则选择第一个
            if(networkType == NetworkUtil.NetworkType.NETWORK_WIFI){
                selectedTrack = tracks.get(0);
                for (TrackInfo track : tracks) {
                    if ("SD".equals(track.getVodDefinition())) {
                        selectedTrack = track;
                        break;
                    }
                }
            }
            player.selectTrack(selectedTrack.getIndex());
        }
    }

    /**
     * Clears per-video flags and positions, resets all overlays and stops the player; hardware
     * decoding is re-allowed for the next video.
     */
    private void resetPlayback(){
        seeking = false;
        pausedByUser = false;

        playbackCompleted = false;
        hardwareDecodeEnabled = true;

        currentPosition = 0;

        if (tipsView != null) {
            tipsView.reset();
        }
        if (controlView != null) {
            controlView.reset();
        }
        if (gestureView != null) {
            gestureView.reset();
        }
        stopPlayback();
    }

    /**
     * Stops the player and sets the play icon to not playing; the player is kept for reuse.
     */
    private void stopPlayback(){
        if(player != null){
            player.stop();
        }
        if (controlView != null) {
            controlView.setPlayState(ControlView.PlayState.NotPlaying);
        }
    }

    public AliyunScreenMode getCurrentScreenMode() {
        return screenMode;
    }

    /**
     * Zero when there is no player.
     */
    public int getDuration() {
        return player != null ? (int) player.getDuration() : 0;
    }

    /**
     * True for a fixed list of device codenames, two of them also matched by manufacturer;
     * enterFullscreen skips the fullscreen flags on these devices.
     */
    protected boolean needsSoftwareDecoding() {
        String deviceName = Build.DEVICE;
        return "mx5".equalsIgnoreCase(deviceName)
                || "Redmi Note2".equalsIgnoreCase(deviceName)
                || "Z00A_1".equalsIgnoreCase(deviceName)
                || "hwH60-L02".equalsIgnoreCase(deviceName)
                || "hermes".equalsIgnoreCase(deviceName)
                || ("V4".equalsIgnoreCase(deviceName) && "Meitu".equalsIgnoreCase(Build.MANUFACTURER))
                || ("m1metal".equalsIgnoreCase(deviceName) && "Meizu".equalsIgnoreCase(Build.MANUFACTURER));
    }

    /**
     * Every child fills the whole view.
     */
    private void addContentView(View view) {
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Requests landscape for full mode and portrait for small mode, reversed when reverseLandscape
     * is set; a locked screen keeps the current orientation.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    private void applyOrientation() {
        if (screenLocked) {
            return;
        }
        if (screenMode == AliyunScreenMode.Full) {
            if (reverseLandscape) {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
            } else {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        } else if (screenMode == AliyunScreenMode.Small) {
            if (reverseLandscape) {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT);
            } else {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        }
    }

    /**
     * Flips between small and full modes.
     */
    private void toggleScreenMode() {
        AliyunScreenMode targetMode = (screenMode == AliyunScreenMode.Small)
                ? AliyunScreenMode.Full : AliyunScreenMode.Small;
        setScreenMode(targetMode, false);
    }

    private void toggleScreenLock() {
        setScreenLocked(!screenLocked);
    }

    /**
     * Returns the new mute state, or false when there is no player.
     */
    private boolean toggleMute() {
        if (player != null) {
            boolean newState = !player.isMute();
            player.setMute(newState);
            return newState;
        }
        return false;
    }

    /**
     * The control bar is hidden before each dialog opens.
     */
    private void onQualityClick(List tracks, String qualityLabel) {
        controlView.hide(ViewAction.HideType.Normal);
        showQualityDialog(tracks, qualityLabel);
    }

    private void onSpeedClick() {
        controlView.hide(ViewAction.HideType.Normal);
        showSpeedDialog();
    }

    private void onSelectionClick() {
        controlView.hide(ViewAction.HideType.Normal);
        showSelectionDialog();
    }

    /**
     * The dialog is created once and gets the next-video listener at that time; it is shown with
     * the current course and video each time it is not already showing.
     */
    private void showSelectionDialog() {
        if (nextVideoDialog == null) {
            nextVideoDialog = new VideoSelectionsDialog(activity);
            nextVideoDialog.setOnNextVideoListener(nextVideoListener);
        }
        if (!nextVideoDialog.isShowing()) {
            nextVideoDialog.showWithData(courseDetail, videoModel);
        }
    }

    private void onSurfaceClick(View v) {
        if (controlView != null) {
            if (controlView.isControlsShowing()) {
                controlView.hide(ViewAction.HideType.Normal);
            } else {
                controlView.show();
            }
        }
    }

    /**
     * Rebinds the track list and current label on every open, so the dialog reflects the latest
     * media.
     */
    private void showQualityDialog(List<TrackInfo> tracks, String currentQuality) {
        if (qualityDialog == null) {
            qualityDialog = new QualityDialog(activity);
            qualityDialog.setOnQualityClickListener(this::onQualitySelected);
        }
        qualityDialog.bind(tracks, currentQuality);
        if (!qualityDialog.isShowing()) {
            qualityDialog.show();
        }
    }

    private void showSpeedDialog() {
        if (speedDialog == null) {
            speedDialog = new VideoSpeedDialog(activity);
            speedDialog.setOnSpeedChangeListener(this::onSpeedSelected);
        }
        if (!speedDialog.isShowing()) {
            speedDialog.show();
        }
    }

    /**
     * Selecting a quality only requests the track change; the label and toast follow in
     * onTrackChangeSuccess or onTrackChangeFailed.
     */
    private void onQualitySelected(TrackInfo track) {
        if (player != null) {
            player.selectTrack(track.getIndex());
        }
    }

    private void onSpeedSelected(float speed) {
        // The speed is applied first, then the toast uses the dialog's text for the chosen speed.
        setPlaybackSpeed(speed, speedDialog.getSpeedLabel());
        ToastHelper.showToast(activity, new SpanUtils().append("已切换到")
                .append(speedDialog.getSpeedText()).setForegroundColor(ContextCompat.getColor(activity, R.color.color_52CC72))
                .append("播放").create());
    }

    /**
     * Back leaves full mode first; in small mode it finishes the hosting activity.
     */
    private void onBackClick() {
        if (screenMode == AliyunScreenMode.Full) {
            setScreenMode(AliyunScreenMode.Small, false);
        } else if (screenMode == AliyunScreenMode.Small) {
            Context context = getContext();
            if (context instanceof Activity) {
                ((Activity) context).finish();
            }
        }
    }

    /**
     * The bar always moves to the target, but after completion no seek is issued and the seeking
     * flag is cleared.
     */
    private void onSeekTo(int position) {
        if (controlView != null) {
            controlView.setVideoPosition(position);
        }
        if (playbackCompleted) {
            seeking = false;
            return;
        }
        seekTo(position);
    }

    private void resumeFromHistory(long duration){
        // lastViewTime is in seconds; it is restored only for a video that differs from the last
        // one restored and only when it lies more than 10 s from both ends. For a 600000 ms video,
        // 300 s gives 300000 and seeks there.
        int lastPosition = videoModel.lastViewTime * 1000;
        if(lastVideoId != videoModel.id && lastPosition > 10000 && lastPosition < duration - 10000){
            seekTo(lastPosition);
        }
        // Stored every time so later rendering starts of the same video, such as after a retry, do
        // not jump back again.
        lastVideoId = videoModel.id;
    }

    public void onResume() {
        // With the screen locked, the mode is synced to the actual orientation the activity came
        // back with.
        inBackground = false;
        if (screenLocked) {
            int orientation = getResources().getConfiguration().orientation;
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                setScreenMode(AliyunScreenMode.Small, false);
            } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                setScreenMode(AliyunScreenMode.Full, false);
            }
        }
        if (player == null) {
            return;
        }
        // An error or mobile-data tip on screen keeps playback stopped until the user acts on it.
        if (tipsView != null && (tipsView.isErrorShowing() || tipsView.isMobileNetShowing())) {
            return;
        }
        // Resume itself still skips a started state and user pauses.
        if (playState == IPlayer.prepared
                || playState == IPlayer.started
                || playState == IPlayer.paused) {
            resume();
        }
    }

    public void onPause() {
        // Marked before pausing so a prepare that completes later also pauses.
        inBackground = true;
        if (player == null) {
            return;
        }
        pause();
    }

    /**
     * Clears the lost flag, pauses online playback, hides the controls and asks the user through
     * the mobile-data tip before continuing.
     */
    public void onNetworkReconnecting(){
        if (playingLocal) {
            return;
        }
        networkLost = false;
        pause();

        gestureView.hide(ViewAction.HideType.Normal);
        controlView.hide(ViewAction.HideType.Normal);

        if (tipsView != null) {
            tipsView.showMobileNetTip();
        }
    }

    /**
     * Only records the loss; the next error or play() call reacts to it.
     */
    public void onNetworkLost() {
        networkLost = true;
    }

    public void onNetworkRecovered() {
        if (playingLocal) {
            return;
        }
        networkLost = false;

        // An error tip stays up unless the error was a loading or connect timeout.
        if (tipsView.isErrorShowing() && errorCode != ErrorCode.ERROR_LOADING_TIMEOUT && errorCode != ErrorCode.ERROR_NETWORK_CONNECT_TIMEOUT) {
            return;
        }
        if (tipsView != null) {
            tipsView.hideMobileNet();
        }
        if (inBackground) {
            return;
        }
        if (playState == IPlayer.error) { // In case error happened, retry with the current quality
            play();
        } else if (!isPlaying()) { // network is recovered, keep playing if not error happens before
            resume();
        }
    }

    /**
     * Locking also tells the control bar and gesture layer so they change what they show and
     * accept.
     */
    public void setScreenLocked(boolean screenLocked) {
        this.screenLocked = screenLocked;
        if (controlView != null) {
            controlView.setScreenLockStatus(screenLocked);
        }
        if (gestureView != null) {
            gestureView.setScreenLockStatus(this.screenLocked);
        }
    }

    public void setAutoPlay(boolean autoPlay) {
        if (player != null) {
            player.setAutoPlay(autoPlay);
        }
    }

    /**
     * Looping also blocks drag seeking through the control bar's looping flag.
     */
    public void setCirclePlay(boolean loop) {
        if (player != null) {
            player.setLoop(loop);
        }
        if (controlView != null) {
            controlView.setLooping(loop);
        }
    }

    /**
     * Must be called before setVideoModel, which ignores models while no course detail is set; the
     * series detail sets the bought flag and the cover.
     */
    public void setCourseDetail(CourseDetailModel courseDetail) {
        this.courseDetail = courseDetail;
        if (courseDetail != null) {
            CourseModel seriesDetail = courseDetail.seriesDetailDto;
            isBought = seriesDetail.isBought;
            setCoverUri(seriesDetail.cover);
        }
    }

    /**
     * An empty URI leaves the cover as it is.
     */
    public void setCoverUri(String coverUri) {
        if (coverView != null && !TextUtils.isEmpty(coverUri)) {
            GlideUtil.loadImage(getContext(), coverUri, coverView);
            coverView.setVisibility(VISIBLE);
        }
    }

    /**
     * Also forwarded to the control bar; a selection dialog that already exists keeps the listener
     * it was created with.
     */
    public void setOnNextVideoListener(NextVideoListener listener) {
        nextVideoListener = listener;
        if (controlView != null) {
            controlView.setOnNextVideoListener(listener);
        }
    }

    public void setOnRenderingStartListener(IPlayer.OnRenderingStartListener listener) {
        renderingStartListener = listener;
    }

    public void setOnReplayListener(ReplayListener listener) {
        replayListener = listener;
    }

    public void setOnScreenBrightness(BrightnessListener listener) {
        brightnessListener = listener;
    }

    public void setOnScreenChangeListener(ScreenModeListener listener) {
        screenChangeListener = listener;
    }

    public void setOnShareClickListener(ShareListener listener) {
        controlView.setOnShareClickListener(listener);
        trailersView.setOnShareClickListener(listener);
    }

    public void setOnStateChangedListener(IPlayer.OnStateChangedListener listener) {
        stateChangedListener = listener;
    }

    public void setRenderRotate(IPlayer.RotateMode rotateMode) {
        if (player != null) {
            player.setRotateMode(rotateMode);
        }
    }

    /**
     * Base value for the next brightness gesture.
     */
    public void setScreenBrightness(int brightness) {
        screenBrightness = brightness;
    }

    /**
     * Wraps the pay action so full mode returns to small mode before the host's pay listener runs.
     */
    public void setTrailersPayListener(TrailersView.PayListener listener) {
        trailersView.setTrailersPayListener(() -> {
            if (screenMode == AliyunScreenMode.Full) {
                setScreenMode(AliyunScreenMode.Small, false);
            }
            if (listener != null) {
                listener.onPay();
            }
        });
    }

    /**
     * Switches to a new video: reports progress for the previous one, resets state, then shows the
     * trial layer if the course is not bought and the video has no trial; otherwise it prepares
     * the local file or online stream and takes audio focus.
     */
    public void setVideoModel(VideoDetailModel model) {
        if (courseDetail != null && model != null) {
            if (videoModel != null) {
                reportProgress(false);
            }
            videoModel = model;
            resetPlayback();
            // 已购买课程或可试看
            boolean canPlay = isBought || model.canTryPlay();
            trailersView.bindData(model, courseDetail.seriesDetailDto);
            if (!canPlay) {
                trailersView.setEndVisible(false);
                return;
            }
            trailersView.hide();
            playingLocal = isLocallyDownloaded(videoModel);
            // tryTime is in seconds; the long multiply avoids int overflow, for example 90 becomes
            // 90000 ms.
            tryTimeMillis = videoModel.tryTime * 1000L;
            if (controlView != null) {
                controlView.setVideoModel(videoModel);
            }
            setCoverUri(videoModel.getVideoInfoDto().getCover());
            if (player != null) {
                if (playingLocal) {
                    // Cached files always auto-play; online streams auto-play only on Wi-Fi, so
                    // mobile data waits for the user.
                    setAutoPlay(true);
                    player.setDataSource(getUrlSource());
                    player.prepare();
                    if (!NetworkUtil.isWifiConnected()) {
                        ToastUtils.showLong("正在播放缓存视频，不消耗流量");
                    }
                } else if (videoModel.aliyunVodDto != null) {
                    setAutoPlay(NetworkUtil.getNetworkType().equals(NetworkUtil.NetworkType.NETWORK_WIFI));
                    player.setDataSource(getVidAuth());
                    player.prepare();
                    if (!NetworkUtil.isWifiConnected()) {
                        ToastUtils.showLong("正在使用非WIFI网络~");
                    }
                }
            }
            // 请求音频焦点
            AudioManager audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
            if (audioManager != null) {
                // Focus is requested without a change listener, so losing focus to another app
                // does not pause playback here.
                audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
            }
        }
    }

    /**
     * Called on detach: stops and releases the player, drops view references and gives up audio
     * focus; the view is not usable for playback afterwards.
     */
    public void release() {
        stopPlayback();
        if (player != null) {
            player.release();
        }
        surfaceView = null;
        coverView = null;
        gestureView = null;
        // 放弃音频焦点
        @SuppressLint("WrongConstant")
        AudioManager audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            audioManager.abandonAudioFocus(null);
        }
    }

    /**
     * Receives the new brightness value after each brightness drag.
     */
    public interface BrightnessListener {
        void onBrightnessChanged(int brightness);
    }

    /**
     * Receives the new mode after each actual screen mode change.
     */
    public interface ScreenModeListener {
        void onScreenModeChanged(AliyunScreenMode screenMode);
    }
}
