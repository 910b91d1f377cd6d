/*
 * Describes one user footprint entry: a type string matching one of the constants, a date string,
 * a business id with its data, and a duration. getSimpleDate parses the date lazily and caches the
 * result.
 */
package com.telroren.models;

import com.telroren.commonmodule.utils.TimeUtils;

import java.util.Date;

/**
 * 足迹
 */
public class FootprintModel {
    //训练
    public final static String train = "train";
    //课程系列
    public final static String courseSeries = "course_series";
    //社团创建成功
    public final static String socialTeamCreateSuccess = "social_team_create_success";
    //社团群消息
    public final static String socialGroupMsg = "social_group_msg";
    //加入社团
    public final static String social_team_add = "social_team_add";
    //发布社团贴子
    public final static String social_post_pub = "social_post_pub";
    //社团贴子点赞
    public final static String social_post_favor = "social_post_favor";
    //查看图谱
    public final static String puView = "pu_view";
    //图谱听音
    public final static String puAudio = "pu_audio";


    public String type;
    public String date;
    public int businessId;
    public FootprintBusinessData businessData;
    public int duration;

    /**
     * Cache for getSimpleDate. It is not cleared when date changes, so a later edit to date is not
     * seen.
     */
    private Date simpleDate;

    public Date getSimpleDate() {
        // A null parse result is not cached, so the next call parses again.
        if (this.simpleDate == null) {
            this.simpleDate = TimeUtils.string2Date(this.date, "yyyyMMdd");
        }

        return this.simpleDate;
    }
}
