/*
 * Lets the user drag a start line and an end line for one GuitarDetailsRollingTrack over a tall
 * parent. The view's top margin is the start line (topPosition), and distance is the gap to the
 * end line. Dragging the start handle moves the whole view, dragging the end handle changes only
 * the gap, and tapping the frame stretches the gap to the bottom limit. Each accepted move writes
 * startLine and endLine back into the shared track and updates the observable distance, atBoundary
 * and removable fields that the layout binds to. setViewHeight and setSettingTrack or
 * setModifyTrack must run before touches, because the handlers read viewHeight and track.
 */
package com.telroren.guitarworld.music.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.commonmodule.utils.ScreenUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.ViewReentrySettingBinding;
import com.telroren.models.GuitarDetailsRollingTrack;
import com.telroren.widgets.BaseLinearLayout;

@SuppressLint("ClickableViewAccessibility")
public class ViewReentryLineSetting extends BaseLinearLayout {
    /**
     * The track is edited in place, so callers holding the same object see each drag. It is null
     * until setSettingTrack or setModifyTrack is called, and every touch handler dereferences it.
     */
    private GuitarDetailsRollingTrack track; // 编辑的遍数
    private ViewReentrySettingBinding binding;

    //触摸时开始的位置
    private float touchStartY;

    /**
     * 父布局的高度
     */
    private int viewHeight;

    /**
     * 距离控件底边的偏移量
     */
    private int bottomOffset;

    /**
     * 控件离父布局的高度
     */
    private int topPosition;

    /**
     * 两条线的距离
     */
    public ObservableInt distance;

    /**
     * 两条线间距的最小距离
     */
    private int minLength;

    /**
     * 上下移动的边界
     */
    public ObservableBoolean atBoundary = new ObservableBoolean(false);

    /**
     * 是否可移除：开始、结束横线可移动，第1遍无法移动
     */
    public ObservableBoolean removable = new ObservableBoolean(false);

    /**
     * 是否设置模式：false-修改模式，true-设置模式
     */
    public boolean settingMode = true;

    /**
     * Besides receiving drag-state callbacks, a non-null listener is what allows the handle
     * backgrounds to switch between the pressed and selected colours.
     */
    private LineSettingListener listener;

    public ViewReentryLineSetting(Context context) {
        super(context);

    }

    public ViewReentryLineSetting(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewReentryLineSetting(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onCreated() {

    }

    @Override
    public void init(Context context) {
        // Integer division happens before the multiply, so a 2400px screen gives 2400 / 3 * 2 =
        // 1600. The bottom offset is a third of the screen plus 60dp in pixels; with 60dp = 180px
        // that is 800 + 180 = 980.
        minLength = ScreenUtils.getScreenHeight(this.context) / 3 * 2;
        bottomOffset = ScreenUtils.getScreenHeight(this.context) / 3 + ScreenUtils.dp2px(this.context, 60.0F);

        // Created before the binding receives this view, so bound expressions that read distance
        // find it already set.
        distance = new ObservableInt(minLength);
        binding = DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.view_reentry_setting, this, true);
        binding.setLineSetting(this);

        binding.reentryLineStart.setOnTouchListener((view, event) -> {
            // 开始线
            float touchY = event.getY();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // 判断开始、结束横线是否可点击，第1个开始横线不可点击
                    if (track.index == 1) {
                        ToastUtils.showCustom("第1遍起点线位置固定，不能改变", Toast.LENGTH_SHORT, Gravity.CENTER);
                        return false;
                    }

                    // 记录触摸点初始位置
                    touchStartY = touchY;

                    if (listener != null) {
                        listener.onDragStateChanged(false);
                        binding.footerView.setBackground(createPressedLineDrawable(track.index));
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    // A zero delta is skipped so that events which do not move the finger cause no
                    // layout pass.
                    float deltaY = touchY - touchStartY;

                    // 计算控件新的位置 仅在移动过程中更新位置
                    if (deltaY != 0) {
                        int newTop = (int) (getTop() + deltaY);

                        // 判断到达顶部边界
                        if (newTop <= 0) {
                            // At or above the top, the move is dropped and the margin keeps its
                            // last value.
                            return true;
                        }

                        // 判断到达底部边界
                        if (newTop >= viewHeight - minLength - bottomOffset) {
                            // The start may only go as low as viewHeight - minLength -
                            // bottomOffset. For example, with viewHeight 4000, minLength 1600 and
                            // bottomOffset 980 the limit is 1420, so a newTop of 1420 is refused
                            // and atBoundary is raised.
                            atBoundary.set(true);
                            return true;
                        }
                        topPosition = newTop;

                        // 更新控件位置
                        ViewGroup.MarginLayoutParams newLayoutParams = (ViewGroup.MarginLayoutParams) getLayoutParams();
                        newLayoutParams.topMargin = topPosition;
                        setLayoutParams(newLayoutParams);

                        // After the new start is written, the current end line is measured against
                        // it to see whether the minimum gap still holds.
                        track.startLine = topPosition;
                        // If the gap falls below minLength, the end line is carried down while
                        // keeping the stored gap. For example, endLine 2000, distance 1700 and a
                        // new top of 500 give 1500 < 1600, so endLine becomes 500 + 1700 = 2200.
                        int distanceY = track.endLine - topPosition;
                        // 判断是否重叠
                        if (distanceY < minLength) {
                            // 保持原有间距
                            track.endLine = topPosition + distance.get();
                        } else {
                            // Otherwise the end line stays put and the gap widens or narrows to
                            // match. atBoundary is then recomputed from whether topPosition +
                            // distance + bottomOffset reaches viewHeight.
                            distance.set(distanceY);
                        }
                        // 控件到达底部边界
                        atBoundary.set(viewHeight <= topPosition + distance.get() + bottomOffset);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                // Lifting or cancelling restores the listener's drag state and swaps the pressed
                // colour for the selected colour.
                case MotionEvent.ACTION_CANCEL:
                    if (listener != null) {
                        listener.onDragStateChanged(true);
                        binding.footerView.setBackground(createSelectedLineDrawable(track.index));
                    }
                    break;
            }
            return true;
        });

        // The end handle never moves the view; it changes only distance and endLine, so
        // topPosition stays as it is. Unlike the start handle, it has no pass-1 restriction.
        binding.reentryLineEnd.setOnTouchListener((view, event) -> {
            // 结束线
            float touchY = event.getY();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // 记录触摸点初始位置
                    touchStartY = touchY;

                    if (listener != null) {
                        listener.onDragStateChanged(false);
                        binding.titleView.setBackground(createPressedLineDrawable(track.index));
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    float deltaY = touchY - touchStartY;

                    // 计算控件新的位置 仅在移动过程中更新位置
                    if (deltaY != 0) {
                        // The candidate gap is the current gap plus the finger offset. For
                        // example, distance 1700 and deltaY 50 give 1750.
                        int offset = (int) (distance.get() + deltaY);
                        // 判断是否小于最小间距
                        if (offset < minLength) {
                            ToastUtils.showCustom("起点线和终点线距离不能过短", Toast.LENGTH_SHORT, Gravity.CENTER);
                            return true;
                        }

                        // 是否未超出底部边界
                        boolean overBottom = viewHeight > topPosition + offset + bottomOffset;
                        if (overBottom) {
                            atBoundary.set(false);
                            // 更新控件高度
                            distance.set(offset);

                            track.endLine = topPosition + offset;
                        } else {
                            // At the boundary the gap and endLine keep their previous values, and
                            // only the flag changes.
                            atBoundary.set(true);
                        }
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (listener != null) {
                        listener.onDragStateChanged(true);
                        binding.titleView.setBackground(createSelectedLineDrawable(track.index));
                    }
                    break;
            }
            return true;
        });

        // 延伸到底部
        ViewBindingAdapters.setClickListener(binding.frame, this::extendToBottom);
    }

    /**
     * A fixed grey rounded shape whose colour does not depend on the track index.
     */
    public Drawable getEnableShapeDrawable() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(ScreenUtils.dp2px(12.0F));
        drawable.setColor(ContextCompat.getColor(context, R.color.color_C0C0C0));
        return drawable;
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

    /**
     * In modify mode, where settingMode is false, every index gets the transparent colour. In
     * setting mode, indexes 1 to 5 map to the color_40… resources, and any other index falls back
     * to index 1's colour.
     */
    public int getLineColor(int index) {
        int color;
        if (!settingMode) {
            color = ContextCompat.getColor(context, R.color.translate);
        } else {
            switch (index) {
                case 1:
                    color = ContextCompat.getColor(context, R.color.color_40FA4E2A);
                    break;
                case 2:
                    color = ContextCompat.getColor(context, R.color.color_404F86F9);
                    break;
                case 3:
                    color = ContextCompat.getColor(context, R.color.color_40D800FF);
                    break;
                case 4:
                    color = ContextCompat.getColor(context, R.color.color_4000FFFF);
                    break;
                case 5:
                    color = ContextCompat.getColor(context, R.color.color_40FF008E);
                    break;
                default:
                    color = ContextCompat.getColor(context, R.color.color_40FA4E2A);
                    break;
            }
        }
        return color;
    }

    /**
     * The shape starts grey and only indexes 1 to 5 override it, so any other index stays grey.
     * getLineColorValue differs here, because it falls back to index 1's colour.
     */
    public Drawable createLineDrawable(int index) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(ScreenUtils.dp2px(12.0F));
        drawable.setColor(ContextCompat.getColor(context, R.color.color_C0C0C0));

        switch (index) {
            case 1:
                drawable.setColor(ContextCompat.getColor(context, R.color.color_FA4E2A));
                break;
            case 2:
                drawable.setColor(ContextCompat.getColor(context, R.color.color_4F86F9));
                break;
            case 3:
                drawable.setColor(ContextCompat.getColor(context, R.color.color_D800FF));
                break;
            case 4:
                drawable.setColor(ContextCompat.getColor(context, R.color.color_00FFFF));
                break;
            case 5:
                drawable.setColor(ContextCompat.getColor(context, R.color.color_FF008E));
                break;
        }
        return drawable;
    }

    /**
     * Returns the same colours as createLineDrawable for indexes 1 to 5, but any other index falls
     * back to index 1's colour instead of grey.
     */
    public int getLineColorValue(int index) {
        int color;
        switch (index) {
            case 1:
                color = ContextCompat.getColor(context, R.color.color_FA4E2A);
                break;
            case 2:
                color = ContextCompat.getColor(context, R.color.color_4F86F9);
                break;
            case 3:
                color = ContextCompat.getColor(context, R.color.color_D800FF);
                break;
            case 4:
                color = ContextCompat.getColor(context, R.color.color_00FFFF);
                break;
            case 5:
                color = ContextCompat.getColor(context, R.color.color_FF008E);
                break;
            default:
                color = ContextCompat.getColor(context, R.color.color_FA4E2A);
                break;
        }
        return color;
    }

    /**
     * Used on ACTION_DOWN, with a separate colour for each of indexes 1 to 5 and grey for any
     * other index.
     */
    public Drawable createPressedLineDrawable(int index) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(ScreenUtils.dp2px(12.0F));
        drawable.setColor(ContextCompat.getColor(context, R.color.color_C0C0C0));

        switch (index) {
            case 1:
                drawable.setColor(ContextCompat.getColor(context, R.color.color_c83e22));
                break;
            case 2:
                drawable.setColor(ContextCompat.getColor(context, R.color.color_416ecd));
                break;
            case 3:
                drawable.setColor(ContextCompat.getColor(context, R.color.color_a403c1));
                break;
            case 4:
                drawable.setColor(ContextCompat.getColor(context, R.color.color_01dddd));
                break;
            case 5:
                drawable.setColor(ContextCompat.getColor(context, R.color.color_c0026c));
                break;
        }
        return drawable;
    }

    /**
     * Used on ACTION_UP and ACTION_CANCEL, with the same per-index colours as createLineDrawable.
     */
    public Drawable createSelectedLineDrawable(int index) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(ScreenUtils.dp2px(12.0F));
        drawable.setColor(ContextCompat.getColor(context, R.color.color_C0C0C0));

        switch (index) {
            case 1:
                drawable.setColor(ContextCompat.getColor(context, R.color.color_FA4E2A));
                break;
            case 2:
                drawable.setColor(ContextCompat.getColor(context, R.color.color_4F86F9));
                break;
            case 3:
                drawable.setColor(ContextCompat.getColor(context, R.color.color_D800FF));
                break;
            case 4:
                drawable.setColor(ContextCompat.getColor(context, R.color.color_00FFFF));
                break;
            case 5:
                drawable.setColor(ContextCompat.getColor(context, R.color.color_FF008E));
                break;
        }
        return drawable;
    }

    /**
     * 修改已有遍数，按其起点线设置位置
     */
    public void setModifyTrack(GuitarDetailsRollingTrack track) {
        // Positions the view from the stored startLine and takes the gap as endLine - startLine,
        // with no minLength check. This requires MarginLayoutParams to be present already; null
        // params fail on the field write, and another params type fails the cast.
        this.track = track;
        topPosition = track.startLine;
        ViewGroup.MarginLayoutParams newLayoutParams = (ViewGroup.MarginLayoutParams) getLayoutParams();
        newLayoutParams.topMargin = topPosition;
        setLayoutParams(newLayoutParams);

        distance.set(track.endLine - track.startLine);

        // An existing pass is shown as not removable, and settingMode false makes getLineColor
        // return the transparent colour.
        removable.set(false);
        atBoundary.set(false);
        settingMode = false;
        // The track is bound last, so the layout reads it after distance, the flags and
        // settingMode are already set.
        binding.setRollingTrack(track);
    }

    public void setSettingInterface(LineSettingListener listener) {
        this.listener = listener;
    }

    /**
     * 设置遍数，根据遍数设置相应的位置
     */
    public void setSettingTrack(GuitarDetailsRollingTrack track) {
        // Pass 1 starts at the top. Any other pass starts at minLength / 2, so a minLength of 1600
        // gives 800.
        this.track = track;
        topPosition = track.index == 1 ? 0 : minLength / 2;
        ViewGroup.MarginLayoutParams newLayoutParams = (ViewGroup.MarginLayoutParams) getLayoutParams();
        newLayoutParams.topMargin = topPosition;
        setLayoutParams(newLayoutParams);

        // The gap resets to minLength, and both lines are written into the track, replacing
        // whatever values it held.
        distance.set(minLength);

        track.startLine = topPosition;
        track.endLine = track.startLine + distance.get();

        // Only passes other than 1 may be removed.
        removable.set(track.index != 1);

        atBoundary.set(false);
        settingMode = true;
        binding.setRollingTrack(track);
    }

    /**
     * viewHeight is 0 until this is called, and every boundary check compares against it.
     */
    public void setViewHeight(int height) {
        viewHeight = height;
    }

    private void extendToBottom() {
        if (!atBoundary.get()) {
            // The gap becomes whatever space remains. For example, viewHeight 2200, topPosition
            // 640 and bottomOffset 820 give 740. A gap below minLength is refused.
            int offset = viewHeight - topPosition - bottomOffset;
            if (offset < minLength) {
                ToastUtils.showCustom("起点线和终点线距离不能过短", Toast.LENGTH_SHORT, Gravity.CENTER);
                return;
            }
            distance.set(offset);
            // Setting atBoundary makes a second tap do nothing until a drag clears the flag again,
            // either by the start handle's recomputation or by an accepted end-handle move.
            track.endLine = topPosition + offset;
            atBoundary.set(true);
        }
    }

    /**
     * Called with false when a handle is pressed and with true when the touch is lifted or
     * cancelled.
     */
    public interface LineSettingListener {
        void onDragStateChanged(boolean enable);
    }
}
