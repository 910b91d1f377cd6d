/*
 * Converts between seconds and milliseconds, splits second counts into day, hour, minute and
 * second parts, and formats or parses wall-clock times. Patterns use Locale.CHINA, and formatting,
 * parsing and the Calendar checks all follow the device's default time zone.
 */
package com.telroren.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间换算与格式。服务端时间以秒计，换算方法的参数单位见各方法说明。
 */
public class TimeUtils {
    /**
     * The unit constants count seconds, so every method that uses them expects seconds.
     */
    private static final long MINUTE = 60;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    private TimeUtils() {
    }

    /**
     * 当前时间（秒），与服务端时间同单位
     */
    public static long now() {
        return toSeconds(System.currentTimeMillis());
    }

    /**
     * 当前时间（毫秒），用于本地计时
     */
    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    public static long toSeconds(long millis) {
        // Integer division truncates, so 1999 ms gives 1 s.
        return millis / 1000;
    }

    public static long toMillis(long seconds) {
        return seconds * 1000;
    }

    public static long toMinutes(long seconds) {
        return seconds / MINUTE;
    }

    public static long toHours(long seconds) {
        return seconds / HOUR;
    }

    /**
     * 秒数中的整天数
     */
    public static int toDays(long seconds) {
        return (int) (seconds / DAY);
    }

    /**
     * 倒计时各部分：天、不足一天的小时、不足一小时的分钟、不足一分钟的秒
     */
    public static int getDays(long seconds) {
        return (int) (seconds / DAY);
    }

    public static int getHours(long seconds) {
        // For 90061 s: there is 1 day, 90061 % 86400 = 3661 gives 1 h, 90061 % 3600 = 61 gives 1
        // min, and 1 s remains. Negative input gives negative parts, because % keeps the sign.
        return (int) (seconds % DAY / HOUR);
    }

    public static int getMinutes(long seconds) {
        return (int) (seconds % HOUR / MINUTE);
    }

    public static int getSeconds(long seconds) {
        return (int) (seconds % MINUTE);
    }

    /**
     * 满一天
     */
    public static boolean hasDays(long seconds) {
        return seconds >= DAY;
    }

    /**
     * 剩余不足三天
     */
    public static boolean isExpiringSoon(long seconds) {
        // Means less than 259200 s, so zero and negative remainders also count.
        return seconds < 3 * DAY;
    }

    /**
     * 时间（毫秒）是否在今天
     */
    public static boolean isToday(long millis) {
        Calendar now = Calendar.getInstance();
        Calendar time = Calendar.getInstance();
        time.setTimeInMillis(millis);
        // Both year and day-of-year must match, because day-of-year alone repeats every year.
        return now.get(Calendar.YEAR) == time.get(Calendar.YEAR)
                && now.get(Calendar.DAY_OF_YEAR) == time.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * 四舍五入取整
     */
    public static int roundToInt(double value) {
        return (int) Math.round(value);
    }

    public static boolean isLeapYear(int year) {
        return (year % 4 == 0 && year % 100 != 0) || year % 400 == 0;
    }

    public static int getCurrentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * 两个时间（秒）在同一年
     */
    public static boolean isSameYear(long seconds1, long seconds2) {
        Calendar c1 = Calendar.getInstance();
        c1.setTimeInMillis(toMillis(seconds1));
        Calendar c2 = Calendar.getInstance();
        c2.setTimeInMillis(toMillis(seconds2));
        return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR);
    }

    /**
     * 星期几（参数为秒）："星期一"
     */
    public static String formatWeekday(long seconds) {
        return format(toMillis(seconds), "EEEE");
    }

    /**
     * "2023-11-14 22:13"（参数为毫秒）
     */
    public static String formatTime(long millis) {
        return format(millis, "yyyy-MM-dd HH:mm");
    }

    /**
     * "2023-11-14"（参数为毫秒）
     */
    public static String formatDate(long millis) {
        return format(millis, "yyyy-MM-dd");
    }

    /**
     * "11-14"（参数为毫秒）
     */
    public static String formatMonthDay(long millis) {
        return format(millis, "MM-dd");
    }

    /**
     * 时长 "mm:ss"，满一小时为 "HH:mm:ss"（参数为毫秒）
     */
    public static String formatDuration(long millis) {
        long seconds = toSeconds(millis);
        if (seconds >= HOUR) {
            // Truncated to whole seconds: 3725000 ms gives "01:02:05" and 125000 ms gives "02:05";
            // the hour field may exceed two digits.
            return String.format(Locale.US, "%02d:%02d:%02d", seconds / HOUR, seconds % HOUR / MINUTE, seconds % MINUTE);
        }
        return String.format(Locale.US, "%02d:%02d", seconds / MINUTE, seconds % MINUTE);
    }

    /**
     * 解析 "yyyy-MM-dd HH:mm:ss" 或 "yyyy-MM-dd"，得到毫秒；无法解析时为 0。
     */
    public static long parseTime(String time) {
        // The full pattern is tried first because parse ignores trailing text: the date-only
        // pattern would accept a full time string and drop its hours.
        for (String pattern : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"}) {
            try {
                Date date = new SimpleDateFormat(pattern, Locale.CHINA).parse(time);
                if (date != null) {
                    return date.getTime();
                }
            } catch (ParseException | NullPointerException ignored) {
                // next pattern
            }
        }
        return 0;
    }

    private static String format(long millis, String pattern) {
        // A new formatter is made on each call, so no SimpleDateFormat instance, which is not
        // thread-safe, is shared.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }
}
