/*
 * A vertical tempo slider and a swinging pendulum share one view. Dragging the thumb ImageView
 * changes its bottom margin, which maps linearly to a progress value from 0 to 220 that is
 * reported to a ProgressListener. After the first layout, a one-shot listener measures the travel
 * range and places the thumb for the stored progress, so earlier setProgress calls only store the
 * value. startBeat rotates the whole view about its bottom centre, one swing per duration
 * milliseconds, and re-posts itself until the StateListener reports not running; stopBeat cancels
 * the loop and resets the pendulum.
 */
package com.telroren.guitarworld.tuner.weight;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.telroren.commonmodule.utils.ScreenUtils;
import com.telroren.guitarworld.R;
import com.telroren.widgets.BaseLinearLayout;

import java.util.concurrent.atomic.AtomicBoolean;

public class ViewGuitarMetronome extends BaseLinearLayout {

    /**
     * Supplies the running check that keeps startBeat looping, and receives onBeat twice per swing
     * cycle.
     */
    public interface StateListener {
        void onBeat();
        boolean isRunning();
    }

    /**
     * Receives drag events from the thumb, with progress in 0..maxProgress, where higher progress
     * means a smaller bottom margin.
     */
    public interface ProgressListener {

        void onRelease(int progress);

        void onPress();

        void onMove(int progress);
    }

    private ImageView thumb;

    public ViewGuitarMetronome(Context context) {
        super(context);
    }

    public ViewGuitarMetronome(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewGuitarMetronome(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Progress with the thumb at minMargin; progress 0 puts it at maxMargin.
     */
    private final int maxProgress = 220;

    /**
     * minMargin is a fixed 45dp; maxMargin stays 0 until the first layout, and setProgress checks
     * that zero to tell whether the geometry is known yet.
     */
    private int minMargin;
    private int maxMargin;
    private int progress = 60;

    private ProgressListener changeListener;
    private StateListener stateListener;

    @Override
    protected void onCreated() {

    }

    @Override
    protected void onStarted() {

    }

    @Override
    protected void onResumed() {

    }

    @Override
    protected void onPaused() {

    }

    @Override
    protected void onStopped() {

    }

    @Override
    protected void onDestroyed() {

    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_guitar_metronome_layout, this, true);

        thumb = findViewById(R.id.metronome_thumb);

        minMargin = ScreenUtils.dp2px(this.context, 45);
        getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Pivot at the bottom centre so setRotation in startBeat swings the view
                        // from its base like a pendulum.
                        setPivotX(getWidth() / 2.0F);
                        setPivotY(getHeight());

                        Drawable drawable = ContextCompat.getDrawable(ViewGuitarMetronome.this.context, R.drawable.ic_seek_thumb);
                        if (drawable != null) {
                            // Largest bottom margin that still keeps the thumb inside the view,
                            // using the thumb drawable's intrinsic height when it resolves.
                            maxMargin = getHeight() - drawable.getIntrinsicHeight();
                        } else {
                            maxMargin = getHeight() - thumb.getHeight();
                        }

                        // E.g. height 600px, drawable 40px and minMargin 135px give maxMargin 560
                        // and (560 - 135) / 220 ≈ 1.93 px per step.
                        pixelsPerStep = ((float) maxMargin - minMargin) / maxProgress;

                        // 设置进度
                        setProgress(progress);

                        // 删除自身的监听
                        getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                }
        );

        // 监听触摸事件，根据触摸的进度设置节拍速度
        thumb.setOnTouchListener((v, event) -> onTouch(v, event));
    }

    private float touchY;

    /**
     * Moves the thumb by the vertical drag distance, clamps it to [minMargin, maxMargin], derives
     * progress from the new margin and forwards press, move and release to changeListener.
     */
    private boolean onTouch(View v, MotionEvent event) {
        float move = event.getY();

        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN: {
                // 按下
                touchY = event.getY();
                if(changeListener != null){
                    changeListener.onPress();
                }
            }
            break;

            case MotionEvent.ACTION_MOVE: {
                // 移动
                float offsetY = touchY - move;

                if(offsetY != 0){
                    // 计算Y轴移动距离，并设置当前滑块的margin
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) thumb.getLayoutParams();
                    // offsetY is positive when the finger is above the down point, so dragging up
                    // raises the bottom margin and lowers progress.
                    int margin = (int) (params.bottomMargin + offsetY);

                    // 限制Y轴移动的范围
                    if(margin < minMargin){
                        // Past either end the margin is clamped and progress pinned; in between
                        // progress is derived back with truncation, e.g. margin 444 with minMargin
                        // 135 and 1.93 px per step gives 220 - (int)(309 / 1.93) = 60.
                        margin = minMargin;
                        progress = maxProgress;
                    }else if(margin > maxMargin){
                        margin = maxMargin;
                        progress = 0;
                    }else {
                        // 在进度中间时，反推进度值
                        progress = maxProgress - (int) ((margin - minMargin) / pixelsPerStep);
                    }

                    // 设置margin
                    params.bottomMargin = margin;
                    thumb.setLayoutParams(params);

                    if(changeListener != null){
                        changeListener.onMove(progress);
                    }
                }
            }
            break;

            // CANCEL shares the UP branch so the listener still gets onRelease with the last
            // progress.
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP: {
                // 抬起
                if(changeListener != null){
                    changeListener.onRelease(progress);
                }
            }
            break;
        }

        // Consuming every event, DOWN included, keeps the rest of the gesture coming to this
        // listener.
        return true;
    }

    public void setChangeListener(ProgressListener listener){
        changeListener = listener;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    private float pixelsPerStep;
    /**
     * Maps progress to margin as minMargin + (220 - progress) * pixelsPerStep, e.g. 60 gives 135 +
     * 160 * 1.93 ≈ 444; out-of-range margins are clamped and the stored progress pinned to 220 or
     * 0.
     */
    public void setProgress(int progress) {
        this.progress = progress;
        // Before the first layout only the value is kept; the layout listener applies it
        // afterwards.
        if(maxMargin != 0){
            // 设置margin
            int margin = (int) (minMargin + (maxProgress - progress) * pixelsPerStep);
            if(margin < minMargin){
                margin = minMargin;
                this.progress = maxProgress;
            }else if(margin > maxMargin){
                margin = maxMargin;
                this.progress = 0;
            }

            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) thumb.getLayoutParams();
            params.bottomMargin = margin;
            thumb.setLayoutParams(params);
        }
    }

    /**
     * Swing limits in degrees; negative values rotate counter-clockwise.
     */
    private final float centerAngle = 0f;

    private final float minAngle = -25f;
    private final float maxAngle = 25f;

    private long startTime;

    public void setStateListener(StateListener listener) {
        this.stateListener = listener;
    }

    /**
     * Records that the middle-half beat fired, so onBeat runs once on entering the middle half and
     * once on entering the last quarter.
     */
    private AtomicBoolean beatFired = new AtomicBoolean(false);

    /**
     * A single instance, so removeCallbacks in stopBeat matches what startBeat posted.
     */
    private final Runnable beatRunnable = this::startBeat;

    /**
     * Length of one full swing cycle in milliseconds, holding two beats. It must be nonzero, since
     * startBeat divides by it.
     */
    private int duration = 2000;

    public void startBeat() {
        // stateListener must be set first. Returning without re-posting ends the loop and leaves
        // the last rotation in place.
        if (!stateListener.isRunning()) {
            return;
        }

        // A startTime of 0 marks a fresh start; stopBeat resets it.
        if (startTime == 0) {
            startTime = System.currentTimeMillis();
        }

        long elapsedTicks = System.currentTimeMillis() - startTime;
        long elapsedTicksThisLap = elapsedTicks;
        // 当前周期内经过的时间
        if (elapsedTicksThisLap != 0) {
            elapsedTicksThisLap = elapsedTicks % duration;
        }

        // Fraction of the current cycle, e.g. 2600 ms elapsed with duration 2000 gives 600 / 2000
        // = 0.3.
        float elapsedTime = (float) elapsedTicksThisLap / duration;

        // 根据elapsedTime计算对应的度数
        // 0时，度数应该为0，0.25时，度数应该是minAngle,0.5时，度数应该是0，0.75时，度数应该是maxAngle，1时，度数应该是0
        float degrees;
        // Piecewise linear swing: 0 → 0°, 0.25 → -25°, 0.75 → 25°, 1 → 0°. For 0.3, the middle
        // branch gives -25 + 100 * 0.05 = -20°.
        if (elapsedTime <= 0.25f) {
            degrees = centerAngle + 4 * minAngle * elapsedTime;
        } else if (elapsedTime > 0.25f && elapsedTime < 0.75f) {
            degrees = minAngle + 2 * (maxAngle - minAngle) * (elapsedTime - 0.25f);
            if (!beatFired.getAndSet(true)) {
                stateListener.onBeat();
            }
        } else {
            degrees = maxAngle + 4 * minAngle * (elapsedTime - 0.75f);
            if (beatFired.getAndSet(false)) {
                stateListener.onBeat();
            }
        }

        // 设置旋转角度
        setRotation(degrees);

        // 重复
        post(beatRunnable);
    }

    public void stopBeat() {
        // Resetting the rotation, start time and beat flag makes the next startBeat begin at 0°
        // with no pending beat.
        removeCallbacks(beatRunnable);
        setRotation(0);
        startTime = 0;
        beatFired.set(false);
    }
}
