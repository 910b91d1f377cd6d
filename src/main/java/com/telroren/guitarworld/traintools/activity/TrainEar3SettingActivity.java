/*
 * Screen for editing the third ear-training exercise's settings. It fetches the stored setting
 * twice from store key 3: currentSetting is the baseline and uiSetting is the copy the views edit,
 * with listeners on the pitch switches, range pickers, performance and speed radios,
 * fault-tolerance switch and two seek bars writing each change into uiSetting. bindSettingToViews
 * pushes uiSetting back into the views; it runs after the listeners are attached, so each
 * programmatic change flows back through them. Applying builds a question list from uiSetting:
 * with fewer than two questions an error view appears, otherwise a confirmation dialog persists
 * the setting and questions and finishes with RESULT_OK. Back compares both settings field by
 * field and asks before leaving when they differ.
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
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.TrainEar3SettingBinding;
import com.telroren.guitarworld.traintools.dialog.TrainEarBackDialog;
import com.telroren.guitarworld.traintools.dialog.TrainEarResetDialog;
import com.telroren.guitarworld.traintools.utils.TrainEar3Utils;
import com.telroren.models.TrainEar3FAQ;
import com.telroren.models.TrainEar3SettingBean;
import com.telroren.utils.ResourceUtils;
import com.telroren.widgets.scrollpicker.ScrollPickerView;

import java.util.Arrays;
import java.util.List;

import music.theory.ChineseModeNames;
import music.theory.PianoKeyConstants;

import settings.SettingStore;

public class TrainEar3SettingActivity extends BaseActivity<TrainEar3SettingBinding> {
    private static final String TAG = "TrainEar3Setting";
    /**
     * 音阶是否已全选
     */
    private boolean allPitchScalesSelected;
    /**
     * 当前的配置
     */
    private TrainEar3SettingBean currentSetting;
    /**
     * 界面上正在编辑的配置
     */
    private TrainEar3SettingBean uiSetting;

    /**
     * Created on first use in showExitDialog and reused on later back presses.
     */
    private TrainEarBackDialog exitDialog;
    /**
     * Created on first use in showSaveDialog; its single callback saves and finishes.
     */
    private TrainEarResetDialog saveDialog;

    //保存时的临时变量
    private List<TrainEar3FAQ> faqList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_train_ear_3_setting;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void onHandleIntent(Intent intent) {

        // currentSetting is the baseline that hasSettingChanged compares against, while uiSetting
        // receives every edit from the views; both come from the same store key.
        this.currentSetting = SettingStore.getInstance().getSetting(3, TrainEar3SettingBean.class);
        this.uiSetting = SettingStore.getInstance().getSetting(3, TrainEar3SettingBean.class);
    }

    @Override
    protected void initData() {
        setStatusBarColor(R.color.color_F0F0EA);

        // Order matters: pickers get their data before bindSettingToViews selects positions in
        // them, and listeners exist before binding, so each programmatic setChecked or setProgress
        // that changes a view also writes its value back into uiSetting.
        initPitchScaleLabels();

        initListeners();

        initMusicRangePickers();

        initSeekBars();

        bindSettingToViews();

    }

    /**
     * 初始化15个音阶的开关名字
     */
    private void initPitchScaleLabels() {
        // The name list must hold at least 15 entries; a shorter list throws
        // IndexOutOfBoundsException at the first missing index.
        List<String> labels = ChineseModeNames.CHINESE_MODE_NAMES;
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
        binding.pitch13.setText(labels.get(12));
        binding.pitch14.setText(labels.get(13));
        binding.pitch15.setText(labels.get(14));
    }

    private void initListeners() {
        binding.ibToBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Routed through onBackPressed so the unsaved-change check also runs for the
                // on-screen back button.
                onBackPressed();
            }
        });

        binding.txtApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is persisted here; trySaveSetting validates first and only the
                // confirmation dialog saves.
                trySaveSetting();
            }
        });

        //音阶全选、全不选

        binding.switchPitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Decided by the cached flag, not by the switch's own checked state; the click may
                // toggle the switch, but updatePitchScaleViews resets it from the data afterwards.
                if (allPitchScalesSelected) {
                    //已经是全选了，此时要全不选
                    uiSetting.pitchScaleList = Arrays.asList(Boolean.FALSE,
                            Boolean.FALSE,
                            Boolean.FALSE,
                            Boolean.FALSE,
                            Boolean.FALSE,
                            Boolean.FALSE,
                            Boolean.FALSE,
                            Boolean.FALSE,
                            Boolean.FALSE,
                            Boolean.FALSE,
                            Boolean.FALSE,
                            Boolean.FALSE,
                            Boolean.FALSE,
                            Boolean.FALSE,
                            Boolean.FALSE);
                } else {
                    //全选
                    uiSetting.pitchScaleList = Arrays.asList(Boolean.TRUE,
                            Boolean.TRUE,
                            Boolean.TRUE,
                            Boolean.TRUE,
                            Boolean.TRUE,
                            Boolean.TRUE,
                            Boolean.TRUE,
                            Boolean.TRUE,
                            Boolean.TRUE,
                            Boolean.TRUE,
                            Boolean.TRUE,
                            Boolean.TRUE,
                            Boolean.TRUE,
                            Boolean.TRUE,
                            Boolean.TRUE);

                }
                // Setting each switch fires its checked listener, so onPitchScaleChecked runs for
                // every switch whose state changes, and the final recount leaves the flag and
                // master switch matching the new list.
                updatePitchScaleViews();

                // Any edit may make the question list valid again, so a stale save error is
                // hidden.
                hideSaveError();
            }
        });

        //15个单独控制的音阶

        binding.pitch1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each switch passes its zero-based position, pitch1 as 0 through pitch15 as 14,
                // the same index used for its label in initPitchScaleLabels.
                onPitchScaleChecked(0, isChecked);
            }
        });

        binding.pitch2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                onPitchScaleChecked(1, isChecked);
            }
        });

        binding.pitch3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                onPitchScaleChecked(2, isChecked);
            }
        });

        binding.pitch4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                onPitchScaleChecked(3, isChecked);
            }
        });

        binding.pitch5.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                onPitchScaleChecked(4, isChecked);
            }
        });

        binding.pitch6.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                onPitchScaleChecked(5, isChecked);
            }
        });

        binding.pitch7.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                onPitchScaleChecked(6, isChecked);
            }
        });

        binding.pitch8.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                onPitchScaleChecked(7, isChecked);
            }
        });

        binding.pitch9.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                onPitchScaleChecked(8, isChecked);
            }
        });

        binding.pitch10.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                onPitchScaleChecked(9, isChecked);
            }
        });

        binding.pitch11.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                onPitchScaleChecked(10, isChecked);
            }
        });

        binding.pitch12.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                onPitchScaleChecked(11, isChecked);
            }
        });

        binding.pitch13.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                onPitchScaleChecked(12, isChecked);
            }
        });

        binding.pitch14.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                onPitchScaleChecked(13, isChecked);
            }
        });

        binding.pitch15.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                onPitchScaleChecked(14, isChecked);
            }
        });

        //练习表现

        binding.linPerformance1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // These radios are kept exclusive by hand: the tapped one is checked here and
                // selectPerformance unchecks the other two.
                binding.performance1.setChecked(true);
                selectPerformance(1);
            }
        });
        binding.linPerformance2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.performance2.setChecked(true);
                selectPerformance(2);
            }
        });
        binding.linPerformance3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.performance3.setChecked(true);
                selectPerformance(3);
            }
        });

        //练习速度
        binding.speedRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each button maps to speed 1 to 5; any other id, including -1 when the group is
                // cleared, leaves uiSetting.speed unchanged.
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

        //容错
        binding.switchFaultTolerant.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Runs both on user taps and when updateFaultTolerantSwitch changes the state, so
                // uiSetting stays in step either way.
                uiSetting.faultTolerant = isChecked;
            }
        });

        //恢复默认
        binding.txtResetDefault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the edited copy is replaced with the bean's defaults; currentSetting stays
                // as loaded, so leaving without saving still prompts if the defaults differ from
                // it.
                uiSetting = new TrainEar3SettingBean();
                bindSettingToViews();
                ToastUtils.showShort(R.string.resetDefaultSuccess);
            }
        });
    }

    /**
     * 根据当前的设置，刷新UI
     */
    private void bindSettingToViews() {
        // Returns before touching any view when the store gave no setting.
        if (uiSetting == null) {
            return;
        }
        updatePitchScaleViews();

        //音域开始&结束
        binding.rangePicker1.setSelectedPosition(uiSetting.musicRangeStart);
        // Both positions index PIANO_KEY_NAMES, which initMusicRangePickers has already loaded
        // into the pickers.
        binding.rangePicker2.setSelectedPosition(uiSetting.musicRangeEnd);

        //练习表现
        updatePerformanceRadios();

        //练习速度
        updateSpeedRadios();

        //容错
        updateFaultTolerantSwitch();

        //每小节练习题数量

        binding.seekbarProblemNum.setProgress(TrainEar3Utils.decodeIndex(uiSetting.problemNum));
        // SeekBar only notifies its listener when progress actually changes, so the listener
        // cannot be relied on to write the label; the off label for a zero count is set directly
        // here, while for other values the listener formats the label and re-encodes progress into
        // uiSetting.problemNum.
        if (uiSetting.problemNum == 0) {
            binding.txtProblemNum.setText(R.string.problemNumOff);
        }

        //每小节时长

        binding.seekbarTotalTime.setProgress(uiSetting.totalTime);
        // Same reason as above: when the bar already sits at 0 no change is reported, so the off
        // label for a zero duration is written here.
        if (uiSetting.totalTime == 0) {
            binding.txtTotalTime.setText(R.string.totalTimeOff);
        }
    }

    /**
     * 初始化音域的起始、结束选择器
     */
    private void initMusicRangePickers() {
        // Both pickers share one key-name list, so musicRangeStart and musicRangeEnd are indexes
        // into the same array.
        binding.rangePicker1.setData(PianoKeyConstants.PIANO_KEY_NAMES);
        binding.rangePicker1.setOnSelectedListener(new ScrollPickerView.OnSelectedListener() {
            @Override
            public void onSelected(ScrollPickerView view, int position, boolean animated) {
                Log.i(TAG, "音域起始 选中了第" + binding.rangePicker1.getSelectedPosition() + "个，选中的内容是" + binding.rangePicker1.getSelectedItem());

                // The picker position, not the displayed name, is stored and later compared in
                // hasSettingChanged.
                uiSetting.musicRangeStart = position;
                hideSaveError();
            }
        });

        binding.rangePicker2.setData(PianoKeyConstants.PIANO_KEY_NAMES);
        binding.rangePicker2.setOnSelectedListener(new ScrollPickerView.OnSelectedListener() {
            @Override
            public void onSelected(ScrollPickerView view, int position, boolean animated) {
                Log.i(TAG, "音域结束 选中了第" + binding.rangePicker2.getSelectedPosition() + "个，选中的内容是" + binding.rangePicker2.getSelectedItem());

                uiSetting.musicRangeEnd = position;
                hideSaveError();
            }
        });
    }

    /**
     * 初始化 每小节练习题数量、每小节时长
     */
    private void initSeekBars() {
        //每小节练习题数量
        binding.seekbarProblemNum.setMax(TrainEar3Utils.getSecondsPerMinute());
        // Progress is the raw slider position and encodeIndex turns it into the stored count; for
        // a saved count to reappear at the same position, decodeIndex in bindSettingToViews must
        // map it back to the progress it came from.
        binding.seekbarProblemNum.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                int problemNum = TrainEar3Utils.encodeIndex(progress);
                uiSetting.problemNum = problemNum;

                // Position 0 means off: the encoded value is still stored, but the label shows the
                // off text instead of a number.
                if (progress == 0) {
                    binding.txtProblemNum.setText(R.string.problemNumOff);
                    return;
                }

                // Otherwise the label is problemNumText formatted with the encoded count, not with
                // the raw progress.
                binding.txtProblemNum.setText(ResourceUtils.getString(R.string.problemNumText, problemNum));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        //每小节时长
        binding.seekbarTotalTime.setMax(60);
        // Progress is stored unchanged as totalTime in the range 0 to 60; e.g. dragging to 45
        // stores 45 and formats totalTimeText with 45, while 0 stores 0 and shows the off label.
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

    private void selectPerformance(int performanceIndex) {
        //三分支，只能单选
        if (performanceIndex == 1) {
            // Any index other than 1 or 2 falls to the last branch and is treated as 3.
            uiSetting.performance = 1;
        } else if (performanceIndex == 2) {
            uiSetting.performance = 2;
        } else {
            uiSetting.performance = 3;
        }

        // Unchecks each radio whose number differs from the chosen one; e.g. performanceIndex 2
        // unchecks performance1 and performance3 and leaves performance2 as the click checked it.
        for (int i = 1; i <= 3; i++) {
            if (performanceIndex != i) {
                if (i == 1) {
                    binding.performance1.setChecked(false);
                } else if (i == 2) {
                    binding.performance2.setChecked(false);
                } else {
                    binding.performance3.setChecked(false);
                }
            }
        }
    }

    private void onPitchScaleChecked(int position, boolean isChecked) {
        // The bean updates its own list at this position; the master switch is then recomputed
        // from the whole list.
        uiSetting.changePitchScale(position, isChecked);

        updateAllPitchScaleSwitch();
        hideSaveError();
    }

    /**
     * 刷新15个音阶开关的视图
     */
    private void updatePitchScaleViews() {
        // Indexes 14 and above all land on pitch15, so the list is expected to hold exactly
        // 15 entries in switch order.
        int size = uiSetting.pitchScaleList.size();
        for (int i = 0; i < size; i++) {
            CompoundButton theSwitch;
            if (i == 0) {
                theSwitch = binding.pitch1;
            } else if (i == 1) {
                theSwitch = binding.pitch2;
            } else if (i == 2) {
                theSwitch = binding.pitch3;
            } else if (i == 3) {
                theSwitch = binding.pitch4;
            } else if (i == 4) {
                theSwitch = binding.pitch5;
            } else if (i == 5) {
                theSwitch = binding.pitch6;
            } else if (i == 6) {
                theSwitch = binding.pitch7;
            } else if (i == 7) {
                theSwitch = binding.pitch8;
            } else if (i == 8) {
                theSwitch = binding.pitch9;
            } else if (i == 9) {
                theSwitch = binding.pitch10;
            } else if (i == 10) {
                theSwitch = binding.pitch11;
            } else if (i == 11) {
                theSwitch = binding.pitch12;
            } else if (i == 12) {
                theSwitch = binding.pitch13;
            } else if (i == 13) {
                theSwitch = binding.pitch14;
            } else {
                theSwitch = binding.pitch15;
            }

            // The stored Boolean is unboxed for setChecked, so a null entry throws
            // NullPointerException.
            theSwitch.setChecked(uiSetting.pitchScaleList.get(i));
        }

        // Recounted once more after the loop because switches whose state did not change fire no
        // listener.
        updateAllPitchScaleSwitch();
    }

    /**
     * 根据15个音阶的选中状态，刷新全选开关
     */
    private void updateAllPitchScaleSwitch() {
        int size = uiSetting.pitchScaleList.size();
        boolean allSelected = true;
        // Once any entry is false the flag stays false; an empty list leaves it true, so the
        // master switch shows checked.
        for (int i = 0; i < size; i++) {
            boolean pitchScale = uiSetting.pitchScaleList.get(i);
            if (!allSelected || !pitchScale) {
                allSelected = false;
            }
        }

        this.allPitchScalesSelected = allSelected;
        // setChecked does not run the master switch's click listener, so updating it here does not
        // re-enter the select-all logic.
        binding.switchPitch.setChecked(allSelected);
    }


    /**
     * 练习表现
     */
    private void updatePerformanceRadios() {
        // All three are cleared first because nothing else keeps them exclusive; a stored value
        // outside 1 to 3 leaves none checked.
        binding.performance1.setChecked(false);
        binding.performance2.setChecked(false);
        binding.performance3.setChecked(false);

        int performance = uiSetting.performance;
        if (performance == 1) {
            binding.performance1.setChecked(true);
        } else if (performance == 2) {
            binding.performance2.setChecked(true);
        } else if (performance == 3) {
            binding.performance3.setChecked(true);
        }
    }

    /**
     * 练习速度
     */
    private void updateSpeedRadios() {
        int speed = uiSetting.speed;
        // No reset is needed because these radios sit in speedRadioGroup, which unchecks the
        // others and reports the new id to its listener; a speed outside 1 to 5 leaves the
        // previous choice shown.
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
     * 容错选项
     */
    private void updateFaultTolerantSwitch() {
        binding.switchFaultTolerant.setChecked(uiSetting.faultTolerant);
    }

    private void hideSaveError() {
        // GONE removes the error view from the layout until trySaveSetting shows it again.
        binding.noProblem.setVisibility(View.GONE);
    }

    /**
     * 比较当前设置，是否有变化
     */
    private boolean hasSettingChanged() {
        Log.d(TAG, " \ncurrentSetting : " + JsonUtils.toJson(currentSetting) + "\nuiSetting : " + JsonUtils.toJson(uiSetting));

        // Missing settings, or pitch lists that are null or of unequal size, report no change, so
        // back then exits without a prompt.
        if (currentSetting == null || uiSetting == null) {
            return false;
        }

        if (currentSetting.pitchScaleList == null || uiSetting.pitchScaleList == null || currentSetting.pitchScaleList.size() != uiSetting.pitchScaleList.size()) {
            return false;
        }

        // Fields are checked in a fixed order and the first difference returns true; only when
        // every field matches does the method return false.
        for (int i = 0; i < uiSetting.pitchScaleList.size(); i++) {
            if (currentSetting.pitchScaleList.get(i) != uiSetting.pitchScaleList.get(i)) {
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

    @Override
    public void onBackPressed() {
        // With unsaved edits the dialog decides between saving and leaving; otherwise back behaves
        // as the base class does.
        if (hasSettingChanged()) {
            showExitDialog();
        } else {
            super.onBackPressed();
        }
    }


    private void showExitDialog() {
        if (exitDialog == null) {
            exitDialog = new TrainEarBackDialog(this, new TrainEarBackDialog.EarBackListener() {
                @Override
                public void onConfirm() {
                    // Saving may still fail validation, in which case the error view shows and the
                    // screen stays open.
                    trySaveSetting();
                }

                @Override
                public void onCancel() {
                    // Calls the base onBackPressed directly, skipping this class's override so the
                    // change check does not reopen the dialog.
                    TrainEar3SettingActivity.super.onBackPressed();
                }
            });
        }
        exitDialog.show();
    }

    private void showSaveDialog() {
        if (saveDialog == null) {
            saveDialog = new TrainEarResetDialog(this, () -> {
                // Only confirming here persists anything; faqList holds the list built by the
                // trySaveSetting call that opened this dialog.
                saveSettingAndFinish();
            });
        }

        saveDialog.show();
    }

    /**
     * 尝试保存设置
     */
    private void trySaveSetting() {
        Log.d(TAG, "onSaveSetting, start");

        // Kept in a field because the list is saved later from the dialog callback, not in this
        // method.
        faqList = TrainEar3Utils.buildFAQs(uiSetting);
        // Null or fewer than two questions counts as failure; e.g. a setting that yields one
        // question shows the noProblem view and opens no dialog.
        if (faqList == null || faqList.size() < 2) {
            //保存失败
            binding.noProblem.setVisibility(View.VISIBLE);
        } else {
            hideSaveError();

            showSaveDialog();
            Log.d(TAG, "onSaveSetting, end, faqList.size = " + faqList.size());
        }
    }

    private void saveSettingAndFinish() {
        // The edited bean becomes the baseline, so hasSettingChanged would now find no difference.
        currentSetting = uiSetting;
        Log.d(TAG, JsonUtils.toJson(currentSetting));

        // Setting and questions are both written before finish, and RESULT_OK tells a caller that
        // started this screen for a result that new data was saved.
        TrainEar3Utils.saveSetting(currentSetting);
        TrainEar3Utils.saveFAQs(faqList);

        setResult(RESULT_OK);
        finish();
    }
}
