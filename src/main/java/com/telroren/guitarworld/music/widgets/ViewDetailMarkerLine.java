/*
 * A vertical marker line whose data-bound layout receives this view and a marker position. The
 * view exposes lineLength as an observable value and getLineColor as a colour lookup. applyLayout
 * moves the view down by a top margin, sets lineLength to the height left below that margin, and
 * updates the bound position. getLineColor maps positions 1 to 5 to five colours, and any other
 * position gets the colour of position 1.
 */
package com.telroren.guitarworld.music.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.ViewDetailMarkerLineBinding;
import com.telroren.widgets.BaseLinearLayout;

public class ViewDetailMarkerLine extends BaseLinearLayout {
    /**
     * Set in init; applyLayout depends on it.
     */
    private ViewDetailMarkerLineBinding binding;

    /**
     * 线条长度
     */
    public ObservableInt lineLength;

    public ViewDetailMarkerLine(Context context) {
        super(context);
    }

    @Override
    protected void onCreated() {

    }

    @Override
    protected void onDestroyed() {

    }

    @Override
    public void init(Context context) {
        // Created before inflating and binding, so the layout never sees a null value on its first
        // bind.
        lineLength = new ObservableInt(0);
        binding = DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.view_detail_marker_line, this, true);
        // Binds the view itself, giving the layout access to lineLength and getLineColor.
        binding.setMarkerLine(this);
    }

    @Override
    protected void onPaused() {

    }

    @Override
    protected void onResumed() {

    }

    @Override
    protected void onStarted() {

    }

    @Override
    protected void onStopped() {

    }

    /**
     * 获取显示颜色
     *
     * @return color
     */
    public int getLineColor(int markerPosition) {
        // Example: position 3 returns the third colour, while 0 or 6 fall to the default branch,
        // which repeats the colour of position 1.
        switch (markerPosition) {
            case 1:
                return ContextCompat.getColor(context, R.color.color_80FA4E2A);
            case 2:
                return ContextCompat.getColor(context, R.color.color_804F86F9);
            case 3:
                return ContextCompat.getColor(context, R.color.color_80D800FF);
            case 4:
                return ContextCompat.getColor(context, R.color.color_8000FFFF);
            case 5:
                return ContextCompat.getColor(context, R.color.color_80FF008E);
            default:
                return ContextCompat.getColor(context, R.color.color_80FA4E2A);
        }
    }

    /**
     * 应用布局参数
     *
     * @param markerPosition 布局位置
     * @param topMargin      顶部边距
     * @param height         高度
     */
    public void applyLayout(int markerPosition, int topMargin, int height) {
        // The view must already have layout params that are MarginLayoutParams. If it is
        // unattached, getLayoutParams returns null and this fails.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) this.getLayoutParams();
        params.topMargin = topMargin;
        // The params are set again so the new margin triggers a layout pass.
        setLayoutParams(params);
        // Example: height 300 with top margin 80 gives a length of 220. A margin larger than the
        // height gives a negative length.
        lineLength.set(height - topMargin);

        // Updating the bound position lets the layout pick its colour for the new position.
        binding.setMarkerPosition(markerPosition);
    }

    public ViewDetailMarkerLine(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewDetailMarkerLine(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
