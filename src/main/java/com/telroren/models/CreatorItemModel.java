/*
 * Holds one creator's profile, sales and sheet-music counts, and turns the per-type counts into
 * display text. Each "on sale" text method asks its matching count method for the number, which
 * reads the `qupuCountByType` map under a fixed string key. `getRelationship` creates its object
 * on first call and keeps it, so later callers get that same object.
 */
package com.telroren.models;

import android.graphics.Color;
import android.text.SpannableStringBuilder;

import com.telroren.commonmodule.utils.blankj.SpanUtils;

import java.util.HashMap;
import java.util.List;

public class CreatorItemModel {
    public String avatar;
    public String username;
    public int uid;
    public Integer makeState;
    public int customizePriceFloat;
    public int grade;
    public String goodRate;//好评率
    public String avgTime;//平均用时
    public int scoreGood;
    public int salesMonth;//本月销量
    public int salesWeek;//周销量
    public int qupuCount;//曲谱数量
    public int qupuNumberedCount;//简谱数量
    public int qupuPianoCount;//钢琴谱数量
    public int qupuGuitarCount;//吉他谱数量
    /**
     * Keys are type numbers written as strings. The count methods below read "0" for guitar, "1"
     * for numbered and "2" for piano.
     */
    public HashMap<String, Integer> qupuCountByType;
    public HashMap<String, Integer> salesWeekByType;
    public HashMap<String, Integer> salesMonthByType;
    public int sales;
    public Integer customizeMakeState;//是否支持定制
    public boolean gold;//是否加V
    public SocialRelationship relationship;
    public List<PuCustomizeCategory> customizeCategoryList;//已经被定制分类
    public int rewardHalfYearNum;
    public int rewardSuccessNum;
    public int rewardYearNum;
    public int rewardYearSuccessNum;
    public String rewardNote;

    /**
     * 获取吉他谱数量
     */
    public SpannableStringBuilder getGuitarOnSaleCount() {
        // Builds the text "on sale guitar sheets N copies". `setForegroundColor` follows the
        // number's `append`, so only the number is green.
        return new SpanUtils()
                .append("在售吉他谱").append(String.valueOf(getGuitarCountByType())).setForegroundColor(Color.parseColor("#52CC72"))
                .append("份")
                .create();
    }

    /**
     * @解释 获取在售吉他谱数量，类型键为 0
     */
    public int getGuitarCountByType() {
        // Gets its value from the map, not from `qupuGuitarCount`. The result stays 0 when the map
        // is null or the key is absent, so the text above never shows "null".
        int result = 0;
        if (qupuCountByType != null) {
            // The key must be the string "0", because a boxed integer 0 would not match a String
            // key.
            Integer count = qupuCountByType.get(String.valueOf(0));
            if (count != null) {
                result = count;
            }
        }
        return result;
    }

    /**
     * @解释 获取简谱数量
     */
    public SpannableStringBuilder getNumberedCount() {
        // Same layout as the guitar text; only the count source differs.
        return new SpanUtils()
                .append("在售简谱").append(String.valueOf(getNumberedCountByType())).setForegroundColor(Color.parseColor("#52CC72"))
                .append("份")
                .create();
    }

    /**
     * @解释 获取在售简谱数量，类型键为 1
     */
    public int getNumberedCountByType() {
        int result = 0;
        if (qupuCountByType != null) {
            Integer count = qupuCountByType.get(String.valueOf(1));
            if (count != null) {
                result = count;
            }
        }
        return result;
    }

    /**
     * @解释 获取钢琴谱数量
     */
    public SpannableStringBuilder getPianoCount() {
        return new SpanUtils()
                .append("在售钢琴谱").append(String.valueOf(getPianoCountByType())).setForegroundColor(Color.parseColor("#52CC72"))
                .append("份")
                .create();
    }

    /**
     * @解释 获取在售钢琴谱数量，类型键为 2
     */
    public int getPianoCountByType() {
        int result = 0;
        if (qupuCountByType != null) {
            Integer count = qupuCountByType.get(String.valueOf(2));
            if (count != null) {
                result = count;
            }
        }
        return result;
    }

    /**
     * 获取周销量
     */
    public String getSalesWeekString() {
        // Caps the week's sales shown: 150 gives "99+", while 99 gives "99".
        return salesWeek > 99 ? "99+" : String.valueOf(salesWeek);
    }

    public SocialRelationship getRelationship() {
        // Lazy creation keeps callers from getting null. It also writes the new object into the
        // field.
        if (relationship == null) {
            relationship = new SocialRelationship();
        }
        return relationship;
    }


}
