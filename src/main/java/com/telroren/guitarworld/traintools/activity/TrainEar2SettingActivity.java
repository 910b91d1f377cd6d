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

    private TrainEar2SettingBean uiSetting;

    private TrainEarResetDialog saveConfirmDialog; // 保存确认对话框
    private TrainEarBackDialog exitConfirmDialog; // 退出确认对话框
    private TrainEar2SettingBean currentSetting;
    private List<TrainEar2FAQ> faqList;

    /**
     * 根据 uiSetting 刷新界面
     */
    private void refreshUi() {
        // Every refresh reads uiSetting, so nothing is drawn until onHandleIntent has loaded it.
        if (uiSetting == null) {
            return;
        }
        updatePitchIntervalViews();

        // Both pickers must already have their data from initScrollPickers, which initData runs
        // first; the positions index into PianoKeyConstants.PIANO_KEY_NAMES.
        binding.pickerStartFret.setSelectedPosition(uiSetting.musicRangeStart);
        binding.pickerEndFret.setSelectedPosition(uiSetting.musicRangeEnd);

        // 表现性
        updatePerformanceRadios();
        // 速度
        updateSpeedRadios();
        // 是否容错
        updateFaultTolerantSwitch();

        // A SeekBar only calls its listener when the progress actually changes. If the stored
        // value equals the current progress, the label is not refreshed by the listener, hence the
        // explicit "off" text below.
        binding.seekBarTempo.setProgress(TrainEar2Utils.decodeIndex(uiSetting.problemNum));

        if (uiSetting.problemNum == 0) {
            binding.labelVolume.setText(R.string.problemNumOff);
        }

        // The max of 60 is set in initSeekBars before this runs, so values up to 60 are not
        // clamped to the default max.
        binding.seekBarVolume.setProgress(uiSetting.totalTime);
        if (uiSetting.totalTime == 0) {
            binding.labelStrings.setText(R.string.totalTimeOff);
        }
    }


    /**
     * 是否全部选中
     */
    private boolean allPitchIntervalsChecked;

    /**
     * This is true only when every entry is checked. An empty list also yields true. The result
     * drives what the next select-all click does.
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
        binding.switchLoop.setChecked(allPitchIntervalsChecked);
    }

    /**
     * 显示提示框
     */
    private void showSaveConfirmDialog() {
        if (saveConfirmDialog == null) {
            // The dialog is created once and reused. Confirming it persists and closes through
            // saveSettings.
            saveConfirmDialog = new TrainEarResetDialog(this, this::saveSettings);
        }

        saveConfirmDialog.show();
    }

    /**
     * 显示提示框
     */
    private void showExitConfirmDialog() {
        if (exitConfirmDialog == null) {
            exitConfirmDialog = new TrainEarBackDialog(this, new TrainEarBackDialog.EarBackListener() {
                @Override
                public void onConfirm() {
                    // Confirming runs the same validation as the save button. With fewer than two
                    // FAQs it shows the warning and stays on this screen instead of leaving.
                    onSaveClicked();
                }

                @Override
                public void onCancel() {
                    // This calls super directly so the changed-settings check in onBackPressed is
                    // skipped. Otherwise cancelling would reopen this dialog.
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

        // Missing data, or interval lists of different lengths, count as "unchanged", so back
        // exits without asking.
        if (currentSetting == null || uiSetting == null) {
            return false;
        }

        if (currentSetting.pitchIntervalList == null || uiSetting.pitchIntervalList == null || currentSetting.pitchIntervalList.size() != uiSetting.pitchIntervalList.size()) {
            return false;
        }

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
        // bindListeners. Any index of 12 or more lands on checkAugmented. Because bindListeners
        // runs before refreshUi, each setChecked that flips a box also fires
        // onPitchIntervalChanged, which writes the same value back.
        for (int i = 0; i < uiSetting.pitchIntervalList.size(); i++) {
            CompoundButton checkBox;
            if (i == 0) {
                checkBox = binding.checkMajor;
            } else if (i == 1) {
                checkBox = binding.checkSus;
            } else if (i == 2) {
                checkBox = binding.checkSixth;
            } else if (i == 3) {
                checkBox = binding.checkNinth;
            } else if (i == 4) {
                checkBox = binding.checkEleventh;
            } else if (i == 5) {
                checkBox = binding.checkThirteenth;
            } else if (i == 6) {
                checkBox = binding.checkBass;
            } else if (i == 7) {
                checkBox = binding.checkInversion;
            } else if (i == 8) {
                checkBox = binding.checkOpen;
            } else if (i == 9) {
                checkBox = binding.checkMinor;
            } else if (i == 10) {
                checkBox = binding.checkSeventh;
            } else if (i == 11) {
                checkBox = binding.checkDiminished;
            } else {
                checkBox = binding.checkAugmented;
            }
            checkBox.setChecked(uiSetting.pitchIntervalList.get(i));
        }
        updateSelectAllCheckBox();
    }

    private void hideSaveWarning() {
        binding.titleText.setVisibility(View.GONE);
    }

    private void setPitchIntervalTexts() {
        List<String> names = ChineseIntervalNames.CHINESE_INTERVAL_NAMES;
        binding.checkMajor.setText(names.get(0));
        binding.checkSus.setText(names.get(1));
        binding.checkSixth.setText(names.get(2));
        binding.checkNinth.setText(names.get(3));
        binding.checkEleventh.setText(names.get(4));
        binding.checkThirteenth.setText(names.get(5));
        binding.checkBass.setText(names.get(6));
        binding.checkInversion.setText(names.get(7));
        binding.checkOpen.setText(names.get(8));
        binding.checkMinor.setText(names.get(9));
        binding.checkSeventh.setText(names.get(10));
        binding.checkDiminished.setText(names.get(11));
        binding.checkAugmented.setText(names.get(12));
    }


    /**
     * 初始化音域起始和结束的 ScrollPickerView
     */
    private void initScrollPickers() {
        binding.pickerStartFret.setData(PianoKeyConstants.PIANO_KEY_NAMES);

        binding.pickerStartFret.setOnSelectedListener(new ScrollPickerView.OnSelectedListener() {
            @Override
            public void onSelected(ScrollPickerView sender, int position, boolean animated) {
                Log.i(TAG, "音域起始 选中了第" + binding.pickerStartFret.getSelectedPosition() + "个，选中的内容是" + binding.pickerStartFret.getSelectedItem());
                uiSetting.musicRangeStart = position;
                hideSaveWarning();
            }
        });

        binding.pickerEndFret.setData(PianoKeyConstants.PIANO_KEY_NAMES);
        binding.pickerEndFret.setOnSelectedListener(new ScrollPickerView.OnSelectedListener() {
            @Override
            public void onSelected(ScrollPickerView sender, int position, boolean animated) {
                Log.i(TAG, "音域结束 选中了第" + binding.pickerEndFret.getSelectedPosition() + "个，选中的内容是" + binding.pickerEndFret.getSelectedItem());
                uiSetting.musicRangeEnd = position;
                hideSaveWarning();
            }
        });
    }

    private void updatePerformanceRadios() {
        // 先清空
        binding.radioEasy.setChecked(false);
        binding.radioNormal.setChecked(false);
        binding.radioHard.setChecked(false);
        binding.radioExpert.setChecked(false);
        binding.radioCustom.setChecked(false);

        switch (uiSetting.performance) {
            case 1:
                binding.radioEasy.setChecked(true);
                break;
            case 2:
                binding.radioNormal.setChecked(true);
                break;
            case 3:
                binding.radioHard.setChecked(true);
                break;
            case 4:
                binding.radioExpert.setChecked(true);
                break;
            case 5:
                binding.radioCustom.setChecked(true);
                break;
        }
    }

    private void updateSpeedRadios() {
        // Nothing is cleared here, so a value outside 1..5 leaves the current speed selection as
        // it was.
        switch (uiSetting.speed) {
            case 1:
                binding.radioStringOne.setChecked(true);
                break;
            case 2:
                binding.radioStringTwo.setChecked(true);
                break;
            case 3:
                binding.radioStringThree.setChecked(true);
                break;
            case 4:
                binding.radioStringFour.setChecked(true);
                break;
            case 5:
                binding.radioStringFive.setChecked(true);
                break;
            default:
                break;
        }
    }

    private void updateFaultTolerantSwitch() {
        binding.switchAutoPlay.setChecked(uiSetting.faultTolerant);
    }

    private void initSeekBars() {
        // The max is set before the listener and before refreshUi calls setProgress, so stored
        // values are not clamped.
        binding.seekBarTempo.setMax(TrainEar2Utils.getSecondsPerMinute());

        binding.seekBarTempo.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The bar position is an index. The stored problemNum is its encoded value, and
                // progress 0 means "off".
                int problemNum = TrainEar2Utils.encodeIndex(progress);
                uiSetting.problemNum = problemNum;
                if (progress == 0) {
                    binding.labelVolume.setText(R.string.problemNumOff);
                    return;
                }
                binding.labelVolume.setText(ResourceUtils.getString(R.string.problemNumText, problemNum));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        binding.seekBarVolume.setMax(60);
        binding.seekBarVolume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                uiSetting.totalTime = progress;
                if (progress == 0) {
                    binding.labelStrings.setText(R.string.totalTimeOff);
                    return;
                }
                binding.labelStrings.setText(ResourceUtils.getString(R.string.totalTimeText, progress));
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
        binding.backImage.setOnClickListener(v -> onBackPressed());

        binding.labelTempo.setOnClickListener(v -> onSaveClicked());

        // 音程 全选
        binding.switchLoop.setOnClickListener(v -> {
            if (allPitchIntervalsChecked) {
                // The replacement list always has 13 entries, one per checkbox, and it is
                // fixed-size. Clicking select-all when every box is checked clears all; otherwise
                // it checks all.
                uiSetting.pitchIntervalList = Arrays.asList(false, false, false, false, false, false, false, false, false, false, false, false, false);
            } else {
                uiSetting.pitchIntervalList = Arrays.asList(true, true, true, true, true, true, true, true, true, true, true, true, true);
            }
            // Redrawing the boxes fires their change listeners, which also recompute
            // allPitchIntervalsChecked.
            updatePitchIntervalViews();
            hideSaveWarning();
        });


        // 13个音程按钮的监听
        binding.checkMajor.setOnCheckedChangeListener((buttonView, isChecked) -> onPitchIntervalChanged(0, isChecked));
        binding.checkSus.setOnCheckedChangeListener((buttonView, isChecked) -> onPitchIntervalChanged(1, isChecked));
        binding.checkSixth.setOnCheckedChangeListener((buttonView, isChecked) -> onPitchIntervalChanged(2, isChecked));
        binding.checkNinth.setOnCheckedChangeListener((buttonView, isChecked) -> onPitchIntervalChanged(3, isChecked));
        binding.checkEleventh.setOnCheckedChangeListener((buttonView, isChecked) -> onPitchIntervalChanged(4, isChecked));
        binding.checkThirteenth.setOnCheckedChangeListener((buttonView, isChecked) -> onPitchIntervalChanged(5, isChecked));
        binding.checkBass.setOnCheckedChangeListener((buttonView, isChecked) -> onPitchIntervalChanged(6, isChecked));
        binding.checkInversion.setOnCheckedChangeListener((buttonView, isChecked) -> onPitchIntervalChanged(7, isChecked));
        binding.checkOpen.setOnCheckedChangeListener((buttonView, isChecked) -> onPitchIntervalChanged(8, isChecked));
        binding.checkMinor.setOnCheckedChangeListener((buttonView, isChecked) -> onPitchIntervalChanged(9, isChecked));
        binding.checkSeventh.setOnCheckedChangeListener((buttonView, isChecked) -> onPitchIntervalChanged(10, isChecked));
        binding.checkDiminished.setOnCheckedChangeListener((buttonView, isChecked) -> onPitchIntervalChanged(11, isChecked));
        binding.checkAugmented.setOnCheckedChangeListener((buttonView, isChecked) -> onPitchIntervalChanged(12, isChecked));

        // 表现性选项
        binding.layoutIntervalSetting.setOnClickListener(v -> {
            binding.radioEasy.setChecked(true);
            selectPerformance(1);
        });
        binding.layoutChordSetting.setOnClickListener(v -> {
            binding.radioNormal.setChecked(true);
            selectPerformance(2);
        });
        binding.layoutKeySetting.setOnClickListener(v -> {
            binding.radioHard.setChecked(true);
            selectPerformance(3);
        });
        binding.layoutModeSetting.setOnClickListener(v -> {
            binding.radioExpert.setChecked(true);
            selectPerformance(4);
        });
        binding.layoutRangeSetting.setOnClickListener(v -> {
            binding.radioCustom.setChecked(true);
            selectPerformance(5);
        });

        // 速度
        binding.groupStrings.setOnCheckedChangeListener((group, checkedId) -> {
            // An id outside speed1..speed5, such as the -1 sent when the group is cleared, leaves
            // speed unchanged.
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
        binding.switchAutoPlay.setOnCheckedChangeListener((buttonView, isChecked) -> uiSetting.faultTolerant = isChecked);
        // 恢复默认
        binding.labelRange.setOnClickListener(v -> {
            // Resetting only changes uiSetting. Nothing is persisted until save, and back will
            // compare the defaults against currentSetting.
            uiSetting = new TrainEar2SettingBean();
            refreshUi();
            // 提示：已恢复默认
            ToastUtils.showShort(R.string.resetDefaultSuccess);
        });
    }

    private void onPitchIntervalChanged(int index, boolean isChecked) {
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
            if (performance == i) {
                continue;
            }

            if (i == 1) {
                binding.radioEasy.setChecked(false);
            } else if (i == 2) {
                binding.radioNormal.setChecked(false);
            } else if (i == 3) {
                binding.radioHard.setChecked(false);
            } else if (i == 4) {
                binding.radioExpert.setChecked(false);
            } else {
                binding.radioCustom.setChecked(false);
            }
        }
    }

    // 保存
    private void onSaveClicked() {
        Log.d(TAG, "onSaveSetting, start");
        // The list is kept in a field so that saveSettings persists exactly the FAQs built here.
        faqList = TrainEar2Utils.buildFAQs(uiSetting);


        // Saving needs at least two FAQs. A null or shorter list shows the titleText warning
        // instead of the confirm dialog. Any later edit hides that warning again.
        if (faqList != null && faqList.size() >= 2) {
            binding.titleText.setVisibility(View.GONE);
            showSaveConfirmDialog();
            Log.d(TAG, "onSaveSetting, end, faqList.size = " + faqList.size());

        } else {
            binding.titleText.setVisibility(View.VISIBLE);
        }
    }

    private void saveSettings() {
        // After this both fields refer to the same object. That is harmless because the activity
        // finishes right after.
        currentSetting = uiSetting;

        Log.d(TAG, JsonUtils.toJson(currentSetting));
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
        // uiSetting is fetched by its own call rather than assigned from currentSetting, because
        // isSettingChanged compares the two. Sharing one object would make every edit look
        // unchanged. Key 2 selects this trainer's stored setting.
        currentSetting = SettingStore.getInstance().getSetting(2, TrainEar2SettingBean.class);
        uiSetting = SettingStore.getInstance().getSetting(2, TrainEar2SettingBean.class);
    }

    @Override
    protected void initData() {
        setStatusBarColor(R.color.color_F0F0EA);
        // 13项内容：内容数组
        setPitchIntervalTexts();

        // Listeners must be bound before refreshUi, and the pickers and bars configured before it,
        // so that the initial values are applied to ready views.
        bindListeners();
        initScrollPickers();
        initSeekBars();
        refreshUi();
    }

    @Override
    public void onBackPressed() {
        if (isSettingChanged()) {
            showExitConfirmDialog();
        } else {
            super.onBackPressed();
        }
    }
}
