package com.telroren.utils;

import android.view.View;

/**
 * 自定义视图（如全屏播放视图）显示或隐藏
 */
public interface ViewStateListener {
    void onViewStateChanged(View view, boolean show);
}
