/*
 * Keeps one text-post draft (title and content) and one video-post draft (video, cover path,
 * topic, pu and course) in CommunityPrefs, plus the user's comment sort choice. Objects are stored
 * as JSON strings, and an empty string marks an absent object, which the video, pu and course
 * getters map back to null. openVideoDraft links this to navigation: it resumes the saved video if
 * its file still exists and otherwise opens the shooting screen.
 */
package com.telroren.guitarworld.community.utils;

import android.os.Bundle;

import com.telroren.commonmodule.mediaSelect.model.LocalMedia;
import com.telroren.commonmodule.utils.KeyValue;
import com.telroren.commonmodule.utils.StringUtils;
import com.telroren.commonmodule.utils.blankj.ActivityUtils;
import com.telroren.commonmodule.utils.blankj.JsonUtils;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.community.activity.EditVideoPostActivity;
import com.telroren.guitarworld.community.activity.ShootVideoActivity;
import com.telroren.models.CourseModel;
import com.telroren.models.GuitarChordItem;
import com.telroren.models.TopicDraft;

import java.io.File;

/**
 * 社区与话题相关草稿存储
 */
public class PostDraftUtils {
    private static final String DRAFT_TITLE_KEY = "KEY_Post_Save_Title";
    private static final String DRAFT_CONTENT_KEY = "KEY_Post_Save_Content";
    private static final String DRAFT_VIDEO_KEY = "KEY_Post_Save_Video";
    private static final String DRAFT_COVER_PATH_KEY = "KEY_Post_Save_Video_Cover_Path";
    private static final String DRAFT_TOPIC_KEY = "KEY_Post_Save_Video_TopicDraft";
    private static final String DRAFT_PU_KEY = "KEY_Post_Save_Video_Pu";
    private static final String DRAFT_COURSE_KEY = "KEY_Post_Save_Video_Course";
    private static final String COMMENT_SORT_HOT_KEY = "KEY_Post_Comment_Sort_Hot";

    /**
     * Clearing writes empty strings rather than removing the keys; this reads back the same as
     * never saved, because getString defaults to "".
     */
    public static void clearTitleAndContent() {
        saveTitleAndContent("", "");
    }

    /**
     * The video, pu and course keys become "" and read back as null, and the cover path becomes
     * "".
     */
    public static void clearVideoDraft() {
        saveVideoDraft(null, "", null,null,null);
    }

    /**
     * Defaults to hot sort when the user has never chosen one.
     */
    public static boolean isCommentSortHot() {
        return CommunityPrefs.getInstance().getBoolean(COMMENT_SORT_HOT_KEY, true);
    }

    public static String getDraftContent() {
        return CommunityPrefs.getInstance().getString(DRAFT_CONTENT_KEY);
    }

    public static String getDraftTitle() {
        return CommunityPrefs.getInstance().getString(DRAFT_TITLE_KEY);
    }

    public static LocalMedia getDraftVideo() {
        String draftVideo = CommunityPrefs.getInstance().getString(DRAFT_VIDEO_KEY);
        if (StringUtils.isEmpty(draftVideo)) {
            return null;
        }
        return JsonUtils.fromJson(draftVideo, LocalMedia.class);
    }

    public static String getDraftCoverPath() {
        return CommunityPrefs.getInstance().getString(DRAFT_COVER_PATH_KEY);
    }

    public static CourseModel getDraftCourse() {
        String draftVideo = CommunityPrefs.getInstance().getString(DRAFT_COURSE_KEY);
        if (StringUtils.isEmpty(draftVideo)) {
            return null;
        }
        return JsonUtils.fromJson(draftVideo, CourseModel.class);
    }

    public static GuitarChordItem getDraftPu() {
        String draftVideo = CommunityPrefs.getInstance().getString(DRAFT_PU_KEY);
        if (StringUtils.isEmpty(draftVideo)) {
            return null;
        }
        return JsonUtils.fromJson(draftVideo, GuitarChordItem.class);
    }

    public static TopicDraft getDraftTopic() {
        return JsonUtils.fromJson(CommunityPrefs.getInstance().getString(DRAFT_TOPIC_KEY), TopicDraft.class);
    }

    public static void saveTitleAndContent(String title, String content) {
        KeyValue keyValueTitle = new KeyValue(DRAFT_TITLE_KEY, title);
        KeyValue keyValueContent = new KeyValue(DRAFT_CONTENT_KEY, content);
        CommunityPrefs.getInstance().putAll(keyValueTitle, keyValueContent);
    }

    public static void saveCommentSortHot(boolean sortHot) {
        KeyValue keyValue = new KeyValue(COMMENT_SORT_HOT_KEY, sortHot);
        CommunityPrefs.getInstance().putAll(keyValue);
    }

    /**
     * Writes all five keys in one call, so every save replaces each part of the previous video
     * draft. A null media, pu or course is stored as "" so that its getter returns null.
     */
    public static void saveVideoDraft(LocalMedia media, String cover, TopicDraft topicDraft,GuitarChordItem pu,CourseModel courseModel) {
        KeyValue keyValueDraft = new KeyValue(DRAFT_VIDEO_KEY, media == null ? "" : JsonUtils.toJson(media));
        KeyValue keyValueCover = new KeyValue(DRAFT_COVER_PATH_KEY, cover);
        KeyValue keyValueTopic = new KeyValue(DRAFT_TOPIC_KEY, JsonUtils.toJson(topicDraft));
        KeyValue keyValuePu = new KeyValue(DRAFT_PU_KEY, pu == null ? "" : JsonUtils.toJson(pu));
        KeyValue keyValueCourse= new KeyValue(DRAFT_COURSE_KEY, courseModel != null ? JsonUtils.toJson(courseModel) : "");
        CommunityPrefs.getInstance().putAll(keyValueDraft, keyValueCover, keyValueTopic,keyValuePu,keyValueCourse);
    }

    public static void openVideoDraft(String topic) {
        // If the draft's video file still exists, the editor opens with that media and topic. If
        // the file was deleted, the draft is cleared, a toast explains this, and the method goes
        // on to the shooting screen.
        LocalMedia media = getDraftVideo();
        if (media != null) {
            File video = new File(media.getPath());
            if (video.exists()) {
                Bundle info = EditVideoPostActivity.createBundle(media, topic, true);
                ActivityUtils.startActivity(info, EditVideoPostActivity.class);
                return;
            } else {
                PostDraftUtils.clearVideoDraft();
                ToastUtils.showShort("草稿箱中存储的视频已被删除，请重新选择视频");
            }
        }
        Bundle info = new Bundle();
        // The shooting screen gets the topic under "KEY_Post_Topic" only when one was given.
        if (topic != null) {
            info.putString("KEY_Post_Topic", topic);
        }
        ActivityUtils.startActivity(info, ShootVideoActivity.class);
    }
}
