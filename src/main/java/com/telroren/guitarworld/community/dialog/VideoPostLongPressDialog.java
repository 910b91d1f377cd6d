/*
 * Shows a long-press bottom sheet for a video post. It offers five playback speeds, two feedback
 * actions and cancel. showWithData loads the post ids, the current speed and the author, and hides
 * the feedback row for the user's own posts. Choosing a different speed highlights it and reports
 * it; choosing the current speed just closes. Feedback taps report an action code when the content
 * id is positive. Every tap closes the sheet.
 */
package com.telroren.guitarworld.community.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.telroren.commonmodule.rxjava.ClickAction;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.DialogVideoPostLongPressBinding;
import com.telroren.utils.ResourceUtils;
import com.telroren.utils.UserSession;
import com.telroren.widgets.dialogs.BaseBindingDialog;

public class VideoPostLongPressDialog extends BaseBindingDialog<DialogVideoPostLongPressBinding> {
    /**
     * Both colours are resolved once, when the class is first loaded, and are shared by all
     * instances.
     */
    private static final int normalColor;
    private static final int selectedColor;

    static {
        normalColor = ResourceUtils.getColor(R.color.color_33);
        selectedColor = ResourceUtils.getColor(R.color.color_52CC72);
    }

    private float speed;
    private int contentId;
    private int contentType;
    private OnSpeedMenuListener listener;

    public VideoPostLongPressDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_video_post_long_press;
    }

    @Override
    protected void applyWindowLayout() {
        // Docks the window at the bottom with the slide animation, at full width and content
        // height.
        Window dialogWindow = getWindow();

        dialogWindow.setWindowAnimations(R.style.dialogBottomAnim);
        dialogWindow.setGravity(Gravity.BOTTOM);

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = LinearLayout.LayoutParams.MATCH_PARENT;
        lp.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        onWindowAttributesChanged(lp);
    }

    @Override
    protected void initViews() {
        // 0.5x
        ViewBindingAdapters.setClickListener(binding.txt05x, new ClickAction() {
            @Override
            public void onClick() {
                selectSpeed(0.5f);
            }
        });

        // 0.75x
        ViewBindingAdapters.setClickListener(binding.txt075x, new ClickAction() {
            @Override
            public void onClick() {
                selectSpeed(0.75f);
            }
        });

        // 1x
        ViewBindingAdapters.setClickListener(binding.txt10x, new ClickAction() {
            @Override
            public void onClick() {
                selectSpeed(1f);
            }
        });

        // 1.5x
        ViewBindingAdapters.setClickListener(binding.txt15x, new ClickAction() {
            @Override
            public void onClick() {
                selectSpeed(1.5f);
            }
        });

        // 2x
        ViewBindingAdapters.setClickListener(binding.txt20x, new ClickAction() {
            @Override
            public void onClick() {
                selectSpeed(2f);
            }
        });

        binding.uninterested.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports action 1 only when a listener is set and contentId is positive; the
                // sheet closes either way.
                if (listener != null && contentId > 0)
                    listener.onMenuAction(contentId, 1, contentType);

                dismiss();
            }
        });

        binding.causeDiscomfort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same rule as above, with action code 2.
                if (listener != null && contentId > 0)
                    listener.onMenuAction(contentId, 2, contentType);

                dismiss();
            }
        });

        binding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // Starts at 1x so a fresh sheet highlights the 1x label; showWithData replaces this with
        // the caller's speed.
        speed = 1f;
        highlightSelectedSpeed();
    }

    /**
     * Resets all five labels to the normal colour, then colours the first one that matches speed
     * according to VideoSpeedDialog.isSameSpeed. A speed that matches none leaves every label
     * normal.
     */
    private void highlightSelectedSpeed() {
        binding.txt05x.setTextColor(normalColor);
        binding.txt075x.setTextColor(normalColor);
        binding.txt10x.setTextColor(normalColor);
        binding.txt15x.setTextColor(normalColor);
        binding.txt20x.setTextColor(normalColor);

        if (VideoSpeedDialog.isSameSpeed(speed, 0.5f)) {
            // 0.5x
            binding.txt05x.setTextColor(selectedColor);
        } else if (VideoSpeedDialog.isSameSpeed(speed, 0.75f)) {
            // 0.75x
            binding.txt075x.setTextColor(selectedColor);
        } else if (VideoSpeedDialog.isSameSpeed(speed, 1f)) {
            // 1x
            binding.txt10x.setTextColor(selectedColor);
        } else if (VideoSpeedDialog.isSameSpeed(speed, 1.5f)) {
            // 1.5x
            binding.txt15x.setTextColor(selectedColor);
        } else if (VideoSpeedDialog.isSameSpeed(speed, 2f)) {
            // 2x
            binding.txt20x.setTextColor(selectedColor);
        }
    }

    /**
     * Picking the current speed only closes the sheet, with no callback. For example, at 1x
     * picking 1.5 stores 1.5, moves the highlight, reports 1.5 and closes.
     */
    private void selectSpeed(float selectedSpeed) {
        if (VideoSpeedDialog.isSameSpeed(speed, selectedSpeed)) {
            dismiss();
            return;
        }

        speed = selectedSpeed;
        highlightSelectedSpeed();
        if (listener != null)
            listener.onSpeedSelected(speed);

        dismiss();
    }

    public void setListener(OnSpeedMenuListener listener) {
        this.listener = listener;
    }

    /**
     * Updates state and views only; no show() is called here, so the caller must show the dialog.
     * The binding must already exist.
     */
    public void showWithData(int contentId, int contentType, float speed, int userId) {
        this.contentId = contentId;
        this.contentType = contentType;

        this.speed = speed;
        highlightSelectedSpeed();
        // The feedback view (not interested / causes discomfort) is hidden when the post's userId
        // equals the cached uid of the current user.
        binding.linCloseView.setVisibility(userId == UserSession.getUid() ? View.GONE : View.VISIBLE);
    }

    public interface OnSpeedMenuListener {
        void onSpeedSelected(float speed);

        /**
         * action is 1 from uninterested and 2 from causeDiscomfort.
         */
        void onMenuAction(int contentId, int action, int contentType);
    }
}
