/*
 * Builds a three-row chooser in code, with rows made by DeleteConfirmDialog.item. The two forward
 * rows only call the listener and leave the dialog showing. Unlike DeleteConfirmDialog it has no
 * dismiss listener, so closing it with the cancel row or back reports nothing to the listener.
 */
package com.telroren.guitarworld.im.widgets;

import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

/**
 * Asks how selected chat messages are forwarded: one by one, or merged into one record. The
 * choice goes to the listener, which closes the dialog itself (it may first ask again).
 */
public class ForwardModeDialog extends AppCompatDialog {
    private OnForwardModeListener listener;

    public interface OnForwardModeListener {
        void onNormalForwardConfirm();

        void onMergeConfirm();
    }

    public ForwardModeDialog(@NonNull Context context) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        TextView normal = DeleteConfirmDialog.item(context, "逐条转发", Color.BLACK);
        // Without a listener, a tap on either forward row does nothing at all.
        normal.setOnClickListener(v -> {
            if (listener != null) {
                listener.onNormalForwardConfirm();
            }
        });
        root.addView(normal);
        TextView merge = DeleteConfirmDialog.item(context, "合并转发", Color.BLACK);
        merge.setOnClickListener(v -> {
            if (listener != null) {
                listener.onMergeConfirm();
            }
        });
        root.addView(merge);
        TextView cancel = DeleteConfirmDialog.item(context, "取消", Color.GRAY);
        // Cancel is the only row here that closes the dialog itself.
        cancel.setOnClickListener(v -> dismiss());
        root.addView(cancel);
        setContentView(root);
    }

    public void setOnForwardModeListener(OnForwardModeListener listener) {
        this.listener = listener;
    }
}
