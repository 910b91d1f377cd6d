/*
 * Bottom confirmation sheet for deleting a comment. The caller sets the message and shows the
 * dialog in one step with showMessage. The first button only dismisses; the second dismisses and
 * then calls OnDeleteConfirmListener, so the listener hears only an explicit confirm.
 */
package com.telroren.guitarworld.community.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.DialogCommentDeleteSureBinding;
import com.telroren.widgets.dialogs.BaseBindingDialog;

/**
 * 评论删除确定
 */
public class CommentDeleteDialog extends BaseBindingDialog<DialogCommentDeleteSureBinding> {

    public CommentDeleteDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_comment_delete_sure;
    }

    @Override
    protected void applyWindowLayout() {
        Window window = getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.dialogBottomAnim);

            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

            window.setGravity(Gravity.BOTTOM);

            onWindowAttributesChanged(layoutParams);
        }
    }

    @Override
    protected void initViews() {
        // borderTextFirst cancels and borderTextSecond confirms.
        binding.borderTextFirst.setOnClickListener(this::onCancelClick);
        binding.borderTextSecond.setOnClickListener(this::onConfirmClick);
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void onConfirmClick(View view) {
        // Closes before notifying; with no listener set, confirming only closes the dialog.
        dismiss();
        if (listener != null) {
            listener.onConfirm();
        }
    }

    // region 设置删除确认回调

    public interface OnDeleteConfirmListener {
        void onConfirm();
    }

    private OnDeleteConfirmListener listener;

    public void setListener(OnDeleteConfirmListener listener) {
        this.listener = listener;
    }

    // endregion

    // region 显示设置

    public void showMessage(String message) {
        // The text is set before show(), so the dialog never appears with the previous message.
        binding.textView.setText(message);
        show();
    }

    // endregion
}
