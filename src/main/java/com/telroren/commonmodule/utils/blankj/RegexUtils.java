/*
 * Patterns are compiled once and checked with matches(), so the whole input must fit. A null input
 * returns false instead of throwing.
 */
package com.telroren.commonmodule.utils.blankj;

import java.util.regex.Pattern;

/**
 * 号码格式
 */
public class RegexUtils {
    private static final Pattern MOBILE_EXACT = Pattern.compile("^1[3-9]\\d{9}$");
    /**
     * The area code is 0 followed by 2–3 digits. A leading "+86", or spaces around the number,
     * make the match fail.
     */
    private static final Pattern TEL = Pattern.compile("^0\\d{2,3}[- ]?\\d{7,8}$");

    private RegexUtils() {
    }

    /**
     * 大陆手机号：1 开头的 11 位数字，第二位为 3～9
     */
    public static boolean isMobileExact(CharSequence input) {
        return input != null && MOBILE_EXACT.matcher(input).matches();
    }

    /**
     * 固定电话：0 开头的区号（3～4 位）加 7～8 位号码，中间可有 "-" 或空格
     */
    public static boolean isTel(CharSequence input) {
        return input != null && TEL.matcher(input).matches();
    }
}
