/*
 * Measures microphone loudness and reports it to a listener about ten times a second. start
 * creates a 16-bit PCM AudioRecord at 8000 Hz and runs a worker thread that reads a buffer, turns
 * the mean square of the samples into 10·log10 decibels and calls the listener. stop only clears
 * the recording flag. The worker loop then ends and stops and releases its own recorder. lock
 * guards the shared audioRecord reference and also serves as the timer for the pause between
 * reads.
 */
package com.telroren.guitarworld.noob.audio;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.util.Log;

public class AudioVolumeMonitor {
    // 监听接口
    public interface VolumeListener {
        void onVolumeChanged(double volume);
    }

    // 属性设置
    private static final int SAMPLE_RATE = 8000;    // 采样率
    private static final int MIN_BUFFER_SIZE = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_DEFAULT, AudioFormat.ENCODING_PCM_16BIT);    // 缓冲区字节大小
    private static final String TAG = "AudioRecordVolumeUtil";

    // 变量
    private AudioRecord audioRecord;    // 录音器
    private boolean recording;  // 录音标志
    private Object lock = new Object();
    /**
     * 开始录音
     */
    public void start(final AudioVolumeMonitor.VolumeListener listener) {
        if (listener == null) {
            Log.e(TAG, "listener为空");
            return;
        }
        // A second start while recording is ignored, so only one worker thread reads from the
        // microphone.
        if (recording) {
            Log.e(TAG, "录制中，无需重复启动");
            return;
        }

        // 初始化录音器
        final AudioRecord record = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE,
                AudioFormat.CHANNEL_IN_DEFAULT,
                AudioFormat.ENCODING_PCM_16BIT, MIN_BUFFER_SIZE);
        synchronized (lock) {
            audioRecord = record;
        }

        // 录音中的标志
        recording = true;

        // 在新的线程中开始录音
        new Thread(new Runnable() {
            @Override
            public void run() {
                record.startRecording();
                short[] buffer = new short[MIN_BUFFER_SIZE];
                // Loops until stop clears recording or a later start replaces the recorder. The
                // recorder is then stopped and released on this same thread.
                while (recording && audioRecord == record) {
                    int readCount = record.read(buffer, 0, MIN_BUFFER_SIZE);
                    long squareSum = 0;
                    // 将 buffer 内容取出，进行平方和运算
                    for (int i = 0; i < buffer.length; i++) {
                        // Sums the squares over the whole buffer, while the mean below divides by
                        // the number of samples actually read.
                        squareSum += buffer[i] * buffer[i];
                    }
                    // 平方和除以数据总长度，得到音量大小。
                    double mean = squareSum / (double) readCount;
                    // Example: if every sample is 100 and the whole buffer was read, the mean
                    // square is 10000 and the volume is 40. A silent buffer gives a mean of 0, and
                    // Math.log10(0) is negative infinity.
                    double volume = 10 * Math.log10(mean);
                    // Called on the recording thread, not on the thread that called start.
                    listener.onVolumeChanged(volume);
                    // 大概一秒十次
                    synchronized (lock) {
                        try {
                            // Nothing in this class calls notify on lock, so this wait always runs
                            // for its full 100 ms timeout unless it is interrupted.
                            lock.wait(100);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }

                record.stop();
                record.release();
                synchronized (lock) {
                    // The reference is cleared only if it still points to this thread's recorder,
                    // so a recorder created by a later start is not cleared.
                    if (audioRecord == record) {
                        audioRecord = null;
                    }
                }
            }
        }).start();
    }

    /**
     * 停止录音
     */
    public void stop() {
        // The worker notices the cleared flag only after its current read and pause, so it can
        // take up to about 100 ms for the recorder to be stopped and released.
        recording = false;
    }
}
