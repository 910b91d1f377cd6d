/*
 * Turns a tap on an interaction message into navigation. Post likes, favourites, comments, replies
 * and mentions open a post or comment screen, course comment messages open a course or
 * course-comment screen, and follow messages open nothing. onInteractClick checks the delete flag,
 * then dispatches on fromIdType. The post path rebuilds a PostModel from the untyped business
 * data, asks getPostInteractType for a route mode, and picks a video or mixed-layout screen by
 * post type. A deleted post or comment shows the message note as a toast instead, and when no
 * screen is chosen the Intent has no component and nothing starts.
 */
package com.telroren.guitarworld.message.util;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.IntDef;
import androidx.annotation.StringDef;

import com.google.gson.internal.LinkedTreeMap;
import com.telroren.commonmodule.utils.blankj.JsonUtils;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.community.activity.MixedRowDetailActivity;
import com.telroren.guitarworld.community.activity.PostCommentDetailActivity;
import com.telroren.guitarworld.community.activity.VideoPostDetailActivity;
import com.telroren.guitarworld.course.activity.CourseCommentDetailActivity;
import com.telroren.guitarworld.course.activity.CourseDetailActivity;
import com.telroren.models.CourseModel;
import com.telroren.models.MessageCommentData;
import com.telroren.models.MessageInteract;
import com.telroren.models.PostModel;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import postdetail.PostDetailArgs;

public class MessageInteractRouter {
    /**
     * Values of fromIdType carried by interaction messages; the same literals are repeated in the
     * switch in onInteractClick, so a change here has to be made there too.
     */
    public static final String FROM_ID_POST_ZAN = "social_post_zan"; // 帖子-点赞
    public static final String FROM_ID_POST_FAVOR = "social_post_favor"; // 帖子-收藏
    public static final String FROM_ID_POST_COMMENT = "social_post_comment"; // 帖子-评论
    public static final String FROM_ID_POST_COMMENT_ZAN = "social_post_comment_zan"; // 帖子-评论-点赞
    public static final String FROM_ID_POST_COMMENT_REPLY = "social_post_comment_reply";  // 帖子-评论-回复
    public static final String FROM_ID_POST_AT = "social_post_at"; // 帖子-@
    public static final String FROM_ID_POST_COMMENT_AT = "social_post_comment_at"; // 帖子-评论-@
    public static final String FROM_ID_FOLLOW = "social_follow";  // 关注

    /**
     * Route modes returned by getPostInteractType; MODE_NONE means no screen is opened.
     */
    public static final int MODE_NONE = 0;
    public static final int MODE_POST = 1; // 帖子相关
    public static final int MODE_POST_COMMENT = 2; // 帖子的评论
    public static final int MODE_COMMENT_REPLY = 3; // 评论或回复评论

    private static MessageInteractRouter instance;

    /**
     * Creates the single shared instance on the first call and returns that same instance
     * afterwards.
     */
    public static MessageInteractRouter getInstance() {
        if (instance == null) {
            instance = new MessageInteractRouter();
        }
        return instance;
    }

    public static @RouteModeDef
    int getPostInteractType(String fromIdType, MessageCommentData commentData) {
        // Post like, favourite and mention open the post; a post comment opens the post at that
        // comment; a comment reply opens the reply view.
        if (FROM_ID_POST_ZAN.equals(fromIdType) || FROM_ID_POST_FAVOR.equals(fromIdType) || FROM_ID_POST_AT.equals(fromIdType)) {
            return MODE_POST;
        } else if (FROM_ID_POST_COMMENT.equals(fromIdType)) {
            return MODE_POST_COMMENT;
        } else if (FROM_ID_POST_COMMENT_REPLY.equals(fromIdType)) {
            return MODE_COMMENT_REPLY;
        } else if (FROM_ID_POST_COMMENT_ZAN.equals(fromIdType) || FROM_ID_POST_COMMENT_AT.equals(fromIdType)) {
            // For comment likes and comment mentions the target depends on the comment: parentId 0
            // is a top-level comment and gives MODE_POST_COMMENT, while any other value, e.g. 15,
            // is a reply and gives MODE_COMMENT_REPLY; without comment data no route is chosen.
            if (commentData == null) {
                return MODE_NONE;
            }
            if (commentData.parentId == 0) {
                return MODE_POST_COMMENT;
            } else {
                return MODE_COMMENT_REPLY;
            }
        }
        // Any other value, including social_follow and the course types, gives MODE_NONE.
        return MODE_NONE;
    }

    private void showToast(String message) {
        ToastUtils.showShort(message);
    }

    public void onInteractClick(Context context, MessageInteract interact) {
        if (context == null || interact == null) {
            return;
        }
        // A deleted interaction only shows its note as a toast and opens nothing.
        if (interact.delete) {
            showToast(interact.note);
            return;
        }
        // fromIdType must be non-null, since a switch on a null String throws
        // NullPointerException; unmatched types fall through and do nothing.
        switch (interact.fromIdType) {
            case "social_post_zan": // 帖子-点赞
            case "social_post_favor": // 帖子-收藏
            case "social_post_comment": // 帖子-评论
            case "social_post_comment_zan": // 帖子-评论-点赞
            case "social_post_comment_reply":  // 帖子-评论-回复
            case "social_post_at": // 帖子-@
            case "social_post_comment_at": // 帖子-评论-@
                jumpPostInteract(context, interact.note, interact.fromIdType, interact.businessData, interact.commentData);
                break;
            case "course_comment":
            case "course_comment_zan":
            case "course_comment_reply":
                jumpCourseInteract(context, interact);
                break;
            case "social_follow":
                break;
        }
    }

    private void jumpPostInteract(Context context, String note, String fromIdType, LinkedTreeMap<String, Object> businessData, MessageCommentData commentData) {
        if (businessData == null) {
            return;
        }

        // businessData is Gson's untyped LinkedTreeMap, so it is serialised back to JSON and
        // parsed as a PostModel; a post id or type of 0 or less stops navigation.
        PostModel model = JsonUtils.fromJson(JsonUtils.toJson(businessData), PostModel.class);
        if (model == null || model.postId <= 0 || model.type <= 0) {
            return;
        }

        // Post type 2 selects the video detail screen; every other positive type uses the
        // mixed-layout screen.
        boolean video = model.type == 2;
        Intent intent = new Intent();
        int mode = getPostInteractType(fromIdType, commentData);
        switch (mode) {
            case MODE_POST:
                // This mode checks the post's own deleteTime, while the two comment modes check
                // only the comment's deleteTime.
                if (model.deleteTime > 0) {
                    showToast(note);
                    return;
                }
                if (video) {
                    intent.setClass(context, VideoPostDetailActivity.class);
                    intent.putExtras(VideoPostDetailActivity.createArguments(PostDetailArgs.create(model.postId, false)));
                } else {
                    intent.setClass(context, MixedRowDetailActivity.class);
                    intent.putExtras(MixedRowDetailActivity.createArguments(model.postId, false));
                }
                break;
            case MODE_POST_COMMENT:
                // The comment modes need commentData for its ids; without it nothing opens and no
                // toast is shown.
                if (commentData == null) {
                    return;
                }

                if (commentData.deleteTime > 0) {
                    showToast(note);
                    return;
                }

                if (video) {
                    intent.setClass(context, VideoPostDetailActivity.class);
                    intent.putExtras(VideoPostDetailActivity.createArguments(PostDetailArgs.createWithComment(model.postId, true, commentData.id, 0, 0)));
                } else {
                    intent.setClass(context, MixedRowDetailActivity.class);
                    intent.putExtras(MixedRowDetailActivity.createArgumentsWithComment(model.postId, true, commentData.id));
                }
                break;
            case MODE_COMMENT_REPLY:
                if (commentData == null) {
                    return;
                }

                if (commentData.deleteTime > 0) {
                    showToast(note);
                    return;
                }

                // Video posts stay on the video screen, which gets parentId and the reply id,
                // while other posts open the standalone comment detail screen with parentId, reply
                // id and post id.
                if (video) {
                    intent.setClass(context, VideoPostDetailActivity.class);
                    intent.putExtras(VideoPostDetailActivity.createArguments(PostDetailArgs.createWithComment(model.postId, false, 0, commentData.parentId, commentData.id)));
                } else {
                    intent.setClass(context, PostCommentDetailActivity.class);
                    intent.putExtras(PostCommentDetailActivity.createArguments(commentData.parentId, commentData.id, model.postId));
                }
                break;

        }

        // MODE_NONE leaves the Intent without a component, so this check skips startActivity
        // instead of launching an empty Intent.
        if (intent.getComponent() != null) {
            context.startActivity(intent);
        }
    }

    private void jumpCourseInteract(Context context, MessageInteract interact) {
        if (interact.businessData == null) {
            return;
        }

        // Same JSON round trip as the post path, here parsed as a CourseModel; a course id of 0 or
        // less stops navigation.
        CourseModel model = JsonUtils.fromJson(JsonUtils.toJson(interact.businessData), CourseModel.class);
        if (model == null || model.id <= 0) {
            return;
        }

        MessageCommentData commentData = interact.commentData;
        // Comment data is required for all three course types, even course_comment, which uses
        // only the course id.
        if (commentData == null) {
            return;
        }

        Intent intent = new Intent();
        switch (interact.fromIdType) {
            // A new course comment opens the course page. A liked comment opens the course page
            // when top-level (parentId 0) and the comment detail screen when it is a reply. A
            // reply always opens the comment detail screen.
            case "course_comment":
                intent.setClass(context, CourseDetailActivity.class);
                intent.putExtras(CourseDetailActivity.createArguments(model.id));
                break;
            case "course_comment_zan":
                if (interact.commentData.parentId == 0) {
                    intent.setClass(context, CourseDetailActivity.class);
                    intent.putExtras(CourseDetailActivity.createArguments(model.id));
                } else {
                    intent.setClass(context, CourseCommentDetailActivity.class);
                    intent.putExtras(CourseCommentDetailActivity.buildSubArgs(model.id, commentData.parentId, commentData.id));
                }
                break;
            case "course_comment_reply":
                intent.setClass(context, CourseCommentDetailActivity.class);
                intent.putExtras(CourseCommentDetailActivity.buildSubArgs(model.id, commentData.parentId, commentData.id));
                break;
        }

        if (intent.getComponent() != null) {
            context.startActivity(intent);
        }
    }

    /**
     * Source-only annotations that let lint restrict which constants may be passed or returned;
     * they have no effect at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({FROM_ID_POST_ZAN, FROM_ID_POST_FAVOR, FROM_ID_POST_COMMENT, FROM_ID_POST_COMMENT_ZAN,
            FROM_ID_POST_COMMENT_REPLY, FROM_ID_POST_AT, FROM_ID_POST_COMMENT_AT, FROM_ID_FOLLOW})
    @interface FromIdTypeDef {
    }

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({MODE_NONE, MODE_POST, MODE_POST_COMMENT, MODE_COMMENT_REPLY})
    @interface RouteModeDef {
    }
}
