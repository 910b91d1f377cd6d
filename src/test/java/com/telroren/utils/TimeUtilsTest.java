/*
 * Checks that TimeUtils splits a count of seconds into day, hour, minute and second parts, and
 * formats millisecond durations as mm:ss below one hour and hh:mm:ss from one hour on.
 */
package com.telroren.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class TimeUtilsTest {

    @Test
    public void countdownPartsSplitSeconds() {
        // 2 days, 3 hours, 4 minutes and 5 seconds: 172800 + 10800 + 240 + 5 = 183045 seconds.
        long seconds = 2 * 86400 + 3 * 3600 + 4 * 60 + 5;
        assertEquals(2, TimeUtils.getDays(seconds));
        assertEquals(3, TimeUtils.getHours(seconds));
        assertEquals(4, TimeUtils.getMinutes(seconds));
        assertEquals(5, TimeUtils.getSeconds(seconds));
        assertTrue(TimeUtils.hasDays(seconds));
        // 86399 is one second short of a full day, so no day part is reported.
        assertFalse(TimeUtils.hasDays(86399));
    }

    @Test
    public void durationSwitchesToHoursFromOneHour() {
        assertEquals("02:05", TimeUtils.formatDuration(125_000L));
        assertEquals("01:00:01", TimeUtils.formatDuration(3_601_000L));
    }
}
