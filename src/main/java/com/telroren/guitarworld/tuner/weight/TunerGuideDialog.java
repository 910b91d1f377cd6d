/*
 * A guide dialog pinned to the top of the screen with two buttons. A click on either button
 * dismisses the dialog and then, if a listener is set, calls that button's TunerGuideListener
 * method. The listener is read at click time, so setListener can be called at any point before the
 * user taps.
 */
package com.telroren.guitarworld.tuner.weight;

import android.content.Context;
import android.view.Gravity;

import androidx.annotation.NonNull;

import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.DialogGuitarTunerGuideBinding;
import com.telroren.widgets.dialogs.BaseBindingDialog;

public class TunerGuideDialog extends BaseBindingDialog<DialogGuitarTunerGuideBinding> {
    private TunerGuideListener listener;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_guitar_tuner_guide;
    }

    public TunerGuideDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getGravity() {
        return Gravity.TOP;
    }

    @Override
    protected void initViews() {
        ViewBindingAdapters.setClickListener(this::handleClick,
                binding.tunerGuideCanUse,
                binding.tunerGuideFirst);
    }

    /**
     * Any id other than the two button ids is ignored. dismiss() runs before the callback, so the
     * listener is called with the dialog already dismissed.
     */
    private void handleClick(int viewId) {
        if (viewId == R.id.tuner_guide_can_use) {
            dismiss();

            if (listener != null) {
                listener.onGuideCanUse();
            }
        } else if (viewId == R.id.tuner_guide_first) {
            dismiss();

            if (listener != null) {
                listener.onGuideFirst();
            }
        }
    }

    public interface TunerGuideListener {
        void onGuideFirst();

        void onGuideCanUse();
    }

    public void setListener(TunerGuideListener listener) {
        this.listener = listener;
    }
}
