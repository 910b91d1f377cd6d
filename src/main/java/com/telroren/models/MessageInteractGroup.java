/*
 * Groups several authors' interactions into one notification. getUserName builds a label from
 * authorList and authorTotal. isComment checks three comment values and leaves out the at-mention
 * type that MessageInteract accepts.
 */
package com.telroren.models;

import android.text.TextUtils;

import com.google.gson.internal.LinkedTreeMap;

import java.util.List;

public class MessageInteractGroup {

    public String title;
    public String dateline;
    public String note;
    public String fromIdType;
    public boolean delete;
    public int authorTotal;
    public List<SocialUserInfo> authorList;
    public RouteDtoModel routeDto;
    public LinkedTreeMap<String, Object> businessData;
    public MessageCommentData commentData;
    public MessageInteractExtra extra;

    /**
     * 获取用户名（两个）
     */
    public String getUserName() {
        if (authorList == null || authorList.isEmpty()) {
            return "";
        }

        // With two or more authors only the first two are named. A name longer than five
        // characters is cut to four characters plus "...", an empty name is skipped but still gets
        // the "、" separator, and 等, authorTotal and 人 are appended. For example, "Alexander" and
        // "Bo" with a total of 7 give "Alex...、Bo等7人".
        if (authorList.size() > 1) {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < 2; i++) {
                SocialUserInfo user = authorList.get(i);
                if (!TextUtils.isEmpty(user.username)) {
                    if (user.username.length() > 5) {
                        builder.append(user.username.substring(0, 4));
                        builder.append("...");
                    } else {
                        builder.append(user.username);
                    }
                }
                if (i == 0) {
                    builder.append("、");
                }
            }
            return builder.append("等").append(authorTotal).append("人").toString();
        } else {
            return authorList.get(0).username;
        }
    }

    /**
     * 是否是评论消息
     */
    public boolean isComment() {
        return !TextUtils.isEmpty(fromIdType) && (fromIdType.equals("social_post_comment") || fromIdType.equals("social_post_comment_zan")
                || fromIdType.equals("social_post_comment_reply"));
    }
}
