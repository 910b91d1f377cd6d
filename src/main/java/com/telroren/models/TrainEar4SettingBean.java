/*
 * Settings for the chord-type exercise. It adds a 16-entry on/off list, one entry per chord in the
 * chord table, and a performance value that defaults to 1. It also moves the default range start
 * to C₃.
 */
package com.telroren.models;

import java.util.Arrays;
import java.util.List;

import music.theory.PianoKeyConstants;

/**
 * @描述 判断和弦类型练习  配置数据
 */
public class TrainEar4SettingBean extends TrainEarSettingBean {
    public List<Boolean> pitchChordList; //和弦类型的启用情况
    public int performance;              //对选项的表现

    public TrainEar4SettingBean() {
        // The first four chords are on by default. The list is fixed-size, so changePitchChord may
        // only set entries 0 to 15.
        pitchChordList = Arrays.asList(true, true, true, true, false, false, false, false, false, false, false, false, false, false, false, false);
        performance = 1;    //默认1
    }

    public void changePitchChord(int pos, boolean status) {
        pitchChordList.set(pos, status);
    }

    @Override
    protected int getMusicRangeStartDefault() {
        // The base constructor calls this before subclass fields exist, so it reads only the
        // key-name table.
        return PianoKeyConstants.PIANO_KEY_NAMES.indexOf("C₃");
    }
}
