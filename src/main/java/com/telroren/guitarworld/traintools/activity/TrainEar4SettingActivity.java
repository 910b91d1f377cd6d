/*
 * Edits the settings record kept under key 4 in SettingStore: sixteen pitch check boxes with a
 * select-all switch, start and end range pickers, five performance levels, five speeds, a
 * fault-tolerance switch and two seek bars. Two records are held: initialSetting as loaded, and
 * currentSetting, which every widget listener writes into. refreshUi pushes currentSetting back
 * into the widgets, and initData expects onHandleIntent to have filled both fields first. Saving
 * goes through onSaveClicked, which builds an FAQ list from currentSetting and only then offers
 * the confirm dialog that persists the setting and the list. Leaving with differences found by
 * hasChanges asks the user first.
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
import com.telroren.guitarworld.databinding.ActivityTrainEar4SettingBinding;
import com.telroren.guitarworld.traintools.dialog.TrainEarBackDialog;
import com.telroren.guitarworld.traintools.dialog.TrainEarResetDialog;
import com.telroren.guitarworld.traintools.utils.TrainEar4Utils;
import com.telroren.models.TrainEar4FAQ;
import com.telroren.models.TrainEar4SettingBean;
import com.telroren.utils.ResourceUtils;
import com.telroren.widgets.scrollpicker.ScrollPickerView;

import java.util.Arrays;
import java.util.List;

import music.theory.ChineseStringNames;
import music.theory.PianoKeyConstants;

import settings.SettingStore;

/**
 * The widgets come from the generated view binding held in the base class as binding, and the
 * layout is chosen by getLayoutId.
 */
public class TrainEar4SettingActivity extends BaseActivity<ActivityTrainEar4SettingBinding> {

    private static final String TAG = "TrainEar4Setting";

    /**
     * Confirm dialog shown after a successful FAQ build. It is created on first use and reused,
     * and its callback is saveSetting.
     */
    private TrainEarResetDialog saveDialog;
    /**
     * Unsaved-changes dialog shown from onBackPressed. It is created on first use and reused for
     * later back presses.
     */
    private TrainEarBackDialog exitDialog;
    /**
     * 原始配置
     */
    private TrainEar4SettingBean initialSetting;
    /**
     * 当前配置
     */
    private TrainEar4SettingBean currentSetting;
    /**
     * Filled by onSaveClicked and written out by saveSetting, so saveSetting relies on
     * onSaveClicked having run just before it, which the dialog flow guarantees.
     */
    private List<TrainEar4FAQ> faqList;
    /**
     * True when every pitch entry is true. It decides whether a tap on the select-all switch
     * clears or fills the whole list.
     */
    private boolean allSelected;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_train_ear_4_setting;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Both records are read with the same call. hasChanges then compares them field by field,
        // so edits are written only to currentSetting.
        initialSetting = SettingStore.getInstance().getSetting(4, TrainEar4SettingBean.class);
        currentSetting = SettingStore.getInstance().getSetting(4, TrainEar4SettingBean.class);
    }

    @Override
    protected void initData() {
        setStatusBarColor(R.color.color_F0F0EA);
        // Labels go on before anything else, and listeners are bound before refreshUi runs.
        // Setting the widgets in refreshUi therefore fires those listeners, which write the same
        // values back into currentSetting.
        bindPitchChordLabels();
        bindListeners();
        initScrollPickers();
        initSeekBars();
        refreshUi();
    }

    @Override
    public void onBackPressed() {
        // The back arrow in the layout also comes here, so both ways out share this check.
        if (hasChanges()) {
            showExitDialog();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * 刷新UI
     */
    private void refreshUi() {
        // If no stored setting was found, the widgets are left in their layout defaults.
        if (currentSetting == null) return;

        syncPitchChordChecks();
        // Picker positions are indexes into PIANO_KEY_NAMES, the list set on both pickers in
        // initScrollPickers.
        binding.firstPicker.setSelectedPosition(currentSetting.musicRangeStart);
        binding.secondPicker.setSelectedPosition(currentSetting.musicRangeEnd);
        updatePerformanceRadio();
        updateSpeedRadio();
        updateFaultTolerant();
        // decodeIndex turns the stored problemNum into a seek-bar position, and the listener maps
        // it back with encodeIndex. SeekBar only calls its listener when the progress actually
        // changes, so when the bar already sits at 0 no callback updates the label. The explicit
        // off text below covers that case.
        binding.firstSeekBar.setProgress(TrainEar4Utils.decodeIndex(currentSetting.problemNum));
        if (currentSetting.problemNum == 0) {
            binding.textTwo.setText(R.string.problemNumOff);
        }
        // totalTime is stored as the raw progress, from 0 to 60, with no mapping. The same
        // no-callback-at-0 case is handled for its label just below.
        binding.secondSeekBar.setProgress(currentSetting.totalTime);
        if (currentSetting.totalTime == 0) {
            binding.textFour.setText(R.string.totalTimeOff);
        }
    }

    /**
     * ANDs every entry of pitchChordList, so an empty list counts as all selected. Example:
     * sixteen entries with one false give false, and the switch shows off.
     */
    private void updateSelectAllState() {
        boolean select = true;
        for (int i = 0; i < currentSetting.pitchChordList.size(); i++) {
            boolean pitchSelected = currentSetting.pitchChordList.get(i);
            select = select && pitchSelected;
        }
        allSelected = select;
        // The select-all switch reacts to clicks, not to check changes, so setting it here does
        // not run the toggle logic in bindListeners.
        binding.secondSwitch.setChecked(select);
    }

    /**
     * 判断是否有修改数据，比较原始配置和当前配置的结果
     *
     * @return 是否有修改
     */
    private boolean hasChanges() {
        Log.d(TAG, " \n" +
                "currentSetting : " + JsonUtils.toJson(initialSetting) + "\n" +
                "uiSetting : " + JsonUtils.toJson(currentSetting));
        // A missing record or a list length mismatch counts as no change, so back exits at once
        // without the dialog.
        if (initialSetting == null || currentSetting == null ||
                initialSetting.pitchChordList == null || currentSetting.pitchChordList == null ||
                initialSetting.pitchChordList.size() != currentSetting.pitchChordList.size()) {
            return false;
        }

        // Entries are compared index by index. Any difference, or any later differing scalar
        // field, reports a change immediately.
        for (int i = 0; i < currentSetting.pitchChordList.size(); i++) {
            if (initialSetting.pitchChordList.get(i) != currentSetting.pitchChordList.get(i)) {
                return true;
            }
        }
        if (initialSetting.performance != currentSetting.performance) {
            return true;
        }
        if (initialSetting.problemNum != currentSetting.problemNum) {
            return true;
        }
        if (initialSetting.totalTime != currentSetting.totalTime) {
            return true;
        }
        if (initialSetting.musicRangeStart != currentSetting.musicRangeStart) {
            return true;
        }
        if (initialSetting.musicRangeEnd != currentSetting.musicRangeEnd) {
            return true;
        }
        if (initialSetting.speed != currentSetting.speed) {
            return true;
        }
        if (initialSetting.faultTolerant != currentSetting.faultTolerant) {
            return true;
        }
        return false;
    }

    /**
     * 处理和声更新后，进行回调处理
     *
     * @param index     选项位置编号
     * @param isChecked 状态
     */
    private void onPitchChordChanged(int index, boolean isChecked) {
        // changePitchChord updates the entry in currentSetting. Recomputing the select-all state
        // afterwards keeps the switch in step with single box clicks.
        currentSetting.changePitchChord(index, isChecked);
        updateSelectAllState();
        hideWarning();
    }

    private void showExitDialog() {
        if (exitDialog == null) {
            exitDialog = new TrainEarBackDialog(TrainEar4SettingActivity.this, new TrainEarBackDialog.EarBackListener() {
                @Override
                public void onConfirm() {
                    // Confirming in the exit dialog takes the normal save path. If the FAQ build
                    // fails, the warning is shown and the activity stays open.
                    onSaveClicked();
                }

                @Override
                public void onCancel() {
                    // Calls the base back handling directly, skipping this class's onBackPressed.
                    // That way the change check does not reopen this dialog, and unsaved edits are
                    // dropped.
                    TrainEar4SettingActivity.super.onBackPressed();
                }
            });
        }
        exitDialog.show();
    }

    private void showSaveDialog() {
        if (saveDialog == null) {
            saveDialog = new TrainEarResetDialog(TrainEar4SettingActivity.this, this::saveSetting);
        }
        saveDialog.show();
    }

    private void hideWarning() {
        // titleText holds the warning shown when a save is refused. Each editing listener hides it
        // once the user changes something.
        binding.titleText.setVisibility(View.GONE);
    }

    private void onSaveClicked() {
        Log.d(TAG, "onSaveSetting, start");

        // Fewer than two FAQ entries, or a null result, refuses the save. The warning stays
        // visible until the next edit or save attempt.
        faqList = TrainEar4Utils.buildFAQs(currentSetting);
        if (faqList == null || faqList.size() < 2) {
            binding.titleText.setVisibility(View.VISIBLE);
            return;
        }

        hideWarning();
        showSaveDialog();
        Log.d(TAG, "onSaveSetting, end, faqList.size = " + faqList.size());
    }

    /**
     * 保存设置
     */
    private void saveSetting() {
        // From here on both fields point at the same record, so hasChanges would report no change
        // for any later edits.
        initialSetting = currentSetting;

        Log.d(TAG, JsonUtils.toJson(initialSetting));
        // The setting is written first, then the FAQ list prepared in onSaveClicked. The result is
        // then RESULT_OK and the activity closes.
        TrainEar4Utils.saveSetting(initialSetting);
        TrainEar4Utils.saveFAQs(faqList);

        setResult(RESULT_OK);
        finish();
    }

    /**
     * 更新表现等级对应的显示
     */
    private void updatePerformanceRadio() {
        // All five radios are cleared first because they are set by hand rather than by a group. A
        // performance outside 1 to 5 therefore leaves none checked.
        binding.radioOne.setChecked(false);
        binding.radioTwo.setChecked(false);
        binding.radioThree.setChecked(false);
        binding.radioFour.setChecked(false);
        binding.radioFive.setChecked(false);
        switch (currentSetting.performance) {
            case 1:
                binding.radioOne.setChecked(true);
                break;
            case 2:
                binding.radioTwo.setChecked(true);
                break;
            case 3:
                binding.radioThree.setChecked(true);
                break;
            case 4:
                binding.radioFour.setChecked(true);
                break;
            case 5:
                binding.radioFive.setChecked(true);
                break;
        }
    }

    /**
     * 点击修改表现分值
     *
     * @param type 表现等级
     */
    private void selectPerformance(int type) {
        // Only 1 to 5 change the stored performance. Any other value leaves it as it was.
        if (type == 1) {
            currentSetting.performance = 1;
        } else if (type == 2) {
            currentSetting.performance = 2;
        } else if (type == 3) {
            currentSetting.performance = 3;
        } else if (type == 4) {
            currentSetting.performance = 4;
        } else if (type == 5) {
            currentSetting.performance = 5;
        }

        // Unchecks every radio except the one for type, giving the one-of-five behaviour. The
        // click handlers check the chosen radio themselves before calling here.
        for (int i = 1; i <= 5; i++) {
            if (type != i) {
                if (i == 1) {
                    binding.radioOne.setChecked(false);
                } else if (i == 2) {
                    binding.radioTwo.setChecked(false);
                } else if (i == 3) {
                    binding.radioThree.setChecked(false);
                } else if (i == 4) {
                    binding.radioFour.setChecked(false);
                } else if (i == 5) {
                    binding.radioFive.setChecked(false);
                }
            }
        }
    }

    /**
     * 更新速度对应的显示
     */
    private void updateSpeedRadio() {
        // Nothing is cleared here. Checking one button inside radioGroupTwo unchecks the others,
        // and a speed outside 1 to 5 leaves the previous choice shown.
        switch (currentSetting.speed) {
            case 1:
                binding.radioButton6.setChecked(true);
                break;
            case 2:
                binding.radioButton7.setChecked(true);
                break;
            case 3:
                binding.radioButton8.setChecked(true);
                break;
            case 4:
                binding.radioButton9.setChecked(true);
                break;
            case 5:
                binding.radioButton10.setChecked(true);
                break;
        }
    }

    /**
     * 更新错误容忍度对应的显示
     */
    private void updateFaultTolerant() {
        binding.firstSwitch.setChecked(currentSetting.faultTolerant);
    }

    /**
     * 更新和声
     */
    private void syncPitchChordChecks() {
        // Index order must match bindPitchChordLabels and the check box listeners: 0 is checkBox1,
        // 1 to 8 are checkBox9 to checkBox16, and 9 to 15 are checkBox2 to checkBox8. Any index of
        // 15 or more falls to checkBox8.
        for (int i = 0; i < currentSetting.pitchChordList.size(); i++) {
            CompoundButton checkBox;
            if (i == 0) {
                checkBox = binding.checkBox1;
            } else if (i == 1) {
                checkBox = binding.checkBox9;
            } else if (i == 2) {
                checkBox = binding.checkBox10;
            } else if (i == 3) {
                checkBox = binding.checkBox11;
            } else if (i == 4) {
                checkBox = binding.checkBox12;
            } else if (i == 5) {
                checkBox = binding.checkBox13;
            } else if (i == 6) {
                checkBox = binding.checkBox14;
            } else if (i == 7) {
                checkBox = binding.checkBox15;
            } else if (i == 8) {
                checkBox = binding.checkBox16;
            } else if (i == 9) {
                checkBox = binding.checkBox2;
            } else if (i == 10) {
                checkBox = binding.checkBox3;
            } else if (i == 11) {
                checkBox = binding.checkBox4;
            } else if (i == 12) {
                checkBox = binding.checkBox5;
            } else if (i == 13) {
                checkBox = binding.checkBox6;
            } else if (i == 14) {
                checkBox = binding.checkBox7;
            } else {
                checkBox = binding.checkBox8;
            }

            // setChecked fires the box's listener only when its state changes, which routes
            // through onPitchChordChanged and changePitchChord with the same value.
            checkBox.setChecked(currentSetting.pitchChordList.get(i));
        }
        // Called again here because boxes whose state did not change fire no listener. This also
        // covers a list where nothing changed.
        updateSelectAllState();
    }

    /**
     * 绑定监听器
     */
    private void bindListeners() {
        binding.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.textOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSaveClicked();
            }
        });
        binding.secondSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The replacement list always has sixteen entries, whatever the previous size.
                // Arrays.asList gives a fixed-size list backed by an array.
                if (allSelected) {
                    currentSetting.pitchChordList = Arrays.asList(false, false, false, false
                            , false, false, false, false
                            , false, false, false, false
                            , false, false, false, false);
                } else {
                    currentSetting.pitchChordList = Arrays.asList(true, true, true, true
                            , true, true, true, true
                            , true, true, true, true
                            , true, true, true, true);
                }
                // Pushing the new list into the boxes also resets the switch through
                // updateSelectAllState. This matters because the click has already flipped the
                // switch's own state.
                syncPitchChordChecks();
                hideWarning();
            }
        });

        // Each box passes its fixed list index, using the same mapping as syncPitchChordChecks.
        binding.checkBox1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                onPitchChordChanged(0, isChecked);
            }
        });

        binding.checkBox9.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                onPitchChordChanged(1, isChecked);
            }
        });

        binding.checkBox10.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                onPitchChordChanged(2, isChecked);
            }
        });

        binding.checkBox11.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                onPitchChordChanged(3, isChecked);
            }
        });

        binding.checkBox12.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                onPitchChordChanged(4, isChecked);
            }
        });

        binding.checkBox13.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                onPitchChordChanged(5, isChecked);
            }
        });

        binding.checkBox14.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                onPitchChordChanged(6, isChecked);
            }
        });

        binding.checkBox15.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                onPitchChordChanged(7, isChecked);
            }
        });

        binding.checkBox16.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                onPitchChordChanged(8, isChecked);
            }
        });

        binding.checkBox2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                onPitchChordChanged(9, isChecked);
            }
        });

        binding.checkBox3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                onPitchChordChanged(10, isChecked);
            }
        });
        binding.checkBox4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                onPitchChordChanged(11, isChecked);
            }
        });
        binding.checkBox5.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                onPitchChordChanged(12, isChecked);
            }
        });
        binding.checkBox6.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                onPitchChordChanged(13, isChecked);
            }
        });
        binding.checkBox7.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                onPitchChordChanged(14, isChecked);
            }
        });
        binding.checkBox8.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                onPitchChordChanged(15, isChecked);
            }
        });


        binding.firstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The radio is checked here and the others are cleared in selectPerformance.
                // Together they make the row layout act as one radio choice.
                binding.radioOne.setChecked(true);
                selectPerformance(1);
            }
        });
        binding.secondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.radioTwo.setChecked(true);
                selectPerformance(2);
            }
        });
        binding.thirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.radioThree.setChecked(true);
                selectPerformance(3);
            }
        });
        binding.fourthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.radioFour.setChecked(true);
                selectPerformance(4);
            }
        });
        binding.fifthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.radioFive.setChecked(true);
                selectPerformance(5);
            }
        });
        binding.radioGroupTwo.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps the checked button id to speed 1 to 5, the reverse of updateSpeedRadio. Any
                // other id leaves speed unchanged.
                if (checkedId == R.id.radioButton6) {
                    currentSetting.speed = 1;
                } else if (checkedId == R.id.radioButton7) {
                    currentSetting.speed = 2;
                } else if (checkedId == R.id.radioButton8) {
                    currentSetting.speed = 3;
                } else if (checkedId == R.id.radioButton9) {
                    currentSetting.speed = 4;
                } else if (checkedId == R.id.radioButton10) {
                    currentSetting.speed = 5;
                }
            }
        });
        binding.firstSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // No warning is hidden here, unlike the pitch, range and select-all listeners.
                currentSetting.faultTolerant = isChecked;
            }
        });
        binding.textThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only currentSetting is replaced with a fresh default record. initialSetting
                // keeps the loaded values, so hasChanges still compares against what was stored
                // and nothing is saved yet.
                currentSetting = new TrainEar4SettingBean();
                // The defaults reach the widgets, and their listeners then write the same defaults
                // back into the new record.
                refreshUi();
                ToastUtils.showShort(R.string.resetDefaultSuccess);
            }
        });
    }

    private void bindPitchChordLabels() {
        // The list must hold at least sixteen names, or get throws IndexOutOfBoundsException.
        // Index order matches syncPitchChordChecks.
        List<String> labels = ChineseStringNames.CHINESE_STRING_NAMES;
        binding.checkBox1.setText(labels.get(0));
        binding.checkBox9.setText(labels.get(1));
        binding.checkBox10.setText(labels.get(2));
        binding.checkBox11.setText(labels.get(3));
        binding.checkBox12.setText(labels.get(4));
        binding.checkBox13.setText(labels.get(5));
        binding.checkBox14.setText(labels.get(6));
        binding.checkBox15.setText(labels.get(7));
        binding.checkBox16.setText(labels.get(8));
        binding.checkBox2.setText(labels.get(9));
        binding.checkBox3.setText(labels.get(10));
        binding.checkBox4.setText(labels.get(11));
        binding.checkBox5.setText(labels.get(12));
        binding.checkBox6.setText(labels.get(13));
        binding.checkBox7.setText(labels.get(14));
        binding.checkBox8.setText(labels.get(15));
    }

    private void initScrollPickers() {
        binding.firstPicker.setData(PianoKeyConstants.PIANO_KEY_NAMES);
        binding.firstPicker.setOnSelectedListener(new ScrollPickerView.OnSelectedListener() {
            @Override
            public void onSelected(ScrollPickerView scrollPickerView, int position, boolean animated) {
                Log.i(TAG, "音域起始 选中了第" + binding.firstPicker.getSelectedPosition() + "个，选中的内容是" + binding.firstPicker.getSelectedItem());
                // The picker's position, not its text, is stored. musicRangeStart is an index into
                // PIANO_KEY_NAMES.
                currentSetting.musicRangeStart = position;
                hideWarning();
            }
        });

        binding.secondPicker.setData(PianoKeyConstants.PIANO_KEY_NAMES);
        binding.secondPicker.setOnSelectedListener(new ScrollPickerView.OnSelectedListener() {
            @Override
            public void onSelected(ScrollPickerView scrollPickerView, int position, boolean animated) {
                Log.i(TAG, "音域结束 选中了第" + binding.secondPicker.getSelectedPosition() + "个，选中的内容是" + binding.secondPicker.getSelectedItem());
                // Same index scheme as the start picker. No start-to-end ordering is enforced
                // here.
                currentSetting.musicRangeEnd = position;
                hideWarning();
            }
        });
    }

    private void initSeekBars() {
        // The bar range comes from getSecondsPerMinute, and each position is turned into
        // problemNum through encodeIndex.
        binding.firstSeekBar.setMax(TrainEar4Utils.getSecondsPerMinute());
        binding.firstSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                int index = TrainEar4Utils.encodeIndex(progress);
                currentSetting.problemNum = index;

                // Position 0 shows the off text. Any other position shows problemNumText filled
                // with the encoded value rather than the raw position.
                if (progress == 0) {
                    binding.textTwo.setText(R.string.problemNumOff);
                } else {
                    binding.textTwo.setText(ResourceUtils.getString(R.string.problemNumText, index));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Fixed range 0 to 60. Example: dragging to 15 stores totalTime 15 and shows totalTimeText
        // with 15, while 0 shows totalTimeOff.
        binding.secondSeekBar.setMax(60);
        binding.secondSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                currentSetting.totalTime = progress;

                if (progress == 0) {
                    binding.textFour.setText(R.string.totalTimeOff);
                } else {
                    binding.textFour.setText(ResourceUtils.getString(R.string.totalTimeText, progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }
}
