/*
 * Shows a centred prompt about leaving video shooting. The view bound as cancelButton notifies the
 * listener's onConfirmExit and then dismisses. The view bound as confirmButton only dismisses.
 */
package com.telroren.guitarworld.community.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.DialogShootVideoExitSureBinding;
import com.telroren.widgets.dialogs.BaseBindingDialog;

public class ShootVideoExitDialog extends BaseBindingDialog<DialogShootVideoExitSureBinding> {
    private OnExitConfirmListener listener;

    public ShootVideoExitDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_shoot_video_exit_sure;
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected void initViews() {
        binding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is called before dismiss, so it runs while the dialog is still
                // showing; without a listener, the tap only closes the dialog.
                if (listener != null)
                    listener.onConfirmExit();

                dismiss();
            }
        });
        binding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    public void setListener(OnExitConfirmListener listener) {
        this.listener = listener;
    }

    public interface OnExitConfirmListener {
        void onConfirmExit();
    }

}
