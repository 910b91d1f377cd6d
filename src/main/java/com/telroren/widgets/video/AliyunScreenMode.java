/*
 * Two screen modes; ControlView switches its labels, title and lock button by this value.
 */
package com.telroren.widgets.video;

/**
 * 播放器屏幕模式：小屏或全屏
 */
public enum AliyunScreenMode {
    Small, Full
}
