/*
 * Immutable holder for the three points of a quadratic Bézier curve: start, control and end, each
 * an x,y float pair fixed in the constructor. A curve point at t is (1−t)²·P0 + 2t(1−t)·Pc +
 * t²·P2, so t = 0.5 gives 0.25·P0 + 0.5·Pc + 0.25·P2.
 */
package com.telroren.models;

/**
 * 二次贝塞尔曲线点数据
 */
public class BezierPathBean {
    //起始点
    private final float px0;
    private final float py0;
    //控制点
    private final float pxc;
    private final float pyc;
    //终点
    private final float px2;
    private final float py2;

    /**
     * Argument order is start x and y, control x and y, then end x and y.
     */
    public BezierPathBean(float px0, float py0, float pxc, float pyc, float px2, float py2) {
        this.px0 = px0;
        this.py0 = py0;
        this.pxc = pxc;
        this.pyc = pyc;
        this.px2 = px2;
        this.py2 = py2;
    }

    public float getPx0() {
        return px0;
    }

    public float getPx2() {
        return px2;
    }

    public float getPxc() {
        return pxc;
    }

    public float getPy0() {
        return py0;
    }

    public float getPy2() {
        return py2;
    }

    public float getPyc() {
        return pyc;
    }
}
