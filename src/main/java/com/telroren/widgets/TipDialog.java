/*
 * Alert dialog with Cancel and OK buttons, where OK calls the optional confirm listener and both
 * buttons close the dialog. Callers supply the text through AlertDialog's own setters.
 */
package com.telroren.widgets;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * 提示弹窗：提示文字，取消和确定按钮
 */
public class TipDialog extends AlertDialog {

    private OnConfirmListener confirmListener;

    public TipDialog(Context context) {
        super(context);
        // A null listener makes Cancel only close the dialog.
        setButton(BUTTON_NEGATIVE, "取消", (DialogInterface.OnClickListener) null);
        setButton(BUTTON_POSITIVE, "确定", (dialog, which) -> {
            if (confirmListener != null) {
                confirmListener.onConfirm();
            }
        });
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        this.confirmListener = listener;
    }

    public interface OnConfirmListener {
        void onConfirm();
    }
}
