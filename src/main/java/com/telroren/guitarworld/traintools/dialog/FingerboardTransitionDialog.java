/*
 * Fills the screen between levels with a white transition page, an image chosen by type and a
 * continue button that counts down from three. initViews wires the button, creates the countdown
 * Runnable and registers the show listener. On show, the countdown starts and the image is chosen.
 * Either a click or the end of the countdown calls the TransitionListener and dismisses, and
 * onStop drops any pending tick.
 */
package com.telroren.guitarworld.traintools.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.guitarworld.R;
import com.telroren.utils.ResourceUtils;
import com.telroren.widgets.dialogs.BaseDialog;

import java.util.Locale;

/**
 * 运指大挑战-关卡过渡页面
 */
public class FingerboardTransitionDialog extends BaseDialog {
    /**
     * Read when the dialog shows: 1, 2 and 3 each map to one of three transition drawables, while
     * 0 or any other value leaves the layout's own image. It must be set before show, because the
     * image is chosen only in onShowCountdown.
     */
    private int type = 0;
    private TransitionListener transitionListener;

    private ImageView image;
    private TextView continueButton;

    private Runnable continueCountdown;
    private int countdown;

    public FingerboardTransitionDialog(@NonNull Context context) {
        super(context);
    }

    private void updateTransitionImage() {
        if (type == 1) {
            image.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_level_transition_pass));
        } else if (type == 2) {
            image.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_level_transition_pass_all));
        } else if (type == 3) {
            image.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_level_transition_pass_first));
        }
    }

    private void onContinueClicked() {
        continueButton.removeCallbacks(continueCountdown);

        if (transitionListener != null) {
            transitionListener.onTransition();
            dismiss();
        }
    }

    /**
     * Decrements before testing, counting from three. The button reads 3, then 2, 1 and 0, and the
     * fourth tick reaches -1 and fires onTransition about four seconds after showing.
     */
    private void tickCountdown() {
        if (--countdown < 0) {
            if (transitionListener != null) {
                transitionListener.onTransition();
                dismiss();
            }
            return;
        }

        continueButton.setText(String.format(Locale.getDefault(), "继续（%d）", countdown));
        continueButton.postDelayed(continueCountdown, 1000);
    }

    private void onShowCountdown(DialogInterface dialog) {
        int seconds = 3;
        countdown = seconds;
        continueButton.setText(String.format(Locale.getDefault(), "继续（%d）", countdown));
        continueButton.postDelayed(continueCountdown, 1000);

        updateTransitionImage();
    }

    /**
     * Cancels the posted tick when the dialog stops, so a closed dialog does not keep ticking or
     * fire onTransition later.
     */
    @Override
    protected void onStop() {
        super.onStop();
        continueButton.removeCallbacks(continueCountdown);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_fingerboard_transition;
    }

    @Override
    protected void applyWindowLayout() {
        Window window = getWindow();

        if (window != null) {
            window.setWindowAnimations(R.style.dialogEndAnim);

            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
            attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setBackgroundDrawable(ResourceUtils.getDrawable(R.color.white));

            // Reports the edited attributes through the dialog's window-attributes callback so
            // that they take effect on the window.
            onWindowAttributesChanged(attributes);
        }
    }

    @Override
    protected void initViews() {
        image = findViewById(R.id.fingerboard_transition_image);
        continueButton = findViewById(R.id.fingerboard_transition_continue);
        ViewBindingAdapters.setClickListener(continueButton, this::onContinueClicked);

        // The Runnable is created here, so onContinueClicked and onStop rely on initViews having
        // run before they are reached.
        continueCountdown = this::tickCountdown;

        setOnShowListener(this::onShowCountdown);
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTransitionListener(TransitionListener listener) {
        transitionListener = listener;
    }

    public interface TransitionListener {
        void onTransition();
    }
}
