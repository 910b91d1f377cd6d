/*
 * Lets the user edit the settings of the first ear-training exercise and save them through
 * TrainEar1Utils. Two beans are kept: savedSetting is the loaded baseline, and uiSetting is the
 * one the widget listeners write into as the user changes pitches, note-name style, standard tone,
 * range, question count, total time, playback mode, speed and fault tolerance. initData binds the
 * listeners, fills the pickers and seek bars, and pushes uiSetting into the widgets. It then calls
 * refreshPlayState, which enables the apply button only while TrainEar1Utils.isValid accepts
 * uiSetting. Back navigation compares the two beans and, on a difference, routes through an exit
 * dialog and then a save dialog; saving persists uiSetting, returns RESULT_OK and closes the
 * screen.
 */
package com.telroren.guitarworld.traintools.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;

import com.telroren.base.BaseActivity;
import com.telroren.commonmodule.utils.blankj.JsonUtils;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.commonmodule.utils.StringUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.TrainEarSettingBinding;
import com.telroren.guitarworld.traintools.dialog.TrainEarBackDialog;
import com.telroren.guitarworld.traintools.dialog.TrainEarResetDialog;
import com.telroren.guitarworld.traintools.utils.TrainEar1Utils;
import com.telroren.models.TrainEar1SettingBean;
import com.telroren.utils.ResourceUtils;
import com.telroren.widgets.scrollpicker.ScrollPickerView;

import java.util.Arrays;
import java.util.List;

import music.theory.NotationNames;
import music.theory.PianoKeyConstants;
import settings.SettingStore;

/**
 * Settings screen bound to TrainEarSettingBinding; the widgets are reached through the binding
 * field inherited from BaseActivity.
 */
public class TrainEar1SettingActivity extends BaseActivity<TrainEarSettingBinding> {
    private static final String LOG_TAG = "TrainEar1Setting";
    /**
     * Baseline loaded in onHandleIntent; hasSettingsChanged compares uiSetting against it, and
     * saveSettings replaces it before persisting.
     */
    private TrainEar1SettingBean savedSetting;
    /**
     * Working copy edited by the listeners; the reset-default button replaces it with a freshly
     * constructed bean.
     */
    private TrainEar1SettingBean uiSetting;
    /**
     * Cached result of syncSelectAll, true only when every entry of uiSetting.pitchList is true.
     * The select-all switch reads this flag, not its own checked state, to decide whether to clear
     * or fill the list.
     */
    private boolean allPitchesChecked;
    /**
     * Created lazily on the first back press with unsaved changes and reused afterwards.
     */
    private TrainEarBackDialog exitDialog;
    /**
     * Created lazily on first use and reused by both the apply button and the exit dialog's
     * confirm path.
     */
    private TrainEarResetDialog saveDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_train_ear_1_setting;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Both beans are read from SettingStore under key 1; savedSetting serves as the baseline
        // for change detection while uiSetting absorbs edits.
        savedSetting = SettingStore.getInstance().getSetting(1, TrainEar1SettingBean.class);
        uiSetting = SettingStore.getInstance().getSetting(1, TrainEar1SettingBean.class);
    }

    @Override
    protected void initData() {
        setStatusBarColor(R.color.color_F0F0EA);
        // Listeners are bound before the widgets receive their initial values, so the setChecked
        // and setProgress calls that follow fire the handlers, which write the values back into
        // uiSetting and re-run refreshPlayState.
        bindListeners();
        setupPickers();
        setupSeekBars();
        initUi();
        // Runs last so the apply button and hint reflect the fully initialised uiSetting.
        refreshPlayState();
    }

    @Override
    public void onBackPressed() {
        // Unsaved edits divert to the exit dialog; with no difference the screen closes normally.
        boolean hasChanged = hasSettingsChanged();
        if (hasChanged) {
            showExitDialog();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * 显示保存设置对话框
     */
    private void showSaveDialog() {
        if (saveDialog == null) {
            // The callback saves only when the user confirms in this dialog.
            saveDialog = new TrainEarResetDialog(this, () -> saveSettings());
        }
        saveDialog.show();
    }

    /**
     * 保存当前设置
     */
    private void saveSettings() {
        // After this assignment both fields refer to the same bean, so a later hasSettingsChanged
        // call would see no difference.
        savedSetting = uiSetting;
        Log.d(LOG_TAG, JsonUtils.toJson(savedSetting));

        TrainEar1Utils.saveSetting(savedSetting);

        // 返回成功结果并关闭页面
        setResult(RESULT_OK);
        finish();
    }

    /**
     * 初始化界面
     */
    private void initUi() {
        // Nothing is pushed to the widgets when no setting was loaded.
        if (uiSetting == null) return;

        // 初始化音程多选框
        updatePitchChecks();

        // 初始化音名选择
        updateSoundSelection();
        // Checking the radio button fires its listener, which runs onSoundSelected and refreshes
        // the pitch labels again.
        updateSoundRadio();

        // 初始化播放方式选择
        updatePlayModeRadio();

        // 初始化倍速选择
        updateSpeedRadio();

        // 初始化容错选择
        updateFaultTolerantCheck();
    }

    /**
     * true checks standardTone1 and false checks standardTone2; the radio group listener maps them
     * back the same way.
     */
    private void updatePlayModeRadio() {
        boolean playWithProblem = uiSetting.playWithProblem;
        if (playWithProblem) {
            binding.standardTone1.setChecked(true);
        } else {
            binding.standardTone2.setChecked(true);
        }
    }

    /**
     * Speed values 1 to 5 map to speed1 to speed5; any other value leaves the radio group as it
     * was.
     */
    private void updateSpeedRadio() {
        int speed = uiSetting.speed;
        if (speed == 1) {
            binding.speed1.setChecked(true);
        } else if (speed == 2) {
            binding.speed2.setChecked(true);
        } else if (speed == 3) {
            binding.speed3.setChecked(true);
        } else if (speed == 4) {
            binding.speed4.setChecked(true);
        } else if (speed == 5) {
            binding.speed5.setChecked(true);
        }
    }

    /**
     * 显示退出确认对话框
     */
    private void showExitDialog() {
        if (exitDialog == null) {
            // The listener is attached once, because the dialog is built only on the first call.
            exitDialog = new TrainEarBackDialog(this, new TrainEarBackDialog.EarBackListener() {
                @Override
                public void onConfirm() {
                    // Confirm does not save directly; it opens the save dialog, which saves on its
                    // own confirmation.
                    showSaveDialog();
                }

                // Cancel calls the superclass onBackPressed directly; calling this activity's
                // override would find the same unsaved changes and reopen this dialog.
                @Override
                public void onCancel() {
                    // 不保存，直接返回
                    TrainEar1SettingActivity.super.onBackPressed();
                }
            });
        }
        exitDialog.show();
    }

    private void setupSeekBars() {
        // The question-count bar's maximum comes from TrainEar1Utils.getSecondsPerMinute. Its
        // positions are indices translated through encodeIndex and decodeIndex, not the count
        // itself.
        binding.seekbarProblemNum.setMax(TrainEar1Utils.getSecondsPerMinute());
        binding.seekbarProblemNum.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // encodeIndex turns the bar position into the stored question count; position 0
                // shows the off text instead of a formatted number.
                int num = TrainEar1Utils.encodeIndex(progress);
                uiSetting.problemNum = num;

                if (progress == 0) {
                    binding.txtProblemNum.setText(R.string.problemNumOff);
                } else {
                    binding.txtProblemNum.setText(ResourceUtils.getString(R.string.problemNumText, num));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // decodeIndex converts the stored count back into a bar position. A SeekBar starts at
        // progress 0, so setProgress(0) changes nothing and fires no callback; the following check
        // sets the off text for that case.
        binding.seekbarProblemNum.setProgress(TrainEar1Utils.decodeIndex(uiSetting.problemNum));
        if (uiSetting.problemNum == 0) {
            binding.txtProblemNum.setText(R.string.problemNumOff);
        }

        // Total time uses progress directly as its value, from 0 to 60, where 0 means off; e.g.
        // progress 15 stores totalTime 15 and formats totalTimeText with 15.
        binding.seekbarTotalTime.setMax(60);
        binding.seekbarTotalTime.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                uiSetting.totalTime = progress;
                if (progress == 0) {
                    binding.txtTotalTime.setText(R.string.totalTimeOff);
                } else {
                    binding.txtTotalTime.setText(ResourceUtils.getString(R.string.totalTimeText, progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        binding.seekbarTotalTime.setProgress(uiSetting.totalTime);
        // As with the question count, a stored 0 leaves progress unchanged and fires no callback,
        // so the off text is set here explicitly.
        if (uiSetting.totalTime == 0) {
            binding.txtTotalTime.setText(R.string.totalTimeOff);
        }
    }

    private void setupPickers() {
        // All three pickers list PianoKeyConstants.PIANO_KEY_NAMES, so a picker position is an
        // index into that list.
        binding.standardTonePicker.setData(PianoKeyConstants.PIANO_KEY_NAMES);
        binding.standardTonePicker.setOnSelectedListener(new ScrollPickerView.OnSelectedListener() {
            @Override
            public void onSelected(ScrollPickerView pickerView, int position, boolean animated) {
                Log.i(LOG_TAG, "选中了第" + binding.standardTonePicker.getSelectedPosition() + "个，选中的内容是" + String.valueOf(binding.standardTonePicker.getSelectedItem()));
                List<String> keyNames = PianoKeyConstants.PIANO_KEY_NAMES;
                // The standard tone is stored as the key name at the chosen position, unlike the
                // range pickers, which store the position itself.
                String pianoKeyName = keyNames.get(position);
                Log.i(LOG_TAG, "设置的标准音是" + pianoKeyName);
                uiSetting.standardTone = pianoKeyName;
                refreshPlayState();
            }
        });
        // indexOfNote maps the stored name back to its position so the picker opens on the saved
        // tone.
        int indexOfKey = TrainEar1Utils.indexOfNote(uiSetting.standardTone);
        binding.standardTonePicker.setSelectedPosition(indexOfKey);

        binding.rangePicker1.setData(PianoKeyConstants.PIANO_KEY_NAMES);
        binding.rangePicker1.setOnSelectedListener(new ScrollPickerView.OnSelectedListener() {
            @Override
            public void onSelected(ScrollPickerView pickerView, int position, boolean animated) {
                Log.i(LOG_TAG, "音域起始 选中了第" + binding.rangePicker1.getSelectedPosition() + "个，选中的内容是" + String.valueOf(binding.rangePicker1.getSelectedItem()));
                // Range start and end are stored as positions in PIANO_KEY_NAMES; each change
                // re-runs refreshPlayState so the apply button follows the new range.
                uiSetting.musicRangeStart = position;
                refreshPlayState();
            }
        });
        binding.rangePicker1.setSelectedPosition(uiSetting.musicRangeStart);

        binding.rangePicker2.setData(PianoKeyConstants.PIANO_KEY_NAMES);
        binding.rangePicker2.setOnSelectedListener(new ScrollPickerView.OnSelectedListener() {
            @Override
            public void onSelected(ScrollPickerView pickerView, int position, boolean animated) {
                Log.i(LOG_TAG, "音域结束 选中了第" + binding.rangePicker2.getSelectedPosition() + "个，选中的内容是" + String.valueOf(binding.rangePicker2.getSelectedItem()));
                uiSetting.musicRangeEnd = position;
                refreshPlayState();
            }
        });
        binding.rangePicker2.setSelectedPosition(uiSetting.musicRangeEnd);
    }

    /**
     * 音程选择变更
     */
    private void onPitchChanged(int pitchIndex, boolean checked) {
        // Updates one entry of pitchList, then recomputes the select-all flag and the apply button
        // state. Also runs for the programmatic setChecked calls made by updatePitchChecks.
        uiSetting.changePitch(pitchIndex, checked);
        syncSelectAll();
        refreshPlayState();
    }

    /**
     * 音名选择事件
     */
    private void onSoundSelected(int index) {
        // Button index 0 to 3 maps to musicSoundName 1 to 4; e.g. the third button, index 2,
        // stores 3, which updateSoundSelection turns into the numbered labels.
        if (index == 0) {
            uiSetting.musicSoundName = 1;
        } else if (index == 1) {
            uiSetting.musicSoundName = 2;
        } else if (index == 2) {
            uiSetting.musicSoundName = 3;
        } else if (index == 3) {
            uiSetting.musicSoundName = 4;
        }

        // Exclusivity among the four note-name buttons is kept here by unchecking the other three;
        // their listeners return early on unchecked events, so no further onSoundSelected call
        // follows.
        for (int i = 0; i < 4; i++) {
            if (index == i) {
                continue;
            }
            if (i == 0) {
                binding.musicName1.setChecked(false);
            } else if (i == 1) {
                binding.musicName2.setChecked(false);
            } else if (i == 2) {
                binding.musicName3.setChecked(false);
            } else {
                binding.musicName4.setChecked(false);
            }
        }

        refreshPlayState();
        updateSoundSelection();
    }

    private void updateSoundSelection() {
        // Picks the label set for the twelve pitch boxes from musicSoundName 1 to 4; any other
        // value leaves the current labels in place.
        switch (uiSetting.musicSoundName) {
            case 1: {
                setPitchLabels(NotationNames.NOTE_NAMES_LETTER);
                break;
            }
            case 2: {
                setPitchLabels(NotationNames.NOTE_NAMES_SOLFEGE);
                break;
            }
            case 3: {
                setPitchLabels(NotationNames.NOTE_NAMES_NUMBERED);
                break;
            }
            case 4: {
                setPitchLabels(NotationNames.NOTE_NAMES_MOVABLE_SOLFEGE);
                break;
            }
        }

        // The standard-tone caption depends on whether TrainEar1Utils.isFixedSound treats the
        // chosen naming as fixed.
        binding.txtStandard.setText(TrainEar1Utils.isFixedSound(uiSetting.musicSoundName) ? (R.string.standardTone1) : R.string.standardTone2);
    }

    /**
     * 根据音名设置音程描述
     */
    private void setPitchLabels(List<String> labels) {
        // labels must hold at least 12 entries; entry i labels the box that controls pitchList
        // entry i.
        binding.pitch1.setText(labels.get(0));
        binding.pitch2.setText(labels.get(1));
        binding.pitch3.setText(labels.get(2));
        binding.pitch4.setText(labels.get(3));
        binding.pitch5.setText(labels.get(4));
        binding.pitch6.setText(labels.get(5));
        binding.pitch7.setText(labels.get(6));
        binding.pitch8.setText(labels.get(7));
        binding.pitch9.setText(labels.get(8));
        binding.pitch10.setText(labels.get(9));
        binding.pitch11.setText(labels.get(10));
        binding.pitch12.setText(labels.get(11));
    }

    /**
     * 更新音程CheckBox
     */
    private void updatePitchChecks() {
        // Checkbox i mirrors pitchList entry i, and every index from 11 upward maps to pitch12.
        // setChecked fires onPitchChanged for each box whose state actually changes.
        for (int i = 0; i < uiSetting.pitchList.size(); i++) {
            CompoundButton checkBox = null;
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
            } else {
                checkBox = binding.pitch12;
            }

            checkBox.setChecked(uiSetting.pitchList.get(i));
        }
        // Recomputes the select-all flag once after all boxes have been set.
        syncSelectAll();
    }

    private void syncSelectAll() {
        // Logical AND over pitchList: a single false entry makes the flag false, and an empty list
        // leaves it true.
        boolean isAllSelected = true;
        for (int i = 0; i < uiSetting.pitchList.size(); i++) {
            boolean pitchSelected = uiSetting.pitchList.get(i);
            isAllSelected = isAllSelected && pitchSelected;
        }
        allPitchesChecked = isAllSelected;
        // The switch reacts to clicks rather than checked changes, so setting it here only updates
        // its display.
        binding.switchPitch.setChecked(allPitchesChecked);
    }

    private void updateSoundRadio() {
        // musicSoundName 1 to 4 checks musicName1 to musicName4; other values check nothing.
        int soundName = uiSetting.musicSoundName;
        if (soundName == 1) {
            binding.musicName1.setChecked(true);
        } else if (soundName == 2) {
            binding.musicName2.setChecked(true);
        } else if (soundName == 3) {
            binding.musicName3.setChecked(true);
        } else if (soundName == 4) {
            binding.musicName4.setChecked(true);
        }
    }

    /**
     * 更新容错选择
     */
    private void updateFaultTolerantCheck() {
        // The switch's listener writes the value straight back into faultTolerant.
        binding.switchFaultTolerant.setChecked(uiSetting.faultTolerant);
    }

    /**
     * 绑定事件监听器
     */
    private void bindListeners() {
        // The on-screen back button goes through the same unsaved-changes check as the system back
        // key.
        binding.ibToBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Apply always asks for confirmation through the save dialog, and it is clickable only
        // while refreshPlayState finds uiSetting valid.
        binding.txtApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showSaveDialog();
            }
        });

        binding.switchPitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With all twelve pitches selected a click clears them; with any unselected it
                // selects all. A new 12-element list replaces the old one, and updatePitchChecks
                // then pushes it into the boxes.
                if (allPitchesChecked) {
                    uiSetting.pitchList = Arrays.asList(false, false, false, false, false, false, false, false, false, false, false, false);
                } else {
                    uiSetting.pitchList = Arrays.asList(true, true, true, true, true, true, true, true, true, true, true, true);
                }
                updatePitchChecks();
                refreshPlayState();
            }
        });

        // Each pitch box forwards its zero-based index to onPitchChanged, from pitch1 at index 0
        // to pitch12 at index 11.
        binding.pitch1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                onPitchChanged(0, isChecked);
            }
        });

        binding.pitch2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                onPitchChanged(1, isChecked);
            }
        });
        binding.pitch3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                onPitchChanged(2, isChecked);
            }
        });
        binding.pitch4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                onPitchChanged(3, isChecked);
            }
        });
        binding.pitch5.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                onPitchChanged(4, isChecked);
            }
        });
        binding.pitch6.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                onPitchChanged(5, isChecked);
            }
        });
        binding.pitch7.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                onPitchChanged(6, isChecked);
            }
        });
        binding.pitch8.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                onPitchChanged(7, isChecked);
            }
        });
        binding.pitch9.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                onPitchChanged(8, isChecked);
            }
        });
        binding.pitch10.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                onPitchChanged(9, isChecked);
            }
        });
        binding.pitch11.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                onPitchChanged(10, isChecked);
            }
        });
        binding.pitch12.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                onPitchChanged(11, isChecked);
            }
        });


        binding.musicName1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Unchecked events are ignored, including those caused by onSoundSelected
                // unchecking the other buttons.
                if (!isChecked) {
                    return;
                }
                onSoundSelected(0);
            }
        });
        binding.musicName2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!isChecked) {
                    return;
                }
                onSoundSelected(1);
            }
        });
        binding.musicName3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!isChecked) {
                    return;
                }
                onSoundSelected(2);
            }
        });
        binding.musicName4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!isChecked) {
                    return;
                }
                onSoundSelected(3);
            }
        });

        // These radio listeners only update uiSetting and do not call refreshPlayState.
        binding.standardToneRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.standardTone1) {
                    uiSetting.playWithProblem = true;
                } else if (checkedId == R.id.standardTone2) {
                    uiSetting.playWithProblem = false;
                }
            }
        });

        binding.speedRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // speed1 to speed5 map to speed 1 to 5, mirroring updateSpeedRadio.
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
            }
        });
        binding.switchFaultTolerant.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                uiSetting.faultTolerant = isChecked;
            }
        });

        binding.txtResetDefault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Replaces the working bean with defaults and re-runs initData so the widgets and
                // the apply button reflect them. savedSetting is untouched, so leaving afterwards
                // still counts as a change wherever the defaults differ from it.
                uiSetting = new TrainEar1SettingBean();
                initData();
                ToastUtils.showShort(R.string.resetDefaultSuccess);
            }
        });
    }

    /**
     * 判断是否有设置变更
     */
    private boolean hasSettingsChanged() {
        // Logs both beans as JSON for comparison before the field checks.
        Log.d(LOG_TAG, " \ncurrentSetting : " + JsonUtils.toJson(savedSetting) + "\nuiSetting : " + JsonUtils.toJson(uiSetting));

        // When either bean or pitch list is missing, or the list sizes differ, the method reports
        // no change, so back closes without a dialog.
        if (savedSetting == null || uiSetting == null ||
                savedSetting.pitchList == null || uiSetting.pitchList == null ||
                savedSetting.pitchList.size() != uiSetting.pitchList.size()) {
            return false;
        }

        // Fields are compared in order and the first difference returns true; e.g. with equal
        // pitches and note names but speed 1 saved versus 3 edited, each check up to speed passes
        // and the speed check returns true.
        for (int i = 0; i < uiSetting.pitchList.size(); i++) {
            if (savedSetting.pitchList.get(i) != uiSetting.pitchList.get(i)) {
                return true;
            }
        }

        if (savedSetting.musicSoundName != uiSetting.musicSoundName) {
            return true;
        }

        // The standard tone is a string, so it is compared by content through
        // StringUtils.equalsContent.
        if (!StringUtils.equalsContent(savedSetting.standardTone, uiSetting.standardTone)) {
            return true;
        }

        if (savedSetting.playWithProblem != uiSetting.playWithProblem) {
            return true;
        }

        if (savedSetting.problemNum != uiSetting.problemNum) {
            return true;
        }

        if (savedSetting.totalTime != uiSetting.totalTime) {
            return true;
        }

        if (savedSetting.musicRangeStart != uiSetting.musicRangeStart) {
            return true;
        }

        if (savedSetting.musicRangeEnd != uiSetting.musicRangeEnd) {
            return true;
        }

        if (savedSetting.speed != uiSetting.speed) {
            return true;
        }

        if (savedSetting.faultTolerant != uiSetting.faultTolerant) {
            return true;
        }

        // Reached only when no compared field differs.
        return false;
    }

    /**
     * 刷新按钮是否可以点击
     */
    private void refreshPlayState() {
        // isValid decides whether uiSetting can be applied; the noProblem hint is shown exactly
        // when the apply button is disabled.
        boolean isValid = TrainEar1Utils.isValid(uiSetting);
        binding.txtApply.setEnabled(isValid);
        if (isValid) {
            binding.noProblem.setVisibility(View.GONE);
        } else {
            binding.noProblem.setVisibility(View.VISIBLE);
        }
    }
}
