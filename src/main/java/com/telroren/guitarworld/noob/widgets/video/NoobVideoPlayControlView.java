/*
 * Implements a playback control bar that relays back, skip, play/pause and seek-bar gestures to a
 * single ControlListener and shows the play state and position its owner pushes in. Whenever the
 * bar becomes visible, or a drag ends, a HideHandler queues a delayed message that hides it after
 * three seconds unless a drag is in progress. hideType decides whether show() may reveal the bar:
 * once End is recorded it survives later hide calls until reset() or setHideType() replaces it.
 * setMediaInfo must run before positions mean anything, because the video duration becomes the
 * seek bar maximum.
 */
package com.telroren.guitarworld.noob.widgets.video;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aliyun.player.nativeclass.MediaInfo;
import com.telroren.guitarworld.R;
import com.telroren.widgets.video.interfaces.ViewAction;

import java.lang.ref.WeakReference;

/**
 * 视频播放控制条
 */
public class NoobVideoPlayControlView extends LinearLayout implements ViewAction {
    /**
     * Milliseconds between the bar becoming visible, or a drag ending, and the automatic hide.
     */
    private static final int HIDE_DELAY_MS = 3000;
    /**
     * Single message code used for hides, so removeMessages cancels just the pending hide.
     */
    private static final int HIDE_MESSAGE = 0;
    //隐藏类型
    private HideType hideType = null;
    //回调
    private ControlListener listener;

    private TextView titleView;//标题
    private ImageView backImage;//返回键
    private TextView skipView;//跳过
    private ImageView playPauseImage;//播放/暂停
    private SeekBar progressBar;//进度条
    private int videoPosition;//当前播放进度，毫秒
    private int bufferPosition;//缓冲位置，毫秒
    /**
     * While true, updateProgress leaves the seek bar alone and the handler skips its auto-hide, so
     * playback ticks cannot fight the user's drag.
     */
    private boolean tracking;//是否正在拖动进度条

    /**
     * Null until reset() or setPlayState() runs; with null, updatePlayButton leaves the icon as it
     * is.
     */
    private PlayState playState;//播放状态
    //隐藏任务
    private HideHandler hideHandler = new HideHandler(this);

    /**
     * Holds the view through a WeakReference so a queued delayed message does not keep a detached
     * view alive; when the message arrives it hides with Normal, but not during a drag, since
     * onStopTrackingTouch queues a fresh hide anyway.
     */
    private static class HideHandler extends Handler {
        private WeakReference<NoobVideoPlayControlView> viewRef;

        HideHandler(NoobVideoPlayControlView view) {
            this.viewRef = new WeakReference<>(view);
        }

        @Override
        public void handleMessage(Message msg) {
            NoobVideoPlayControlView view = viewRef.get();
            if (view != null && !view.tracking) {
                view.hide(HideType.Normal);
            }
            super.handleMessage(msg);
        }
    }

    public NoobVideoPlayControlView(Context context) {
        this(context, null);
    }

    public NoobVideoPlayControlView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NoobVideoPlayControlView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * 延迟隐藏
     */
    private void scheduleHide() {
        // Removing first keeps at most one hide queued, so repeated calls restart the three-second
        // countdown instead of stacking hides.
        hideHandler.removeMessages(HIDE_MESSAGE);
        hideHandler.sendEmptyMessageDelayed(HIDE_MESSAGE, HIDE_DELAY_MS);
    }

    /**
     * 初始化组件
     */
    private void initViews(Context context) {
        // Inflates with this view as the parent, which is why the findViewById calls below find
        // the children.
        inflate(context, R.layout.view_noob_video_play_control, this);
        backImage = findViewById(R.id.imgBack);
        titleView = findViewById(R.id.txtVideoTitle);
        skipView = findViewById(R.id.txtSkip);
        playPauseImage = findViewById(R.id.imgPlayOrPause);
        progressBar = findViewById(R.id.seekBar);

        // =============== 设置监听 ===============
        //返回
        backImage.setOnClickListener(v -> {
            // Clicks that arrive before setListener are ignored.
            if (listener == null) {
                return;
            }
            listener.onBackClick();
        });
        //跳过
        skipView.setOnClickListener(v -> {
            if (listener == null) {
                return;
            }
            listener.onSkipClick();
        });
        //播放
        playPauseImage.setOnClickListener(v -> {
            if (listener == null) {
                return;
            }
            listener.onPlayPauseClick();
        });
        //进度条
        progressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags are copied into videoPosition; the setProgress call in
                // updateProgress reports fromUser false and so does not loop back here.
                if (fromUser) {
                    setVideoPosition(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                tracking = true;
                // Cancels the pending auto-hide so the bar stays up for the whole drag.
                hideHandler.removeMessages(HIDE_MESSAGE);
                if (listener != null) {
                    listener.onSeekStart();
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The listener gets the release position while tracking is still true; clearing
                // tracking afterwards lets setVideoPosition write that position into the bar, and
                // then the hide countdown restarts.
                int pos = seekBar.getProgress();
                if (listener != null) {
                    listener.onSeekStop(pos);
                }
                tracking = false;
                setVideoPosition(pos);
                hideHandler.removeMessages(HIDE_MESSAGE);
                hideHandler.sendEmptyMessageDelayed(HIDE_MESSAGE, HIDE_DELAY_MS);
            }
        });
    }

    /**
     * 重置播放状态
     */
    private void resetPlayback() {
        updatePlayButton();
        setVideoPosition(0);
        setVideoBufferPosition(0);
    }

    /**
     * 更新播放按钮状态
     */
    private void updatePlayButton() {
        if (playState == PlayState.NotPlaying) {
            //未在播放状态 显示播放图标
            playPauseImage.setImageResource(R.drawable.ic_video_play_small);
        } else if (playState == PlayState.Playing) {
            //播放状态 显示暂停图标
            playPauseImage.setImageResource(R.drawable.ic_video_stop_small);
        }
    }

    /**
     * 更新进度条
     */
    private void updateProgress() {
        if (tracking) {//拖动中 不更新进度条
            return;
        }
        progressBar.setProgress(videoPosition);
    }

    // =============== 对外暴露的方法 ===============

    /**
     * 隐藏
     */
    @Override
    public void hide(HideType type) {
        // End is sticky: once recorded, later hides such as the auto-hide's Normal cannot replace
        // it, so show() keeps refusing until reset() or setHideType() changes it. The bar becomes
        // GONE in every case.
        if (this.hideType != HideType.End) {//当前隐藏类型不是End
            this.hideType = type;
        }
        setVisibility(GONE);
    }

    /**
     * 获取当前视频位置
     */
    public int getVideoPosition() {
        return videoPosition;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops a queued hide so it cannot act on a view that has left the window.
        if (hideHandler != null) {//移除延时任务
            hideHandler.removeMessages(HIDE_MESSAGE);
        }
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // This also fires when an ancestor's visibility changes, so any path to VISIBLE restarts
        // the countdown.
        if (visibility == VISIBLE) {//可见 发送隐藏延迟任务
            scheduleHide();
        }
    }

    /**
     * 重置
     */
    @Override
    public void reset() {
        // The fields are cleared before resetPlayback, so the play icon is chosen for NotPlaying
        // and position 0 reaches the bar because tracking is already false.
        hideType = null;
        videoPosition = 0;
        bufferPosition = 0;
        playState = PlayState.NotPlaying;
        tracking = false;
        resetPlayback();
    }

    /**
     * 设置隐藏类型
     */
    public void setHideType(HideType type) {
        hideType = type;
    }

    /**
     * 设置监听
     */
    public void setListener(ControlListener listener) {
        // A null argument is ignored, so an installed listener cannot be removed through this
        // method.
        if (listener == null) {
            return;
        }
        this.listener = listener;
    }

    /**
     * 设置媒体信息
     */
    public void setMediaInfo(MediaInfo info) {
        if (info == null) {
            return;
        }
        // Duration becomes the seek bar maximum, so progress shares the unit of the positions; for
        // example, a 90000 ms video gives a range of 0 to 90000.
        progressBar.setMax(info.getDuration());
    }

    /**
     * 设置播放状态
     */
    public void setPlayState(PlayState playState) {
        this.playState = playState;
        updatePlayButton();
    }

    /**
     * 设置标题
     */
    public void setTitle(String title) {
        titleView.setText(title);
    }

    /**
     * 设置缓冲位置 毫秒
     */
    public void setVideoBufferPosition(int bufferPosition) {
        this.bufferPosition = bufferPosition;
    }

    /**
     * 设置播放进度 毫秒
     */
    public void setVideoPosition(int videoPosition) {
        this.videoPosition = videoPosition;
        updateProgress();
    }

    /**
     * 显示
     */
    @Override
    public void show() {
        // With End recorded the bar is forced GONE; otherwise the icon is refreshed before
        // showing, and becoming visible schedules the auto-hide.
        if (hideType == HideType.End) {//隐藏类型为End 不显示
            setVisibility(GONE);
        } else {
            updatePlayButton();
            setVisibility(VISIBLE);
        }
    }

    /**
     * Callbacks from the bar's gestures; onSeekStop receives the seek bar progress at release.
     */
    public interface ControlListener {
        //返回键点击
        void onBackClick();

        //跳过点击
        void onSkipClick();

        //点击播放/暂停按钮
        void onPlayPauseClick();

        //拖动进度条开始
        void onSeekStart();

        //拖动结束
        void onSeekStop(int position);
    }

    /**
     * 播放器状态
     */
    public enum PlayState {
        Playing,//播放中
        NotPlaying//未播放
    }
}
