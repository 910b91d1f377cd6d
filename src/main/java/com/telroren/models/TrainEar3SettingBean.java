/*
 * Settings for the scale-type exercise. It adds a 15-entry on/off list, one entry per scale in the
 * scale table, and a performance value that defaults to 1. It also starts the default range at C₃
 * instead of the base class default.
 */
package com.telroren.models;

import java.util.Arrays;
import java.util.List;

import music.theory.PianoKeyConstants;

/**
 * @描述 判断音阶类型练习  配置数据
 */
public class TrainEar3SettingBean extends TrainEarSettingBean {
    public List<Boolean> pitchScaleList; //音阶类型的启用情况
    public int performance;              //对选项的表现

    public TrainEar3SettingBean() {
        // Only the first two scales are on by default. The list is fixed-size, so changePitchScale
        // may only set entries 0 to 14.
        pitchScaleList = Arrays.asList(true, true, false, false, false, false, false, false, false, false, false, false, false, false, false);
        performance = 1;    //默认1
    }

    public void changePitchScale(int pos, boolean status) {
        pitchScaleList.set(pos, status);
    }

    @Override
    protected int getMusicRangeStartDefault() {
        // The base constructor calls this override before this class's fields are set. It must
        // therefore depend on nothing but the key-name table.
        return PianoKeyConstants.PIANO_KEY_NAMES.indexOf("C₃");
    }
}
