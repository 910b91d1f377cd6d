/*
 * Keeps one MediaPlayer at a time and creates a fresh one for each playlist entry. setPlaylist or
 * load releases the old player and starts preparing asynchronously. Calls that arrive before
 * preparation finishes are stored in playWhenReady, pendingSeek and speed, then applied by the
 * prepared callback or by start. The completion callback moves to the next entry and keeps
 * playWhenReady, so playback carries on. Listeners are notified from a copy of the list, so a
 * callback may add or remove listeners.
 */
package audio;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Build;

import com.telroren.commonmodule.base.BaseApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * 全局共用的音频播放器：按顺序播放一个列表（网络/本地路径或 asset:/// 资源），
 * 每段播完自动接下一段，并把开始、暂停、切换、结束通知给监听者
 */
public class AudioPlayer {

    private static final String ASSET_PREFIX = "asset:///";
    private static final AudioPlayer instance = new AudioPlayer();

    private final List<MidiPlayerListener> listeners = new ArrayList<>();
    /**
     * Null before the first playlist and after release; replaced for every playlist entry.
     */
    private MediaPlayer mediaPlayer;
    private String[] playlist;
    private int currentIndex;
    /**
     * True only between the prepared callback and the next releasePlayer; public calls check it
     * before touching mediaPlayer.
     */
    private boolean prepared;
    private boolean playWhenReady;
    /**
     * A seek requested before preparation, applied once prepared; 0 means none.
     */
    private long pendingSeek;
    /**
     * speed is the requested rate and playerSpeed is the rate the current MediaPlayer runs at, so
     * applySpeed calls into the player only when they differ.
     */
    private float speed = 1f;
    private float playerSpeed = 1f;

    private AudioPlayer() {
    }

    public static AudioPlayer getInstance() {
        return instance;
    }

    public void setPlaylist(String[] uris) {
        // Releasing first also clears pendingSeek, so a seek meant for the new playlist must come
        // after this call. playWhenReady is kept, so a player set to play starts the new list by
        // itself.
        releasePlayer();
        playlist = uris;
        currentIndex = 0;
        // A null or empty array, or a null entry, fails inside prepare and is reported through
        // onError.
        prepare();
    }

    public void load(String uri) {
        setPlaylist(new String[]{uri});
    }

    public void addListener(MidiPlayerListener listener) {
        listeners.add(listener);
    }

    public void setListener(MidiPlayerListener listener) {
        // Replaces all existing listeners with this one.
        listeners.clear();
        listeners.add(listener);
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public void setPlayWhenReady(boolean play) {
        playWhenReady = play;
        // Before preparation only the wish is stored; the prepared callback starts playback if it
        // is still true.
        if (!prepared) {
            return;
        }
        if (play && !mediaPlayer.isPlaying()) {
            start();
        } else if (!play && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            for (MidiPlayerListener l : new ArrayList<>(listeners)) l.onPlayPaused();
        }
    }

    public boolean isPlaying() {
        return prepared && mediaPlayer.isPlaying();
    }

    public void seekTo(long positionMs) {
        if (prepared) {
            mediaPlayer.seekTo((int) positionMs);
        } else {
            // Held until the prepared callback. A request for 0 is skipped there, which matches
            // the start position anyway.
            pendingSeek = positionMs;
        }
    }

    /**
     * 播放速度，1 为原速
     */
    public void setSpeed(float speed) {
        this.speed = speed;
        // When not playing, the new rate waits for the next start, which calls applySpeed.
        if (isPlaying()) {
            applySpeed();
        }
    }

    public long getCurrentPosition() {
        return prepared ? mediaPlayer.getCurrentPosition() : 0;
    }

    /**
     * 停止播放，清空列表和监听者
     */
    public void release() {
        // Listeners are gone after this, so callers must add them again before the next playlist.
        releasePlayer();
        playlist = null;
        currentIndex = 0;
        playWhenReady = false;
        speed = 1f;
        listeners.clear();
    }

    private void prepare() {
        // Each entry gets a fresh player, and the callbacks registered here drive the rest of
        // playback.
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(mp -> {
            prepared = true;
            if (pendingSeek > 0) {
                mp.seekTo((int) pendingSeek);
                pendingSeek = 0;
            }
            if (playWhenReady) {
                start();
            }
        });
        mediaPlayer.setOnCompletionListener(mp -> onTrackCompleted());
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            notifyError();
            // Returning true marks the error as handled, so MediaPlayer does not also call the
            // completion listener and the playlist does not advance.
            return true;
        });
        try {
            String uri = playlist[currentIndex];
            if (uri.startsWith(ASSET_PREFIX)) {
                AssetFileDescriptor fd = BaseApplication.getContext().getAssets().openFd(uri.substring(ASSET_PREFIX.length()));
                mediaPlayer.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
                // MediaPlayer allows the descriptor to be closed once setDataSource has returned.
                fd.close();
            } else {
                mediaPlayer.setDataSource(uri);
            }
            // Preparation runs asynchronously, and the prepared listener above takes over from
            // here.
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            notifyError();
        }
    }

    private void start() {
        mediaPlayer.start();
        // Speed is set after start because a new player runs at rate 1, which playerSpeed mirrors
        // after releasePlayer.
        applySpeed();
        for (MidiPlayerListener l : new ArrayList<>(listeners)) l.onPlayStarted();
    }

    private void applySpeed() {
        // setPlaybackParams exists from Android 6.0 (API 23). On older versions the rate stays 1
        // and playerSpeed is left unchanged.
        if (speed != playerSpeed && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mediaPlayer.setPlaybackParams(mediaPlayer.getPlaybackParams().setSpeed(speed));
            playerSpeed = speed;
        }
    }

    /**
     * 一段播完：还有下一段则接着播，否则通知整个列表结束
     */
    private void onTrackCompleted() {
        // Example with three entries: finishing index 0 or 1 prepares the next entry, while
        // finishing index 2 reports onComplete and keeps the finished player.
        if (playlist != null && currentIndex < playlist.length - 1) {
            releasePlayer();
            currentIndex++;
            prepare();
            // Fired right after preparation of the next entry has been requested, before that
            // entry has started playing.
            for (MidiPlayerListener l : new ArrayList<>(listeners)) l.onPositionDiscontinuity(0);
        } else {
            for (MidiPlayerListener l : new ArrayList<>(listeners)) l.onComplete();
        }
    }

    private void notifyError() {
        for (MidiPlayerListener l : new ArrayList<>(listeners)) l.onError();
    }

    private void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        prepared = false;
        pendingSeek = 0;
        // Reset so that the next player, which starts at rate 1, gets the requested speed applied
        // when it starts.
        playerSpeed = 1f;
    }
}
