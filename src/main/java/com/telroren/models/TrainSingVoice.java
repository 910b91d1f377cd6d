/*
 * Immutable sample of a sung voice: an x and y point plus the pitch measured there, all fixed at
 * construction and read back only through getters.
 */
package com.telroren.models;

public class TrainSingVoice {

    private final float xPoint;
    private final float yPoint;
    private final float currentPitch;

    public TrainSingVoice(float x, float y, float currentPitch) {
        this.xPoint = x;
        this.yPoint = y;
        this.currentPitch = currentPitch;
    }

    public float getCurrentPitch() {
        return currentPitch;
    }

    public float getXPoint() {
        return xPoint;
    }

    public float getYPoint() {
        return yPoint;
    }

}
