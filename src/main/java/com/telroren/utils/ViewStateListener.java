/*
 * Callbacks for a view being shown or hidden, and for a changed position.
 */
package com.telroren.utils;

import android.view.View;

/**
 * 自定义视图（如全屏播放视图）显示或隐藏，以及随之要求的屏幕方向
 */
public interface ViewStateListener {
    void onViewStateChanged(View view, boolean show);

    void onPositionChanged(int position);
}
