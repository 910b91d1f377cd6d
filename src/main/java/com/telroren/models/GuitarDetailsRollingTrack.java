/*
 * Holds three public int fields, a start line, an end line and an index, and has no behavior.
 */
package com.telroren.models;

/**
 * 播放页面卷轴事件项
 */
public class GuitarDetailsRollingTrack {

    public int startLine;
    public int endLine;
    public int index;
}
