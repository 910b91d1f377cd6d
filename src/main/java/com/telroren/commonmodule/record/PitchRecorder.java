/*
 * Captures mono 16-bit microphone audio at 44100 Hz in frames of 2048 samples and feeds each
 * frame's pitch and decibel level to a RecordCallback until its accept returns false. create
 * builds an instance with its callback. Each start method requests audio focus and runs one of
 * three loops on the RxJava computation scheduler: pitch through GuitarWorldPitch, pitch through
 * FastYin, or GuitarWorldPitch pitch plus writing the samples to a file. accept runs on that
 * background thread, while a failed read or file error reaches onError on the main thread.
 */
package com.telroren.commonmodule.record;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Process;

import androidx.annotation.NonNull;

import be.tarsos.dsp.pitch.FastYin;

import com.telroren.commonmodule.GuitarWorldPitch;
import com.telroren.commonmodule.base.BaseApplication;
import com.telroren.commonmodule.rxjava.SimpleObserver;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class PitchRecorder {
    private final int sampleRate = 44100; // 音频采样率
    /**
     * Samples per read, about 46 ms of audio at 44100 Hz (2048 / 44100).
     */
    private final int bufferSize = 2048; // 采样大小
    private final FastYin pitchDetector; // 音高检测
    private RecordCallback callback = null;

    /**
     * Private so that instances come from create, which sets the callback that every loop calls
     * without a null check.
     */
    private PitchRecorder() {
        // Sized for the same 2048-sample frames that the loops read.
        pitchDetector = new FastYin(sampleRate, bufferSize);
    }

    /**
     * Forwards both values to GuitarWorldPitch.init without storing them here; the loops
     * themselves call only GuitarWorldPitch.guitarPitch.
     */
    public void initGuitarPitch(int zcrThreshold, int minIntervalMs) {
        GuitarWorldPitch.init(zcrThreshold, minIntervalMs);
    }

    private void requestAudioFocus() {
        // 申请音频焦点
        AudioManager am = (AudioManager)BaseApplication.getInstance().getSystemService(Context.AUDIO_SERVICE);
        if(am != null) {
            // Passes no focus listener, so a later loss of focus is not reported to this class.
            am.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        }
    }

    // 创建AudioRecord对象
    private AudioRecord createAudioRecord() {
        int mBufferSize = AudioRecord.getMinBufferSize(sampleRate,
                AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT);
        // Raises the buffer to at least 88200 bytes, one second of 16-bit mono audio, when the
        // device minimum is smaller.
        if (mBufferSize < sampleRate * 2) {
            mBufferSize = sampleRate * 2;
        }
        return new AudioRecord(MediaRecorder.AudioSource.MIC,
                sampleRate, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT, mBufferSize);
    }

    // short数组转为float数组
    private float[] toFloats(short[] audioData) {
        float[] floats = new float[audioData.length];
        for (int i = 0; i < audioData.length; i++) {
            floats[i] = audioData[i];
        }
        return floats;
    }
    // 分贝计算
    private double calculateDecibels(short[] audioData, int count) {
        int i;
        long sum = 0; //注意，声明为long以防溢出
        for (i = 0; i < audioData.length; i++) {
            sum += (long) (audioData[i] * audioData[i]);//取平方
        }
        // Mean square over count, in decibels relative to a sample value of 1: a full frame with
        // every sample at 100 gives 10·log10(10000) = 40, and a silent frame gives negative
        // infinity.
        return 10 * Math.log10((double) sum / (double) count);
    }

    // 获取录音错误提示语
    private String getErrorMessage(int audioRecordStatus) {
        String errorMsg = "录音未知异常";
        // Negative AudioRecord error codes map to specific texts; any value not listed keeps the
        // generic message.
        switch (audioRecordStatus) {
            // A read returning 0 samples also ends a loop, and it is reported as a sampling error.
            case 0:
                errorMsg = "录音采样异常";
                break;
            case AudioRecord.ERROR_INVALID_OPERATION:
                errorMsg = "录音初始化异常";
                break;
            case AudioRecord.ERROR_BAD_VALUE:
                errorMsg = "录音参数异常";
                break;
            case AudioRecord.ERROR_DEAD_OBJECT:
                errorMsg = "录音不可用";
                break;
        }
        return errorMsg;
    }

    // 录制音频数据并检测吉他音高（不保存录音）
    private void recordGuitarPitch(ObservableEmitter<Boolean> emitter) throws Exception {
        // Raises the priority of the pooled computation thread that runs this loop.
        Process.setThreadPriority(Process.THREAD_PRIORITY_URGENT_AUDIO);

        AudioRecord audioRecord = createAudioRecord();
        short[] audioData = new short[bufferSize];
        boolean success;
        String errorMsg = "";
        // 开始录音
        audioRecord.startRecording();
        while (true) {
            // 从bufferSize中读取数据
            int bufferReadResult = audioRecord.read(audioData, 0, bufferSize);
            // A zero or negative count ends the loop as a failure, and the count selects the
            // message.
            if (bufferReadResult <= 0) {
                success = false;
                errorMsg = getErrorMessage(bufferReadResult);
                break;
            }

            float pitchInHz = GuitarWorldPitch.guitarPitch(audioData);
            double db = calculateDecibels(audioData, bufferReadResult);

            //回调结果
            if (!callback.accept(pitchInHz, db)) {
                success = true;
                break;
            }
        }
        // Stopped and released on both exits from the loop, before the emitter is told the
        // outcome.
        audioRecord.stop();
        audioRecord.release();

        // 录制结果反馈
        if (success) {
            emitter.onNext(true);
            emitter.onComplete();
        } else {
            // Wrapped as a Throwable so that the subscriber's onError passes the text on to
            // callback.onError.
            emitter.onError(new Throwable(errorMsg));
        }
    }

    // 录制音频 保存文件（长音频可能耗时）
    private void recordToFile(String filePath, ObservableEmitter<Boolean> emitter) throws Exception {
        Process.setThreadPriority(Process.THREAD_PRIORITY_URGENT_AUDIO);

        AudioRecord audioRecord = createAudioRecord();
        short[] audioData = new short[bufferSize];
        // Two bytes per sample, for the little-endian conversion of a whole frame.
        byte[] tempBytes = new byte[bufferSize * 2];

        boolean success;
        String errorMsg = "";
        // 开始录音
        audioRecord.startRecording();

        try {
            File file = new File(filePath);
            //输出流
            file.delete();//删除之前的文件
            BufferedOutputStream fos = new BufferedOutputStream(new FileOutputStream(file, true));

            while (true) {
                // 从bufferSize中读取数据
                int bufferReadResult = audioRecord.read(audioData, 0, bufferSize);

                if (bufferReadResult > 0) {
                    // short数据转为byte
                    ByteBuffer  byteBufferFactory = ByteBuffer.wrap(tempBytes).order(ByteOrder.LITTLE_ENDIAN);
                    // Writes all 2048 samples as little-endian byte pairs, the raw PCM layout that
                    // PitchPlayer.streamAudio decodes; no header is added.
                    byteBufferFactory.asShortBuffer().put(audioData);

                    // The whole 4096-byte array is written each time.
                    fos.write(tempBytes);

                    // 吉他音准判断
                    float pitchInHz = GuitarWorldPitch.guitarPitch(audioData);
                    double db = calculateDecibels(audioData, bufferReadResult);

                    //回调结果
                    if (!callback.accept(pitchInHz, db)) {
                        success = true;
                        break;
                    }
                } else {
                    success = false;
                    errorMsg = getErrorMessage(bufferReadResult);
                    break;
                }
            }

            //录音结束，停止录音
            audioRecord.stop();
            audioRecord.release();
            // Set to null so the finally block does not stop and release it a second time.
            audioRecord = null;
            fos.flush();//输出流刷新
            fos.close();//关闭输出流
        } catch (IOException e) {
            success = false;
            errorMsg = e.getMessage();
        } finally {
            // Still non-null only if an exception left the normal path, in which case the recorder
            // is stopped and released here.
            if (audioRecord != null) {
                audioRecord.stop();
                audioRecord.release();
            }
        }

        // 录制结果反馈
        if (success) {
            emitter.onNext(true);
            emitter.onComplete();
        } else {
            emitter.onError(new Throwable(errorMsg));
        }
    }

    // 录制音频数据并检测音高（不保存录音）
    private void recordDetectPitch(ObservableEmitter<Boolean> emitter) throws Exception {
        Process.setThreadPriority(Process.THREAD_PRIORITY_URGENT_AUDIO);

        AudioRecord audioRecord = createAudioRecord();

        short[] audioData = new short[bufferSize];
        boolean success;
        String errorMsg = "";
        // 开始录音
        audioRecord.startRecording();
        while (true) {
            // 从bufferSize中读取数据
            int bufferReadResult = audioRecord.read(audioData, 0, bufferSize);
            if (bufferReadResult <= 0) {
                success = false;
                errorMsg = getErrorMessage(bufferReadResult);
                break;
            }
            // FastYin works on floats, so each frame is widened sample by sample before detection.
            float pitchInHz = pitchDetector.getPitch(toFloats(audioData)).getPitch();
            double db = calculateDecibels(audioData, bufferReadResult);
            //回调结果
            if (!callback.accept(pitchInHz, db)) {
                success = true;
                break;
            }
        }
        audioRecord.stop();
        audioRecord.release();

        // 录制结果反馈
        if (success) {
            emitter.onNext(true);
            emitter.onComplete();
        } else {
            emitter.onError(new Throwable(errorMsg));
        }
    }

    /**
     * 创建录音对象
     * @param callback 录音回调，返回false时结束录音
     */
    public static PitchRecorder create(RecordCallback callback) {
        PitchRecorder pitchRecorder = new PitchRecorder();
        pitchRecorder.setCallback(callback);
        return pitchRecorder;
    }

    private void setCallback(RecordCallback callback) {
        this.callback = callback;
    }

    /**
     * 启动吉他音高检测
     */
    public void startGuitarPitchDetection() {
        requestAudioFocus();

        // The loop runs on the subscribeOn scheduler. Only errors reach the caller, on the main
        // thread through onError, with a fallback text when the message is null.
        Observable.create((ObservableOnSubscribe<Boolean>) this::recordGuitarPitch)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onNext(@NonNull Boolean o) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onError(e.getMessage() == null ? "录音异常" : e.getMessage());
                    }
                });
    }

    /**
     * 启动录音并保存到文件
     * @param fileSavePath 文件存储地址
     */
    public void startRecordToFile(String fileSavePath) {
        requestAudioFocus();

        // Same threading and error path as startGuitarPitchDetection; the file writes also run on
        // the computation thread.
        Observable.create((ObservableOnSubscribe<Boolean>) it -> recordToFile(fileSavePath, it))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onNext(@NonNull Boolean o) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onError(e.getMessage() == null ? "录音异常" : e.getMessage());
                    }
                });
    }

    /**
     * 启动音高检测
     */
    public void startPitchDetection() {
        requestAudioFocus();

        // FastYin variant, with the same threading and error path as the other start methods.
        Observable.create((ObservableOnSubscribe<Boolean>) this::recordDetectPitch)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onNext(@NonNull Boolean o) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onError(e.getMessage() == null ? "录音异常" : e.getMessage());
                    }
                });
    }


    // 回调函数
    public interface RecordCallback {
        /**
         * 回调当前音高与分贝，如果不需要继续录制，返回false
         * @param pitch 录制到的音高
         * @param db 当前录制分贝
         */
        boolean accept(float pitch, double db);

        /**
         * 录制出错的回调函数
         * @param errorMsg 异常提示
         */
        void onError(String errorMsg);
    }
}
