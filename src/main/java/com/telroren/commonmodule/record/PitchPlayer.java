/*
 * Streams a raw 16-bit little-endian mono PCM file at 44100 Hz through an AudioTrack on a
 * background thread, reporting pitch (FastYin) and a decibel level for each chunk of up to 1024
 * samples. playFrom starts the thread and arms a marker at the last frame; reaching it calls stop
 * and then the completion listener. pause and play toggle the track while the thread's loop stays
 * alive. stop ends the loop, joins the thread and clears it, which playFrom requires before it
 * will start again. Positions convert between bytes and milliseconds at 88200 bytes per second.
 */
package com.telroren.commonmodule.record;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

import be.tarsos.dsp.pitch.FastYin;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class PitchPlayer {
    private final AudioTrack audioTrack;
    private final int channels = 1; // 声道数
    private int bytesPerSecond; // 每秒字节数

    private final short[] shortBuffer;
    private final byte[] byteBuffer;
    private long positionBytes; // 当前播放位置（字节）

    private volatile boolean paused; // 是否暂停
    private volatile boolean playing; // 是否正在播放
    private Thread thread;
    private File file;

    private final FastYin pitchDetector;
    private PitchListener pitchListener;
    private CompletionListener completionListener;


    public PitchPlayer() {
        AudioTrack.getMinBufferSize(44100,
                AudioFormat.CHANNEL_OUT_MONO,
                AudioFormat.ENCODING_PCM_16BIT);

        shortBuffer = new short[1024];
        // Two bytes per short, so one full read fills exactly shortBuffer's 1024 samples.
        byteBuffer = new byte[1024*2];
        audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, 44100,
                AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT, byteBuffer.length, AudioTrack.MODE_STREAM);
        // One channel times 2 bytes per sample times 44100 samples gives 88200 bytes per second.
        bytesPerSecond = channels * 2 * 44100;

        pitchDetector = new FastYin(44100, 1024);
    }

    private float[] toFloats(short[] audioData) {
        float[] floats = new float[audioData.length];
        for (int i = 0; i < audioData.length; i++) {
            floats[i] = audioData[i];
        }
        return floats;
    }

    private double calculateDecibels(short[] audioData, int count) {
        int i;
        long sum = 0; //注意，声明为long以防溢出
        for (i = 0; i < audioData.length; i++)
            sum += (long)(audioData[i]*audioData[i]);//取平方
        // Squares every sample in the array and divides by count: with all 1024 samples at 100 and
        // count 2048 this gives 10·log10(5000) ≈ 37.0, and silence gives negative infinity.
        return 10 * Math.log10((double) sum/count);
    }

    // 实时更新播放位置
    private void streamAudio(long startPositionBytes) {
        try {
            FileInputStream fileInputStream = new FileInputStream(file);
            ByteBuffer byteBufferFactory = null;
            // skip returns the bytes actually skipped, so positionBytes starts at the real offset,
            // which near the file end may be less than requested.
            positionBytes = fileInputStream.skip(startPositionBytes);

            while (positionBytes < file.length() && playing) {
                if(paused) continue;

                int readResult = fileInputStream.read(byteBuffer);
                if(readResult == -1) break;

                // byte数据转为short
                byteBufferFactory = ByteBuffer.wrap(byteBuffer).order(ByteOrder.LITTLE_ENDIAN);
                // Decodes little-endian byte pairs into shortBuffer; only readResult / 2 of them
                // go to the track below.
                byteBufferFactory.asShortBuffer().get(shortBuffer);

                // In stream mode this write blocks until the track has room, which paces the loop
                // at playback speed.
                audioTrack.write(shortBuffer, 0, readResult / 2);
                positionBytes += readResult;

                if (pitchListener != null) {
                    // The listener is called on this streaming thread, once per chunk.
                    float pitch = pitchDetector.getPitch(toFloats(shortBuffer)).getPitch();

                    double db = calculateDecibels(shortBuffer, readResult);
                    pitchListener.onPitch(pitch, db);
                }
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    // 获取总时长（毫秒）
    public long getDurationMs() {
        // Bytes divided by 88200 per second, in ms: a 441000-byte file gives 5000 ms. The multiply
        // and divide by 100 cancel out.
        return (long) (file.length() * 100L / 100.0 / bytesPerSecond * 1000.0);
    }

    // 获取当前进度（毫秒）
    public long getPositionMs() {
        return (long) (positionBytes * 100L / 100.0 / bytesPerSecond * 1000.0);
    }

    public boolean isPlaying() {
        // Needs both the track's playing state and no pending pause, so it reads false right after
        // pause even while the streaming thread is still looping.
        return audioTrack.getPlayState() == AudioTrack.PLAYSTATE_PLAYING && !paused;
    }

    public void pause() {
        if(isPlaying()) {
            paused = true;
            audioTrack.pause();
            audioTrack.flush();
        }
    }

    public void release() {
        // Stops streaming first, so the thread no longer writes to the track being released.
        stop();
        audioTrack.release();
    }

    public void play() {
        if(!isPlaying()) {
            // Re-arms the completion marker at the frames left after positionBytes, at 2 bytes per
            // frame.
            audioTrack.flush();
            audioTrack.play();
            audioTrack.setNotificationMarkerPosition((int) ((file.length() - positionBytes) / (channels * 2)));
            paused = false;
        }
    }

    public void setPitchListener(PitchListener pitchListener) {
        this.pitchListener = pitchListener;
    }

    public void setFile(File file) {
        this.file = file;
    }

    // 设置默认音量(0.0~1.0)
    public void setVolume(float volume) {
        // 获取系统支持的最大音量
        float maxVolume = AudioTrack.getMaxVolume();

        // 设置左右声道相同音量（0.0~maxVolume）
        if (audioTrack != null) {
            audioTrack.setStereoVolume(maxVolume * volume, maxVolume * volume);
        }
    }

    public void playFromBeginning() {
        playFrom(0);
    }


    // 从指定位置开始播放（毫秒）
    public void playFrom(long positionMs) {
        // Ignores the call while a streaming thread still exists or audio plays; only stop clears
        // thread.
        if(thread != null || isPlaying()) {
            return;
        }

        // 将毫秒时间戳转换成对应字节数并对齐通道和帧
        long startByte = (long) (positionMs/1000f * bytesPerSecond) / 2 * 2;
        // A start beyond the end of the file is ignored without playing.
        if (startByte > file.length()) return;

        // 重置状态
        positionBytes = 0;
        playing = true;
        paused = false;
        audioTrack.flush();//清空
        audioTrack.play();
        //根据时间戳设置播放末尾标记
        audioTrack.setNotificationMarkerPosition((int) ((file.length() - startByte) / (channels * 2)));
        audioTrack.setPlaybackPositionUpdateListener(new AudioTrack.OnPlaybackPositionUpdateListener() {
            @Override
            public void onMarkerReached(AudioTrack audioTrack) {
                // Ends streaming and joins the thread before notifying, so the completion listener
                // may call playFrom again.
                stop();
                if (completionListener != null) {
                    completionListener.onCompletion(); // 回调监听，播放完毕
                }
            }

            @Override
            public void onPeriodicNotification(AudioTrack audioTrack) {}
        });

        // startByte is passed so that streamAudio skips there; positionBytes, zeroed above, is
        // then set from the skip result.
        thread = new Thread(() -> streamAudio(startByte));
        thread.start();
    }


    public void stop() {
        // Acts only while playing is true; setting it false first lets the loop in streamAudio
        // exit before join waits for it.
        if(playing) {
            playing = false;
            positionBytes = 0;
            audioTrack.pause();
            audioTrack.stop();
            if(thread != null) {
                try {
                    thread.join(); // 等待流读取异步线程停止
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                thread = null;
            }
            audioTrack.flush();
        }
    }

    public interface PitchListener {
        void onPitch(float pitch, double db);
    }

    public void setOnCompletionListener(CompletionListener listener) {
        this.completionListener = listener;
    }

    public interface CompletionListener {
        void onCompletion(); // 完成回调
    }
}
