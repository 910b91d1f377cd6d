/*
 * Picks the alphabet index letter for a display name from the pinyin of its first character,
 * returning "#" for an empty name or one that does not start with a Latin letter after conversion.
 */
package com.telroren.guitarworld.message.util;

import android.text.TextUtils;

import com.github.promeg.pinyinhelper.Pinyin;
import com.telroren.commonmodule.utils.StringUtils;

public class PinyinIndexUtil {
    private PinyinIndexUtil() {
    }

    public static String getIndexLetter(String text) {
        if (StringUtils.isEmpty(text)) {
            return "#";
        }
        char nameChar = text.charAt(0);
        // Only the first UTF-16 unit is converted and the result is uppercased: 张 gives ZHANG and
        // so Z, a lowercase name such as apple gives A, and a leading digit gives "#".
        String pinyin = Pinyin.toPinyin(nameChar).toUpperCase();
        if (TextUtils.isEmpty(pinyin)) {
            return "#";
        }
        String firstChar = pinyin.substring(0, 1);
        if (!isAlphabetic(firstChar)) {
            firstChar = "#";
        }
        return firstChar;
    }

    /**
     * 判断字符串是否全部由英文字母组成
     */
    public static boolean isAlphabetic(String input) {
        if (input == null) {
            return false;
        }
        // The pattern needs at least one character, so an empty string returns false; only ASCII
        // letters pass, not accented or other scripts.
        return input.matches("[a-zA-Z]+");
    }

}
