/*
 * Builds the player's overlay controls entirely in code, then exposes setters so the host can wire
 * callbacks and push player state into the views. Some callbacks are put directly on the button
 * views; others are kept in fields and checked for null when the button is clicked. The overlay's
 * own visibility is driven by show and hide, and a main-thread Handler hides it HIDE_DELAY_MS
 * after each show. The seeking flag ties the seek bar to the hide timer and to position updates.
 * Once hidden with HideType.End, the overlay stays hidden until reset clears hideType.
 */
package com.telroren.widgets.video;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.TrackInfo;
import com.telroren.commonmodule.rxjava.ClickAction;
import com.telroren.commonmodule.utils.ScreenUtils;
import com.telroren.commonmodule.utils.TimeUtils;
import com.telroren.guitarworld.R;
import com.telroren.models.VideoDetailModel;
import com.telroren.widgets.video.interfaces.ViewAction;
import com.telroren.widgets.video.more.SeekDotLayout;
import com.telroren.widgets.video.quality.QualityUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import listeners.NextVideoListener;
import listeners.ShareListener;

/**
 * 课程播放器的控制层：顶部返回、标题、分享；底部播放、进度、清晰度、倍速、选集、下一个、全屏；
 * 全屏时左侧锁屏。显示后 5 秒自动隐藏，拖动进度时不隐藏。
 */
public class ControlView extends FrameLayout implements ViewAction {

    private static final int HIDE_DELAY_MS = 5000;
    /**
     * 清晰度由高到低
     */
    private static final List<String> QUALITY_ORDER = Arrays.asList("4K", "2K", "OD", "HD", "SD", "LD", "FD");

    public enum PlayState {
        Playing, NotPlaying, Completion
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Auto-hide uses HideType.Normal. A pending post is always removed before a new one is posted,
     * so only one timer is active.
     */
    private final Runnable hideRunnable = () -> hide(HideType.Normal);

    private final LinearLayout topBar;
    private final LinearLayout bottomBar;
    private final TextView titleText;
    private final ImageView playStateButton;
    private final ImageView lockButton;
    private final ImageView muteButton;
    private final TextView positionText;
    private final TextView durationText;
    private final SeekBar seekBar;
    private final SeekDotLayout seekDotLayout;
    private final TextView qualityButton;
    private final TextView speedButton;
    private final TextView screenModeButton;

    /**
     * screenMode and screenLocked together decide what updateLockViews shows.
     */
    private AliyunScreenMode screenMode = AliyunScreenMode.Small;
    private HideType hideType;
    private boolean screenLocked;
    private boolean seeking;
    private boolean looping;
    private int videoPosition;
    private int duration;
    private String currentQuality;
    private final List<TrackInfo> qualityTracks = new ArrayList<>();

    private SeekListener seekListener;
    private MuteClickListener muteClickListener;
    private QualityBtnClickListener qualityBtnClickListener;
    private NextVideoListener nextVideoListener;
    private ShareListener shareListener;
    private ClickAction screenLockClickListener;

    public ControlView(Activity activity) {
        super(activity);
        int padding = ScreenUtils.dp2px(activity, 10);

        topBar = new LinearLayout(activity);
        topBar.setGravity(Gravity.CENTER_VERTICAL);
        topBar.setBackgroundColor(0x66000000);
        ImageView backButton = addIcon(topBar, R.drawable.ic_back_white, padding);
        // The back and selection views are not kept in fields. Their tags let the listener setters
        // find them later through findViewWithTag.
        backButton.setTag("back");
        titleText = addText(topBar, "", padding);
        // Weight 1 with zero width lets the title fill the free space and pushes the share icon to
        // the right edge.
        titleText.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        ImageView shareButton = addIcon(topBar, R.drawable.ic_more_dot_white, padding);
        shareButton.setOnClickListener(v -> {
            if (shareListener != null) {
                shareListener.onShare();
            }
        });
        addView(topBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));

        bottomBar = new LinearLayout(activity);
        bottomBar.setGravity(Gravity.CENTER_VERTICAL);
        bottomBar.setBackgroundColor(0x66000000);
        playStateButton = addIcon(bottomBar, R.drawable.ic_video_play_small, padding);
        TextView nextButton = addText(bottomBar, "下一个", padding);
        nextButton.setOnClickListener(v -> {
            if (nextVideoListener != null) {
                nextVideoListener.onNextVideo();
            }
        });
        positionText = addText(bottomBar, TimeUtils.formatMillis(0), padding);
        FrameLayout seekLayout = new FrameLayout(activity);
        seekBar = new SeekBar(activity);
        seekLayout.addView(seekBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL));
        seekDotLayout = new SeekDotLayout(activity);
        // The dot layer is stacked over the seek bar in the same frame, sized to match it.
        seekLayout.addView(seekDotLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        bottomBar.addView(seekLayout, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        durationText = addText(bottomBar, TimeUtils.formatMillis(0), padding);
        muteButton = addIcon(bottomBar, R.drawable.ic_mute_open, padding);
        qualityButton = addText(bottomBar, "", padding);
        speedButton = addText(bottomBar, "倍速", padding);
        TextView selectionButton = addText(bottomBar, "选集", padding);
        selectionButton.setTag("selection");
        screenModeButton = addText(bottomBar, "全屏", padding);
        addView(bottomBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        lockButton = new ImageView(activity);
        lockButton.setPadding(padding, padding, padding, padding);
        lockButton.setImageResource(R.drawable.video_screen_unlock);
        lockButton.setOnClickListener(v -> {
            if (screenLockClickListener != null) {
                screenLockClickListener.onClick();
            }
        });
        addView(lockButton, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.START | Gravity.CENTER_VERTICAL));

        muteButton.setOnClickListener(v -> {
            if (muteClickListener != null) {
                // The icon follows the value returned by the listener, so the host decides the
                // mute state.
                muteButton.setImageResource(muteClickListener.onMuteClick() ? R.drawable.ic_mute_close : R.drawable.ic_mute_open);
            }
        });
        qualityButton.setOnClickListener(v -> {
            if (qualityBtnClickListener != null) {
                qualityBtnClickListener.onQualityBtnClick(getSortQualityTracks(), currentQuality);
            }
        });
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                if (fromUser) {
                    // Only drags update the time label here. Progress changes made by
                    // setVideoPosition update the label there.
                    positionText.setText(TimeUtils.formatMillis(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
                seeking = true;
                // The overlay must stay visible while the user drags.
                handler.removeCallbacks(hideRunnable);
                if (seekListener != null) {
                    seekListener.onSeekStart();
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                seeking = false;
                // The dragged position is stored before it is reported, so getVideoPosition
                // already returns it during the callback.
                videoPosition = bar.getProgress();
                if (seekListener != null) {
                    seekListener.onSeekProgress(videoPosition);
                }
                scheduleHide();
            }
        });
        // This sets the initial button text, title visibility and lock views for Small mode.
        setScreenMode(AliyunScreenMode.Small);
    }

    private ImageView addIcon(LinearLayout parent, int resId, int padding) {
        ImageView icon = new ImageView(getContext());
        icon.setImageResource(resId);
        icon.setPadding(padding, padding, padding, padding);
        parent.addView(icon);
        return icon;
    }

    private TextView addText(LinearLayout parent, String text, int padding) {
        TextView textView = new TextView(getContext());
        textView.setText(text);
        textView.setTextColor(Color.WHITE);
        // Every text button uses white, 13 sp, single-line text with the same padding as the
        // icons.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        textView.setSingleLine();
        textView.setPadding(padding, padding, padding, padding);
        parent.addView(textView);
        return textView;
    }

    private View findTagged(ViewGroup parent, String tag) {
        return parent.findViewWithTag(tag);
    }

    private void scheduleHide() {
        handler.removeCallbacks(hideRunnable);
        // While seeking, no timer is posted. onStopTrackingTouch calls this again to restart the
        // countdown.
        if (!seeking) {
            handler.postDelayed(hideRunnable, HIDE_DELAY_MS);
        }
    }

    // --------------- 监听 ---------------

    public void setOnBackClickListener(ClickAction listener) {
        // These setters replace the view's own click listener, so only the most recent listener is
        // called.
        findTagged(topBar, "back").setOnClickListener(v -> listener.onClick());
    }

    public void setOnScreenModeClickListener(ClickAction listener) {
        screenModeButton.setOnClickListener(v -> listener.onClick());
    }

    public void setOnScreenLockClickListener(ClickAction listener) {
        screenLockClickListener = listener;
    }

    public void setOnPlayStateClickListener(ClickAction listener) {
        playStateButton.setOnClickListener(v -> listener.onClick());
    }

    public void setOnSpeedClickListener(ClickAction listener) {
        speedButton.setOnClickListener(v -> listener.onClick());
    }

    public void setOnSelectionClickListener(ClickAction listener) {
        findTagged(bottomBar, "selection").setOnClickListener(v -> listener.onClick());
    }

    public void setOnSeekListener(SeekListener listener) {
        seekListener = listener;
    }

    public void setOnSeekDotListener(SeekDotLayout.SeekDotListener listener) {
        seekDotLayout.setOnSeekDotListener(listener);
    }

    public void setPlayerMuteClickListener(MuteClickListener listener) {
        muteClickListener = listener;
    }

    public void setOnQualityBtnClickListener(QualityBtnClickListener listener) {
        qualityBtnClickListener = listener;
    }

    public void setOnNextVideoListener(NextVideoListener listener) {
        nextVideoListener = listener;
    }

    public void setOnShareClickListener(ShareListener listener) {
        shareListener = listener;
    }

    // --------------- 状态 ---------------

    public void setVideoModel(VideoDetailModel videoModel) {
        titleText.setText(videoModel.title);
        // Dot placement uses the model's duration, while the seek bar uses the duration from
        // setMediaInfo.
        seekDotLayout.setDots(videoModel.getSeekDtoList(), videoModel.duration);
    }

    /**
     * 本地缓存的视频只有一个清晰度，不显示清晰度按钮
     */
    public void setMediaInfo(boolean local, MediaInfo mediaInfo, TrackInfo currentTrack) {
        duration = mediaInfo.getDuration();
        // The seek bar range equals the media duration, so progress values are the same positions
        // the player reports and that setVideoPosition receives.
        seekBar.setMax(duration);
        durationText.setText(TimeUtils.formatMillis(duration));
        qualityTracks.clear();
        if (mediaInfo.getTrackInfos() != null) {
            for (TrackInfo track : mediaInfo.getTrackInfos()) {
                // Only TYPE_VOD tracks count as quality choices.
                if (track.getType() == TrackInfo.Type.TYPE_VOD) {
                    qualityTracks.add(track);
                }
            }
        }
        // Example: tracks HD, an unlisted definition, and SD rank 3, 7 and 4, so they are ordered
        // HD, SD, then the unlisted one.
        qualityTracks.sort((a, b) -> qualityRank(a.getVodDefinition()) - qualityRank(b.getVodDefinition()));
        qualityButton.setVisibility(local || qualityTracks.isEmpty() ? GONE : VISIBLE);
        // With no current track, the quality label from the previous call is kept.
        if (currentTrack != null) {
            setCurrentQuality(currentTrack.getVodDefinition());
        }
    }

    private static int qualityRank(String definition) {
        int index = QUALITY_ORDER.indexOf(definition);
        // Unlisted definitions all get rank 7 (the list size), so their order among themselves is
        // left as the sort finds them.
        return index < 0 ? QUALITY_ORDER.size() : index;
    }

    /**
     * 清晰度由高到低排列
     */
    public List<TrackInfo> getSortQualityTracks() {
        // This returns the internal list itself; setMediaInfo and reset clear and refill it.
        return qualityTracks;
    }

    public void setCurrentQuality(String definition) {
        currentQuality = definition;
        qualityButton.setText(QualityUtils.getQualityLabel(getContext(), definition));
    }

    public void setVideoSpeed(String speedText) {
        speedButton.setText(speedText);
    }

    public void setVideoPosition(int position) {
        // The position is always stored, but while the user is dragging the bar and label are left
        // alone so the thumb is not pulled back.
        videoPosition = position;
        if (!seeking) {
            seekBar.setProgress(position);
            positionText.setText(TimeUtils.formatMillis(position));
        }
    }

    public int getVideoPosition() {
        return videoPosition;
    }

    public void setVideoBufferPosition(int position) {
        // The secondary progress shows the buffered position on the same scale as the main
        // progress.
        seekBar.setSecondaryProgress(position);
    }

    public void setPlayState(PlayState playState) {
        playStateButton.setImageResource(playState == PlayState.Playing ? R.drawable.ic_video_stop_small : R.drawable.ic_video_play_small);
    }

    public void setScreenMode(AliyunScreenMode screenMode) {
        this.screenMode = screenMode;
        screenModeButton.setText(screenMode == AliyunScreenMode.Full ? "退出全屏" : "全屏");
        // INVISIBLE keeps the title's weighted space in Small mode, so the share icon stays at the
        // right edge.
        titleText.setVisibility(screenMode == AliyunScreenMode.Full ? VISIBLE : INVISIBLE);
        updateLockViews();
    }

    public void setScreenLockStatus(boolean locked) {
        screenLocked = locked;
        lockButton.setImageResource(locked ? R.drawable.video_screen_lock : R.drawable.video_screen_unlock);
        updateLockViews();
    }

    /**
     * 锁屏只在全屏时出现；锁屏后只留锁屏按钮
     */
    private void updateLockViews() {
        // The lock button appears only in Full mode, while the bars follow only the lock flag. So
        // locking in Small mode hides both bars and the lock button.
        lockButton.setVisibility(screenMode == AliyunScreenMode.Full ? VISIBLE : GONE);
        topBar.setVisibility(screenLocked ? GONE : VISIBLE);
        bottomBar.setVisibility(screenLocked ? GONE : VISIBLE);
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public boolean isLooping() {
        return looping;
    }

    public void setHideType(HideType hideType) {
        this.hideType = hideType;
    }

    public boolean isControlsShowing() {
        return getVisibility() == VISIBLE;
    }

    @Override
    public void reset() {
        // Clearing hideType lets show() work again after an End hide. Screen mode, lock state,
        // looping and the quality label are not changed.
        hideType = null;
        seeking = false;
        videoPosition = 0;
        duration = 0;
        seekBar.setProgress(0);
        seekBar.setSecondaryProgress(0);
        positionText.setText(TimeUtils.formatMillis(0));
        durationText.setText(TimeUtils.formatMillis(0));
        qualityTracks.clear();
        setPlayState(PlayState.NotPlaying);
    }

    /**
     * 播放结束或出错隐藏(HideType.End)后不再显示
     */
    @Override
    public void show() {
        // An End hide blocks every later show until reset or setHideType changes hideType.
        if (hideType == HideType.End) {
            return;
        }
        setVisibility(VISIBLE);
        // Each show restarts the 5-second countdown.
        scheduleHide();
    }

    @Override
    public void hide(HideType hideType) {
        // End is kept once set, so a later Normal hide, including the auto-hide timer, cannot
        // clear it.
        if (this.hideType != HideType.End) {
            this.hideType = hideType;
        }
        // Removing the pending timer stops a later callback from hiding again and overwriting
        // hideType.
        handler.removeCallbacks(hideRunnable);
        setVisibility(GONE);
    }

    public interface SeekListener {
        void onSeekStart();

        void onSeekProgress(int position);
    }

    public interface MuteClickListener {
        /**
         * @return 点击后是否静音
         */
        boolean onMuteClick();
    }

    public interface QualityBtnClickListener {
        void onQualityBtnClick(List<TrackInfo> tracks, String currentQuality);
    }
}
