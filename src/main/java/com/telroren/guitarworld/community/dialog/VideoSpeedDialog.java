/*
 * Full-screen speed picker for video playback with five fixed rates from 0.5x to 2.0x. It keeps
 * the current rate in speed, colors that option green and the rest white, and reports a change
 * through OnSpeedChangeListener before closing. Picking the rate already in use, or tapping the
 * background, just closes it. Every float comparison goes through isSameSpeed, and the two getters
 * turn the rate into a short button label or a longer description.
 */
package com.telroren.guitarworld.community.dialog;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.VideoSpeedLandSpaceBinding;
import com.telroren.utils.ResourceUtils;
import com.telroren.widgets.dialogs.BaseBindingDialog;

/**
 * 视频播放操作 - 倍数选择
 */
public class VideoSpeedDialog extends BaseBindingDialog<VideoSpeedLandSpaceBinding> {

    // 播放速度
    public static final float SPEED_HALF = 0.5f;
    public static final float SPEED_THREE_QUARTER = 0.75f;
    public static final float SPEED_NORMAL = 1.0f;
    public static final float SPEED_ONE_AND_HALF = 1.5f;
    public static final float SPEED_DOUBLE = 2.0f;

    /**
     * Resolved once when the class loads and shared by every instance.
     */
    private static final int COLOR_WHITE = ResourceUtils.getColor(R.color.white);
    private static final int COLOR_GREEN = ResourceUtils.getColor(R.color.color_52CC72);

    /**
     * Stays 0 until initViews sets it to SPEED_NORMAL.
     */
    private float speed;

    public VideoSpeedDialog(@NonNull Context context) {
        super(context, R.style.Dialog_Style_light);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_video_speed_land_space;
    }

    @Override
    protected void applyWindowLayout() {
        Window window = getWindow();
        // The window fills the whole screen, so the root click listener can close the dialog when
        // a tap lands outside the options.
        window.setWindowAnimations(R.style.dialogEndAnim);
        WindowManager.LayoutParams layoutParams = window.getAttributes();

        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;

        onWindowAttributesChanged(layoutParams);
    }

    @Override
    protected void initViews() {
        binding.getRoot().setOnClickListener(this::onRootClick);

        ViewBindingAdapters.setClickListener(binding.txt05x, this::selectHalfSpeed);
        ViewBindingAdapters.setClickListener(binding.txt075x, this::selectThreeQuarterSpeed);
        // The normal-speed option takes clicks on rel10x, but its highlight is drawn on
        // txt10x in refreshSpeedColors.
        ViewBindingAdapters.setClickListener(binding.rel10x, this::selectNormalSpeed);
        ViewBindingAdapters.setClickListener(binding.txt15x, this::selectOneAndHalfSpeed);
        ViewBindingAdapters.setClickListener(binding.txt20x, this::selectDoubleSpeed);

        // 默认正常速度
        speed = SPEED_NORMAL;

        // The colors are refreshed after speed is set, so normal speed starts out highlighted.
        refreshSpeedColors();
    }

    private void onRootClick(View v) {
        dismiss();
    }

    private void selectHalfSpeed() {
        setSpeed(SPEED_HALF);
    }

    private void selectThreeQuarterSpeed() {
        setSpeed(SPEED_THREE_QUARTER);
    }

    private void selectNormalSpeed() {
        setSpeed(SPEED_NORMAL);
    }

    private void selectOneAndHalfSpeed() {
        setSpeed(SPEED_ONE_AND_HALF);
    }

    private void selectDoubleSpeed() {
        setSpeed(SPEED_DOUBLE);
    }

    private void setSpeed(float newSpeed) {
        // Choosing the current rate again closes the dialog without calling the listener. Example:
        // with speed at 1.0, a tap on 1.0 gives a difference of 0, which is under 0.001, so
        // nothing is reported.
        if (isSameSpeed(speed, newSpeed)) {
            dismiss();
            return;
        }

        speed = newSpeed;

        // Recolors before notifying, so the highlight already matches the new rate when the
        // listener runs.
        refreshSpeedColors();

        if (listener != null) {
            listener.onSpeedChanged(newSpeed);
        }

        dismiss();
    }

    private void refreshSpeedColors() {
        // Every option is reset to white first, so at most one stays green; a rate that matches
        // none of the five leaves all of them white.
        binding.txt05x.setTextColor(COLOR_WHITE);
        binding.txt075x.setTextColor(COLOR_WHITE);
        binding.txt10x.setTextColor(COLOR_WHITE);
        binding.txt15x.setTextColor(COLOR_WHITE);
        binding.txt20x.setTextColor(COLOR_WHITE);

        if (isSameSpeed(speed, SPEED_HALF)) {
            binding.txt05x.setTextColor(COLOR_GREEN);
        } else if (isSameSpeed(speed, SPEED_THREE_QUARTER)) {
            binding.txt075x.setTextColor(COLOR_GREEN);
        } else if (isSameSpeed(speed, SPEED_NORMAL)) {
            binding.txt10x.setTextColor(COLOR_GREEN);
        } else if (isSameSpeed(speed, SPEED_ONE_AND_HALF)) {
            binding.txt15x.setTextColor(COLOR_GREEN);
        } else if (isSameSpeed(speed, SPEED_DOUBLE)) {
            binding.txt20x.setTextColor(COLOR_GREEN);
        }
    }

    public static boolean isSameSpeed(float speed1, float speed2) {
        // Compares floats within 0.001 instead of with ==. For example, 0.75f and 0.7504f differ
        // by 0.0004 and count as equal, while 0.75f and 0.76f do not.
        return Math.abs(speed1 - speed2) < 0.001f;
    }

    public float getSpeed() {
        // Returns 0 if called before initViews has run.
        return speed;
    }

    /**
     * Short label for the speed button: a set rate shows as text such as 1.5x, while normal speed
     * and any rate outside the five share one label. Example: the 0 held before initViews matches
     * no branch and falls through to the last one.
     */
    public String getSpeedLabel() {
        String playSpeedText;
        if (isSameSpeed(speed, 0.5f)) {
            playSpeedText = "0.5x";
        } else if (isSameSpeed(speed, 0.75f)) {
            playSpeedText = "0.75x";
        } else if (isSameSpeed(speed, 1.0f)) {
            playSpeedText = "倍速";
        } else if (isSameSpeed(speed, 1.5f)) {
            playSpeedText = "1.5x";
        } else if (isSameSpeed(speed, 2.0f)) {
            playSpeedText = "2.0x";
        } else {
            playSpeedText = "倍速";
        }

        return playSpeedText;
    }

    /**
     * Longer description of the rate; as in getSpeedLabel, normal speed and any unmatched rate
     * share the same text.
     */
    public String getSpeedText() {
        String playSpeedText;
        if (isSameSpeed(speed, 0.5f)) {
            playSpeedText = "0.5倍速";
        } else if (isSameSpeed(speed, 0.75f)) {
            playSpeedText = "0.75倍速";
        } else if (isSameSpeed(speed, 1.0f)) {
            playSpeedText = "正常倍速";
        } else if (isSameSpeed(speed, 1.5f)) {
            playSpeedText = "1.5倍速";
        } else if (isSameSpeed(speed, 2.0f)) {
            playSpeedText = "2.0倍速";
        } else {
            playSpeedText = "正常倍速";
        }

        return playSpeedText;
    }

    // region 设置速度更改监听

    public interface OnSpeedChangeListener {
        void onSpeedChanged(float speed);
    }

    /**
     * Optional; setSpeed checks it for null before reporting.
     */
    private OnSpeedChangeListener listener;

    public void setOnSpeedChangeListener(OnSpeedChangeListener listener) {
        this.listener = listener;
    }

    // endregion
}
