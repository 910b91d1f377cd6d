/*
 * Static helpers for the pitch ear-training mode. They store its setting and saved record as JSON
 * strings in TrainPrefs, check that a setting can produce questions, draw random questions and map
 * the setting to its server form. pitchList is indexed by pitch class 0 to 11, and the range
 * bounds are key indexes up to 50. Unless the naming mode is fixed, each pitch class is shifted by
 * the standard tone's pitch class. generateQuestion redraws until it hits a selected pitch with an
 * octave in range, so it relies on a setting that isValid accepts.
 */
package com.telroren.guitarworld.traintools.utils;

import com.telroren.commonmodule.utils.KeyValue;
import com.telroren.commonmodule.utils.StringUtils;
import com.telroren.commonmodule.utils.blankj.JsonUtils;
import com.telroren.models.TrainEar1SettingBean;
import com.telroren.models.TrainEar1SettingInServer;
import com.telroren.models.TrainEarSave;
import com.telroren.utils.TimeUtils;

import music.theory.NotationNames;
import music.theory.PianoKeyConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 音高听力训练-工具
 */
public class TrainEar1Utils {

    private static final String settingKey = "KEY_TRAIN_EAR_1_SETTING";

    private static Random random = new Random();
    /**
     * encodeIndex and decodeIndex scale by this step. Encoding 3 gives 15, and decoding 17 gives 3
     * because integer division drops the remainder.
     */
    private static final int stepSize = 5;
    private static final int maxProblems = 300;

    private TrainEar1Utils() {

    }

    /**
     * Stores an empty string instead of removing the key. loadSave also returns "" for a missing
     * key, so a cleared record and one never saved look the same.
     */
    public static void clearSaveCache() {
        TrainPrefs.getInstance().saveAll(new KeyValue("KEY_SAVE_TRAIN_EAR_1", ""));
    }

    public static void saveSetting(TrainEar1SettingBean setting) {
        TrainPrefs.getInstance().saveAll(new KeyValue(settingKey, JsonUtils.toJson(setting)));
    }

    public static void saveRecord(TrainEarSave save) {
        TrainPrefs.getInstance().saveAll(new KeyValue("KEY_SAVE_TRAIN_EAR_1", JsonUtils.toJson(save)));
    }

    public static int getSecondsPerMinute(){
        return 60;
    }

    public static int encodeIndex(int index) {
        return index * stepSize;
    }

    public static int decodeIndex(int index) {
        return index / stepSize;
    }

    public static String getNoteName(int index) {
        return PianoKeyConstants.PIANO_KEY_NAMES.get(index);
    }

    /**
     * Returns 0 when no name matches, which cannot be told apart from a match on the first key;
     * indexOfNoteWithOffset returns -1 instead.
     */
    public static int indexOfNote(String noteName) {
        for (int i = 0; i < PianoKeyConstants.PIANO_KEY_NAMES.size(); i++) {
            if (StringUtils.equalsContent(noteName, PianoKeyConstants.PIANO_KEY_NAMES.get(i))) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Same lookup, but the result is shifted by 36, the shift generateQuestion adds to the note it
     * returns. Null or an unknown name gives -1.
     */
    public static int indexOfNoteWithOffset(String noteName) {
        if (noteName == null) {
            return -1;
        }
        for (int i = 0; i < PianoKeyConstants.PIANO_KEY_NAMES.size(); i++) {
            if (StringUtils.equalsContent(noteName, PianoKeyConstants.PIANO_KEY_NAMES.get(i))) {
                return i + 36;
            }
        }
        return -1;
    }

    /**
     * Values up to 2 keep pitch classes as they are. Larger values make isRangeValid and
     * generateQuestion rotate them by the standard tone.
     */
    public static boolean isFixedSound(int namingIndex) {
        return namingIndex <= 2;
    }

    public static String loadSave() {
        return TrainPrefs.getInstance().getString("KEY_SAVE_TRAIN_EAR_1");
    }

    public static String loadSetting() {
        return TrainPrefs.getInstance().getString(settingKey);
    }

    public static boolean isValid(TrainEar1SettingBean setting) {
        return hasEnoughPitches(setting) && isRangeValid(setting);
    }

    private static boolean hasEnoughPitches(TrainEar1SettingBean setting) {
        int num = 0;
        for (Boolean pitch : setting.pitchList) {
            if (pitch) {
                num++;
                if (num >= 2) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Counts pitch-and-octave positions inside the range, not distinct pitches, so a single
     * selected pitch passes when two of its octaves fit. For example, range 0 to 12 with only
     * pitch 0 selected counts j = 0 and j = 12.
     */
    private static boolean isRangeValid(TrainEar1SettingBean setting) {
        List<Boolean> list = setting.pitchList;
        int lower = setting.musicRangeStart;
        int upper = setting.musicRangeEnd;
        if (upper < lower) {
            return false;
        }
        if (upper - lower < 1) {
            return false;
        }

        if (isFixedSound(setting.musicSoundName)) {
            int num = 0;
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i)) {
                    // Walks the pitch class through each octave (i, i + 12, ...) and stops below
                    // 51, so only key indexes 0 to 50 count.
                    for (int j = i; j < 51; j += NotationNames.OCTAVE_SIZE) {
                        if (lower <= j && j <= upper) {
                            num++;
                            if (num >= 2) {
                                return true;
                            }
                        }
                    }
                }
            }
        } else {
            // Pitch class of the standard tone. With the tone at key 14 the offset is 2, so
            // selected pitch 11 starts at (11 + 2) % 12 = 1.
            int offset = indexOfNote(setting.standardTone) % NotationNames.OCTAVE_SIZE;
            int num = 0;
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i)) {
                    for (int j = (i + offset) % NotationNames.OCTAVE_SIZE; j < 51; j += NotationNames.OCTAVE_SIZE) {
                        if (lower <= j && j <= upper) {
                            num++;
                            if (num >= 2) {
                                return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * 生成一个题目
     */
    public static List<Integer> generateQuestion(TrainEar1SettingBean setting) {
        // Draws a pitch class and redraws when it is unselected or has no octave inside the range.
        while (true) {
            int pitch = random.nextInt(NotationNames.OCTAVE_SIZE);
            boolean isFitRange = false;
            int start = TrainEar1Utils.isFixedSound(setting.musicSoundName) ? pitch
                    : (pitch + TrainEar1Utils.indexOfNote(setting.standardTone)) % NotationNames.OCTAVE_SIZE;
            for (int i = start; i <= 50; i += 12) {
                if (setting.musicRangeStart <= i && i <= setting.musicRangeEnd) {
                    isFitRange = true;
                    break;
                }
            }
            if (setting.pitchList.get(pitch) && isFitRange) {
                int noteIndex;
                if (TrainEar1Utils.isFixedSound(setting.musicSoundName)) {
                    noteIndex = pitch;
                } else {
                    int offset = TrainEar1Utils.indexOfNote(setting.standardTone);
                    // Reducing the offset first and then the sum gives the same value as start, so
                    // the octave draw below uses the class already found in range.
                    noteIndex = (pitch + offset % NotationNames.OCTAVE_SIZE) % NotationNames.OCTAVE_SIZE;
                }
                //随机，直到范围满足时停止
                int index;
                int interval;
                do {
                    // Keys stop at 50, so classes 0 to 2 have five octaves (48 + 2 = 50) and the
                    // rest have four; class 3 in a fifth octave would be 51.
                    int max = noteIndex < 3 ? 5 : 4;//可选的八度数
                    interval = random.nextInt(max);
                    index = interval * NotationNames.OCTAVE_SIZE + noteIndex; //在随机八度上取该音
                } while (setting.musicRangeStart > index || index > setting.musicRangeEnd);
                List<Integer> indexes = new ArrayList<>();
                // The first element is the key shifted by 36, as in indexOfNoteWithOffset. The
                // second is the unshifted pitch class, the position in pitchList.
                indexes.add(index + 36);
                indexes.add(pitch);
                return indexes;
            }
        }
    }

    /**
     * toneRange joins the two bound key names with a comma. timeLimit is totalTime times 60 in
     * long arithmetic, narrowed to int, so 5 becomes 300.
     */
    public static TrainEar1SettingInServer toServerSetting(TrainEar1SettingBean setting) {
        TrainEar1SettingInServer serverSetting = new TrainEar1SettingInServer();
        serverSetting.pitch = setting.getPitchChoiceList();
        serverSetting.naming = setting.musicSoundName;
        serverSetting.tone = setting.standardTone;
        serverSetting.syncPlay = setting.playWithProblem;
        serverSetting.toneRange = getNoteName(setting.musicRangeStart) + "," + getNoteName(setting.musicRangeEnd);
        serverSetting.speed = setting.speed;
        serverSetting.faultTolerant = setting.faultTolerant;
        serverSetting.total = setting.problemNum;
        serverSetting.timeLimit = (int) (setting.totalTime * 60L);
        return serverSetting;
    }

}
