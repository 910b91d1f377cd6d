/*
 * Builds the text as it would be after the edit and rejects the edit if that text breaks the
 * amount format.
 */
package com.telroren.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 金额输入：至多两位小数，不能以小数点开头
 */
public class DecimalInputFilter implements InputFilter {
    private static final int DECIMAL_DIGITS = 2;

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
        if (result.startsWith(".")) {
            return "";
        }
        int dot = result.indexOf('.');
        // Returning "" drops the edit and null accepts it: "12.34" passes, while "12.345" has
        // three decimals and "1.2.3" has a second dot, so both are refused.
        if (dot >= 0 && (result.indexOf('.', dot + 1) >= 0 || result.length() - dot - 1 > DECIMAL_DIGITS)) {
            return "";
        }
        return null;
    }
}
