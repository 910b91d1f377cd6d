/*
 * Holds one plotted tuner sample: its pitch difference from the center note, its x and y
 * coordinates, and its start time.
 */
package com.telroren.models;

public class GuitarTunerPoint {

    public float pitchDiff;//和中心音的差值
    public float xPoint;//x轴的点
    public float yPoint;//y轴的点
    public long startTime;//开始的时间

    /**
     * Leaves pitchDiff and xPoint at their default of 0.
     */
    public GuitarTunerPoint(float yPoint, long startTime) {
        this.yPoint = yPoint;
        this.startTime = startTime;
    }

    public GuitarTunerPoint(float pitchDiff, float xPoint, float yPoint, long startTime) {
        this.pitchDiff = pitchDiff;
        this.xPoint = xPoint;
        this.yPoint = yPoint;
        this.startTime = startTime;
    }
}
