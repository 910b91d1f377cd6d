package com.telroren.commonmodule.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class NumberFormatUtilsTest {

    @Test
    public void oneDecimalDropsTrailingZero() {
        assertEquals("12", NumberFormatUtils.formatOneDecimal(12.0));
        assertEquals("12.5", NumberFormatUtils.formatOneDecimal(12.5));
    }

    @Test
    public void fenToYuanKeepsTwoPlaces() {
        assertEquals("123.45", NumberFormatUtils.formatDecimal(12345 / 100f, 2));
        assertEquals("8.50", NumberFormatUtils.formatDecimal(8.5, 2));
    }

    @Test
    public void countsFromTenThousandUseWanTruncated() {
        assertEquals("9999", NumberFormatUtils.formatWanCompact(9999));
        assertEquals("1万", NumberFormatUtils.formatWanCompact(10000));
        assertEquals("1.2万", NumberFormatUtils.formatWanCompact(12999));
    }

    @Test
    public void percentAndSize() {
        assertEquals("75%", NumberFormatUtils.formatPercent(0, 3 / 4f * 100f));
        assertEquals("1.5MB", NumberFormatUtils.formatSize(1572864));
        assertEquals("1.5km", NumberFormatUtils.formatKilometers(1, 1530));
    }
}
