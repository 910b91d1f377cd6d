/*
 * Builds a three-row dialog in code: a grey question, a red delete row and a black cancel row,
 * made with the item helper that ForwardModeDialog also uses. The confirmed flag links the delete
 * click to the dismiss listener. A dismissal after delete skips onCancel, while the cancel row and
 * back, which dismiss without setting the flag, report onCancel.
 */
package com.telroren.guitarworld.im.widgets;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import com.telroren.commonmodule.utils.ScreenUtils;

/**
 * Asks before chat messages are deleted. Delete reports onDeleteConfirm, cancel (or backing out)
 * reports onCancel; either closes the dialog.
 */
public class DeleteConfirmDialog extends AppCompatDialog {
    private OnConfirmListener listener;
    /**
     * Never reset, so once delete has been pressed, a later show and dismiss of the same dialog
     * won't report onCancel.
     */
    private boolean confirmed;

    public interface OnConfirmListener {
        void onDeleteConfirm();

        void onCancel();
    }

    public DeleteConfirmDialog(@NonNull Context context) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.addView(item(context, "确定删除所选消息？", Color.GRAY));
        TextView delete = item(context, "删除", Color.RED);
        delete.setOnClickListener(v -> {
            // Set before dismissing, so the dismiss listener sees it and skips onCancel.
            confirmed = true;
            dismiss();
            if (listener != null) {
                // onDeleteConfirm is called after dismiss() has been requested.
                listener.onDeleteConfirm();
            }
        });
        root.addView(delete);
        TextView cancel = item(context, "取消", Color.BLACK);
        cancel.setOnClickListener(v -> dismiss());
        root.addView(cancel);
        setContentView(root);
        setOnDismissListener(d -> {
            // Any dismissal not preceded by delete counts as a cancel.
            if (!confirmed && listener != null) {
                listener.onCancel();
            }
        });
    }

    /**
     * Package-private so ForwardModeDialog builds its rows the same way. The padding is 14dp
     * vertically and twice that horizontally, so 28dp on each side.
     */
    static TextView item(Context context, String text, int color) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        view.setGravity(Gravity.CENTER);
        int padding = ScreenUtils.dp2px(context, 14);
        view.setPadding(padding * 2, padding, padding * 2, padding);
        return view;
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        this.listener = listener;
    }
}
