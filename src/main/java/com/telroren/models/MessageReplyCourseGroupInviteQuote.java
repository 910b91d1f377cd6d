/*
 * Builds the reply-quote text for a course-group invite and renders it with
 * CourseGroupInviteReplyQuoteView.
 */
package com.telroren.models;

import com.telroren.guitarworld.im.widgets.CourseGroupInviteReplyQuoteView;
import com.telroren.guitarworld.im.widgets.ReplyQuoteView;

public class MessageReplyCourseGroupInviteQuote extends MessageReplyQuote {

    private String replyGroupContent;

    @Override
    public void onProcessReplyQuoteBean(MessageInfo messageInfo) {
        // The cast requires a MessageCustomCourseInvite whose courseModel is non-null. For
        // example, a title of "Blues" yields 邀请你加入“《Blues》”课程群.
        replyGroupContent = "邀请你加入“《"+((MessageCustomCourseInvite) messageInfo).courseModel.title+"》”课程群";
    }

    /**
     * 子类可以重写返回当前的ReplyQuoteView，这样就可以自定义不同的消息显示方式。
     *
     * @return 子类可以重写的ReplyQuoteTextView
     */
    @Override
    public Class<? extends ReplyQuoteView> getReplyQuoteViewClass() {
        return CourseGroupInviteReplyQuoteView.class;
    }

    public String getReplyGroupContent() {
        return replyGroupContent;
    }
}
