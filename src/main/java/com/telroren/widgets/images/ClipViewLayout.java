/*
 * A FrameLayout with only the standard constructors, so its children are arranged by FrameLayout's
 * gravity and margin rules.
 */
package com.telroren.widgets.images;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

/**
 * 图片裁剪区域的容器，子View按裁剪框排布
 */
public class ClipViewLayout extends FrameLayout {

    public ClipViewLayout(Context context) {
        this(context, null);
    }

    public ClipViewLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
