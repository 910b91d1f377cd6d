/*
 * Renders a reply quote as one line of text with emoji spans. A text quote shows its own text and
 * any other quote shows its default abstract, and either one passes through withSender before the
 * spans are built.
 */
package com.telroren.guitarworld.im.widgets;

import android.content.Context;
import android.text.SpannableStringBuilder;

import androidx.annotation.NonNull;

import com.telroren.guitarworld.im.utils.EmojiUtils;
import com.telroren.models.MessageReplyQuote;
import com.telroren.models.MessageReplyTextQuote;

/**
 * A quoted text message, with its emoji.
 */
public class TextReplyQuoteView extends ReplyQuoteView {

    public TextReplyQuoteView(@NonNull Context context) {
        super(context);
    }

    @Override
    public void bindQuote(MessageReplyQuote quote) {
        String text = quote instanceof MessageReplyTextQuote ? ((MessageReplyTextQuote) quote).getText() : quote.getDefaultAbstract();
        // A null text becomes the empty string, so withSender never receives null.
        SpannableStringBuilder content = EmojiUtils.buildEmojiSpan(withSender(quote, text == null ? "" : text));
        textView.setText(content);
    }
}
