/*
 * Carries one interaction notification with its author, route, business data, comment data and
 * extra. isComment classifies it by fromIdType: four comment-related values count as comments, and
 * a null or empty fromIdType never does.
 */
package com.telroren.models;

import android.text.TextUtils;

import com.google.gson.internal.LinkedTreeMap;

public class MessageInteract {

    public String title;
    public String dateline;
    public String note;
    public String fromIdType;
    public boolean delete;
    public SocialUserInfo author;
    public RouteDtoModel routeDto;
    public LinkedTreeMap<String, Object> businessData;
    public MessageCommentData commentData;
    public MessageInteractExtra extra;

    /**
     * 是否是评论消息
     */
    public boolean isComment() {
        return !TextUtils.isEmpty(fromIdType) && (fromIdType.equals("social_post_comment") || fromIdType.equals("social_post_comment_zan")
                || fromIdType.equals("social_post_comment_reply") || fromIdType.equals("social_post_comment_at"));
    }
}
