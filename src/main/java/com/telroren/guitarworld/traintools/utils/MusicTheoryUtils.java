/*
 * Static lookup tables keyed by 1-based type codes give the semitone layout and the name of
 * chords, intervals and scales, plus a conversion from 1-based to 0-based codes. Three pairs of
 * methods load and save the sing settings as JSON in OtherPrefs. Codes outside the tables fall
 * back to fixed values: a major triad layout, the natural major scale, an empty name, or 0. Load
 * returns a freshly default-initialised setting when the stored string is empty or missing. The
 * methods take boxed Integer codes, which are unboxed by the switch, so a null code throws.
 */
package com.telroren.guitarworld.traintools.utils;

import android.text.TextUtils;

import com.telroren.commonmodule.utils.AppPrefKeys;
import com.telroren.commonmodule.utils.KeyValue;
import com.telroren.commonmodule.utils.OtherPrefs;
import com.telroren.commonmodule.utils.blankj.JsonUtils;
import com.telroren.models.SingChordSetting;
import com.telroren.models.SingIntervalSetting;
import com.telroren.models.SingScaleSetting;

import java.util.Arrays;
import java.util.List;

/**
 * 乐理常量和工具方法：音域、和弦、音程、音阶定义及加载设置的静态辅助类。
 */
public class MusicTheoryUtils {
    // 最高音
    public static final int HIGH_NOTE = 72;
    // 最低音
    public static final int LOW_NOTE = 48;
    // 音域范围
    public static final List<Integer> NOTE_RANGE = Arrays.asList(LOW_NOTE, LOW_NOTE + 1, LOW_NOTE + 2,
            LOW_NOTE + 3, LOW_NOTE + 4, LOW_NOTE + 5, LOW_NOTE + 6, LOW_NOTE + 7, LOW_NOTE + 8, LOW_NOTE + 9,
            LOW_NOTE + 10, LOW_NOTE + 11, LOW_NOTE + 12, LOW_NOTE + 13, LOW_NOTE + 14, LOW_NOTE + 15,
            LOW_NOTE + 16, LOW_NOTE + 17, LOW_NOTE + 18, LOW_NOTE + 19, LOW_NOTE + 20, LOW_NOTE + 21,
            LOW_NOTE + 22, LOW_NOTE + 23, LOW_NOTE + 24);
    /**
     * Twelve values; the three lists below are fixed and are not derived from the tables in this
     * class.
     */
    public static final List<Integer> TWO_TO_THIRTEEN = Arrays.asList(2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13);
    /**
     * Sixteen values, the same span as the chord codes handled below.
     */
    public static final List<Integer> ONE_TO_SIXTEEN = Arrays.asList(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16);
    /**
     * Fifteen values, the same span as the scale codes handled below.
     */
    public static final List<Integer> ONE_TO_FIFTEEN = Arrays.asList(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15);

    /**
     * 根据和弦类型返回最高音与根音的半音间隔。
     */
    public static Integer getChordBaseInterval(Integer chordType) {
        // For every code from 1 to 16 this equals the last element of getChordIntervals, for
        // example 5 gives 11 from {0, 4, 7, 11}. An unknown code gives 0 here, while
        // getChordIntervals falls back to the triad whose top is 7.
        switch (chordType) {
            case 1: // 大三和弦
            case 2: // 小三和弦
                return 7;
            case 3: // 增三和弦
                return 8;
            case 4: // 减三和弦
                return 6;
            case 5: // 大七和弦
            case 8: // 小大七和弦
            case 10: // 增大七和弦
                return 11;
            case 12: // 减七和弦
                return 9;
            case 6: // 属七和弦
            case 7: // 小七和弦
            case 9: // 增小七和弦
            case 11: // 半减七和弦
            case 16: // 属七挂四和弦
                return 10;
            case 13: // 挂四和弦
            case 14: // 挂二和弦
            case 15: // 挂二四和弦
                return 7;
            default:
                return 0;
        }
    }

    /**
     * 返回和弦各音之间的半音间隔。
     */
    public static int[] getChordIntervals(Integer chordType) {
        // Offsets from the root, so root 60 with code 1 gives 60, 64, 67; each call builds a new
        // array, so the caller may change it.
        switch (chordType) {
            case 1: // 大三和弦: 0 4 7
                return new int[]{0, 4, 7};
            case 2: // 小三和弦: 0 3 7
                return new int[]{0, 3, 7};
            case 3: // 增三和弦: 0 4 8
                return new int[]{0, 4, 8};
            case 4: // 减三和弦: 0 3 6
                return new int[]{0, 3, 6};
            case 5: // 大七和弦: 0 4 7 11
                return new int[]{0, 4, 7, 11};
            case 6: // 属七和弦: 0 4 7 10
                return new int[]{0, 4, 7, 10};
            case 7: // 小七和弦: 0 3 7 10
                return new int[]{0, 3, 7, 10};
            case 8: // 小大七和弦: 0 3 7 11
                return new int[]{0, 3, 7, 11};
            case 9: // 增小七和弦: 0 4 8 10
                return new int[]{0, 4, 8, 10};
            case 10: // 增大七和弦: 0 4 8 11
                return new int[]{0, 4, 8, 11};
            case 11: // 半减七和弦: 0 3 6 10
                return new int[]{0, 3, 6, 10};
            case 12: // 减七和弦: 0 3 6 9
                return new int[]{0, 3, 6, 9};
            case 13: // 挂四和弦: 0 5 7
                return new int[]{0, 5, 7};
            case 14: // 挂二和弦: 0 2 7
                return new int[]{0, 2, 7};
            case 15: // 挂二四和弦: 0 2 5 7
                return new int[]{0, 2, 5, 7};
            case 16: // 属七挂四和弦: 0 5 7 10
                return new int[]{0, 5, 7, 10};
            default:
                return new int[]{0, 4, 7};
        }
    }

    /**
     * 返回和弦名称。
     */
    public static String getChordName(Integer chordType) {
        // Uses the same codes as getChordIntervals, and an unknown code gives an empty string.
        switch (chordType) {
            case 1:
                return "大三和弦";
            case 2:
                return "小三和弦";
            case 3:
                return "增三和弦";
            case 4:
                return "减三和弦";
            case 5:
                return "大七和弦";
            case 6:
                return "属七和弦";
            case 7:
                return "小七和弦";
            case 8:
                return "小大七和弦";
            case 9:
                return "增小七和弦";
            case 10:
                return "增大七和弦";
            case 11:
                return "半减七和弦";
            case 12:
                return "减七和弦";
            case 13:
                return "挂四和弦";
            case 14:
                return "挂二和弦";
            case 15:
                return "挂二四和弦";
            case 16:
                return "属七挂四和弦";
            default:
                return "";
        }
    }

    /**
     * 将1起始序号转为0起始序号。
     */
    public static Integer toZeroBased(Integer index) {
        // Codes 1 to 13 map to 0 to 12. Every other code, including 0 and 14, also maps to 0, so
        // it cannot be told apart from code 1.
        switch (index) {
            case 1:
                return 0;
            case 2:
                return 1;
            case 3:
                return 2;
            case 4:
                return 3;
            case 5:
                return 4;
            case 6:
                return 5;
            case 7:
                return 6;
            case 8:
                return 7;
            case 9:
                return 8;
            case 10:
                return 9;
            case 11:
                return 10;
            case 12:
                return 11;
            case 13:
                return 12;
            default:
                return 0;
        }
    }

    /**
     * 返回音程名称。
     */
    public static String getIntervalName(Integer intervalType) {
        // Code n names the interval of n - 1 semitones, from unison at 1 to octave at 13, which is
        // the value toZeroBased returns for the same code.
        switch (intervalType) {
            case 1: return "同度";
            case 2: return "小二度";
            case 3: return "大二度";
            case 4: return "小三度";
            case 5: return "大三度";
            case 6: return "纯四度";
            case 7: return "增四度";
            case 8: return "纯五度";
            case 9: return "小六度";
            case 10: return "大六度";
            case 11: return "小七度";
            case 12: return "大七度";
            case 13: return "纯八度";
            default: return "";
        }
    }

    /**
     * 返回八度半音数（12）。
     */
    public static Integer getOctaveSize() {
        return 12;
    }

    /**
     * 返回音阶各音相对根音的半音间隔。
     */
    public static int[] getScaleIntervals(Integer scaleType) {
        // Each array starts at 0 and ends at 12 so that the upper octave of the root is included:
        // seven-note scales give eight entries, pentatonic scales six and blues scales seven.
        // Codes 1 and 9, and codes 2 and 14, share a layout.
        switch (scaleType) {
            case 1: // 自然大调
            case 9: // 伊奥尼亚调式
                return new int[]{0, 2, 4, 5, 7, 9, 11, 12};
            case 2: // 自然小调
            case 14: // 爱奥里亚调式
                return new int[]{0, 2, 3, 5, 7, 8, 10, 12};
            case 3: // 和声小调
                return new int[]{0, 2, 3, 5, 7, 8, 11, 12};
            case 4: // 旋律小调
                return new int[]{0, 2, 3, 5, 7, 9, 11, 12};
            case 5: // 大调五声
                return new int[]{0, 2, 4, 7, 9, 12};
            case 6: // 小调五声
                return new int[]{0, 3, 5, 7, 10, 12};
            case 7: // 大调布鲁斯
                return new int[]{0, 2, 3, 4, 7, 9, 12};
            case 8: // 小调布鲁斯
                return new int[]{0, 3, 5, 6, 7, 10, 12};
            case 10: // 多利亚调式
                return new int[]{0, 2, 3, 5, 7, 9, 10, 12};
            case 11: // 弗利几亚调式
                return new int[]{0, 1, 3, 5, 7, 8, 10, 12};
            case 12: // 利底亚调式
                return new int[]{0, 2, 4, 6, 7, 9, 11, 12};
            case 13: // 混合利底亚调式
                return new int[]{0, 2, 4, 5, 7, 9, 10, 12};
            case 15: // 洛克利亚调式
                return new int[]{0, 1, 3, 5, 6, 8, 10, 12};
            default: // 默认自然大调
                return new int[]{0, 2, 4, 5, 7, 9, 11, 12};
        }
    }

    /**
     * 返回音阶名称。
     */
    public static String getScaleName(Integer scaleType) {
        // Uses the same codes as getScaleIntervals, but an unknown code gives an empty string
        // instead of the major scale's name.
        switch (scaleType) {
            case 1:
                return "自然大调音阶";
            case 2:
                return "自然小调音阶";
            case 3:
                return "和声小调音阶";
            case 4:
                return "旋律小调音阶";
            case 5:
                return "大调五声音阶";
            case 6:
                return "小调五声音阶";
            case 7:
                return "大调布鲁斯音阶";
            case 8:
                return "小调布鲁斯音阶";
            case 9:
                return "伊奥尼亚调式";
            case 10:
                return "多利亚调式";
            case 11:
                return "弗利几亚调式";
            case 12:
                return "利底亚调式";
            case 13:
                return "混合利底亚调式";
            case 14:
                return "爱奥里亚调式";
            case 15:
                return "洛克利亚调式";
            default:
                return "";
        }
    }

    /**
     * 加载本地存储的和弦设置。
     */
    public static SingChordSetting loadChordSetting() {
        // An empty or missing string gives a new setting filled by initDefault; otherwise the
        // stored JSON is parsed into the class.
        String content = OtherPrefs.getInstance().getString("SingChordSetting");
        if (TextUtils.isEmpty(content)) {
            SingChordSetting setting = new SingChordSetting();
            setting.initDefault();
            return setting;
        }
        return JsonUtils.fromJson(content, SingChordSetting.class);
    }

    /**
     * 加载本地存储的音程设置。
     */
    public static SingIntervalSetting loadIntervalSetting() {
        // Follows the same path as loadChordSetting, using the interval setting string.
        String content = OtherPrefs.getInstance().getString("SingIntervalSetting");
        if (TextUtils.isEmpty(content)) {
            SingIntervalSetting setting = new SingIntervalSetting();
            setting.initDefault();
            return setting;
        }
        return JsonUtils.fromJson(content, SingIntervalSetting.class);
    }

    /**
     * 加载本地存储的音阶设置。
     */
    public static SingScaleSetting loadScaleSetting() {
        // Follows the same path as loadChordSetting, using the scale setting string.
        String content = OtherPrefs.getInstance().getString("SingScaleSetting");
        if (TextUtils.isEmpty(content)) {
            SingScaleSetting setting = new SingScaleSetting();
            setting.initDefault();
            return setting;
        }
        return JsonUtils.fromJson(content, SingScaleSetting.class);
    }

    /**
     * 保存和弦设置，与 loadChordSetting 同一键。
     */
    public static void saveChordSetting(SingChordSetting setting) {
        // Serialises the whole object to JSON and overwrites the stored value.
        OtherPrefs.getInstance().putEntries(new KeyValue(AppPrefKeys.SING_CHORD_SETTING, JsonUtils.toJson(setting)));
    }

    /**
     * 保存音程设置，与 loadIntervalSetting 同一键。
     */
    public static void saveIntervalSetting(SingIntervalSetting setting) {
        // Serialises the whole object to JSON and overwrites the stored value.
        OtherPrefs.getInstance().putEntries(new KeyValue(AppPrefKeys.SING_INTERVAL_SETTING, JsonUtils.toJson(setting)));
    }

    /**
     * 保存音阶设置，与 loadScaleSetting 同一键。
     */
    public static void saveScaleSetting(SingScaleSetting setting) {
        // Serialises the whole object to JSON and overwrites the stored value.
        OtherPrefs.getInstance().putEntries(new KeyValue(AppPrefKeys.SING_SCALE_SETTING, JsonUtils.toJson(setting)));
    }
}
