/*
 * Turns numbers into display strings in two ways. DecimalFormat patterns drop trailing zeros, and
 * BigDecimal handles explicit rounding or truncation. truncateToBigDecimal is shared by
 * formatWanCompact and formatKilometers.
 */
package com.telroren.commonmodule.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * 页面上显示的数字格式
 */
public class NumberFormatUtils {

    private NumberFormatUtils() {
    }

    /**
     * 至多一位小数，末尾的 0 不显示：12.0 为 "12"，12.34 为 "12.3"。
     */
    public static String formatOneDecimal(double value) {
        // DecimalFormat rounds half-even and uses the default locale's decimal separator. So 2.25
        // gives "2.2" here, but formatDecimal(2.25, 1) gives "2.3".
        return new DecimalFormat("0.#").format(value);
    }

    /**
     * 至多两位小数，末尾的 0 不显示：8.50 为 "8.5"。
     */
    public static String formatTwoDecimals(double value) {
        return new DecimalFormat("0.##").format(value);
    }

    /**
     * 固定 scale 位小数，四舍五入：(123.456, 2) 为 "123.46"。
     */
    public static String formatDecimal(double value, int scale) {
        return BigDecimal.valueOf(value).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * 截取（不进位）到 scale 位小数，末尾的 0 不显示：(1, 1.29) 为 "1.2"，(1, 3.0) 为 "3"。
     */
    public static String truncateToBigDecimal(int scale, double value) {
        // BigDecimal.valueOf goes through Double.toString, so 1.29 is truncated as the decimal
        // 1.29 and not as its binary approximation. toPlainString matters after
        // stripTrailingZeros: 10.0 strips to 1E+1 but prints as "10".
        BigDecimal decimal = BigDecimal.valueOf(value).setScale(scale, RoundingMode.DOWN).stripTrailingZeros();
        return decimal.toPlainString();
    }

    /**
     * 数量：一万以下原样，一万及以上以 "万" 为单位保留一位小数（截取）：12345 为 "1.2万"。
     */
    public static String formatWanCompact(long count) {
        if (count < 10000) {
            return String.valueOf(count);
        }
        // 19999 becomes 1.9999 and then "1.9万"; 10000 becomes "1万".
        return truncateToBigDecimal(1, count / 10000.0) + "万";
    }

    public static String formatInteger(long value) {
        return String.valueOf(value);
    }

    /**
     * 米转公里：(1, 1530) 为 "1.5km"。
     */
    public static String formatKilometers(int scale, double meters) {
        return truncateToBigDecimal(scale, meters / 1000.0) + "km";
    }

    /**
     * 百分比：(0, 75f) 为 "75%"。
     */
    public static String formatPercent(int scale, float percent) {
        return BigDecimal.valueOf(percent).setScale(scale, RoundingMode.HALF_UP).toPlainString() + "%";
    }

    /**
     * 字节数按 B / KB / MB / GB 显示，一位小数：1572864 为 "1.5MB"。
     */
    public static String formatSize(long bytes) {
        String[] units = {"B", "KB", "MB", "GB"};
        double size = bytes;
        int unit = 0;
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        // The loop stops at GB, so 2 TB of bytes prints "2048GB". Values under 1024 stay in bytes,
        // for example "1023B".
        return formatOneDecimal(size) + units[unit];
    }
}
