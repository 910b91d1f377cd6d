/*
 * A record button built from an inflated layout with a progress ring and two alternative views.
 * setStatus chooses which of the two views shows for the ready, recording or paused state. Callers
 * feed millisecond values to setProgress. The ring's maximum is MAX_DURATION, five minutes, so a
 * value of 150000 fills half of it. Construction always ends in the ready state.
 */
package com.telroren.guitarworld.community.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.noob.widgets.ProgressCircleView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 录制视频按钮显示
 */
public class ShootVideoView extends ConstraintLayout {

    /// 准备
    public static final int STATUS_READY = 1;
    /// 录制中
    public static final int STATUS_RECORDING = 2;
    /// 暂停
    public static final int STATUS_PAUSED = 3;


    /**
     * Restricts the status field and the setStatus argument to the three constants above for lint
     * checks; SOURCE retention keeps nothing at runtime.
     */
    @IntDef({STATUS_READY, STATUS_RECORDING, STATUS_PAUSED})
    @Retention(RetentionPolicy.SOURCE)
    @interface StatusDef {
    }

    /** 最小录制时长（单位：ms） */
    public static final int MIN_DURATION = 15000;
    /** 最大录制时长（单位：ms） */
    public static final int MAX_DURATION = 300000;

    /**
     * Returns MIN_DURATION, 15000 ms, as a float.
     */
    public static float getMinShootDurationFloat(){
        return Float.valueOf(MIN_DURATION);
    }


    private ProgressCircleView progressView;
    private View circleView;
    private View roundView;

    @StatusDef
    private int status;


    public ShootVideoView(@NonNull Context context) {
        this(context, null);
    }

    public ShootVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShootVideoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context);

    }

    private void initView(@NonNull Context context){
        inflate(context,R.layout.view_shoot_video,this);
        progressView = findViewById(R.id.progress);
        circleView = findViewById(R.id.circleView);
        roundView = findViewById(R.id.roundView);

        progressView.setProgressMax(MAX_DURATION);

        setStatus(STATUS_READY);
    }

    public int getStatus(){
        return status;
    }

    /**
     * The long is cast to int, which holds any value up to MAX_DURATION without loss.
     */
    public void setProgress(long progress){
        progressView.setProgress((int) progress);
    }

    public void setStatus(@StatusDef int status){
        this.status = status;

        // Only the ready state resets the ring to zero. Paused keeps the recorded progress while
        // showing the same view as ready.
        if (status == STATUS_READY) {
            progressView.setProgress(0);
            circleView.setVisibility(View.VISIBLE);
            roundView.setVisibility(View.INVISIBLE);
        } else if (status == STATUS_RECORDING) {
            circleView.setVisibility(View.INVISIBLE);
            roundView.setVisibility(View.VISIBLE);
        } else if (status == STATUS_PAUSED) {
            circleView.setVisibility(View.VISIBLE);
            roundView.setVisibility(View.INVISIBLE);
        }
    }
}
