/*
 * Adds nothing to ReplyHolder: a quote is bound exactly as a reply.
 */
package com.telroren.guitarworld.im.holder;

import android.view.View;

/**
 * A message that quotes another: shown as a reply, the quote above the text.
 */
public class QuoteMessageHolder extends ReplyHolder {

    public QuoteMessageHolder(View itemView) {
        super(itemView);
    }
}
