/*
 * Chinese names of 16 chord types, kept beside five int codes 1 to 5.
 */
package music.theory;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Arrays;
import java.util.List;

/**
 * 中文和弦名称
 */
public interface ChineseStringNames {
    int STRING_ONE = 1;
    int STRING_TWO = 2;
    int STRING_THREE = 3;
    int STRING_FOUR = 4;
    int STRING_FIVE = 5;

    @Retention(RetentionPolicy.SOURCE)
    @interface StringAnnotation {
    }

    /**
     * Indices 0 to 3 are triads, 4 to 11 seventh chords and 12 to 15 suspended chords.
     */
    List<String> CHINESE_STRING_NAMES = Arrays.asList("大三和弦", "小三和弦", "增三和弦", "减三和弦", "大七和弦", "属七和弦", "小七和弦", "小大七和弦", "增小七和弦", "增大七和弦", "半减七和弦", "减七和弦", "挂四和弦", "挂二和弦", "挂二四和弦", "属七挂四和弦");

}
