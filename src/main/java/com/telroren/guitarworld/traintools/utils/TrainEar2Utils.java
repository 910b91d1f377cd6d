/*
 * Static helpers for the interval ear-training mode. They store the setting, the question list and
 * the saved record as JSON in TrainPrefs, build candidate questions from a setting and pick one at
 * random. Candidates are key pairs in the range at most 12 keys apart whose interval is switched
 * on in pitchIntervalList. loadFAQs rebuilds from a default setting when nothing is stored.
 * buildFAQs returns null when fewer than two intervals are selected or the range spans a single
 * key.
 */
package com.telroren.guitarworld.traintools.utils;

import com.google.gson.reflect.TypeToken;
import com.telroren.commonmodule.utils.KeyValue;
import com.telroren.commonmodule.utils.StringUtils;
import com.telroren.commonmodule.utils.blankj.JsonUtils;
import com.telroren.models.TrainEar2FAQ;
import com.telroren.models.TrainEar2SettingBean;
import com.telroren.models.TrainEar2SettingInServer;
import com.telroren.models.TrainEarSave;
import com.telroren.utils.TimeUtils;

import music.theory.PianoKeyConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 音程听力训练-工具
 */
public class TrainEar2Utils {

    private final static String settingKey = "KEY_TRAIN_EAR_2_SETTING";
    private final static String faqKey = "KEY_TRAIN_EAR_2_FAQ";

    private static final Random random = new Random();
    private static final int stepSize = 5;
    private static final int maxProblems = 300;

    private TrainEar2Utils() {

    }

    public static void clearSaveCache() {
        TrainPrefs.getInstance().saveAll(new KeyValue("KEY_SAVE_TRAIN_EAR_2", ""));
    }

    public static void saveSetting(TrainEar2SettingBean setting) {
        TrainPrefs.getInstance().saveAll(new KeyValue(settingKey, JsonUtils.toJson(setting)));
    }

    public static void saveFAQs(List<TrainEar2FAQ> faqs) {
        TrainPrefs.getInstance().saveAll(new KeyValue(faqKey, JsonUtils.toJson(faqs)));
    }

    public static void saveRecord(TrainEarSave save) {
        TrainPrefs.getInstance().saveAll(new KeyValue("KEY_SAVE_TRAIN_EAR_2", JsonUtils.toJson(save)));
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

    public static String loadSave() {
        return TrainPrefs.getInstance().getString("KEY_SAVE_TRAIN_EAR_2");
    }

    public static String loadSetting() {
        return TrainPrefs.getInstance().getString(settingKey);
    }

    /**
     * An empty string means nothing is stored, since getString defaults to "". The fallback skips
     * the two-interval check of buildFAQs and can itself return null.
     */
    public static List<TrainEar2FAQ> loadFAQs() {
        String faqString = TrainPrefs.getInstance().getString(faqKey);
        if (StringUtils.isEmpty(faqString)) {
            return buildFAQList(new TrainEar2SettingBean());
        } else {
            return JsonUtils.fromJson(faqString, new TypeToken<List<TrainEar2FAQ>>() {
            }.getType());
        }
    }

    public static List<TrainEar2FAQ> buildFAQs(TrainEar2SettingBean setting) {
        if (hasEnoughPitches(setting)) {
            return buildFAQList(setting);
        } else {
            return null;
        }
    }

    private static List<TrainEar2FAQ> buildFAQList(TrainEar2SettingBean setting) {
        List<Boolean> values = setting.pitchIntervalList;
        int lower = setting.musicRangeStart;
        int upper = setting.musicRangeEnd;
        if (upper < lower) {
            return null;
        }
        // The range must cover at least two keys; lower == upper yields null.
        if (upper - lower < 1) {
            return null;
        }
        List<TrainEar2FAQ> list = new ArrayList<>();
        for (int i = lower; i <= upper; i++) {
            // Pairs run from the same key up to 12 keys higher, clipped at upper. For example,
            // range 10 to 12 gives (10,10), (10,11), (10,12), (11,11), (11,12) and (12,12).
            for (int j = i; j <= upper && j <= i + 12; j++) {
                TrainEar2FAQ faq = TrainEar2FAQ.buildFAQ(i, j);
                // answerPos indexes pitchIntervalList, so only switched-on intervals survive.
                // buildFAQ may return null for a pair, which is skipped.
                if (faq != null && values.get(faq.answerPos)) {
                    list.add(faq);
                }
            }
        }
        return list;
    }

    private static boolean hasEnoughPitches(TrainEar2SettingBean setting) {
        int num = 0;
        for (Boolean pitch : setting.pitchIntervalList) {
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
    public static TrainEar2FAQ pickRandomFAQ(List<TrainEar2FAQ> faqs) {
        return faqs.get(random.nextInt(faqs.size()));
    }

    /**
     * Selected positions are sent 1-based, so [true, false, true] becomes [1, 3]. timeLimit is
     * totalTime times 60, narrowed to int.
     */
    public static TrainEar2SettingInServer toServerSetting(TrainEar2SettingBean setting) {
        TrainEar2SettingInServer serverSetting = new TrainEar2SettingInServer();
        List<Integer> intervalTypes = new ArrayList<>();
        for (int i = 0; i < setting.pitchIntervalList.size(); i++) {
            if (setting.pitchIntervalList.get(i)) {
                intervalTypes.add(i + 1);
            }
        }
        serverSetting.intervalTypes = intervalTypes;
        serverSetting.play = setting.performance;
        serverSetting.speed = setting.speed;
        serverSetting.toneRange = PianoKeyConstants.PIANO_KEY_NAMES.get(setting.musicRangeStart) + "," + PianoKeyConstants.PIANO_KEY_NAMES.get(setting.musicRangeEnd);
        serverSetting.faultTolerant = setting.faultTolerant;
        serverSetting.total = setting.problemNum;
        serverSetting.timeLimit = (int) (setting.totalTime * 60L);
        return serverSetting;
    }
}
