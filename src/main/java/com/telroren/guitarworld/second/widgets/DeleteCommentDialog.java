package com.telroren.guitarworld.second.widgets;

import android.content.Context;

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.CommentDialogBinding;
import com.telroren.widgets.dialogs.BaseBindingDialog;

public class DeleteCommentDialog extends BaseBindingDialog<CommentDialogBinding> {
    public DeleteCommentDialog(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_comment_delete_sure;
    }

    @Override
    protected void initViews() {
    }
}
