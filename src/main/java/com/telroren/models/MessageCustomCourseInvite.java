/*
 * Builds a course-group invite message with the same two parsing steps: the payload JSON becomes a
 * MessageCustom, and its content becomes a CourseModel. A preview extra and a fixed view-holder
 * type are then set. Replies are quoted through MessageReplyCourseGroupInviteQuote, which reads
 * courseModel.title.
 */
package com.telroren.models;

import com.google.gson.JsonSyntaxException;
import com.telroren.commonmodule.utils.blankj.JsonUtils;
import com.telroren.guitarworld.R;
import com.telroren.utils.ResourceUtils;
import com.tencent.imsdk.v2.V2TIMMessage;

/**
 * 课程群（邀请入群）消息
 */
public class MessageCustomCourseInvite extends MessageInfo {

    public String type;
    public String title;
    public CourseModel courseModel;//课程

    public MessageCustomCourseInvite() {
        super();
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        try {
            String json = new String(v2TIMMessage.getCustomElem().getData());
            MessageCustom customBean = JsonUtils.fromJson(json,MessageCustom.class);
            if (customBean != null) {
                this.type = customBean.type;
                this.title = customBean.title;
                // Quoting this message in a reply requires courseModel to be non-null here,
                // because the reply quote reads its title directly.
                this.courseModel = JsonUtils.fromJson(customBean.content,CourseModel.class);
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }

        setExtra(ResourceUtils.getString(R.string.course_group_share_extra));

        setViewHolderType(133);
    }

    @Override
    public Class<? extends MessageReplyQuote> getReplyQuoteClass() {
        return MessageReplyCourseGroupInviteQuote.class;
    }
}
