/*
 * Puts save and discard labels on the parent's two exit buttons and maps its callbacks: staying
 * saves the draft, exiting discards it.
 */
package com.telroren.guitarworld.community.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Asked when leaving the post editor: keep the post as a draft, or leave without it. It is the
 * editor's exit sheet with these two choices; its close button does neither.
 */
public class SaveDraftDialog extends PostEditExitDialog {

    public interface OnActionListener {
        void onDiscard();

        void onSave();
    }

    public SaveDraftDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Set after super.initViews so the parent's setup runs first.
        binding.save.setText("保存草稿");
        binding.noSave.setText("不保存");
    }

    public void setOnActionListener(OnActionListener listener) {
        // Replaces any listener already set on the parent; listener is called without a null
        // check, so it must not be null.
        setListener(new ExitConfirmListener() {
            @Override
            public void onStay() {
                listener.onSave();
            }

            @Override
            public void onExit() {
                listener.onDiscard();
            }
        });
    }
}
