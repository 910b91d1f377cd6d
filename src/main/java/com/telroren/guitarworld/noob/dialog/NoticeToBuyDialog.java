/*
 * Full-screen purchase notice dialog that reports nothing back to the caller; its closeDialog
 * button dismisses it.
 */
package com.telroren.guitarworld.noob.dialog;

import android.content.Context;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.NoticeToBuyDialogBinding;
import com.telroren.widgets.dialogs.BaseBindingDialog;

/**
 * description ： 弹框-须知
 */
public class NoticeToBuyDialog extends BaseBindingDialog<NoticeToBuyDialogBinding> {

    public NoticeToBuyDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_notice_to_buy;
    }

    @Override
    protected void applyWindowLayout() {
        // Width and height are set to match parent and applied through onWindowAttributesChanged;
        // unlike the tips dialogs, no window animation is set.
        final WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        onWindowAttributesChanged(lp);
    }

    @Override
    protected void initViews() {
        // Only closeDialog closes it.
        binding.closeDialog.setOnClickListener(v -> dismiss());
    }
}
