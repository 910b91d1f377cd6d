/*
 * Drives a playback-control overlay on top of a video player. It inflates the control layout,
 * forwards taps and seek gestures to a PlayerControl supplied through setMediaPlayer, and copies
 * position, buffer and state back onto two seek bars and their time labels. A main-thread handler
 * runs two timed messages: one hides the controls, and one re-syncs progress on each second
 * boundary while the controls are shown, nothing is dragged and the player is prepared or started.
 * The flags idle, error, controlsShown, screenLocked and dragging decide what show and hide do.
 * The host calls setMediaPlayer before controls are shown, setCoverImageUrl to enter the idle
 * cover state, reset once playback begins, and showError on failure.
 */
package com.telroren.widgets.video;

import androidx.annotation.NonNull;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorInfo;
import com.bumptech.glide.Glide;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.TimeUtils;
import com.telroren.guitarworld.R;
import com.telroren.utils.AnimUtils;

import java.lang.ref.WeakReference;

public class IjkVideoControlView extends FrameLayout {
    private static final int MSG_HIDE = 1;
    private static final int MSG_PROGRESS = 2;
    /**
     * Milliseconds the controls stay up after showControls before the queued hide message fires.
     */
    private static final int DEFAULT_HIDE_DELAY = 3000;
    /**
     * Milliseconds for every show and hide animation run through AnimUtils.
     */
    private static final int ANIM_DURATION = 200;
    private TextView position;

    /**
     * Implemented by the hosting player; the view calls it for actions and polls it for position,
     * duration, buffer, state and screen mode. Positions passed to seekTo use the same units as
     * getDuration, as the seek arithmetic below shows.
     */
    public interface PlayerControl {
        void play();

        void back();

        void switchScreenMode();

        void seekTo(int position);

        boolean isPlaying();

        int getCurrentPosition();

        int getDuration();

        int getBufferPercentage();

        int getPlayerState();

        AliyunScreenMode getCurrentScreenMode();

        void setScreenLocked(boolean lock);

        boolean isMuted();

        void switchSpeed();
    }

    /**
     * Holds the view only weakly, so queued delayed messages do not keep it reachable. It is bound
     * to the main looper, so handleMessage touches views on the UI thread.
     */
    private static class ControlHandler extends Handler {
        private final WeakReference<IjkVideoControlView> viewRef;

        ControlHandler(IjkVideoControlView host) {
            super(Looper.getMainLooper());
            this.viewRef = new WeakReference<>(host);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            IjkVideoControlView view = viewRef.get();
            // Drops any message that arrives after the view is gone or before a player is
            // attached.
            if (view == null || view.mediaPlayer == null) {
                return;
            }

            switch (msg.what) {
                case MSG_HIDE:
                    view.hideControls();
                    break;
                case MSG_PROGRESS:
                    int pos = view.syncProgress();
                    if (view.mediaPlayer == null) return;
                    int playerState = view.mediaPlayer.getPlayerState();
                    // player states 2 (prepared) and 3 (started) keep the progress updating
                    boolean isPlaying = (playerState == IPlayer.prepared || playerState == IPlayer.started);

                    // The progress loop ends here when dragging, hidden or not playing;
                    // showControlsFor restarts it. With pos 12345 the delay is 1000 - 345 = 655
                    // ms, so the next tick lands at 13000.
                    if (!view.dragging && view.controlsShown && isPlaying) {
                        sendMessageDelayed(obtainMessage(MSG_PROGRESS), 1000 - (pos % 1000));
                    }
                    break;
            }
        }
    }

    private final Handler messageHandler = new ControlHandler(this);

    private LinearLayout titleBar, smallControls, largeControls, errorLayout;
    private ImageView coverImage, smallPlayState, largePlayState, playButton, screenModeButton, screenLockButton, muteButton;
    private TextView titleText, smallPosition, smallDuration, duration, errorText, speedText;
    private ProgressBar loadingView;
    private SeekBar smallSeekBar, largeSeekBar;

    private PlayerControl mediaPlayer;

    private boolean screenLocked = false;
    /**
     * True while only the cover and play button are meant to show; showControlsFor does nothing
     * until reset clears it.
     */
    private boolean idle = true;
    /**
     * Set by showError and cleared only by reset; while true, showControlsFor returns at once.
     */
    private boolean error = false;
    private boolean controlsShown = false;
    /**
     * Set during a seek-bar touch or through setDragging. It keeps syncProgress from overwriting
     * the thumb and ends the progress loop.
     */
    private boolean dragging = false;

    public IjkVideoControlView(Context context) {
        super(context);
        initView(context);
    }

    public IjkVideoControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public IjkVideoControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Writes position and buffer to both seek bars on a 0 to 1000 scale and refreshes the labels.
     * It returns the position so the handler can align its next tick, and returns 0 without
     * touching any view while dragging or before a player is set.
     */
    private int syncProgress() {
        if (mediaPlayer == null || dragging) {
            return 0;
        }

        int pos = mediaPlayer.getCurrentPosition();
        int duration = mediaPlayer.getDuration();
        // A duration of zero or less skips the bars, which also avoids dividing by zero, but the
        // labels below are still updated.
        if (duration > 0) {
            // Example: pos 30000 with duration 120000 gives 30000 * 1000 / 120000 = 250. The long
            // literal keeps the product from overflowing int.
            long progress = pos * 1000L / duration;
            long bufferProgress = mediaPlayer.getBufferPercentage() * 1000L / duration;

            if (largeSeekBar != null) {
                largeSeekBar.setProgress((int) progress);
                largeSeekBar.setSecondaryProgress((int) bufferProgress);
            }

            if (smallSeekBar != null) {
                smallSeekBar.setProgress((int) progress);
                smallSeekBar.setSecondaryProgress((int) bufferProgress);
            }
        }

        updateTimeText(pos, duration);

        return pos;
    }

    /**
     * Looks up every view once; both seek bars share one listener, so both drive the same seek
     * logic.
     */
    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.ijk_video_control_layout, this);

        titleBar = findViewById(R.id.title_bar);
        titleText = findViewById(R.id.tv_video_title);
        smallControls = findViewById(R.id.video_control_small);
        smallPlayState = findViewById(R.id.iv_player_state_small);
        smallSeekBar = findViewById(R.id.video_seekbar_small);
        smallPosition = findViewById(R.id.tv_video_position_small);
        smallDuration = findViewById(R.id.tv_video_duration_small);
        largeControls = findViewById(R.id.video_control_larger);
        largePlayState = findViewById(R.id.iv_player_state_larger);
        largeSeekBar = findViewById(R.id.video_seekbar);
        position = findViewById(R.id.tv_video_position);
        duration = findViewById(R.id.tv_video_duration);
        speedText = findViewById(R.id.tv_video_speed);
        screenModeButton = findViewById(R.id.iv_screen_mode_small);
        screenLockButton = findViewById(R.id.iv_screen_lock);
        muteButton = findViewById(R.id.iv_player_mute);
        coverImage = findViewById(R.id.iv_player_cover);
        playButton = findViewById(R.id.iv_player_button);
        errorLayout = findViewById(R.id.error_layout);
        errorText = findViewById(R.id.error_msg_txt);
        loadingView = findViewById(R.id.loading_view);

        findViewById(R.id.iv_back).setOnClickListener(this::onBackClick);
        // Play, both play-state icons and the error retry button all call the same player play
        // action.
        ViewBindingAdapters.setClickListener(this::onPlayClick, playButton, largePlayState, smallPlayState, this.findViewById(R.id.error_msg_retry));
        ViewBindingAdapters.setClickListener(this::onScreenModeClick, screenModeButton);
        ViewBindingAdapters.setClickListener(this::onLockClick, screenLockButton);
        ViewBindingAdapters.setClickListener(this::onMuteClick, muteButton);
        ViewBindingAdapters.setClickListener(speedText, this::onSpeedClick);
        largeSeekBar.setOnSeekBarChangeListener(seekBarListener);
        smallSeekBar.setOnSeekBarChangeListener(seekBarListener);
    }

    private void onBackClick(View v) {
        if (mediaPlayer != null) {
            mediaPlayer.back();
        }
    }

    private void onPlayClick() {
        if (mediaPlayer != null) {
            mediaPlayer.play();
        }
    }

    private void onScreenModeClick() {
        if (mediaPlayer != null) {
            mediaPlayer.switchScreenMode();
        }
    }

    /**
     * The flag flips before refreshControls so the refresh reads the new lock state, then the
     * player is told.
     */
    private void onLockClick() {
        screenLocked = !screenLocked;
        refreshControls();
        if (mediaPlayer != null) {
            mediaPlayer.setScreenLocked(screenLocked);
        }
    }

    /**
     * Chooses the icon from isMuted at tap time: the open icon when muted, the close icon
     * otherwise.
     */
    private void onMuteClick() {
        if (mediaPlayer != null) {
            boolean muted = mediaPlayer.isMuted();
            muteButton.setImageResource(muted ? R.drawable.ic_mute_open : R.drawable.ic_mute_close);
        }
    }

    private void onSpeedClick() {
        if (mediaPlayer != null) {
            mediaPlayer.switchSpeed();
        }
    }

    private final SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Only user moves update the labels, which preview the target time while syncing is
            // paused. Example: progress 500 with duration 240000 gives 500 / 1000 * 240000 =
            // 120000.
            if (fromUser) {
                int duration = mediaPlayer.getDuration();
                updateTimeText((int) (progress / 1000f * duration), duration);
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            // Removing both messages keeps the thumb from being overwritten and the controls from
            // hiding mid-drag.
            dragging = true;
            messageHandler.removeMessages(MSG_PROGRESS);
            messageHandler.removeMessages(MSG_HIDE);
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            dragging = false;
            // Example: duration 3000000 with progress 250 gives 750000. The long cast stops
            // 3000000 * 1000 from overflowing int.
            long newPosition = (long) mediaPlayer.getDuration() * seekBar.getProgress() / 1000;
            mediaPlayer.seekTo((int) newPosition);
            // Restarts the progress loop and re-arms the hide timer, since both were removed when
            // the touch began.
            showControls();
        }
    };

    /**
     * Each label is skipped when its view is null; the small duration label gets a leading slash.
     */
    public void updateTimeText(int position, int duration) {
        if (smallPosition != null) {
            smallPosition.setText(TimeUtils.formatMillis(position));
        }
        if (smallDuration != null) {
            smallDuration.setText(String.format("/%s", TimeUtils.formatMillis(duration)));
        }
        if (this.position != null) {
            this.position.setText(TimeUtils.formatMillis(position));
        }
        if (this.duration != null) {
            this.duration.setText(TimeUtils.formatMillis(duration));
        }
    }

    public void showControls() {
        showControlsFor(DEFAULT_HIDE_DELAY);
    }

    public void showControlsFor(int delayMillis) {
        if (idle || error) {
            return;
        }

        // Removing before sending ensures only one progress loop is queued, however often this
        // runs.
        messageHandler.removeMessages(MSG_PROGRESS);
        messageHandler.sendEmptyMessage(MSG_PROGRESS);

        Message hideMsg = messageHandler.obtainMessage(MSG_HIDE);
        // A delay of 0 schedules no hide and leaves any hide message already queued in place.
        if (delayMillis != 0) {
            messageHandler.removeMessages(MSG_HIDE);
            messageHandler.sendMessageDelayed(hideMsg, delayMillis);
        }

        // Repeat calls only reset the timers; the animation runs only on the change from hidden to
        // shown.
        if (controlsShown) {
            return;
        }
        controlsShown = true;

        // When locked, only the lock button is animated in.
        if (screenLocked) {
            AnimUtils.show(screenLockButton, ANIM_DURATION);
        } else {
            // Reads the screen mode without a null check, so a player must be attached by now.
            if (mediaPlayer.getCurrentScreenMode() == AliyunScreenMode.Full) {
                AnimUtils.showTop(titleBar, ANIM_DURATION);
                AnimUtils.show(screenLockButton, ANIM_DURATION);
                AnimUtils.showBottom(largeControls, ANIM_DURATION);
            } else {
                AnimUtils.showBottom(smallControls, ANIM_DURATION);
            }
        }
    }

    public void setLoadingVisible(boolean visibility) {
        if (loadingView != null) {
            loadingView.setVisibility(visibility ? VISIBLE : GONE);
        }
    }

    /**
     * Sets visibility directly, without animation. Locked hides all three strips; the title bar
     * and large controls show unless the mode is Small, and the small controls show unless the
     * mode is Full. The lock button appears only in Full, with an icon matching the lock state.
     */
    public void refreshControls() {
        titleBar.setVisibility(screenLocked || mediaPlayer.getCurrentScreenMode() == AliyunScreenMode.Small ? View.GONE : View.VISIBLE);
        smallControls.setVisibility(screenLocked || mediaPlayer.getCurrentScreenMode() == AliyunScreenMode.Full ? View.GONE : View.VISIBLE);
        largeControls.setVisibility(screenLocked || mediaPlayer.getCurrentScreenMode() == AliyunScreenMode.Small ? View.GONE : View.VISIBLE);

        if (mediaPlayer.getCurrentScreenMode() == AliyunScreenMode.Full) {
            screenLockButton.setVisibility(View.VISIBLE);

            if (screenLocked) {
                screenLockButton.setImageResource(R.drawable.video_screen_lock);
            } else {
                screenLockButton.setImageResource(R.drawable.video_screen_unlock);
            }
        } else {
            screenLockButton.setVisibility(View.GONE);
        }
    }

    /**
     * Mirrors showControlsFor, doing nothing when already hidden. It leaves queued progress
     * messages alone, but clearing controlsShown stops the loop from rescheduling.
     */
    public void hideControls() {
        if (!controlsShown) {
            return;
        }
        controlsShown = false;

        if (screenLocked) {
            AnimUtils.hide(screenLockButton, ANIM_DURATION);
        } else {
            if (mediaPlayer.getCurrentScreenMode() == AliyunScreenMode.Full) {
                AnimUtils.hideTop(titleBar, ANIM_DURATION);
                AnimUtils.hide(screenLockButton, ANIM_DURATION);
                AnimUtils.hideBottom(largeControls, ANIM_DURATION);
            } else {
                AnimUtils.hideBottom(smallControls, ANIM_DURATION);
            }
        }
    }

    public boolean isScreenLocked() {
        return screenLocked;
    }

    public boolean isControlsShown() {
        return controlsShown;
    }

    /**
     * The url must be non-null. An http URL gets the fixed query suffix appended before Glide
     * loads it; any other string is loaded as given. It then enters the idle state and hides every
     * other overlay element.
     */
    public void setCoverImageUrl(String url) {
        if (url.startsWith("http")) {
            url += "?x-oss-process=video/snapshot,t_0,f_jpg,m_fast";
        }

        idle = true;

        coverImage.setVisibility(VISIBLE);
        playButton.setVisibility(VISIBLE);

        Glide.with(this).load(url).into(coverImage);

        titleBar.setVisibility(GONE);
        largeControls.setVisibility(GONE);
        smallControls.setVisibility(GONE);
        errorLayout.setVisibility(GONE);
        loadingView.setVisibility(GONE);
    }

    /**
     * Lets the host pause syncing the same way a seek-bar touch does.
     */
    public void setDragging(boolean dragging) {
        this.dragging = dragging;
    }

    public void setEnableChangeScreenMode(boolean enabled) {
        screenModeButton.setVisibility(enabled ? VISIBLE : GONE);
    }

    public void setMediaPlayer(PlayerControl mediaPlayer) {
        this.mediaPlayer = mediaPlayer;
    }

    /**
     * A null title leaves the title text unchanged and hidden state as it was.
     */
    public void setTitle(String title) {
        if (titleText != null && title != null) {
            titleText.setVisibility(VISIBLE);
            titleText.setText(title);
        }
    }

    public void setVideoSpeed(String speedString) {
        speedText.setText(speedString);
    }

    /**
     * No-op while idle or in error; otherwise shows the controls with the default hide delay.
     */
    public void onPlayerReady() {
        showControls();
    }

    /**
     * Blocks showControlsFor until reset, shows the error message, and hides the cover, both
     * control strips, the play button and the loader. The title bar is not touched here.
     */
    public void showError(ErrorInfo error) {
        this.error = true;

        errorLayout.setVisibility(VISIBLE);
        errorText.setText(error.getMsg());

        coverImage.setVisibility(GONE);
        smallControls.setVisibility(GONE);
        largeControls.setVisibility(GONE);
        playButton.setVisibility(GONE);
        loadingView.setVisibility(GONE);
    }

    /**
     * Leaves the idle and error states first so that showControls below is not ignored; it then
     * starts the progress loop and the auto-hide timer.
     */
    public void reset() {
        this.idle = false;
        this.error = false;

        playButton.setVisibility(GONE);
        coverImage.setVisibility(GONE);
        errorLayout.setVisibility(GONE);
        loadingView.setVisibility(GONE);

        showControls();
    }

    /**
     * Both strips get the same icon: the stop icon only for the started state, the play icon for
     * every other state.
     */
    public void updatePlayState(int playerState) {
        // state 3 means the player has started
        if (playerState == IPlayer.started) {
            smallPlayState.setImageResource(R.drawable.ic_video_stop_small);
            largePlayState.setImageResource(R.drawable.ic_video_stop_small);
        } else {
            smallPlayState.setImageResource(R.drawable.ic_video_play_small);
            largePlayState.setImageResource(R.drawable.ic_video_play_small);
        }
    }
}
