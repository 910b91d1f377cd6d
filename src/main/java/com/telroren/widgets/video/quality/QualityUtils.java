/*
 * Maps player definition codes to the labels shown in the quality list. Codes not listed in the
 * switch are returned unchanged, and null gives an empty string.
 */
package com.telroren.widgets.video.quality;

import android.content.Context;

/**
 * 清晰度代号与显示名称
 */
public class QualityUtils {

    private QualityUtils() {
    }

    /**
     * 例如 SD 为 标清，HD 为 高清；不认识的代号原样显示
     */
    public static String getQualityLabel(Context context, String definition) {
        if (definition == null) {
            return "";
        }
        // The context is not read. Matching is exact and case-sensitive, so "hd" falls through to
        // the default and is shown as is.
        switch (definition) {
            case "FD":
                return "流畅";
            case "LD":
                return "标清";
            case "SD":
                return "高清";
            case "HD":
                return "超清";
            case "OD":
                return "原画";
            case "2K":
                return "2K";
            case "4K":
                return "4K";
            case "AUTO":
                return "自动";
            default:
                return definition;
        }
    }
}
