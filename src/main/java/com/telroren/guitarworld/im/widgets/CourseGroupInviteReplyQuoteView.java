/*
 * Shows a quoted course-group invitation: it uses the invitation's own group content, falls back
 * to the default abstract for any other quote type, and then adds the sender through withSender.
 */
package com.telroren.guitarworld.im.widgets;

import android.content.Context;

import androidx.annotation.NonNull;

import com.telroren.models.MessageReplyCourseGroupInviteQuote;
import com.telroren.models.MessageReplyQuote;

/**
 * A quoted invitation to a course group: the invitation sentence with the course title.
 */
public class CourseGroupInviteReplyQuoteView extends ReplyQuoteView {

    public CourseGroupInviteReplyQuoteView(@NonNull Context context) {
        super(context);
    }

    @Override
    public void bindQuote(MessageReplyQuote quote) {
        String content = quote instanceof MessageReplyCourseGroupInviteQuote
                ? ((MessageReplyCourseGroupInviteQuote) quote).getReplyGroupContent() : quote.getDefaultAbstract();
        // A null content is shown as empty, so the line may be only the sender prefix.
        textView.setText(withSender(quote, content == null ? "" : content));
    }
}
