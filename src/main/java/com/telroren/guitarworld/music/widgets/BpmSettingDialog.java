/*
 * Bottom-anchored dialog for editing three values: a show flag, a number picked from 3 to 100, and
 * a BPM. It reports them through BpmSettingListener. The caller seeds all three with setValues.
 * The user changes the BPM by typing (at most 400) or with the −/+ buttons (kept between 30 and
 * 400), and changes the number with a picker. The confirmed flag is cleared in show and set by
 * both buttons, so the dismiss listener can tell a button close from any other close. With a
 * listener set, each showing ends in one onConfirm or one onCancel call.
 */
package com.telroren.guitarworld.music.widgets;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.DialogGuitarDetailsNotationSettingBinding;
import com.telroren.utils.SimpleTextWatcher;
import com.telroren.widgets.OptionPickerDialog;
import com.telroren.widgets.dialogs.BaseBindingDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 曲谱显示设置弹窗
 */
public class BpmSettingDialog extends BaseBindingDialog<DialogGuitarDetailsNotationSettingBinding> {
    /**
     * boolValue and beatValue are bound into the layout in onStart. bpmValue is shown through
     * settingSpeedBpm.
     */
    private final ObservableBoolean boolValue = new ObservableBoolean();

    /**
     * Holds the number picked in the 3–100 picker or passed to setValues, and is returned as
     * notationSize.
     */
    private final ObservableInt beatValue = new ObservableInt();

    /*
        Bpm
     */
    private final ObservableInt bpmValue = new ObservableInt();
    /*
        是否已通过按钮关闭 用于区分 按钮关闭和其他方式关闭
     */
    private boolean confirmed = false;

    /**
     * Optional; every use checks for null, so without a listener the dialog just closes silently.
     */
    private BpmSettingListener callback;

    public BpmSettingDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_guitar_details_notation_setting;
    }

    @Override
    protected void applyWindowLayout() {
        Window window = getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.dialogBottomAnim);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setGravity(Gravity.BOTTOM);
            onWindowAttributesChanged(lp);
        }
    }

    @Override
    protected void initViews() {
        // saveText opens the 3–100 picker, which writes beatValue rather than the BPM.
        ViewBindingAdapters.setClickListener(binding.saveText, this::showBpmPicker);
        // Typed text reaches bpmValue only if it parses and is at most 400: typing 450 restores
        // the last accepted value and shows a toast, while an empty or non-numeric field leaves
        // bpmValue unchanged.
        binding.settingSpeedBpm.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                try {
                    int value = Integer.parseInt(s.toString());
                    if (value <= 400) {
                        bpmValue.set(value);
                    } else {
                        // This setText runs the watcher again with the old value, which passes the
                        // check, so the reset stops there.
                        binding.settingSpeedBpm.setText(String.valueOf(bpmValue.get()));
                        ToastUtils.showShort("不能超过400Bpm");
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        });
        binding.settingSpeedReduce.setOnClickListener(this::decreaseBpm);
        binding.settingSpeedAdd.setOnClickListener(this::increaseBpm);

        ViewBindingAdapters.setClickListener(binding.settingCancel, this::onCancel);
        ViewBindingAdapters.setClickListener(binding.settingSure, this::onConfirm);

        // Handles closes that bypass the two buttons, such as the back key.
        setOnDismissListener(this::onDismissCheck);
    }

    /**
     * Steps down by one but not below 30, so at 30 a press does nothing; writing the text also
     * runs the watcher with the new in-range value.
     */
    private void decreaseBpm(View view) {
        if (bpmValue.get() > 30) {
            bpmValue.set(bpmValue.get() - 1);
            binding.settingSpeedBpm.setText(String.valueOf(bpmValue.get()));
        }
    }

    /**
     * Steps up by one up to 400; at 400 a press does nothing.
     */
    private void increaseBpm(View view) {
        if (bpmValue.get() < 400) {
            bpmValue.set(bpmValue.get() + 1);
            binding.settingSpeedBpm.setText(String.valueOf(bpmValue.get()));
        }
    }

    /**
     * confirmed is set before dismiss so that onDismissCheck, which dismiss triggers, skips its
     * own onCancel and the listener hears cancel only once.
     */
    private void onCancel() {
        confirmed = true;
        dismiss();

        if (callback != null) {
            callback.onCancel();
        }
    }

    /**
     * Same ordering as onCancel; the listener receives the flag, the picked number and the BPM, in
     * that order.
     */
    private void onConfirm() {
        confirmed = true;
        dismiss();

        if (callback != null) {
            callback.onConfirm(boolValue.get(), beatValue.get(), bpmValue.get());
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        binding.setShowSwitch(boolValue);
        binding.setNotationSize(beatValue);
    }

    @Override
    public void show() {
        confirmed = false;
        super.show();
    }

    private void onDismissCheck(DialogInterface dialogInterface) {
        if (!confirmed) {
            if (callback != null) {
                callback.onCancel();
            }
        }
    }

    /**
     * Writes the BPM into the text field as well, so typing and the −/+ buttons start from the
     * seeded value; the binding must already exist.
     */
    public void setValues(boolean showNotation, int notValue, int bpm) {
        boolValue.set(showNotation);
        beatValue.set(notValue);
        bpmValue.set(bpm);
        binding.settingSpeedBpm.setText(String.valueOf(bpm));
    }

    public void setListener(BpmSettingListener callback) {
        this.callback = callback;
    }

    /**
     * Builds the strings "3" to "100" on each click; the lambda captures this list, so index 0
     * maps to 3 and index 97 maps to 100.
     */
    private void showBpmPicker() {
        final List<String> options = new ArrayList<>();
        for (int i = 3; i <= 100; i++) {
            options.add(String.valueOf(i));
        }

        OptionPickerDialog widget = new OptionPickerDialog(context);
        widget.setOnItemSelectedListener(index -> onPickBpm(options, index));
        widget.setItems(options);
        widget.show();
    }

    private void onPickBpm(List<String> options, int index) {
        // Parsing cannot fail because every option is a decimal string built in showBpmPicker.
        int selected = Integer.parseInt(options.get(index));
        beatValue.set(selected);
    }

    /**
     * Only one of these two methods is called when a showing ends.
     */
    public interface BpmSettingListener {
        void onConfirm(boolean showNotation, int notationSize, int bpm);

        void onCancel();
    }

}
