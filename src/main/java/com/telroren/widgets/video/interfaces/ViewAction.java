/*
 * Defines overlay views on the player that can be reset, shown, or hidden with a reason.
 */
package com.telroren.widgets.video.interfaces;

/**
 * 播放器上层控件的显示和隐藏
 */
public interface ViewAction {

    /**
     * 隐藏原因：Normal为普通隐藏，End为播放结束等不再自动显示的隐藏
     */
    enum HideType {
        Normal, End
    }

    void reset();

    void show();

    void hide(HideType hideType);
}
