/*
 * Draws the playback controls over a video: title, back and more buttons, play/pause icon, elapsed
 * and total time, a seek bar and a speed label. Taps on its buttons and seek-bar drags go to a
 * single ControlListener. Becoming visible starts a 6-second hide timer, kept in a Handler that
 * holds the view weakly. A drag in progress cancels that timer and stops position updates from
 * moving the thumb. A hide with HideType.End is sticky: show() keeps the view gone until reset()
 * or setHideType() replaces it. The host supplies duration, position, speed text and play state
 * through the public setters.
 */
package com.telroren.guitarworld.community.widgets.video.player;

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
import com.telroren.utils.TimeUtils;
import com.telroren.widgets.video.interfaces.ViewAction;

import java.lang.ref.WeakReference;

public class PostVideoPlayControlView extends LinearLayout implements ViewAction {

    /**
     * Delay in milliseconds before the controls hide themselves after becoming visible, a
     * play/pause tap or the end of a drag.
     */
    private static final int HIDE_DELAY_MS = 6000;
    // 播放控制控件自动消失
    private static final int MSG_HIDE = 0;
    private TextView titleView;
    private ImageView backButton;
    private ImageView moreButton;
    private ImageView playPauseButton;
    private TextView progressView;
    private TextView durationView;
    private TextView speedView;
    private SeekBar seekBar;

    /**
     * Null after reset(). Once End is stored here, hide() keeps it and show() refuses to make the
     * view visible.
     */
    private HideType hideType = null;

    /**
     * Null until reset() or setPlayState() runs; while it is null, updatePlayButton leaves the
     * icon as inflated.
     */
    private PlayState playState;
    /**
     * True from the start to the end of a seek-bar drag. It suppresses the auto-hide and keeps
     * updateProgress from moving the thumb under the finger.
     */
    private boolean seeking;
    /**
     * Last position shown, in the same unit as the duration passed to setMediaInfo, because that
     * duration becomes the seek bar's max.
     */
    private int videoPosition;
    private int bufferPosition;
    private ControlListener listener;

    /**
     * 播放控制控件显示及自动消失处理
     */
    private ControlHandler handler = new ControlHandler(this);

    public interface ControlListener {
        void onBackClick();

        void onMoreClick();

        void onPlayPauseClick();

        void onSeekTo(int position);

        void onSpeedClick();

        void onSeekStart();
    }

    /**
     * Built with the no-argument Handler constructor, so it runs on the looper of the thread that
     * constructs the view. It holds the view weakly, so a pending hide message does not keep a
     * detached view reachable.
     */
    private static class ControlHandler extends Handler {
        private WeakReference<PostVideoPlayControlView> viewRef;

        ControlHandler(PostVideoPlayControlView viewRef) {
            super();
            this.viewRef = new WeakReference<>(viewRef);
        }

        @Override
        public void handleMessage(Message msg) {
            // Every message hides the view, and only MSG_HIDE is ever sent. A collected view or an
            // active drag turns the message into a no-op; the drag end schedules a new one.
            PostVideoPlayControlView view = viewRef.get();
            if (view != null) {
                if (!view.seeking) {
                    view.hide(HideType.Normal);
                }
            }
            super.handleMessage(msg);
        }
    }

    public PostVideoPlayControlView(Context context) {
        this(context, null);
    }

    public PostVideoPlayControlView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PostVideoPlayControlView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initViews(context);
    }

    /**
     * Removing first restarts the countdown, so repeated calls leave one pending hide 6000 ms
     * after the latest call rather than several.
     */
    private void scheduleHide() {
        // 延迟隐藏
        handler.removeMessages(MSG_HIDE);
        handler.sendEmptyMessageDelayed(MSG_HIDE, HIDE_DELAY_MS);
    }

    private void initViews(Context context) {
        inflate(context, R.layout.view_post_video_play_control, this);
        backButton = findViewById(R.id.imgBack);
        titleView = findViewById(R.id.txtVideoTitle);
        moreButton = findViewById(R.id.imgMore);
        playPauseButton = findViewById(R.id.imgPlayOrPause);
        progressView = findViewById(R.id.txtVideoProgress);
        seekBar = findViewById(R.id.seekBar);
        durationView = findViewById(R.id.txtVideoDuration);
        speedView = findViewById(R.id.txtVideoSpeed);

        backButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener == null) {
                    return;
                }
                listener.onBackClick();
            }
        });
        moreButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener == null) {
                    return;
                }
                listener.onMoreClick();
            }
        });
        playPauseButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The timer restarts even when no listener is set, so the controls stay up 6 s
                // after the last play/pause tap.
                scheduleHide();

                if (listener == null) {
                    return;
                }
                listener.onPlayPauseClick();
            }
        });
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags update the time label here. The setProgress call in
                // updateProgress arrives with fromUser false, so it cannot loop back into this
                // method.
                if (fromUser) {
                    setVideoPosition(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Cancelling the pending hide keeps the bar from vanishing mid-drag; the handler
                // also checks this flag for a message already in flight.
                seeking = true;
                handler.removeMessages(MSG_HIDE);
                if (listener != null) {
                    listener.onSeekStart();
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The listener gets the target before seeking is cleared, so position updates
                // arriving in between still leave the thumb alone. setVideoPosition then writes
                // the final value into both the label and the bar.
                int position = seekBar.getProgress();
                if (listener != null) {
                    listener.onSeekTo(position);
                }

                seeking = false;

                setVideoPosition(position);
                scheduleHide();
            }
        });
        speedView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener == null) {
                    return;
                }
                listener.onSpeedClick();
            }
        });
    }

    /**
     * Called only from reset(), after playState is NotPlaying, so the icon shows play and the
     * progress returns to zero.
     */
    private void resetViews() {
        updatePlayButton();
        setVideoPosition(0);
        setVideoBufferPosition(0);
    }

    private void updatePlayButton() {
        if (playState == PlayState.NotPlaying) {
            playPauseButton.setImageResource(R.drawable.ic_video_play_small);
        } else if (playState == PlayState.Playing) {
            playPauseButton.setImageResource(R.drawable.ic_video_stop_small);
        }
    }

    private void updateProgress() {
        progressView.setText(TimeUtils.formatTime(videoPosition));
        // The label always follows videoPosition; only the thumb is frozen during a drag.
        if (seeking) {
            // 拖动seekBar时自由拖动，不允许更新其进度
            return;
        }
        seekBar.setProgress(videoPosition);
    }

    @Override
    public void hide(HideType hideType) {
        // An End marker survives later Normal hides. For example, after hide(End) and then
        // hide(Normal), hideType stays End and show() keeps the view gone.
        if (this.hideType != HideType.End) {
            this.hideType = hideType;
        }
        setVisibility(GONE);
    }

    public int getVideoPosition() {
        return videoPosition;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Drops a pending hide so it does not fire after the view has left the window.
        if (handler != null) {
            handler.removeMessages(MSG_HIDE);
        }
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);

        // Each time the view becomes visible, the 6 s auto-hide starts again.
        if (visibility == VISIBLE) {
            // 显示播放控制控件
            scheduleHide();
        }
    }

    @Override
    public void reset() {
        hideType = null;
        videoPosition = 0;
        bufferPosition = 0;
        playState = PlayState.NotPlaying;
        seeking = false;
        resetViews();
    }

    public void setHideType(HideType type) {
        this.hideType = type;
    }

    public void setListener(ControlListener listener) {
        // A null listener is ignored, so an existing listener cannot be cleared through this
        // method.
        if (listener == null) {
            return;
        }
        this.listener = listener;
    }

    public void setMediaInfo(MediaInfo mediaInfo) {
        if (mediaInfo == null) {
            return;
        }
        // Making the seek bar max equal to the duration lets progress values and positions share
        // one unit. The total time is shown as a slash followed by the formatted duration.
        seekBar.setMax(mediaInfo.getDuration());
        durationView.setText("/" + TimeUtils.formatTime(mediaInfo.getDuration()));
    }

    public void setPlayState(PlayState state) {
        playState = state;
        updatePlayButton();
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setVideoBufferPosition(int pos) {
        bufferPosition = pos;
    }

    public void setVideoPosition(int pos) {
        videoPosition = pos;
        updateProgress();
    }

    public void setVideoSpeed(String text) {
        speedView.setText(text);
    }

    @Override
    public void show() {
        // While hideType is End, this call only forces GONE. Otherwise the icon is refreshed
        // before showing, and becoming visible starts the auto-hide through onVisibilityChanged.
        if (hideType == HideType.End) {
            setVisibility(GONE);
        } else {
            updatePlayButton();
            setVisibility(VISIBLE);
        }
    }

    /**
     * 播放状态
     */
    public enum PlayState {
        /**
         * 播放状态
         */
        Playing,
        /**
         * 暂停状态
         */
        NotPlaying
    }
}
