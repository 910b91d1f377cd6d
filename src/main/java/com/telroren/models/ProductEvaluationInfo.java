/*
 * Holds one product review: its level, text, author, time and any attached video or images. It
 * converts the attachments into UploadMediaModel entries for display. evaluationHaveMedia and
 * getMediaModelList apply the same tests, so the first returns true exactly when the second would
 * return a non-empty list.
 */
package com.telroren.models;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品评价消息
 */
public class ProductEvaluationInfo {
    // 是否可以评论，为true时可以评论
    private boolean enable;

    private String time;

    private long unixtime;

    // 等级
    private int level;

    private List<String> images;

    private String text;

    // 评价用户
    private CommentMemberModel user;

    private String video;

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public long getUnixtime() {
        return unixtime;
    }

    public void setUnixtime(long unixtime) {
        this.unixtime = unixtime;
    }

    public CommentMemberModel getUser() {
        return user;
    }

    public void setUser(CommentMemberModel user) {
        this.user = user;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    /**
     * An empty or null video string and a null or empty image list both count as no media.
     */
    public boolean evaluationHaveMedia() {
        return !TextUtils.isEmpty(getVideo()) || (getImages() != null && !getImages().isEmpty());
    }

    /**
     * Builds a fresh list on every call, with the video first and the images after it in their
     * original order. For example, a video plus two images yields three entries, with the video at
     * index 0.
     */
    public List<UploadMediaModel> getMediaModelList() {
        List<UploadMediaModel> list = new ArrayList<>();
        // Only a non-empty video string adds a video entry.
        if (!TextUtils.isEmpty(getVideo())) {
            UploadMediaModel mediaModel = new UploadMediaModel("video", "", getVideo());
            list.add(mediaModel);
        }

        if (getImages() != null && !getImages().isEmpty()) {
            for (String imageUrl : getImages()) {
                UploadMediaModel mediaModel = new UploadMediaModel("image", "", imageUrl);
                list.add(mediaModel);
            }
        }
        return list;
    }

    /**
     * Reports whether the review may be commented on, as set by setEnable.
     */
    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }
}
