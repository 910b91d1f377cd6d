/*
 * Holds the start point of a drawn singing result, fixed at construction, and an end point set
 * later.
 */
package com.telroren.models;

public class TrainSingResult {
    private final float xStartPoint;       //起点x坐标值
    private final float yStartPoint;       //起点y坐标值

    /**
     * The end point stays at 0,0 until the setters are called.
     */
    private float xEndPoint;            //终点x坐标值
    private float yEndPoint;            //终点y坐标值

    public TrainSingResult(float xStartPoint, float yStartPoint) {
        this.xStartPoint = xStartPoint;
        this.yStartPoint = yStartPoint;
    }

    public float getXEndPoint() {
        return xEndPoint;
    }

    public float getXStartPoint() {
        return xStartPoint;
    }

    public float getYEndPoint() {
        return yEndPoint;
    }

    public float getYStartPoint() {
        return yStartPoint;
    }

    public void setXEndPoint(float xEndPoint) {
        this.xEndPoint = xEndPoint;
    }

    public void setYEndPoint(float yEndPoint) {
        this.yEndPoint = yEndPoint;
    }

}
