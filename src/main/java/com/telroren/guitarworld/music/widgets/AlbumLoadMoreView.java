/*
 * Wraps a footer view for the smart refresh layout and turns pull-up progress into two callbacks.
 * One fires when the drag crosses 20% of the footer's travel, with a short vibration. The other
 * asks for more data once the finger is released while still above that point. Two flags remember
 * whether the threshold is crossed and whether a request was already made, so one drag past the
 * threshold yields at most one load request.
 */
package com.telroren.guitarworld.music.widgets;

import android.annotation.SuppressLint;
import android.view.View;

import com.telroren.utils.VibratorUtils;
import com.scwang.smart.refresh.layout.wrapper.RefreshFooterWrapper;

@SuppressLint("ViewConstructor")
public class AlbumLoadMoreView extends RefreshFooterWrapper {
    /**
     * 是否已达到加载更多的阈值
     */
    private boolean thresholdReached = false;

    /**
     * 是否已请求加载数据
     */
    private boolean loadRequested = false;

    public AlbumLoadMoreView(View wrapperView) {
        super(wrapperView);
    }

    /**
     * Example: dragging to percent 0.25 sets thresholdReached, vibrates and reports true.
     * Releasing at 0.25 fires onLoadRequested once. Later calls while the footer settles above 0.2
     * fire nothing more, because loadRequested is set. Falling below 0.2 reports false, but
     * loadRequested is cleared only by a new drag below the threshold.
     */
    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int footerHeight, int extendHeight) {
        // The wrapper's own moving logic runs first, whatever the threshold state.
        super.onMoving(isDragging, percent, offset, footerHeight, extendHeight);

        // 未达到阈值
        if (percent < 0.2f) {
            // 达到过阈值，但是没达到阈值
            if (thresholdReached) {
                // Falling back below the threshold is reported only once per crossing, not on
                // every move event.
                thresholdReached = false;

                if (prepareListener != null) {
                    prepareListener.onThresholdChanged(false);
                }
            }

            // 拖动回到阈值以下时，重置标志
            if (isDragging) {
                // The flag is re-armed only while the finger is down. The settling animation after
                // release therefore can't trigger a second request.
                loadRequested = false;
            }
        } else {
            // 未达到过阈值
            if (!thresholdReached) {
                // Set before vibrating so repeated move events above the threshold don't vibrate
                // again.
                thresholdReached = true;

                // 震动反馈
                VibratorUtils.vibrate(50);

                if (prepareListener != null) {
                    prepareListener.onThresholdChanged(true);
                }
            }

            // 在阈值以上停止滑动时，触发请求
            if (!isDragging && thresholdReached && !loadRequested) {
                // Marked before notifying, so a move event raised during the callback can't
                // request twice.
                loadRequested = true;

                if (prepareListener != null) {
                    prepareListener.onLoadRequested();
                }
            }
        }
    }

    /**
     * 准备刷新监听器
     */
    private PrepareListener prepareListener;

    /**
     * 设置准备刷新监听器
     */
    public void setPrepareListener(PrepareListener prepareListener) {
        // With no listener set, threshold and load callbacks are silently skipped.
        this.prepareListener = prepareListener;
    }

    /**
     * 准备刷新监听器
     */
    public interface PrepareListener {
        /**
         * 到达指定阈值时提供一个反馈操作
         */
        void onThresholdChanged(boolean thresholdReached);

        /**
         * 请求加载更多
         */
        void onLoadRequested();
    }
}
