/*
 * Full-screen help dialog for staff-notation practice that slides in with dialogTopAnim and is
 * closed from imgClose through ViewBindingAdapters.
 */
package com.telroren.guitarworld.noob.dialog;

import android.content.Context;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.NoobNoteTipsDialogBinding;
import com.telroren.widgets.dialogs.BaseBindingDialog;

/**
 * description ： 入门练习-五线谱内容 说明弹框
 */
public class NoteTipsDialog extends BaseBindingDialog<NoobNoteTipsDialogBinding> {

    public NoteTipsDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_noob_note_tips;
    }

    @Override
    protected void applyWindowLayout() {
        final Window window = getWindow();
        // The animation is set before the size change, and the match-parent width and height take
        // effect through onWindowAttributesChanged.
        window.setWindowAnimations(R.style.dialogTopAnim);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        onWindowAttributesChanged(lp);
    }

    @Override
    protected void initViews() {
        // Only imgClose dismisses it.
        ViewBindingAdapters.setClickListener(binding.imgClose, this::dismiss);
    }
}
