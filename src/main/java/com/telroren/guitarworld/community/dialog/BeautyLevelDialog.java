/*
 * Shows a bottom sheet with a seek bar for the face beauty level, starting at the value read from
 * BeautyConfig. Each progress change writes the number into txtBeautyLevel, moves that label to
 * follow the thumb, and passes the level to the optional LevelChangeListener. The dialog itself
 * only reads BeautyConfig; keeping the chosen level is left to whoever listens.
 */
package com.telroren.guitarworld.community.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.community.utils.BeautyConfig;
import com.telroren.guitarworld.community.widgets.IndicatorSeekBar;
import com.telroren.guitarworld.databinding.BeautyFaceLevelDialogBinding;
import com.telroren.utils.ResourceUtils;
import com.telroren.widgets.dialogs.BaseBindingDialog;

public class BeautyLevelDialog extends BaseBindingDialog<BeautyFaceLevelDialogBinding> {

    /**
     * Taken from txtBeautyLevel in initViews and reused: each progress change edits its leftMargin
     * and sets it back, so the label is laid out again at the new offset.
     */
    private LinearLayout.LayoutParams indicatorParams;
    /**
     * Thumb width in pixels from the dp_18 dimension, given to the seek bar and used in the label
     * offset.
     */
    private final int thumbWidth = ResourceUtils.getDimensionPixelSize(R.dimen.dp_18);
    private LevelChangeListener levelListener;

    public BeautyLevelDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_beauty_face_level;
    }

    @Override
    protected void applyWindowLayout() {
        Window window = getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.dialogBottomAnim);

            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // Zero dim keeps the screen behind the sheet fully visible.
            params.dimAmount = 0;
            window.setGravity(Gravity.BOTTOM);

            // Hands the edited attributes back so the window layout is updated with them.
            onWindowAttributesChanged(params);
        }
    }

    @Override
    protected void initViews() {
        indicatorParams = (LinearLayout.LayoutParams) binding.txtBeautyLevel.getLayoutParams();
        binding.seekbar.setThumbWidth(thumbWidth);
        // Set before the listener below is attached, so the initial level does not go through that
        // callback or reach levelListener.
        binding.seekbar.setProgress(BeautyConfig.getBeautyFaceLevel());

        binding.seekbar.setOnIndicatorSeekBarChangeListener(new IndicatorSeekBar.OnIndicatorSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, float progressFloat, float indicatorTextWidth) {
                binding.txtBeautyLevel.setText(String.valueOf(progress));
                // Keeps txtBeautyLevel over the thumb, with each term truncated separately. With
                // thumbWidth 18 and indicatorTextWidth 100, progressFloat 0 gives 100 + 9 = 109,
                // and 0.5 gives 91 + 0 = 91.
                indicatorParams.leftMargin = (int) (indicatorTextWidth - (thumbWidth * progressFloat)) + (int) (thumbWidth * (0.5f - progressFloat));
                binding.txtBeautyLevel.setLayoutParams(indicatorParams);

                // Until setLevelListener is called, changes only update and move the label.
                if (levelListener != null) {
                    levelListener.onLevelChanged(progress);
                }
            }
        });
    }

    public void setLevelListener(LevelChangeListener levelListener) {
        this.levelListener = levelListener;
    }

    public interface LevelChangeListener {
        void onLevelChanged(int level);
    }
}
