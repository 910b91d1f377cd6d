/*
 * Records who last changed one group field and when; the string constants are the field keys that
 * field is compared against.
 */
package com.telroren.models;

import com.telroren.utils.TimeUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 社群字段的最后修改信息
 */
public class SocialGroupModifyInfo {
    @Retention(RetentionPolicy.SOURCE)
    @interface SourceOnlyAnnotation {

    }

    /**
     * 简介的改变描述
     */
    public static final String Introduction = "introduction";

    /**
     * 群公告的改变描述
     */
    public static final String Notification = "notification";

    /**
     * VIP社群收费的改变描述
     */
    public static final String VIPPrice = "vipPrice";

    /**
     * 被修改的字段
     */
    public String field;

    /**
     * 修改时间戳
     */
    public long lastTime;

    /**
     * 最后修改的人的用户数据
     */
    public SocialUserInfo lastMember;

    /**
     * 时间是否小于两个月
     */
    public boolean less2Month() {
        // A gap of fewer than 62 days since lastTime counts as within two months, so a difference
        // of 61 days returns true and 62 returns false.
        long diffDays = TimeUtils.toDays(TimeUtils.now() - lastTime);
        return diffDays < 62;
    }
}
