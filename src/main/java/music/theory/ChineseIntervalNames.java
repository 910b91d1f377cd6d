/*
 * Chinese interval names ordered by size, so index n names the interval of n semitones from 0 to
 * 12, alongside five int codes 1 to 5.
 */
package music.theory;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Arrays;
import java.util.List;

/**
 * 中文音程名称
 */
public interface ChineseIntervalNames {
    int INTERVAL_ONE = 1;
    int INTERVAL_TWO = 2;
    int INTERVAL_THREE = 3;
    int INTERVAL_FOUR = 4;
    int INTERVAL_FIVE = 5;

    @Retention(RetentionPolicy.SOURCE)
    @interface IntervalAnnotation {
    }

    List<String> CHINESE_INTERVAL_NAMES = Arrays.asList("同度", "小二度", "大二度", "小三度", "大三度", "纯四度", "增四度", "纯五度", "小六度", "大六度", "小七度", "大七度", "纯八度");
}
