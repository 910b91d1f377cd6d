/*
 * Base of the quote views. The constructor makes one small, two-line, ellipsized TextView child;
 * subclasses fill it in bindQuote, and withSender builds the shared sender prefix. setSelf changes
 * only the text colour and may be called again whenever the quote's side changes. The constructor
 * starts the view in the grey, other-side colour.
 */
package com.telroren.guitarworld.im.widgets;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.telroren.models.MessageReplyQuote;

/**
 * The quoted message shown inside a reply: "sender: what was said", on one or two lines. Each
 * kind of quote has its own subclass (named by the quote) that says what was said; a quote in
 * one's own (right side) message is drawn lighter.
 */
public abstract class ReplyQuoteView extends FrameLayout {
    /**
     * Protected so that subclasses set its text in bindQuote.
     */
    protected final TextView textView;

    public ReplyQuoteView(@NonNull Context context) {
        super(context);
        textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        textView.setMaxLines(2);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        addView(textView);
        setSelf(false);
    }

    public abstract void bindQuote(MessageReplyQuote quote);

    public void setSelf(boolean self) {
        // A quote in one's own message uses a mostly opaque white; others use the platform grey.
        textView.setTextColor(self ? Color.parseColor("#E0FFFFFF") : Color.GRAY);
    }

    protected static String withSender(MessageReplyQuote quote, String content) {
        String sender = quote.getDefaultMsgSender();
        // An empty or null sender drops the prefix. Otherwise the sender and content are joined by
        // a full-width colon, as in "A：hi".
        return TextUtils.isEmpty(sender) ? content : sender + "：" + content;
    }
}
