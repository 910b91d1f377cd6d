/*
 * A plain LinearLayout with the two constructors needed to build it in code and to inflate it from
 * XML; it adds no behaviour of its own.
 */
package com.telroren.guitarworld.im.input;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The bar above the input that shows the message being answered; the input layout fills and
 * shows or hides it.
 */
public class ReplyPreviewBar extends LinearLayout {

    public ReplyPreviewBar(Context context) {
        super(context);
    }

    public ReplyPreviewBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
