/*
 * Chinese names of 15 scales and modes, with three int codes and two index pairs into that list.
 */
package music.theory;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Arrays;
import java.util.List;

/**
 * 中文调式名称
 */
public interface ChineseModeNames {
    int MODE_ONE = 1;
    int MODE_TWO = 2;
    int MODE_THREE = 3;

    @Retention(RetentionPolicy.SOURCE)
    @interface ModeAnnotation {
    }

    List<String> CHINESE_MODE_NAMES = Arrays.asList("自然大调音阶", "自然小调音阶", "和声小调音阶", "旋律小调音阶", "大调五声音阶", "小调五声音阶", "大调布鲁斯音阶", "小调布鲁斯音阶", "伊奥尼亚调式", "多利亚调式", "弗利几亚调式", "利底亚调式", "混合利底亚调式", "爱奥里亚调式", "洛克利亚调式");

    /**
     * Picks 自然大调音阶 and 伊奥尼亚调式, two names for one scale.
     */
    List<Integer> MODE_PAIR_A = Arrays.asList(0, 8);
    /**
     * Picks 自然小调音阶 and 爱奥里亚调式, likewise two names for one scale.
     */
    List<Integer> MODE_PAIR_B = Arrays.asList(1, 13);
}
