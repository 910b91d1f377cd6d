/*
 * Presents a level before it starts, as a full-screen dialog with a close control and a start
 * button whose level details come from data binding. The level is kept in a MutableLiveData, so
 * setLevel can be called before the dialog is shown. onStart hands that holder to the binding each
 * time the dialog starts. Start dismisses and then calls the LevelStartListener, while close only
 * dismisses.
 */
package com.telroren.guitarworld.traintools.dialog;

import android.content.Context;
import android.text.style.ImageSpan;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.blankj.SpanUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.FingerboardLevelStartDialogBinding;
import com.telroren.models.FingerboardLevel;
import com.telroren.utils.ResourceUtils;
import com.telroren.widgets.dialogs.BaseBindingDialog;

/**
 * 运指大挑战-开始关卡
 */
public class FingerboardLevelStartDialog extends BaseBindingDialog<FingerboardLevelStartDialogBinding> {
    private LevelStartListener listener;

    /**
     * Final holder that outlives individual shows; only its value changes.
     */
    private final MutableLiveData<FingerboardLevel> level = new MutableLiveData<>();

    public FingerboardLevelStartDialog(@NonNull Context context) {
        super(context);
    }

    private void onStartClicked() {
        dismiss();

        if (listener != null) {
            listener.onStart();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_fingerboard_level_start;
    }

    @Override
    protected void applyWindowLayout() {
        Window window = getWindow();

        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
            attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setBackgroundDrawable(ResourceUtils.getDrawable(R.color.black_80));
        }
    }

    @Override
    protected void initViews() {
        ViewBindingAdapters.setClickListener(findViewById(R.id.level_start_close), this::dismiss);
        // Start label: the text, then the life icon drawable centred on the line.
        binding.levelStartButton.setText(new SpanUtils()
                .append("开始闯关  ")
                .appendImage(R.drawable.ic_fingerboard_life, ImageSpan.ALIGN_CENTER)
                .create());
        ViewBindingAdapters.setClickListener(binding.levelStartButton, this::onStartClicked);
    }

    public void setLevel(FingerboardLevel level) {
        // LiveData setValue must be called on the main thread.
        this.level.setValue(level);
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Passes the LiveData holder itself rather than its current value. It repeats on every
        // start, so the binding always points at this holder.
        binding.setLevelData(this.level);
    }

    public void setStartListener(LevelStartListener listener) {
        this.listener = listener;
    }

    public interface LevelStartListener {
        void onStart();
    }
}
