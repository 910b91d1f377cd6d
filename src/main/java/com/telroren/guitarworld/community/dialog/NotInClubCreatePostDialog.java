/*
 * Centered dialog that offers to join, or apply to join, a club before posting. setApplyMode
 * records which of the two applies and relabels the confirm button. Confirming reports that flag
 * to OnCreatePostListener and then dismisses; the close icon only dismisses.
 */
package com.telroren.guitarworld.community.dialog;

import android.content.Context;
import android.view.Gravity;

import androidx.annotation.NonNull;

import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.DialogNotInClubCreatePostBinding;
import com.telroren.widgets.dialogs.BaseBindingDialog;

public class NotInClubCreatePostDialog extends BaseBindingDialog<DialogNotInClubCreatePostBinding> {

    /**
     * false until setApplyMode is called, so a dialog that was never set reports a plain join.
     */
    private boolean applyMode;

    public NotInClubCreatePostDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_not_in_club_create_post;
    }

    @Override
    protected void initViews() {
        ViewBindingAdapters.setClickListener(binding.imgClose, this::dismiss);
        ViewBindingAdapters.setClickListener(binding.txtSure, this::submitChoice);
    }

    private void submitChoice() {
        if (listener != null) {
            // Here the listener runs before dismiss(), the opposite order from the other confirm
            // handlers.
            listener.onChoiceSubmitted(applyMode);
        }

        dismiss();
    }

    // region 选择回调

    public interface OnCreatePostListener {
        void onChoiceSubmitted(boolean isApply);
    }

    private OnCreatePostListener listener;

    public void setListener(OnCreatePostListener listener) {
        this.listener = listener;
    }

    // endregion

    public void setApplyMode(boolean applyMode) {
        this.applyMode = applyMode;
        // Writes to the binding, so the view must already be built when this is called.
        binding.txtSure.setText(applyMode ? R.string.applyJoin : R.string.join);
    }
}
