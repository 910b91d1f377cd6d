/*
 * Bean pairing a video cover with its playable track list; both fields are read and written only
 * through getters and setters and stay null until set.
 */
package com.telroren.models;

import java.util.List;

public class VideoInfoDtoModel {

    private String cover;//视频封面
    private List<VideoTrackInfo> playInfo;

    public String getCover() {
        return cover;
    }

    public List<VideoTrackInfo> getPlayInfo() {
        return playInfo;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setPlayInfo(List<VideoTrackInfo> playInfo) {
        this.playInfo = playInfo;
    }
}
