/*
 * Draws a play/pause button, a time label and a seek bar for a video player reached through the
 * Control interface, which must be set with setControl before anything reacts. The bar works in
 * thousandths of the duration. A Handler ticks once per playback second while playing and not
 * dragging, refreshing the label and the bar via updateProgress. Touches on the bar seek the
 * player and suspend the ticks until the finger lifts.
 */
package com.telroren.commonmodule.mediaSelect.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telroren.commonmodule.R;

import java.lang.ref.WeakReference;
import java.util.Formatter;
import java.util.Locale;

public class VideoPreviewSeekBar extends FrameLayout implements View.OnClickListener {

    private final SeekBar seekBar;
    private final ImageView statusButton;
    private final TextView timeText;

    private boolean dragging = false;
    private Control control;

    private final Formatter formatter;
    private final StringBuilder formatBuilder;

    public VideoPreviewSeekBar(@NonNull Context context) {
        this(context, null);
    }

    public VideoPreviewSeekBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoPreviewSeekBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_video_preview_seek_bar, this, true);

        statusButton = findViewById(R.id.video_preview_status);
        statusButton.setOnClickListener(this);
        timeText = findViewById(R.id.video_preview_time);

        seekBar = findViewById(R.id.video_seekbar);
        // Progress is per mille of the duration: 0 is the start and 1000 the end, so position and
        // bar value convert through a factor of 1000.
        seekBar.setMax(1000);
        seekBar.setSecondaryProgress(1000);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (control == null) {
                    return;
                }
                if (!fromUser) {
                    // We're not interested in programmatically generated changes to the progress bar's position.
                    return;
                }
                long duration = control.getDuration();
                // Example: a duration of 90000 ms and progress 250 give 22500 ms, shown as
                // "00:22/01:30".
                long newPosition = (duration * progress) / 1000L;
                String time = formatTime(newPosition) + "/" + formatTime(duration);
                timeText.setText(time);
                control.seekTo(newPosition);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                dragging = true;
                // Drops any pending tick so that a scheduled refresh cannot move the thumb back
                // under the finger.
                progressHandler.removeMessages(MSG_PROGRESS);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                dragging = false;
                if (control == null) {
                    return;
                }
                updateProgress();
                // Restarts the tick loop; the handler reschedules itself only if playback is
                // running.
                progressHandler.sendEmptyMessage(MSG_PROGRESS);
            }
        });

        formatBuilder = new StringBuilder();
        formatter = new Formatter(formatBuilder, Locale.getDefault());
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (control != null && id == R.id.video_preview_status) {
            if (control.isPlaying()) {
                control.pause();
                statusButton.setImageResource(R.drawable.ic_video_play_small);
                progressHandler.removeMessages(MSG_PROGRESS);
            } else {
                control.play();
                statusButton.setImageResource(R.drawable.ic_video_stop_small);
                // Resets the icon from the player's real state and starts the tick loop.
                updatePlayState();
            }
        }
    }

    public void setControl(Control control) {
        this.control = control;
    }

    /**
     * Dereferences control without a null check, so call it only after setControl.
     */
    public void updatePlayState() {
        statusButton.setImageResource(control.isPlaying() ? R.drawable.ic_video_stop_small : R.drawable.ic_video_play_small);
        progressHandler.sendEmptyMessage(MSG_PROGRESS);
    }

    private static final int MSG_PROGRESS = 0;

    private static class ProgressHandler extends Handler {

        /**
         * Weak so that pending delayed messages do not keep a detached view alive; a cleared
         * reference ends the loop.
         */
        private final WeakReference<VideoPreviewSeekBar> viewRef;

        ProgressHandler(VideoPreviewSeekBar view) {
            viewRef = new WeakReference<>(view);
        }

        @Override
        public void handleMessage(Message msg) {
            VideoPreviewSeekBar view = viewRef.get();
            if (view == null || view.control == null) {
                return;
            }
            switch (msg.what) {
                case MSG_PROGRESS: {
                    long currentPosition = view.updateProgress();
                    if (!view.dragging && view.control.isPlaying()) {
                        msg = obtainMessage(MSG_PROGRESS);
                        // Aligns the next tick to the next whole second of playback: at 12345 ms
                        // the delay is 655 ms, landing on 13000.
                        sendMessageDelayed(msg, 1000 - (currentPosition % 1000));
                    }
                    break;
                }
                default:
                    break;
            }
        }

    }

    private final Handler progressHandler = new ProgressHandler(this);

    /**
     * Called by the handler, on touch release and by outside callers; it returns the current
     * position so the handler can align its next tick.
     */
    public long updateProgress() {
        long bufferedPosition = control.getBufferedPosition();
        long currentPosition = control.getCurrentPosition();
        long duration = control.getDuration();
        String time = formatTime(currentPosition) + "/" + formatTime(duration);
        timeText.setText(time);
        seekBar.setProgress((int) (1000 * (currentPosition / (double) duration)));
        seekBar.setSecondaryProgress((int) (1000 * (bufferedPosition / (double) duration)));
        return currentPosition;
    }

    public interface Control {

        boolean isPlaying();

        long getDuration();

        long getCurrentPosition();

        long getBufferedPosition();

        void play();

        void pause();

        void seekTo(long ms);
    }

    /**
     * Splits milliseconds into hours, minutes and seconds: 3725000 ms gives "1:02:05" and 65000 ms
     * gives "01:05". The shared builder is cleared first because the Formatter appends to it, and
     * each result is copied out by toString before the next call reuses the builder.
     */
    private String formatTime(long ms) {
        long seconds = ms / 1000L % 60L;
        long minutes = ms / 1000L / 60L % 60L;
        long hours = ms / 1000L / 60L / 60L;
        formatBuilder.setLength(0);
        if (hours > 0L) {
            return this.formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString();
        } else {
            return this.formatter.format("%02d:%02d", minutes, seconds).toString();
        }
    }

}
