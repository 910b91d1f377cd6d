// Stand-in for the Aliyun video player SDK (com.aliyun.player), not served (a native renderer):
// it plays nothing but keeps the player state and calls the listeners as the real one would.
package com.aliyun.player.nativeclass;

import java.util.ArrayList;
import java.util.List;

/** What the player knows of its source; with no media played here it has no tracks. */
public class MediaInfo {
    private final List<TrackInfo> trackInfos = new ArrayList<>();
    private String videoId;
    private String title;
    private String coverUrl;
    private int duration;

    public List<TrackInfo> getTrackInfos() {
        return trackInfos;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    /**
     * Always null in this stub, as nothing sets title; the Aliyun player gives the source's title.
     */
    public String getTitle() {
        return title;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }
}
