/*
 * Bottom-animated, full-screen dialog offering two posting actions and a cancel button. Both
 * posting actions first check LoginUtils for a bound phone number. If none is bound, the shared
 * TipDialog is shown, and its confirm button forwards to the listener's onBindPhoneRequired. The
 * first action reports onNewPostChosen directly, while the second requests storage permission and
 * reports onTipConfirmed only once permission is granted. With no listener set, both actions just
 * dismiss.
 */
package com.telroren.guitarworld.community.dialog;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.telroren.commonmodule.utils.LoginUtils;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.ChooseNewPostDialogBinding;
import com.telroren.utils.PermissionUtils;
import com.telroren.widgets.TipDialog;
import com.telroren.widgets.dialogs.BaseBindingDialog;

public class ChooseNewPostDialog extends BaseBindingDialog<ChooseNewPostDialogBinding> {
    NewPostChoiceListener listener;
    private final TipDialog tipDialog;

    public ChooseNewPostDialog(@NonNull Context context) {
        super(context);

        // The tip dialog is created once and reused by both actions. Its confirm handler reads the
        // listener field at click time, so a listener set after construction is still used.
        tipDialog = new TipDialog(context);
        tipDialog.setOnConfirmListener(new TipDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                if (listener != null) {
                    listener.onBindPhoneRequired();
                }
            }
        });
        tipDialog.setMessage("依据相关规定，发帖前请先绑定手机号");
    }

    /**
     * Returning early on an unbound phone leaves this dialog open beneath the tip. With a null
     * listener, the phone check is skipped and the dialog simply closes.
     */
    private void onNewPostClick(View v) {
        if (listener != null) {
            if (!LoginUtils.isPhoneBound()) {
                tipDialog.show();
                return;
            }

            listener.onNewPostChosen();
        }

        dismiss();
    }

    private void onPermissionCheckClick(View v) {
        if (listener != null) {
            if (!LoginUtils.isPhoneBound()) {
                tipDialog.show();
                return;
            }

            // The permission result arrives later through the callback, while the dismiss below
            // runs right away, so onTipConfirmed can fire after this dialog has closed.
            PermissionUtils.requestStoragePermission(context, new PermissionUtils
                    .PermissionCallback() {
                @Override
                public void onDenied() {
                    ToastUtils.showShort("您拒绝授予相关权限，无法使用此功能");
                }

                @Override
                protected void onGranted() {
                    listener.onTipConfirmed();
                }
            });
        }

        dismiss();
    }

    private void onCancelClick(View v) {
        dismiss();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_choose_new_post;
    }

    @Override
    protected void applyWindowLayout() {
        Window window = getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.dialogBottomAnim);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            onWindowAttributesChanged(params);
        }
    }

    @Override
    protected void initViews() {
        binding.txtMixedRow.setOnClickListener(this::onNewPostClick);
        binding.txtVideo.setOnClickListener(this::onPermissionCheckClick);
        binding.cancel.setOnClickListener(this::onCancelClick);
    }

    public void setListener(NewPostChoiceListener listener) {
        this.listener = listener;
    }

    public interface NewPostChoiceListener {
        void onTipConfirmed();

        void onNewPostChosen();

        void onBindPhoneRequired();
    }
}
