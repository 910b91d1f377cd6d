/*
 * A play/pause control for chord looping, with a switch between train and challenge mode. Tapping
 * the play button flips the running flag and animates a side panel: pausing widens it from 0 to
 * collapsedWidth, and resuming runs the same animator backwards to 0. The panel's restart, train
 * and challenge texts report through ControlListener. Both flags notify the listener only when
 * their value actually changes.
 */
package com.telroren.guitarworld.noob.widgets;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.telroren.guitarworld.R;

/**
 * 和弦循环播放控制
 */
public class ChordControlView extends LinearLayout {

    /**
     * onRestart receives the challenge flag as it stands at the moment of the tap; the other two
     * callbacks receive the new value.
     */
    public interface ControlListener {
        void onRestart(boolean challenge);
        void onRunningChanged(boolean running);
        void onChallengeChanged(boolean challenge);
    }

    private ImageView playOrPauseView;
    private LinearLayout controlLayout;
    private TextView restartText;
    private TextView trainText;
    private TextView challengeText;

    // 最终宽度
    private final int collapsedWidth = getResources().getDimensionPixelSize(R.dimen.dp_195);

    private ValueAnimator animator;
    private ControlListener controlListener;

    // 是否播放中
    private boolean running;
    // 是否进行挑战
    private boolean challenge;

    public ChordControlView(Context context) {
        this(context, null);
    }

    public ChordControlView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both fields default to false, so setRunning(true) and setChallenge(true) count as changes,
     * but controlListener is still null and no callback fires. The view starts with panel width 0,
     * the pause icon and only the train text visible.
     */
    public ChordControlView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
        initAnimator();
        setRunning(true);
        setChallenge(true);
    }

    // 设置view的宽度
    private void setViewWidth(View view, int w) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = w;
        view.setLayoutParams(layoutParams);
    }

    private void initAnimator() {
        // One animator is reused for both directions: start plays 0 to collapsedWidth and reverse
        // plays back from its current point. A quick pause and resume inside the 300 ms therefore
        // turns around mid-way instead of jumping.
        animator = ValueAnimator.ofInt(0, collapsedWidth);
        animator.setDuration(300);
        animator.setRepeatCount(0);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int w = (Integer) animation.getAnimatedValue();
                setViewWidth(controlLayout, w);
            }
        });
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
    }

    private void initView(Context context) {
        View.inflate(context, R.layout.view_chord_control, this);
        playOrPauseView = findViewById(R.id.playOrPause);
        controlLayout = findViewById(R.id.linControl);
        restartText = findViewById(R.id.txtRestart);
        trainText = findViewById(R.id.txtTrain);
        challengeText = findViewById(R.id.txtChallenge);

        playOrPauseView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                applyRunning(!running, true);
            }
        });

        restartText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (controlListener != null) {
                    controlListener.onRestart(challenge);
                }
            }
        });

        trainText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setChallenge(false);
            }
        });

        challengeText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setChallenge(true);
            }
        });
    }

    /**
     * playAnim is true only for taps. setRunning passes false, so changes made in code snap the
     * width straight to 0 or collapsedWidth.
     */
    private void applyRunning(boolean running, boolean playAnim) {
        // The listener hears the new value before this.running is assigned, so getRunning inside
        // onRunningChanged still returns the old value. A call with an unchanged value notifies
        // nobody but still reapplies the icon and width.
        if (this.running != running) {
            if (controlListener != null) {
                controlListener.onRunningChanged(running);
            }
        }

        this.running = running;
        if (running) {
            playOrPauseView.setImageResource(R.drawable.icon_noob_chord_pause);
            if (playAnim) {
                animator.reverse();
            } else {
                setViewWidth(controlLayout, 0);
            }
        } else {
            playOrPauseView.setImageResource(R.drawable.icon_noob_chord_play);
            if (playAnim) {
                animator.start();
            } else {
                setViewWidth(controlLayout, collapsedWidth);
            }
        }
    }

    public boolean getChallenge() {
        return challenge;
    }

    public boolean getRunning() {
        return running;
    }

    public void setChallenge(boolean challenge) {
        // The order matches applyRunning: the callback runs while the field still holds the old
        // value, and an unchanged value is applied silently.
        if (this.challenge != challenge) {
            if (controlListener != null) {
                controlListener.onChallengeChanged(challenge);
            }
        }

        this.challenge = challenge;
        // Only the text for the mode the user can switch to is shown, so in challenge mode the
        // train text is visible, and the reverse in train mode.
        if (challenge) {
            // 挑战
            challengeText.setVisibility(GONE);
            trainText.setVisibility(VISIBLE);
        } else {
            // 训练
            trainText.setVisibility(GONE);
            challengeText.setVisibility(VISIBLE);
        }
    }

    public void setControlListener(ControlListener controlListener) {
        this.controlListener = controlListener;
    }

    public void setRunning(boolean running) {
        applyRunning(running, false);
    }
}
