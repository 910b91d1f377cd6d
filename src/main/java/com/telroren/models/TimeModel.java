/*
 * Keeps one moment as two strings: a year-month label for display and a hyphenated form for
 * requests.
 */
package com.telroren.models;

import com.telroren.commonmodule.utils.TimeUtils;

import java.util.Date;
import java.util.Locale;

public class TimeModel {
    public String showTimeFormatString;

    //请求时使用的时间字符串
    public String requestFormatString;

    public TimeModel(Date time) {
        showTimeFormatString = TimeUtils.formatTime(time, "yyyy年MM月");
        requestFormatString = TimeUtils.formatTime(time, "yyyy-MM");
    }

    public TimeModel(int year, int month, int day) {
        // The day is included only when positive; %d prints numbers without zero padding, so month
        // 5 appears as 5, unlike the two-digit MM pattern used by the Date constructor.
        if (day > 0) {
            showTimeFormatString = String.format(Locale.getDefault(), "%d年%d月%d日", year, month, day);
            requestFormatString = String.format(Locale.getDefault(), "%d-%d-%d", year, month, day);
        } else {
            showTimeFormatString = String.format(Locale.getDefault(), "%d年%d月", year, month);
            requestFormatString = String.format(Locale.getDefault(), "%d-%d", year, month);
        }
    }
}
