/*
 * A horizontal row that only inflates view_reentry_trigger_line into itself. It holds no state,
 * and every lifecycle hook is empty.
 */
package com.telroren.guitarworld.music.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.telroren.guitarworld.R;
import com.telroren.widgets.BaseLinearLayout;

public class ViewReentryTriggerLine extends BaseLinearLayout {

    public ViewReentryTriggerLine(Context context) {
        super(context);
    }

    public ViewReentryTriggerLine(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewReentryTriggerLine(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onCreated() {

    }

    @Override
    public void init(Context context) {
        // The orientation is set before inflating so that the inflated children are laid out left
        // to right.
        this.setOrientation(LinearLayout.HORIZONTAL);
        // Passing this as the root attaches the inflated children directly to this view. The
        // context used is the init parameter, not this.context.
        LayoutInflater.from(context).inflate(R.layout.view_reentry_trigger_line, this);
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
}
