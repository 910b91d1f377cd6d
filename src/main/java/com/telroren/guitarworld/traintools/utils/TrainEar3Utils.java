/*
 * Static helpers for the scale ear-training mode. They store the setting, the question list and
 * the saved record as JSON in TrainPrefs, build candidate questions from a setting and pick one at
 * random. Each candidate pairs a starting key in the range with a selected scale, and it is kept
 * only if its last note stays at or below the upper bound. isSameGroup tells whether two scale
 * indexes count as related. buildFAQs returns null when fewer than two scales are selected or the
 * range spans under 12 keys.
 */
package com.telroren.guitarworld.traintools.utils;

import com.google.gson.reflect.TypeToken;
import com.telroren.commonmodule.utils.KeyValue;
import com.telroren.commonmodule.utils.StringUtils;
import com.telroren.commonmodule.utils.blankj.JsonUtils;
import com.telroren.models.TrainEar3FAQ;
import com.telroren.models.TrainEar3SettingBean;
import com.telroren.models.TrainEar3SettingInServer;
import com.telroren.models.TrainEarSave;
import com.telroren.utils.TimeUtils;

import music.theory.ChineseModeNames;
import music.theory.PianoKeyConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 音阶听力训练-工具
 */
public class TrainEar3Utils {

    private static final String settingKey = "KEY_TRAIN_EAR_3_SETTING";
    private static final String faqKey = "KEY_TRAIN_EAR_3_FAQ";

    private static final int stepSize = 5;
    private static final int maxProblems = 300;

    private static final Random random = new Random();

    private TrainEar3Utils() {
    }

    public static void clearSaveCache() {
        TrainPrefs.getInstance().saveAll(new KeyValue("KEY_SAVE_TRAIN_EAR_3", ""));
    }

    public static void saveSetting(TrainEar3SettingBean setting) {
        TrainPrefs.getInstance().saveAll(new KeyValue(settingKey, JsonUtils.toJson(setting)));
    }

    public static void saveFAQs(List<TrainEar3FAQ> faqs) {
        TrainPrefs.getInstance().saveAll(new KeyValue(faqKey, JsonUtils.toJson(faqs)));
    }

    public static void saveRecord(TrainEarSave save) {
        TrainPrefs.getInstance().saveAll(new KeyValue("KEY_SAVE_TRAIN_EAR_3", JsonUtils.toJson(save)));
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
        return TrainPrefs.getInstance().getString("KEY_SAVE_TRAIN_EAR_3");
    }

    /**
     * An empty string means nothing is stored, since getString defaults to "". The fallback skips
     * the two-scale check of buildFAQs and can itself return null.
     */
    public static List<TrainEar3FAQ> loadFAQs() {
        String faqString = TrainPrefs.getInstance().getString(faqKey);
        if (StringUtils.isEmpty(faqString)) {
            return buildFAQList(new TrainEar3SettingBean());
        } else {
            return JsonUtils.fromJson(faqString, new TypeToken<List<TrainEar3FAQ>>() {
            }.getType());
        }
    }

    /**
     * Two indexes match when they are equal, or when both lie in MODE_PAIR_A or both lie in
     * MODE_PAIR_B. One index in each set does not match.
     */
    public static boolean isSameGroup(int scaleIndexA, int scaleIndexB) {
        if (scaleIndexA == scaleIndexB) {
            return true;
        } else if (ChineseModeNames.MODE_PAIR_A.contains(scaleIndexA) && ChineseModeNames.MODE_PAIR_A.contains(scaleIndexB)) {
            return true;
        } else {
            return ChineseModeNames.MODE_PAIR_B.contains(scaleIndexA) && ChineseModeNames.MODE_PAIR_B.contains(scaleIndexB);
        }
    }

    public static List<TrainEar3FAQ> buildFAQs(TrainEar3SettingBean setting) {
        if (hasEnoughScales(setting)) {
            return buildFAQList(setting);
        } else {
            return null;
        }
    }

    private static List<TrainEar3FAQ> buildFAQList(TrainEar3SettingBean setting) {
        List<Boolean> pitchList = setting.pitchScaleList;
        int lower = setting.musicRangeStart;
        int upper = setting.musicRangeEnd;
        if (upper < lower) {
            return null;
        }
        // Needs a span of at least 12 keys. For example, range 10 to 21 returns null, while 10 to
        // 22 builds a list.
        if (upper - lower < 12) {
            return null;
        }
        List<TrainEar3FAQ> list = new ArrayList<>();
        // i is the starting key and j is the scale's position in pitchScaleList.
        for (int i = lower; i <= upper; i++) {
            for (int j = 0; j < pitchList.size(); j++) {
                if (pitchList.get(j)) { //仅选中的音阶
                    TrainEar3FAQ faq = TrainEar3FAQ.buildFAQ(i, j);
                    // Drops scales whose last note runs past upper, so starting keys near the top
                    // of the range yield fewer questions or none.
                    if (faq != null && faq.getProblemPitchLastPos() <= upper) {
                        list.add(faq);
                    }
                }
            }
        }
        return list;
    }

    private static boolean hasEnoughScales(TrainEar3SettingBean setting) {
        int num = 0;
        for (Boolean pitch : setting.pitchScaleList) {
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
    public static TrainEar3FAQ pickRandomFAQ(List<TrainEar3FAQ> faqs) {
        return faqs.get(random.nextInt(faqs.size()));
    }

    /**
     * Selected positions are sent 1-based, so [false, true, true] becomes [2, 3]. timeLimit is
     * totalTime times 60, computed in long and narrowed to int.
     */
    public static TrainEar3SettingInServer toServerSetting(TrainEar3SettingBean setting) {
        TrainEar3SettingInServer serverSetting = new TrainEar3SettingInServer();

        List<Integer> scaleTypes = new ArrayList<>();
        for (int i = 0; i < setting.pitchScaleList.size(); i++) {
            if (setting.pitchScaleList.get(i)) {
                scaleTypes.add(i + 1);
            }
        }
        serverSetting.scaleTypes = scaleTypes;
        serverSetting.play = setting.performance;
        serverSetting.speed = setting.speed;
        serverSetting.toneRange = PianoKeyConstants.PIANO_KEY_NAMES.get(setting.musicRangeStart) + "," + PianoKeyConstants.PIANO_KEY_NAMES.get(setting.musicRangeEnd);
        serverSetting.faultTolerant = setting.faultTolerant;
        serverSetting.total = setting.problemNum;
        serverSetting.timeLimit = (int) (setting.totalTime * 60L);
        return serverSetting;
    }
}
