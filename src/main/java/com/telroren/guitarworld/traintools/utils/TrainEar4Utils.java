/*
 * Static helpers for the chord ear-training mode. They store the setting, the question list and
 * the saved record as JSON in TrainPrefs, build candidate questions from a setting and pick one at
 * random. Each candidate pairs a starting key in the range with a selected chord, and it is kept
 * only if its last note stays at or below the upper bound. buildFAQs returns null when fewer than
 * two chords are selected or the bounds are reversed.
 */
package com.telroren.guitarworld.traintools.utils;

import com.google.gson.reflect.TypeToken;
import com.telroren.commonmodule.utils.KeyValue;
import com.telroren.commonmodule.utils.StringUtils;
import com.telroren.commonmodule.utils.blankj.JsonUtils;
import com.telroren.models.TrainEar4FAQ;
import com.telroren.models.TrainEar4SettingBean;
import com.telroren.models.TrainEar4SettingInServer;
import com.telroren.models.TrainEarSave;
import com.telroren.utils.TimeUtils;

import music.theory.PianoKeyConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 和弦听力训练-工具
 */
public class TrainEar4Utils {

    private static final String settingKey = "KEY_TRAIN_EAR_4_SETTING";
    private static final String faqKey = "KEY_TRAIN_EAR_4_FAQ";

    private static final int stepSize = 5;
    private static final int maxProblems = 300;

    private static final Random random = new Random();

    private TrainEar4Utils() {
    }

    public static void clearSaveCache() {
        TrainPrefs.getInstance().saveAll(new KeyValue("KEY_SAVE_TRAIN_EAR_4", ""));
    }

    public static void saveSetting(TrainEar4SettingBean setting) {
        TrainPrefs.getInstance().saveAll(new KeyValue(settingKey, JsonUtils.toJson(setting)));
    }

    public static void saveRecord(TrainEarSave save) {
        TrainPrefs.getInstance().saveAll(new KeyValue("KEY_SAVE_TRAIN_EAR_4", JsonUtils.toJson(save)));
    }

    public static void saveFAQs(List<TrainEar4FAQ> faqs) {
        TrainPrefs.getInstance().saveAll(new KeyValue(faqKey, JsonUtils.toJson(faqs)));
    }

    public static int getSecondsPerMinute() {
        return 60;
    }

    public static int encodeIndex(int index) {
        return index * stepSize;
    }

    public static int decodeIndex(int index) {
        return index / stepSize;
    }

    public static String loadSetting() {
        return TrainPrefs.getInstance().getString(settingKey);
    }

    public static String loadSave() {
        return TrainPrefs.getInstance().getString("KEY_SAVE_TRAIN_EAR_4");
    }

    public static List<TrainEar4FAQ> loadFAQs() {
        String faqString = TrainPrefs.getInstance().getString(faqKey);
        // An empty string means nothing is stored, since getString defaults to "". The fallback
        // skips the two-chord check of buildFAQs and can itself return null.
        if (StringUtils.isEmpty(faqString)) {
            return buildFAQList(new TrainEar4SettingBean());
        } else {
            return JsonUtils.fromJson(faqString, new TypeToken<List<TrainEar4FAQ>>() {
            }.getType());
        }
    }

    public static List<TrainEar4FAQ> buildFAQs(TrainEar4SettingBean setting) {
        if (hasEnoughChords(setting)) {
            return buildFAQList(setting);
        } else {
            return null;
        }
    }

    private static List<TrainEar4FAQ> buildFAQList(TrainEar4SettingBean setting) {
        List<Boolean> pitchList = setting.pitchChordList;
        int lower = setting.musicRangeStart;
        int upper = setting.musicRangeEnd;
        // No minimum span is required here. With lower == upper, the list keeps only chords whose
        // last note stays at that same key.
        if (upper < lower) {
            return null;
        }
        List<TrainEar4FAQ> list = new ArrayList<>();
        // i is the starting key and j is the chord's position in pitchChordList. Chords whose last
        // note passes upper are dropped.
        for (int i = lower; i <= upper; i++) {
            for (int j = 0; j < pitchList.size(); j++) {
                if (pitchList.get(j)) { //仅选中的和弦
                    TrainEar4FAQ faq = TrainEar4FAQ.buildFAQ(i, j);
                    if (faq != null && faq.getProblemPitchLastPos() <= upper) {
                        list.add(faq);
                    }
                }
            }
        }
        return list;
    }

    private static boolean hasEnoughChords(TrainEar4SettingBean setting) {
        int num = 0;
        for (Boolean pitch : setting.pitchChordList) {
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
     * Random.nextInt throws IllegalArgumentException for zero, so the list must be non-empty.
     */
    public static TrainEar4FAQ pickRandomFAQ(List<TrainEar4FAQ> faqs) {
        return faqs.get(random.nextInt(faqs.size()));
    }

    /**
     * Selected positions are sent 1-based, so [true, false, true] becomes [1, 3]. timeLimit is
     * totalTime times 60, narrowed to int.
     */
    public static TrainEar4SettingInServer toServerSetting(TrainEar4SettingBean setting) {
        TrainEar4SettingInServer serverSetting = new TrainEar4SettingInServer();

        List<Integer> chordTypes = new ArrayList<>();
        for (int i = 0; i < setting.pitchChordList.size(); i++) {
            if (setting.pitchChordList.get(i)) {
                chordTypes.add(i + 1);
            }
        }
        serverSetting.chordTypes = chordTypes;
        serverSetting.play = setting.performance;
        serverSetting.speed = setting.speed;
        serverSetting.toneRange = PianoKeyConstants.PIANO_KEY_NAMES.get(setting.musicRangeStart) + "," + PianoKeyConstants.PIANO_KEY_NAMES.get(setting.musicRangeEnd);
        serverSetting.faultTolerant = setting.faultTolerant;
        serverSetting.total = setting.problemNum;
        serverSetting.timeLimit = (int) (setting.totalTime * 60L);
        return serverSetting;
    }
}
