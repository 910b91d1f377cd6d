/*
 * Tracks one downloadable video track together with its course, its video, the chosen definition,
 * format and size, and its download status, progress, saved path and local selection state. It is
 * a mutable bean whose getters and setters do no checks. A nested AliyunVodModel can carry the
 * playback data. equals and hashCode narrow identity to course id, video id and definition, so
 * lists and sets treat every record of the same video at the same definition as one entry,
 * whatever its progress or status.
 */
package com.telroren.models;

import java.util.Objects;

public class AliyunDownloadMediaInfo {
    private int courseId;//课程id
    private String courseTitle;//课程标题
    private String courseCover;//课程封面
    private int courseIndex;//课程index

    private int videoId;//视频id
    private String videoTitle;//视频标题
    private String videoCoverUrl;//视频封面
    private int courseVideoNum;//课程下视频数
    private int videoIndex;//视频index
    /**
     * No unit is set here; it is stored exactly as given.
     */
    private int videoDuration;

    private String trackVid;//视频vid
    private String trackVodDefinition;//所选清晰度
    private long trackVodFileSize;//视频大小
    private String trackVodFormat;//视频格式
    private int trackIndex;//清晰度index

    /**
     * Status is a free-form string; this class defines no allowed values.
     */
    private String downloadStatus;//下载状态
    /**
     * Stored as given; this class enforces no 0 to 100 range.
     */
    private int downloadedPercent;//下载进度
    private String downloadPath;//下载完成后保存地址

    /**
     * Local UI selection only; it plays no part in equals or hashCode.
     */
    private boolean isChoice;//本地是否选中

    private AliyunVodModel aliyunVodDto;

    public AliyunVodModel getAliyunVodDto() {
        return aliyunVodDto;
    }

    public void setAliyunVodDto(AliyunVodModel aliyunVodDto) {
        this.aliyunVodDto = aliyunVodDto;
    }

    public boolean isChoice() {
        return isChoice;
    }

    public void setChoice(boolean choice) {
        isChoice = choice;
    }

    public int getCourseId() {
        return courseId;
    }

    public String getCourseTitle() {
        return courseTitle;
    }

    public String getCourseCover() {
        return courseCover;
    }

    public int getCourseIndex() {
        return courseIndex;
    }

    public int getVideoId() {
        return videoId;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    public String getVideoCoverUrl() {
        return videoCoverUrl;
    }

    public int getCourseVideoNum() {
        return courseVideoNum;
    }

    public int getVideoIndex() {
        return videoIndex;
    }

    public int getVideoDuration() {
        return videoDuration;
    }

    public String getTrackVid() {
        return trackVid;
    }

    public String getTrackVodDefinition() {
        return trackVodDefinition;
    }

    public long getTrackVodFileSize() {
        return trackVodFileSize;
    }

    public String getTrackVodFormat() {
        return trackVodFormat;
    }

    public int getTrackIndex() {
        return trackIndex;
    }

    public String getDownloadStatus() {
        return downloadStatus;
    }

    public int getDownloadedPercent() {
        return downloadedPercent;
    }

    public String getDownloadPath() {
        return downloadPath;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public void setCourseTitle(String courseTitle) {
        this.courseTitle = courseTitle;
    }

    public void setCourseCover(String courseCover) {
        this.courseCover = courseCover;
    }

    public void setCourseIndex(int courseIndex) {
        this.courseIndex = courseIndex;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }

    public void setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
    }

    public void setVideoCoverUrl(String videoCoverUrl) {
        this.videoCoverUrl = videoCoverUrl;
    }

    public void setCourseVideoNum(int courseVideoNum) {
        this.courseVideoNum = courseVideoNum;
    }

    public void setVideoIndex(int videoIndex) {
        this.videoIndex = videoIndex;
    }

    public void setVideoDuration(int videoDuration) {
        this.videoDuration = videoDuration;
    }

    public void setTrackVid(String trackVid) {
        this.trackVid = trackVid;
    }

    public void setTrackVodDefinition(String trackVodDefinition) {
        this.trackVodDefinition = trackVodDefinition;
    }

    public void setTrackVodFileSize(long trackVodFileSize) {
        this.trackVodFileSize = trackVodFileSize;
    }

    public void setTrackVodFormat(String trackVodFormat) {
        this.trackVodFormat = trackVodFormat;
    }

    public void setTrackIndex(int trackIndex) {
        this.trackIndex = trackIndex;
    }

    public void setDownloadStatus(String downloadStatus) {
        this.downloadStatus = downloadStatus;
    }

    public void setDownloadedPercent(int downloadedPercent) {
        this.downloadedPercent = downloadedPercent;
    }

    public void setDownloadPath(String downloadPath) {
        this.downloadPath = downloadPath;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared rather than instanceof, so an instance of a subclass never equals a
        // plain instance.
        if (o == null || getClass() != o.getClass()) return false;
        AliyunDownloadMediaInfo that = (AliyunDownloadMediaInfo) o;
        return courseId == that.courseId &&
                videoId == that.videoId &&
                Objects.equals(trackVodDefinition, that.trackVodDefinition);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal objects always land in the
        // same hash bucket.
        return Objects.hash(courseId, videoId, trackVodDefinition);
    }
}
