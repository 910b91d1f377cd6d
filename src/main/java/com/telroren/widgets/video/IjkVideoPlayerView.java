/*
 * Combines an IjkVideoView that decodes and renders the video with an IjkVideoControlView overlay,
 * and implements the overlay's PlayerControl so its buttons call back here. init routes player
 * events to the overlay. Preparing ends in onPrepared, which resets the overlay, starts playback
 * and marks the player ready, while errors, state changes, completion and buffering update the
 * overlay. sourceSet separates a stored URL from a source already given to the player: the first
 * start or play loads the URL, and later calls resume. Screen mode switches rotate the Activity,
 * toggle the status bar and notify the page, and do nothing while the screen is locked.
 */
package com.telroren.widgets.video;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.aliyun.player.IPlayer;
import com.telroren.models.AliyunVodModel;
import com.telroren.commonmodule.utils.ScreenUtils;
import com.telroren.widgets.video.ijk.IjkVideoView;

/**
 * 普通视频播放器：视频画面加 IjkVideoControlView 控制层。先显示封面和播放按钮，点击播放或调用
 * start 后才加载视频；可切换全屏时，切换由 OnScreenChangeListener 交给页面摆放。
 */
public class IjkVideoPlayerView extends FrameLayout implements IjkVideoControlView.PlayerControl {

    /**
     * Order of the speed cycle. speedIndex 0 is normal speed, so the first switch moves to 1.25.
     */
    private static final float[] SPEEDS = {1.0f, 1.25f, 1.5f, 2.0f, 0.75f};

    private IjkVideoView videoView;
    private IjkVideoControlView controlView;

    private String videoUrl;
    /**
     * False after a new URL is stored, so the next start loads it instead of resuming the old
     * source.
     */
    private boolean sourceSet;
    private boolean screenLocked;
    private boolean enableChangeScreenMode = true;
    /**
     * Index into SPEEDS for the current rate; it starts at 0 (1.0x) and only switchSpeed moves it.
     */
    private int speedIndex;
    private AliyunScreenMode screenMode = AliyunScreenMode.Small;
    private OnScreenChangeListener screenChangeListener;

    public IjkVideoPlayerView(Context context) {
        super(context);
        init(context);
    }

    public IjkVideoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public IjkVideoPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        videoView = new IjkVideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        controlView = new IjkVideoControlView(context);
        addView(controlView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // The overlay drives playback through this object's PlayerControl methods.
        controlView.setMediaPlayer(this);

        videoView.setOnPreparedListener(this::onPrepared);
        videoView.setOnErrorListener(controlView::showError);
        videoView.setOnStateChangedListener(controlView::updatePlayState);
        videoView.setOnCompletionListener(controlView::showControls);
        videoView.setOnLoadingStatusListener(new IPlayer.OnLoadingStatusListener() {
            @Override
            public void onLoadingBegin() {
                controlView.setLoadingVisible(true);
            }

            @Override
            public void onLoadingProgress(int percent, float kbps) {
            }

            @Override
            public void onLoadingEnd() {
                controlView.setLoadingVisible(false);
            }
        });
    }

    /**
     * Order matters: the overlay is reset before playback starts and is told the player is ready
     * only after start().
     */
    private void onPrepared() {
        controlView.reset();
        videoView.start();
        controlView.onPlayerReady();
    }

    /**
     * 视频地址，画面先显示该视频的首帧封面
     */
    public void setDataUrl(String url) {
        // Only the URL is stored here and the player is untouched until start. The video URL
        // itself is handed to the overlay as the cover image source.
        videoUrl = url;
        sourceSet = false;
        if (url != null) {
            controlView.setCoverImageUrl(url);
        }
    }

    public void setVideoData(String url, String cover, String title) {
        videoUrl = url;
        sourceSet = false;
        if (cover != null) {
            controlView.setCoverImageUrl(cover);
        }
        // Unlike setDataUrl, the cover comes from its own argument, and the title is forwarded
        // even when it is null.
        controlView.setTitle(title);
    }

    /**
     * 点播视频：立即加载，加载完成后自动播放
     */
    public void setAliyunVodModel(AliyunVodModel vodModel) {
        // Marked as set before loading, so a later start or play resumes this source instead of
        // loading videoUrl.
        sourceSet = true;
        if (vodModel.coverUrl != null) {
            controlView.setCoverImageUrl(vodModel.coverUrl);
        }
        controlView.setLoadingVisible(true);
        videoView.setAliyunVodModel(vodModel);
    }

    public void setEnableChangeScreenMode(boolean enable) {
        enableChangeScreenMode = enable;
        controlView.setEnableChangeScreenMode(enable);
    }

    public void setCurrentScreenMode(AliyunScreenMode screenMode) {
        this.screenMode = screenMode;
        controlView.refreshControls();
    }

    public void setOnScreenChangeListener(OnScreenChangeListener listener) {
        screenChangeListener = listener;
    }

    public void setProgressVisible(boolean visible) {
        controlView.setLoadingVisible(visible);
    }

    /**
     * 第一次调用时加载视频，加载完成后自动播放；之后为继续播放
     */
    public void start() {
        // Example: after setDataUrl("a"), the first start sets sourceSet, shows loading and calls
        // setVideoPath, and playback begins in onPrepared. A second start takes the else branch
        // and resumes. With no URL stored, the call is ignored.
        if (!sourceSet) {
            if (videoUrl == null) {
                return;
            }
            sourceSet = true;
            controlView.setLoadingVisible(true);
            videoView.setVideoPath(videoUrl);
        } else {
            videoView.start();
        }
    }

    public void pause() {
        videoView.pause();
    }

    public void release() {
        // Only stops the video view; the listeners set in init stay attached.
        videoView.stop();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // In full screen, back returns to small screen and consumes the key. A locked screen also
        // consumes it, because switchScreenMode returns early.
        if (keyCode == KeyEvent.KEYCODE_BACK && screenMode == AliyunScreenMode.Full && enableChangeScreenMode) {
            switchScreenMode();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Each finger lift on the player toggles the overlay. Returning true keeps the whole touch
        // sequence on this view.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (controlView.isControlsShown()) {
                controlView.hideControls();
            } else {
                controlView.showControls();
            }
        }
        return true;
    }

    // --------------- PlayerControl ---------------

    @Override
    public void play() {
        // Acts as a three-way toggle: an unloaded source is loaded, a playing video is paused, and
        // a paused one resumes.
        if (!sourceSet) {
            start();
        } else if (isPlaying()) {
            pause();
        } else {
            videoView.start();
        }
    }

    /**
     * 可切换时从全屏回到小屏，否则关闭页面
     */
    @Override
    public void back() {
        if (screenMode == AliyunScreenMode.Full && enableChangeScreenMode) {
            switchScreenMode();
            return;
        }
        // If no Activity can be found from the view's context, back does nothing.
        Activity activity = ScreenUtils.getActivity(getContext());
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    @Override
    public void switchScreenMode() {
        // Back presses rely on this too, so a locked full-screen player stays in full screen.
        if (screenLocked) {
            return;
        }
        screenMode = screenMode == AliyunScreenMode.Full ? AliyunScreenMode.Small : AliyunScreenMode.Full;
        Activity activity = ScreenUtils.getActivity(getContext());
        if (activity != null) {
            // Full screen requests sensor landscape, which allows either landscape direction;
            // small screen forces portrait.
            activity.setRequestedOrientation(screenMode == AliyunScreenMode.Full
                    ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        ScreenUtils.setStatusBarVisible(getContext(), screenMode == AliyunScreenMode.Small);
        controlView.refreshControls();
        if (screenChangeListener != null) {
            // The page is told the new mode after the overlay has refreshed, so it can resize or
            // re-place this view.
            screenChangeListener.onScreenChange(this, screenMode);
        }
    }

    @Override
    public void seekTo(int position) {
        videoView.seekTo(position);
    }

    @Override
    public boolean isPlaying() {
        return videoView.isPlaying();
    }

    @Override
    public int getCurrentPosition() {
        return videoView.getCurrentPosition();
    }

    @Override
    public int getDuration() {
        return videoView.getDuration();
    }

    @Override
    public int getBufferPercentage() {
        return videoView.getBufferPercentage();
    }

    @Override
    public int getPlayerState() {
        return videoView.getCurrentState();
    }

    @Override
    public AliyunScreenMode getCurrentScreenMode() {
        return screenMode;
    }

    @Override
    public void setScreenLocked(boolean lock) {
        screenLocked = lock;
    }

    /**
     * 控制层的静音按钮：切换静音并返回切换后的状态
     */
    @Override
    public boolean isMuted() {
        // Reads the current state, writes its opposite, then reads again, so the result is
        // whatever the video view reports after setMute.
        videoView.setMute(!videoView.isMuted());
        return videoView.isMuted();
    }

    /**
     * 倍速依次为 1.0、1.25、1.5、2.0、0.75，再回到 1.0
     */
    @Override
    public void switchSpeed() {
        // Example: speedIndex 4 (0.75) becomes (4+1)%5 = 0, back to 1.0, and float concatenation
        // gives the label "1.0X".
        speedIndex = (speedIndex + 1) % SPEEDS.length;
        videoView.setSpeed(SPEEDS[speedIndex]);
        controlView.setVideoSpeed(SPEEDS[speedIndex] + "X");
    }

    public interface OnScreenChangeListener {
        void onScreenChange(IjkVideoPlayerView view, AliyunScreenMode screenMode);
    }
}
