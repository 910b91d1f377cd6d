/*
 * Keeps one MediaRecorder or MediaPlayer at a time behind a singleton. Starting either one stops
 * both first, so a previous recording or playback reports its finish before the new one begins.
 * Recording state (recorder, recordCallback, recordStart, duration, filePath) and playback state
 * (player, playCallback, playPath) are kept apart. finishRecord and finishPlay are the single
 * exits: each releases its engine and clears the callback before calling it. Progress runs on a
 * main-thread Handler.
 */
package com.telroren.guitarworld.im.utils;

import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

import com.telroren.commonmodule.base.BaseApplication;

import java.io.File;

/**
 * Records voice messages and plays them back, one at a time. A recording goes to a new .m4a file
 * in the cache folder; its length counts from start to stop. Progress is reported every 100 ms
 * while recording, and each recording or playback ends with exactly one finished callback.
 */
public class AudioPlayer {
    private static final long PROGRESS_INTERVAL = 100;
    private static final AudioPlayer instance = new AudioPlayer();

    private final Handler handler = new Handler(Looper.getMainLooper());

    private MediaRecorder recorder;
    private RecordCallback recordCallback;
    private String filePath;
    private long recordStart;
    private int duration;

    private MediaPlayer player;
    private Callback playCallback;
    private String playPath;

    public interface RecordCallback {
        void onProgress(long progress);

        void onFinished(Boolean success);
    }

    public interface Callback {
        void onCompletion(Boolean success);
    }

    public static AudioPlayer getInstance() {
        return instance;
    }

    /**
     * Reposts itself every 100 ms while a record callback is set; finishRecord removes it and
     * clears the callback, which ends the loop. Example: progress reports arrive near 100, 200 and
     * 300 ms after the recorder starts.
     */
    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            if (recordCallback != null) {
                recordCallback.onProgress(System.currentTimeMillis() - recordStart);
                handler.postDelayed(this, PROGRESS_INTERVAL);
            }
        }
    };

    /**
     * Stops any playback and starts a new recording.
     */
    public void startRecord(RecordCallback callback) {
        // Stopping the old recording first fires its own callback with its own result, before the
        // callback is replaced.
        stopRecord();
        stopPlay();
        recordCallback = callback;
        duration = 0;
        File dir = new File(BaseApplication.getContext().getCacheDir(), "record");
        dir.mkdirs();
        // The name is the current time in ms, so each recording gets a new file in cache/record.
        filePath = new File(dir, System.currentTimeMillis() + ".m4a").getAbsolutePath();
        try {
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(filePath);
            recorder.prepare();
            recorder.start();
            // Taken after start(), so progress and duration count from when recording really
            // began.
            recordStart = System.currentTimeMillis();
            handler.postDelayed(progressTask, PROGRESS_INTERVAL);
        } catch (Exception e) {
            // Any setup failure releases the recorder and reports false; filePath still names the
            // file that was not written.
            finishRecord(false);
        }
    }

    public void stopRecord() {
        if (recorder == null) {
            return;
        }
        // Measured before stop(), so the time stop() takes is not counted.
        duration = (int) (System.currentTimeMillis() - recordStart);
        boolean success = true;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            success = false;
        }
        finishRecord(success);
    }

    private void finishRecord(boolean success) {
        handler.removeCallbacks(progressTask);
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
        // The callback is cleared before it runs, so a stop or start called from inside it cannot
        // report the same recording twice.
        RecordCallback callback = recordCallback;
        recordCallback = null;
        if (callback != null) {
            callback.onFinished(success);
        }
    }

    /**
     * Stops any playback or recording and plays path.
     */
    public void startPlay(String path, Callback callback) {
        stopRecord();
        stopPlay();
        playPath = path;
        playCallback = callback;
        try {
            player = new MediaPlayer();
            player.setDataSource(path);
            // The error listener returns true, so MediaPlayer does not also call the completion
            // listener, and the callback fires once.
            player.setOnCompletionListener(mp -> finishPlay(true));
            player.setOnErrorListener((mp, what, extra) -> {
                finishPlay(false);
                return true;
            });
            // prepare() is synchronous and blocks the calling thread until the source is ready.
            player.prepare();
            player.start();
        } catch (Exception e) {
            finishPlay(false);
        }
    }

    /**
     * A stop by the caller reports false to the play callback.
     */
    public void stopPlay() {
        if (player != null) {
            finishPlay(false);
        }
    }

    private void finishPlay(boolean success) {
        if (player != null) {
            player.release();
            // player is null before the callback runs, so isPlaying is already false inside it.
            player = null;
        }
        Callback callback = playCallback;
        playCallback = null;
        if (callback != null) {
            callback.onCompletion(success);
        }
    }

    public boolean isPlaying() {
        return player != null;
    }

    /**
     * The path of the last playback, kept after it stops, so a tap on the playing message can tell
     * that it stopped its own audio.
     */
    public String getPlayPath() {
        return playPath;
    }

    public String getFilePath() {
        return filePath;
    }

    /**
     * Length in ms of the last recording.
     */
    public int getDuration() {
        return duration;
    }
}
