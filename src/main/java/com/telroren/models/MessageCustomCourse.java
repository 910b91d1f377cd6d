/*
 * Turns a course custom message into a MessageInfo in two parsing steps. The payload bytes are
 * decoded with the platform default charset and read as JSON into a MessageCustom envelope. Its
 * content string is then parsed as a CourseModel, and a fixed view-holder type and a localized
 * preview extra are set.
 */
package com.telroren.models;

import com.google.gson.JsonSyntaxException;
import com.telroren.commonmodule.utils.blankj.JsonUtils;
import com.telroren.guitarworld.R;
import com.telroren.utils.ResourceUtils;
import com.tencent.imsdk.v2.V2TIMMessage;

/**
 * 课程 消息（套餐课程）
 */
public class MessageCustomCourse extends MessageInfo {

    public String type;
    public String title;
    public CourseModel courseModel;//课程

    public MessageCustomCourse() {
        super();
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        // A JsonSyntaxException from either parse is only printed, so the fields may stay null
        // while the view type and extra below are still set.
        try {
            String json = new String(v2TIMMessage.getCustomElem().getData());
            MessageCustom customBean = JsonUtils.fromJson(json,MessageCustom.class);
            if (customBean != null) {
                this.type = customBean.type;
                this.title = customBean.title;
                this.courseModel = JsonUtils.fromJson(customBean.content,CourseModel.class);
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }

        setViewHolderType(132);
        setExtra(ResourceUtils.getString(R.string.course_extra));
    }

    @Override
    public Class<? extends MessageReplyQuote> getReplyQuoteClass() {
        return super.getReplyQuoteClass();
    }
}
