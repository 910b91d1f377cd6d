/*
 * Classifies a chat group from its type string and its options, with null checks, so that a
 * missing options or socialGroup gives false rather than throwing.
 */
package com.telroren.models;

import android.text.TextUtils;

/**
 * 会话群信息
 */
public class ConversationGroupInfo {
    /**
     * IM群Id
     */
    public String imGroupId;

    /**
     * 群类型，如“second_consult”、“social_group”
     */
    public String type;

    /**
     * 群选项
     */
    public ConversationGroupOption options;

    public boolean isCourseGroup() {
        return TextUtils.equals("social_group", type) && options != null && options.socialGroup != null && options.socialGroup.courseId > 0;
    }

    public boolean isSecondConsul() {
        return TextUtils.equals("second_consult", type);
    }

    public boolean isVipGroup() {
        // vipPrice is boxed: null means no VIP price, while 0 still counts as a VIP group. Course
        // groups need courseId above 0 instead.
        return TextUtils.equals("social_group", type) && options != null && options.socialGroup != null && options.socialGroup.vipPrice != null && options.socialGroup.vipPrice >= 0;
    }
}
