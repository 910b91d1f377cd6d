/*
 * Full-screen dialog shown before chord practice. bindInfo fills in the chord name, score per
 * second and duration, and the start button reports onStart to the optional callback and then
 * dismisses.
 */
package com.telroren.guitarworld.noob.dialog;

import android.content.Context;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.NoobChordPrepareDialogBinding;
import com.telroren.widgets.dialogs.BaseBindingDialog;

/**
 * description ： 和弦开始前准备
 */
public class ChordPrepareDialog extends BaseBindingDialog<NoobChordPrepareDialogBinding> {

    private ChordPrepareCallback callback;

    public ChordPrepareDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_noob_chord_prepare;
    }

    @Override
    protected void applyWindowLayout() {
        // Fills the screen; the slide animation is set separately in initViews, which checks the
        // window for null first.
        final WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        onWindowAttributesChanged(lp);
    }

    @Override
    protected void initViews() {
        final Window window = getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.dialogTopAnim);
        }

        // The callback runs before dismiss, and the dialog dismisses even when there is no
        // callback.
        binding.start.setOnClickListener(v -> {
            if (callback != null) {
                callback.onStart();
            }

            dismiss();
        });
    }

    /**
     * description ： 弹框回调
     */
    public interface ChordPrepareCallback {

        void onStart();
    }

    public void setCallback(ChordPrepareCallback callback) {
        this.callback = callback;
    }

    /**
     * 填充弹框信息
     *
     * @param chord   和弦名称
     * @param seconds 时长（秒）
     */
    public void bindInfo(String chord, int scorePerSecond, int seconds) {
        // scorePerSecond is shown in txtChordNum, and seconds gets a fixed .00 fraction, so 5
        // becomes 5.00s.
        binding.txtTitle.setText(chord);
        binding.txtChordNum.setText(String.valueOf(scorePerSecond));
        binding.txtFinishTime.setText(seconds + ".00s");
    }
}
