/*
 * Text view that handles touches only over a ClickableSpan in its text, and fires that span's
 * onClick on finger up. findSpan maps the touch point to a character offset through the current
 * Layout. Anywhere else onTouchEvent returns false, so the event falls through to the parent, such
 * as a list item's click handling.
 */
package com.telroren.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * 文字中的ClickableSpan可点击；点在其它文字上时不消费事件，由父布局处理（如列表项点击）
 */
public class ClickableSpanTextView extends AppCompatTextView {

    public ClickableSpanTextView(Context context) {
        this(context, null);
    }

    public ClickableSpanTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        ClickableSpan span = findSpan(event);
        if (span == null) {
            return false;
        }
        // Returning true on ACTION_DOWN keeps the gesture here. The span is looked up again for
        // every event, so lifting the finger off the span fires no click.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            span.onClick(this);
        }
        return true;
    }

    private ClickableSpan findSpan(MotionEvent event) {
        CharSequence text = getText();
        Layout layout = getLayout();
        if (!(text instanceof Spanned) || layout == null) {
            return null;
        }
        // Converts to layout coordinates by removing padding and adding scroll; for example, a
        // touch at x 40 with 16 px total left padding and no scroll is x 24 in the layout.
        int x = (int) event.getX() - getTotalPaddingLeft() + getScrollX();
        int y = (int) event.getY() - getTotalPaddingTop() + getScrollY();
        int line = layout.getLineForVertical(y);
        // Outside a line's text, getOffsetForHorizontal would still return the nearest character,
        // so without this check a tap past the end of a line could hit a span there.
        if (x < layout.getLineLeft(line) || x > layout.getLineRight(line)) {
            return null;
        }
        int offset = layout.getOffsetForHorizontal(line, x);
        ClickableSpan[] spans = ((Spanned) text).getSpans(offset, offset, ClickableSpan.class);
        // When spans overlap at the offset, the first one returned is used.
        return spans.length > 0 ? spans[0] : null;
    }
}
