/*
 * Checks number formatting: one decimal with a trailing .0 dropped, byte sizes in MB, and counts
 * from ten thousand shown in 万 units, truncated rather than rounded.
 */
package com.telroren.commonmodule.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class NumberFormatUtilsTest {

    @Test
    public void oneDecimalDropsTrailingZero() {
        assertEquals("12", NumberFormatUtils.formatOneDecimal(12.0));
        assertEquals("12.5", NumberFormatUtils.formatOneDecimal(12.5));
        // 1572864 is 1.5 × 1048576, so MB here means 1024 × 1024 bytes.
        assertEquals("1.5MB", NumberFormatUtils.formatSize(1572864));
    }

    @Test
    public void countsFromTenThousandUseWanTruncated() {
        assertEquals("9999", NumberFormatUtils.formatWanCompact(9999));
        assertEquals("1万", NumberFormatUtils.formatWanCompact(10000));
        // 12999 is 1.2999万; truncation gives 1.2 where rounding would give 1.3.
        assertEquals("1.2万", NumberFormatUtils.formatWanCompact(12999));
    }
}
