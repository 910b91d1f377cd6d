/*
 * Floating play button over the page. Visibility follows whether the shared player holds an item,
 * and the icon follows isPlaying. The view must be added as an observer of a lifecycle: ON_RESUME
 * registers the player listener and refreshes, ON_PAUSE unregisters it. While paused it misses
 * player events and catches up on the next resume. refresh is the one place that reads player
 * state.
 */
package com.telroren.guitarworld.music.widgets;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.telroren.commonmodule.utils.ScreenUtils;
import com.telroren.guitarworld.R;
import com.telroren.utils.EventBusHelper;

import audio.MidiPlayerListener;

/**
 * 全局吉他乐声浮层：有曲目在播放器中时，在页面右下角显示播放按钮，点击打开播放器弹框。
 * 浮层铺满页面但不拦截触摸，只有按钮可点。
 */
public class ViewGuitarMusic extends FrameLayout implements LifecycleObserver {

    private final ImageView playButton;

    /**
     * One shared player, read both in refresh and in the button's click handler.
     */
    private final EventBusHelper player = EventBusHelper.getInstance();

    /**
     * All three player events just call refresh, so the button always reflects the latest state.
     */
    private final MidiPlayerListener playerListener = new MidiPlayerListener() {
        @Override
        public void onPlayPaused() {
            refresh();
        }

        @Override
        public void onPlayStopped() {
            refresh();
        }

        @Override
        public void onPlayStarted() {
            refresh();
        }
    };

    public ViewGuitarMusic(@NonNull Context context) {
        super(context);
        playButton = new ImageView(context);
        // A 48 dp button pinned to the bottom end, 16 dp from the end edge and 120 dp above the
        // bottom.
        int size = ScreenUtils.dp2px(context, 48);
        LayoutParams params = new LayoutParams(size, size, Gravity.END | Gravity.BOTTOM);
        params.setMargins(0, 0, ScreenUtils.dp2px(context, 16), ScreenUtils.dp2px(context, 120));
        addView(playButton, params);
        playButton.setOnClickListener(v -> {
            // 打开时显示正在播放的曲谱
            MusicPlayerDialog dialog = new MusicPlayerDialog(getContext());
            if (player.getPlayingItem() != null) dialog.bindItem(player.getPlayingItem());
            dialog.show();
        });
        // Refreshing here gives the button a correct state before the first resume.
        refresh();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void onResume() {
        player.addListener(playerListener);
        refresh();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        // Unregistering on pause means the player does not call this view while its page is not
        // resumed.
        player.removeListener(playerListener);
    }

    private void refresh() {
        // Nothing is shown until the player holds an item; a paused item keeps the button.
        playButton.setVisibility(player.getPlayingItem() == null ? GONE : VISIBLE);
        // Pause icon while playing, play icon otherwise; the icon is set even while the button is
        // hidden.
        playButton.setImageResource(player.isPlaying() ? R.drawable.ic_music_pause : R.drawable.ic_music_play);
    }
}
