/*
 * Adds a simple selection to a chat TextView by installing its own long-click and touch listeners,
 * and marks the selected range with one BackgroundColorSpan. The state is that span, plus
 * selectStart and selectEnd (-1 when nothing is selected), plus a longPressed flag that keeps the
 * ACTION_UP ending a long press from acting as a tap. Only select and reset change the span;
 * refresh reapplies it after the text changes. The builder collects options, and build() wires the
 * listeners.
 */
package com.telroren.guitarworld.im.utils;

import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * Selecting the text of a chat message: a long press selects (the whole text when selectAll is
 * set) and marks it in the selected colour, a tap on a link reports the link, another tap clears
 * the selection. The options of the builder that this plain selection does not draw (cursor
 * handles, magnifier, pop animation) are kept as given.
 */
public class TextSelectHelper {
    private final TextView textView;
    private final TextSelectBuilder options;
    private TextSelectListener listener;
    /**
     * The one span currently marking the selection, kept so it can be removed before a new one is
     * added.
     */
    private BackgroundColorSpan selectionSpan;
    /**
     * -1 means no selection. onTouch tests selectStart >= 0 to decide whether a tap only
     * dismisses.
     */
    private int selectStart = -1;
    private int selectEnd = -1;
    /**
     * Set by a long press and cleared on the next ACTION_DOWN, or on the ACTION_UP that ends that
     * press.
     */
    private boolean longPressed;

    private TextSelectHelper(TextSelectBuilder builder) {
        this.options = builder;
        this.textView = builder.textView;
        // Installing these replaces any long-click or touch listener the TextView already had.
        textView.setOnLongClickListener(this::onLongPress);
        textView.setOnTouchListener(this::onTouch);
    }

    public void setSelectListener(TextSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Draws the selection again after the text was laid out anew, or clears it when it no longer
     * fits the text.
     */
    public void refresh() {
        CharSequence text = textView.getText();
        // Clears instead when there was no selection or the new text is shorter than the old end.
        // For example, a selection 0–20 over text now 12 long is reset.
        if (selectStart < 0 || selectEnd > text.length()) {
            reset();
            return;
        }
        // Reapplying recreates the span on the current text, which may not carry the old one.
        select(selectStart, selectEnd);
    }

    private boolean onLongPress(View view) {
        int length = textView.getText().length();
        // Empty text returns false, so the long click is not consumed.
        if (length == 0) {
            return false;
        }
        // A long press selects from 0 to the full length; for example, 0–12 for a 12-character
        // message.
        select(0, length);
        longPressed = true;
        if (listener != null) {
            listener.onLongClick(view);
            // The selected range is read back from the fields that select just set.
            listener.onTextSelected(textView.getText().subSequence(selectStart, selectEnd));
        }
        return true;
    }

    private boolean onTouch(View view, MotionEvent event) {
        // Every new gesture clears the flag, so a stale long press can't swallow a later tap.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            longPressed = false;
        }
        // Only ACTION_UP is handled. Returning false lets the TextView keep its own touch
        // handling.
        if (event.getAction() != MotionEvent.ACTION_UP) {
            return false;
        }
        if (longPressed) {
            longPressed = false;
            return false;
        }
        // While a selection shows, the tap only clears it and reports onDismiss; links and onClick
        // are not reported for that tap.
        if (selectStart >= 0) {
            reset();
            if (listener != null) {
                listener.onDismiss();
            }
            return false;
        }
        URLSpan url = findUrl(event);
        // A link tap is consumed only when a listener receives it. Without a listener the tap
        // falls through and returns false.
        if (url != null && listener != null) {
            listener.onClickUrl(url.getURL());
            return true;
        }
        if (listener != null) {
            listener.onClick(view);
        }
        return false;
    }

    private URLSpan findUrl(MotionEvent event) {
        Layout layout = textView.getLayout();
        if (layout == null || !(textView.getText() instanceof Spanned)) {
            return null;
        }
        // Converts the touch point to layout coordinates by removing the padding and adding the
        // scroll offset.
        int x = (int) event.getX() - textView.getTotalPaddingLeft() + textView.getScrollX();
        int y = (int) event.getY() - textView.getTotalPaddingTop() + textView.getScrollY();
        // Picks the line under y, then the character offset nearest to x on that line.
        int offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x);
        URLSpan[] spans = ((Spanned) textView.getText()).getSpans(offset, offset, URLSpan.class);
        // The zero-width range at the offset returns the link spans that cover it; when there are
        // several, the first returned wins.
        return spans.length > 0 ? spans[0] : null;
    }

    private void select(int start, int end) {
        // Text that is not Spannable is copied into a SpannableString, because spans can't be
        // added to it in place; the copy is set back below.
        Spannable text = textView.getText() instanceof Spannable
                ? (Spannable) textView.getText() : new SpannableString(textView.getText());
        // Removing the old span first keeps at most one selection span on the text.
        if (selectionSpan != null) {
            text.removeSpan(selectionSpan);
        }
        selectionSpan = new BackgroundColorSpan(options.selectedColor);
        text.setSpan(selectionSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        selectStart = start;
        selectEnd = end;
        // Tests the TextView's text again, so only a copy made above is set back.
        if (!(textView.getText() instanceof Spannable)) {
            textView.setText(text);
        }
    }

    private void reset() {
        // With no span it only clears the indices, and it still reports onReset.
        if (selectionSpan != null) {
            Spannable text = textView.getText() instanceof Spannable
                    ? (Spannable) textView.getText() : new SpannableString(textView.getText());
            text.removeSpan(selectionSpan);
            if (!(textView.getText() instanceof Spannable)) {
                textView.setText(text);
            }
        }
        selectionSpan = null;
        selectStart = -1;
        selectEnd = -1;
        if (listener != null) {
            listener.onReset();
        }
    }

    /**
     * On a long press onLongClick comes before onTextSelected. onReset follows every reset,
     * including the one just before onDismiss.
     */
    public interface TextSelectListener {
        void onReset();

        void onClickUrl(String url);

        void onDismissCustomPop();

        void onTextSelected(CharSequence text);

        void onScrolling();

        void onClick(View view);

        void onDismiss();

        void onLongClick(View view);
    }

    /**
     * The helper keeps a reference to this builder, not a copy of its values, so a
     * setSelectedColor call made after build() still colours later selections.
     */
    public static class TextSelectBuilder {
        private final TextView textView;
        private int cursorHandleColor;
        private int cursorHandleSize;
        private int selectedColor;
        private boolean selectAll;
        private boolean scrollShow;
        private boolean magnifierShow;
        private boolean selectedAllNoPop;
        private boolean showPopAnimation;

        public TextSelectBuilder(TextView textView) {
            this.textView = textView;
        }

        public TextSelectBuilder setCursorHandleColor(int color) {
            this.cursorHandleColor = color;
            return this;
        }

        public TextSelectBuilder setCursorHandleSize(int size) {
            this.cursorHandleSize = size;
            return this;
        }

        public TextSelectBuilder setSelectedColor(int color) {
            this.selectedColor = color;
            return this;
        }

        public TextSelectBuilder setSelectAll(boolean selectAll) {
            this.selectAll = selectAll;
            return this;
        }

        public TextSelectBuilder setScrollShow(boolean scrollShow) {
            this.scrollShow = scrollShow;
            return this;
        }

        public TextSelectBuilder setMagnifierShow(boolean magnifierShow) {
            this.magnifierShow = magnifierShow;
            return this;
        }

        public TextSelectBuilder setSelectedAllNoPop(boolean selectedAllNoPop) {
            this.selectedAllNoPop = selectedAllNoPop;
            return this;
        }

        public TextSelectBuilder setShowPopAnimation(boolean showPopAnimation) {
            this.showPopAnimation = showPopAnimation;
            return this;
        }

        /**
         * Each call makes a new helper that installs its listeners on the same TextView, replacing
         * those of any earlier helper.
         */
        public TextSelectHelper build() {
            return new TextSelectHelper(this);
        }
    }
}
