/*
 * Builds a dialog with a message and one confirm button. The builder only stores its values, so
 * the setters can be called in any order, and the AlertDialog is assembled only when create()
 * runs.
 */
package com.telroren.widgets.dialogs;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * 只有一个确认按钮的提示弹窗
 */
public class TipDialog {

    private TipDialog() {
    }

    public static class Builder {
        private final Context context;
        private CharSequence content;
        /**
         * The default label is used when setConfirmText is never called. Each create() call builds
         * a new dialog from the current values.
         */
        private CharSequence confirmText = "确定";

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setContent(CharSequence content) {
            this.content = content;
            return this;
        }

        public Builder setConfirmText(CharSequence confirmText) {
            this.confirmText = confirmText;
            return this;
        }

        public AlertDialog create() {
            return new AlertDialog.Builder(context)
                    .setMessage(content)
                    .setPositiveButton(confirmText, (DialogInterface.OnClickListener) null)
                    .create();
        }
    }
}
