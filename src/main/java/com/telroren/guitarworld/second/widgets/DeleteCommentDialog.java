/*
 * Asks for confirmation before a product evaluation is deleted, as a sheet at the bottom of the
 * screen. Going by the code, the second button closes the dialog and then runs the listener given
 * to setOnDeleteListener. The first button only closes it.
 */
package com.telroren.guitarworld.second.widgets;

import android.content.Context;
import android.view.Gravity;

import com.telroren.commonmodule.rxjava.ClickAction;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.DialogCommentDeleteSureBinding;
import com.telroren.widgets.dialogs.BaseBindingDialog;

/**
 * Asks whether to delete the product evaluation. The first button deletes, the second cancels.
 */
public class DeleteCommentDialog extends BaseBindingDialog<DialogCommentDeleteSureBinding> {
    private ClickAction onDeleteListener;

    public DeleteCommentDialog(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_comment_delete_sure;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected void initViews() {
        // As in CommentDeleteDialog, the first button cancels and the second confirms.
        ViewBindingAdapters.setClickListener(binding.borderTextFirst, this::dismiss);
        ViewBindingAdapters.setClickListener(binding.borderTextSecond, this::onDeleteClick);
    }

    private void onDeleteClick() {
        // Dismissed first, before the caller's action. With no listener set, the tap only closes
        // the dialog.
        dismiss();
        if (onDeleteListener != null) {
            onDeleteListener.onClick();
        }
    }

    /**
     * May be set at any time before the tap. A later call replaces the earlier listener.
     */
    public void setOnDeleteListener(ClickAction onDeleteListener) {
        this.onDeleteListener = onDeleteListener;
    }
}
