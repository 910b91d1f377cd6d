/*
 * Edits the second ear-training setting as a working copy (uiSetting) kept beside a baseline
 * (currentSetting), both read from SettingStore under key 2 when the intent is handled. initData
 * labels the interval boxes, attaches every listener and only then calls refreshUi, so values
 * pushed into the views flow back into uiSetting through those listeners. Each control writes
 * straight into uiSetting. Nothing is persisted until the apply path builds FAQs from it, finds at
 * least two, and the user confirms the save dialog. Back navigation compares the two settings
 * field by field and asks before leaving when they differ.
 */
package com.telroren.guitarworld.traintools.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.SeekBar;

import com.telroren.base.BaseActivity;
import com.telroren.commonmodule.utils.blankj.JsonUtils;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.TrainEar2SettingBinding;
import com.telroren.guitarworld.traintools.dialog.TrainEarBackDialog;
import com.telroren.guitarworld.traintools.dialog.TrainEarResetDialog;
import com.telroren.guitarworld.traintools.utils.TrainEar2Utils;
import com.telroren.models.TrainEar2FAQ;
import com.telroren.models.TrainEar2SettingBean;
import com.telroren.utils.ResourceUtils;
import com.telroren.widgets.scrollpicker.ScrollPickerView;

import java.util.Arrays;
import java.util.List;

import music.theory.ChineseIntervalNames;
import music.theory.PianoKeyConstants;

import settings.SettingStore;

public class TrainEar2SettingActivity extends BaseActivity<TrainEar2SettingBinding> {
    private static final String TAG = "TrainEar2Setting";

    /**
     * Working copy that every control reads from and writes to; reset-to-default replaces it with
     * a fresh bean.
     */
    private TrainEar2SettingBean uiSetting;

    private TrainEarResetDialog saveConfirmDialog; // 保存确认对话框
    private TrainEarBackDialog exitConfirmDialog; // 退出确认对话框
    /**
     * Baseline that isSettingChanged compares against; it only becomes the same bean as uiSetting
     * inside saveSettings, just before the screen finishes.
     */
    private TrainEar2SettingBean currentSetting;
    /**
     * FAQs from the last apply; saveSettings persists this list, so it is the one built by the
     * onSaveClicked call that opened the confirm dialog.
     */
    private List<TrainEar2FAQ> faqList;

    /**
     * 根据 uiSetting 刷新界面
     */
    private void refreshUi() {
        // Without a setting there is nothing to show, and the views keep their layout state.
        if (uiSetting == null) {
            return;
        }
        updatePitchIntervalViews();

        // Positions are indices into PIANO_KEY_NAMES, the data initScrollPickers gives both
        // pickers, which is why initData sets that data before calling this.
        binding.rangePicker1.setSelectedPosition(uiSetting.musicRangeStart);
        binding.rangePicker2.setSelectedPosition(uiSetting.musicRangeEnd);

        // 表现性
        updatePerformanceRadios();
        // 速度
        updateSpeedRadios();
        // 是否容错
        updateFaultTolerantSwitch();

        // Progress is the index form of problemNum: decodeIndex turns the stored count into a
        // position, and the listener in initSeekBars turns it back with encodeIndex.
        binding.seekbarProblemNum.setProgress(TrainEar2Utils.decodeIndex(uiSetting.problemNum));

        // When progress is already 0 the bar reports no change, so the off label is written here;
        // any other value reaches the listener, which writes both uiSetting and the count label.
        if (uiSetting.problemNum == 0) {
            binding.txtProblemNum.setText(R.string.problemNumOff);
        }

        binding.seekbarTotalTime.setProgress(uiSetting.totalTime);
        // Same rule as problemNum: 0 means off, set here for a bar whose progress did not change
        // and in the listener otherwise.
        if (uiSetting.totalTime == 0) {
            binding.txtTotalTime.setText(R.string.totalTimeOff);
        }
    }


    /**
     * 是否全部选中
     */
    private boolean allPitchIntervalsChecked;

    /**
     * Logical AND over all entries: once one entry is false the flag stays false, so [true, false,
     * true] gives false and an empty list leaves it true. switchPitch only has a click listener,
     * so setting its checked state here starts no toggle.
     */
    private void updateSelectAllCheckBox() {
        allPitchIntervalsChecked = true;
        for (int i = 0; i < uiSetting.pitchIntervalList.size(); i++) {
            boolean checked = uiSetting.pitchIntervalList.get(i);
            if (allPitchIntervalsChecked && checked) {
                allPitchIntervalsChecked = true;
            } else {
                allPitchIntervalsChecked = false;
            }
        }
        binding.switchPitch.setChecked(allPitchIntervalsChecked);
    }

    /**
     * 显示提示框
     */
    private void showSaveConfirmDialog() {
        if (saveConfirmDialog == null) {
            // Created once and reused; confirming it runs saveSettings.
            saveConfirmDialog = new TrainEarResetDialog(this, this::saveSettings);
        }

        saveConfirmDialog.show();
    }

    /**
     * 显示提示框
     */
    private void showExitConfirmDialog() {
        if (exitConfirmDialog == null) {
            // Created once; confirm takes the full apply path, which may show the noProblem
            // warning instead of saving and so keep the screen open, while cancel leaves without
            // saving.
            exitConfirmDialog = new TrainEarBackDialog(this, new TrainEarBackDialog.EarBackListener() {
                @Override
                public void onConfirm() {
                    onSaveClicked();
                }

                @Override
                public void onCancel() {
                    // The qualified super call skips this class's onBackPressed, which would test
                    // for changes and show this dialog again.
                    TrainEar2SettingActivity.super.onBackPressed();
                }
            });
        }

        exitConfirmDialog.show();
    }

    /**
     * 判断设置内容是否有改变
     */
    private boolean isSettingChanged() {
        Log.d(TAG, " \ncurrentSetting : " + JsonUtils.toJson(currentSetting) + "\nuiSetting : " + JsonUtils.toJson(uiSetting));

        // A missing setting, or interval lists that are null or differ in size, count as
        // unchanged, so back navigation then leaves without asking.
        if (currentSetting == null || uiSetting == null) {
            return false;
        }

        if (currentSetting.pitchIntervalList == null || uiSetting.pitchIntervalList == null || currentSetting.pitchIntervalList.size() != uiSetting.pitchIntervalList.size()) {
            return false;
        }

        // Returns true at the first difference, checking the interval list before the scalar
        // fields; false needs every compared field to match.
        for (int i = 0; i < uiSetting.pitchIntervalList.size(); i++) {
            if (currentSetting.pitchIntervalList.get(i) != uiSetting.pitchIntervalList.get(i)) {
                return true;
            }
        }

        if (currentSetting.performance != uiSetting.performance) {
            return true;
        }
        if (currentSetting.problemNum != uiSetting.problemNum) {
            return true;
        }
        if (currentSetting.totalTime != uiSetting.totalTime) {
            return true;
        }
        if (currentSetting.musicRangeStart != uiSetting.musicRangeStart) {
            return true;
        }
        if (currentSetting.musicRangeEnd != uiSetting.musicRangeEnd) {
            return true;
        }
        if (currentSetting.speed != uiSetting.speed) {
            return true;
        }

        if (currentSetting.faultTolerant != uiSetting.faultTolerant) {
            return true;
        }

        return false;
    }

    private void updatePitchIntervalViews() {
        // The index-to-checkbox order must match setPitchIntervalTexts and the listener indices in
        // bindListeners. Any index of 12 or more lands on pitch13. Because bindListeners
        // runs before refreshUi, each setChecked that flips a box also fires
        // onPitchIntervalChanged, which writes the same value back.
        for (int i = 0; i < uiSetting.pitchIntervalList.size(); i++) {
            CompoundButton checkBox;
            if (i == 0) {
                checkBox = binding.pitch1;
            } else if (i == 1) {
                checkBox = binding.pitch2;
            } else if (i == 2) {
                checkBox = binding.pitch3;
            } else if (i == 3) {
                checkBox = binding.pitch4;
            } else if (i == 4) {
                checkBox = binding.pitch5;
            } else if (i == 5) {
                checkBox = binding.pitch6;
            } else if (i == 6) {
                checkBox = binding.pitch7;
            } else if (i == 7) {
                checkBox = binding.pitch8;
            } else if (i == 8) {
                checkBox = binding.pitch9;
            } else if (i == 9) {
                checkBox = binding.pitch10;
            } else if (i == 10) {
                checkBox = binding.pitch11;
            } else if (i == 11) {
                checkBox = binding.pitch12;
            } else {
                checkBox = binding.pitch13;
            }
            checkBox.setChecked(uiSetting.pitchIntervalList.get(i));
        }
        // Runs once after the loop so the select-all switch reflects the finished list.
        updateSelectAllCheckBox();
    }

    private void hideSaveWarning() {
        // Every edit handler calls this, so a warning shown by a failed apply disappears as soon
        // as the user changes something.
        binding.noProblem.setVisibility(View.GONE);
    }

    private void setPitchIntervalTexts() {
        // Needs at least 13 names; box n gets name n-1, the same index onPitchIntervalChanged
        // receives for that box.
        List<String> names = ChineseIntervalNames.CHINESE_INTERVAL_NAMES;
        binding.pitch1.setText(names.get(0));
        binding.pitch2.setText(names.get(1));
        binding.pitch3.setText(names.get(2));
        binding.pitch4.setText(names.get(3));
        binding.pitch5.setText(names.get(4));
        binding.pitch6.setText(names.get(5));
        binding.pitch7.setText(names.get(6));
        binding.pitch8.setText(names.get(7));
        binding.pitch9.setText(names.get(8));
        binding.pitch10.setText(names.get(9));
        binding.pitch11.setText(names.get(10));
        binding.pitch12.setText(names.get(11));
        binding.pitch13.setText(names.get(12));
    }


    /**
     * 初始化音域起始和结束的 ScrollPickerView
     */
    private void initScrollPickers() {
        // Both pickers share the key-name list, so start and end are indices into the same list;
        // no order between them is enforced here.
        binding.rangePicker1.setData(PianoKeyConstants.PIANO_KEY_NAMES);

        binding.rangePicker1.setOnSelectedListener(new ScrollPickerView.OnSelectedListener() {
            @Override
            public void onSelected(ScrollPickerView sender, int position, boolean animated) {
                Log.i(TAG, "音域起始 选中了第" + binding.rangePicker1.getSelectedPosition() + "个，选中的内容是" + binding.rangePicker1.getSelectedItem());
                // The position is stored as is and fed back through setSelectedPosition by
                // refreshUi.
                uiSetting.musicRangeStart = position;
                hideSaveWarning();
            }
        });

        binding.rangePicker2.setData(PianoKeyConstants.PIANO_KEY_NAMES);
        binding.rangePicker2.setOnSelectedListener(new ScrollPickerView.OnSelectedListener() {
            @Override
            public void onSelected(ScrollPickerView sender, int position, boolean animated) {
                Log.i(TAG, "音域结束 选中了第" + binding.rangePicker2.getSelectedPosition() + "个，选中的内容是" + binding.rangePicker2.getSelectedItem());
                uiSetting.musicRangeEnd = position;
                hideSaveWarning();
            }
        });
    }

    private void updatePerformanceRadios() {
        // 先清空
        binding.performance1.setChecked(false);
        binding.performance2.setChecked(false);
        binding.performance3.setChecked(false);
        binding.performance4.setChecked(false);
        binding.performance5.setChecked(false);

        switch (uiSetting.performance) {
            case 1:
                binding.performance1.setChecked(true);
                break;
            case 2:
                binding.performance2.setChecked(true);
                break;
            case 3:
                binding.performance3.setChecked(true);
                break;
            case 4:
                binding.performance4.setChecked(true);
                break;
            case 5:
                binding.performance5.setChecked(true);
                break;
        }
    }

    private void updateSpeedRadios() {
        // speedRadioGroup's listener in bindListeners maps these button ids, so checking one here
        // writes the same speed back; a speed outside 1 to 5 changes no button.
        switch (uiSetting.speed) {
            case 1:
                binding.speed1.setChecked(true);
                break;
            case 2:
                binding.speed2.setChecked(true);
                break;
            case 3:
                binding.speed3.setChecked(true);
                break;
            case 4:
                binding.speed4.setChecked(true);
                break;
            case 5:
                binding.speed5.setChecked(true);
                break;
            default:
                break;
        }
    }

    private void updateFaultTolerantSwitch() {
        // Also fires the listener from bindListeners, which stores the same value back.
        binding.switchFaultTolerant.setChecked(uiSetting.faultTolerant);
    }

    private void initSeekBars() {
        // The problem-count bar runs from 0 to getSecondsPerMinute(); its progress is an index,
        // not the count itself.
        binding.seekbarProblemNum.setMax(TrainEar2Utils.getSecondsPerMinute());

        binding.seekbarProblemNum.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // fromUser is ignored, so setProgress calls from refreshUi update uiSetting too;
                // progress 0 stores encodeIndex(0) and shows the off label, any other progress
                // shows the encoded count through problemNumText.
                int problemNum = TrainEar2Utils.encodeIndex(progress);
                uiSetting.problemNum = problemNum;
                if (progress == 0) {
                    binding.txtProblemNum.setText(R.string.problemNumOff);
                    return;
                }
                binding.txtProblemNum.setText(ResourceUtils.getString(R.string.problemNumText, problemNum));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Total time is stored as the raw progress, 0 to 60: progress 15 stores 15 and shows
        // totalTimeText with 15, while 0 shows the off label.
        binding.seekbarTotalTime.setMax(60);
        binding.seekbarTotalTime.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                uiSetting.totalTime = progress;
                if (progress == 0) {
                    binding.txtTotalTime.setText(R.string.totalTimeOff);
                    return;
                }
                binding.txtTotalTime.setText(ResourceUtils.getString(R.string.totalTimeText, progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    private void bindListeners() {
        // Routed through onBackPressed so the unsaved-change check also applies to the on-screen
        // back button.
        binding.ibToBack.setOnClickListener(v -> onBackPressed());

        binding.txtApply.setOnClickListener(v -> onSaveClicked());

        // 音程 全选
        binding.switchPitch.setOnClickListener(v -> {
            // The flag decides direction: only a fully checked list is cleared, any other state,
            // such as 12 of 13 checked, checks all. Both lists have 13 entries to match pitch1 to
            // pitch13, and Arrays.asList gives a fixed-size list that allows set but throws on add
            // or remove.
            if (allPitchIntervalsChecked) {
                uiSetting.pitchIntervalList = Arrays.asList(false, false, false, false, false, false, false, false, false, false, false, false, false);
            } else {
                uiSetting.pitchIntervalList = Arrays.asList(true, true, true, true, true, true, true, true, true, true, true, true, true);
            }
            // Pushes the new list into the boxes and recomputes the flag, which also overrides the
            // checked state the click gave the switch.
            updatePitchIntervalViews();
            hideSaveWarning();
        });


        // 13个音程按钮的监听
        binding.pitch1.setOnCheckedChangeListener((buttonView, isChecked) -> onPitchIntervalChanged(0, isChecked));
        binding.pitch2.setOnCheckedChangeListener((buttonView, isChecked) -> onPitchIntervalChanged(1, isChecked));
        binding.pitch3.setOnCheckedChangeListener((buttonView, isChecked) -> onPitchIntervalChanged(2, isChecked));
        binding.pitch4.setOnCheckedChangeListener((buttonView, isChecked) -> onPitchIntervalChanged(3, isChecked));
        binding.pitch5.setOnCheckedChangeListener((buttonView, isChecked) -> onPitchIntervalChanged(4, isChecked));
        binding.pitch6.setOnCheckedChangeListener((buttonView, isChecked) -> onPitchIntervalChanged(5, isChecked));
        binding.pitch7.setOnCheckedChangeListener((buttonView, isChecked) -> onPitchIntervalChanged(6, isChecked));
        binding.pitch8.setOnCheckedChangeListener((buttonView, isChecked) -> onPitchIntervalChanged(7, isChecked));
        binding.pitch9.setOnCheckedChangeListener((buttonView, isChecked) -> onPitchIntervalChanged(8, isChecked));
        binding.pitch10.setOnCheckedChangeListener((buttonView, isChecked) -> onPitchIntervalChanged(9, isChecked));
        binding.pitch11.setOnCheckedChangeListener((buttonView, isChecked) -> onPitchIntervalChanged(10, isChecked));
        binding.pitch12.setOnCheckedChangeListener((buttonView, isChecked) -> onPitchIntervalChanged(11, isChecked));
        binding.pitch13.setOnCheckedChangeListener((buttonView, isChecked) -> onPitchIntervalChanged(12, isChecked));

        // 表现性选项
        binding.linPerformance1.setOnClickListener(v -> {
            // Container clicks check the radio directly; selectPerformance then stores the value
            // and unchecks the other four, since these five radios are kept exclusive by hand.
            binding.performance1.setChecked(true);
            selectPerformance(1);
        });
        binding.linPerformance2.setOnClickListener(v -> {
            binding.performance2.setChecked(true);
            selectPerformance(2);
        });
        binding.linPerformance3.setOnClickListener(v -> {
            binding.performance3.setChecked(true);
            selectPerformance(3);
        });
        binding.linPerformance4.setOnClickListener(v -> {
            binding.performance4.setChecked(true);
            selectPerformance(4);
        });
        binding.linPerformance5.setOnClickListener(v -> {
            binding.performance5.setChecked(true);
            selectPerformance(5);
        });

        // 速度
        binding.speedRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // An id other than the five leaves speed unchanged.
            if (checkedId == R.id.speed1) {
                uiSetting.speed = 1;
            } else if (checkedId == R.id.speed2) {
                uiSetting.speed = 2;
            } else if (checkedId == R.id.speed3) {
                uiSetting.speed = 3;
            } else if (checkedId == R.id.speed4) {
                uiSetting.speed = 4;
            } else if (checkedId == R.id.speed5) {
                uiSetting.speed = 5;
            }
        });
        // 是否容错
        binding.switchFaultTolerant.setOnCheckedChangeListener((buttonView, isChecked) -> uiSetting.faultTolerant = isChecked);
        // 恢复默认
        binding.txtResetDefault.setOnClickListener(v -> {
            // Only uiSetting is replaced; currentSetting keeps the loaded values, so going back
            // after a reset still compares against what was stored.
            uiSetting = new TrainEar2SettingBean();
            // refreshUi pushes the defaults into the views, and the listeners attached above write
            // them back into the new bean.
            refreshUi();
            // 提示：已恢复默认
            ToastUtils.showShort(R.string.resetDefaultSuccess);
        });
    }

    private void onPitchIntervalChanged(int index, boolean isChecked) {
        // Index 0 to 12 follows pitch1 to pitch13; the select-all flag is recomputed after every
        // single change.
        uiSetting.changePitchInterval(index, isChecked);
        updateSelectAllCheckBox();
        hideSaveWarning();
    }

    private void selectPerformance(int performance) {
        // Any value other than 1 to 4 is stored as 5.
        if (performance == 1) {
            uiSetting.performance = 1;
        } else if (performance == 2) {
            uiSetting.performance = 2;
        } else if (performance == 3) {
            uiSetting.performance = 3;
        } else if (performance == 4) {
            uiSetting.performance = 4;
        } else {
            uiSetting.performance = 5;
        }

        // 取消其余选项的选中状态
        for (int i = 1; i <= 5; i++) {
            // Skips the chosen option so only the other four are unchecked.
            if (performance == i) {
                continue;
            }

            if (i == 1) {
                binding.performance1.setChecked(false);
            } else if (i == 2) {
                binding.performance2.setChecked(false);
            } else if (i == 3) {
                binding.performance3.setChecked(false);
            } else if (i == 4) {
                binding.performance4.setChecked(false);
            } else {
                binding.performance5.setChecked(false);
            }
        }
    }

    // 保存
    private void onSaveClicked() {
        Log.d(TAG, "onSaveSetting, start");
        // Rebuilt from the current uiSetting on every apply and kept in the field, so saveSettings
        // writes the list that passed the check below.
        faqList = TrainEar2Utils.buildFAQs(uiSetting);


        // Saving needs at least two FAQs. A null or shorter list shows the noProblem warning
        // instead of the confirm dialog. Any later edit hides that warning again.
        if (faqList != null && faqList.size() >= 2) {
            binding.noProblem.setVisibility(View.GONE);
            showSaveConfirmDialog();
            Log.d(TAG, "onSaveSetting, end, faqList.size = " + faqList.size());

        } else {
            binding.noProblem.setVisibility(View.VISIBLE);
        }
    }

    private void saveSettings() {
        // After this both fields refer to the same bean, so a later comparison would find no
        // change; the screen finishes right after.
        currentSetting = uiSetting;

        Log.d(TAG, JsonUtils.toJson(currentSetting));
        // Setting and FAQs are written before the result is set, and RESULT_OK tells the caller a
        // save happened.
        TrainEar2Utils.saveSetting(currentSetting);
        TrainEar2Utils.saveFAQs(faqList);

        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_train_ear_2_setting;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Both fields come from key 2: currentSetting is the baseline for back navigation,
        // uiSetting the copy the controls edit.
        currentSetting = SettingStore.getInstance().getSetting(2, TrainEar2SettingBean.class);
        uiSetting = SettingStore.getInstance().getSetting(2, TrainEar2SettingBean.class);
    }

    @Override
    protected void initData() {
        setStatusBarColor(R.color.color_F0F0EA);
        // 13项内容：内容数组
        setPitchIntervalTexts();

        // Listeners go on before refreshUi so every value it pushes into a view also flows back
        // into uiSetting; the pickers and seek bars get their data and ranges before their
        // positions are set.
        bindListeners();
        initScrollPickers();
        initSeekBars();
        refreshUi();
    }

    @Override
    public void onBackPressed() {
        // Unchanged settings leave at once; changed ones go through the exit dialog.
        if (isSettingChanged()) {
            showExitConfirmDialog();
        } else {
            super.onBackPressed();
        }
    }
}
