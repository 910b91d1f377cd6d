/*
 * Mutable holder for one course's offline-download state: its cover, title, video count and id, a
 * status string, the ids of cached videos, the cached size total, two header-visibility flags and
 * the Aliyun download entries. Every field is private with a matching getter and setter that do no
 * checks, so unset collections and status come back as null.
 */
package com.telroren.models;

import java.util.List;
import java.util.Set;

public class CourseDownloadModel {
    //课程封面
    private String courseCover;
    //课程标题
    private String courseTitle;
    //课程视频总数
    private int courseVideoNum;
    //课程ID
    private int courseId;
    /**
     * Free-form status string; this class places no limit on its values.
     */
    private String downloadStatus;
    /**
     * Ids of videos already cached; as a Set it holds each id once. Null until setCacheVideoIdSet
     * is called.
     */
    private Set<Integer> cacheVideoIdSet;
    /**
     * A long rather than an int, so large totals do not overflow; the unit is whatever the caller
     * stores.
     */
    private long cacheFileSize;
    /**
     * Visibility flags for the downloading and downloaded section headers; both default to false.
     */
    private boolean showDownloadingTitle;
    private boolean showDownloadedTitle;

    /**
     * The getter returns this stored list itself, so changes made through it show up here.
     */
    private List<AliyunDownloadMediaInfo> aliyunDownloadMediaInfoList;

    public String getCourseCover() {
        return courseCover;
    }

    public void setCourseCover(String courseCover) {
        this.courseCover = courseCover;
    }

    public long getCacheFileSize() {
        return cacheFileSize;
    }

    public void setCacheFileSize(long cacheFileSize) {
        this.cacheFileSize = cacheFileSize;
    }

    public boolean isShowDownloadingTitle() {
        return showDownloadingTitle;
    }

    public void setShowDownloadingTitle(boolean showDownloadingTitle) {
        this.showDownloadingTitle = showDownloadingTitle;
    }

    public boolean isShowDownloadedTitle() {
        return showDownloadedTitle;
    }

    public void setShowDownloadedTitle(boolean showDownloadedTitle) {
        this.showDownloadedTitle = showDownloadedTitle;
    }

    public String getCourseTitle() {
        return courseTitle;
    }

    public void setCourseTitle(String courseTitle) {
        this.courseTitle = courseTitle;
    }

    public int getCourseVideoNum() {
        return courseVideoNum;
    }

    public void setCourseVideoNum(int courseVideoNum) {
        this.courseVideoNum = courseVideoNum;
    }

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public List<AliyunDownloadMediaInfo> getAliyunDownloadMediaInfoList() {
        return aliyunDownloadMediaInfoList;
    }

    public void setAliyunDownloadMediaInfoList(List<AliyunDownloadMediaInfo> aliyunDownloadMediaInfoList) {
        this.aliyunDownloadMediaInfoList = aliyunDownloadMediaInfoList;
    }

    public String getDownloadStatus() {
        return downloadStatus;
    }

    public void setDownloadStatus(String downloadStatus) {
        this.downloadStatus = downloadStatus;
    }

    public Set<Integer> getCacheVideoIdSet() {
        return cacheVideoIdSet;
    }

    public void setCacheVideoIdSet(Set<Integer> cacheVideoIdSet) {
        this.cacheVideoIdSet = cacheVideoIdSet;
    }
}
