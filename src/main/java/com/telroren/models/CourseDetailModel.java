/*
 * Pairs a course's CourseModel with its list of video details.
 */
package com.telroren.models;

import java.util.ArrayList;
import java.util.List;

public class CourseDetailModel {
    public CourseModel seriesDetailDto;
    public List<VideoDetailModel> videoDetailDtoList;

    /**
     * Counts videos without touching the field; returns 0 when the list is null.
     */
    public int getCourseSize() {
        return videoDetailDtoList != null ? videoDetailDtoList.size() : 0;
    }

    public CourseModel getSeriesDetailDto() {
        return seriesDetailDto;
    }

    public List<VideoDetailModel> getVideoDetailDtoList() {
        // Replaces a null list with an empty ArrayList and keeps it, so callers can iterate or add
        // to it; unlike getCourseSize this changes the field.
        if (videoDetailDtoList == null) {
            videoDetailDtoList = new ArrayList<>();
        }
        return videoDetailDtoList;
    }

    public void setSeriesDetailDto(CourseModel seriesDetailDto) {
        this.seriesDetailDto = seriesDetailDto;
    }

    public void setVideoDetailDtoList(List<VideoDetailModel> videoDetailDtoList) {
        this.videoDetailDtoList = videoDetailDtoList;
    }
}
