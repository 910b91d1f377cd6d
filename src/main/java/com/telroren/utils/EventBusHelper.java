package com.telroren.utils;

import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.text.TextUtils;

import com.telroren.models.GuitarChordItem;
import com.telroren.models.GuitarQueryParam;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import audio.MidiPlayerListener;

/**
 * 曲谱试听播放：全应用一个播放器，按播放列表顺序播放曲谱的音频（GuitarChordItem.audio），
 * 播完一首自动播下一首（单曲循环时重播本首）。播放状态变化通知各监听者（MusicPlayListener 与播放器事件 MidiPlayerListener）。
 */
public class EventBusHelper {
    private static final EventBusHelper INSTANCE = new EventBusHelper();

    /**
     * 播放状态变化：item 为当前曲谱（播放单独的音频地址时为 null）
     */
    public interface MusicPlayListener {
        void onPlayStateChanged(GuitarChordItem item, boolean isPlaying);
    }

    private final List<MusicPlayListener> listeners = new ArrayList<>();
    private final List<MidiPlayerListener> playerListeners = new ArrayList<>();
    private final List<GuitarChordItem> playlist = new ArrayList<>();
    private GuitarQueryParam queryParam;
    private GuitarChordItem playingItem;
    private MediaPlayer player;
    private boolean prepared;
    private boolean playing;
    private boolean loop;

    private EventBusHelper() {
    }

    public static EventBusHelper getInstance() {
        return INSTANCE;
    }

    public void addListener(MusicPlayListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(MusicPlayListener listener) {
        listeners.remove(listener);
    }

    public void addListener(MidiPlayerListener listener) {
        if (listener != null && !playerListeners.contains(listener)) {
            playerListeners.add(listener);
        }
    }

    public void removeListener(MidiPlayerListener listener) {
        playerListeners.remove(listener);
    }

    /**
     * 以 list 为播放列表，从 item 开始播放；queryParam 为列表的查询条件（可为 null）
     */
    public void play(GuitarQueryParam queryParam, List<GuitarChordItem> list, GuitarChordItem item) {
        this.queryParam = queryParam;
        playlist.clear();
        if (list != null) {
            playlist.addAll(list);
        }
        start(item);
    }

    /**
     * 播放一个单独的音频地址（不在播放列表中）
     */
    public void play(String url) {
        setPlayingItem(null);
        playlist.clear();
        startUrl(url);
    }

    /**
     * 继续播放当前音频
     */
    public void play() {
        resume();
    }

    public void pause() {
        if (player != null && playing) {
            player.pause();
            setPlaying(false);
            notifyPlayer(MidiPlayerListener::onPlayPaused);
        }
    }

    public void resume() {
        if (player != null && prepared && !playing) {
            player.start();
            setPlaying(true);
        }
    }

    public void stop() {
        release();
        setPlaying(false);
        notifyPlayer(MidiPlayerListener::onPlayStopped);
    }

    public boolean isPlaying() {
        return playing;
    }

    public GuitarChordItem getPlayingItem() {
        return playingItem;
    }

    /**
     * 标记当前曲谱（不开始播放）
     */
    public void setPlayingItem(GuitarChordItem item) {
        if (playingItem != null) {
            playingItem.musicPlaying = false;
        }
        playingItem = item;
    }

    public GuitarQueryParam getQueryParam() {
        return queryParam;
    }

    public boolean isLoop() {
        return loop;
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    /**
     * 时长（毫秒），未准备好时为 0
     */
    public int getDuration() {
        return player != null && prepared ? player.getDuration() : 0;
    }

    public int getCurrentPosition() {
        return player != null && prepared ? player.getCurrentPosition() : 0;
    }

    public void seekTo(int position) {
        if (player != null && prepared) {
            player.seekTo(position);
        }
    }

    public boolean hasNext() {
        int index = indexOf(playingItem);
        return index >= 0 && index < playlist.size() - 1;
    }

    public boolean hasPrevious() {
        return indexOf(playingItem) > 0;
    }

    public void playNext() {
        if (hasNext()) {
            start(playlist.get(indexOf(playingItem) + 1));
        }
    }

    public void playPrevious() {
        if (hasPrevious()) {
            start(playlist.get(indexOf(playingItem) - 1));
        }
    }

    private int indexOf(GuitarChordItem item) {
        if (item == null) {
            return -1;
        }
        for (int i = 0; i < playlist.size(); i++) {
            if (playlist.get(i).id == item.id) {
                return i;
            }
        }
        return -1;
    }

    private void start(GuitarChordItem item) {
        setPlayingItem(item);
        if (item == null || TextUtils.isEmpty(item.audio)) {
            stop();
            return;
        }
        startUrl(item.audio);
    }

    private void startUrl(String url) {
        release();
        player = new MediaPlayer();
        player.setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).build());
        player.setOnPreparedListener(mp -> {
            prepared = true;
            mp.start();
            setPlaying(true);
        });
        player.setOnCompletionListener(mp -> onCompletion());
        player.setOnErrorListener((mp, what, extra) -> {
            stop();
            notifyPlayer(MidiPlayerListener::onError);
            return true;
        });
        try {
            player.setDataSource(url);
            player.prepareAsync();
        } catch (IOException | IllegalArgumentException | IllegalStateException e) {
            stop();
        }
    }

    private void onCompletion() {
        if (loop && player != null) {
            player.seekTo(0);
            player.start();
        } else if (hasNext()) {
            playNext();
            notifyPlayer(listener -> listener.onPositionDiscontinuity(0));
        } else {
            stop();
            notifyPlayer(MidiPlayerListener::onComplete);
        }
    }

    private void release() {
        if (player != null) {
            player.release();
            player = null;
        }
        prepared = false;
    }

    private void setPlaying(boolean playing) {
        this.playing = playing;
        if (playingItem != null) {
            playingItem.musicPlaying = playing;
        }
        for (MusicPlayListener listener : new ArrayList<>(listeners)) {
            listener.onPlayStateChanged(playingItem, playing);
        }
        if (playing) {
            notifyPlayer(MidiPlayerListener::onPlayStarted);
        }
    }

    /**
     * 监听者可在回调中移除自己
     */
    private void notifyPlayer(Consumer<MidiPlayerListener> event) {
        for (MidiPlayerListener listener : new ArrayList<>(playerListeners)) {
            event.accept(listener);
        }
    }
}
