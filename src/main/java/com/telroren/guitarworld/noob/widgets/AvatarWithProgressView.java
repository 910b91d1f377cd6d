/*
 * Combines a round avatar image and a progress ring by inflating one layout into this
 * LinearLayout, then forwards every progress read and write to the ring, so callers never touch
 * the ring view directly.
 */
package com.telroren.guitarworld.noob.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.telroren.commonmodule.widgets.CircleImageView;
import com.telroren.guitarworld.R;

/**
 * 带进度圆环的圆形头像
 */
public class AvatarWithProgressView extends LinearLayout {

    private CircleImageView circleImageView;
    private ProgressCircleView progressCircle;

    public AvatarWithProgressView(Context context) {
        this(context, null);
    }

    public AvatarWithProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AvatarWithProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * The constructor calls this, so both child fields are set before any getter or setter can
     * run. The layout must contain the two ids looked up here, or later calls fail on null.
     */
    private void initView(Context context) {
        View.inflate(context, R.layout.view_avatar_with_progress, this);
        circleImageView = findViewById(R.id.circle);
        progressCircle = findViewById(R.id.progressCircle);
    }

    /**
     * Exposes the inner image view so callers can load the avatar picture themselves.
     */
    public CircleImageView getCircleImageView() {
        return circleImageView;
    }

    /**
     * 获取当前进度
     */
    public int getProgress() {
        return progressCircle.getProgress();
    }

    /**
     * 获取总的数值
     */
    public int getProgressMax() {
        return progressCircle.getProgressMax();
    }

    /**
     * 设置当前进度
     */
    public void setProgress(int progress) {
        progressCircle.setProgress(progress);
    }

    /**
     * 设置总的数值
     */
    public void setProgressMax(int max) {
        progressCircle.setProgressMax(max);
    }
}
