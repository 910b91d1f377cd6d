/*
 * Holds one ranking category (a key, a background image value, a query parameter object and a
 * fallback name) and maps each known key to fixed Chinese labels for a name and a title.
 */
package com.telroren.models;

public class GuitarRank {

    public String key;

    public String background;

    public GuitarQueryParam queryDto;

    private String name;

    /**
     * Known keys return a fixed label; a null or unrecognised key returns the private name field
     * instead, which may itself be null.
     */
    public String getName() {
        return key != null ? switch (key) {
            case "noob" -> "新手";
            case "cat_1" -> "指弹";
            case "cat_2" -> "弹唱";
            case "cat_3" -> "古典";
            case "cat_5" -> "乐队";
            case "cat_6" -> "双吉他";
            case "cat_7" -> "单旋律";
            case "cat_8" -> "Solo";
            case "japan_korea" -> "日韩";
            case "europe_america" -> "欧美";
            case "cantonese" -> "粤语";
            case "movie" -> "影视";
            case "douyin" -> "抖音";
            case "sales_week" -> "周人气";
            default -> name;
        } : name;
    }

    /**
     * Uses the same mapping as getName except for sales_week, which yields "全部" here instead of
     * "周人气", so name and title differ only for that key.
     */
    public String getTitle() {
        return key != null ? switch (key) {
            case "noob" -> "新手";
            case "cat_1" -> "指弹";
            case "cat_2" -> "弹唱";
            case "cat_3" -> "古典";
            case "cat_5" -> "乐队";
            case "cat_6" -> "双吉他";
            case "cat_7" -> "单旋律";
            case "cat_8" -> "Solo";
            case "japan_korea" -> "日韩";
            case "europe_america" -> "欧美";
            case "cantonese" -> "粤语";
            case "movie" -> "影视";
            case "douyin" -> "抖音";
            case "sales_week" -> "全部";
            default -> name;
        } : name;
    }
}
