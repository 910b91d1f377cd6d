/*
 * Checks that a millisecond countdown is shown in days, hours and minutes, with negative input
 * shown as zero minutes.
 */
package com.telroren.commonmodule.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TimeUtilsTest {

    @Test
    public void countdownShowsDaysHoursMinutesAndNeverNegative() {
        long minute = 60_000L;
        assertEquals("1天2小时3分", TimeUtils.formatCountdown((24 * 60 + 2 * 60 + 3) * minute));
        // Zero days are left out, but zero minutes still show once hours are present.
        assertEquals("2小时0分", TimeUtils.formatCountdown(120 * minute));
        // The 59 leftover seconds are truncated away.
        assertEquals("5分", TimeUtils.formatCountdown(5 * minute + 59_000L));
        assertEquals("0分", TimeUtils.formatCountdown(-10 * minute));
    }
}
