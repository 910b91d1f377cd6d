/*
 * Every public method ends in one of two paths: use-time records go out as EVENT_USE_TIME, through
 * recordUseTime or reportCourseLearnTime's own map, and post actions go out as EVENT_POST through
 * trackPost. Several public names are aliases: trackPostClick and reportPostClick both become
 * trackClick, and reportPlayDuration and reportPlayProgress both become trackVideoPosition.
 */
package com.telroren.guitarworld.community.utils;

import android.content.Context;

import com.telroren.models.PostModel;
import com.telroren.utils.EventTracker;

import java.util.HashMap;
import java.util.Map;

/**
 * Usage statistics of posts, videos, courses, sheets and training tools. Every record goes to the
 * analytics side through {@link EventTracker} as one event with a small map: the id of what was
 * used, the source screen ("list", "detail", "search", "recommend") and, for timed records, the
 * duration or position in ms. A null post or context records nothing.
 */
public class PostTrackUtils {
    /**
     * Only two event names are sent; the map's key or action tells records apart.
     */
    private static final String EVENT_POST = "event_post_track";
    private static final String EVENT_USE_TIME = "event_use_time";

    private PostTrackUtils() {
    }

    /**
     * Key of an ear training type (1 to 4) under which its use time is recorded.
     */
    public static String getTrainToolKey(int trainType) {
        return "train_tool_" + trainType;
    }

    /**
     * Adds duration ms of use under key. A 0 ms record marks that the tool was opened.
     */
    public static void recordUseTime(Context context, String key, long duration) {
        // A null key is skipped as well as a null context.
        if (context == null || key == null) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("key", key);
        map.put("duration", duration);
        EventTracker.sendEventWithMap(context, EVENT_USE_TIME, map);
    }

    public static void reportTrainTime(Context context, int toolType, long duration) {
        // e.g. tool type 2 with 5000 ms records key "train_tool_2" and duration 5000.
        recordUseTime(context, getTrainToolKey(toolType), duration);
    }

    /**
     * Reading time of a bought sheet.
     */
    public static void recordDuration(Context context, long quPuId, long duration) {
        // e.g. sheet 42 is recorded under key "qupu_42".
        recordUseTime(context, "qupu_" + quPuId, duration);
    }

    /**
     * Builds its own map so it can add videoDuration next to the learned time; the course video id
     * goes into the key, e.g. "course_video_7".
     */
    public static void reportCourseLearnTime(Context context, int videoId, long learnTime, long videoDuration) {
        if (context == null) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("key", "course_video_" + videoId);
        map.put("duration", learnTime);
        map.put("videoDuration", videoDuration);
        EventTracker.sendEventWithMap(context, EVENT_USE_TIME, map);
    }

    public static void onPostViewed(Context context, PostModel post, String source) {
        trackPost(context, post, "view", source, -1);
    }

    public static void onPostShared(Context context, PostModel post) {
        trackPost(context, post, "share", null, -1);
    }

    public static void trackExposure(Context context, PostModel post) {
        trackPost(context, post, "exposure", null, -1);
    }

    public static void trackClick(Context context, PostModel post, String source) {
        trackPost(context, post, "click", source, -1);
    }

    public static void trackPostClick(Context context, PostModel post, String source) {
        trackClick(context, post, source);
    }

    public static void reportPostClick(Context context, PostModel post, String source) {
        trackClick(context, post, source);
    }

    /**
     * Position (ms) reached in a post video when playback stops or pauses.
     */
    public static void trackVideoPosition(Context context, PostModel post, long position, String source) {
        trackPost(context, post, "play", source, position);
    }

    public static void reportPlayDuration(Context context, PostModel post, long position, String source) {
        trackVideoPosition(context, post, position, source);
    }

    public static void reportPlayProgress(Context context, PostModel post, long position, String source) {
        trackVideoPosition(context, post, position, source);
    }

    /**
     * Position -1 means no position, and any negative value is left out while 0 is kept; a null
     * source is left out too, as share and exposure records pass none.
     */
    private static void trackPost(Context context, PostModel post, String action, String source, long position) {
        if (context == null || post == null) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("postId", post.postId);
        map.put("action", action);
        if (source != null) {
            map.put("source", source);
        }
        if (position >= 0) {
            map.put("position", position);
        }
        EventTracker.sendEventWithMap(context, EVENT_POST, map);
    }
}
