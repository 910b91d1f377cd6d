/*
 * Shows a voice message as a bubble whose width grows with the clip length and plays the clip on
 * tap. bindMessage places the play icon and the unread dot by side and sender, sizes the bubble
 * and sets the click listener. A tap goes to onAudioClick, which may stop the current clip and
 * then, when the message has no local path, runs ensureSoundFile before playSound. Playback state
 * is shared through the AudioPlayer singleton and its current path. The message's custom int is
 * the played flag: 0 shows the unread dot, and playSound sets it to 1.
 */
package com.telroren.guitarworld.im.holder;

import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telroren.commonmodule.utils.FileUtils;
import com.telroren.commonmodule.utils.ScreenUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.im.utils.AudioPlayer;
import com.telroren.models.MessageInfo;
import com.telroren.models.MessageSoundBean;

import java.io.File;
import java.util.Locale;

public class AudioMessageHolder extends ContentMessageHolder {
    private TextView durationView;
    private ImageView playIconView;
    private LinearLayout contentLayout;

    /**
     * Field initializers run after the superclass constructor returns, so context must already be
     * set by then; the minimum bubble width is 60dp.
     */
    private final int minBubbleWidth = ScreenUtils.dp2px(context, 60f);
    /**
     * Upper bound on the bubble width: the screen width minus 165dp.
     */
    private final int maxBubbleWidth = ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(context, 165f);

    /**
     * Child index 0 puts the icon before the duration text in contentLayout.
     */
    private static final int SIDE_LEFT = 0;
    private static final int SIDE_RIGHT = 1;

    public AudioMessageHolder(View itemView) {
        super(itemView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.message_adapter_content_audio;
    }

    @Override
    public void bindViews() {
        durationView = itemView.findViewById(R.id.audio_time_tv);
        playIconView = itemView.findViewById(R.id.audio_play_iv);
        contentLayout = itemView.findViewById(R.id.audio_content_ll);
    }

    @Override
    public void bindMessage(MessageInfo messageInfo, int position) {
        MessageSoundBean msg = (MessageSoundBean) messageInfo;
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_VERTICAL);
        if (isLeftSide) {
            params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            params.leftMargin = 24;
            playIconView.setImageResource(R.drawable.voice_msg_playing_3);
            // The icon is removed before it is re-added because addView throws
            // IllegalStateException for a view that already has a parent; this also moves it on
            // recycled rows.
            contentLayout.removeView(playIconView);
            contentLayout.addView(playIconView, SIDE_LEFT);
            unreadView.setVisibility(View.GONE);
        } else {
            if (msg.isSelf()) {
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                params.rightMargin = 24;
                playIconView.setImageResource(R.drawable.voice_msg_playing_3);
                // Turns the icon around for the user's own messages on the right side; playSound
                // applies the same turn.
                playIconView.setRotation(180);
                contentLayout.removeView(playIconView);
                contentLayout.addView(playIconView);
                unreadView.setVisibility(View.GONE);
            } else {
                params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                params.leftMargin = 24;
                playIconView.setImageResource(R.drawable.voice_msg_playing_3);
                contentLayout.removeView(playIconView);
                contentLayout.addView(playIconView, SIDE_LEFT);
                // A custom int of 0 means the clip has not been played yet, so the unread dot is
                // shown.
                if (msg.getCustomInt() == 0) {
                    // The unread dot takes the anchor view's LinearLayout params, which are then
                    // centred vertically with a 10px left margin.
                    LinearLayout.LayoutParams unreadParams = (LinearLayout.LayoutParams) anchorView.getLayoutParams();
                    unreadParams.gravity = Gravity.CENTER_VERTICAL;
                    unreadParams.leftMargin = 10;
                    unreadView.setVisibility(View.VISIBLE);
                    unreadView.setLayoutParams(unreadParams);
                } else {
                    unreadView.setVisibility(View.GONE);
                }
            }
        }
        contentLayout.setLayoutParams(params);
        int duration = msg.getDuration();
        // A zero duration is treated as 1, so neither the label nor the width step ever shows 0.
        duration = duration == 0 ? 1 : duration;
        ViewGroup.LayoutParams layoutParams = contentContainer.getLayoutParams();
        // Width is 60dp plus 2dp per second, e.g. 10 s gives 60dp + 20dp = 80dp, then is capped at
        // the maximum.
        layoutParams.width = minBubbleWidth + ScreenUtils.dp2px(context, duration * 2);
        if (layoutParams.width > maxBubbleWidth) {
            layoutParams.width = maxBubbleWidth;
        }
        contentContainer.setLayoutParams(layoutParams);
        // Renders as, e.g., 10''.
        durationView.setText(String.format(Locale.getDefault(), "%d''", duration));

        // The listener is replaced on every bind so it captures the message now in this row.
        contentContainer.setOnClickListener(view -> onAudioClick(msg, view));
    }

    private void onAudioClick(MessageSoundBean msg, View v) {
        // A tap while any clip is playing stops it; if the stopped clip is this message's, the tap
        // ends there and acts as a stop toggle.
        if (AudioPlayer.getInstance().isPlaying()) {
            AudioPlayer.getInstance().stopPlay();
            if (TextUtils.equals(AudioPlayer.getInstance().getPlayPath(), msg.getDataPath())) {
                return;
            }
        }
        // With no local path the file is found or downloaded first; download errors are ignored,
        // so nothing plays.
        if (TextUtils.isEmpty(msg.getDataPath())) {
            ensureSoundFile(msg, new MessageSoundBean.SoundDownloadCallback() {
                @Override
                public void onSuccess() {
                    playSound(msg);
                }

                @Override
                public void onError(int code, String desc) {
                }

                @Override
                public void onProgress(long curSize, long totalSize) {
                }
            });
        } else {
            playSound(msg);
        }
    }

    /**
     * The local file is the sound directory plus the message UUID; an existing file is reused
     * without downloading, and the data path is set before the callback runs in both cases.
     */
    private void ensureSoundFile(MessageSoundBean msg, MessageSoundBean.SoundDownloadCallback callback) {
        String path = FileUtils.getSoundDir() + msg.getUUID();
        File file = new File(path);
        if (!file.exists()) {
            msg.downloadSound(path, new MessageSoundBean.SoundDownloadCallback() {
                @Override
                public void onSuccess() {
                    msg.setDataPath(path);
                    callback.onSuccess();
                }

                @Override
                public void onError(int code, String desc) {
                }

                @Override
                public void onProgress(long curSize, long totalSize) {
                }
            });
        } else {
            msg.setDataPath(path);
            callback.onSuccess();
        }
    }

    /**
     * play_voice_message must be an AnimationDrawable for the cast below; the message is marked
     * played and its unread dot hidden before playback starts.
     */
    final void playSound(MessageSoundBean msg) {
        playIconView.setImageResource(R.drawable.play_voice_message);
        if (!isLeftSide && msg.isSelf()) {
            playIconView.setRotation(180);
        }
        final AnimationDrawable drawable = (AnimationDrawable) playIconView.getDrawable();
        drawable.start();
        msg.setCustomInt(1);
        unreadView.setVisibility(View.GONE);
        AudioPlayer.getInstance().startPlay(msg.getDataPath(), playing -> {
            // post queues the reset on the view's UI thread, which stops the animation and puts
            // the static icon back.
            playIconView.post(() -> {
                drawable.stop();
                playIconView.setImageResource(R.drawable.voice_msg_playing_3);
                if (!isLeftSide && msg.isSelf()) {
                    playIconView.setRotation(180);
                }
            });
        });
    }
}
