/*
 * Ear-training settings whose twelve pitch switches and naming style code drive
 * getPitchChoiceList.
 */
package com.telroren.models;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import music.theory.NotationNames;
import music.theory.PianoKeyConstants;

public class TrainEar1SettingBean extends TrainEarSettingBean {
    public List<Boolean> pitchList; // 音高列表true代表选中此音
    public int musicSoundName;
    public String standardTone;
    public boolean playWithProblem;

    public TrainEar1SettingBean() {
        // Arrays.asList gives a fixed-size list, so set works but adding or removing entries
        // throws; changePitch needs an index from 0 to 11.
        pitchList = Arrays.asList(true, false, true, false, true, true, false, true, false, true, false, true);
        musicSoundName = 1;
        standardTone = PianoKeyConstants.PIANO_KEY_NAMES.get(24);
        playWithProblem = true;
    }

    public void changePitch(int index, boolean value) {
        pitchList.set(index, value);
    }

    /**
     * 获取选中音高对应的音名列表
     */
    public List<String> getPitchChoiceList() {
        List<String> keyNames = new ArrayList<>();
        // Codes 1 to 4 pick a name list that is indexed like pitchList; any other code keeps an
        // empty list, and get then throws once any pitch is selected. With the defaults, the
        // letter names at indices 0, 2, 4, 5, 7, 9 and 11 are returned.
        switch (musicSoundName) {
            case 1:
                keyNames = NotationNames.NOTE_NAMES_LETTER;
                break;
            case 2:
                keyNames = NotationNames.NOTE_NAMES_SOLFEGE;
                break;
            case 3:
                keyNames = NotationNames.NOTE_NAMES_NUMBERED;
                break;
            case 4:
                keyNames = NotationNames.NOTE_NAMES_MOVABLE_SOLFEGE;
                break;
        }

        List<String> selectedPitchChoiceList = new ArrayList<>();
        for (int i = 0; i < pitchList.size(); i++) {
            Boolean isChoice = pitchList.get(i);
            if (isChoice) {
                selectedPitchChoiceList.add(keyNames.get(i));
            }
        }
        return selectedPitchChoiceList;
    }
}
