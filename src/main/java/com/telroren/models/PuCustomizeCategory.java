/*
 * Pricing options for one customizable score category. The difficulty map links the level keys 1,
 * 2 and 3 to surcharges, and a level counts as enabled only when its key maps to a non-null value.
 */
package com.telroren.models;

import java.util.HashMap;

public class PuCustomizeCategory {

    //类目id
    public int customizeCategoryId;

    //基础价格
    public Integer base;

    //是否支持非国语
    public Integer notChinese;

    //附加音源价格，0表示免费
    public Integer audioPrice;

    //Map<String:难度分级，Integer:附加费用>
    public HashMap<String, Integer> difficulty;

    public PuCustomizeCategory() {
    }

    public PuCustomizeCategory(int customizeCategoryId) {
        this.customizeCategoryId = customizeCategoryId;
    }

    public boolean advancedVersionEnable() {
        return difficulty != null && difficulty.containsKey("2") && difficulty.get("2") != null;
    }

    public boolean difficultyHighEnable() {
        return difficulty != null && difficulty.containsKey("3") && difficulty.get("3") != null;
    }

    public boolean baseVersionEnable() {
        return difficulty != null && difficulty.containsKey("1") && difficulty.get("1") != null;
    }

    public boolean isAudioFree() {
        // A null audioPrice counts as not free.
        return audioPrice != null && audioPrice == 0;
    }

    /**
     * Returns the level 3 surcharge, or 0 when that level is absent, e.g. {3: 500} gives 500 and
     * an empty map gives 0.
     */
    public Integer getDifficultyHighPrice() {
        if (difficultyHighEnable()) {
            return difficulty.get("3");
        }
        return 0;
    }

    public Integer getAdvancedVersionPrice() {
        if (advancedVersionEnable()) {
            return difficulty.get("2");
        }
        return 0;
    }
}
