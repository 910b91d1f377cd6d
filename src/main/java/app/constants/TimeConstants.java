package app.constants;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 目标时间单位
 *     <p><br>
 *          1. {@link TimeConstants#UNIT_MILLIS} ：毫秒
 *          <br>
 *          2. {@link TimeConstants#UNIT_SECOND} ：秒
 *          <br>
 *          3. {@link TimeConstants#UNIT_MINUTE} ：分钟
 *          <br>
 *          4. {@link TimeConstants#UNIT_HOUR} ：小时
 *          <br>
 *          5. {@link TimeConstants#UNIT_DAY} ：天
 * </p>
 */
public final class TimeConstants {

    /** 毫秒 */
    public static final int UNIT_MILLIS = 1;
    /** 秒 */
    public static final int UNIT_SECOND = 1 * 1000;
    /** 分钟 */
    public static final int UNIT_MINUTE = 1 * 60 * 1000;
    /** 小时 */
    public static final int UNIT_HOUR   = 1 * 60 * 60 * 1000;
    /** 天 */
    public static final int UNIT_DAY    = 1 * 24 * 60 * 60 * 1000;

    /**
     * Source-only marker for UNIT_* values. UNIT_DAY is 86,400,000 ms, and multiplying it by more
     * than 24 overflows an int.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface TimeUnitAnnotation {
    }
}
