/*
 * Exposes a chained builder that forwards title, message and confirm text straight to an
 * AlertDialog.Builder and returns the created dialog from build(). The outer class has a private
 * constructor and only hosts the builder.
 */
package com.telroren.widgets.dialogs;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * 通用弹窗：标题、内容和确认按钮
 */
public class CommonDialog {

    private CommonDialog() {
    }

    public static class Builder {
        private final AlertDialog.Builder builder;

        public Builder(Context context) {
            builder = new AlertDialog.Builder(context);
        }

        public Builder setTitle(CharSequence title) {
            builder.setTitle(title);
            return this;
        }

        public Builder setMessage(CharSequence message) {
            builder.setMessage(message);
            return this;
        }

        public Builder setConfirmText(CharSequence confirmText) {
            // A null listener is passed on purpose: AlertDialog still dismisses itself when the
            // positive button is pressed, so the button only closes the dialog.
            builder.setPositiveButton(confirmText, (DialogInterface.OnClickListener) null);
            return this;
        }

        public AlertDialog build() {
            return builder.create();
        }
    }
}
