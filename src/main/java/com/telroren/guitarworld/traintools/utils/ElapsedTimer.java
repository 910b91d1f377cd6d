/*
 * Measures time in pause/resume segments and shows it in a TextView. Each closed segment is added
 * into accumulatedTime, and in countdown mode the text shows the target minus the total. resume
 * stamps startTime and starts a 500 ms handler message that reposts itself and then refreshes the
 * text. pause and stop cancel the ticks, refresh once and add the open segment, and stop then
 * resets to zero. The timer starts paused, and startCountdown only switches the mode, so resume
 * must still be called.
 */
package com.telroren.guitarworld.traintools.utils;

import android.app.Activity;
import android.os.Message;
import android.widget.TextView;

import com.telroren.base.ActivityHandler;
import com.telroren.utils.TimeUtils;

/**
 * 计时/倒计时工具：基于 Handler 每 500ms 刷新一次显示，支持累积耗时。
 */
public class ElapsedTimer {
    private final int updateMessage = 10086;
    private TextView timeText;
    private Activity activity;
    private ActivityHandler handler;
    private long accumulatedTime; // 累积时间（毫秒）
    private long startTime; // 当前计时开始时间
    private boolean paused;//是否暂停
    private static final int UPDATE_INTERVAL_MS = 500;
    private boolean countdownMode; // 是否为倒计时模式
    private long targetDuration; // 倒计时目标时长
    private OnCountdownFinishListener finishListener;

    public ElapsedTimer(Activity activity, TextView timeText) {
        this.timeText = timeText;
        this.activity = activity;
        countdownMode = false;
        createHandler();
        reset();
    }

    /**
     * 格式化时间
     */
    public static String formatTime(long time) {
        // Both branches pass the millisecond value to TimeUtils.formatDuration.
        if (TimeUtils.toHours(time / 1000) >= 1) {
            return TimeUtils.formatDuration(time);
        }
        return TimeUtils.formatDuration(time);
    }

    /**
     * 格式化显示：倒计时模式显示剩余时间，正计时模式显示已耗时间
     */
    private String formatDisplay(long currentElapsed) {
        if (countdownMode) {
            long total = accumulatedTime + currentElapsed;
            long remaining = targetDuration - total;
            // Example: target 60000, accumulated 50000, current 12000 gives -2000, so the timer
            // resets, the listener gets 60000 and the text shows 0; countdownMode stays on.
            if (remaining <= 0) {
                reset();
                if (finishListener != null) {
                    finishListener.onFinished(targetDuration);
                }
                remaining = 0;
            }
            return formatTime(remaining);
        }
        return formatTime(accumulatedTime + currentElapsed);
    }

    /**
     * 重置为初始状态
     */
    private void reset() {
        // Clears any pending tick, so a reset from inside a tick also cancels the repost made just
        // before it.
        handler.removeMessages(updateMessage);
        startTime = 0;
        accumulatedTime = 0;
        // Leaves the timer paused so that resume will accept the next start.
        paused = true;
    }

    /**
     * 创建Handler
     */
    private void createHandler() {
        handler = new ActivityHandler(activity, new ActivityHandler.MessageCallback() {
            @Override
            public void onMessage(Message msg) {
                if (msg.what == updateMessage) {
                    // The next tick is posted before the refresh, so a countdown that ends during
                    // the refresh can remove it again through reset.
                    handler.sendEmptyMessageDelayed(updateMessage, UPDATE_INTERVAL_MS); // 发送更新消息
                    updateDisplay(false);
                }
            }
        });
    }

    /*更新显示内容*/
    private void updateDisplay(boolean updateAccumulated) {
        // The time since the segment began; it is added to the total only when the segment closes.
        long currentElapsed = System.currentTimeMillis() - startTime;
        timeText.setText(formatDisplay(currentElapsed));
        // 暂停时，更新累积时间
        if (updateAccumulated) {
            accumulatedTime += currentElapsed;
        }
    }

    /**
     * 设置累积时间
     */
    public void setAccumulatedTime(long time) {
        // Replaces the stored total; if the timer is running, the open segment is still added when
        // it closes.
        accumulatedTime = time;
    }

    /**
     * 获取当前已耗时间（毫秒）
     */
    public long getElapsedTime() {
        if (paused) return accumulatedTime;
        // While running, the open segment is added without changing any field.
        long currentElapsed = System.currentTimeMillis() - startTime;
        return accumulatedTime + currentElapsed;
    }

    /**
     * 暂停计时
     */
    public void pause() {
        if (paused) return;
        paused = true;
        // Ticks are removed before the final refresh so that no late tick redraws afterwards.
        handler.removeMessages(updateMessage);
        // 刷新显示并累加本段耗时
        updateDisplay(true);
    }

    /**
     * 设置为倒计时模式
     */
    public void startCountdown(long duration, OnCountdownFinishListener listener) {
        countdownMode = true;
        targetDuration = duration;
        finishListener = listener;
    }

    /**
     * 继续计时
     */
    public void resume() {
        // The guard stops a second call from restarting the segment and starting a second tick
        // chain; the first refresh comes after 500 ms.
        if (!paused) return;
        paused = false;
        startTime = System.currentTimeMillis();
        // 开始定时更新
        handler.sendEmptyMessageDelayed(updateMessage, UPDATE_INTERVAL_MS);
    }

    /**
     * 结束计时
     */
    public void stop() {
        // When paused there is no open segment, so the totals are only cleared and the text keeps
        // its last value.
        if (paused) {
            reset();
        } else {
            // 先更新最后的时间
            updateDisplay(true);
            reset();
        }
    }

    /**
     * 倒计时结束回调
     */
    public interface OnCountdownFinishListener {
        /**
         * Receives the target duration that was passed to startCountdown.
         */
        void onFinished(long duration);
    }
}
