/*
 * Shows five progress bars that fill one at a time. Each advance call moves to the next bar and
 * animates it from 1 to 100 over 300 ms. An animating flag makes calls during a fill do nothing,
 * and when the fifth fill ends the whole row is cleared to zero. advance, the animation callbacks
 * and reset all share currentIndex.
 */
package com.telroren.guitarworld.noob.widgets;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import com.telroren.guitarworld.R;

/**
 * 五个依次填充的进度方块
 */
public class ChordGroupView extends LinearLayout {

    // 从左到右的编号
    private int currentIndex;
    private final int maxNum = 5;
    private boolean animating;
    private final int duration = 300;
    private ProgressBar progressBar1;
    private ProgressBar progressBar2;
    private ProgressBar progressBar3;
    private ProgressBar progressBar4;
    private ProgressBar progressBar5;

    public ChordGroupView(Context context) {
        this(context, null);
    }

    public ChordGroupView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChordGroupView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        View.inflate(context, R.layout.view_chord_group_view, this);
        progressBar1 = findViewById(R.id.progress1);
        progressBar2 = findViewById(R.id.progress2);
        progressBar3 = findViewById(R.id.progress3);
        progressBar4 = findViewById(R.id.progress4);
        progressBar5 = findViewById(R.id.progress5);
    }

    /**
     * A new animator is built for each fill. Its update listener reads currentIndex on every frame
     * instead of capturing it, so a reset during a fill sets the index to 0 and the remaining
     * frames touch no bar.
     */
    private void startAnimation() {
        ValueAnimator animator = ValueAnimator.ofInt(1, 100);
        animator.setDuration(duration);
        animator.setRepeatCount(0);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (currentIndex == 1) {
                    progressBar1.setProgress((int) animation.getAnimatedValue());
                } else if (currentIndex == 2) {
                    progressBar2.setProgress((int) animation.getAnimatedValue());
                } else if (currentIndex == 3){
                    progressBar3.setProgress((int) animation.getAnimatedValue());
                } else if (currentIndex == 4){
                    progressBar4.setProgress((int) animation.getAnimatedValue());
                } else if (currentIndex == 5){
                    progressBar5.setProgress((int) animation.getAnimatedValue());
                }
            }
        });
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            // Example: five advance calls spaced more than 300 ms apart fill bars 1 to 5. The end
            // of the fifth fill finds currentIndex 5 and resets, so a sixth call starts again at
            // bar 1.
            @Override
            public void onAnimationEnd(Animator animation) {
                animating = false;
                if (currentIndex == maxNum) {
                    // 最后一个填满后重置
                    reset();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        animator.start();
    }

    public int getMaxNum() {
        return maxNum;
    }

    /**
     * Calls that arrive while a bar is still filling are dropped, not queued.
     */
    public void advance() {
        if (animating) return;

        animating = true;
        currentIndex++;
        startAnimation();
    }

    /**
     * This neither stops a running fill nor clears animating, so advance stays blocked until that
     * fill's 300 ms have ended.
     */
    public void reset() {
        currentIndex = 0;
        progressBar1.setProgress(0);
        progressBar2.setProgress(0);
        progressBar3.setProgress(0);
        progressBar4.setProgress(0);
        progressBar5.setProgress(0);
    }
}
