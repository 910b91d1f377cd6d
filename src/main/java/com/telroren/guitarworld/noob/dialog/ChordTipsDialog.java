/*
 * Full-screen chord practice tips dialog that slides in with dialogTopAnim and closes from its
 * imgClose icon.
 */
package com.telroren.guitarworld.noob.dialog;

import android.content.Context;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.NoobChordTipsBinding;
import com.telroren.widgets.dialogs.BaseBindingDialog;

/**
 * description ： 和弦练习提示弹框
 */
public class ChordTipsDialog extends BaseBindingDialog<NoobChordTipsBinding> {

    public ChordTipsDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_noob_chord_tips;
    }

    @Override
    protected void applyWindowLayout() {
        final Window window = getWindow();
        // The animation is set on the window before the match-parent size is applied through
        // onWindowAttributesChanged.
        window.setWindowAnimations(R.style.dialogTopAnim);
        final WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        onWindowAttributesChanged(lp);
    }

    @Override
    protected void initViews() {
        // A plain dismiss with no callback, so nothing is reported to the caller.
        binding.imgClose.setOnClickListener(v -> dismiss());
    }
}
