/*
 * Bottom-anchored sheet that slides in with dialogBottomAnim; save maps to onStay, noSave to
 * onExit, and cancel to a plain dismissal.
 */
package com.telroren.guitarworld.community.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.DialogPostEditExitSureBinding;
import com.telroren.widgets.dialogs.BaseBindingDialog;

/**
 * Bottom confirmation with three choices: one view reports onStay, one reports onExit, and
 * cancel only closes.
 */
public class PostEditExitDialog extends BaseBindingDialog<DialogPostEditExitSureBinding> {
    /**
     * Optional; with none set, save and noSave only close the sheet, the same as cancel.
     */
    private ExitConfirmListener listener;

    public PostEditExitDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_post_edit_exit_sure;
    }

    @Override
    protected void initViews() {
        // Gravity comes from getGravity; only the animation is set here, and only when a window
        // exists.
        Window window = getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.dialogBottomAnim);
        }

        binding.save.setOnClickListener(this::onStayClick);
        binding.noSave.setOnClickListener(this::onExitClick);
        binding.cancel.setOnClickListener(this::onDismissClick);
    }

    private void onStayClick(View view) {
        // Dismisses before reporting, so the listener always runs after dismiss has been called;
        // onExitClick keeps the same order.
        dismiss();

        if (listener != null) {
            listener.onStay();
        }
    }

    private void onExitClick(View view) {
        dismiss();

        if (listener != null) {
            listener.onExit();
        }
    }

    private void onDismissClick(View view) {
        dismiss();
    }

    public void setListener(ExitConfirmListener listener) {
        this.listener = listener;
    }

    public interface ExitConfirmListener {
        void onStay();

        void onExit();
    }
}
