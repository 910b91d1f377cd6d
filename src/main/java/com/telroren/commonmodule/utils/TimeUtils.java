/*
 * Formats epoch milliseconds into display strings and parses strings back into dates. Every call
 * builds its own SimpleDateFormat in Locale.CHINA with the default time zone, so no formatter is
 * shared between threads.
 */
package com.telroren.commonmodule.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间格式（参数均为毫秒）
 */
public class TimeUtils {
    public static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm";
    public static final String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";

    private TimeUtils() {
    }

    public static String formatTime(long millis) {
        return formatTime(millis, DEFAULT_PATTERN);
    }

    public static String formatTime(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    public static String formatTime(Date date, String pattern) {
        // date must not be null here, unlike in formatDate.
        return formatTime(date.getTime(), pattern);
    }

    /**
     * 日期："2023-11-14"，空时为 ""
     */
    public static String formatDate(Date date) {
        return date == null ? "" : formatTime(date.getTime(), "yyyy-MM-dd");
    }

    public static String formatTime(Date date) {
        return formatTime(date.getTime(), DATE_TIME_PATTERN);
    }

    /**
     * 剩余时间：满一天 "1天2小时3分"，满一小时 "2小时3分"，否则 "3分"；已过期按 0 计。
     */
    public static String formatCountdown(long millis) {
        // Negative input counts as 0, and leftover seconds are dropped. For example, 93,784,000 ms
        // is 1,563 minutes. That gives 1 day, (1563 % 1440) / 60 = 2 hours and 1563 % 60 = 3
        // minutes.
        long minutes = Math.max(millis, 0) / 60000;
        long days = minutes / (24 * 60);
        long hours = minutes % (24 * 60) / 60;
        long mins = minutes % 60;
        if (days > 0) {
            return days + "天" + hours + "小时" + mins + "分";
        }
        if (hours > 0) {
            return hours + "小时" + mins + "分";
        }
        return mins + "分";
    }

    /**
     * 时长 "mm:ss"，满一小时为 "HH:mm:ss"。
     */
    public static String formatMillis(long millis) {
        long seconds = millis / 1000;
        // 3,725,000 ms is 3,725 s and gives "01:02:05", while 125,000 ms gives "02:05". Hours are
        // not capped, so 100 hours prints "100:00:00". Locale.US keeps the digits ASCII.
        if (seconds >= 3600) {
            return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
        }
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * 消息时间：今天 "HH:mm"，今年 "MM-dd HH:mm"，更早 "yyyy-MM-dd HH:mm"。
     */
    public static String formatChatTime(Date date) {
        Calendar now = Calendar.getInstance();
        Calendar time = Calendar.getInstance();
        time.setTime(date);
        // The year is checked before the day of year, because the same DAY_OF_YEAR value recurs
        // every year.
        if (now.get(Calendar.YEAR) != time.get(Calendar.YEAR)) {
            return formatTime(date.getTime(), DEFAULT_PATTERN);
        }
        // Any other day in the current year, including a future one, uses the month-day form.
        if (now.get(Calendar.DAY_OF_YEAR) != time.get(Calendar.DAY_OF_YEAR)) {
            return formatTime(date.getTime(), "MM-dd HH:mm");
        }
        return formatTime(date.getTime(), "HH:mm");
    }

    /**
     * 同 {@link #formatChatTime(Date)}；0 或负数不显示时间。
     */
    public static String formatChatTime(long millis) {
        return millis <= 0 ? "" : formatChatTime(new Date(millis));
    }

    /**
     * 按 pattern 解析，失败时为 null。
     */
    public static Date string2Date(String time, String pattern) {
        try {
            // SimpleDateFormat is lenient by default, so out-of-range fields roll over; month 13,
            // for example, moves into the next year. Text after the matched part is ignored.
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(time);
        } catch (ParseException | NullPointerException e) {
            return null;
        }
    }
}
