/*
 * Asks the player whether to leave a level or keep playing, as a non-cancelable dialog whose view
 * is inflated and wired in onCreateView. Keep dismisses the dialog and then reports onKeep, while
 * leave only reports onLeave.
 */
package com.telroren.guitarworld.traintools.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.widgets.CommonBaseDialog;
import com.telroren.guitarworld.R;

/**
 * 运指大挑战关卡-返回提示框
 */
public class FingerboardLevelBackDialog extends CommonBaseDialog<FingerboardLevelBackDialog> {
    private LevelBackListener listener;

    public FingerboardLevelBackDialog(Context context) {
        super(context);
        setCancelable(false);
    }

    private void onKeepClicked() {
        dismiss();

        if (listener != null) {
            listener.onKeep();
        }
    }

    /**
     * Does not call dismiss, unlike onKeepClicked, so the dialog is still up while onLeave runs.
     */
    private void onLeaveClicked() {
        if (listener != null) {
            listener.onLeave();
        }
    }

    public void setListener(LevelBackListener listener) {
        this.listener = listener;
    }

    @Override
    public void setUiBeforeShow() {
    }

    @Override
    public View onCreateView() {
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_fingerboard_level_back, null);

        View leave = contentView.findViewById(R.id.level_back_leave);
        ViewBindingAdapters.setClickListener(leave, this::onLeaveClicked);

        View keep = contentView.findViewById(R.id.level_back_keep_button);
        ViewBindingAdapters.setClickListener(keep, this::onKeepClicked);

        return contentView;
    }

    public interface LevelBackListener {
        void onLeave();
        void onKeep();
    }
}
