/*
 * Bottom dialog that mirrors and controls the shared player from EventBusHelper.getInstance():
 * play/pause, previous/next, loop mode and seeking, plus links to the detail screen and the
 * creator's page. show registers playerListener and dismiss removes it, so player events reach the
 * dialog only while it is open. The same pair starts and stops a main-thread Handler that
 * refreshes the seek bar and time labels about once a second during playback. The layout reads the
 * public ObservableBooleans through setItemWidget, and bindItem fills in the item details and
 * audio info rows for the item being played.
 */
package com.telroren.guitarworld.music.widgets;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;

import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.blankj.SpanUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.community.activity.HomePageActivity;
import com.telroren.guitarworld.databinding.DialogGuitarMusicBinding;
import com.telroren.guitarworld.music.GuitarDetailBoughtActivity;
import com.telroren.guitarworld.music.GuitarDetailsActivity;
import com.telroren.models.GuitarChordItem;
import com.telroren.models.GuitarConfigItem;
import com.telroren.commonmodule.utils.ScreenUtils;
import com.telroren.utils.EventBusHelper;
import com.telroren.utils.EventTracker;
import com.telroren.widgets.dialogs.BaseBindingDialog;

import java.lang.ref.WeakReference;
import java.util.Formatter;
import java.util.List;
import java.util.Locale;

import audio.MidiPlayerListener;

/**
 * 音乐 - 播放器弹框
 */
public class MusicPlayerDialog extends BaseBindingDialog<DialogGuitarMusicBinding> {

    /**
     * Refreshed from the player on show and after each previous/next press.
     */
    public ObservableBoolean prevEnabled = new ObservableBoolean(false);
    public ObservableBoolean nextEnabled = new ObservableBoolean(false);
    public ObservableBoolean isPlaying = new ObservableBoolean(false);
    /**
     * Set once in the constructor and checked by openDetail.
     */
    public ObservableBoolean detailEnabled = new ObservableBoolean(false);
    public ObservableBoolean loopEnabled = new ObservableBoolean();

    /**
     * Shared by every formatTime call; the builder is cleared each time, so the returned string
     * must be used before the next call.
     */
    private final StringBuilder timeBuilder;
    private final Formatter timeFormatter;

    private final PlayProgressHandler progressHandler;

    private GuitarChordItem currentItem;
    /**
     * True while a finger is on the seek bar; it stops the handler from rescheduling and moving
     * the thumb.
     */
    private boolean isSeeking = false;

    private final EventBusHelper player;

    public MusicPlayerDialog(@NonNull Context context) {
        super(context);
        // False when the dialog is hosted by either detail activity, so the bottom link cannot
        // open another detail screen there.
        detailEnabled.set(!(context instanceof GuitarDetailsActivity || context instanceof GuitarDetailBoughtActivity));
        timeBuilder = new StringBuilder();
        timeFormatter = new Formatter(timeBuilder, Locale.getDefault());

        player = EventBusHelper.getInstance();
        loopEnabled.set(player.isLoop());
        progressHandler = new PlayProgressHandler(this);
        // The layout gets the dialog itself, and through it the observable fields above.
        binding.setItemWidget(this);
    }

    private void onDismiss(DialogInterface dialog) {
        // Undoes what show set up: the pending progress tick and the player listener.
        progressHandler.removeMessages(UPDATE_PROGRESS_WHAT);
        player.removeListener(playerListener);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_guitar_music;
    }

    @Override
    protected int getGravity() {
        return 80;
    }

    @Override
    protected void initViews() {
        getWindow().setWindowAnimations(R.style.bottomDialog);
        ViewBindingAdapters.setClickListener(binding.bottomText, this::openDetail);
        // Seek bar progress is treated as thousandths of the duration.
        binding.audioSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    int duration = player.getDuration();
                    // Only the labels follow the drag: duration 180000 ms with progress 250 shows
                    // 00:45, and the player is moved on release.
                    int newPosition = (int) (progress / 1000f * duration);
                    binding.audioPosition.setText(formatTime(newPosition));
                    binding.audioDuration.setText(formatTime(duration));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                isSeeking = true;
                // Stops the ticking so updateProgress does not pull the thumb back while dragging.
                progressHandler.removeMessages(UPDATE_PROGRESS_WHAT);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                isSeeking = false;
                // The multiplication comes first so integer division keeps precision: 180000 * 250
                // / 1000 = 45000 ms.
                int newPosition = player.getDuration() * seekBar.getProgress() / 1000;
                player.seekTo(newPosition);
                updateProgress();
                // Restarts the tick; the handler keeps rescheduling only while playing and
                // showing.
                progressHandler.sendEmptyMessage(UPDATE_PROGRESS_WHAT);
            }
        });

        ViewBindingAdapters.setClickListener(binding.thirdImage, this::togglePlayPause);
        ViewBindingAdapters.setClickListener(binding.fourthImage, this::playPrevious);
        ViewBindingAdapters.setClickListener(binding.secondImage, this::playNext);
        ViewBindingAdapters.setClickListener(binding.firstImage, this::toggleLoop);
        ViewBindingAdapters.setClickListener(binding.audioCreatorLayout, this::openCreatorHome);
        setOnDismissListener(this::onDismiss);
    }

    private void openDetail() {
        // Does nothing when disabled or when nothing is playing; the dialog closes before the
        // detail screen starts, and the item id is passed under "qupu_id".
        if (detailEnabled.get()) {
            GuitarChordItem chordItem = player.getPlayingItem();
            if (chordItem == null) return;

            dismiss();
            Intent intent = new Intent(context, GuitarDetailsActivity.class);
            intent.putExtra("qupu_id", chordItem.id);
            context.startActivity(intent);
        }
    }

    private void togglePlayPause() {
        // isPlaying is not changed here; playerListener updates it when the player reports the
        // change.
        if (player.isPlaying()) {
            player.pause();
        } else {
            player.play();
        }
    }

    private void playPrevious() {
        // The enabled states are set through the observables and also directly on the two buttons;
        // bindItem redraws only when the playing item's id changed.
        if (player.hasPrevious()) {
            player.playPrevious();
        }
        prevEnabled.set(player.hasPrevious());
        nextEnabled.set(player.hasNext());
        binding.fourthImage.setEnabled(prevEnabled.get());
        binding.secondImage.setEnabled(nextEnabled.get());

        bindItem(player.getPlayingItem());
    }

    private void playNext() {
        if (player.hasNext()) {
            player.playNext();
        }
        prevEnabled.set(player.hasPrevious());
        nextEnabled.set(player.hasNext());
        binding.fourthImage.setEnabled(prevEnabled.get());
        binding.secondImage.setEnabled(nextEnabled.get());

        bindItem(player.getPlayingItem());
    }

    private void toggleLoop() {
        // Flips the mode, pushes it to the player, then logs which mode is now active.
        loopEnabled.set(!loopEnabled.get());
        player.setLoop(loopEnabled.get());

        if (loopEnabled.get()) {
            EventTracker.countEvent(context, "event_play", "play_music_loop");
        } else {
            EventTracker.countEvent(context, "event_play", "play_music_order");
        }
    }

    private void openCreatorHome() {
        // Uses the item last bound by bindItem, so nothing happens until some item has been bound.
        if (currentItem == null) {
            return;
        }

        HomePageActivity.start(context, currentItem.creatorId);
        EventTracker.countEvent(context, "event_play", "play_music_to_home_page");
    }

    @Override
    public void show() {
        // The listener is registered and the labels are filled before super.show; ticking starts
        // only if already playing. Tracking events go out only when an item is playing, with a
        // value of id and name joined by an underscore, for example "12_Song".
        player.addListener(playerListener);
        isPlaying.set(player.isPlaying());
        if (isPlaying.get()) {
            progressHandler.sendEmptyMessage(UPDATE_PROGRESS_WHAT);
        }
        prevEnabled.set(player.hasPrevious());
        nextEnabled.set(player.hasNext());

        updateProgress();
        super.show();

        GuitarChordItem chordItem = player.getPlayingItem();
        if (chordItem != null) {
            // 统计详情查看次数
            EventTracker.countEvent(context, "event_play", "play_music_details_view_number");
            // 统计详情查看，附带曲谱 id 与名称
            EventTracker.sendEventWithValue(context,
                    "event_play",
                    "play_music_details_view",
                    String.format(Locale.getDefault(), "%d_%s", chordItem.id, chordItem.name));
        }
    }

    /**
     * Keeps isPlaying and the ticking in step with the player; onPlayStarted rebinds the item only
     * while the dialog is showing.
     */
    private final MidiPlayerListener playerListener = new MidiPlayerListener() {
        @Override
        public void onPlayPaused() {
            progressHandler.removeMessages(UPDATE_PROGRESS_WHAT);
            isPlaying.set(false);
        }

        @Override
        public void onPlayStopped() {
            progressHandler.removeMessages(UPDATE_PROGRESS_WHAT);
            isPlaying.set(false);
        }

        @Override
        public void onPlayStarted() {
            if (isShowing()) {
                progressHandler.sendEmptyMessage(UPDATE_PROGRESS_WHAT);
                bindItem(player.getPlayingItem());
            }
            isPlaying.set(true);
        }
    };

    /**
     * Runs on the main looper so its UI updates happen on the UI thread, and holds the dialog
     * weakly so queued messages do not keep it reachable.
     */
    private static class PlayProgressHandler extends Handler {
        private final WeakReference<MusicPlayerDialog> activityRef;

        PlayProgressHandler(MusicPlayerDialog activity) {
            super(Looper.getMainLooper());
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            MusicPlayerDialog dialog = activityRef.get();
            if (dialog == null) {
                return;
            }
            switch (msg.what) {
                case UPDATE_PROGRESS_WHAT:
                    long pos = dialog.updateProgress();
                    if (!dialog.isSeeking && dialog.player != null && dialog.player.isPlaying() && dialog.isShowing()) {
                        // The delay lands the next tick on the next whole second: at position 2350
                        // ms it waits 650 ms. No tick is queued while seeking, paused or hidden.
                        sendMessageDelayed(obtainMessage(UPDATE_PROGRESS_WHAT), 1000 - pos % 1000);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    private static final int UPDATE_PROGRESS_WHAT = 0x01;

    /**
     * Returns the position in milliseconds; when the duration is 0 or less the views are left
     * unchanged, but the position is still returned.
     */
    private long updateProgress() {
        if (player == null) {
            return 0;
        }

        int position = player.getCurrentPosition();
        int duration = player.getDuration();
        if (duration > 0) {
            // Example: position 45000 with duration 180000 gives progress 250.
            binding.audioSeekBar.setProgress(position * 1000 / duration);
            binding.audioPosition.setText(formatTime(position));
            binding.audioDuration.setText(formatTime(duration));
        }

        return position;
    }

    /**
     * 时间转换
     *
     * @param timeMs 毫秒时间
     * @return 时间格式
     */
    private String formatTime(int timeMs) {
        // Example: 3725000 ms is 3725 s, which gives "1:02:05"; 65000 ms gives "01:05", with no
        // hour field.
        int totalSeconds = timeMs / 1000;
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;

        // The Formatter appends to timeBuilder, so it must be emptied before each format.
        timeBuilder.setLength(0);
        if (hours > 0) {
            return timeFormatter.format("%d:%02d:%02d", hours, minutes, seconds).toString();
        } else {
            return timeFormatter.format("%02d:%02d", minutes, seconds).toString();
        }
    }

    public void bindItem(GuitarChordItem item) {
        // Rebinding is skipped when the same id is already shown; item must not be null. Clearing
        // the container first keeps rows from piling up across items, and configs with empty
        // values get no row.
        if (currentItem == null || currentItem.id != item.id) {
            currentItem = item;
            binding.setChordItem(item);

            List<GuitarConfigItem> configs = item.audioInfo;
            if (configs == null || configs.isEmpty()) {
                binding.audioInfoContainer.setVisibility(View.GONE);
                return;
            }

            binding.audioInfoContainer.setVisibility(View.VISIBLE);
            binding.audioInfoContainer.removeAllViews();
            for (GuitarConfigItem config : item.audioInfo) {
                if (TextUtils.isEmpty(config.value)) {
                    continue;
                }

                TextView textView = new TextView(context);
                textView.setTextSize(14);
                textView.setText(new SpanUtils()
                        .append(getConfigLabel(config) + "：")
                        .setForegroundColor(ContextCompat.getColor(context, R.color.color_99))
                        .append(config.value)
                        .setForegroundColor(ContextCompat.getColor(context, R.color.color_33))
                        .create());

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.topMargin = ScreenUtils.dp2px(10);
                binding.audioInfoContainer.addView(textView, params);
            }
        }
    }

    /**
     * Known keys map to fixed labels; any other key falls back to the config's own name.
     */
    private String getConfigLabel(GuitarConfigItem configItem) {
        switch (configItem.key) {
            case "make_mode":
                return "制作方式";
            case "make_mode_melody":
                return "旋律部分";
            case "make_mode_accompaniment":
                return "伴奏部分";
            case "other_musical_instruments":
                return "其他加入乐器";
            case "audio_same_qupu":
                return "音频与曲谱";
            default:
                return configItem.name;
        }
    }
}
