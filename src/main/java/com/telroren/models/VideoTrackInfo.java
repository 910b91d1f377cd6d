/*
 * Read-only pair of a definition name and a size; both fields have getters only.
 */
package com.telroren.models;

/**
 * 视频的一路清晰度：清晰度名与文件大小（字节）
 */
public class VideoTrackInfo {
    private String definition;
    private long size;

    public String getDefinition() {
        return definition;
    }

    public long getSize() {
        return size;
    }
}
