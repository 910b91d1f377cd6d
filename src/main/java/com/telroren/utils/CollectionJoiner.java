/*
 * Joins items with commas, using each item's string form; a null collection gives an empty string,
 * and a null item appears as "null".
 */
package com.telroren.utils;

import java.util.Collection;

/**
 * 把集合拼成以逗号分隔的字符串（如请求头 Encrypt-Fields 的字段名列表）
 */
public class CollectionJoiner {

    private CollectionJoiner() {
    }

    /**
     * ["account","email"] 为 "account,email"，空集合为 ""
     */
    public static String join(Collection<?> items) {
        StringBuilder builder = new StringBuilder();
        if (items != null) {
            for (Object item : items) {
                if (builder.length() > 0) {
                    builder.append(',');
                }
                builder.append(item);
            }
        }
        return builder.toString();
    }
}
