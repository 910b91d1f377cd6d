/*
 * "ab中" gives 1 + (2+1)/2 = 2, "abc" gives (3+1)/2 = 2, and null gives 0.
 */
package com.telroren.utils;

/**
 * 字数：中文等非 ASCII 字符算 1，两个 ASCII 字符算 1（向上取整）
 */
public class TextLengthUtils {

    private TextLengthUtils() {
    }

    public static int getLength(String text) {
        if (text == null) {
            return 0;
        }
        int ascii = 0;
        int other = 0;
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) < 128) {
                ascii++;
            } else {
                other++;
            }
        }
        return other + (ascii + 1) / 2;
    }
}
