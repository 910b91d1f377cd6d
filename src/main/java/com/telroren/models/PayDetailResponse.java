/*
 * Account summary with totals, user tags and a paged detail list. The is* helpers check tags for
 * one value each.
 */
package com.telroren.models;

import java.util.List;

public class PayDetailResponse {
    /**
     * expense : 支出总和
     * tags : ["social_course_vip","social_group_vip"]
     * income : 收入
     * balance : 当前余额
     * regDate : 注册日期 格式自定
     */

    public int expense;
    public List<String> tags;
    public int income;
    public int balance;
    public long regDate;
    /**
     * 明细列表
     */
    public List<PayDetailModel> list;
    /**
     * 分页相关
     */
    public PagebarModel pagebar;

    /**
     * Each helper returns false for null or empty tags. Otherwise it checks for an exact tag:
     * teacher, maker or social_group_vip.
     */
    public boolean isTeacher() {
        return tags != null && !tags.isEmpty() && tags.contains("teacher");
    }

    public boolean isPuMaker() {
        return tags != null && !tags.isEmpty() && tags.contains("maker");
    }

    public boolean isVip() {
        return tags != null && !tags.isEmpty() && tags.contains("social_group_vip");
    }
}
