/*
 * Teacher profile for display, with intro text and a page url, a video info object, a start time
 * and income totals.
 */
package com.telroren.models;

public class TeacherDetailModel {

    public int uid;
    public String title;
    public String detailIntroUrl;
    public String username;
    public String avatar;
    public String introduction;
    public AliyunVodModel aliyunVodInfo;
    public long startTime;
    public int allIncome;
    public int allSettled;
    public int allUnsettled;
}
