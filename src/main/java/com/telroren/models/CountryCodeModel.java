/*
 * Holds one dialing-code entry. getSortLetters picks its index letter, and the constructor leaves
 * en and locale to be set later.
 */
package com.telroren.models;

import android.text.TextUtils;

public class CountryCodeModel {
    // 中文
    public String zh;
    // 英文
    public String en;
    // 是否为中文
    public boolean isChinese;
    // 区号
    public int code;
    public String label;
    public String locale;

    public CountryCodeModel(String zh, int code, String label, boolean isChinese) {
        this.zh = zh;
        this.code = code;
        this.label = label;
        this.isChinese = isChinese;
    }

    /**
     * 获取首字母
     */
    public String getSortLetters() {
        // Chinese entries with no English name sort under label. Any other entry needs a non-empty
        // en, e.g. "japan" gives "J".
        if (TextUtils.isEmpty(en) && isChinese) {
            return label;
        }
        return en.substring(0, 1).toUpperCase();
    }
}
