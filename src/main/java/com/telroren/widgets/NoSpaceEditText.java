/*
 * Installs an input filter that rejects a single typed space, carriage return or newline, and
 * keeps a length limit already present in the view's filters.
 */
package com.telroren.widgets;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;

/**
 * 输入框不能输入空格、换行和回车
 */
public class NoSpaceEditText extends androidx.appcompat.widget.AppCompatEditText {
    public NoSpaceEditText(Context context) {
        this(context, null);
    }

    public NoSpaceEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

        // 已有的最大输入长度的过滤器
        InputFilter.LengthFilter lengthFilter = null;

        // Filters from XML, such as maxLength, exist once the superclass constructor has run. Only
        // the last LengthFilter found is kept, and every other existing filter is dropped when the
        // array is replaced below.
        InputFilter[] filters = getFilters();
        if (filters != null && filters.length > 0) {
            for (InputFilter filter : filters) {
                if (filter instanceof InputFilter.LengthFilter) {
                    lengthFilter = (InputFilter.LengthFilter) filter;
                }
            }
        }

        // The space filter comes first, so a rejected character is removed before the length
        // filter sees the input.
        InputFilter filter = (CharSequence source, int start, int end, Spanned dest, int dstart, int dend) -> filterSpace(source, start, end, dest, dstart, dend);
        if (lengthFilter != null) {
            setFilters(new InputFilter[] {filter, lengthFilter});
        } else {
            setFilters(new InputFilter[] {filter});
        }
    }

    private static CharSequence filterSpace(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Only an insertion that is exactly one space, carriage return or newline is rejected,
        // whatever text type the keyboard delivers it as. Pasting "a b" is accepted whole.
        String inserted = source.subSequence(start, end).toString();
        if (inserted.equals(" ") || inserted.equals("\r") || inserted.equals("\n")) {
            return "";
        }

        // Returning null tells the framework to accept the source unchanged.
        return null;
    }
}
