/*
 * Static, synchronized pitch detector. Each call first gates the buffer on its zero-crossing rate
 * and on the time since the last detected pitch, then runs TarsosDSP's FastYin on the samples
 * scaled to floats. The FastYin instance is cached and rebuilt only when the buffer length
 * changes. Until init is called both thresholds are 0, which lets every buffer through.
 */
package com.telroren.commonmodule;

import be.tarsos.dsp.pitch.FastYin;

/**
 * 吉他音高检测：过零次数（按每 100 ms 计）不足的（无明显音高的）一段不检测；两次检出之间至少间隔 minIntervalMs。
 * zcrThreshold 8 gives a floor of 40 Hz, under the low E string (82.41 Hz, about 16 crossings per 100 ms).
 */
public class GuitarWorldPitch {
    private static final int SAMPLE_RATE = 44100;
    private static int zcrThreshold;
    private static int minIntervalMs;
    private static long lastDetectTime;
    private static FastYin detector;
    private static int detectorSize;

    private GuitarWorldPitch() {
    }

    public static synchronized void init(int zcrThreshold, int minIntervalMs) {
        GuitarWorldPitch.zcrThreshold = zcrThreshold;
        GuitarWorldPitch.minIntervalMs = minIntervalMs;
        lastDetectTime = 0;
    }

    /**
     * 一段 16 位单声道采样的音高（Hz），未检出时为 -1。
     */
    public static synchronized float guitarPitch(short[] samples) {
        int crossings = 0;
        for (int i = 1; i < samples.length; i++) {
            if ((samples[i - 1] >= 0) != (samples[i] >= 0)) {
                crossings++;
            }
        }
        // Compares crossings per 100 ms with zcrThreshold without dividing: crossings times 4410
        // against threshold times length. E.g. 2048 samples with threshold 8 need at least 4
        // crossings, since 4 * 4410 = 17640 is not below 16384.
        if (crossings * (SAMPLE_RATE / 10) < zcrThreshold * samples.length) {
            return -1;
        }
        long now = System.currentTimeMillis();
        if (now - lastDetectTime < minIntervalMs) {
            return -1;
        }
        if (detector == null || detectorSize != samples.length) {
            detector = new FastYin(SAMPLE_RATE, samples.length);
            detectorSize = samples.length;
        }
        float[] buffer = new float[samples.length];
        for (int i = 0; i < samples.length; i++) {
            // Dividing by 32768 maps the 16-bit range -32768..32767 into -1 up to just under 1.
            buffer[i] = samples[i] / 32768f;
        }
        float pitch = detector.getPitch(buffer).getPitch();
        if (pitch > 0) {
            // Only a positive pitch starts the cool-down, so after a failed detection the next
            // buffer may try again at once.
            lastDetectTime = now;
        }
        return pitch;
    }
}
