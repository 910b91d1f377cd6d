package com.telroren.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class TimeUtilsTest {

    @Test
    public void countdownPartsSplitSeconds() {
        long seconds = 2 * 86400 + 3 * 3600 + 4 * 60 + 5;
        assertEquals(2, TimeUtils.getDays(seconds));
        assertEquals(3, TimeUtils.getHours(seconds));
        assertEquals(4, TimeUtils.getMinutes(seconds));
        assertEquals(5, TimeUtils.getSeconds(seconds));
        assertTrue(TimeUtils.hasDays(seconds));
        assertFalse(TimeUtils.hasDays(86399));
    }

    @Test
    public void elapsedDaysCountWholeDays() {
        assertEquals(3, TimeUtils.toDays(3 * 86400 + 86399));
        assertEquals(0, TimeUtils.toDays(86399));
    }

    @Test
    public void leapYearsAndDuration() {
        assertTrue(TimeUtils.isLeapYear(2000));
        assertFalse(TimeUtils.isLeapYear(1900));
        assertEquals("00:00", TimeUtils.formatDuration(0L));
        assertEquals("02:05", TimeUtils.formatDuration(125_000L));
    }
}
